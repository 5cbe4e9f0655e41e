/*
 * Creates a new Boolean LiveData for the record-playing flag, starting as false.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object IsRecordPlayingInitializer:() -> MutableLiveData<Boolean>{
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(false)
    }
}
