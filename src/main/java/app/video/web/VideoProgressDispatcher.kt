/*
 * Wraps a VideoProgress payload as a "playVideoProgress" custom event and passes it to the
 * callback, which runs dispatchEvent on window.document. Messages carrying any other payload are
 * ignored.
 */
package app.video.web

import com.sybelio.library.framgent.trigger.JsCustomEventMessage
import com.sybelio.manager.EventCenterManager
import com.sybelio.webkit.NativeCallJsFunctionName
import video.progress.VideoProgress

object VideoProgressDispatcher {
    /**
     * Built once and reused for every dispatch.
     */
    private var dispatchCommand: NativeCallJsFunctionName = NativeCallJsFunctionName("dispatchEvent", "window.document")

    fun dispatchProgress(eventMessage: EventCenterManager.EventMessage, callback: JsCallback) {
        if (eventMessage.mObject is VideoProgress) {
            val event = JsCustomEventMessage.buildTriggerEvent(
                "playVideoProgress",
                arrayOf((eventMessage.mObject as VideoProgress).toJson())
            )
            callback.callBackJsFunction(dispatchCommand, arrayOf<Any?>(event))
        }
    }
}
