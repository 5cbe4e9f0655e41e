/*
 * Builds a 44dp title bar entirely in code: a back icon at the start, a centered single-line
 * title, and a text button, an image button and a download icon at the end. Each child is tagged,
 * and initViews looks the children up by tag and wires their clicks to the current
 * TitleClickListener. The text and image buttons replace each other when set. All three end
 * buttons share one click handler.
 */
package com.fenvetia.bedrock.base.widget.titlebar

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * 通用标题栏（44dp 高，视图在代码里建）：左侧返回、中间标题、右侧文字或图片按钮，另有一个默认隐藏的下载按钮
 */
class CustomTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Filled by initViews from the tagged children.
     */
    private var backView: View? = null
    private var middleView: TextView? = null
    private var rightTextView: TextView? = null
    private var rightImageView: ImageView? = null
    private var downloadView: View? = null
    /**
     * Read at click time, so it may be set after the views are built.
     */
    private var listener: TitleClickListener? = null

    init {
        val density = resources.displayMetrics.density
        // One size in pixels for the button squares and the bar height; at density 3 it is 132.
        val size = (44 * density).toInt()
        // A minimum only, so the bar can grow taller if its parent allows.
        minimumHeight = size
        addView(ImageView(context).apply {
            setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            scaleType = ImageView.ScaleType.CENTER
            tag = TAG_BACK
        }, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setTextColor(Color.parseColor("#1F1F1F"))
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
            // Leaves room for three button widths; a 1080-pixel screen at density 3 gives a title
            // of at most 684 pixels.
            maxWidth = resources.displayMetrics.widthPixels - size * 3
            tag = TAG_MIDDLE
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setTextColor(Color.parseColor("#1F1F1F"))
            setPadding((12 * density).toInt(), 0, (12 * density).toInt(), 0)
            gravity = Gravity.CENTER
            // Hidden until setRightTitle receives non-empty text.
            visibility = View.GONE
            tag = TAG_RIGHT_TEXT
        }, LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.END or Gravity.CENTER_VERTICAL))
        addView(ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER
            visibility = View.GONE
            tag = TAG_RIGHT_IMAGE
        }, LayoutParams(size, size, Gravity.END or Gravity.CENTER_VERTICAL))
        addView(ImageView(context).apply {
            setImageResource(android.R.drawable.stat_sys_download)
            setColorFilter(Color.parseColor("#1F1F1F"))
            scaleType = ImageView.ScaleType.CENTER
            visibility = View.GONE
            tag = TAG_DOWNLOAD
        }, LayoutParams(size, size, Gravity.END or Gravity.CENTER_VERTICAL))
        // Runs after all children are added so the tag lookups find them.
        initViews()
    }

    fun initViews() {
        // findViewWithTag searches this view and its descendants and returns null when nothing
        // matches, which the nullable fields allow.
        backView = findViewWithTag(TAG_BACK)
        middleView = findViewWithTag(TAG_MIDDLE)
        rightTextView = findViewWithTag(TAG_RIGHT_TEXT)
        rightImageView = findViewWithTag(TAG_RIGHT_IMAGE)
        downloadView = findViewWithTag(TAG_DOWNLOAD)
        backView?.setOnClickListener { listener?.onBackClick() }
        // The text, image and download buttons all fire onRightClick and then onActionClick.
        val rightClick = OnClickListener {
            listener?.onRightClick()
            listener?.onActionClick()
        }
        rightTextView?.setOnClickListener(rightClick)
        rightImageView?.setOnClickListener(rightClick)
        downloadView?.setOnClickListener(rightClick)
    }

    fun setTitleClickListener(listener: TitleClickListener?) {
        this.listener = listener
    }

    fun setMiddleTitle(title: String?) {
        // Null clears the title.
        middleView?.text = title ?: ""
    }

    /** 右侧显示文字按钮，图片按钮隐藏；空文字时隐藏 */
    fun setRightTitle(title: String?) {
        // Null or empty text hides the text button and leaves the image button as it was.
        rightTextView?.text = title ?: ""
        rightTextView?.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!title.isNullOrEmpty()) rightImageView?.visibility = View.GONE
    }

    fun setRightTextSize(sizeSp: Float) {
        rightTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
    }

    /** 右侧显示图片按钮，文字按钮隐藏；0 时隐藏 */
    fun setRightImage(resId: Int) {
        // 0 hides only the image; the text button keeps its visibility.
        if (resId == 0) {
            rightImageView?.visibility = View.GONE
            return
        }
        rightImageView?.setImageResource(resId)
        rightImageView?.visibility = View.VISIBLE
        // An image replaces the text button.
        rightTextView?.visibility = View.GONE
    }

    fun showDownload() {
        downloadView?.visibility = View.VISIBLE
    }

    /**
     * Every method has an empty default, so a listener overrides only the clicks it needs.
     */
    interface TitleClickListener {
        fun onBackClick() {}

        fun onRightClick() {}

        fun onActionClick() {}
    }

    /**
     * Adds nothing to TitleClickListener; either type can be passed to setTitleClickListener.
     */
    interface OnTitleClickListener : TitleClickListener

    /**
     * Tags connect the children built in init to the lookups in initViews.
     */
    private companion object {
        const val TAG_BACK = "title_bar_back"
        const val TAG_MIDDLE = "title_bar_middle"
        const val TAG_RIGHT_TEXT = "title_bar_right_text"
        const val TAG_RIGHT_IMAGE = "title_bar_right_image"
        const val TAG_DOWNLOAD = "title_bar_download"
    }
}
