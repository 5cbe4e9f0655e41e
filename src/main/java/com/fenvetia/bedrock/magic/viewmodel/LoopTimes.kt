/*
 * Process-wide loop count, created on first access, starting at one.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

// 循环次数
val mLoopTimes: MutableLiveData<Int> by lazy {
    MutableLiveData(1)
}
