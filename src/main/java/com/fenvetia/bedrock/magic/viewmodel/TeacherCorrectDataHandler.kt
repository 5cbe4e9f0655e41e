/*
 * Stores teacher correction data on full success and shows a toast with the error message on
 * YQResult.Error.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.model.MagicTeacherCorrectData
import com.sybelio.library.network.YQResult

//奥师的批改
fun MagicStudyHomeFragmentViewModel.handleTeacherCorrectResult(result: YQResult<HttpResult<MagicTeacherCorrectData>>) {
    // A Success whose response is not flagged as successful changes nothing and shows no toast.
    if (result is YQResult.Success && result.data?.success == true) {
        teacherCorrectData.value = result.data?.data
    } else if (result is YQResult.Error) {
        ToastHelper.showToast(result.errorMsg)
    }
}
