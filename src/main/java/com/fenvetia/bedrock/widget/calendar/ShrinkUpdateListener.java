/*
 * Marks the layout as animating on each shrink frame and passes the current height to the
 * callback. The animator comes from ofInt, so its animated value can be cast to int.
 */
package com.fenvetia.bedrock.widget.calendar;

import android.animation.ValueAnimator;

import org.aspectj.lang.JoinPoint;

public class ShrinkUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final CalendarLayout layout;
    public final CalendarLayout.AnimationCallback callback;

    public ShrinkUpdateListener(final CalendarLayout layout, final CalendarLayout.AnimationCallback callback) {
        this.layout = layout;
        this.callback = callback;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        CalendarLayout.setAnimating(layout, true);
        if (null != callback) callback.onAnimationUpdate((int) animation.getAnimatedValue());
    }

    /**
     * Static form of onAnimationUpdate that takes the listener as an explicit argument, running
     * the same flag update and height forwarding.
     */
    public static void updateHeight(ShrinkUpdateListener listener, ValueAnimator animation, JoinPoint joinPoint) {
        listener.onAnimationUpdate(animation);
    }
}
