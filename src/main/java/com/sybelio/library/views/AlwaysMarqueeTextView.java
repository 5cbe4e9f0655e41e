/*
 * Extends TextView so that isFocused reports the flag instead of real focus. TextView runs a
 * marquee only while focused, so with the default of true the text keeps scrolling even when the
 * view has no focus.
 */
package com.sybelio.library.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AlwaysMarqueeTextView extends TextView {

    private boolean mIsAlwaysMarquee = true;

    public AlwaysMarqueeTextView(Context context) {
        super(context);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        return mIsAlwaysMarquee;
    }

    public void setIsAlwaysMarquee(boolean isAlwaysMarquee) {
        mIsAlwaysMarquee = isAlwaysMarquee;
    }

}
