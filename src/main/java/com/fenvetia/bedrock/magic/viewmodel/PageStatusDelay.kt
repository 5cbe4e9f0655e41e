/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.delay

/**
 * 延时Helper
 */
internal class PageStatusDelay {

    suspend fun execute() {
        delay(1000)
    }
}
