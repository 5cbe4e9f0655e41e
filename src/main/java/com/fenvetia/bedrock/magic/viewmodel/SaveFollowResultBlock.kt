/*
 * Saves a follow-read result in two steps: on the main thread it turns on the view model's loading
 * state, then on the IO dispatcher it hands the engine result, context, current follow data and
 * recording path to the view model's save request. When the view model has no current follow data,
 * nothing runs and no loading is shown.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context
import com.fenvetia.bedrock.magic.model.MagicFollowReadData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveFollowResultBlock(
    viewModel: MagicStudyFollowReadFragmentViewModel,
    resultContent: String,
    context: Context,
    selfAudioUrl: String
) {
    // The follow data is read once here, so the IO step sends this object even if curFollowData is
    // set to another value while switching threads.
    val curFollowData = viewModel.curFollowData.value ?: return

    // 1. 在主线程执行
    withContext(Dispatchers.Main) {
        saveFollowResultMainBlock(viewModel)
    }

    // 2. 在IO线程执行
    withContext(Dispatchers.IO) {
        saveFollowResultIoBlock(
            viewModel = viewModel,
            resultContent = resultContent,
            context = context,
            followReadData = curFollowData,
            recordPath = selfAudioUrl
        )
    }
}

/** Shows the loading state while the result is sent. */
fun saveFollowResultMainBlock(viewModel: MagicStudyFollowReadFragmentViewModel) {
    viewModel.showLoadingTrue()
}

/** Sends the engine result; the server's answer decides pass or fail. */
suspend fun saveFollowResultIoBlock(
    viewModel: MagicStudyFollowReadFragmentViewModel,
    resultContent: String,
    context: Context,
    followReadData: MagicFollowReadData,
    recordPath: String
) {
    viewModel.saveFollowResultRequest(resultContent, context, followReadData, recordPath)
}
