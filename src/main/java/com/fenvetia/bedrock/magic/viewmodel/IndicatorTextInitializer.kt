/*
 * Factory lambda creating a String LiveData that starts with no value.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

internal val IndicatorTextInitializer = { MutableLiveData<String>() }
