/*
 * Clears the record path and zeroes the current page's temporary teacher audio time.
 */
package com.fenvetia.bedrock.magic.viewmodel

internal fun MagicTeacherCorrectViewModel.clearRecordStateOnDelete() {
    recordPath.value = ""
    curPageData.value = curPageData.value.apply {
        this?._teacherTempAudioTime = 0
    }
}
