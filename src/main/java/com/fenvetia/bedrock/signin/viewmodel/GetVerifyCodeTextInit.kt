/*
 * Each call returns a new String LiveData holding a two-line default label.
 */
package com.fenvetia.bedrock.signin.viewmodel

import androidx.lifecycle.MutableLiveData

internal object GetVerifyCodeTextInit : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData("点击\n获取")
}
