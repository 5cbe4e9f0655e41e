/*
 * Maps route keys to Android activities and sends each navigation request to a native screen, a
 * Flutter page or an external app. RouterConfig builds the key-to-RouteMeta table lazily, and
 * YQRouter reads it through getRouteMeta. initRouter must run first: it gives YQRouter the table
 * and points AppNavigator at this object, whose intercept forwards to navigateTo. navigateTo
 * applies the login gate, handles a fixed set of keys itself or through FlutterBoost, and passes
 * every other key to YQRouter with its params copied into a Bundle. openPageByUriWithScheme turns
 * an app-scheme, http or other URI into one of these calls, going through the splash route first
 * when MagicStudyActivity is not found.
 */
package com.fenvetia.bedrock.helper

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import app.config.AppConfig
import app.config.ServerConfig
import app.core.helper.AppNavigator
import app.util2.AppEnvironment
import app.util2.AppLogger
import app.util2.SystemHelper
import app.permission.request.PermissionSettingsHelper
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.fenvetia.bedrock.address.view.AddressManageActivity
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.livelist.MineLiveListActivity
import com.fenvetia.bedrock.magic.view.DDStudyCompleteInfoActivity
import com.fenvetia.bedrock.magic.view.MagicStudyActivity
import com.fenvetia.bedrock.media.CommonPlayerActivity
import com.fenvetia.bedrock.nettool.NetToolActivity
import com.fenvetia.bedrock.scheme.view.SchemeActivity
import com.fenvetia.bedrock.signin.LoginActivity
import com.fenvetia.bedrock.splash.SplashActivity
import com.fenvetia.bedrock.testweb.TestWebActivity
import com.fenvetia.bedrock.widget.CommonFlutterActivity
import com.fenvetia.bedrock.widget.webkit.CommonWebViewActivity
import com.fenvetia.bedrock.widget.webkit.HCommonWebViewActivity
import com.sybelio.library.extplugin.RepluginInterceptImpl
import com.sybelio.library.liveroom.br.router.BrRoomRouterAdapter
import com.sybelio.library.liveroom.router.LiveRoomRouter
import com.sybelio.library.router.NavigationCallback
import com.sybelio.library.router.ParamsItem
import com.sybelio.library.router.Postcard
import com.sybelio.activity.DefaultAuthenticationActivity
import com.sybelio.activity.DefaultCertErrorActivity
import com.sybelio.library.router.RouteMeta
import com.sybelio.library.router.Type
import com.sybelio.library.router.YQRouter
import com.sybelio.library.router.YQRouterConfigInterface
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * 原生应用内路由表
 */
object RouterManager : AppNavigator.RouteInterceptor {

