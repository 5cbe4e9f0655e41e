/*
 * Creates a new string LiveData whose starting value is the view model's MODE_EDIT constant.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object EditModeInitializer:() -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData(MagicTeacherCorrectViewModel.MODE_EDIT)
    }
}
