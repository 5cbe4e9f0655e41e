/*
 * Saves the whole dubbing result for bookId through the repository while showSaveLoading is true.
 * The request and a fixed pause run on the IO dispatcher, and the flag and any toast are handled
 * back on Main.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.model.DDStudyDubbingResultData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun DDStudyDubbingFragmentViewModel.saveDubbingAllResult(){
        //保存整体跟读结果
        withContext(Dispatchers.Main) { showSaveLoading.value = true }
        withContext(Dispatchers.IO) {
            val result: YQResult<HttpResult<DDStudyDubbingResultData>> =
                DDStudyRepository.saveDubbingResult(bookId)

            // The loading state stays up for the request time plus 1.5 s, whether or not the
            // request succeeded.
            delay(1500)

            withContext(Dispatchers.Main) {
                if (result is YQResult.Success) {
                    val data: HttpResult<DDStudyDubbingResultData>? = result.data
                    showSaveLoading.value = false
                    // A null body, or a body whose success is false, toasts its info text; a
                    // successful save shows no message.
                    if (data == null || !data.success) {
                        ToastHelper.showToast(data?.info)
                    }
                } else {
                    showSaveLoading.value = false
                    ToastHelper.showToast("网络异常")
                }
            }
        }
}
