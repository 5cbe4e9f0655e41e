/*
 * Each call yields a new Boolean MutableLiveData that starts at true, unlike the false-initialised
 * flags.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object IsShowLoadingInitializer : () -> MutableLiveData<Boolean> {

    override fun invoke() = MutableLiveData(true)
}
