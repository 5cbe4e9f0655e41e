/*
 * Routes the result of the register entry request: success either opens the child-selection screen
 * or calls registerSecond with the mobile number, a rejected response toasts the response's info
 * text, and a failed request toasts a fixed network error.
 */
package com.fenvetia.bedrock.signin.viewmodel

import android.view.View
import androidx.navigation.findNavController
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.signin.model.LoginEntryInfo
import com.sybelio.library.network.YQResult

internal fun LoginRegisterFragmentViewModel.handleRegisterEntryResult(
    result: YQResult<HttpResult<LoginEntryInfo>>,
    v: View,
    mobile: String
) {
    if (result is YQResult.Success) {
        val data = result.data
        if (data?.success == true) {
            // 已有孩子时先选择孩子
            if (data.data?.toChooseKid == true) v.findNavController().navigate(R.id.loginChooseChildFragment)
            else registerSecond(v, mobile)
        } else {
            ToastHelper.show(data?.info)
        }
    } else {
        ToastHelper.show("网络请求失败，请重试")
    }
}
