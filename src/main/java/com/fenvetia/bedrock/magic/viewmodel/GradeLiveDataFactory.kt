/*
 * Each call creates a MutableLiveData whose starting value is a Grade built from two empty
 * strings.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.base.model.DDCommonEnumData

object GradeLiveDataFactory : () -> MutableLiveData<DDCommonEnumData.Grade> {
    override fun invoke(): MutableLiveData<DDCommonEnumData.Grade> {
        return MutableLiveData(DDCommonEnumData.Grade("", ""))
    }
}
