/*
 * Runnable that posts the seek payload asynchronously under one event code. If dubbing is enabled,
 * it also passes the payload to the bridge's playerVideoSeekTime.
 */
package com.fenvetia.bedrock.widget.webkit

import com.sybelio.manager.EventCenterManager

public class SeekVideoRunnable (
    private val payload: String?,
    private val mWebViewFragment: CommonWebViewFragment
) : Runnable {
    override fun run() {
        EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(55005, payload))
        if (mWebViewFragment.isDubEnabled()) {
            mWebViewFragment.getDubAndGradeBridge()?.playerVideoSeekTime(payload)
        }
    }
}
