/*
 * Runnable that posts the payload asynchronously under two event codes. When the fragment's dub
 * flag is set, it also calls initVideoOnPauseVideo on the bridge.
 */
package com.fenvetia.bedrock.widget.webkit

import com.sybelio.manager.EventCenterManager

class PauseVideoRunnable (
    private val payload: String?,
    private val mWebViewFragment: CommonWebViewFragment
) : Runnable {
    override fun run() {
        EventCenterManager.asynSendEvent(
            EventCenterManager.EventMessage(
                1311,
                payload
            )
        )
        EventCenterManager.asynSendEvent(
            EventCenterManager.EventMessage(
                55004,
                payload
            )
        )
        // Skipped when the bridge is null; the flag comes from PlayVideoRunnable.
        if (mWebViewFragment.isDubEnabled()) {
            mWebViewFragment.getDubAndGradeBridge()?.initVideoOnPauseVideo()
        }
    }
}
