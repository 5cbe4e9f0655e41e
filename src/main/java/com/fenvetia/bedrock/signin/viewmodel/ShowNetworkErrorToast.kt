package com.fenvetia.bedrock.signin.viewmodel

import com.fenvetia.bedrock.base.widget.toast.ToastHelper

/**
 * Shown for any result that is not a Success.
 * The same fixed message is shown for every non-success YQResult.
 */
fun showNetworkErrorToast() {
    ToastHelper.showToast("网络请求失败，请重试")
}
