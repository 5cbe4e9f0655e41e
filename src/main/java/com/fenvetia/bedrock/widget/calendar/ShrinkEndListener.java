/*
 * Clears the animating flag first and only then calls the callback, so switchToWeek runs with the
 * flag already false. Android also calls onAnimationEnd after a cancel, so the flag is cleared and
 * the week view shown in that case too.
 */
package com.fenvetia.bedrock.widget.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import org.aspectj.lang.JoinPoint;

public class ShrinkEndListener extends AnimatorListenerAdapter {

    public final CalendarLayout layout;
    public final CalendarLayout.AnimationCallback callback;

    public ShrinkEndListener(final CalendarLayout layout, final CalendarLayout.AnimationCallback callback) {
        this.layout = layout;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        CalendarLayout.setAnimating(layout, false);
        if (null != callback) callback.onAnimationEnd();
    }

    /**
     * Static form of onAnimationEnd that takes the listener as an explicit argument.
     */
    public static void onAnimationEndBody(ShrinkEndListener listener, Animator animation, JoinPoint joinPoint) {
        listener.onAnimationEnd(animation);
    }
}
