/*
 * Turns an upload result into effects. On server success it stores the new avatar in the login
 * data and posts it to the model's cover. Otherwise it shows the server or network error as a
 * toast.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.model.DDUserAcatarData
import com.sybelio.library.network.YQResult

internal suspend fun applyAvatarResult(
    result: YQResult<HttpResult<DDUserAcatarData>>?,
    model: DDUserProfileFragmentViewModel,
) {
    when (result) {
        is YQResult.Success -> {
            val data = result.data
            if (data?.success == true) {
                val cover = data.data?.avatar

                //更新用户资料
                LoginUtils.setAvatar(cover)

                //更新页面
                model.getCover().postValue(cover)

            } else {
                ToastHelper.show(data?.info)
            }
        }
        is YQResult.Error -> {
            ToastHelper.show(result.errorMsg)
        }
        // A null result comes from avatarCaptureUpload when compression gave no file path, and
        // nothing is shown then.
        null -> {}
    }
}
