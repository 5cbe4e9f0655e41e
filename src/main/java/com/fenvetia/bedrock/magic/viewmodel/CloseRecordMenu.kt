/*
 * Deletes the recorded file on IO first, because the later reset on Main blanks the path that the
 * delete reads.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MagicTeacherCorrectViewModel.closeRecordMenu() = run {
    withContext(Dispatchers.IO) {
        deleteRecordOnClose()
    }
    withContext(Dispatchers.Main) {
        clearRecordStateOnClose()
    }
}
