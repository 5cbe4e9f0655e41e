package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

import com.fenvetia.bedrock.magic.model.MagicStudyAudioData

/**
 * Each call returns a new MutableLiveData with no initial value, so an observer sees nothing until
 * a list is posted.
 */
internal object MAudioDatasInitializer : () -> MutableLiveData<ArrayList<MagicStudyAudioData>?> {
  override fun invoke(): MutableLiveData<ArrayList<MagicStudyAudioData>?> {
    return MutableLiveData()
  }
}
