/*
 * Zero-argument function object that returns a new MutableLiveData with no initial value, so its
 * value reads null until set.
 */
package com.fenvetia.bedrock.study.viewmodel

import androidx.lifecycle.MutableLiveData

object ShowEmptyViewInitializer : (() -> MutableLiveData<Boolean>) {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
