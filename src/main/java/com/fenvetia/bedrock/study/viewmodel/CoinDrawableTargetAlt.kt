package com.fenvetia.bedrock.study.viewmodel

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.helper.ImageHelper

/**
 * 学习列表  -- 添加金币drawable
 */
class CoinDrawableTargetAlt(val textView: TextView) : ImageHelper.ImageCallback() {


    /**
     * Falls back to the bundled coin icon; any exception is printed and swallowed, leaving the
     * TextView as it was.
     */
    override fun onFailed() {

        try {
            val w = textView.resources.getDimensionPixelSize(R.dimen.common_18)
            val drawable = AppCompatResources.getDrawable(textView.context, R.drawable.study_coin_icon)
            // setCompoundDrawables draws by the drawable's bounds, so they must be set first; a
            // null drawable clears the left slot.
            drawable?.setBounds(0, 0, w, w)
            textView.setCompoundDrawables(drawable, null, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sizes the loaded image to the same square as the fallback icon.
     */
    override fun onDrawableReady(drawable: Drawable) {
        val w = textView.resources.getDimensionPixelSize(R.dimen.common_18)
        drawable.setBounds(0, 0, w, w)
        textView.setCompoundDrawables(drawable, null, null, null)
    }
}
