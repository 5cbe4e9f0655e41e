package com.fenvetia.bedrock.magic.viewmodel

fun MagicStudyListenFragmentViewModel.syncExplainProgress() {
    // A null progress is synced as 0; only the sentence and button syncs are on.
    this.syncProgress(
        progress = voiceCurProgress.value ?: 0,
        scrollInRange = false,
        adjustCurProgress = false,
        userSeek = false,
        fromUserFinish = false,
        syncSentence = true,
        forceUnfinish = false,
        syncyShowtOrigLastBtn = true,
    )
}
