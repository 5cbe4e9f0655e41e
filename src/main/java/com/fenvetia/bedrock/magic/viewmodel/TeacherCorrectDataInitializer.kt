/*
 * A function object that produces a new MutableLiveData for teacher correction data, with no value
 * set, on each call.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicTeacherCorrectData

object TeacherCorrectDataInitializer : () -> MutableLiveData<MagicTeacherCorrectData> {

    override fun invoke() = MutableLiveData<MagicTeacherCorrectData>()
}
