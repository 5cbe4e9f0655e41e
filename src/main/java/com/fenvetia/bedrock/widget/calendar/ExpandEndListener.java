/*
 * When the expand animator finishes, this listener clears the layout's animating flag so that
 * expand and shrink work again. It then passes the end on to the callback, if there is one.
 */
package com.fenvetia.bedrock.widget.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ExpandEndListener extends AnimatorListenerAdapter {

    public final CalendarLayout layout;
    public final CalendarLayout.AnimationCallback callback;

    public ExpandEndListener(final CalendarLayout layout, final CalendarLayout.AnimationCallback callback) {
        this.layout = layout;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        CalendarLayout.setAnimating(layout, false);
        if (null != callback) callback.onAnimationEnd();

    }
}
