/*
 * Shows either a month pager or a week pager inside a vertical layout, and moves between them by
 * changing the month pager's height between minHeight and maxHeight. Drag input goes through
 * onDownTouch and onUpTouch, which resize the month pager directly and clamp the height. expand,
 * shrink and toggle instead run a 300 ms ValueAnimator, whose listeners pass each height to an
 * AnimationCallback that writes it back. The animating flag is set on each frame and cleared at
 * the end, and expand and shrink return early while it is set. onFinishInflate binds the pagers
 * and initHeights records maxHeight, and both must run before resizing.
 */
package com.fenvetia.bedrock.widget.calendar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fenvetia.bedrock.R;

import app.calendar.bridge.CalendarDelegate;

import org.aspectj.lang.JoinPoint;

public class CalendarLayout extends LinearLayout {

    private static final int MODE_AUTO = 0;

    private static final int MODE_MONTH = 1;

    private static final int MODE_WEEK = 2;

    private static final int STATE_OPEN = 1;

    private static final int STATE_CLOSED = 0;

    public MonthViewPager monthPager;

    public WeekViewPager weekPager;

    public YearSelectLayout yearSelectLayout;

    public WeekBar weekBar;

    private CalendarDelegate delegate;

    /**
     * Both modes come from XML attributes and are MODE_AUTO (0) when unset; only initHeights reads
     * them.
     */
    private int initialMode;

    private int defaultMode;

    private OnStatusChangeListener listener;

    /**
     * Collapsed height: the floor for onUpTouch, the target of shrink and the starting point of an
     * immediate expand.
     */
    public int minHeight;

    /**
     * Stays 0 until initHeights runs, so before then onDownTouch clamps any height to 0 and
     * animateToMax animates to 0.
     */
    private int maxHeight;

