/*
 * Each call returns a new String LiveData starting empty.
 */
package com.fenvetia.bedrock.signin.viewmodel

import androidx.lifecycle.MutableLiveData

internal object PhoneNumTextInit : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData("")
}
