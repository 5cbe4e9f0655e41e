package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Starts unset; each call of the lambda creates another instance.
 */
private val INSTANCE: () -> MutableLiveData<Float> by lazy { { MutableLiveData() } }
