/*
 * Applies each animated height to the month pager during shrink. At the end it switches to the
 * week pager, so the swap happens only after the month view has reached minHeight.
 */
package com.fenvetia.bedrock.widget.calendar;

import android.widget.FrameLayout;

public class ShrinkCallback implements CalendarLayout.AnimationCallback {

    public final FrameLayout.LayoutParams params;
    public final CalendarLayout layout;

    public ShrinkCallback(final CalendarLayout layout, final FrameLayout.LayoutParams monthParams) {
        this.layout = layout;
        this.params = monthParams;
    }

    @Override
    public void onAnimationUpdate(int value) {
        params.height = value;
        layout.monthPager.setLayoutParams(params);
    }

    @Override
    public void onAnimationEnd() {
        CalendarLayout.showWeekView(layout);
    }
}
