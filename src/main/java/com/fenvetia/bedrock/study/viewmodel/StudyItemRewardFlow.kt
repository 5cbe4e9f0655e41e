/*
 * Runs the reward lookup on the IO dispatcher, then passes its result and the view to
 * applyRewardResult on the main dispatcher.
 */
package com.fenvetia.bedrock.study.viewmodel

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun studyItemRewardFlow(
    vm: StudyFragmentVM.StudyItemVM, rewardType: String,
    v: View
) {
    val result = withContext(Dispatchers.IO) {
        vm.getRewardResult(rewardType)
    }
    withContext(Dispatchers.Main) {
        vm.applyRewardResult(result, v)
    }
}
