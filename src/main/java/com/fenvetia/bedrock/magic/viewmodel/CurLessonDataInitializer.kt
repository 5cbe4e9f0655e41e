package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicLessonData

// 当前课时数据
val CurLessonDataInitializer: () -> MutableLiveData<MagicLessonData> = {
    MutableLiveData()
}
