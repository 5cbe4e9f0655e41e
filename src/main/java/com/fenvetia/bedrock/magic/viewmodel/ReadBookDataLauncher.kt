/*
 * Runs model.getDubbingBookData as a child coroutine of the given scope and suspends until it
 * completes, so launch returns only after loading ends.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ReadBookDataLauncher(
    private val model: DDStudyDubbingFragmentViewModel,
    private val context: Context
) {
    suspend fun launch(scope: CoroutineScope) {
        val job = scope.async { model.getDubbingBookData(context) }
        job.await()
    }
}
