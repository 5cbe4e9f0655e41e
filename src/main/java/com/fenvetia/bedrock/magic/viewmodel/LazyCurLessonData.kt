/*
 * Process-wide holder of the current lesson, created on first access; it starts empty, so reads
 * give null.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicLessonData

// 当前课时
val mCurLessonData: MutableLiveData<MagicLessonData> by lazy {
    MutableLiveData()
}
