/*
 * Each call yields a new String MutableLiveData set to a fixed default text.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object NickNameInitializer : () -> MutableLiveData<String> {

    override fun invoke() = MutableLiveData("未登录")
}
