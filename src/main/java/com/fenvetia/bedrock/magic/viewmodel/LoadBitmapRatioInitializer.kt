/*
 * Creates a new string LiveData holding "16:9" until MagicTeacherCorrectViewModelApplyLoadedBitmap
 * writes the bitmap's width:height.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object LoadBitmapRatioInitializer:() -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData("16:9")
    }
}
