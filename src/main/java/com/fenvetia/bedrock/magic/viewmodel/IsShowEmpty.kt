/*
 * Process-wide empty-state flag, created on first access, starting false.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

val mIsShowEmpty: MutableLiveData<Boolean> by lazy {
    MutableLiveData(false)
}
