/*
 * Holds a lazily built lambda whose every call returns a new MutableLiveData for a course,
 * starting with no value.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicCoursesData

private val INSTANCE: () -> MutableLiveData<MagicCoursesData.Course?> by lazy { { MutableLiveData() } }
