/*
 * Records live-room entry steps as JSON sync logs. The two public methods tag a step and a live id
 * with their source, native or h5, and pass them to writeLiveLog, which writes them through
 * ProductLine under the current user id. JSON errors are caught and printed, so they never reach
 * callers.
 */
package app.crash

import com.fenvetia.bedrock.base.utils.LoginUtils
import com.sybelio.library.liveroom.entity.ProductLine
import org.json.JSONException
import org.json.JSONObject

object LiveRoomLogger {
    const val EVENT_START_LIVE: String = "start_live"
    const val EVENT_REQ_SIGN: String = "req_sign"
    const val SOURCE_NATIVE: String = "native"
    const val SOURCE_H5: String = "h5"

    @Throws(JSONException::class)
    private fun writeLiveLog(step: String, liveId: String, source: String) {
        val json = JSONObject()
        json.put("step_from", source)
        json.put("step_live_id", liveId)
        json.put("step", step)
        // The user id is turned into a string by joining it with an empty string.
        ProductLine.get("br", LoginUtils.getUserId().toString() + "").writeSyncLog(
            "livelog",
            "br_enter_live_room",
            json
        )
    }

    fun logNativeStep(step: String, liveId: String) {
        try {
            writeLiveLog(step, liveId, SOURCE_NATIVE)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun logH5Step(step: String, liveId: String) {
        try {
            writeLiveLog(step, liveId, SOURCE_H5)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
