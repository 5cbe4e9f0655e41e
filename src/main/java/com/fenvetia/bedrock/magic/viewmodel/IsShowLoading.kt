/*
 * Process-wide loading flag, created on first access, starting true so loading shows first.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

val mIsShowLoading: MutableLiveData<Boolean> by lazy {
    MutableLiveData(true)
}
