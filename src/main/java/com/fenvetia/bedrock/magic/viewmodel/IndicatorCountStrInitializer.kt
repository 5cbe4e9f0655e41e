/*
 * Creates a live string holder with no initial value set.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

internal val IndicatorCountStrInitializer = { MutableLiveData<String>() }
