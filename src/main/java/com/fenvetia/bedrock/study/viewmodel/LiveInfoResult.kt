/*
 * Turns the response to a live room request into UI. A successful call that has the success flag
 * and data opens the live room. A call rejected by the server toasts its info text, and any other
 * result toasts a network error.
 */
package com.fenvetia.bedrock.study.viewmodel

import android.view.View
import app.crash.LiveRoomLogger
import app.fragment.LiveRoomManager
import app.fragment.LoadingManager
import app.util.showToast
import app.util.showToastById
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.utils.GsonUtils
import com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyItemVM
import com.sybelio.library.network.YQResult

fun handleLiveInfoResult(
    result: YQResult<HttpResult<Any>>,
    v: View,
    item: StudyItemVM
) {
    // Dismissed before branching, so the loader closes on every outcome.
    LoadingManager.dismissLoading()
    when (result) {
        is YQResult.Success -> {
            if (result.data?.success == true && result.data?.data != null) {
                val data = result.data?.data
                // The parsed data is serialized back into JSON because the live room opens from a
                // JSON string. The log uses an empty liveId when none is set.
                LiveRoomManager.openLiveRoomFromJson(v.context, GsonUtils.toJson2(data))
                LiveRoomLogger.logNativeStep("req_sign", item.getAssignment().liveId ?: "")
            } else {
                showToast(result.data?.info)
            }
        }
        else -> {
            showToastById(R.string.login_net_error)
        }
    }
}
