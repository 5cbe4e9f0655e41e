package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 专辑内容展示状态
 */
val IsOverViewStatusInitializer: () -> MutableLiveData<Boolean> = {
    MutableLiveData(false)
}
