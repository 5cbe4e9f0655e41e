/*
 * Draws one week as a single row of seven cells and passes clicks on a day to CalendarView.select.
 * setup(Calendar) builds seven consecutive days from the given start with java.util.Calendar, then
 * resets the view. The delegate must already be set, because each day is compared with its current
 * date. onDraw runs each day through the subclass hooks in the same order as the month grid,
 * passing only an x offset.
 */
package com.fenvetia.bedrock.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;

/**
 * One row of seven days. Subclasses draw the selected background, the scheme marks and the day
 * text; a click selects the day under the finger.
 */
public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    public abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    public abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    public abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    /**
     * Shows the seven days from the given Sunday.
     */
    public void setup(Calendar weekStart) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        // clear zeroes every field, so no time of day from getInstance carries into the dates.
        c.clear();
        // This Calendar numbers months from 1 while java.util.Calendar numbers them from 0, hence
        // the minus one here and the plus one below.
        c.set(weekStart.getYear(), weekStart.getMonth() - 1, weekStart.getDay());
        items = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            Calendar day = new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            // Every day in the row is marked as in the current month, even when the week crosses
            // into the next month.
            day.setCurrentMonth(true);
            day.setCurrentDay(day.equals(delegate.currentDate));
            items.add(day);
            // add rolls over months and years: starting on day 29 of a 31-day month gives 29, 30,
            // 31, 1, 2, 3, 4.
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        reset(this, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(delegate.itemHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            int x = i * itemWidth;
            boolean isSelected = day.equals(delegate.selectedCalendar);
            boolean hasScheme = day.hasScheme();
            if (isSelected) {
                onDrawSelected(canvas, day, x, hasScheme);
            }
            if (hasScheme) {
                onDrawScheme(canvas, day, x);
            }
            onDrawText(canvas, day, x, hasScheme, isSelected);
        }
    }

    @Override
    public void onClick(View v) {
        Calendar day = dayAtTouch();
        if (day != null) {
            CalendarView.select(this, day);
        }
    }
}
