/*
 * Process-wide single-play-mode flag, created on first access, starting true.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

val mIsPlayModeSingle: MutableLiveData<Boolean> by lazy {
    MutableLiveData(true)
}
