/*
 * Turns an avatar upload result into side effects: a Success flagged success stores the avatar via
 * LoginUtils and updates the view model's cover, a Success not flagged success toasts its info, an
 * Error toasts its message, and any other result does nothing.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.model.DDUserAcatarData
import com.sybelio.library.network.YQResult

class AvatarResultHandler(
    private val result:YQResult<HttpResult<DDUserAcatarData>>,
    private val viewModel:DDUserProfileFragmentViewModel
) {
    suspend operator fun invoke() {
        if (result is YQResult.Success<HttpResult<DDUserAcatarData>>) {
            if (result.data?.success == true) {
                LoginUtils.setAvatar(result.data?.data?.avatar)
                // postValue lets this handler run off the main thread.
                viewModel.getCover().postValue(result.data?.data?.avatar)
            } else {
                ToastHelper.show(result.data?.info)
            }
        } else if (result is YQResult.Error) {
            ToastHelper.show(result.errorMsg)
        }
    }
}
