/*
 * Starts or stops the frame animation of whatever drawable the view shows at the moment of the
 * call.
 */
package com.sybelio.library.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView whose frame-animation drawable runs between startLoading and stopLoading. */
public class CustomAnimationList extends ImageView {

    public CustomAnimationList(Context context) {
        super(context);
    }

    public CustomAnimationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAnimationList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startLoading() {
        Drawable drawable = getDrawable();
        // Any other drawable, or none, makes the call do nothing; the type is checked on each call
        // because the drawable can be swapped in between.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    public void stopLoading() {
        Drawable drawable = getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
    }
}
