/*
 * Each call returns a new Boolean LiveData that starts as true.
 */
package com.fenvetia.bedrock.signin.viewmodel

import androidx.lifecycle.MutableLiveData

internal object GetVerifyCodeEnableInit : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(true)
}
