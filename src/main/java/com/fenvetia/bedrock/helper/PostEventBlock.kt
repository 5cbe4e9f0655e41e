/*
 * Sends a map event to Flutter through FlutterHelper's stored sink on the main thread, and does
 * nothing when no sink is set.
 */
package com.fenvetia.bedrock.helper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 原生发送消息至Flutter
 */
suspend fun postEventBlock(event: Map<String, Any>) {
    withContext(Dispatchers.Main) {
        FlutterHelper.getEventSink()?.success(event)
    }
}
