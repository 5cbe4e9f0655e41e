/*
 * Each invoke returns a new MutableLiveData for the indicator width fraction, with no value set.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object IndicatorWidthPercentInitializer: Function0<MutableLiveData<Float>> {
    override fun invoke(): MutableLiveData<Float> = MutableLiveData()
}
