/*
 * Pages through single weeks, one CustomWeekView per page, over the number of pages given by
 * CalendarUtils.weekCount. setup stores the delegate, sets the count before the adapter reads it,
 * adds the page listener and jumps to the page given by CalendarDelegate.getState. Each page is
 * tagged with its position, so rangeBody can find and reset pages by index. When scrolling
 * settles, the listener resets the current page and its two neighbours.
 */
package com.fenvetia.bedrock.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.aspectj.lang.JoinPoint;

import app.calendar.bridge.CalendarDelegate;
import app.calendar.bridge.CalendarUtils;

/**
 * Pager of single weeks over the delegate's range; turning a page reports the month of the
 * week's first day.
 */
public class WeekViewPager extends ViewPager {

    private CalendarDelegate delegate;
    private int weekCount;

    public WeekViewPager(Context context) {
        this(context, null);
    }

    public WeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(CalendarDelegate delegate) {
        this.delegate = delegate;
        this.weekCount = CalendarUtils.weekCount(delegate);
        setAdapter(new WeekAdapter());
        addOnPageChangeListener(new PageChangeHandler(this));
        setCurrentItem(CalendarDelegate.getState(delegate, null), false);
    }

    /**
     * Redraws the scheme marks of the week pages from index from to index to.
     */
    public static void rangeBody(WeekViewPager pager, int from, int to, JoinPoint joinPoint) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            Object tag = child.getTag();
            // The tag is the adapter position set in instantiateItem. Both bounds are inclusive,
            // and pages without an Integer tag are skipped.
            if (tag instanceof Integer && (Integer) tag >= from && (Integer) tag <= to) {
                BaseView.reset((BaseView) child, null);
            }
        }
    }

    public static boolean handleTouch(WeekViewPager pager, MotionEvent event, JoinPoint joinPoint) {
        // Touches are ignored until setup provides a delegate, and the && keeps ViewPager's own
        // handling from running then.
        return pager.delegate != null;
    }

    public static boolean handleInterceptTouch(WeekViewPager pager, MotionEvent event, JoinPoint joinPoint) {
        return pager.delegate != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return handleTouch(this, ev, null) && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return handleInterceptTouch(this, ev, null) && super.onInterceptTouchEvent(ev);
    }

    public static final class PageChangeHandler extends SimpleOnPageChangeListener {
        private final WeekViewPager pager;

        public PageChangeHandler(WeekViewPager pager) {
            this.pager = pager;
        }

        @Override
        public void onPageSelected(int position) {
            indexBody(this, position, null);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            offsetBody(this, state, null);
        }

        /**
         * Reports the month of the selected week's first day when the week pager is showing.
         */
        public static void indexBody(PageChangeHandler handler, int position, JoinPoint joinPoint) {
            CalendarDelegate delegate = handler.pager.delegate;
            if (handler.pager.getVisibility() != VISIBLE || delegate.monthChangeListener == null) return;
            // Only the week's first day decides the month, so a week that spans two months reports
            // the earlier one.
            Calendar first = CalendarUtils.getWeekStart(position, delegate, null);
            delegate.monthChangeListener.onMonthChange(first.getYear(), first.getMonth());
        }

        /**
         * Once the pager settles, refreshes the marks of the pages beside the current one.
         */
        public static void offsetBody(PageChangeHandler handler, int state, JoinPoint joinPoint) {
            if (state == SCROLL_STATE_IDLE) {
                int current = handler.pager.getCurrentItem();
                // With current 0 the range is -1 to 1; no page carries tag -1, so an out-of-range
                // bound simply matches nothing.
                rangeBody(handler.pager, current - 1, current + 1, null);
            }
        }
    }

    private final class WeekAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return weekCount;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are rebuilt on notifyDataSetChanged so they show the current selection.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            WeekView view = new CustomWeekView(getContext());
            // The delegate is set before the week start, because WeekView.setup(Calendar) compares
            // each day with the delegate's current date.
            view.setup(delegate);
            view.setup(CalendarUtils.getWeekStart(position, delegate, null));
            // rangeBody matches this position tag when it refreshes the scheme marks.
            view.setTag(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
