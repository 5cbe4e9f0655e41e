/*
 * Publishes the given page status through the pageStatusLive value.
 */
package com.fenvetia.bedrock.magic.viewmodel

internal suspend fun MagicStudySpeakFragmentViewModel.postPageStatus(pageStatus: Int) {
    pageStatusLive.value = pageStatus
}
