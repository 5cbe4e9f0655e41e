/*
 * Provides a blank view that, when its context resolves to an activity, measures itself to the
 * status bar height so it can reserve that space in a layout.
 */
package com.fenvetia.bedrock.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.util2.ActivityUtils
import app.util2.ScreenUtils

/**
 * @FileName:
 *          com.fenvetia.bedrock.base.widget.CommonStatusbar
 */
class CommonStatusbar : View {

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {  }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val activity = ActivityUtils.findActivity(context);
        // Without an activity the view falls back to the default measuring of View.
        activity ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, ScreenUtils.getStatusBarHeight())
    }

}
