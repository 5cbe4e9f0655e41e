package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

// 页面的播放状态
val IsPagePlayingInitializer: () -> MutableLiveData<Boolean> = {
    MutableLiveData(false)
}
