/*
 * Opens a live room from a JSON route string. openLiveRoomFromJson adds source and product-line
 * keys to the JSON, resets video statistics and hands off to openLiveStream. openLiveStream
 * refuses with a prompt unless the special mode flag is set. Otherwise it prepares the router, the
 * live service and the room route, then calls the room router, passing an extra true flag outside
 * production.
 */
package app.fragment

import android.content.Context
import android.text.TextUtils
import app.liveroom.LiveRoomServiceImpl
import app.core.ui.StudyPromptDialog
import app.util2.AppEnvironment
import app.util2.AppLog
import com.fenvetia.bedrock.base.BaseApp
import com.fenvetia.bedrock.helper.RouterManager
import com.fenvetia.bedrock.media.video.VideoStatsHelper
import com.sybelio.library.liveroom.br.router.BrRoomRouterAdapter
import com.sybelio.library.liveroom.http.CourseNetworkConnectChangedReceiver
import com.sybelio.library.liveroom.http.CourseNetworkManager
import com.sybelio.library.liveroom.router.LiveRoomRouter
import com.sybelio.library.router.YQRouter
import com.sybelio.logger.YrLogger
import com.sybelio.service.ServiceCenterManager
import org.json.JSONException
import org.json.JSONObject

object LiveRoomManager {

    /**
     * Runs on every open; initRouter and registerLiveService each skip work that was already done.
     */
    private fun initLiveRoom() {
        /**
         * 初始化路由，保证路由服务可用
         */
        initRouter()
        /**
         * 注册直播服务
         */
        registerLiveService()

        /**
         * 检查直播房间路由
         */
        BrRoomRouterAdapter.checkRouter(RouterManager.getRouterConfig())

        // A value of -1 marks an unset connection type, and only then is it read from the current
        // network data.
        if (CourseNetworkManager.connectType == -1) {
            CourseNetworkManager.connectType = CourseNetworkConnectChangedReceiver.getNetData().type
        }
    }

    private fun initRouter() {
        var router: YQRouter? = null
        // An exception from getIntance is taken to mean the router is not initialized: router
        // stays null and RouterManager initializes it with the application.
        try {
            router = YQRouter.getIntance()
            YrLogger.e("YQZYLiveManager", "YQRouter已初始化")
        } catch (e: Throwable) {
            YrLogger.e("YQZYLiveManager", "YQRouter未初始化，需要重新初始化一下")
            e.printStackTrace()
        }

        if (null == router) {
            RouterManager.initRouter(BaseApp.application)
        }
    }


    /**
     * 注册直播服务
     */
    fun registerLiveService() {
        // Registers under the live_sdk key only once; a service already there is kept.
        if (ServiceCenterManager.getService("live_sdk") == null) {
            ServiceCenterManager.addService("live_sdk", LiveRoomServiceImpl())
        }
    }


    /**
     * 开启直播间
     */
    fun openLiveRoomFromJson(context: Context?, route_map: String?) {
        if (TextUtils.isEmpty(route_map)) {
            return
        }
        var jsonObject: JSONObject
        var route_mapNew = route_map
        // For {"id":1} the route gains "from":"RalleTo" and "product_line":"br". Invalid JSON is
        // passed on unchanged, without those keys.
        try {
            jsonObject = JSONObject(route_map)
            jsonObject.put("from", "RalleTo")
            jsonObject.put("product_line", "br")

            route_mapNew = jsonObject.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        VideoStatsHelper.getInstance().reset()
        openLiveStream(context, route_mapNew)
    }

    fun openLiveStream(context: Context?, route_map: String?) {
        AppLog.logDebug("LIVE_ROOM", route_map)
        // With the flag off, a prompt is shown and nothing is initialized or opened.
        if (!AppEnvironment.isSpecialModeFlag()) {
            StudyPromptDialog.show("当前版本暂不支持直播~")
            return
        }
        initLiveRoom()

        /**
         * 开启直播间
         */
        if (!AppEnvironment.isProdServer()) {
            LiveRoomRouter.openLiveStream(context, route_map, AppEnvironment.isSpecialModeFlag(), true)
        } else {
            LiveRoomRouter.openLiveStream(context, route_map, AppEnvironment.isSpecialModeFlag())
        }
    }


}
