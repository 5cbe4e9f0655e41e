/*
 * Deletes the file at recordPath and returns null when no path is set, otherwise the caught
 * Result.
 */
package com.fenvetia.bedrock.magic.viewmodel

import java.io.File

internal fun MagicTeacherCorrectViewModel.deleteRecordOnDelete(): Result<Boolean>? {
    return recordPath.value?.let {
        runCatching { File(it).delete() }.also {
            it.exceptionOrNull()?.printStackTrace()
        }
    }
}
