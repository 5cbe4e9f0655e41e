/*
 * On every frame this listener marks the layout as animating, which makes expand and shrink return
 * early. It passes the frame's height, unboxed from the animator's Integer value, to the callback.
 */
package com.fenvetia.bedrock.widget.calendar;

import android.animation.ValueAnimator;

public class ExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final CalendarLayout layout;
    public final CalendarLayout.AnimationCallback callback;

    public ExpandUpdateListener(final CalendarLayout layout, final CalendarLayout.AnimationCallback callback) {
        this.layout = layout;
        this.callback = callback;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        CalendarLayout.setAnimating(layout, true);
        if (null != callback) callback.onAnimationUpdate((Integer) animation.getAnimatedValue());
    }
}
