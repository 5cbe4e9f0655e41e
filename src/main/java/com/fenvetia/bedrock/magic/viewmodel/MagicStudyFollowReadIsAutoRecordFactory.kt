package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Each call returns a separate LiveData starting false, never a shared one.
 */
private val INSTANCE: () -> MutableLiveData<Boolean> by lazy { { MutableLiveData(false) } }
