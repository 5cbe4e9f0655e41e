/*
 * Handles the reply to a grade change. On success it publishes the grade currently selected to the
 * grade LiveData. A failed reply or an error result shows a toast, and other result states are
 * ignored.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.DDCommonEnumData
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.UserProfile
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.sybelio.library.network.YQResult

fun DDUserProfileFragmentViewModel.handleGradeConfirmResult(result: YQResult<HttpResult<UserProfile>>) {
    when (result) {
        is YQResult.Success -> {
            // The grade is read again here, so the selection must still match what was sent.
            if (result.data?.success == true) {
                getGradeLiveData().value = DDCommonEnumData.Grade(getSelectedGrade()?.desc, getSelectedGrade()?.name)
            } else {
                ToastHelper.showToast(result.data?.info)
            }
        }
        is YQResult.Error -> {
            ToastHelper.showToast(result.errorMsg)
        }
        else -> {
        }
    }
}
