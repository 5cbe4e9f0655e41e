/*
 * Shows the video control by setting the shared showVideoControl flag to true.
 */
package com.fenvetia.bedrock.magic.viewmodel

internal suspend fun MagicStudySpeakFragmentViewModel.showVideoControlNow() {
    showVideoControl.value = true
}
