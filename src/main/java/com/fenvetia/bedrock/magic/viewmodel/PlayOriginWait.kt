/*
 * Suspends for 50 ms; startOriginPlayback awaits it on the IO dispatcher.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.delay

internal suspend fun DDStudyDubbingFragmentViewModel.`playOriginWait`(): Unit = this.run {
    delay(50)
}
