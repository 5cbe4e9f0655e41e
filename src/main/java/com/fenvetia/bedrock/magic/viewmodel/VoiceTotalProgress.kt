/*
 * Process-wide total recording duration, with no initial value, so it reads null until set.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

// 录音播放总时长
val mVoiceTotalProgress: MutableLiveData<Int> by lazy {
    MutableLiveData()
}
