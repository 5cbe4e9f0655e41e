/*
 * Hides the loading state by setting the model's showLoading to false.
 */
package com.fenvetia.bedrock.magic.viewmodel

class ResetLoadingState(
    private val model: DDStudyDubbingFragmentViewModel
) {
    suspend fun run() {
        model.showLoading.value = false
    }
}
