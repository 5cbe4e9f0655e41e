package com.fenvetia.bedrock.signin.viewmodel

import com.fenvetia.bedrock.base.widget.toast.ToastHelper

/**
 * Shown for any result that is not a Success.
 */
fun showNetworkErrorToast() {
    ToastHelper.b("网络请求失败，请重试")
}
