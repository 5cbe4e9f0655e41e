/*
 * Suspends the caller for 50 ms. The scope argument is not used.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PlayOriginShortDelay : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(50)
    }

}
