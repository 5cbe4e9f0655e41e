/*
 * Holds a lazily built lambda whose every call returns a new, unset MutableLiveData for the
 * follow-read list.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicFollowReadData

private val INSTANCE: () -> MutableLiveData<ArrayList<MagicFollowReadData?>> by lazy { { MutableLiveData() } }
