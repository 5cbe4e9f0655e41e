/*
 * Shows a fixed retry toast when a login network request fails.
 */
package com.fenvetia.bedrock.signin.viewmodel

import com.fenvetia.bedrock.base.widget.toast.ToastHelper

/**
 * 用户登录时网络请求错误，显示错误提示。
 */
fun loginShowNetworkErrorToast() {
    ToastHelper.show("网络请求失败，请重试")
}
