/*
 * Supplies a new MutableLiveData for the current homework page on each call, with no value set, so
 * observers receive nothing until one is posted.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

import com.fenvetia.bedrock.magic.model.MagicTeacherCorrectDetailData

/*
initialize lazy property MagicTeacherCorrectViewModel.curPageData
with this invoke()
 */
object CurPageDataInitializer:() -> MutableLiveData<MagicTeacherCorrectDetailData.HomeWorkInfo> {
    override fun invoke(): MutableLiveData<MagicTeacherCorrectDetailData.HomeWorkInfo> {
        return MutableLiveData()
    }

}
