/*
 * Each call returns a new Boolean MutableLiveData starting true, so loading shows first.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object IsShowLoadingFactory : () -> MutableLiveData<Boolean> {
    override operator fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(true)
    }
}
