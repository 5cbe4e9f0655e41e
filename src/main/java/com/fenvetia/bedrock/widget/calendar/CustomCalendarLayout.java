/*
 * Turns vertical drags that start on the hide/show bar into calendar resize calls. A press within
 * a band of common_60 pixels below the bar's top is intercepted, and each move forwards its step
 * to CalendarLayout.onDownTouch or onUpTouch. Release calls expand, shrink or toggle depending on
 * the net travel. onInterceptTouchEvent and onTouchEvent share initialY, lastY and headerTouched,
 * and both rely on the two views that onFinishInflate looks up, so inflation must finish before
 * touches arrive. The static methods forward to the instance handlers.
 */
package com.fenvetia.bedrock.widget.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetia.bedrock.R;

import org.aspectj.lang.JoinPoint;

public class CustomCalendarLayout extends LinearLayout {

    private CalendarLayout calendarLayout;

    private float initialY, lastY;
    private View hideOrShowView;

    public boolean headerTouched = false;

    public CustomCalendarLayout(@NonNull Context context) {
        super(context);
    }

    public CustomCalendarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCalendarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ViewGroup container = this;
        // Both ids are searched in this layout's own subtree, so the calendar and the bar must be
        // its descendants.
        this.calendarLayout = container.findViewById(R.id.calendar_layout);
        this.hideOrShowView = container.findViewById(R.id.hide_or_show);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Raw Y is screen-based, which matches getLocationOnScreen below and is unaffected
                // by where this layout sits.
                this.lastY = this.initialY = ev.getRawY();
                int rawPoint[] = new int[2];
                rawPoint[0] = (int) ev.getRawY();
                int[] location = new int[2];
                this.hideOrShowView.getLocationOnScreen(location);

                // a press inside the hide/show bar takes over the whole gesture
                this.headerTouched = rawPoint[0] > location[1] && rawPoint[0] < location[1]
                        + getContext().getResources().getDimensionPixelSize(R.dimen.common_60);

                // Example: a bar top at 400 px and common_60 at 180 px give a hit band of 401 to
                // 579 px. A press at 500 is intercepted on DOWN, so children never receive it.
                if (headerTouched) {
                    return true;
                }
                // falls through
            case MotionEvent.ACTION_MOVE:
                // A DOWN outside the band falls through here with headerTouched false. On later
                // MOVE events, the flag set at DOWN alone decides interception.
                if (Math.abs(ev.getRawY() - lastY) >= 0 && headerTouched) {
                    return true;
                }
        }

        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                this.lastY = initialY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // dy is the step since the previous event, not since the press: for lastY 500 and
                // a move to 512, onDownTouch gets 12.
                float dy = event.getRawY() - lastY;
                if (dy > 0) {
                    calendarLayout.onDownTouch(dy);
                    lastY = event.getRawY();
                    return true;
                } else if (dy < 0) {
                    calendarLayout.onUpTouch(Math.abs(dy));
                    lastY = event.getRawY();
                    return true;
                } else {
                    lastY = event.getRawY();
                    return super.onTouchEvent(event);
                }
            // Release is compared with the press position, not the last move. Any net downward
            // travel expands, net upward travel shrinks, and exactly zero toggles; CANCEL is
            // handled like UP.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (event.getRawY() - initialY > 0) {
                    calendarLayout.expand(false);
                } else if (event.getRawY() - initialY == 0) {
                    calendarLayout.toggle(true);
                } else {
                    calendarLayout.shrink(false);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The JoinPoint argument is not read, and the call goes straight to the instance handler.
     */
    public static boolean handleTouch(CustomCalendarLayout layout, MotionEvent event, JoinPoint joinPoint) {
        return layout.onTouchEvent(event);
    }

    public static boolean handleInterceptTouch(CustomCalendarLayout layout, MotionEvent event, JoinPoint joinPoint) {
        return layout.onInterceptTouchEvent(event);
    }
}
