/*
 * Forwards the current voice progress to syncProgress, using 0 when unset, with seven fixed
 * boolean flags.
 */
package com.fenvetia.bedrock.magic.viewmodel

fun MagicStudyListenFragmentViewModel.syncExplainProgress() {
    this.syncProgress(
        voiceCurProgress.value ?: 0,
        false,
        false,
        false,
        false,
        true,
        false,
        true,
    )
}
