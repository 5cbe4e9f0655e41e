/*
 * Keeps a list of image rectangles, each adding an image URL to the edit view's corner data, and
 * draws nothing beyond a plain View.
 */
package com.fenvetia.bedrock.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

/**
 * 批注矩形操作区域
 */
class MagicTeacherCorrectImagePanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    class ImageRectData : MagicTeacherCorrectEditView.RectData() {
        var imageUrl: String? = null
    }

    var mImageRectDatas = arrayListOf<ImageRectData>()

    fun setCorrectRectColor(@ColorInt color: Int) {}

    fun setCorrectRectWidth(widthInDp: Float) {}

    fun getCorrectImageRectData(): ArrayList<ImageRectData>? {
        // Returns the live list, so changes by the caller show up here.
        return mImageRectDatas
    }
}
