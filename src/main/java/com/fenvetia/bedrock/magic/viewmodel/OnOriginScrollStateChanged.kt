package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun onOriginScrollStateChanged() {
    // wait 3 seconds off the main thread, then switch back to the main thread
    withContext(Dispatchers.IO) {
        // delay suspends the coroutine without blocking the thread, so no IO thread is held for
        // the 3000 ms.
        delay(3000)
    }
    withContext(Dispatchers.Main) {
    }
}
