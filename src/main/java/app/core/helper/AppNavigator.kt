/*
 * Routes screens through YQRouter and a NavController. navigate checks the route, then login, then
 * the optional interceptor, in that order. It then builds a postcard from the URI or the route and
 * packs params into a Bundle with putMapIntoBundle. openWebPage appends query params and picks a
 * web route, and the remaining helpers wrap NavController calls.
 */
package app.core.helper

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import app.util2.ActivityUtils
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.sybelio.library.router.YQRouter
import java.io.Serializable

/**
 * 应用导航辅助类
 * 提供应用导航相关的功能，包括路由跳转、页面导航、参数传递等操作
 */
object AppNavigator {
    interface RouteInterceptor {
        /**
         * Returning true stops navigate before any router call; it is asked only after the
         * empty-route and login checks pass.
         */
        fun intercept(context: Context?, route: String?, params: Map<String, Any?>?, requireLogin: Boolean, uri: Uri?): Boolean
    }

    /**
     * Shared by every navigate call; null disables interception.
     */
    var interceptor: RouteInterceptor? = null

    @JvmStatic
    fun goBack(activity: FragmentActivity) {
        activity.onBackPressed()
    }

    private fun putMapIntoBundle(map: Map<String, Any?>?, bundle: Bundle?) {
        if (bundle == null) return
        if (map != null) {
            for ((key, value) in map) {
                // Order matters: boxed numbers and Boolean are also Serializable, so they must
                // match first. String goes through putSerializable, and null or unlisted types are
                // skipped silently.
                when (value) {
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Serializable -> bundle.putSerializable(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                }
            }
        }
    }

    @JvmStatic
    fun navigateSafely(navController: NavController, @IdRes destinationId: Int, args: Bundle? = null) {
        try {
            navController.navigate(destinationId, args)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    @JvmStatic
    fun popTo(navController: NavController, @IdRes destinationId: Int) {
        // inclusive=false keeps destinationId on the stack and pops only the entries above it.
        navController.popBackStack(destinationId, false)
    }

    fun navigate(
        context: Context? = null,
        route: String?,
        params: Map<String, Any?>? = null,
        requireLogin: Boolean = false,
        uri: Uri? = null
    ) {
        if (route.isNullOrEmpty()) return
        if (requireLogin && !LoginUtils.isLogin()) {
            // The requested route and params are not passed on; only the splash route opens.
            YQRouter.getIntance().build("splash").navigation(context)
            return
        }
        if (interceptor?.intercept(context, route, params, requireLogin, uri) == true) return
        // With a URI, the route string only serves the empty check and the interceptor. Both
        // branches attach the same params bundle.
        if (uri != null) {
            val postcard = YQRouter.getIntance().build(uri)
            val bundle = Bundle()
            putMapIntoBundle(params, bundle)
            postcard.withBundle(bundle)
            postcard.navigation(context)
        } else {
            val postcard = YQRouter.getIntance().build(route)
            val bundle = Bundle()
            putMapIntoBundle(params, bundle)
            postcard.withBundle(bundle)
            postcard.navigation(context)
        }
    }

    fun openWebPage(context: Context?, url: String?, params: String = "") {
        val activity = ActivityUtils.findActivity(context) ?: return
        if (url.isNullOrEmpty()) {
            ToastHelper.showToast("未获取到配置地址，请重启app重试～")
            return
        }
        try {
            // Example: "a/b?x=1" with params "k=2" gives "a/b?x=1&k=2", and "a/b" gives "a/b?k=2".
            // The default empty params leave a trailing "&" or "?".
            val finalUrl =
                if (url.contains("?")) "${url}&${params}" else "${url}?${params}"

            // The substring may come from the URL or from the params; it selects dd_web_h, and any
            // other URL goes to dd_web.
            if (finalUrl.contains("orientation=landscape")) {
                YQRouter.getIntance().build("dd_web_h")
                    .withString("load_url", finalUrl)
                    .navigation(activity)
            } else {
                YQRouter.getIntance().build("dd_web")
                    .withString("load_url", finalUrl)
                    .navigation(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openWebPageFromView(view: View, url: String?, params: String = "") {
        openWebPage(view.context, url, params)
    }

    fun setNavGraph(
        navController: NavController,
        @NavigationRes navigationGraphId: Int,
        @IdRes startDestinationId: Int? = null,
        args: Bundle? = null
    ) {
        // Both branches inflate the graph and may override its start destination; they differ only
        // in whether args are passed to setGraph.
        if (args != null) {
            val graph = navController.navInflater.inflate(navigationGraphId)
            if (startDestinationId != null) {
                graph.setStartDestination(startDestinationId)
            }
            navController.setGraph(graph, args)
        } else {
            val graph = navController.navInflater.inflate(navigationGraphId)
            if (startDestinationId != null) {
                graph.setStartDestination(startDestinationId)
            }
            navController.setGraph(graph)
        }
    }
}
