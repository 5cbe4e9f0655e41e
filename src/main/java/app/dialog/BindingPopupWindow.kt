/*
 * Wraps a PopupWindow around a data-binding layout and sizes it as a share of the real screen.
 * Callers first inflate a layout or set a binding, then set ratios, animation, focus, full-screen
 * and dismiss options through the setters, and then call setupWindow, which copies all of them
 * onto the PopupWindow. Setter calls made after setupWindow have no effect until it runs again.
 * The show overrides reapply a transparent background and open the window non-focusable, then
 * restore the stored focus flag.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.util2.ScreenUtils
import com.fenvetia.bedrock.R

/**
 * 支持DataBinding的基类PopupWindow，宽高默认为自适应
 *
 * @property widthRatio     宽比，范围: 0-1，默认自适应
 * @property heightRatio    高比，范围: 0-1，默认自适应
 * @property context        上下文
 * @property binding        DataBinding布局绑定对象
 * @property animationStyle 动画样式
 * @property focusable      是否可获取焦点
 * @property fullScreen     是否全屏显示
 */
open class BindingPopupWindow<VD : ViewDataBinding>(
    private var context: Context
) : PopupWindow(context, null, R.style.NoAnimationPopupTheme) {
    /**
     * A ratio of 0.0 gives WRAP_CONTENT, exactly 1.0 gives MATCH_PARENT, and any other value
     * scales the real screen size; heightRatio follows the same rule.
     */
    private var widthRatio = 0.0
    private var heightRatio = 0.0
    /**
     * Must be assigned by inflateContent or setBinding before setupWindow or getBinding, or the
     * lateinit access throws.
     */
    private lateinit var binding: VD
    private var animationStyle = 0
    /**
     * Drives both isOutsideTouchable and isFocusable in setupWindow, and is the value restored
     * after each show.
     */
    private var focusable = false
    private var fullScreen = false
    private var dismissListener: DismissListener? = null

    interface DismissListener {
        fun onDismiss()
    }

    /**
     * 初始化弹窗
     */
    fun setupWindow() {
        // The lambda reads dismissListener when the window is dismissed, so a listener registered
        // after setupWindow is still called.
        setOnDismissListener {
            dismissListener?.onDismiss()
        }
        contentView = binding.root
        isOutsideTouchable = focusable
        this.isFocusable = focusable

        // Example: heightRatio 0.5 on a real screen height of 2400 pixels gives 1200. The
        // comparisons are exact, so 0.999 still scales instead of matching the parent.
        height = if (heightRatio == 0.0) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else if (heightRatio == 1.0) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            (ScreenUtils.getRealScreenHeight() * heightRatio).toInt()
        }
        width = if (widthRatio == 0.0) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else if (widthRatio == 1.0) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            (ScreenUtils.getRealScreenWidth() * widthRatio).toInt()
        }
        setAnimationStyle(animationStyle)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (fullScreen) {
            // The flags go on the popup's own content view, not on the activity window's decor
            // view.
            val decorView = contentView
            val uiOptions =
                View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = uiOptions
        }
    }

    /**
     * 填充布局
     * @param layoutId Int
     */
    fun inflateContent(@LayoutRes layoutId: Int) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            layoutId,
            null,
            false
        )
    }

    override fun showAsDropDown(anchor: View?) {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        inputMethodMode = INPUT_METHOD_NEEDED
        // The window is opened non-focusable. Setting isFocusable afterwards only changes the
        // stored PopupWindow flag, which the platform applies on the next update or show.
        isFocusable = false
        super.showAsDropDown(anchor)
        isFocusable = focusable
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        inputMethodMode = INPUT_METHOD_NEEDED
        isFocusable = false
        super.showAtLocation(parent, gravity, x, y)
        isFocusable = focusable
    }

    /**
     * Like the other setters here, this only stores the value for setupWindow to apply;
     * setAnimStyle writes the same field.
     */
    fun setAnimationStyleRes(@StyleRes animStyle: Int) {
        this.animationStyle = animStyle
    }
    fun assignHeightRatio(v: Double) {
        this.heightRatio = v
    }

    fun assignWidthRatio(widthRatio: Double) {
        this.widthRatio = widthRatio
    }


    fun setOutsideTouchable2(outsideTouchable: Boolean) {
        // Writes the same focus flag as setFocusable2, which setupWindow uses for both outside
        // touches and focus.
        this.focusable = outsideTouchable
    }

    fun setFullScreenFlag(fullScreen: Boolean) {
        this.fullScreen = fullScreen
    }


    fun registerDismissListener(onDismissListener: DismissListener) {
        this.dismissListener = onDismissListener
    }

    /***
     * 获取高宽
     * @return Double
     */
    fun getHeightRatio() = heightRatio

    fun getWidthRatio() = widthRatio

    fun isFullScreen() = fullScreen
    fun setFullScreen(fullScreen2: Boolean) {
        this.fullScreen = fullScreen2
    }

    fun getDismissListener() = dismissListener

    fun setDismissListener(dismissListener2: DismissListener?) {
        this.dismissListener = dismissListener2

    }

    fun isFocusableEnabled() = focusable

    fun setFocusable2(focusable2: Boolean) {
        this.focusable = focusable2

    }

    fun getContext() = context
    fun setContext(context2: Context) {
        this.context = context2

    }

    fun getBinding() = binding

    fun setBinding(binding2: VD) {
        this.binding = binding2

    }

    fun getAnimationStyleRes() = animationStyle

    fun setAnimStyle(animationStyle42: Int) {
        this.animationStyle = animationStyle42
    }

    fun setWidthRatio(widthRatio2: Double) {
        this.widthRatio = widthRatio2

    }

    fun setHeightRatio(heightRatio2: Double) {
        this.heightRatio = heightRatio2

    }

}
