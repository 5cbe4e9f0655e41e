/*
 * Turns the completion response into UI state: success opens the finish dialog, and any other
 * outcome is only logged.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicWordCompleteData
import com.sybelio.library.network.YQResult
import com.sybelio.logger.YrLogger

internal fun MagicStudyWordViewModel.handleCompletePracticeResult(
    result: YQResult<HttpResult<MagicWordCompleteData>?>
) {
    // A null body counts as failure too.
    if (result is YQResult.Success && result.data?.success == true) {
        YrLogger.d(tag, "完成练习成功")
        finishDialogVisible.value = true
    } else {
        YrLogger.e(tag, "完成练习失败")
    }
}
