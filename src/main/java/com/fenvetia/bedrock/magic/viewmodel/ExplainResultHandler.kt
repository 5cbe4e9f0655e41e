/*
 * Routes the result of an explain request: a success carrying a non-empty Chinese explanation goes
 * to onSuccess, tagged with the searched text, and anything else ends in onFail.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.model.MagicListenExplainData
import com.sybelio.library.network.YQResult

class ExplainResultHandler(
    private val result: YQResult<HttpResult<MagicListenExplainData>>,
    private val onSuccess: (MagicListenExplainData) -> Unit,
    private val onFail: () -> Unit,
    private val searchContent: String
) {

    fun execute() {
        if (result is YQResult.Success) {
            val explainData = result.data?.data
            val chineseExplain = explainData?.chineseExplain
            // A success whose body lacks data, or has a null or empty chineseExplain, is treated
            // as a failure.
            if (explainData != null && !chineseExplain.isNullOrEmpty()) {
                explainData._selectedContent = searchContent
                onSuccess.invoke(explainData)
            } else {
                // Only this branch shows the server's info text, so a non-success result fails
                // without a toast.
                ToastHelper.show(result.data?.info)
                onFail.invoke()
            }
        } else {
            onFail.invoke()
        }
    }
}
