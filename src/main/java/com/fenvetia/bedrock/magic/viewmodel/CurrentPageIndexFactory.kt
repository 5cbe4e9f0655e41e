/*
 * Supplies a new, valueless MutableLiveData<Int> each time it is invoked.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object CurrentPageIndexFactory : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> = MutableLiveData()
}
