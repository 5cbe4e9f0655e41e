package com.fenvetia.bedrock.base.widget.titlebar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.fenvetia.bedrock.R

/**
 * 通用标题栏：左侧返回、中间标题、右侧文字或图片按钮，另有一个默认隐藏的下载按钮
 */
class CustomTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var backView: View? = null
    private var middleView: TextView? = null
    private var rightTextView: TextView? = null
    private var rightImageView: ImageView? = null
    private var downloadView: View? = null
    private var listener: TitleClickListener? = null

    init {
        inflate(context, R.layout.custom_title_bar, this)
        initViews()
    }

    fun initViews() {
        backView = findViewById(R.id.title_bar_back)
        middleView = findViewById(R.id.title_bar_middle)
        rightTextView = findViewById(R.id.title_bar_right_text)
        rightImageView = findViewById(R.id.title_bar_right_image)
        downloadView = findViewById(R.id.title_bar_download)
        backView?.setOnClickListener { listener?.onBackClick() }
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
        middleView?.text = title ?: ""
    }

    /** 右侧显示文字按钮，图片按钮隐藏；空文字时隐藏 */
    fun setRightTitle(title: String?) {
        rightTextView?.text = title ?: ""
        rightTextView?.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!title.isNullOrEmpty()) rightImageView?.visibility = View.GONE
    }

    fun setRightTextSize(sizeSp: Float) {
        rightTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
    }

    /** 右侧显示图片按钮，文字按钮隐藏；0 时隐藏 */
    fun setRightImage(resId: Int) {
        if (resId == 0) {
            rightImageView?.visibility = View.GONE
            return
        }
        rightImageView?.setImageResource(resId)
        rightImageView?.visibility = View.VISIBLE
        rightTextView?.visibility = View.GONE
    }

    fun showDownload() {
        downloadView?.visibility = View.VISIBLE
    }

    interface TitleClickListener {
        fun onBackClick() {}

        fun onRightClick() {}

        fun onActionClick() {}
    }

    interface OnTitleClickListener : TitleClickListener
}
