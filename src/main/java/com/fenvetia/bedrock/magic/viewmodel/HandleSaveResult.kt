/*
 * Handles the save response like the reject handler, but on success first calls clearCachedUrls on
 * the view model, then finishes the host activity.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.app.Activity
import android.view.View
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.sybelio.library.network.YQResult
import app.util2.ActivityUtils

internal suspend fun handleSaveResult(viewModel: MagicTeacherCorrectWorkDetailViewModel, result: YQResult<HttpResult<Any>>, view: View) {
    // Cleared before branching, so every outcome lowers the flag that markLoading raised.
    viewModel.isShowLoading.value = false
    if (result is YQResult.Success) {
        val data = result.data
        if (data != null && data.success) {

            // Reached only when the body reports success, so a failed save never calls
            // clearCachedUrls.
            viewModel.clearCachedUrls()

            (ActivityUtils.findActivity(view) as? Activity)?.finish()
        } else {
            ToastHelper.showToast(data?.info)
        }
    } else {
        ToastHelper.showToast("保存失败")
    }
}
