package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicLessonData

/**
 * Each call creates a new holder. The nullable type allows clearing the task.
 */
internal val curTaskDataInitializer = { MutableLiveData<MagicLessonData.Task?>() }
