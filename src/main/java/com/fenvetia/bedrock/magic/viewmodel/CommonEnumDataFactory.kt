package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.base.model.BrShCommonEnumData

//通用常量获取
val commonEnumDataFactory: () -> MutableLiveData<BrShCommonEnumData> = { MutableLiveData() }
