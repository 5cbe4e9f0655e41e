/*
 * Holds process-wide app state: the server environment, the debug and special-mode flags, and
 * foreground/background tracking driven by activity lifecycle callbacks. registerLifecycle must be
 * called with the Application before the tracking or getCurrentActivity report anything. Each
 * started activity raises startCount and each stopped one lowers it. When the count reaches zero
 * the app is marked as backgrounded, and the next start logs a return to the foreground. The
 * environment is read from BaseAppInfoConfig as a name string and mapped to the integer
 * TEST/STAGING/PROD codes, while setServerType writes both a stored preference and the config.
 */
package app.util2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.core.helper.StatsHelper
import com.sybelio.activity.ActivityManager
import com.sybelio.config.BaseAppInfoConfig
import com.sybelio.utils.SharedPreferencesManager
import com.sybelio.utils.Utils
import java.lang.ref.WeakReference

/**
 *
 * App环境变量类
 * 测试环境，预发布环境，正式环境切换等
 *
 */
object AppEnvironment {

    val instance: AppEnvironment get() = this

    const val TEST_TYPE = 1

    const val STAGING_TYPE = 2

    const val PROD_TYPE = 3

    const val TEST_ENV = "test"

    const val STAGING_ENV = "staging"

    const val PROD_ENV = "prod"

    private var isSpecialMode = false

    /**
     * Number of activities currently between onStart and onStop; zero means none is visible.
     */
    private var startCount = 0

    /**
     * Held weakly so the last resumed activity can still be garbage-collected after it is
     * destroyed.
     */
    private var mCurrentActivity: WeakReference<Activity>? = null

    private var isDebug = false

    /**
     * Set when the visible count drops to zero and cleared by the next onActivityStarted.
     */
    private var fromBackground = false

    class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // The count is zero both at first launch and when an activity is created while the app
            // is in the background, so either case logs a start event.
            if (AppEnvironment.startCount == 0) {
                val msg = "onActivityCreated" + activity.componentName
                StatsHelper.logEvent("MODULE_START", "start")
            }
            ActivityManager.getInstance().onCreate(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            AppEnvironment.startCount = AppEnvironment.startCount + 1
            if (AppEnvironment.fromBackground) {
                val msg = "onActivityStarted" + activity.componentName
                StatsHelper.logEvent("MODULE_START", "foreground")
                AppEnvironment.fromBackground = false
            }
        }

        override fun onActivityResumed(activity: Activity) {
            val msg = "onActivityResumed=" + activity.componentName
            AppEnvironment.mCurrentActivity = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            ActivityManager.getInstance().onPause(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            // Example: when A opens B, the count goes 1 to 2 on B's start, then back to 1 on A's
            // stop, so no background event fires; only a stop that brings the count to zero logs
            // one.
            AppEnvironment.startCount = AppEnvironment.startCount - 1
            if (AppEnvironment.startCount == 0) {
                AppEnvironment.fromBackground = true
                val msg = "onActivityStopped" + activity.componentName
                StatsHelper.logEvent("MODULE_START", "background")
            }
            ActivityManager.getInstance().onStop(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {
            ActivityManager.getInstance().onFinishOrDestroy(activity)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any?> findActivity(cls: Class<T>): Activity? {
        // Matches the exact runtime class only, so subclasses of cls are not found; it returns the
        // first match in ActivityManager's list, or null.
        return (ActivityManager.getInstance().activities as Iterable<Activity>).firstOrNull { it.javaClass == cls }
    }

    fun getCurrentActivity(): Activity? = mCurrentActivity?.get()


    fun exitApp() {
        // Terminates the process immediately with status 0.
        System.exit(0)
    }

    fun isRalleToApp() = BaseAppInfoConfig.getAppKey() == "RalleTo"

    /**
     * Both getters and both setters for special mode share the single isSpecialMode flag, and the
     * two debug setters likewise share isDebug.
     */
    fun isSpecialModeFlag() = isSpecialMode

    fun isSpecialModeOn() = isSpecialMode

    fun isDebugEnabled() = isDebug

    fun setSpecialModeEnabled(enable: Boolean) {
        isSpecialMode = enable
    }

    fun setSpecialMode(enable: Boolean) {
        isSpecialMode = enable
    }

    fun setDebugEnabled(enable: Boolean) {
        this.isDebug = enable
    }

    fun setDebug(enable: Boolean) {
        this.isDebug = enable
    }

    /**
     * Any unrecognised or missing name falls back to PROD_TYPE; for example, "dev" yields 3.
     */
    fun getServerType(): Int = when (BaseAppInfoConfig.getAppServerType()) {
        TEST_ENV -> TEST_TYPE
        STAGING_ENV -> STAGING_TYPE
        PROD_ENV -> PROD_TYPE
        else -> PROD_TYPE
    }

    fun getServerTypeName(): String = serverTypeToName(getServerType())

    /**
     * Inverse of getServerType; any integer outside 1..3 maps to "prod".
     */
    fun serverTypeToName(environment: Int): String = when (environment) {
        TEST_TYPE  -> TEST_ENV
        STAGING_TYPE -> STAGING_ENV
        PROD_TYPE -> PROD_ENV
        else -> PROD_ENV
    }

    fun setServerType(environment: Int) {
        // Stores the integer code under the SP_BEDROCK preferences, then sets the config's name
        // string; for example, 2 stores 2 and sets "staging".
        SharedPreferencesManager.putInt("SP_BEDROCK", "SP_KEY_ENV", environment)
        BaseAppInfoConfig.setAppServerType(serverTypeToName(environment))
    }

    fun logDebugState(): Boolean {
        val msg = "isDebug $isDebug"
        // Prints the flag to standard output and returns it unchanged.
        println(msg)
        return isDebug
    }

    /**
     * 功能：是否正式环境
     * 输出：
     * 1.是，返回true
     * 2.否，返回false
     */
    fun isProdServer(): Boolean {
        // Compares the raw config string, so an unrecognised name is not prod here even though
        // getServerType maps it to PROD_TYPE.
        return Utils.isStringEquals(BaseAppInfoConfig.getAppServerType(), PROD_ENV)
    }

    /**
     * 功能：是否预发布环境
     * 输出：
     * 1.是，返回true
     * 2.否，返回false
     */
    fun isStagingServer(): Boolean {
        return Utils.isStringEquals(BaseAppInfoConfig.getAppServerType(), STAGING_ENV)
    }

    /**
     * 功能：是否测试环境
     * 输出：
     * 1.是，返回true
     * 2.否，返回false
     */
    fun isTestServer(): Boolean {
        return Utils.isStringEquals(BaseAppInfoConfig.getAppServerType(), TEST_ENV)
    }

    /**
     * 监听Activity生命周期
     */
    fun registerLifecycle(context: Application) {
        // Every registered instance updates the same shared counters.
        context.registerActivityLifecycleCallbacks(LifecycleCallbacks())
    }
}
