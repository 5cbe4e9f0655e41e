/*
 * Holds a lazily built lambda whose every call returns a new MutableLiveData for lesson data,
 * starting with no value.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicLessonData

private val INSTANCE: () -> MutableLiveData<MagicLessonData?> by lazy { { MutableLiveData() } }
