/*
 * Suspending wrapper that asks the view model to fetch the work detail.
 */
package com.fenvetia.bedrock.magic.viewmodel

internal suspend fun loadWorkDetail(viewModel: MagicTeacherCorrectWorkDetailViewModel) {
    viewModel.getWorkDetailData()
}
