/*
 * Top-level lambda that returns a new, empty task MutableLiveData on each call.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicLessonData

val curTaskData = { MutableLiveData<MagicLessonData.Task>() }
