package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Starts true, unlike the other flags; each call makes a fresh instance.
 */
private val INSTANCE: () -> MutableLiveData<Boolean> by lazy { { MutableLiveData(true) } }
