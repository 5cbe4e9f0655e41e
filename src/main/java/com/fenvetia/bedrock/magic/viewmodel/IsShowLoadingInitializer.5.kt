/*
 * Supplies a new live boolean flag whose starting value is true.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

internal val IsShowLoadingInitializer = { MutableLiveData(true) }
