/*
 * Logs the play position, then suspends 100 ms to pace each round of the progress loop.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.sybelio.logger.YrLogger
import kotlinx.coroutines.delay

suspend fun MagicStudyAudioFragmentViewModel.playPageProgressLog(voiceCurrentProgress: Int) {
    YrLogger.d(logTag, "onPlayClick currentTime $voiceCurrentProgress")
    delay(100)
}
