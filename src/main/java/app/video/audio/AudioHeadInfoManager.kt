/*
 * Parses a JSON object of HTTP headers for audio playback and passes them to the media manager.
 * The name of any user-agent key is passed separately from the header map. A default Host header
 * is added when none is present. Invalid JSON is logged and no update is made.
 */
package app.video.audio

import com.sybelio.exoplayer.JCMediaManager
import com.sybelio.logger.YrLogger
import com.sybelio.utils.Utils
import org.json.JSONException
import org.json.JSONObject

/**
 * 处理 headinfo 信息
 */
object AudioHeadInfoManager {
    private const val TAG = "AudioHeadInfoManager"

    /**
     * 设置headinfo
     *
     * @param headInfo 音频播放时http请求中需要添加的header
     */
    fun applyHeadInfo(headInfo: String?) {
        val headInfos = HashMap<String, String>()
        if (!Utils.isStringEmpty(headInfo)) {
            try {
                val json = JSONObject(headInfo)
                val hostIterator = json.keys()
                // This stays empty when the JSON has no user-agent key in any letter case.
                var userAgentKey = ""
                var hasHost = false
                while (hostIterator.hasNext()) {
                    val hostKey = hostIterator.next()
                    val hostValue = json.getString(hostKey)
                    if (!Utils.isStringEmpty(hostKey)) {
                        // The user-agent entry is kept out of the map, and only its key name is
                        // recorded.
                        if (hostKey.lowercase() == "user-agent") {
                            userAgentKey = hostKey
                            continue
                        }
                        headInfos[hostKey] = hostValue
                    } else {
                        headInfos[hostKey] = hostValue
                    }
                    if (!Utils.isStringEmpty(hostKey) && !Utils.isStringEmpty(hostKey)) {
                        if (hostKey.lowercase() == "host") {
                            hasHost = true
                        }
                    }
                }
                // Host detection ignores case, so a lowercase "host" key also prevents this
                // default.
                if (!hasHost) {
                    headInfos["Host"] = "video.example"
                }
                JCMediaManager.updateHeadInfo(userAgentKey, headInfos)
            } catch (e: JSONException) {
                YrLogger.e(TAG, e.localizedMessage)
            }
        }
    }
}
