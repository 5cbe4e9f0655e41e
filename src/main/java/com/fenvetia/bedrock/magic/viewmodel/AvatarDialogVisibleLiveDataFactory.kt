/*
 * Each call creates a Boolean MutableLiveData whose starting value is false.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object AvatarDialogVisibleLiveDataFactory :()-> MutableLiveData<Boolean>{
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(false)
}
