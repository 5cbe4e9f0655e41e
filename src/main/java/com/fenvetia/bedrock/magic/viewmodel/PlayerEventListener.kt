/*
 * Reacts to ExoPlayer events for one listen item and drives the view model's progress, loop count
 * and play state. The first time the player becomes ready while paused, it publishes the duration
 * and restores the saved position for this item and user. At the end of playback it counts a loop,
 * saves listening time, and then either stops or syncs progress back to zero. The firstLoad and
 * ended flags keep those steps from repeating. On error it deletes the cached file for the current
 * video URL, or else the audio URL, and shows a toast.
 */
package com.fenvetia.bedrock.magic.viewmodel

import app.core.helper.FileCacheHelper
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.model.MagicListenData
import com.sybelio.logger.YrLogger
import com.sybelio.utils.SharedPreferencesManager
import kotlin.math.min

/**
 * Player 事件监听器
 */
internal class PlayerEventListener(
    private val viewModel: MagicStudyListenFragmentViewModel,
    private val listenData: MagicListenData,
) : Player.EventListener {

    //是否第一次加载
    var firstLoad: Boolean = true

    // 播放结束
    var ended: Boolean = false

    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        // The video URL wins, and the audio cache entry is deleted only when the video URL is null
        // or empty.
        if (!viewModel.listenData.value?.listenVideoUrl.isNullOrEmpty()) {
            FileCacheHelper
                .deleteCachedFile(viewModel.listenData.value?.listenVideoUrl)
        } else if (!viewModel.listenData.value?.audioUrl.isNullOrEmpty()) {
            FileCacheHelper.deleteCachedFile(viewModel.listenData.value?.audioUrl)
        }
        ToastHelper.show("加载失败，请退出重试")
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        if (playbackState == Player.STATE_READY) {
            // Clearing ended lets the next STATE_ENDED be handled again after the player is ready
            // once more.
            ended = false

            YrLogger.d(
                viewModel.logTag,
                "STATE_READY onResume onPlayerStateChanged playbackState $playbackState playWhenReady $playWhenReady mIsFirstLoad $firstLoad"
            )
            // The restore runs once, at the first STATE_READY seen while paused, and ready states
            // reached while playing leave firstLoad set.
            if (!playWhenReady && firstLoad) {
                firstLoad = false
                viewModel.voiceTotalProgress.value = viewModel.pagePlayer?.duration?.toInt()
                // The key is the prefix plus the listen id (empty when null) plus the user id, so
                // id 12 and user 7 give SP_KEY_LISTEN_LESSON_PROGRESS127, and a missing entry
                // restores 0.
                val seekPoint: Int = SharedPreferencesManager.getInt(
                    "SP_BEDROCK",
                    "SP_KEY_LISTEN_LESSON_PROGRESS" + (listenData.id
                        ?: "") + LoginUtils.getUserId(),
                    0
                )
                viewModel.syncProgress(seekPoint, true, true, true, false, true, false)
            }

        } else if (playbackState == Player.STATE_ENDED) {
            // Setting playWhenReady below fires this callback again with STATE_ENDED, and the flag
            // stops that re-entry from counting a second loop.
            if (ended) {
                return
            }
            ended = true
            YrLogger.d(
                viewModel.logTag,
                "onPlaying STATE_ENDED ${viewModel.voiceCurProgress.value}  ${viewModel.pagePlayer?.duration?.toInt() ?: 0} ${viewModel.isSeekBarTracking}"
            )

            // With current progress 0 the end is not counted: no loop is added, no time is saved,
            // and ended stays true until the next READY.
            if (viewModel.voiceCurProgress.value == 0) {
                return
            }
            // The loop count is capped at 99, so 98 becomes 99 and 99 stays 99, while a null count
            // becomes 1.
            viewModel.loopTimes.value = min((viewModel.loopTimes.value ?: 0) + 1, 99)
            viewModel.saveListenTime()
            // While the seek bar is being dragged, the end stops playback and cancels the
            // page-play job, and there is no sync back to 0.
            if (viewModel.isSeekBarTracking) {
                if (viewModel.pagePlayer?.playWhenReady == true)
                    viewModel.pagePlayer?.playWhenReady = false
                viewModel.playingPage.value = false
                viewModel.getPlayPageJob()?.cancel()
            } else {
                // In single-play mode playback also stops, and in both modes progress is then
                // synced to 0, with the play state left untouched outside single mode.
                if (viewModel.playModeSingle.value == true) {
                    if (viewModel.pagePlayer?.playWhenReady == true)
                        viewModel.pagePlayer?.playWhenReady = false
                    viewModel.playingPage.value = false
                    viewModel.getPlayPageJob()?.cancel()
                }
                viewModel.syncProgress(0, true, true, true, false, true, false)
            }
        }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onSeekProcessed() {
    }

}
