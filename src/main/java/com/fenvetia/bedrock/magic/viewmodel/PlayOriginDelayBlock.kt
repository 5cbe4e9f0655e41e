/*
 * Suspends the caller for 150 ms. The scope argument is not used.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PlayOriginDelay : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(150)
    }

}