    /**
     * Supplies YQRouter with the route table. Each RouteMeta binds a key to an activity class and,
     * through ParamsItem, to typed parameters. The second string of a ParamsItem, for example
     * load_url for yq_web, is the same extra key that the study/tour branch of navigateTo sets
     * with withString.
     */
    class RouterConfig : YQRouterConfigInterface {
        /**
         * Built on first access by lazy. Because the init block below reads it, construction in
         * special mode forces the build at once; otherwise it is built on the first route lookup.
         */
        private val mRouters: HashMap<String, RouteMeta> by lazy {
            hashMapOf<String, RouteMeta>().also {
                //启动页
                it["splash"] = RouteMeta.build(SplashActivity::class.java)

                //scheme中转页
                it["NATIVE_SCHEME_ACTIVITY"] =
                    RouteMeta.build(SchemeActivity::class.java)


                //首页
                it["NATIVE_MAIN_ACTIVIY"] =
                    RouteMeta.build(MagicStudyActivity::class.java)
                // Three keys resolve to MagicStudyActivity. navigateTo matches study/correct in
                // its own when and calls MagicStudyActivity.start, so navigateTo never hands that
                // key to YQRouter.
                it["main"] = RouteMeta.build(MagicStudyActivity::class.java)
                it["study/correct"] =
                    RouteMeta.build(MagicStudyActivity::class.java)

                it["study/livelist"] =
                    RouteMeta.build(MineLiveListActivity::class.java)
                it["common/yq_check_tools"] = RouteMeta.build(NetToolActivity::class.java)
                // These keys come from the activities' own PATH constants, so the table follows
                // whatever values those classes declare.
                it[DefaultAuthenticationActivity.PATH] = RouteMeta.build(DefaultAuthenticationActivity::class.java)
                it[DefaultCertErrorActivity.PATH] = RouteMeta.build(DefaultCertErrorActivity::class.java)

                it["select_address"] =
                    RouteMeta.build(AddressManageActivity::class.java)

                // completeinfo takes a Boolean canBack and a String nickName.
                it["completeinfo"] =
                    RouteMeta.build(
                        DDStudyCompleteInfoActivity::class.java,
                        ParamsItem(
                            "canBack",
                            "canBack",
                            Type.BOOLEAN
                        ),
                        ParamsItem(
                            "nickName",
                            "nickName",
                            Type.STRING
                        )
                    )
                // 测试web页面
                it["test_web"] =
                    RouteMeta.build(TestWebActivity::class.java)
                // 视频播放路由
                it["video"] = RouteMeta.build(
                    CommonPlayerActivity::class.java,
                    ParamsItem("url", CommonPlayerActivity.Companion.urlKey, Type.STRING)
                )
                //轻应用路由
                it["yq_web"] =
                    RouteMeta.build(
                        CommonWebViewActivity::class.java,
                        ParamsItem("url", "load_url", Type.STRING),
                        ParamsItem(
                            "initParams",
                            "key_params",
                            Type.STRING
                        ),
                        ParamsItem("title", "title", Type.STRING)
                    )

                // The _h variant uses HCommonWebViewActivity with the same three string
                // parameters; openPageByUriWithScheme picks it when the URL contains
                // orientation=landscape.
                it["yq_web_h"] =
                    RouteMeta.build(
                        HCommonWebViewActivity::class.java,
                        ParamsItem("url", "load_url", Type.STRING),
                        ParamsItem(
                            "initParams",
                            "key_params",
                            Type.STRING
                        ),
                        ParamsItem("title", "title", Type.STRING)
                    )

                // dd_web and dd_web_h repeat the yq_web and yq_web_h definitions under other keys,
                // so each pair opens the same activity with the same parameters.
                it["dd_web"] =
                    RouteMeta.build(
                        CommonWebViewActivity::class.java,
                        ParamsItem("url", "load_url", Type.STRING),
                        ParamsItem(
                            "initParams",
                            "key_params",
                            Type.STRING
                        ),
                        ParamsItem("title", "title", Type.STRING)
                    )

                it["dd_web_h"] =
                    RouteMeta.build(
                        HCommonWebViewActivity::class.java,
                        ParamsItem("url", "load_url", Type.STRING),
                        ParamsItem(
                            "initParams",
                            "key_params",
                            Type.STRING
                        ),
                        ParamsItem("title", "title", Type.STRING)
                    )

                // 登录页面
                it["login"] =
                    RouteMeta.build(
                        LoginActivity::class.java,
                        ParamsItem(
                            "startDestinationId",
                            "START_DESTINATION_ID",
                            Type.INT
                        ),
                        ParamsItem(
                            "forceStartDestinationId",
                            "LOGIN_FORCE_START_DESTINATION_ID",
                            Type.BOOLEAN
                        ),
                        ParamsItem("title", "title", Type.STRING)
                    )
            }
        }

        /**
         * In special mode LiveRoomRouter.buildRouter receives the mutable HashMap itself rather
         * than a copy made here, so any entries it puts become visible to getRouteMeta.
         */
        init {
            if (AppEnvironment.isSpecialModeFlag()) {
                LiveRoomRouter.buildRouter(
                    getRouters(),
                    AppEnvironment.isSpecialModeFlag(),
                    BrRoomRouterAdapter()
                )
            }
        }

        private fun getRouters(): HashMap<String, RouteMeta> {
            return mRouters
        }
        /**
         * Returns the same HashMap typed as a read-only Map; it is the live table, not a snapshot.
         */
        fun getRouteMap(): Map<String, RouteMeta>{
            return getRouters()
        }

