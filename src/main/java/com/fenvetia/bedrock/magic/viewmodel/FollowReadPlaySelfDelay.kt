/*
 * Suspends the caller for about 150 ms on the IO dispatcher and plays nothing itself.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 播放自己录音时在后台等待150ms
 */
suspend fun MagicStudyFollowReadFragmentViewModel.playSelfDelay() {
    withContext(Dispatchers.IO) { delay(150) }
}
