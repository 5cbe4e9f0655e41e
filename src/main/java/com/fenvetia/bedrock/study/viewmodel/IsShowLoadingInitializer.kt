/*
 * Zero-argument function object that returns a new MutableLiveData on each call, starting at true.
 */
package com.fenvetia.bedrock.study.viewmodel

import androidx.lifecycle.MutableLiveData

object IsShowLoadingInitializer : (() -> MutableLiveData<Boolean>) {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>(true)
    }
}
