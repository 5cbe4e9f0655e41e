/*
 * Pages through month grids, one CustomMonthView per page, over monthCount months starting at the
 * delegate's minimum month. setup must run before the pager is used: it stores the delegate, takes
 * the page count from CalendarDelegate.prepare, installs the adapter and page listener, then jumps
 * to the page returned by CalendarDelegate.select. Both the adapter and the page listener turn a
 * page position into a year and month by counting months from the delegate's minimum year and
 * month.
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
 * Pager of month grids from the delegate's first to its last month; turning a page reports the
 * new month.
 */
public class MonthViewPager extends ViewPager {

    private CalendarDelegate delegate;
    private int monthCount;

    public MonthViewPager(Context context) {
        this(context, null);
    }

    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(CalendarDelegate delegate) {
        this.delegate = delegate;
        // The count has to be set before setAdapter, because the adapter's getCount reads it.
        this.monthCount = CalendarDelegate.prepare(delegate, null);
        setAdapter(new MonthAdapter());
        addOnPageChangeListener(new MonthPagerHandler(this));
        setCurrentItem(CalendarDelegate.select(delegate, null), false);
    }

    /**
     * Turns to the given month.
     */
    public static void layout(MonthViewPager pager, int year, int month, JoinPoint joinPoint) {
        pager.setCurrentItem(CalendarUtils.monthOffset(pager.delegate.minYear, pager.delegate.minMonth, year, month, null), false);
    }

    public static boolean handleTouch(MonthViewPager pager, MotionEvent event, JoinPoint joinPoint) {
        // Without a delegate the pager ignores touches, and the && in onTouchEvent skips
        // ViewPager's own handling.
        return pager.delegate != null;
    }

    public static boolean handleGesture(MonthViewPager pager, MotionEvent event, JoinPoint joinPoint) {
        return pager.delegate != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return handleTouch(this, ev, null) && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return handleGesture(this, ev, null) && super.onInterceptTouchEvent(ev);
    }

    /**
     * Redraws the scheme marks of the months on screen.
     */
    void updateSchemes() {
        for (int i = 0; i < getChildCount(); i++) {
            // Every attached page is reset, whatever month it shows; each child is assumed to be a
            // BaseView.
            BaseView.reset((BaseView) getChildAt(i), null);
        }
    }

    public static final class MonthPagerHandler extends SimpleOnPageChangeListener {
        private final MonthViewPager pager;

        public MonthPagerHandler(MonthViewPager pager) {
            this.pager = pager;
        }

        @Override
        public void onPageSelected(int position) {
            handle(this, position, null);
        }

        /**
         * Reports the year and month of the selected page to the month listener.
         */
        public static void handle(MonthPagerHandler handler, int position, JoinPoint joinPoint) {
            CalendarDelegate delegate = handler.pager.delegate;
            // months counts from January of minYear: with minMonth 11 and position 3, months is
            // 13, which gives minYear + 1 and month 2.
            int months = delegate.minMonth - 1 + position;
            if (delegate.monthChangeListener != null) {
                delegate.monthChangeListener.onMonthChange(delegate.minYear + months / 12, months % 12 + 1);
            }
        }
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return monthCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own view, so an identity check is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int months = delegate.minMonth - 1 + position;
            MonthView view = new CustomMonthView(getContext());
            // The delegate goes in first, because the year-and-month setup reads its current date
            // to build the days.
            view.setup(delegate);
            view.setup(delegate.minYear + months / 12, months % 12 + 1);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages that leave the pager's kept range are removed here and rebuilt by
            // instantiateItem when they return.
            container.removeView((View) object);
        }
    }
}
