/*
 * Each invoke returns a new, unset MutableLiveData holding a list of nullable follow-answer
 * entries.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicFollowAnswerData

object FollowReadsDataInitializer: Function0<MutableLiveData<ArrayList<MagicFollowAnswerData?>>> {
    override fun invoke(): MutableLiveData<ArrayList<MagicFollowAnswerData?>> = MutableLiveData()
}
