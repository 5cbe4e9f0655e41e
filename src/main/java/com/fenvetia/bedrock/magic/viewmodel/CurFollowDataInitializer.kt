/*
 * Each invoke returns a new, unset MutableLiveData for one follow-answer entry, for use as a
 * Function0 factory.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicFollowAnswerData

object CurFollowDataInitializer : Function0<MutableLiveData<MagicFollowAnswerData> > {
    override fun invoke(): MutableLiveData<MagicFollowAnswerData> =
        MutableLiveData()
}
