/*
 * Turns a reward-claim result into UI feedback. A successful call shows the reward dialog or the
 * server's message, then reloads the chosen day's tasks. A failed call shows a network-error
 * toast.
 */
package com.fenvetia.bedrock.study.viewmodel

import android.view.View
import app.fragment.LoadingManager
import app.util.showToast
import app.util.showToastById
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.study.StudyRewardDialog
import com.fenvetia.bedrock.study.model.StudyReceiveRewardData
import com.sybelio.library.network.YQResult

/** 处理领奖结果，显示 Toast 和弹窗 */
fun handleRewardResult(
    result: YQResult<HttpResult<StudyReceiveRewardData>>,
    vm: StudyFragmentVM, view: View, item: StudyFragmentVM.StudyItemVM
) {
    // Dismissed first so the loading indicator closes on every outcome.
    LoadingManager.dismissLoading()
    if (result is YQResult.Success) {
        val data = result.data
        if (data?.success == true) {
            val rewardData = data.data
            if (rewardData != null) {
                StudyRewardDialog.show(view.context, rewardData, item.getAssignment()
                    .serviceId, vm.chosenDay?.toFormatData())
            }
        } else {
            data?.info.showToast()
        }
        // 领取后刷新任务数据
        if (vm.chosenDay != null) {
            // The date parts are joined with hyphens exactly as stored, with no zero padding.
            val ymd =
                "${vm.chosenDay?.year}-${vm.chosenDay?.month}-${vm.chosenDay?.day}"
            vm.fetchTaskData(ymd, vm.chosenDay.toString())
        }
    } else {
        R.string.login_net_error.showToastById()
    }
}
