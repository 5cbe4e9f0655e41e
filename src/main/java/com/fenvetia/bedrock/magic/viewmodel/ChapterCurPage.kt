/*
 * Top-level lambda that returns a new, empty Int MutableLiveData on each call.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

val chapterCurPage = { MutableLiveData<Int>() }
