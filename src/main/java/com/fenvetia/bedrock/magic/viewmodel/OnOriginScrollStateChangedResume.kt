/*
 * Flags a sentence change, then reassigns the chapter's current origin to itself to publish it
 * again.
 */
package com.fenvetia.bedrock.magic.viewmodel

fun MagicStudyAudioFragmentViewModel.onOriginScrollStateChangedResume() {
    isSentenceChanged = true
    getChapterCurOrigin().value = getChapterCurOrigin().value
}
