package com.fenvetia.bedrock.helper

import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions

/**
 * 页面跳转回调
 */
class RouterCallback : FlutterBoostDelegate {
    /**
     * Unlike the other override, this one unpacks options into separate arguments for openPage.
     */
    override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
        // 使用当前 Activity 打开页面
        RouterManager
            .openPage(
                FlutterBoost.instance().currentActivity(),
                options.pageName(),
                options.arguments()
            )
    }

    override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
        RouterManager.openFlutterPage(options)
    }
}
