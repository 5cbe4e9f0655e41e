/*
 * Saves the user's read-aloud result for the current read item and then moves the lesson flow on.
 * It first shows a loading state on Main, then sends the save request through `DDStudyRepository`
 * on IO. Back on Main it updates the item in `curReadData`, refreshes the page and original-text
 * adapters, and calls `moveOn` or `reFollow` depending on the pass flag. On success it then runs
 * `delayAfterSaveResult` on IO and `finishSaveReadResult` on Main.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MagicStudyReadFragmentViewModel.saveReadResultSuspend(
    recordResult: String?,
    context: Context,
    selfAudioUrl: String?
) {
    // With no current read item the function returns before the loading state is ever shown.
    if (curReadData.value == null) {
        return
    }
    withContext(Dispatchers.Main) {
        showLoadingAfterSave()
    }
    withContext(Dispatchers.IO) {
        // Any of the ids may be null, and the read count falls back to 0 when the item has no
        // earlier result.
        val result = DDStudyRepository.instance.saveUserRead(
            curCourseData.value?.id, curLessonData.value?.id, curTaskData.value?.chapterId,
            curReadData.value?.id, recordResult, curReadData.value?._resultData?.readTimes ?: 0
        )
        withContext(Dispatchers.Main) {
            if (result is YQResult.Success) {
                val data = result.data
                if (data?.success == true) {
                    // An index of -1 skips only the adapter refreshes; loading is still cleared
                    // and the pass branch still runs.
                    val index = curReadData.value?._index ?: -1
                    if (index >= 0) {
                        data.data?.let {
                            //更新UI
                            curReadData.value = curReadData.value?.apply {
                                _resultData = it
                                _selfAudioUrl = selfAudioUrl
                            }
                        }
                        //更新pageAdapter
                        pageAdapter.viewPager?.run { post { pageAdapter.notifyDataSetChanged() } }
                        //更新原文列表
                        originListAdapter.recyclerView?.run { post { originListAdapter.notifyItemChanged(index, listOf("scoreStatus", 2)) } }
                    }
                    showLoading.value = false
                    // This reads the pass flag after the update, so it reflects the new result, or
                    // the previous one if the response carried no data.
                    val ifPass = curReadData.value?._resultData?.ifPass == true
                    if (ifPass) {
                        moveOn(context = context)
                    } else {
                        reFollow(context = context)
                    }
                    withContext(Dispatchers.IO) { delayAfterSaveResult() }
                    withContext(Dispatchers.Main) { finishSaveReadResult() }
                } else {
                    // The failure paths clear loading and show a toast, but they never move on or
                    // finish.
                    showLoading.value = false
                    ToastHelper.showToast(data?.info)
                }
            } else {
                showLoading.value = false
                ToastHelper.showToast("网络异常")
            }

        }
    }
}
