/*
 * Each call creates a separate MutableLiveData that starts at 0.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

val PlayModeStatusInitializer:() -> MutableLiveData<Int> = {
    MutableLiveData(0)
}
