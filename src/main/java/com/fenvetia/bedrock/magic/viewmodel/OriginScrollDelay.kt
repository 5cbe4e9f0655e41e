/*
 * Suspends the caller for two seconds without blocking its thread.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.delay

internal suspend fun DDStudyDubbingFragmentViewModel.`originScrollDelay`(): Unit = this.run {
    delay(2000)
}
