/*
 * Starts recording on the main thread, then stamps lastPlayTime, even when startRecordEngine
 * returned early for empty text.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startRecordAndMarkTime(viewModel: MagicStudyFollowReadFragmentViewModel) {
    // 开始录音
    withContext(Dispatchers.Main) {
        startRecordEngine(viewModel)
    }

    // 记录当前时间
    viewModel.lastPlayTime = System.currentTimeMillis()

}
