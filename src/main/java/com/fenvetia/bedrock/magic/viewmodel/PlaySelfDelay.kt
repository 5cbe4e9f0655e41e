/*
 * Suspends the caller for 150 ms, the same as playOriginDelay.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.delay

internal suspend fun DDStudyDubbingFragmentViewModel.`playSelfDelay`(): Unit = this.run {
    delay(150)
}
