/*
 * Suspends for 180000 ms, that is 3 minutes, the recording limit.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.delay

suspend fun waitRecordTimeout() {
    delay(180000)
}
