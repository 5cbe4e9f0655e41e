/*
 * Each call returns a new LiveData preset to a fixed input-prompt hint string.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object TextHintFactory : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData("请输入文字")
    }
}
