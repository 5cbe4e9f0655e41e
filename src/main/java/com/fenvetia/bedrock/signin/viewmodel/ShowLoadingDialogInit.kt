/*
 * Returns a new Boolean LiveData with no value until first set.
 */
package com.fenvetia.bedrock.signin.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ShowLoadingDialogInit : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
