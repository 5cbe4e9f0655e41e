/*
 * Draws one month's day numbers, centred in a grid of 7 columns and 6 rows that is sized to the
 * view. setMonthData stores the leading offset, day count, year and month, then asks for a redraw.
 * setSchemes, setSchemeColor and setup supply what decides the marking. For each day, draw
 * rebuilds a Calendar and paints the number with the scheme paint when that date is in the scheme
 * list or equals the delegate's current date; otherwise it uses the text paint.
 */
package com.fenvetia.bedrock.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.List;

import app.calendar.bridge.CalendarDelegate;

/**
 * Small month grid of the year view: day numbers in six rows, scheme days and today in the
 * scheme colour.
 */
public class YearView extends View {

    private CalendarDelegate delegate;
    private List<Calendar> schemes = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint schemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Empty cells before day 1 in the first row. draw adds it to each day's index.
     */
    private int diff;
    /**
     * Number of days to draw. Zero draws nothing.
     */
    private int count;
    private int year;
    private int month;

    public YearView(Context context) {
        this(context, null);
    }

    public YearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        // 10 sp converted to pixels, so the numbers follow the user's font scale.
        textPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
        // Marked days use the same size, so they line up with the plain ones.
        schemePaint.setTextSize(textPaint.getTextSize());
    }

    public void setup(CalendarDelegate delegate) {
        this.delegate = delegate;
    }

    public void setSchemes(List<Calendar> schemes) {
        this.schemes = schemes;
    }

    public void setSchemeColor(int color) {
        schemePaint.setColor(color);
    }

    public void setColors(int textColor, int selectedTextColor) {
        textPaint.setColor(textColor);
    }

    public void setMonthData(int diff, int count, int year, int month) {
        this.diff = diff;
        this.count = count;
        this.year = year;
        this.month = month;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        draw(this, canvas, null);
    }

    /**
     * Day d goes to cell diff + d - 1, in column index % 7 and row index / 7. For example, with
     * diff 3, day 5 has index 7 and lands in column 0 of row 1.
     */
    public static void draw(YearView view, Canvas canvas, JoinPoint joinPoint) {
        float cellWidth = view.getWidth() / 7f;
        float cellHeight = view.getHeight() / 6f;
        for (int day = 1; day <= view.count; day++) {
            int index = view.diff + day - 1;
            float x = (index % 7) * cellWidth + cellWidth / 2;
            // Subtracting half of ascent + descent moves the baseline so the glyphs sit centred in
            // the cell, not above its middle line.
            float y = (index / 7) * cellHeight + cellHeight / 2 - (view.textPaint.ascent() + view.textPaint.descent()) / 2;
            Calendar c = new Calendar(view.year, view.month, day);
            // contains relies on Calendar.equals. The current-date check is skipped until setup
            // has given a delegate.
            boolean marked = view.schemes.contains(c) || (view.delegate != null && c.equals(view.delegate.currentDate));
            canvas.drawText(String.valueOf(day), x, y, marked ? view.schemePaint : view.textPaint);
        }
    }
}
