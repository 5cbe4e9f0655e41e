/*
 * Converts between dp and pixels, reads and caches screen dimensions, forces the orientation of an
 * Activity, and answers whether the display has a notch or cutout. The size getters cache their
 * first positive result in private fields and never refresh it afterwards; a zero means no context
 * was available yet, and a later call retries. hasNotch caches its answer in notchState and
 * computes it from screen size and layout, not from cutout APIs. hasDisplayCutout uses window
 * insets on API 28+ and otherwise dispatches by Build.MANUFACTURER to reflection-based helpers
 * that return false on any failure.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import com.fenvetia.bedrock.base.BaseApp

object ScreenUtils {
    /**
     * Each property delegates to its getter on every read, so it shares that getter's cache.
     */
    val realScreenHeight: Int @JvmName("realScreenHeightOf") get() = getRealScreenHeight()

    val realScreenWidth: Int @JvmName("realScreenWidthOf") get() = getRealScreenWidth()

    val statusBarHeight: Int @JvmName("statusBarHeightOf") get() = getStatusBarHeight()

    /**
     * The caches start at 0, meaning not yet measured.
     */
    private var statusBarHeightCache = 0
    private var screenWidthCache = 0
    private var realScreenHeightCache = 0

    @JvmStatic
    fun dp2px(dpValue: Float): Int {
        val scale = ActivityUtils.getContext()?.resources?.displayMetrics
        if (scale == null) return 0
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 2.75, 10 dp gives
        // 27.5 + 0.5 = 28.
        return (dpValue * scale.density + 0.5f).toInt()
    }


    fun dp2pxFromInt(dpValue: Int): Int {
        val scale = ActivityUtils.getContext()?.resources?.displayMetrics
        if (scale == null) return 0
        return (dpValue * scale.density + 0.5f).toInt()
    }


    /**
     * This is the inverse of dp2px. At density 2.75, 28 px gives 10.18 + 0.5, truncated to 10.
     */
    fun px2dp(pxValue: Float): Int {
        val scale = ActivityUtils.getContext()?.resources?.displayMetrics
        if (scale == null) return 0
        return (pxValue / scale.density + 0.5f).toInt()
    }


    private fun hasHuaweiNotch(context: Context): Boolean {
        var ret = false
        try {
            val cl: ClassLoader = context.classLoader
            val HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val get = HwNotchSizeUtil.getMethod("hasNotchInScreen")
            // The method is static, so the class object passed as the receiver is ignored by the
            // reflective call.
            ret = get.invoke(HwNotchSizeUtil) as Boolean
        } catch (e: Throwable) {
        }
        return ret
    }

    private fun hasOppoNotch(context: Context): Boolean {
        return context.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")
    }


    private fun hasVivoNotch(context: Context): Boolean {
        var hasNotch = false
        try {
            val ftFeature = Class.forName("android.util.FtFeature")
            val method = ftFeature.getMethod("isFeatureSupport", Int::class.javaPrimitiveType)
            hasNotch = method.invoke(ftFeature, 0x00000020) as Boolean
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return hasNotch
    }


    /**
     * 检测小米设备是否有刘海
     * @return boolean
     */
    private fun hasXiaomiNotch(context: Context): Boolean {
        var hasNotch = false
        try {
            val clazz = Class.forName("android.os.SystemProperties")
            val method = clazz.getMethod("getInt", String::class.java, Int::class.javaPrimitiveType)
            // Reads the system property named in the call with a default of 0; only a value of 1
            // counts as a notch.
            val ret = method.invoke(clazz, "ro.miui.notch", 0) as Int
            hasNotch = ret == 1
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return hasNotch
    }


    private fun isTabletScreen(context: Context): Boolean {
        // 可能是比较粗略的计算, 一般手机小于6
        return getScreenInches(context) >= 6
    }

    @JvmStatic
    fun hasNotchForApp(): Boolean {
        return hasNotch(BaseApp.application)
    }

    /**
     * -1 means not yet computed, 0 means no notch, and 1 means notch. The first context passed
     * fixes the answer for the life of the process.
     */
    private var notchState = -1

    @JvmStatic
    fun hasNotch(context: Context): Boolean {
        if (notchState > -1) {
            return notchState == 1
        }
        val tabletScreen = isTabletScreen(context)
        val largeScreenLayout = isLargeScreenLayout(context)
        // Only true when the physical diagonal is at least 6 inches and the configuration's size
        // class is LARGE or above.
        notchState = if (tabletScreen && largeScreenLayout) {
            1
        } else {
            0
        }
        return notchState == 1
    }

    private fun isLargeScreenLayout(context: Context): Boolean {
        val screenLayout = context.resources.configuration.screenLayout
        // The mask isolates the size bits, whose values are ordered small < normal < large <
        // xlarge, so >= also accepts xlarge.
        val screenSize = screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    //横屏
    fun setLandscape(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    //竖屏
    fun setPortrait(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun getRealScreenHeight(): Int {
        if (realScreenHeightCache > 0) {
            return realScreenHeightCache
        }
        val wm =
            ActivityUtils.getContext()?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return realScreenHeightCache
        val point = Point()
        // getRealSize includes system decorations such as the navigation bar, unlike the display's
        // usable size.
        wm.defaultDisplay?.getRealSize(point)
        realScreenHeightCache = point.y
        return realScreenHeightCache
    }

    fun getScreenInches(context: Context): Double {
        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = windowManager.getDefaultDisplay()
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)

        // Dividing pixels by dpi gives inches per axis. For example, 1080 x 2340 px at 400 dpi
        // gives 2.7 and 5.85 in, and the square root of 7.29 + 34.22 is about 6.44 in.
        val x: Double = Math.pow((displayMetrics.widthPixels / displayMetrics.xdpi).toDouble(), 2.0)
        val y: Double = Math.pow((displayMetrics.heightPixels / displayMetrics.ydpi).toDouble(), 2.0)

        return Math.sqrt(x + y)
    }


    fun getRealScreenWidth(): Int {
        if (screenWidthCache > 0) {
            return screenWidthCache
        }
        val wm =
            ActivityUtils.getContext()?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return screenWidthCache
        val point = Point()
        wm.defaultDisplay?.getRealSize(point)
        screenWidthCache = point.x
        return screenWidthCache
    }


    fun getStatusBarHeight(): Int {
        if (statusBarHeightCache > 0) {
            return statusBarHeightCache
        }
        val resources = ActivityUtils.getContext()?.resources ?: return statusBarHeightCache
        // Looks up the platform's own status_bar_height dimension by name, because it has no
        // public constant.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeightCache = resources.getDimensionPixelSize(resourceId)
        return statusBarHeightCache
    }

    /**
     * 是否有凹口
     */
    fun hasDisplayCutout(activity: Activity): Boolean {
        // The cutout is read from live insets, so before the decor view is attached the chain
        // yields null and the result is false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //安卓9.0以下无法直接判断是否有凹口
            activity.window?.decorView?.rootWindowInsets?.displayCutout != null
        } else if (Build.MANUFACTURER.isNotEmpty()) {
            // Manufacturer names are compared case-insensitively; any unlisted maker gets false.
            if (Build.MANUFACTURER.equals("HUAWEI", true)) {
                hasHuaweiNotch(activity)
            } else if (Build.MANUFACTURER.equals("xiaomi", true)) {
                hasXiaomiNotch(activity)
            } else if (Build.MANUFACTURER.equals("oppo", true)) {
                hasOppoNotch(activity)
            } else if (Build.MANUFACTURER.equals("vivo", true)) {
                hasVivoNotch(activity)
            } else false
        } else false
    }

}
