/*
 * Each call returns a new Boolean MutableLiveData that starts false, meaning hidden.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object IsShowFinishDialogFactory : () -> MutableLiveData<Boolean> {
    override operator fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(false)
    }
}
