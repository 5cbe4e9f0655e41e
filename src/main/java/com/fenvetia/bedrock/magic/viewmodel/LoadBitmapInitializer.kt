/*
 * Creates a new Bitmap LiveData with no value set, so observers get nothing until a bitmap is
 * posted.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

object LoadBitmapInitializer:() -> MutableLiveData<Bitmap>{
    override fun invoke(): MutableLiveData<Bitmap> {
        return MutableLiveData<Bitmap>()
    }
}
