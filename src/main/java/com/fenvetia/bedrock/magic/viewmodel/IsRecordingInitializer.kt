/*
 * Creates a new Boolean LiveData for the recording flag, starting false.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object IsRecordingInitializer:() -> MutableLiveData<Boolean>{
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(false)
    }
}
