/*
 * Starts a save only when a current follow item exists. It first raises the flags on the main
 * thread, then runs the request and result handling.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MagicStudyFollowAnswerFragmentViewModel.saveFollowResult(content: String, context: Context) {
    if (curFollowData.value == null) return
    withContext(Dispatchers.Main) {
        markSaveFinished()
    }
    withContext(Dispatchers.IO) {
        saveFollowAnswer(content, context)
    }
}
