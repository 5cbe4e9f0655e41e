/*
 * Writes each animated height into the month pager's shared layout params during expand. Nothing
 * happens at the end, because switchToMonth has already run before the animation starts.
 */
package com.fenvetia.bedrock.widget.calendar;

import android.view.ViewGroup;

public class ExpandCallback implements CalendarLayout.AnimationCallback {

    public final ViewGroup.LayoutParams params;
    public final CalendarLayout layout;

    public ExpandCallback(final CalendarLayout layout, final ViewGroup.LayoutParams params) {
        this.layout = layout;
        this.params = params;
    }

    @Override
    public void onAnimationUpdate(int value) {
        params.height = value;
        layout.monthPager.setLayoutParams(params);
    }

    @Override
    public void onAnimationEnd() {
    }
}
