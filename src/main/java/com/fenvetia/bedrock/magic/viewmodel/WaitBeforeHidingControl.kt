/*
 * Suspends the caller for 5000 ms; it sets no state itself.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.delay

internal suspend fun MagicStudySpeakFragmentViewModel.waitBeforeHidingControl() {
    delay(5000)
}
