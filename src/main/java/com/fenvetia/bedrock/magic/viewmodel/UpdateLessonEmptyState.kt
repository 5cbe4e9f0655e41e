/*
 * Sets the empty flag from the lesson list. The tag flag is also true when curLesson's _index
 * exceeds zero.
 */
package com.fenvetia.bedrock.magic.viewmodel

internal fun MagicStudyHomeFragmentViewModel.updateLessonEmptyState() {
    showEmpty.value = lessonsData.value?.isEmpty()

    showHasBugTag.value = if ((curLesson.value?._index ?: 0) > 0) {
        true
    } else {
        lessonsData.value?.isEmpty()
    }
}
