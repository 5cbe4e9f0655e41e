/*
 * Each call creates a separate MutableLiveData that starts at true.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

val IsShowLoadingInitializer: () -> MutableLiveData<Boolean> = {
    MutableLiveData(true)
}
