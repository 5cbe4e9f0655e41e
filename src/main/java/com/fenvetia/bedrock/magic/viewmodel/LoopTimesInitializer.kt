/*
 * Returns a new Int MutableLiveData per invoke, seeded with 1.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

/*
 desc   :循环播放次数   默认是1次
 */
object LoopTimesInitializer : Function0<MutableLiveData<Int>> {
    override fun invoke() = MutableLiveData<Int>(1)
}
