/*
 * Creates a new Boolean LiveData for the unselected-all-rect flag, starting false.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object IsUnselectedAllRectInitializer:() -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(false)
    }
}
