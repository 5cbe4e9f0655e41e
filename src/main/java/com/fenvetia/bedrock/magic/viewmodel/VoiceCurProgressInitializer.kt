package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

// 当前音频播放进度
val VoiceCurProgressInitializer:() -> MutableLiveData<Int> = {
    MutableLiveData()
}
