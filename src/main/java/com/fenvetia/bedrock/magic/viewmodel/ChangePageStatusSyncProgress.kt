package com.fenvetia.bedrock.magic.viewmodel

private fun MagicStudyAudioFragmentViewModel.changePageStatusSyncProgress() {
  // Sends 0 when no voice progress has been posted yet.
  syncProgress(voiceCurProgress.value ?: 0, false, false, true, false, true)
}
