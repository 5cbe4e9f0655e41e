package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicLessonData

/**
 * Each call creates a new holder, and its nullable type allows clearing the lesson.
 */
internal val curLessonDataInitializer = { MutableLiveData<MagicLessonData?>() }
