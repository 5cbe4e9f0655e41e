/*
 * Creates a new float LiveData for the current edit scale; each call returns its own instance
 * starting at 1f.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

/*
ViewModel property initializer functions.
 */
object EditCurScaleInitializer:() -> MutableLiveData<Float> {
    override fun invoke(): MutableLiveData<Float> {
        return MutableLiveData(1f)
    }
}
