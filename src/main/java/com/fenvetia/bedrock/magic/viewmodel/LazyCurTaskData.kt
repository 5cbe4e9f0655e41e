/*
 * Process-wide holder of the current task, created on first access; it starts empty, so reads give
 * null.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicLessonData

// 当前任务
val mCurTaskData: MutableLiveData<MagicLessonData.Task> by lazy {
    MutableLiveData()
}
