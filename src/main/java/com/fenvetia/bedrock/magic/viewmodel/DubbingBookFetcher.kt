package com.fenvetia.bedrock.magic.viewmodel

import app.animation.ResultSource
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult

class DubbingBookFetcher(
    private val model: DDStudyDubbingFragmentViewModel
) : ResultSource {
    override suspend fun fetch(): YQResult<HttpResult<*>> {
        // Reads model.bookId at each call, so the request uses the latest book id.
        return DDStudyRepository.instance.getDubbingBook(model.bookId)
    }
}
