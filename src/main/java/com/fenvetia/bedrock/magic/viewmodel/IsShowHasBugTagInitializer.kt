/*
 * Each call yields a new Boolean MutableLiveData that starts at false.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object IsShowHasBugTagInitializer : () -> MutableLiveData<Boolean> {

    override fun invoke() = MutableLiveData(false)
}
