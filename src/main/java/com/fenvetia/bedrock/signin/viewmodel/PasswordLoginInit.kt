package com.fenvetia.bedrock.signin.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Starts false; loginQuery treats false and null as the same mode.
 */
internal object PasswordLoginInit : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(false)
}
