package com.fenvetia.bedrock.study

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Progress view of the score-reward row in study_fragment_card_item1. The card binding only
 * shows or hides it.
 */
class IndicatorProgressView : ProgressBar {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