        /**
         * A null key returns null without a map lookup, and an unknown key also yields null.
         */
        override fun getRouteMeta(router: String?): RouteMeta? {
            router ?: return null
            return getRouters()[router]
        }
    }

    /**
     * Created once, when the RouterManager object is initialized, and shared by initRouter and
     * getRouterConfig.
     */
    private val routerConfig = RouterConfig()

    fun getRouterConfig() = routerConfig

    /**
     * 初始化
     */
    fun initRouter(context: Application) {


        // YQRouter gets the table first, then its instance gets the intercept interface, and
        // AppNavigator is pointed at this object last.
        YQRouter.init(context, routerConfig)
        YQRouter.getIntance()
            .setIRouterInterceptInterface(RepluginInterceptImpl.getInstance())

        AppNavigator.interceptor = this
    }

    /**
     * 路由跳转
     * @param router 路由key，例如：login
     * @param params 路由携带的动态参数
     * @param needLogin 是否需要先登录
     * @param uri Uri对象 uri类，解析uri参数，可以更简单灵活
     */
    fun navigateTo(
        context: Context? = null,
        router: String?,
        params: Map<String, Any?>? = null,
        needLogin: Boolean = false,
        uri: Uri? = null
    ) {
        // A null or empty key is dropped silently, even when a uri is supplied.
        if (router.isNullOrEmpty()) return

        // 需要登录但未登录时跳到闪屏页
        if (needLogin && !LoginUtils.isLogin()) {
            // An unauthenticated request with needLogin opens the splash route instead of the
            // target; the requested router, params and uri are discarded.
            YQRouter.getIntance()
                .build("splash")
                .navigation(context)
            return
        }
        // 拦截路由和模块
        when (router) {

            "study/correct" -> {
                MagicStudyActivity.start(context)
            }

            "common/yq_about_us" -> {
                // Flutter-rendered pages: the route key is passed unchanged as the FlutterBoost
                // page name and params as its arguments.
                pushFlutterRoute(router, params)
            }

            "study/plan" -> {
                pushFlutterRoute(
                    router, params
                )
            }
            "study/reward" -> {
                pushFlutterRoute(
                    router, params
                )
            }
            "study/tour" -> {
                var url = (params?.get("url") as? String) ?: ""
                if (AppEnvironment.getServerType() == AppEnvironment.STAGING_TYPE) {
                    url = ServerConfig.getTourHost()
                }

                val trailChar = if (TextUtils.isEmpty(url) || !url.contains(
                        "?"
                    )
                ) {
                    "?"
                } else {
                    "&"
                }
                // Builds the yq_web route on YQRouter directly, so neither the login gate nor this
                // when runs again.
                YQRouter.getIntance().build("yq_web")
                    .withString("title", "趣游学")
                    .withString(
                        "load_url",
                        "${url}${trailChar}navBarIsShow=false&hideSystemNavigation=true&fullscreen=true&token=${LoginUtils.getToken()}"
                    ).navigation(context)
            }
            "common/yq_person_info_setting" -> {
                pushFlutterRoute(
                    router, params
                )
            }


            "common/yq_message_type_list" -> {
                pushFlutterRoute(
                    router, params
                )
            }
            "study/study_center_tab" -> {
                pushFlutterRoute(
                    router, params
                )
            }
            "study/yq_study_reward_center" -> {
                pushFlutterRoute(
                    router, params
                )
            }
            "study/all_plan" -> {
                pushFlutterRoute(
                    router, params
                )
            }
            "common/yq_message_list" -> {
                pushFlutterRoute(
                    router, params
                )
            }

            "account_security" -> {
                pushFlutterRoute(
                    router, params
                )
            }

            "evaluate" -> {
                // Any exception while building or starting the intent is caught and shown as a
                // toast. A null context does nothing and shows nothing.
                kotlin.runCatching {
                    context?.run {
                        val intent = Intent(Intent.ACTION_VIEW)
                        if (Build.BRAND != null && Build.BRAND.contains("samsung")) {
                            intent.setData(
                                Uri.parse(
                                    "http://www.samsungapps.com/appquery/appDetail.as?appId="
                                            + getPackageName()
                                )
                            )
                            val cn = ComponentName(
                                "com.sec.android.app.samsungapps",
                                "com.sec.android.app.samsungapps.Main"
                            )
                            intent.setComponent(cn)
                        } else {
                            intent.setData(Uri.parse("market://details?id=" + getPackageName()))
                        }
                        startActivity(intent)
                    }
                }.onFailure {

                    ToastHelper.show("打开应用商店失败")
                }
            }
            "common/yq_study_function/practice", "common/yq_study_function/homework" -> {
                pushFlutterRoute(
                    router, params
                )
            }
            "common/yq_study_function/listening" -> {
                pushFlutterRoute(
                    router, params
                )
            }

            "common/guide" -> {
                pushFlutterRoute(
                    router, params
                )
            }
            "common/yq_setting" -> {
                pushFlutterRoute(
                    router, params
                )
            }

            "to_system_permission_page" -> {
                // A null context makes this a no-op.
                context?.let { PermissionSettingsHelper(it).openPermissionSettings() }
            }

            else -> {
                // 路由
                if (uri != null) {
                    // With a uri, YQRouter resolves the target from the uri rather than from the
                    // key. Both branches pass params the same way, through a Bundle.
                    val postcard = YQRouter.getIntance().build(uri)
                    val bundle = Bundle()
                    putParamsIntoBundle(params, bundle)
                    postcard.withBundle(bundle)
                    postcard.navigation(context)
                } else {
                    val postcard = YQRouter.getIntance().build(router)
                    val bundle = Bundle()
                    putParamsIntoBundle(params, bundle)
                    postcard.withBundle(bundle)
                    postcard.navigation(context)

                }
            }
        }
    }

