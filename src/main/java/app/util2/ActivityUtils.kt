/*
 * Finds the Activity behind a View or Context by unwrapping ContextWrapper base contexts, and
 * returns the application context. Most methods are aliases that delegate to findActivity or
 * getApplicationContext.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fenvetia.bedrock.base.BaseApp

/**
 * 从 View / Context 找宿主 Activity，以及取全局 Context
 */
object ActivityUtils {

    /**
     * Returns the object itself, so Java can call ActivityUtils.getInstance().
     */
    val instance: ActivityUtils get() = this

    @JvmStatic
    fun findActivity(view: View?): Activity? = findActivity(view?.context)

    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var ctx = context
        // Unwraps base contexts until an Activity appears. A context that is not a wrapper, or a
        // null base, ends the loop with null. A ContextThemeWrapper around an Activity returns
        // that Activity after one step.
        while (ctx != null) {
            if (ctx is Activity) return ctx
            ctx = (ctx as? ContextWrapper)?.baseContext
        }
        return null
    }

    @JvmStatic
    fun getActivity(view: View?): Activity? = findActivity(view)

    @JvmStatic
    fun getActivity(context: Context?): Activity? = findActivity(context)

    @JvmStatic
    fun activityOf(context: Context?): Activity? = findActivity(context)

    /**
     * Null when no Activity is found or it is not a FragmentActivity.
     */
    @JvmStatic
    fun getFragmentActivity(view: View?): FragmentActivity? = findActivity(view) as? FragmentActivity

    @JvmStatic
    fun findFragmentActivity(view: View?): FragmentActivity? = getFragmentActivity(view)

    /** 宿主 Activity，找不到时退回 View 自己的 Context */
    @JvmStatic
    fun getHostContext(view: View?): Context? = findActivity(view) ?: view?.context

    @JvmStatic
    fun getTopActivity(): Activity? = AppEnvironment.getCurrentActivity()

    /**
     * Returns BaseApp.application, like getAppContext and appContext. Only this alias is typed
     * nullable.
     */
    @JvmStatic
    fun getContext(): Context? = getApplicationContext()

    @JvmStatic
    fun getAppContext(): Context = getApplicationContext()

    @JvmStatic
    fun appContext(): Context = getApplicationContext()

    @JvmStatic
    fun getApplicationContext(): Context = BaseApp.application
}
