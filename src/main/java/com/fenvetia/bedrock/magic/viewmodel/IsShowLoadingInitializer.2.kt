/*
 * Each invoke returns a new Boolean MutableLiveData that starts as true rather than unset.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object IsShowLoadingInitializer: Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(true)
}
