/*
 * Logs a tick's playback position, then suspends 100 ms to pace the playback polling loop.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.sybelio.logger.YrLogger

import kotlinx.coroutines.delay

internal suspend fun MagicStudySpeakFragmentViewModel.playClickLogAndDelay(
        voiceCurrentProgress: Int
) {
    YrLogger.d(tag, "onPlayClick currentTime $voiceCurrentProgress")
    delay(100)
}
