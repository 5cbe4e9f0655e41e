/*
 * Re-syncs playback to the current voice progress, using 0 when none has been posted.
 */
package com.fenvetia.bedrock.magic.viewmodel

internal fun MagicStudyAudioFragmentViewModel.changePageStatusSyncProgress() {
  syncProgress(getVoiceCurProgress().value ?: 0, false, false, true, false, true)
}
