/*
 * Process-wide holder for the page's display data, empty until a value is set.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicSpeakData

// 初始化界面展示数据
val mSpeakData: MutableLiveData<MagicSpeakData> by lazy {
    MutableLiveData()
}
