/*
 * Suspends the caller while StudyRepo deletes the result update for an assignment on the IO
 * dispatcher.
 */
package com.fenvetia.bedrock.study.viewmodel

import com.fenvetia.bedrock.study.StudyRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteResultUpdateInBackground(assignmentId: String) {
    withContext(Dispatchers.IO) {
        StudyRepo.instance.delResultUpdate(assignmentId)
    }
}
