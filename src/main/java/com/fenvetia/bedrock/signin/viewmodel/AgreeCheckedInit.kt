/*
 * Each call supplies a new Boolean LiveData holding false at the start.
 */
package com.fenvetia.bedrock.signin.viewmodel

import androidx.lifecycle.MutableLiveData

internal object AgreeCheckedInit : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(false)
}
