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
    // Dismissed first, so the loading indicator closes whatever the outcome.
    LoadingManager.dismissLoading()
    if (result is YQResult.Success) {
        val data = result.data
        if (data?.success == true) {
            val rewardData = data.data
            if (rewardData != null) {
                StudyRewardDialog.Companion.show2(view.context, rewardData, item.getItemData()
                    .serviceId, vm.getSelectedCalendar2()?.toFormatData())
            }
        } else {
            data?.info.showToast()
        }
        // 领取后刷新任务数据
        if (vm.getSelectedCalendar2() != null) {
            // Fields are joined without zero-padding, so one-digit months and days stay one digit.
            val ymd =
                "${vm.getSelectedCalendar2()?.year}-${vm.getSelectedCalendar2()?.month}-${vm.getSelectedCalendar2()?.day}"
            vm.fetchTaskData2(ymd, vm.getSelectedCalendar2().toString())
        }
    } else {
        R.string.login_net_error.showToastById()
    }
}
