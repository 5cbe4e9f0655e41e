/*
 * Each call returns a new text LiveData that starts as an empty string.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object TextContentFactory : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData("")
    }
}
