/*
 * Applies the save response on the main thread: every outcome clears showLoading, a failure shows
 * a toast, and a success with a valid sentence index refreshes both adapters.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.model.DDStudyDubbingSentenceResultData
import com.sybelio.library.network.YQResult

internal suspend fun DDStudyDubbingFragmentViewModel.receiveSaveResult(saveResult: YQResult<HttpResult<List<DDStudyDubbingSentenceResultData>>>?
                                      , selfAudioUrl: String) {
    if (saveResult is YQResult.Success) {
        val dubbingSentenceResultData = saveResult.data
        if (dubbingSentenceResultData?.success == true) {
            // A missing sentence gives -1, which skips the update and refresh; for example, _index
            // 3 refreshes row 3 of the origin list.
            val index = currentSentence.value?._index ?: -1
            if (index >= 0) {
                val data = dubbingSentenceResultData.data
                // Null or empty result data leaves the sentence unchanged, but both adapters are
                // still refreshed below.
                if (data?.isNotEmpty() == true) {
                    val copySentence = currentSentence.value
                    copySentence?.bestScoreWords = data
                    copySentence?.latestAudioUrl = selfAudioUrl
                    currentSentence.value = copySentence
                }
                // post runs the refresh later on the view's queue; a null viewPager or
                // recyclerView skips that refresh.
                pageAdapter.viewPager?.post {
                    pageAdapter.notifyDataSetChanged()
                }
                originListAdapter.recyclerView?.post {
                    originListAdapter.notifyItemChanged(index, listOf("scoreStatus", 2))
                }
            }
            showLoading.value = false
        } else {
            showLoading.value = false
            // The response's info field becomes the toast text.
            ToastHelper.showToast(dubbingSentenceResultData?.info)
        }
    } else {
        showLoading.value = false
        ToastHelper.showToast("网络异常")
    }
}
