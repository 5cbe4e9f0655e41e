/*
 * Each call creates a MutableLiveData whose starting value is a Difficulty built from two empty
 * strings.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.base.model.DDCommonEnumData

object DifficultyLiveDataFactory : () -> MutableLiveData<DDCommonEnumData.Difficulty> {
    override fun invoke(): MutableLiveData<DDCommonEnumData.Difficulty> {
        return MutableLiveData(DDCommonEnumData.Difficulty("", ""))
    }
}
