/*
 * Sends one word's spelling and splitting answers, with the view model's ids, to the study
 * repository, then handles the reply on the main thread. When the reply reports success, it sets
 * the word's flags, refreshes its row, checks whether all words are done and then runs the
 * callback. Any other outcome only shows a retry toast.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.model.MagicWordData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult
import com.sybelio.logger.YrLogger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MagicStudyWordViewModel.submitWordAnswerRequest(
    word: MagicWordData?,
    onSuccess: (() -> Unit)?
) {

    val result = DDStudyRepository.instance.submitPracticeAnswer(
        userId,
        LoginUtils.getUserId(),
        courseId,
        lessonId,
        taskId,
        word?.wordId,
        word?._spellAnswers,
        word?._spellCorrectResult,
        word?._splitAnswer,
        word?._splitCorrectResult
    )

    // The result updates the word list, so it is handled on the main thread
    withContext(Dispatchers.Main) {
        when (result) {
            is YQResult.Success -> {
                if (result.data?.success == true) {
                    YrLogger.d(tag, "提交答案成功")
                    word?.let {
                        // Completed only when both results are true. A null counts as false, so
                        // split true with spell null gives completed false.
                        it.completed = it._splitCorrectResult == true && it._spellCorrectResult == true
                        it.phoneticCorrect = it._splitCorrectResult == true
                        it.phonicsCorrect = it._spellCorrectResult == true
                    }

                    // A null word or a null index refreshes row 0.
                    wordListAdapter.notifyItemChanged(word?._index ?: 0)
                    checkAllWordsCompleted()
                    onSuccess?.invoke()
                } else {
                    ToastHelper.showToast("提交答案失败，请重试")
                }
            }
            else -> ToastHelper.showToast("提交答案失败，请重试")
        }
    }
}
