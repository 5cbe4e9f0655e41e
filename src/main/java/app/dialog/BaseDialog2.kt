/*
 * Provides a generic Dialog base that holds a data-binding view and applies size, gravity, offset,
 * dim and cancel settings to its window in onCreate. Callers must inflate the binding and set
 * these fields before the first show, since onCreate reads them then. show and dismiss act only
 * against a live host Activity and swallow exceptions. The window is kept in fullscreen immersive
 * mode on start and on each focus gain, and taps outside it hide the soft keyboard.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.util2.ActivityUtils
import app.util2.ScreenUtils
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.utils.SoftKeyboardUtils
import com.sybelio.immersivebar.BarHide
import com.sybelio.immersivebar.StatusBarUtil

open class BaseDialog2<VD : ViewDataBinding> : Dialog {
    /**
     * Lateinit: inflateBinding must run before the dialog is first shown, because onCreate reads
     * this value and an unset value throws.
     */
    lateinit var mBinding: VD
    var hostContext: Context

    @StyleRes
    var themeResId = R.style.DialogCenterStyle
    var isTouchOutsideCancelable = false
    @JvmField var isBackCancelable = false
    @JvmField var isDimBehind = false

    /**
     * 0.0 means wrap content and 1.0 means match parent; any other value is that share of the real
     * screen size in pixels, computed in onCreate.
     */
    @JvmField var widthFraction = 0.0
    var heightFraction = 0.0
    @JvmField var gravity = Gravity.CENTER
    @JvmField var yOffset = 0

    constructor(context: Context) : super(context, R.style.DialogCenterStyle) {
        hostContext = context
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        hostContext = context
        this.themeResId = themeResId
    }

    /**
     * Returning true consumes the event, so while isBackCancelable is false the back key never
     * reaches the default cancel handling. Other keys are passed through.
     */
    private val keyListener: DialogInterface.OnKeyListener = DialogInterface.OnKeyListener { _, _, keyEvent ->
        keyEvent?.let {
            if (KeyEvent.KEYCODE_BACK == it.keyCode) {
                return@OnKeyListener !isBackCancelable
            }
        }
        false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(isTouchOutsideCancelable)
        setOnKeyListener(keyListener)
        val window = window
        if (window != null) {
            val params = window.attributes
            params.gravity = gravity
            params.y = yOffset
            // Worked example: heightFraction 0.5 on a 2400 px real screen height gives 1200 px,
            // while exactly 0.0 and 1.0 map to WRAP_CONTENT and MATCH_PARENT instead.
            params.height = if (heightFraction == 0.0) WindowManager.LayoutParams.WRAP_CONTENT else if (heightFraction == 1.0) WindowManager.LayoutParams.MATCH_PARENT else (heightFraction * ScreenUtils.realScreenHeight).toInt()
            params.width = if (widthFraction == 0.0) WindowManager.LayoutParams.WRAP_CONTENT else if (widthFraction == 1.0) WindowManager.LayoutParams.MATCH_PARENT else (widthFraction * ScreenUtils.realScreenWidth).toInt()
            window.attributes = params
            window.setBackgroundDrawableResource(android.R.color.transparent)
            if (isDimBehind) window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Without an Activity behind the context, only the status bar setup is skipped; the window
        // settings above are already applied.
        val hostActivity = ActivityUtils.findActivity(context) ?: return

        val statusBarUtil = StatusBarUtil.with(hostActivity, this)
        if (statusBarUtil != null) {
            statusBarUtil.statusBarDarkFont(true)
            statusBarUtil.hideBar(BarHide.FLAG_SHOW_BAR)
            statusBarUtil.init() //初始化
        }
    }

    private fun isKeyboardShowing(): Boolean {
        // Counts as showing when the dialog is visible and a focused view is attached to a window
        // token; the input method itself is not queried.
        val keyboardShowing = isShowing && window?.peekDecorView() != null && currentFocus != null && currentFocus?.windowToken != null
        return keyboardShowing
    }

    /**
     * Calls Dialog.dismiss directly, skipping the host Activity and keyboard checks of dismiss
     * below; any exception is only printed.
     */
    fun dismissSafely() {
        try {
            super.dismiss()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun dismiss() {
        try {
            val activity = hostContext as? Activity
            // Dismissing against a finishing or destroyed Activity is skipped, and a non-Activity
            // hostContext never dismisses through this path.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed && isShowing) {
                if (isKeyboardShowing()) {
                    // The keyboard is hidden from the focused view before the window goes away,
                    // while that view still has a window token.
                    currentFocus?.let { SoftKeyboardUtils.hideKeyboard(it) }
                }
                super.dismiss()
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun show() {
        // The window is added without input focus and made focusable again at the end, so it does
        // not take focus at the moment it appears; clearFlags runs even if show was skipped or
        // threw.
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        // 防止dialog出现动画
        window?.attributes?.windowAnimations = 0
        try {
            val activity = hostContext as? Activity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed && !isShowing) {
                super.show()
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    fun inflateBinding(@LayoutRes layoutId: Int) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(hostContext), layoutId, null, false)
    }

    val binding: VD get() = mBinding

    var backCancelable: Boolean
        get() = isBackCancelable
        /**
         * JvmName renames the generated setter, which would otherwise clash on the JVM with the
         * setBackCancelable function below; the same applies to the two properties that follow.
         */
        @JvmName("assignBackCancelable") set(value) { isBackCancelable = value }

    var dimBehind: Boolean
        get() = isDimBehind
        @JvmName("assignDimBehind") set(value) { isDimBehind = value }

    var canceledOnTouchOutside2: Boolean
        get() = isTouchOutsideCancelable
        @JvmName("assignCanceledOnTouchOutside2") set(value) { isTouchOutsideCancelable = value }

    fun setContentViewLayout(@LayoutRes layoutId: Int) = inflateBinding(layoutId)

    /**
     * These setters only record values, which onCreate reads when it runs, so calling them after
     * the first show does not resize the window already shown.
     */
    fun setWidthFraction(fraction: Double) = setDialogWidthFraction(fraction)

    fun setHeightRatio(fraction: Double) = setDialogHeightFraction(fraction)

    fun setBackCancelable(cancelable: Boolean) = setDialogBackCancelable(cancelable)

    fun setCanceledOnTouchOutside2(cancelable: Boolean) = setDialogTouchOutsideCancelable(cancelable)

    fun setGravity(gravity: Int) = setDialogGravity(gravity)

    fun setYOffset(yOffset: Int) {
        this.yOffset = yOffset
    }

    fun setDimBehind(dimBehind: Boolean) = setDialogDimBehind(dimBehind)

    fun setContentLayout(@LayoutRes layoutId: Int) = inflateBinding(layoutId)

    fun setMatchWidth(match: Boolean) = setDialogWidthFraction(if (match) 1.0 else 0.0)

    fun setGravityCenter(center: Boolean) {
        if (center) setDialogGravity(Gravity.CENTER)
    }

    fun setCancelOnTouchOutside(cancelable: Boolean) = setDialogTouchOutsideCancelable(cancelable)

    fun setDialogStyle(@StyleRes styleResId: Int) {
        themeResId = styleResId
    }

    fun setDialogWidthFraction(fraction: Double) {
        widthFraction = fraction
    }

    fun setDialogHeightFraction(fraction: Double) {
        heightFraction = fraction
    }

    fun setDialogGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setDialogBackCancelable(cancelable: Boolean) {
        isBackCancelable = cancelable
    }

    fun setDialogTouchOutsideCancelable(cancelable: Boolean) {
        isTouchOutsideCancelable = cancelable
    }

    fun setDialogDimBehind(dimBehind: Boolean) {
        isDimBehind = dimBehind
    }

    override fun onStart() {
        super.onStart()
        // Hides the status and navigation bars in immersive mode; a swipe brings the bars back
        // until the flags are set again, which onWindowFocusChanged does on each focus gain.
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    // 点击外部隐藏键盘
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Runs only on ACTION_DOWN. The event still goes to Dialog.onTouchEvent afterwards, which
        // may then cancel the dialog if touch-outside cancel is on.
        if (event.action == MotionEvent.ACTION_DOWN && isTouchOutside(event) && isKeyboardShowing()) {
            currentFocus?.let { SoftKeyboardUtils.hideKeyboard(it) }
        }
        return super.onTouchEvent(event)
    }

    private fun isTouchOutside(event: MotionEvent): Boolean {
        val eventX = event.x.toInt()
        val eventY = event.y.toInt()
        //get ViewConfiguration instance by current context
        val viewConfiguration = ViewConfiguration.get(hostContext)

        val touchSlop = viewConfiguration?.scaledWindowTouchSlop
        val decorView = window?.decorView

        // Coordinates are relative to the dialog window, so outside means beyond the decor bounds
        // by more than the slop: with slop 8 and width 600, x = 609 is outside and x = 605 is not.
        return touchSlop != null && decorView != null &&
                (eventX < -touchSlop || eventY < -touchSlop ||
                        eventX > decorView.width + touchSlop || eventY > decorView.height + touchSlop)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE)
        }
    }

    interface DismissCallback {
        fun onDismiss()
    }
}
