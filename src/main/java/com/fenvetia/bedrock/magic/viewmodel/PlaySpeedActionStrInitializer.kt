/*
 * Each call creates a separate MutableLiveData starting with the label 倍速.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

val PlaySpeedActionStrInitializer:() -> MutableLiveData<String> = {
    MutableLiveData("倍速")
}
