/*
 * Each call returns a new LiveData for text rectangle data that holds no value until one is set.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.widget.MagicTeacherCorrectTextPanelView

object ModifyTextRectFactory : () -> MutableLiveData<MagicTeacherCorrectTextPanelView.TextRectData?> {
    override fun invoke(): MutableLiveData<MagicTeacherCorrectTextPanelView.TextRectData?> {
        return MutableLiveData()
    }
}
