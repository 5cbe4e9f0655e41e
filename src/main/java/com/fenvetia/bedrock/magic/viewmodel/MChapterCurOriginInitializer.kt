package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Each call returns a new MutableLiveData of Int with no initial value.
 */
internal object MChapterCurOriginInitializer :
  () -> MutableLiveData<Int> {
  override fun invoke(): MutableLiveData<Int> {
    return MutableLiveData()
  }
}
