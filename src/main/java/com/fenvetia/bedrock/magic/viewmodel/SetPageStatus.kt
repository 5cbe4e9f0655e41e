/*
 * Publishes the given page status code through pageStatusLive without checking its range.
 */
package com.fenvetia.bedrock.magic.viewmodel

fun MagicStudyListenFragmentViewModel.setPageStatus(pageStatus: Int) {
    this.pageStatusLive.value = pageStatus
}
