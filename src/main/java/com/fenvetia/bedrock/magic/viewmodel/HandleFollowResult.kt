/*
 * Applies a save response on the main thread. A failed call or an empty answer clears both flags
 * and shows a toast. A usable answer is stored on the current follow item and then decides whether
 * to finish, move on or follow again.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.model.MagicFollowAnswerResultData
import com.sybelio.library.network.YQResult

suspend fun MagicStudyFollowAnswerFragmentViewModel.handleFollowResult(
    result: YQResult<HttpResult<MagicFollowAnswerResultData>>,
    context: Context
) {
    when (result) {
        is YQResult.Success -> {
            val data = result.data
            // A successful call still counts as a failure when the body is missing, its success
            // flag is false or it holds no answer data. In that case info becomes the toast text.
            if (data == null || !data.success || data.data == null) {
                showLoadingLiveData.value = false
                saveResultLiveData.value = false
                ToastHelper.showToast(result.data?.info)
                return
            }
            val answerData = result.data?.data ?: return
            val follow = curFollowData.value
            follow?._resultData = answerData
            // Assigning the same object back makes observers of the current follow item see the
            // stored result.
            curFollowData.value = follow
            showLoadingLiveData.value = false
            // An ifPass of null or false leads to reFollow, the same as a failed check.
            if (answerData.ifPass == true) {
                if (isLastFollowPassed()) {
                    finish(context)
                } else {
                    moveOn(context, curFollowData.value)
                }
            } else {
                reFollow(context, curFollowData.value)
            }
            saveResultLiveData.value = false
        }
        else -> {
            showLoadingLiveData.value = false
            saveResultLiveData.value = false
            ToastHelper.showToast("\u7f51\u7edc\u5f02\u5e38")
        }
    }
}
