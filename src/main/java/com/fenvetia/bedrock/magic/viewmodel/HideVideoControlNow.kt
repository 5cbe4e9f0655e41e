/*
 * Hides the video control by setting the shared showVideoControl flag to false.
 */
package com.fenvetia.bedrock.magic.viewmodel

internal suspend fun MagicStudySpeakFragmentViewModel.hideVideoControlNow() {
    showVideoControl.value = false
}
