/*
 * Adapts the indicator to a cycling banner whose pager positions run one ahead of the indicator's
 * pages.
 */
package com.fenvetia.bedrock.base.widget

import android.content.Context
import android.util.AttributeSet

class CycleBannerIndicatorView @JvmOverloads constructor(context: Context?,
                                                         attrs: AttributeSet? = null,
                                                         defStyleAttr: Int = 0) : IndicatorView(context, attrs, defStyleAttr) {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Position 3 selects page 2; position 0 keeps the current selection, while the offset is
        // still applied.
        if (position > 0) {
            setSelectedPage(position - 1)
        }
        setOffset(positionOffset)
        invalidate()
    }


}