    /**
     * Each entry is copied by runtime type. Boxed numbers and Boolean are also Serializable, so
     * they are matched first to keep their typed putters. Strings fall to putSerializable, a value
     * that is both Serializable and Parcelable goes to putSerializable, and null or other values
     * are skipped. Example: mapOf("id" to 5, "name" to "a") becomes putInt("id", 5) and
     * putSerializable("name", "a").
     */
    private fun putParamsIntoBundle(params: Map<String, Any?>?, bundle: Bundle?) {
        bundle ?: return
        params?.forEach { e ->
            when (e.value) {
                is Int -> {
                    bundle.putInt(e.key, e.value as Int)
                }
                is Long -> {
                    bundle.putLong(e.key, e.value as Long)
                }
                is Short -> {
                    bundle.putShort(e.key, e.value as Short)
                }
                is Double -> {
                    bundle.putDouble(e.key, e.value as Double)
                }
                is Float -> {
                    bundle.putFloat(e.key, e.value as Float)
                }
                is Boolean -> {
                    bundle.putBoolean(e.key, e.value as Boolean)
                }
                is Serializable -> {
                    bundle.putSerializable(e.key, e.value as Serializable)
                }
                is Parcelable -> {
                    bundle.putParcelable(e.key, e.value as Parcelable)
                }
            }
        }
    }

