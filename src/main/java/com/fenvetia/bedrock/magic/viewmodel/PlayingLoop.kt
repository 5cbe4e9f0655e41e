/*
 * Polls the player once per tick while it is set to play and is ready, buffering or ended, passing
 * each position to syncProgress and adding 100 ms to videoTime when not seeking. Once play stops
 * or the state leaves those three, it clears the shared flag so the outer page loop ends.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.google.android.exoplayer2.Player
import com.sybelio.logger.YrLogger

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MagicStudySpeakFragmentViewModel.playingLoop(
        shouldContinue: Ref.BooleanRef) {
    // These early returns leave shouldContinue true, so playPageLoop calls this again.
    if (player?.playWhenReady != true) {
        return
    }
    val playbackState = player?.playbackState
    if (
            playbackState == Player.STATE_READY ||
            playbackState == Player.STATE_BUFFERING ||
            playbackState == Player.STATE_ENDED
    ) {
        // 正在播放中
    }
    else {
        return
    }
    while (true) {
        if (player?.playWhenReady == true) {
            val tickPlaybackState = player?.playbackState
            if (
                    tickPlaybackState == Player.STATE_READY ||
                    tickPlaybackState == Player.STATE_BUFFERING ||
                    tickPlaybackState == Player.STATE_ENDED
            ) {
                // 正在播放中
            }
            else {
                break
            }
        }
        else {
            break
        }
        // Update progress
        val position = (player?.currentPosition ?: 0).toInt()
        syncProgress(
                position,
                false,
                true,
                true,
                true,
                true,
                true
        )

        // 更新收听时间
        if (!this.seeking) {
            // Each pass is paced by one 100 ms delay, so ten passes add one second.
            this.videoTime += 100
            YrLogger.d(tag, "onPlaying mListenTime $videoTime")
        }

        withContext(Dispatchers.IO) {
            playClickLogAndDelay(position)
        }
    }
    YrLogger.d(
            tag,
            "onPlayClick finish " +
                    "${player?.playWhenReady} ${player?.playbackState}"
    )
    shouldContinue.element = false
}
