/*
 * Holds a lazily built lambda whose every call returns a new MutableLiveData for follow-read data,
 * starting with no value.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicFollowReadData

private val INSTANCE: () -> MutableLiveData<MagicFollowReadData?> by lazy { { MutableLiveData() } }
