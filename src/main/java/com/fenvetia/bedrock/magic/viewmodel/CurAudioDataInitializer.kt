/*
 * Each call returns a new MutableLiveData with no value, so value reads null.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicStudyAudioData

val CurAudioDataInitializer:() -> MutableLiveData<MagicStudyAudioData> = {
    MutableLiveData()
}
