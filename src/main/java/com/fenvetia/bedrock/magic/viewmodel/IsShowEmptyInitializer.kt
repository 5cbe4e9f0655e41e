/*
 * Each call creates a separate MutableLiveData that starts at false.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

val IsShowEmptyInitializer: () -> MutableLiveData<Boolean> = {
    MutableLiveData(false)
}
