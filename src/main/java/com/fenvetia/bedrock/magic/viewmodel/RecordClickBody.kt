/*
 * Starts recording on the Main dispatcher, then stamps recordStartTime once startRecording
 * returns, even if it failed.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DDStudyDubbingFragmentViewModel.`recordClickBody`(): Unit = this.run {
    withContext(Dispatchers.Main) {
        startRecording()
    }
    recordStartTime = System.currentTimeMillis()
}
