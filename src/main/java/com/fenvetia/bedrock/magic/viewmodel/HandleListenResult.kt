/*
 * Applies a fetched listen-data result to the view model. On a successful response it stops the
 * current playback, indexes the chapter sentences, publishes the data and picks which page to
 * show. It then prepares the player with the video or audio at the saved speed. A failed response
 * is shown as a toast, and a non-Success result is ignored. Loading is cleared at the end in every
 * branch, and also on the early exit for content with no media.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context
import com.google.android.exoplayer2.PlaybackParameters
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.model.MagicListenData
import com.fenvetia.bedrock.magic.utils.BrVoiceUtils
import com.fenvetia.bedrock.magic.utils.prepare
import com.sybelio.library.network.YQResult
import com.sybelio.logger.YrLogger
import com.sybelio.utils.SharedPreferencesManager

suspend fun MagicStudyListenFragmentViewModel.handleListenResult(result: YQResult<HttpResult<MagicListenData>>, context: Context?) {
    when (result) {
        is YQResult.Success -> {
            val httpResult = result.data
            if (httpResult?.success == true) {
                // The old listener is removed and playback is stopped before the new data replaces
                // listenData, so the previous media no longer reports to that listener.
                httpResult.data?.let { data ->
                    pagePlayer?.removeListener(playerListener)
                    playingPage.value = false
                    if (pagePlayer?.playWhenReady == true) {
                        pagePlayer?.playWhenReady = false
                    }
                    pagePlayer?.stop()
                    // Cancels any page-playing job that is still running before the data is
                    // swapped.
                    getPlayPageJob()?.cancel()
                    data.chapterSentences?.apply {
                        // The first sentence's startTime is forced to 0, and each non-null
                        // sentence gets its list position in _index. Null entries keep their slot,
                        // so the later indices do not shift.
                        firstOrNull()?.apply { startTime = 0 }
                        forEachIndexed { index, sentence ->
                            sentence?.apply {
                                _index = index
                            }
                        }
                    }
                    listenData.value = data
                    // The saved page is keyed by lesson id and user id. When nothing is stored,
                    // pageStatus itself comes back, and the branches below treat that as unset.
                    var status = SharedPreferencesManager.getInt(
                        "SP_BEDROCK",
                        "SP_KEY_LISTEN_LESSON_PAGE_STATUS" + (data.id ?: "") + LoginUtils.getUserId(),
                        pageStatus
                    )
                    val defaultPageStatus: Int = pageStatus
                    // Keep the stored page when the content offers it; an unset status takes the first page the content offers
                    when {
                        // Example: a video exists and the stored status is listenPageIndex. This
                        // branch is skipped. If chapterPics is non-empty, the next branch keeps
                        // listenPageIndex; otherwise sentences force sentencePageIndex. Because
                        // video is checked first, an unset status picks the chapter page whenever
                        // a video exists.
                        !data.listenVideoUrl.isNullOrEmpty() && (status == chapterPageIndex || status == pageStatus) -> {
                            status = chapterPageIndex
                        }

                        !data.chapterPics.isNullOrEmpty() && (status == listenPageIndex || status == pageStatus) -> {
                            status = listenPageIndex
                        }

                        // Any other stored status lands on the sentence page whenever sentences
                        // exist, even if a video or pictures are also present.
                        !data.chapterSentences.isNullOrEmpty() -> {
                            status = sentencePageIndex
                        }

                        else -> {
                            // When there is no usable content, the status falls back to
                            // pageStatus.
                            status = defaultPageStatus
                        }
                    }
                    changePageStatus(status)

                    // The listener is rebuilt for the new data even when there is no media, but it
                    // is attached only at the end, after a source is prepared.
                    playerListener = PlayerEventListener(this@handleListenResult, data)
                    if (data.listenVideoUrl.isNullOrEmpty() && data.audioUrl.isNullOrEmpty()) {
                        showLoading.value = false
                        return
                    }

                    // The speed is stored per lesson and user and defaults to 1.0. The label
                    // prints the float as it is, so 1.5 shows as x1.5 and the default shows as
                    // x1.0.
                    playSpeed = SharedPreferencesManager.getFloat(
                        "SP_BEDROCK",
                        "SP_KEY_LISTEN_CHAPTER_SPEED" + (data.id ?: "") + LoginUtils.getUserId(),
                        1.0f
                    )
                    playSpeedActionStr.value = "倍速 x$playSpeed"

                    when {
                        // Video wins over audio when both URLs are present. The URL is read back
                        // from listenData.value, which was just set to data.
                        !data.listenVideoUrl.isNullOrEmpty() -> {
                            pagePlayer?.apply {
                                prepare(
                                    BrVoiceUtils.createMediaSourceFromPath(
                                        context,
                                        listenData.value?.listenVideoUrl ?: ""
                                    )
                                )
                            }
                        }

                        !data.audioUrl.isNullOrEmpty() -> {
                            pagePlayer?.apply {
                                prepare(
                                    BrVoiceUtils.createMediaSourceFromPath(
                                        context,
                                        listenData.value?.audioUrl ?: ""
                                    )
                                )
                            }
                        }

                        else -> {}
                    }

                    // This runs on every load that has media, so the speed stored for this lesson
                    // replaces the previous lesson's speed.
                    pagePlayer?.setPlaybackParameters(PlaybackParameters(playSpeed))

                    YrLogger.d(logTag, "onPlaying STATE_ENDED addListener")
                    // The listener removed at the start is attached again only on this path, once
                    // media has been prepared.
                    pagePlayer?.addListener(playerListener)
                }
            } else {
                // A null body also lands here, and null info is then passed to the toast.
                ToastHelper.showToast(httpResult?.info)
            }
        }

        else -> {}
    }
    showLoading.value = false
}
