/*
 * Suspends the caller for 2000 ms. The scope argument is not used.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class OriginScrollDelay : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)
    }

}
