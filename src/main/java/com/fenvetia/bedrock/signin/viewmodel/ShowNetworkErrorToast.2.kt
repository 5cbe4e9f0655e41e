package com.fenvetia.bedrock.signin.viewmodel

import com.fenvetia.bedrock.base.widget.toast.ToastHelper

/**
 * The same fixed message is shown for every non-success YQResult.
 */
private fun showNetworkErrorToast() = ToastHelper.showToast("网络请求失败，请重试")
