/*
 * Draws each day cell of a MonthView month grid: a filled circle in the delegate's scheme colour
 * behind the selected day, a small dot near the bottom of days with a scheme, and the day number
 * on top. The overridden draw hooks forward to the static drawMonth and paintMonth with a null
 * join point. Those helpers reuse the view's shared selectedPaint and schemePaint, setting style
 * and colour again on each call.
 */
package com.fenvetia.bedrock.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.aspectj.lang.JoinPoint;

/**
 * Plain month grid: a filled circle behind the selected day, a dot under days with a scheme.
 */
public final class DefaultMonthView extends MonthView {

    public DefaultMonthView(Context context) {
        super(context);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return drawMonth(this, canvas, calendar, x, y, hasScheme, null);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        paintMonth(this, canvas, calendar, x, y, null);
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Selection wins over today, and today wins over the shown month; days from neighbouring
        // months fall through to their own paint.
        Paint paint = isSelected ? selectTextPaint
                : calendar.isCurrentDay() ? curDayTextPaint
                : calendar.isCurrentMonth() ? curMonthTextPaint : otherMonthTextPaint;
        canvas.drawText(String.valueOf(calendar.getDay()), x + itemWidth / 2f, y + textBaseLine, paint);
    }

    public static boolean drawMonth(DefaultMonthView view, Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, JoinPoint joinPoint) {
        view.selectedPaint.setStyle(Paint.Style.FILL);
        view.selectedPaint.setColor(view.delegate.getSchemeColor());
        // The radius is the smaller cell side divided by 2.6, so a 154 by 150 cell gets about 57.7
        // pixels and the circle stays inside the cell.
        canvas.drawCircle(x + view.itemWidth / 2f, y + view.itemHeight / 2f,
                Math.min(view.itemWidth, view.itemHeight) / 2.6f, view.selectedPaint);
        return true;
    }

    public static void paintMonth(DefaultMonthView view, Canvas canvas, Calendar calendar, int x, int y, JoinPoint joinPoint) {
        view.schemePaint.setStyle(Paint.Style.FILL);
        view.schemePaint.setColor(view.delegate.getSchemeColor());
        // The dot sits at seven eighths of the cell height with radius height/20, so a 160-pixel
        // cell puts it at y + 140 with radius 8.
        canvas.drawCircle(x + view.itemWidth / 2f, y + view.itemHeight - view.itemHeight / 8f,
                view.itemHeight / 20f, view.schemePaint);
    }
}
