/*
 * Sends ad telemetry through LogHandlerManager. Ad events go out as JSON carrying the ad id and
 * dna. API request and repeat-request events go out as a map holding a timestamp. Each method
 * wraps its work in try/catch, so failures inside are caught rather than passed to the caller.
 * logBuriedPoint turns BuriedPointData into JSON with Gson and hands it to one of two click-detail
 * builders.
 */
package ad.api

import com.sybelio.logger.YrLogger
import com.sybelio.logger.upload.LogHandlerManager
import com.sybelio.utils.DateUtil
import com.sybelio.utils.GsonUtils
import org.json.JSONObject

object AdLogger {
    val logger = YrLogger("AdLogger")
    const val EVENT_SHOW = "show"
    const val EVENT_CLICK = "click"
    const val EVENT_LOAD = "load"
    const val EVENT_SKIP = "skip"
    const val KEY_VIEW_TIME = "vtime"
    const val KEY_DURATION = "dur"
    const val EVENT_END = "end"
    const val API_REQUEST_EVENT = "AD_SDK_REQUEST_API"
    const val API_REPEAT_EVENT = "AD_SDK_REQUEST_REPEAT_API"
    const val CODE_A = "o_DVhGEbbsMc"
    const val ACTION_CLICK = "CLICK"
    const val ACTION_CLOSE = "CLOSE"
    const val ACTION_SKIP = "SKIP"
    const val CODE_B = "o_Yhrw41qGWv"

    /**
     * Passes no caller JSON, so logAdEventWithData builds a fresh JSONObject.
     */
    fun logAdEvent(category: String?, option: String, adId: String?, dna: String?, extra: String? = null) {
        logAdEventWithData(category, option, adId, dna, extra, null)
    }

    fun logAdEventWithData(
        category: String?,
        option: String,
        adId: String?,
        dna: String?,
        extra: String? = null,
        jsonObject: JSONObject? = null
    ) {
        (jsonObject ?: JSONObject()).apply {
            // A jsonObject given by the caller is filled in place, so its existing keys are sent
            // too. Because put with a null value removes the key, a null adId or dna is left out.
            try {
                put("ad_id", adId)
                put("dna", dna)
                // s0 is added only when extra has text.
                if (!extra.isNullOrEmpty()) put("s0", extra)
                LogHandlerManager.onAdLogRealTime(category, option, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun logClickInfo(extraAd1: String?, order: String?, clickType: String?) {
        try {
            JSONObject().apply {
                put("extra_ad_1", extraAd1)
                put("order", order)
                put("click_type", clickType)
            }
        } catch (e: Exception) {
        }
    }

    fun logBuriedPoint(useDetail: Boolean, buriedPointData: BuriedPointData?, order: String?, clickType: String? = "") {
        // A failed Gson serialization falls back to an empty string rather than stopping the call.
        val extraAd1: String = try {
            GsonUtils.getGsson().toJson(buriedPointData)
        } catch (_: Exception) {
            ""
        }
        if (useDetail) {
            logClickEventDetail(extraAd1, order)
        } else {
            logClickInfo(extraAd1, order, clickType)
        }
    }

    fun logRepeatRequest(extra: String?) {
        try {
            LinkedHashMap<String, Any>().apply {
                try {
                    // If formatting the date throws, the event is still sent, just without
                    // ad_api_time.
                    val time: String = DateUtil.getStringToday(DateUtil.DEFAULT_TIME_FORMAT)
                    put("ad_api_time", time)
                } catch (e: Exception) {
                }
                LogHandlerManager.onEventRealTime(API_REPEAT_EVENT, extra, this)
            }
        } catch (e: Exception) {
        }
    }

    fun logRequest(extra: String?) {
        try {
            LinkedHashMap<String, Any>().apply {
                // Unlike logRepeatRequest, the time here is epoch milliseconds as a string, not a
                // formatted date.
                put("ad_api_time", System.currentTimeMillis().toString())
                LogHandlerManager.onEventRealTime(API_REQUEST_EVENT, extra, this)
            }
        } catch (e: Exception) {
        }
    }

    fun logClickEventDetail(extraAd1: String?, order: String?, clickType: String? = "") {
        try {
            JSONObject().apply {
                put("extra_ad_1", extraAd1)
                put("order", order)
                put("click_type", clickType)
            }
        } catch (e: Exception) {
        }
    }
}
