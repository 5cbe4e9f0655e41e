/*
 * Shows the months of a year as a three-column grid backed by YearAdapter, and turns taps into
 * year-and-month callbacks. init builds one Month per month, with its first-day offset and day
 * count from CalendarUtils, and appends them to the adapter. onMeasure then gives each cell a
 * quarter of the measured height. The listener is set through select. YearScrollHandler posts a
 * delayed scroll to a stored position.
 */
package com.fenvetia.bedrock.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;

import app.calendar.bridge.BaseRecyclerAdapter;
import app.calendar.bridge.CalendarDelegate;
import app.calendar.bridge.CalendarUtils;
import app.calendar.bridge.YearAdapter;

/**
 * Twelve months of one year in a 3-column grid; a tap on a month reports its year and month.
 */
public class YearRecyclerView extends RecyclerView {

    private final YearAdapter adapter;
    private CalendarDelegate delegate;
    private YearSelectListener listener;

    public YearRecyclerView(Context context) {
        this(context, null);
    }

    public YearRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // GridLayoutManager fills rows left to right, so months added in order put months 1 to 3
        // in the first row.
        setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new YearAdapter(context);
        setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                Month month = adapter.getItem(position);
                // A tap does nothing when no listener is set or the adapter has no item at that
                // position.
                if (listener != null && month != null) {
                    listener.onMonthSelected(month.getYear(), month.getMonth());
                }
            }
        });
    }

    public void setup(CalendarDelegate delegate) {
        this.delegate = delegate;
        adapter.setDelegate(delegate);
    }

    /**
     * Fills the grid with the months of the year.
     */
    public void init(int year) {
        // Months run from 1 to 12, and each call appends twelve more items to whatever the adapter
        // already holds.
        for (int m = 1; m <= 12; m++) {
            Month month = new Month();
            month.setYear(year);
            month.setMonth(m);
            month.setDiff(CalendarUtils.dayIndex(year, m, null));
            month.setCount(CalendarUtils.getMonthDaysCount(year, m, null));
            adapter.addItem(month);
        }
    }

    public static void select(YearRecyclerView view, YearSelectListener listener, JoinPoint joinPoint) {
        view.listener = listener;
    }

    /**
     * Gives each month cell a quarter of the height, so four rows fill the view.
     */
    public static void layoutItems(YearRecyclerView view, int width, int height, JoinPoint joinPoint) {
        // A measured height of 800 gives 200-pixel cells; the width is not used.
        view.adapter.setItemHeight(height / 4);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // super measures first, but the item height comes from the spec's size, not from the
        // measured result.
        layoutItems(this, MeasureSpec.getSize(widthSpec), MeasureSpec.getSize(heightSpec), null);
    }

    public interface YearSelectListener {
        void onMonthSelected(int year, int month);
    }

    /**
     * Scrolls the grid to a month after a delay.
     */
    public static final class YearScrollHandler implements Runnable {
        private final YearRecyclerView view;
        private int position;

        public YearScrollHandler(YearRecyclerView view) {
            this.view = view;
        }

        @Override
        public void run() {
            view.scrollToPosition(position);
        }

        public static void scrollTo(YearScrollHandler handler, int position, long delayMillis, JoinPoint joinPoint) {
            // The position is stored on the shared handler, so if scrollTo is called again before
            // the delay ends, both posted runs scroll to the latest position.
            handler.position = position;
            handler.view.postDelayed(handler, delayMillis);
        }
    }
}
