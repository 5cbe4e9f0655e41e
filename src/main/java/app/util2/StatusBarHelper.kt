/*
 * Controls status bar color and icon tone for an activity across API levels and vendor ROMs. On
 * KitKat and later, the constructor makes the status bar translucent and creates an enabled
 * TintManager, which the tint color setters then drive. Below KitKat the tint is null and those
 * setters do nothing. setDarkIcon tries a MIUI reflective hook, then a Meizu one, and falls back
 * to the Android M light-status-bar flag only when the Meizu path throws. On Lollipop and later,
 * setStatusBarColor2 colors the window directly instead of using the tint.
 */
package app.util2

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.fenvetia.bedrock.base.BaseApp

class StatusBarHelper(activity: Activity?) {

    /**
     * Null when the activity or its window was null or the API is below KitKat, which is why every
     * use goes through a safe call.
     */
    private var statusBarTint: TintManager? = null

    init {
        if (activity != null && activity.window != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                statusBarTint = TintManager(activity).apply { 
                    setTintEnabled(true)
                }
            }   
        }
    }

    fun getTintConfig(): TintManager.Config? = statusBarTint?.config

    fun setDarkIcon(activity: Activity, dark: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return
        // A MIUI failure is ignored, and the Meizu attempt runs whether or not MIUI succeeded.
        try {
            setMiuiDarkIcon(activity, dark)
        } catch (e: Exception) {}

        try {
            setMeizuDarkIcon(activity, dark)
        } catch (e: Exception) {
            // 魅族方式失败时改用系统的浅色状态栏标志
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setDecorDarkIcon(activity, dark)
            }
        }
    }

    @Throws(Exception::class)
    fun setMiuiDarkIcon(activity: Activity?, dark: Boolean) {
        if (activity == null) return
        val window = activity.window ?: return
        val clazz = window.javaClass
        // These classes exist only on MIUI; elsewhere Class.forName throws ClassNotFoundException,
        // which propagates to the caller.
        val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
        val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
        val darkModeFlag = field.getInt(layoutParams)
        val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

        // setExtraFlags takes a value and a mask: passing the flag as both sets it, while passing
        // 0 with the flag as mask clears only that bit.
        if (dark) {
            extraFlagField.invoke(window, darkModeFlag, darkModeFlag)//状态栏黑色字体
        } else {
            extraFlagField.invoke(window, 0, darkModeFlag)//清除黑色字体
        }
    }

    /**
     * 设置状态栏图标为深色和魅族特定的文字风格
     */
    @Throws(Exception::class)
    private fun setMeizuDarkIcon(activity: Activity?, dark: Boolean) {
        if (activity == null) return
        val window = activity.window ?: return
        val winParams = window.attributes
        // These fields exist only on Meizu builds; elsewhere getDeclaredField throws
        // NoSuchFieldException, which triggers setDarkIcon's fallback.
        val marshFlag = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
        val darkFlag = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")

        marshFlag.isAccessible = true
        darkFlag.isAccessible = true


        // The flag constant is static, hence the null receiver, while meizuFlags is read from the
        // window's current params.
        val bit = marshFlag.getInt(null)
        var value = darkFlag.getInt(winParams)

        // Sets or clears just that bit; for example, flags 0b0101 with bit 0b0010 give 0b0111 when
        // dark and stay 0b0101 when light.
        value = if (dark) {
            value or bit
        } else {
            value and bit.inv()
        }

        darkFlag.setInt(winParams, value)
        // Reassigning attributes is what makes the window apply the modified params.
        window.attributes = winParams
    }

    private fun setDecorDarkIcon(activity: Activity, dark: Boolean) {
        val decorView = activity.window.decorView
        val vis = decorView.systemUiVisibility
        // LIGHT_STATUS_BAR requests dark icons on a light bar, and all other visibility bits are
        // kept.
        decorView.systemUiVisibility = if (dark) {
            vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    fun setTranslucentStatusBar(activity: Activity) {
        val version = Build.VERSION.SDK_INT
        if (version >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            // Drops the translucent flag set by the constructor and instead lays content out
            // behind a transparent bar whose background the window draws itself.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            val decorView = window.decorView
            val uiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN /*全面屏*/

            decorView.systemUiVisibility = uiVisibility; window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else if (version >= Build.VERSION_CODES.KITKAT) {
            activity.window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    fun setStatusBarColor2(activity: Activity, colorId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 5.0 沉浸式
            // colorId is a resource id resolved here; on KitKat the bar is made translucent and
            // the tint behind it is colored instead.
            activity.window.statusBarColor = activity.resources.getColor(colorId)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // 4.4 沉浸式
            setTranslucentStatusBar(activity)
            statusBarTint?.let {
                it.setTintEnabled(true)
                it.setTintColor(activity.resources.getColor(colorId))
            }
        }
    }

    @Deprecated("")
    fun setStatusBarColorFromResource(colorId: Int) {
        statusBarTint?.setStatusBarColor(BaseApp.application.resources.getColor(colorId))
    }

    fun setStatusBarTintColor(colorId: Int) {
        // Unlike setStatusBarColorFromResource, this passes colorId straight to the tint without
        // resolving it, so it must already be a color value.
        statusBarTint?.setStatusBarColor(colorId)
    }

    fun setTintEnabled(enable: Boolean) {
        statusBarTint?.setTintEnabled(enable)
    }
}
