/*
 * Builds a calendar widget in code: a vertical column with a weekday bar over a frame that holds a
 * month pager six rows tall and a one-row week pager, with the year grid stacked over everything.
 * One CalendarDelegate holds the selected day, today, the scheme days and the listeners, and each
 * pager and the grid receive it through setup. Selection, by click or by scrollToCalendar, writes
 * delegate.selectedCalendar, posts HandlerTask to turn the week pager and redraw, and runs
 * ListenerTask to report the day. setSchemeDate replaces the schemes, redraws through reset and
 * tells the SchemeListener.
 */
package com.fenvetia.bedrock.widget.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fenvetia.bedrock.R;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.List;

import app.calendar.bridge.CalendarDelegate;
import app.calendar.bridge.CalendarUtils;

/**
 * Month/week calendar: a weekday bar over a month pager (vp_calendar) and a week pager (vp_week)
 * in one frame, and a hidden year grid (selectLayout). Inside a CalendarLayout, dragging switches
 * between the month and week pagers. Clicking a day selects it; scheme days carry marks.
 */
public class CalendarView extends FrameLayout {

    /**
     * Shared with every child through setup; the static helpers below reach it through the view
     * they are given.
     */
    private final CalendarDelegate delegate;
    private final MonthViewPager monthPager;
    private final WeekViewPager weekPager;
    private final YearSelectLayout selectLayout;
    private SchemeListener schemeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new CalendarDelegate(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(new WeekBar(context), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        FrameLayout frame = new FrameLayout(context);
        monthPager = new MonthViewPager(context);
        monthPager.setId(R.id.vp_calendar);
        // Heights come from the delegate's row height: with itemHeight 100 px the month pager is
        // 600 px and the week pager 100 px, stacked in one frame with the week pager hidden at
        // first.
        frame.addView(monthPager, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, 6 * delegate.itemHeight));
        weekPager = new WeekViewPager(context);
        weekPager.setId(R.id.vp_week);
        weekPager.setVisibility(GONE);
        frame.addView(weekPager, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, delegate.itemHeight));
        content.addView(frame, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        selectLayout = new YearSelectLayout(context);
        selectLayout.setId(R.id.selectLayout);
        selectLayout.setVisibility(GONE);
        // Added last and at full size, so when shown the year grid covers the weekday bar and both
        // pagers.
        addView(selectLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Each child receives the same delegate, so the pagers and the grid read one selection and
        // one scheme list.
        monthPager.setup(delegate);
        weekPager.setup(delegate);
        selectLayout.setup(delegate);
        YearSelectLayout.bindListener(selectLayout, new YearRecyclerView.YearSelectListener() {
            @Override
            public void onMonthSelected(int year, int month) {
                // Picking a month in the year grid lays the month pager out at that month, then
                // fades the grid out over 260 ms; AnimatorEndListener hides it at the end.
                MonthViewPager.layout(monthPager, year, month, null);
                selectLayout.animate().alpha(0).setDuration(260).setListener(new AnimatorEndListener(CalendarView.this));
            }
        }, null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A pager attached again (a list's card rebound) turns pages only after its next layout.
        monthPager.requestLayout();
        // Only a direct CalendarLayout parent is set up: its minimum height is one row, the week
        // pager's height, and initHeights is posted so it runs after this attach has finished.
        if (getParent() instanceof CalendarLayout) {
            final CalendarLayout layout = (CalendarLayout) getParent();
            layout.minHeight = delegate.itemHeight;
            layout.setup(delegate);
            post(new Runnable() {
                @Override
                public void run() {
                    layout.initHeights();
                }
            });
        }
    }

    /**
     * Sets the date listener and tells it the day selected now (not a click).
     */
    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        delegate.dateSelectedListener = listener;
        // Runs at once, so the new listener hears the current selection before this setter
        // returns.
        new ListenerTask(this, delegate.selectedCalendar, false).run();
    }

    /**
     * Sets the month listener and tells it the month shown now.
     */
    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        delegate.monthChangeListener = listener;
        // Reports the page shown now by running the month pager's handler directly on its current
        // item.
        MonthViewPager.MonthPagerHandler.handle(new MonthViewPager.MonthPagerHandler(monthPager), monthPager.getCurrentItem(), null);
    }

    /**
     * Replaces the scheme days and redraws the marks.
     */
    public void setSchemeDate(List<Calendar> schemes) {
        // A null list becomes empty, and the list is copied, so later edits by the caller do not
        // change the marks.
        delegate.schemes = schemes == null ? new ArrayList<Calendar>() : new ArrayList<>(schemes);
        reset(this, null);
        // changed is passed as true, so the SchemeListener hears every call, even when the list is
        // the same.
        setScheme(this, schemeListener, true, null);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        Calendar today = delegate.currentDate;
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay(), smoothScroll);
    }

