/*
 * Process-wide flag for the video control layout, created on first access, starting false.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

val mIsShowVideoControlLayout: MutableLiveData<Boolean> by lazy {
    MutableLiveData(false)
}
