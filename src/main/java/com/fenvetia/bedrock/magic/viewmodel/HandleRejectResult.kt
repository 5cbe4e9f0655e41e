/*
 * Turns the reject response into UI feedback: a successful body finishes the activity hosting the
 * given view, anything else shows a toast.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.app.Activity
import android.view.View
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.sybelio.library.network.YQResult
import app.util2.ActivityUtils

internal suspend fun handleRejectResult(viewModel: MagicTeacherCorrectWorkDetailViewModel, result: YQResult<HttpResult<Any>>, view: View) {
    // Every result clears the loading flag; a non-Success result toasts "提交失败".
    viewModel.isShowLoading.value = false
    if (result is YQResult.Success) {
        val data = result.data
        // A Success whose body is null or flagged unsuccessful still fails, and toasts the body's
        // info text, which is null when the body is null.
        if (data != null && data.success) {
            (ActivityUtils.findActivity(view) as? Activity)?.finish()
        } else {
            ToastHelper.showToast(data?.info)
        }
    } else {
        ToastHelper.showToast("提交失败")
    }
}
