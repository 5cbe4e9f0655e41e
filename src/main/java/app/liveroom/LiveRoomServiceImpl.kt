/*
 * Binds the live room library's LiveRoomService hooks to the host app. The hooks run the library's
 * environment check against the top activity, supply a logger loader and pass playback statistics
 * from JSON to VideoStatsHelper. They also open URLs through the web route and react to named
 * PostMan messages and method calls. The overrides for openActivity and revokeMethod run the base
 * behaviour first and then dispatch on the name. Hooks with empty bodies do nothing.
 */
package app.liveroom

import android.app.Activity
import android.content.Context
import com.fenvetia.bedrock.magic.view.MagicStudyActivity
import com.fenvetia.bedrock.media.video.VideoStatsHelper
import com.sybelio.activity.ActivityManager
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig
import com.sybelio.library.liveroom.log.LiveRoomLog
import com.sybelio.library.liveroom.log.proxy.BrLoggerProxy
import com.sybelio.library.liveroom.log.proxy.CommonLoggerProxyLoader
import com.sybelio.library.liveroom.log.proxy.LoggerProxy
import com.sybelio.library.liveroom.log.proxy.LoggerProxyLoader
import com.sybelio.library.liveroom.service.LiveRoomService
import com.sybelio.library.liveroom.service.call.LiveRoomServiceCallback
import com.sybelio.library.router.YQRouter
import com.sybelio.manager.EventCenterManager
import com.sybelio.service.PostMan
import com.sybelio.service.PostMethodParams
import com.sybelio.utils.ContextProvider
import org.json.JSONObject

class LiveRoomServiceImpl : LiveRoomService() {



    init {
        LiveRoomLog.d("CommonServiceImpl init")
    }

    override fun onCheckEnv() {
        // When there is no top activity, the environment check is skipped.
        ActivityManager.getInstance().topActivity?.let {
            LiveRoomLibraryConfig.checkEnv(it)
        }

    }

    override fun onCreateReportLoggerLoader(): LoggerProxyLoader? {
        // The loader is given a single BrLoggerProxy, cast to LoggerProxy to form the array.
        return CommonLoggerProxyLoader(arrayOf(BrLoggerProxy() as LoggerProxy))
    }

    override fun onHandleVideoLog(data: JSONObject?) {
        // When data is null, every field falls back, so collectPlayBack receives false, 0, 0, 0,
        // "", "". When data is present but keys are missing, org.json gives the same defaults.
        val end = data?.optBoolean("end") ?: false
        val session = data?.optLong("session") ?: 0L
        val currentPosition = data?.optLong("currentPosition") ?: 0L
        val duration = data?.optLong("duration") ?: 0L
        val liveId = data?.optString("liveId") ?: ""
        val liveName = data?.optString("liveName") ?: ""

        VideoStatsHelper.getInstance().collectPlayBack(end, session, currentPosition, duration, liveId, liveName)
    }

    override fun onOpenWebView(context: Context, url: String) {
        try {
            // Navigation uses the application context rather than the context passed in. Any
            // routing exception is logged and swallowed.
            YQRouter.getIntance().build("yq_web")
                .withString("load_url", url)
                .navigation(ContextProvider.getApplicationContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onExitCourseRoom() {
    }

    override fun openActivity(context: Context?, postMan: PostMan) {
        super.openActivity(context, postMan)
        // "live_sdk_exit" posts an asynchronous event to notify listeners that the live SDK has
        // exited. "live_sdk_enter_live_room" and any other name do nothing beyond the base
        // handling.
        when(postMan.name) {
            "live_sdk_exit" -> {
                // 通知直播退出
                EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(4006))
            }
            "live_sdk_enter_live_room" -> {

            }
        }
    }

    override fun doHandleCall(type: String, data: JSONObject?, callback: LiveRoomServiceCallback?) {
    }

    override fun revokeMethod(param: PostMethodParams?) {
        super.revokeMethod(param)
        when(param?.name) {
            "startCorrect" -> {
                var correctJsonString:String=""
                // The first parameter is read only when it is a String; otherwise the string stays
                // empty.
                if(param!!.params.isNotEmpty()){
                    val jsonObj = param!!.params[0]
                    if(jsonObj is String){
                        correctJsonString=jsonObj
                    }
                }
                // MagicStudyActivity is started from the last entry in ActivityManager's activity
                // list, not from the top activity used by onCheckEnv.
                val activity: Activity? = ActivityManager.getInstance().activities.last()
                activity?.let {
                    MagicStudyActivity.start(it)
                }
            }
        }
    }

}
