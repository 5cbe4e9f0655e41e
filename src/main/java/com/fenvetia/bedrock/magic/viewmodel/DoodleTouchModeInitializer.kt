/*
 * Creates a new string LiveData for the doodle touch mode, starting as "PEN".
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object DoodleTouchModeInitializer:() -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData<String>("PEN")
    }
}
