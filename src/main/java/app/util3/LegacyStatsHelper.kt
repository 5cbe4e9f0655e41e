/*
 * Forwards camera errors, native-request errors and upload successes to
 * StatsHelper.logEventWithParams under fixed event names, replacing null arguments with empty
 * strings.
 */
package app.util3

import app.core.helper.StatsHelper

/**
 * 相机组件与原生请求的统计上报
 */
@Deprecated("StatsHelper")
object LegacyStatsHelper {
    /**
     * JvmStatic lets Java callers invoke this method without the INSTANCE reference.
     */
    @JvmStatic
    fun reportCameraError(type: String?, errorMessage: String?) {
        StatsHelper.logEventWithParams("camera_component", "server_returns_exception", params = *arrayOf(type ?: "", errorMessage ?: ""))
    }

    fun reportNativeError(type: String?, errorInfo: String?) {
        StatsHelper.logEventWithParams("native_request_error", "native_request_error_info", params = *arrayOf(type ?: "", errorInfo ?: ""))
    }

    fun reportUploadSuccess(filePath: String?) {
        StatsHelper.logEventWithParams("camera_component", "uploadImageSuccess", params = *arrayOf(filePath ?: ""))
    }
}
