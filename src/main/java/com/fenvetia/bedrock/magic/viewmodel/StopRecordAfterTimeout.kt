/*
 * Waits the recording time limit on IO, then stops the engine and clears the recording flag on
 * Main.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun stopRecordAfterTimeout(viewModel: MagicStudyFollowReadFragmentViewModel) {
    withContext(Dispatchers.IO) {
        waitRecordTimeout()
    }
    withContext(Dispatchers.Main) {
        stopRecordEngine(viewModel)
    }
}
