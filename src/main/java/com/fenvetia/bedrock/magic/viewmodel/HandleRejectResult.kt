package com.fenvetia.bedrock.magic.viewmodel

import android.app.Activity
import android.view.View
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.sybelio.library.network.YQResult
import app.util2.ActivityUtils

internal suspend fun handleRejectResult(viewModel: MagicTeacherCorrectWorkDetailViewModel, result: YQResult<HttpResult<Any>>, view: View) {
    // Only a Success result clears the loading flag or gives any feedback.
    if (result is YQResult.Success) {
        viewModel.isShowLoading.value = false
        val data = result.data
        // A null body or success == false keeps the screen open and toasts info.
        if (data != null && data.success) {
            (ActivityUtils.findActivity(view) as? Activity)?.finish()
        } else {
            ToastHelper.showToast(data?.info)
        }
    }
}
