/*
 * Process-wide recording playback position, with no initial value, so it reads null until set.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

// 录音播放进度
val mVoiceCurProgress: MutableLiveData<Int> by lazy {
    MutableLiveData()
}
