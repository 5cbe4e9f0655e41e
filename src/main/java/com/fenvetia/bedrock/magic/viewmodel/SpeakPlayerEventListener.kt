/*
 * Reacts to ExoPlayer events for one loaded speaking-lesson video. On the first ready state while
 * paused, it records the duration and restores saved progress through syncProgress. When the video
 * ends, it counts a loop and saves the video time. It then either pauses (while seeking or in
 * single mode) or rewinds through syncProgress(0, ...). A playback error deletes the cached video
 * file and asks the user to retry.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.model.MagicSpeakData
import com.sybelio.logger.YrLogger
import com.sybelio.utils.SharedPreferencesManager
import app.core.helper.FileCacheHelper

internal class SpeakPlayerEventListener(
    private val viewModel: MagicStudySpeakFragmentViewModel,
    private val speakData: MagicSpeakData,
) : Player.EventListener {

    /**
     * Makes the progress restore run once per listener; handleSpeakResult builds a fresh listener
     * for each new data.
     */
    var firstLoad = true
    /**
     * Stops a repeated STATE_ENDED from being handled twice; cleared again on STATE_READY.
     */
    var ended = false

    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        if (viewModel.speakData.value?.videoUrl?.isNotEmpty() == true) {
            FileCacheHelper.instance.deleteCachedFile(viewModel.speakData.value?.videoUrl)
        }
        ToastHelper.showToast("加载失败，请退出重试")
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

        when (playbackState) {
            Player.STATE_READY -> {
                ended = false
                YrLogger.d(viewModel.tag, "STATE_READY onResume onPlayerStateChanged playbackState $playbackState playWhenReady $playWhenReady mIsFirstLoad $firstLoad")
                // Only the first READY while paused restores progress; later READY states are
                // ignored.
                if (!playWhenReady && firstLoad) {
                    firstLoad = false
                    viewModel.voiceTotalProgress.value = viewModel.player?.duration?.toInt()

                    // Same key pattern as the saved speed but with the progress prefix; 0 when
                    // nothing is stored.
                    val localProgress = SharedPreferencesManager.getInt(
                        "SP_BEDROCK", "SP_KEY_SPEAK_LESSON_PROGRESS" + viewModel.curLessonData.value?.id +
                            "_" + (speakData.chapterId ?: "") + LoginUtils.getUserId(), 0
                    )
                    viewModel.syncProgress(localProgress, true, true, true, false, true, false)

                }
            }
            Player.STATE_ENDED -> {
                if (ended) {
                    return
                }
                ended = true
                YrLogger.d(viewModel.tag, "onPlaying STATE_ENDED ${viewModel.voiceCurProgress.value}  ${viewModel.player?.duration?.toInt() ?: 0} ${viewModel.seeking}")
                // A current progress of 0 skips loop counting and saving.
                if (viewModel.voiceCurProgress.value == 0) {
                    return
                }
                // The loop count caps at 99: 98 becomes 99, and 99 stays 99.
                viewModel.loopTimes.value = minOf((viewModel.loopTimes.value ?: 0) + 1, 99)
                viewModel.saveVideoTime()
                // While seeking, playback is paused and the rewind below is skipped.
                if (viewModel.seeking) {
                    if (viewModel.player?.playWhenReady == true) {
                        viewModel.player?.playWhenReady = false
                    }
                    viewModel.pagePlaying.value = false
                    viewModel.playJob?.cancel()
                    return
                }
                // Single mode pauses and still rewinds to 0; otherwise playWhenReady is left
                // unchanged before the rewind.
                if (viewModel.playModeSingle.value == true) {
                    if (viewModel.player?.playWhenReady == true) {
                        viewModel.player?.playWhenReady = false
                    }
                    viewModel.pagePlaying.value = false
                    viewModel.playJob?.cancel()
                }
                viewModel.syncProgress(0, true, true, true, false, true, false)
            }
        }
    }

}
