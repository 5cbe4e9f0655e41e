/*
 * Raises the empty flag and clears the selected course together.
 */
package com.fenvetia.bedrock.magic.viewmodel

internal fun MagicStudyHomeFragmentViewModel.showEmptyState() {
    this.showEmpty.value = true
    curCourse.value = null
}
