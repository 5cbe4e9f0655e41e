/*
 * Process-wide page-playing flag, created on first access, starting false.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

val mIsPagePlaying: MutableLiveData<Boolean> by lazy {
    MutableLiveData(false)
}
