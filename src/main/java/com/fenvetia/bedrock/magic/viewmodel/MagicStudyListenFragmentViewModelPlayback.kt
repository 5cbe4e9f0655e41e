/*
 * Page-audio side of the listen view model. playPage waits in 100 ms steps until pagePlayer is set
 * to play and is ready, buffering or ended. It then stays in an inner loop that sends the position
 * to updateVoiceProgress and adds 100 ms to mListenTime on each pass, and it returns once that
 * state is left. saveListenTime later sends mListenTime to DDStudyRepository in whole seconds and
 * keeps the remainder, so the two share mListenTime as the running counter.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.google.android.exoplayer2.Player
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult
import com.sybelio.logger.YrLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MagicStudyListenFragmentViewModel {

    /**
     * Only clears playingWords; no audio is started here.
     */
    private suspend fun playKeyWord() {
        playingWords.value = false
    }

    // Polls the page player every 100 ms while it is playing and pushes the progress to the UI.
    private suspend fun playPage() {
        var shouldContinue = true
        while (shouldContinue) {
            // The player state is read and the UI updated on the main thread; only the wait moves
            // to IO.
            withContext(Dispatchers.Main) {
                if (pagePlayer?.playWhenReady == true &&
                    (pagePlayer?.playbackState == Player.STATE_READY
                            || pagePlayer?.playbackState == Player.STATE_BUFFERING
                            || pagePlayer?.playbackState == Player.STATE_ENDED)
                ) {
                    do {
                        val voiceCurrentProgress = pagePlayer?.currentPosition?.toInt() ?: 0
                        updateVoiceProgress(voiceCurrentProgress, false, true, true, true, true, true)
                        // Time is counted per pass, not measured: ten passes add 1,000 ms whatever
                        // the real delay was, and passes made while the seek bar is dragged add
                        // nothing.
                        if (!isSeekBarTracking) {
                            mListenTime += 100
                            YrLogger.d(TAG, "onPlaying mListenTime $mListenTime")
                        }
                        withContext(Dispatchers.IO) {
                            YrLogger.d(TAG, "onPlayClick currentTime $voiceCurrentProgress")
                            delay(100)
                        }
                    } while (pagePlayer?.playWhenReady == true &&
                        (pagePlayer?.playbackState == Player.STATE_READY
                                || pagePlayer?.playbackState == Player.STATE_BUFFERING
                                || pagePlayer?.playbackState == Player.STATE_ENDED))
                    YrLogger.d(TAG, "onPlayClick finish ${pagePlayer?.playWhenReady} ${pagePlayer?.playbackState}")
                    // Set only after a playing stretch, so a player that never starts keeps the
                    // function waiting.
                    shouldContinue = false
                }
            }
            if (shouldContinue) delay(100)
        }
    }

    private suspend fun saveListenTime() {
        // Sends whole seconds: 2,950 ms is sent as 2, and a successful save keeps the
        // leftover 950 ms.
        val sentSeconds = (mListenTime / 1000).toInt()
        val result = DDStudyRepository.saveListenTime(
            courseId = curCourseData.value?.id,
            lessonId = curLessonData.value?.id,
            chapterId = curTaskData.value?.chapterId,
            listenTime = sentSeconds
        )
        // Results that are not a Success leave mListenTime untouched.
        if (result is YQResult.Success) {
            result.data?.run {
                // Reduced by the sent time only when the server reports success, so failed saves
                // keep accumulating time for the next call.
                if (success) {
                    mListenTime -= sentSeconds * 1000
                }
            }
        }
    }

}
