/*
 * Runnable that reads the JSON payload to choose between two players: the fragment's dub-and-grade
 * bridge or the separate CommonPlayerActivity. It records the choice in the fragment's dub flag.
 * The pause and seek runnables check that flag to decide whether to reach the bridge. Parse errors
 * and other exceptions are printed and dropped.
 */
package com.fenvetia.bedrock.widget.webkit

import com.fenvetia.bedrock.media.CommonPlayerActivity
import com.sybelio.utils.Utils
import org.json.JSONException
import org.json.JSONObject

class PlayVideoRunnable (
    private val payload: String?,
    private val mWebViewFragment: CommonWebViewFragment
) : Runnable {
    override fun run() {
        try {
            if (!Utils.isStringEmpty(payload)) {
                try {
                    val jsonObject = JSONObject(payload)
                    val fullScreen = jsonObject.optBoolean("fullScreen", true)
                    val voiceDubbingType = jsonObject.optInt("voiceDubbingType")
                    // fullScreen defaults to true and voiceDubbingType to 0 when absent. For
                    // example, {"fullScreen":true,"voiceDubbingType":2} goes to the bridge, while
                    // {} launches the player activity with the current URL.
                    if (!fullScreen || voiceDubbingType == 1 || voiceDubbingType == 2 || voiceDubbingType == 3 || voiceDubbingType == 4) {
                        mWebViewFragment.setDubEnabled(true)
                        mWebViewFragment.getDubAndGradeBridge()?.playerVideo(payload)
                    } else {
                        mWebViewFragment.setDubEnabled(false)
                        CommonPlayerActivity.launchFromJson(
                            mWebViewFragment.requireActivity(),
                            payload,
                            CommonWebViewFragment.getCommonWebView(mWebViewFragment)!!.currentUrl
                        )
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
