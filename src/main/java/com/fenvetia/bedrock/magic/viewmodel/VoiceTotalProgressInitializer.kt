package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

// 当前音频总时长
val VoiceTotalProgressInitializer: () -> MutableLiveData<Int> = {
    MutableLiveData()
}
