/*
 * Each invoke returns a new Boolean MutableLiveData that starts as false rather than unset.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object IsShowFinishDialogInitializer: Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(false)
}