    private boolean animating = false;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);

        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CalendarLayout);
        initialMode = array.getInt(R.styleable.CalendarLayout_calendar_initial_mode, 0);
        defaultMode = array.getInt(R.styleable.CalendarLayout_calendar_default_mode, 0);
        array.recycle();
    }

    /**
     * Lets the animation listeners update the animating flag.
     */
    public static boolean setAnimating(CalendarLayout layout, boolean animating) {
        layout.animating = animating;
        return animating;
    }

    /**
     * Makes the month view visible, then grows it by the drag distance. The float sum is truncated
     * back to int, so a height of 200 with deltaY 10.7 becomes 210.
     */
    public void onDownTouch(float deltaY) {
        switchToMonth();
        ViewGroup.LayoutParams lp = monthPager.getLayoutParams();
        lp.height += deltaY;
        if (lp.height >= maxHeight) {
            lp.height = maxHeight;
        }
        monthPager.setLayoutParams(lp);
    }

    public void onUpTouch(float deltaY) {
        ViewGroup.LayoutParams lp = monthPager.getLayoutParams();
        lp.height -= deltaY;
        if (lp.height <= minHeight) {
            lp.height = minHeight;
            // Reaching the floor hands over to the week pager, while the month pager keeps
            // minHeight for the next expand.
            switchToWeek();
        }
        monthPager.setLayoutParams(lp);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs once the children are inflated, so the pager lookups can find them; every other
        // method uses these fields.
        bindViews(this, null);
    }

    public static void bindViews(CalendarLayout layout, JoinPoint joinPoint) {
        layout.monthPager = layout.findViewById(R.id.vp_calendar).findViewById(R.id.vp_calendar);
        layout.weekPager = layout.findViewById(R.id.vp_week).findViewById(R.id.vp_week);
        layout.yearSelectLayout = layout.findViewById(R.id.selectLayout);
    }

    public static void applyDownTouch(CalendarLayout layout, float deltaY, JoinPoint joinPoint) {
        layout.onDownTouch(deltaY);
    }

    /**
     * Gives ShrinkCallback a way to reach the private switchToWeek.
     */
    public static void showWeekView(CalendarLayout layout) {
        layout.switchToWeek();
    }

    private void animateToMin(int origHeight, long duration, final AnimationCallback callback) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(origHeight, minHeight);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ShrinkUpdateListener(this,callback));
        valueAnimator.addListener(new ShrinkEndListener(this,callback));
        valueAnimator.start();
    }


    public void animateToMax(int origHeight, long duration, final AnimationCallback callback) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(origHeight, maxHeight);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ExpandUpdateListener(this,callback));
        valueAnimator.addListener(new ExpandEndListener(this,callback));
        valueAnimator.start();
    }

    private void switchToMonth() {
        weekPager.setVisibility(View.GONE);
        monthPager.setVisibility(View.VISIBLE);
        if (null != listener) {
            listener.onMonthShown();
        }
    }

    public void expand(boolean immediate) {
        if (animating) return;
        switchToMonth();
        ViewGroup.LayoutParams lp = monthPager.getLayoutParams();
        // With immediate set, the month pager first snaps to minHeight, so the animation covers
        // the whole range; otherwise it starts from the current height, such as 250 after a
        // partial drag.
        if (immediate) {
            lp.height = minHeight;
            monthPager.setLayoutParams(lp);
        }
        long duration = 300;
        // ExpandCallback gets the same params object and changes its height on each frame.
        animateToMax(lp.height, duration, new ExpandCallback(this,lp));
    }

    private void switchToWeek() {
        // Refreshes the week pages before they appear, so the week pager must already have an
        // adapter.
        weekPager.getAdapter().notifyDataSetChanged();
        weekPager.setVisibility(View.VISIBLE);
        monthPager.setVisibility(View.GONE);
        if (null != listener) {
            listener.onWeekShown();
        }
    }

    public void shrink(boolean immediate) {
        if (animating) return;

        if (isWeekVisible()) return;
        // The cast requires the month pager's parent to give it FrameLayout params.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) monthPager.getLayoutParams();
        if (immediate) {
            lp.height = maxHeight;
            monthPager.setLayoutParams(lp);
        }
        long duration = 300; // ms for ui animation
        // The week view appears only when this animation ends, through ShrinkCallback.
        animateToMin(lp.height, duration, new ShrinkCallback(this,lp));
    }

    public void toggle(boolean immediate) {
        // A visible week view means the calendar is collapsed, so toggling opens the month view;
        // otherwise it collapses.
        if (isWeekVisible()) {
            expand(immediate);
        } else {
            shrink(immediate);
        }
    }

    /**
     * Runs only once, since a positive maxHeight means it already ran. It records the month
     * pager's layout height as maxHeight, the height expand returns to in every mode. In month
     * mode it then shows the week pager and collapses the month pager to minHeight; that step is
     * skipped when the default mode is week.
     */
    public final void initHeights() {
        if (maxHeight > 0) return;
        maxHeight = monthPager.getLayoutParams().height;
        // With both modes left at 0, neither branch runs and the month pager keeps its full
        // height.
        if (initialMode == MODE_MONTH || defaultMode == MODE_MONTH ) {
            if(defaultMode != MODE_WEEK) {
                switchToWeek();
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) monthPager.getLayoutParams();
                lp.height = minHeight;
                monthPager.setLayoutParams(lp);
            }
        }
    }

    public final boolean isMonthVisible() {
        return monthPager.getVisibility() == VISIBLE;
    }

    public final boolean isWeekVisible() {
        return weekPager.getVisibility() == VISIBLE;
    }

    public final void setup(CalendarDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Sets the listener and tells it which view shows now.
     */
    public void setOnStatusChangeListener(OnStatusChangeListener listener) {
        this.listener = listener;
        if (null != listener) {
            if (isWeekVisible()) listener.onWeekShown(); else listener.onMonthShown();
        }
    }

    /**
     * Called on every switch, even when that view is already showing, and once when the listener
     * is registered.
     */
    public interface OnStatusChangeListener {
        /**
         * 显示周视图
         */
        void onWeekShown();

        /**
         * 显示月视图
         */
        void onMonthShown();

    }

    /**
     * Receives each animated month pager height, then the end of the run.
     */
    public interface AnimationCallback {

        void onAnimationUpdate(int value);

        void onAnimationEnd();
    }
}
