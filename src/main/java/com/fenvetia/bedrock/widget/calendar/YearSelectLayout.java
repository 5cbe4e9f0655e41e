/*
 * Hosts one YearRecyclerView that fills a white frame, and drives it from a CalendarDelegate.
 * setup hands the delegate to the list first and then calls update with the delegate's current
 * year and month, so update should not come before setup. update fills an empty list for the given
 * year and then asks a fresh YearScrollHandler to move the list to the month. bindListener passes
 * the selection listener on to the list.
 */
package com.fenvetia.bedrock.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.aspectj.lang.JoinPoint;

import app.calendar.bridge.CalendarDelegate;

/**
 * Year grid shown over the pagers to pick a month.
 */
public class YearSelectLayout extends FrameLayout {

    private final YearRecyclerView yearView;

    public YearSelectLayout(Context context) {
        this(context, null);
    }

    public YearSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        yearView = new YearRecyclerView(context);
        addView(yearView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setup(CalendarDelegate delegate) {
        yearView.setup(delegate);
        update(this, delegate.currentDate.getYear(), delegate.currentDate.getMonth(), null);
    }

    public static void bindListener(YearSelectLayout layout, YearRecyclerView.YearSelectListener listener, JoinPoint joinPoint) {
        YearRecyclerView.select(layout.yearView, listener, null);
    }

    /**
     * Shows the months of the year, scrolled to the given month.
     */
    public static void update(YearSelectLayout layout, int year, int month, JoinPoint joinPoint) {
        // Only an empty list is loaded. A later update with another year keeps the items already
        // there and only scrolls.
        if (layout.yearView.getAdapter().getItemCount() == 0) {
            layout.yearView.init(year);
        }
        // Months arrive 1-based and list positions are 0-based, so month 3 scrolls to position 2
        // with offset 0.
        YearRecyclerView.YearScrollHandler.scrollTo(new YearRecyclerView.YearScrollHandler(layout.yearView), month - 1, 0, null);
    }
}
