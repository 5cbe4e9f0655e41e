/*
 * Asks for an explanation of selected text: execute reads the current course, lesson and listen
 * ids from the view model when called and passes them, with the sentence id and search text, to
 * the repository, returning its result unchanged.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicListenExplainData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult

class ExplainRequest(
    private val viewModel: MagicStudyListenFragmentViewModel,
    private val sentenceId: String,
    private val searchContent: String
) {

    suspend fun execute(): YQResult<HttpResult<MagicListenExplainData>> {
        val ddStudyRepository = DDStudyRepository.instance
        // Each id is null while its LiveData holds no value, and it is passed on without a check.
        val curCourse = viewModel.curCourseData.value?.id
        val curLesson = viewModel.curLessonData.value?.id
        val curListen = viewModel.listenData.value?.id
        return ddStudyRepository.explainSelectedContent(
            curCourse, curLesson,
            curListen,
            sentenceId,
            searchContent
        )
    }
}
