/*
 * Applies a fetched speaking-lesson result to the view model. On a successful response with data,
 * it stops the current playback, stores the data and switches page status. When the data has a
 * video URL, it also restores the saved speed, prepares the media and attaches a new
 * SpeakPlayerEventListener. A failed response shows the server's info text as a toast, and
 * non-Success results change nothing beyond loading.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context
import com.google.android.exoplayer2.PlaybackParameters
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.model.MagicSpeakData
import com.fenvetia.bedrock.magic.utils.BrVoiceUtils
import com.fenvetia.bedrock.magic.utils.prepare
import com.sybelio.library.network.YQResult
import com.sybelio.logger.YrLogger
import com.sybelio.utils.SharedPreferencesManager

internal suspend fun MagicStudySpeakFragmentViewModel.handleSpeakResult(
    result: YQResult<HttpResult<MagicSpeakData>>, context: Context
) {
    when (result) {
        is YQResult.Success -> {
            if (result.data?.success == true) {
                val data = result.data?.data
                if (data != null) {
                    // Detach the old listener and halt playback first, so events from the previous
                    // media never reach the listener built for the new data.
                    player?.removeListener(playerListener)
                    pagePlaying.value = false
                    if (player?.playWhenReady == true) {
                        player?.playWhenReady = false
                    }
                    player?.stop()
                    playJob?.cancel()

                    speakData.value = data

                    // With a video URL, curPageStatus is kept; without one, pageStatus is applied.
                    changePageStatus(if (data.videoUrl?.isNotEmpty() == true) curPageStatus else pageStatus)

                    playerListener = SpeakPlayerEventListener(this, data)

                    if (data.videoUrl?.isNotEmpty() == true) {
                        // Speed is saved per lesson, chapter and user: prefix, lesson id, "_",
                        // chapter id (empty when null) and user id, defaulting to 1.0.
                        playSpeed = SharedPreferencesManager.getFloat(
                            "SP_BEDROCK",
                            "SP_KEY_SPEAK_CHAPTER_SPEED" + curLessonData.value?.id + "_" + (data.chapterId
                                ?: "") + LoginUtils.getUserId(), 1.0F
                        )
                        playSpeedText.value = "倍速 x" + playSpeed
                        if (data.videoUrl?.isNotEmpty() == true && player != null) {
                            // speakData.value is the data stored above, so this prepares the new
                            // video.
                            player?.prepare(BrVoiceUtils.createMediaSourceFromPath(
                                context, speakData.value?.videoUrl ?: ""
                            ))
                        }
                        player?.playbackParameters = PlaybackParameters(playSpeed)
                        YrLogger.d(tag, "onPlaying STATE_ENDED addListener")
                        player?.addListener(playerListener)
                    }
                }
            } else {
                ToastHelper.showToast(result.data?.info)
            }
        }
        else -> {}
    }
    // Reached by every branch, including failures and non-Success results.
    showLoading.value = false
}
