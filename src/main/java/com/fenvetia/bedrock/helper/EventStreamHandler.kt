/*
 * Keeps FlutterHelper's event sink set while Flutter listens on the event channel and nulls it on
 * cancel, so postEventBlock then sends nothing.
 */
package com.fenvetia.bedrock.helper

import io.flutter.plugin.common.EventChannel

/**
 * 用于接收flutter端订阅的事件
 */
class EventStreamHandler : EventChannel.StreamHandler {
    override fun onCancel(arguments: Any?) {
        FlutterHelper.setEventSink(null)
    }

    override fun onListen(
        arguments: Any?,
        eventSink: EventChannel.EventSink?
    ) {
        FlutterHelper.setEventSink(eventSink)
    }
}
