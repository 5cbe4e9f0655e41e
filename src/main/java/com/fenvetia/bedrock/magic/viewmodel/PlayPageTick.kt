/*
 * Drives progress while the player plays. Each round syncs the position, counts listening time
 * unless the seek bar is being dragged, and waits about 100 ms on IO. When play is no longer
 * wanted or the state leaves ready, buffering or ended, it logs and clears the flag.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.google.android.exoplayer2.Player
import com.sybelio.logger.YrLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun MagicStudyAudioFragmentViewModel.playPageTick(
    shouldContinue: Ref.BooleanRef
) {
    if (exoPlayer?.playWhenReady != true) return
    val state = exoPlayer?.playbackState
    if (state != Player.STATE_READY && state != Player.STATE_BUFFERING && state != Player.STATE_ENDED) {
        return
    }
    while (exoPlayer?.playWhenReady == true && (exoPlayer?.playbackState == Player.STATE_READY || exoPlayer?.playbackState == Player.STATE_BUFFERING || exoPlayer?.playbackState == Player.STATE_ENDED)) {
        val currentTime = exoPlayer?.currentPosition?.toInt() ?: 0
        syncProgress(
            currentTime,
            false,
            true,
            true,
            true
        )
        if (!isSeekBarTracking) {
            // Adds a fixed 100 each round, matching the 100 ms delay, not measured elapsed time.
            listenTime += 100
            YrLogger.d(logTag, "onPlaying mListenTime $listenTime")
        }
        withContext(Dispatchers.IO) {
            playPageProgressLog(currentTime)
        }
    }
    YrLogger.d(
        logTag,
        "onPlayClick finish ${exoPlayer?.playWhenReady} ${exoPlayer?.playbackState}"
    )
    shouldContinue.element = false
}
