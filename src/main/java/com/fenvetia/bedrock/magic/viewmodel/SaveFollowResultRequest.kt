/*
 * Sends the follow-read result to the repository, then handles the reply on the main thread. A
 * failed request or an unsuccessful response hides loading and shows a toast. On success, returned
 * data is stored with the given local audio URL on the page item, which becomes the current follow
 * data. The adapters then refresh, and the pass flag picks finishing, the perfect sound or the
 * error sound.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.model.MagicFollowReadData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MagicStudyFollowReadFragmentViewModel.saveFollowResultRequest(
        resultContent: String?, context: Context, currentPageData: MagicFollowReadData, selfAudioUrl: String?
) {

    // readTimes falls back to 0 when the current item has no result data.
    val saveFollowResult = DDStudyRepository.saveUserFollowRead(
            courseId = curCourseData.value?.id,
            lessonId = curLessonData.value?.id,
            curTaskData.value?.chapterId,
            id = this.curFollowData.value?.id,
            resultUrl = resultContent,
            readTimes = this.curFollowData.value?.resultData?.readTimes ?: 0
    )
    // 主线程
    withContext(Dispatchers.Main) {
        if (saveFollowResult is YQResult.Success) {
            if (saveFollowResult.data?.success == true) {
                val data = saveFollowResult.data?.data
                // With null data the item is left as it was, yet the pass check below reads the
                // earlier curFollowData.
                if (data != null) {
                    currentPageData.apply {
                        //更新当前的小结果
                        resultData = data
                        //更新他本地的audioUrl
                        this.selfAudioUrl = selfAudioUrl
                        curFollowData.value = this
                    }
                }

                // The refresh is posted to the view pager, so it runs after this block; with no
                // pager nothing refreshes.
                pageAdapter.viewPager?.post {
                    pageAdapter.notifyDataSetChanged()
                    //更新进度点
                    indicatorAdapter.notifyDataSetChanged()
                }
                showLoading.value = false
                val currentSpeakResult = curFollowData.value?.resultData?.ifPass ?: false
                if (currentSpeakResult) {
                    //如果听说本来就都是通过了直接 返回即可
                    if (isAllPassed) {
                        finish(context)
                    } else {
                        //播放这个音频 进入下一个小部分
                        playPerfectSound(context, currentPageData)
                    }
                } else {
                    /**
                     * 播放读的不好的地方
                     */
                    playErrorSound(context, curFollowData.value)
                }
            } else {
                showLoading.value = false
                ToastHelper.showToast(saveFollowResult.data?.info)
            }
        } else {
            showLoading.value = false
            ToastHelper.showToast("网络异常")
        }
    }
}