    /**
     * Selects the day and turns both pagers to it; the date listener hears it as not a click.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        Calendar target = new Calendar(year, month, day);
        Calendar scheme = delegate.findScheme(target);
        // The new selected day carries a copy of the matching scheme day's marks, like the days
        // BaseView.reset fills.
        if (scheme != null) target.setSchemes(new ArrayList<>(scheme.getSchemes()));
        delegate.selectedCalendar = target;
        monthPager.setCurrentItem(CalendarDelegate.select(delegate, null), smoothScroll);
        // Both tasks are posted in this order, so the week pager turns and redraws before the
        // listener hears the day.
        post(new HandlerTask(this));
        post(new ListenerTask(this, target, false));
    }

    /**
     * A click on a day in a month or week view.
     */
    static void select(BaseView view, Calendar day) {
        View parent = view;
        // Day views sit inside pagers, so the view tree is walked upward to the enclosing
        // CalendarView; if none is found, the click is dropped.
        while (parent != null && !(parent instanceof CalendarView)) {
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        if (parent == null) return;
        CalendarView calendarView = (CalendarView) parent;
        calendarView.delegate.selectedCalendar = day;
        calendarView.post(new HandlerTask(calendarView));
        // Unlike in scrollToCalendar, the listener runs at once with isClick true, before the
        // posted HandlerTask turns the week pager.
        new ListenerTask(calendarView, day, true).run();
    }

    public static void setup(CalendarView view, SchemeListener listener, JoinPoint joinPoint) {
        // Only stores the listener for setSchemeDate to use.
        view.schemeListener = listener;
    }

    public static void setScheme(CalendarView view, SchemeListener listener, boolean changed, JoinPoint joinPoint) {
        // Nothing is reported unless changed is true and a listener is set.
        if (changed && listener != null) {
            listener.onSchemeChanged(view.delegate.schemes);
        }
    }

    /**
     * Redraws the pages on screen with the current schemes and selection.
     */
    public static void reset(CalendarView view, JoinPoint joinPoint) {
        view.monthPager.updateSchemes();
        WeekViewPager.rangeBody(view.weekPager, 0, Integer.MAX_VALUE, null);
    }

    public interface OnDateSelectedListener {
        /**
         * selectedDay receives delegate.currentDate, the day scrollToCurrent treats as today; the
         * selected day itself comes as calendar.
         */
        void onDateSelected(Calendar calendar, boolean isClick, Calendar selectedDay);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface SchemeListener {
        void onSchemeChanged(List<Calendar> schemes);
    }

    /**
     * Hides the year grid once it has faded out.
     */
    public static final class AnimatorEndListener extends AnimatorListenerAdapter {
        private final CalendarView view;

        public AnimatorEndListener(CalendarView view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            animatorBody(this, animation, null);
        }

        public static void animatorBody(AnimatorEndListener listener, Animator animation, JoinPoint joinPoint) {
            listener.view.selectLayout.setVisibility(GONE);
            // Alpha is set back to 1, so the grid is opaque the next time it is made visible.
            listener.view.selectLayout.setAlpha(1);
        }
    }

    /**
     * Shows the year grid once the pagers have faded out.
     */
    public static final class FadeListener extends AnimatorListenerAdapter {
        private final CalendarView view;

        public FadeListener(CalendarView view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            animatorBody(this, animation, null);
        }

        public static void animatorBody(FadeListener listener, Animator animation, JoinPoint joinPoint) {
            listener.view.selectLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Turns the week pager to the selected day's week and redraws both pagers.
     */
    public static final class HandlerTask implements Runnable {
        private final CalendarView view;

        public HandlerTask(CalendarView view) {
            this.view = view;
        }

        @Override
        public void run() {
            runBody(this, null);
        }

        public static void runBody(HandlerTask task, JoinPoint joinPoint) {
            CalendarView view = task.view;
            // The week page index for the selected day comes from CalendarUtils.weekIndex; the
            // pager turns without animation.
            view.weekPager.setCurrentItem(CalendarUtils.weekIndex(view.delegate, view.delegate.selectedCalendar), false);
            view.weekPager.getAdapter().notifyDataSetChanged();
            // Only the month pages now attached as children are invalidated.
            for (int i = 0; i < view.monthPager.getChildCount(); i++) {
                view.monthPager.getChildAt(i).invalidate();
            }
        }
    }

    /**
     * Tells the date listener about a selection: the day, whether it was a click, and today.
     */
    public static final class ListenerTask implements Runnable {
        private final CalendarView view;
        private final Calendar day;
        private final boolean isClick;

        public ListenerTask(CalendarView view, Calendar day, boolean isClick) {
            this.view = view;
            this.day = day;
            this.isClick = isClick;
        }

        @Override
        public void run() {
            runBody(this, null);
        }

        public static void runBody(ListenerTask task, JoinPoint joinPoint) {
            OnDateSelectedListener listener = task.view.delegate.dateSelectedListener;
            // With no listener set, the selection is not reported.
            if (listener != null) {
                listener.onDateSelected(task.day, task.isClick, task.view.delegate.currentDate);
            }
        }
    }
}
