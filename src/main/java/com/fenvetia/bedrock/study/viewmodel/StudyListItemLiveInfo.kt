/*
 * Fetches live-room info off the main thread with fetchLiveInfoResult, then applies it to the view
 * on Main through applyLiveInfoResult.
 */
package com.fenvetia.bedrock.study.viewmodel

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun studyListItemLiveInfo(vm: StudyFragmentVM.StudyListItemLiveVM, v: View) {
    val result = withContext(Dispatchers.IO) {
        fetchLiveInfoResult(vm)
    }
    withContext(Dispatchers.Main) {
        applyLiveInfoResult(result, v, vm)
    }
}
