/*
 * Runs the repository call on the IO dispatcher, then handles its result on the main thread so the
 * .value assignments happen there.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MagicStudyFollowAnswerFragmentViewModel.saveFollowAnswer(content: String, context: Context) {
    val result = withContext(Dispatchers.IO) {
        fetchFollowResult(content)
    }
    withContext(Dispatchers.Main) {
        handleFollowResult(result, context)
    }
}
