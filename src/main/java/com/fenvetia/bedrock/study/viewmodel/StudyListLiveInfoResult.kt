/*
 * Handles the live-info response on the main thread. It hides the loading indicator and records
 * one tracking event, with Operation_results set to 1 on success and 0 otherwise. It then opens
 * the live room on success, and on failure shows either the server's message or a network-error
 * toast.
 */
package com.fenvetia.bedrock.study.viewmodel

import android.view.View
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.utils.GsonUtils
import com.sybelio.library.network.YQResult
import app.crash.LiveRoomLogger as StepReporter
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import app.core.helper.StatsHelper as EventTracker
import app.fragment.LiveRoomManager as LiveRoomLauncher
import app.fragment.LoadingManager as LoadingHelper
import app.fragment.LiveRoomManager
import java.util.LinkedHashMap

internal suspend fun applyLiveInfoResult(result: YQResult<HttpResult<Any>>, v: View, vm: StudyFragmentVM.StudyListItemLiveVM) {
    // Loading is dismissed before any branching, so it closes on success and on both failure
    // paths.
    LoadingHelper.dismissLoading()
    // A non-Success result means the request itself failed and is shown as a network error; a
    // Success without success == true or without a payload shows the server's info text.
    if (result is YQResult.Success) {
        if (result.data?.success == true && result.data?.data != null) {
            val logEventV2Map = LinkedHashMap<String, String>()
            logEventV2Map["Operation_results"] = "1"
            // A null subject abbreviation is logged as an empty string.
            logEventV2Map["subject"] = vm.plan.subjectAbbr ?: ""
            EventTracker.logEventWithMap("m_mvHnxMB1tN", "o_UZtlDLfYm6", false, logEventV2Map)
            // The payload is turned back into a JSON string with GsonUtils before it is handed to
            // the live room launcher.
            LiveRoomManager.openLiveRoomFromJson(
                v.context, GsonUtils.toJson2(
                    result.data?.data,
                    false
                )
            )
            // The step log runs after the open call, with an empty id when liveId is missing.
            StepReporter.logH5Step("req_sign", vm.plan.activityExtra?.liveId ?: "")
        } else {
            val logEventV2Map = LinkedHashMap<String, String>()
            logEventV2Map["Operation_results"] = "0"
            logEventV2Map["subject"] = vm.plan.subjectAbbr ?: ""
            EventTracker.logEventWithMap("m_mvHnxMB1tN", "o_UZtlDLfYm6", false, logEventV2Map)
            // The server's info text is shown here, and it can be null when the response body is
            // missing.
            ToastHelper.showToast(result.data?.info)
        }
    } else {
        val logEventV2Map = LinkedHashMap<String, String>()
        logEventV2Map["Operation_results"] = "0"
        logEventV2Map["subject"] = vm.plan.subjectAbbr ?: ""
        EventTracker.logEventWithMap("m_mvHnxMB1tN", "o_UZtlDLfYm6", false, logEventV2Map)
        ToastHelper.showToastById(R.string.login_net_error)
    }
}
