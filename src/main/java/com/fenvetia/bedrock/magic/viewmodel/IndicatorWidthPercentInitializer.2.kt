/*
 * Creates a live float holder whose value starts unset, not zero.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

internal val IndicatorWidthPercentInitializer = { MutableLiveData<Float>() }
