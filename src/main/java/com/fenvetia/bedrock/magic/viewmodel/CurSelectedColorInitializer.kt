/*
 * Creates a new integer LiveData whose starting value is the platform's Color.RED constant.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.graphics.Color

import androidx.lifecycle.MutableLiveData

object CurSelectedColorInitializer:() -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData<Int>(Color.RED)
    }

}
