/*
 * Each call returns a new MutableLiveData that starts at scoreStatusNone.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object ScoreStatusFactory : () -> MutableLiveData<String> {

    override fun invoke() = MutableLiveData(MagicStudyReadFragmentViewModel.scoreStatusNone)

}
