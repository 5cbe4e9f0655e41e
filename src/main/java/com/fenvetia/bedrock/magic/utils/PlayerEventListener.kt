/*
 * Bridges player callbacks to a suspended coroutine. awaitPlaybackEnd registers one instance, and
 * the first idle, ended or error event removes it from the player and resumes the coroutine with a
 * state code. Removing itself before resuming keeps later events from resuming the same
 * continuation again. All other callbacks are empty.
 */
package com.fenvetia.bedrock.magic.utils

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PlayerEventListener(
    private val player: SimpleExoPlayer,
    private val continuation: Continuation<Int>
) : Player.EventListener {
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    override fun onSeekProcessed() {}

    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {
    }

    /**
     * STATE_IDLE follows a stop() call, such as the dialog's close button. STATE_ENDED follows the
     * media playing to its end. Either case resumes with that state's value.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_IDLE) {
            player.removeListener(this)
            continuation.resume(playbackState)
        }
        if (playbackState == Player.STATE_ENDED) {
            player.removeListener(this)
            continuation.resume(playbackState)
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        player.removeListener(this)
        // 5 tells the waiting coroutine that playback failed
        continuation.resume(5)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
    }
}
