/*
 * Lays out one month as a seven-column grid with a height fixed at six rows, and drives the
 * subclass draw hooks for each day. setup calls pairBody, which stores the year and month, builds
 * the day list through CalendarUtils and resets the view. onSizeChanged sizes the cells through
 * rangeBody, and onDraw walks the days through drawBody. The delegate must be set before setup,
 * because pairBody reads its current date.
 */
package com.fenvetia.bedrock.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import org.aspectj.lang.JoinPoint;

import app.calendar.bridge.CalendarUtils;

/**
 * Six-row grid of one month. Subclasses draw the selected background, the scheme marks and the
 * day text; a click selects the day under the finger.
 */
public abstract class MonthView extends BaseView implements View.OnLongClickListener {

    protected int year;
    protected int month;

    public MonthView(Context context) {
        super(context);
        setOnLongClickListener(this);
    }

    public abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    public abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    public abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /**
     * Called before each cell is drawn, with the cell's top-left corner.
     */
    public void onLoopStart(int x, int y) {
    }

    /**
     * Shows the given month: builds its 42 days and their scheme marks.
     */
    public static void pairBody(MonthView view, int year, int month, JoinPoint joinPoint) {
        view.year = year;
        view.month = month;
        view.items = CalendarUtils.getMonthGridDays(year, month, view.delegate.currentDate, 1, null);
        BaseView.reset(view, null);
    }

    /**
     * Sizes the cells from the view's width and the delegate's row height.
     */
    public static void rangeBody(MonthView view, int width, int height, JoinPoint joinPoint) {
        // Integer division: a width of 1080 gives 154-pixel cells and leaves 2 pixels unused on
        // the right. The height argument is ignored, and rows always take the delegate's item
        // height.
        view.itemWidth = width / 7;
        view.itemHeight = view.delegate.itemHeight;
    }

    public static void drawBody(MonthView view, Canvas canvas, JoinPoint joinPoint) {
        view.onPreviewHook();
        for (int i = 0; i < view.items.size(); i++) {
            Calendar day = view.items.get(i);
            // Index i maps to column i % 7 and row i / 7, so index 9 lands in column 2 of row 1.
            int x = (i % 7) * view.itemWidth;
            int y = (i / 7) * view.itemHeight;
            view.onLoopStart(x, y);
            boolean isSelected = day.equals(view.delegate.selectedCalendar);
            boolean hasScheme = day.hasScheme();
            // The background is drawn first and the text last, so the number stays on top of the
            // circle and the dot.
            if (isSelected) {
                view.onDrawSelected(canvas, day, x, y, hasScheme);
            }
            if (hasScheme) {
                view.onDrawScheme(canvas, day, x, y);
            }
            view.onDrawText(canvas, day, x, y, hasScheme, isSelected);
        }
    }

    public static void clickBody(MonthView view, View v, JoinPoint joinPoint) {
        Calendar day = view.dayAtTouch();
        // A null day means the touch fell on no cell, so nothing is selected.
        if (day == null) return;
        CalendarView.select(view, day);
    }

    public static boolean longClickBody(MonthView view, View v, JoinPoint joinPoint) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    public void setup(int year, int month) {
        pairBody(this, year, month, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rangeBody(this, w, h, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to exactly six rows whatever the parent offers; the width spec
        // passes through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(6 * delegate.itemHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBody(this, canvas, null);
    }

    @Override
    public void onClick(View v) {
        clickBody(this, v, null);
    }

    @Override
    public boolean onLongClick(View v) {
        return longClickBody(this, v, null);
    }
}
