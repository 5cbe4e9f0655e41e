/*
 * Raises the loading flag that the save and reject result handlers lower again.
 */
package com.fenvetia.bedrock.magic.viewmodel

internal fun markLoading(viewModel: MagicTeacherCorrectWorkDetailViewModel) {
    viewModel.isShowLoading.value = true
}
