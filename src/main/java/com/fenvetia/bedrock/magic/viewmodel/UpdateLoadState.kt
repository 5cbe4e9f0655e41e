/*
 * Ends loading, flags the page empty when the homework list is missing or empty, and updates the
 * submit permission.
 */
package com.fenvetia.bedrock.magic.viewmodel

internal fun updateLoadState(viewModel: MagicTeacherCorrectWorkDetailViewModel) {
    viewModel.isShowLoading.value = false
    viewModel.isShowEmpty.value = viewModel.detailData.value?.homeWorkInfos?.isEmpty() ?: true
    viewModel.canSubmit.value = viewModel.isAllCorrected()
}
