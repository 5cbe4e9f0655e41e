package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicLessonData

// 当前任务数据
val CurTaskDataInitializer: () -> MutableLiveData<MagicLessonData.Task> = {
    MutableLiveData()
}
