/*
 * Text view whose paint draws synthetic bold from construction onward; setTvIsFakeBold(false)
 * switches it back to normal weight.
 */
package com.fenvetia.bedrock.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class FakeBoldTextView : AppCompatTextView {

    /**
     * Both constructors enable fake bold, so views made in code or from XML start bold.
     */
    constructor(context: Context) : super(context){
        setTvIsFakeBold(true)
    }

    fun setTvIsFakeBold(isMediumBold : Boolean){
        paint.setFakeBoldText(isMediumBold)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        setTvIsFakeBold(true)
    }
}