    /**
     * 根据 uri 打开页面
     */
    fun openPageByUriWithScheme(
        context: Context? = null,
        uri: Uri?,
        params: Map<String, Any?>? = null,
        isInterceptLogin: Boolean,
    ) {
        // Any exception, including one from a deferred openPageFunction call, is only printed.
        kotlin.runCatching {
            // Kept as a lambda so it can run either now or in the splash onArrival callback below.
            val openPageFunction: () -> Unit = {
                val scheme = uri?.scheme
                val host = uri?.host
                val path = uri?.path
                when {
                    uri == null -> {
                        AppLogger.debug("uri==null")
                    }
                    scheme == AppConfig.getAppProductName() && host == AppConfig.getClientPlatformId() -> {

                        if (path != null && path.startsWith("/")) {
                            val router = path?.substringAfter("/")?.trim().toString()
                            navigateTo(context, router, params, isInterceptLogin, uri)
                        }
                    }
                    // Http URLs open in the web container. The url pair is added last, so it
                    // replaces any "url" already in params.
                    SystemHelper.isHttpUrl(scheme) -> {

                        //如果是横屏
                        if (uri.toString().contains("orientation=landscape")) {
                            navigateTo(
                                context,
                                "yq_web_h",
                                params.orEmpty() + ("url" to uri.toString()),
                                isInterceptLogin,
                                null
                            )
                        } else {
                            navigateTo(
                                context,
                                "yq_web",
                                params.orEmpty() + ("url" to uri.toString()),
                                isInterceptLogin,
                                null
                            )
                        }


                    }
                    // Other schemes go to an external app only if one can open them. The app's own
                    // scheme with a different host is excluded here and ends at the toast.
                    SystemHelper.canOpenUri(context, uri) && scheme != AppConfig.getAppProductName() -> {
                        SystemHelper.openUri(context, uri)
                    }
                    else -> {
                        ToastHelper.show("此操作暂时不兼容")
                    }
                }
            }

            // MagicStudyActivity 未启动时先进入启动页，到达后再打开页面
            val topActivity = AppEnvironment.findActivity(MagicStudyActivity::class.java)
            // If the splash route is not found or never arrives, onArrival is not called and the
            // page is never opened; onFound and onLost do nothing.
            if (topActivity == null) {
                YQRouter.getIntance().build("splash").navigation(context,object :NavigationCallback{
                    override fun onFound(postcard: Postcard) {
                    }

                    override fun onLost(postcard: Postcard) {
                    }

                    override fun onArrival(postcard: Postcard) {
                        openPageFunction()
                    }

                })
            } else {
                openPageFunction()
            }

        }.onFailure {
            it.printStackTrace()
        }
    }

    // 拦截处理一些画面和路由
    override fun intercept(
        context: Context?,
        router: String?,
        params: Map<String, Any?>?,
        needLogin: Boolean,
        uri: Uri?
    ): Boolean {
        // Returns true for every call, including calls that navigateTo ignores, such as an empty
        // router.
        navigateTo(context, router, params, needLogin, uri)
        return true
    }


    /**
     * 打开flutter页面
     */
    @JvmStatic
    fun pushFlutterRoute(route: String?, arguments: Map<String, Any?>? = null, transparent: Int? = null) {
        // A null or empty route opens nothing.
        if (route.isNullOrEmpty())
            return
        kotlin.runCatching {
            // arguments and requestCode are set only when non-null; transparent is passed through
            // as the request code.
            FlutterBoost.instance().open(FlutterBoostRouteOptions.Builder().pageName(route).apply {
                arguments?.let { arguments(it) }
                transparent?.let { requestCode(it) }
            }.build())
        }.onFailure {
            it.printStackTrace()
        }
    }


    /**
     * Sends data as the event key with null arguments; any exception is printed.
     */
    private fun sendEvent(data: String) {
        runCatching {
            FlutterBoost.instance().sendEventToFlutter(data, null)
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * 展示flutter页面
     */
    @JvmStatic
    fun openFlutterPage(options: FlutterBoostRouteOptions) {
        // Opens nothing when FlutterBoost has no current activity. Otherwise it starts
        // CommonFlutterActivity on the cached engine with a transparent background. The engine is
        // kept after the activity is destroyed, and options supplies the unique id, page name and,
        // when non-null, the URL params.
        runCatching {
            FlutterBoost.instance().currentActivity()?.let {
                FlutterBoostActivity.CachedEngineIntentBuilder(CommonFlutterActivity::class.java)
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                    .destroyEngineWithActivity(false)
                    .uniqueId(options.uniqueId())
                    .url(options.pageName())
                    .let { builder ->
                        options.arguments()?.run {
                            builder.urlParams(this)
                        }
                        it.startActivity(
                            builder.build(
                                FlutterBoost.instance().currentActivity()
                            )
                        )
                    }
            }
        }.onFailure { it.printStackTrace() }
    }
}
