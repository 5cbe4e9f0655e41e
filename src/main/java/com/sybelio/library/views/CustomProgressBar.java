/*
 * Gives the bar one entry point that switches it to indeterminate mode and then starts the
 * indeterminate drawable's animation.
 */
package com.sybelio.library.views;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** An indeterminate ProgressBar whose drawable is started by startLoading. */
public class CustomProgressBar extends ProgressBar {

    public CustomProgressBar(Context context) {
        super(context);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startLoading() {
        // Indeterminate mode is set first so the bar uses its indeterminate drawable; a drawable
        // that is not Animatable is not started here.
        setIndeterminate(true);
        Drawable drawable = getIndeterminateDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
