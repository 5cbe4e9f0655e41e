/*
 * Renders day cells for a single-week row with the same rules as the month view. The day whose
 * toString() matches the string stored under "cal"/"selected_cal" gets a rounded filled rectangle
 * and white text. Other days get their number, or a fixed label for the current day, and scheme
 * types 11 and 12 add a dot or a bitmap. The row is one cell tall, so vertical positions are
 * measured from the view's top instead of a per-cell y. Each override forwards to a public static
 * method, and initDimensions, reached through onPreviewHook, sets cornerRadius.
 */
package com.fenvetia.bedrock.widget.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.fenvetia.bedrock.R;
import com.sybelio.utils.SharedPreferencesManager;

import java.util.List;

import app.util2.ScreenUtils;

public final class CustomWeekView extends WeekView {

    private int radius, cornerRadius;

    public CustomWeekView(Context context) {
        super(context);
    }

    @Override
    public void onPreviewHook() {
        initDimensions(this);
    }

    public static void initDimensions(CustomWeekView weekView) {
        // Example: a 90 by 120 px cell gives 90 / 2.6 = 34.6, which is truncated to 34.
        weekView.radius = (int) (Math.min(weekView.itemWidth, weekView.itemHeight) / 2.6f);
        weekView.cornerRadius = weekView.getResources()
                .getDimensionPixelSize(R.dimen.common_8);
        // Stroke is only the starting style; the dot branch below switches this shared paint to
        // FILL, and it stays that way.
        weekView.schemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        drawSchemeMarks(this, canvas, calendar, x);
    }

    /**
     * @see CustomWeekView#onDrawScheme(Canvas, Calendar, int)
     */
    public static void drawSchemeMarks(CustomWeekView customWeekView,
                                Canvas canvas, Calendar calendar, int x) {
        List<Calendar.Scheme> schemes = calendar.getSchemes();
        Bitmap bitmap;
        // Each scheme of a day draws at the same spot, so several marks overlap.
        for (Calendar.Scheme scheme: schemes) {
            // No row offset is added here, unlike the month view, so the mark sits 40 dp below the
            // view's top.
            float top = ScreenUtils.INSTANCE.dp2pxFromInt(40);
            float middle = x + customWeekView.itemWidth / 2.0f;
            switch (scheme.getType()) {
                case 12:
                    // mark drawn from a bitmap
                    bitmap =  BitmapFactory.decodeResource(customWeekView.getResources(),
                            R.drawable.study_calender_scheme_right);
                    // The bitmap is decoded on each draw, and its left edge is placed 4.5 dp left
                    // of the cell center.
                    canvas.drawBitmap(bitmap, middle - ScreenUtils.dp2px(4.5f) , top, customWeekView.schemePaint);
                    break;
                case 11:
                    // small filled dot
                    customWeekView.schemePaint.setStyle(Paint.Style.FILL);
                    customWeekView.schemePaint.setColor(Color.parseColor("#2F80FF"));
                    // A 2.5 dp radius centered 2.5 dp below top puts the dot's upper edge on the
                    // 40 dp line.
                    canvas.drawCircle(middle, top + ScreenUtils.dp2px(2.5f), ScreenUtils.dp2px(2.5f),
                            customWeekView.schemePaint);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        return drawSelectionBackground(this, canvas, calendar, x, hasScheme);
    }

    /**
     * @see CustomWeekView#onDrawSelected(Canvas, Calendar, int, boolean)
     */
    public static boolean drawSelectionBackground(CustomWeekView customWeekView, Canvas canvas,
                                               Calendar calendar, int x, boolean hasScheme) {
        // Selection is the preference match, read on each call, not hasScheme or any framework
        // selection state.
        if (TextUtils.equals(SharedPreferencesManager
                .getString("cal", "selected_cal", ""), calendar.toString())) {
            customWeekView.selectedPaint.setStyle(Paint.Style.FILL);
            customWeekView.selectedPaint.setColor(Color.parseColor("#2F80FF"));
            customWeekView.selectedPaint.setAntiAlias(true);
            int width = ScreenUtils.INSTANCE.dp2pxFromInt(28);
            float height = ScreenUtils.INSTANCE.dp2pxFromInt(35);
            // The height is split 14:21 above and below center. With width 56 and height 70 px, l
            // = r = 28, t = 28 and b = 42.
            int l =  (int) (width / 2.0f);
            int t = (int) (14.0f * height / 35.0f);
            int r = (int) (width / 2.0f);
            int b = (int) (21.0f * height / 35.0f);
            int x0 = customWeekView.itemWidth / 2 + x;
            // With a single row, the vertical center is half the item height below the view's top.
            int y0 = customWeekView.itemHeight / 2  ;
            canvas.drawRoundRect(x0 - l, y0 - t, x0 + r, y0 + b,
                    customWeekView.cornerRadius, customWeekView.cornerRadius, customWeekView.selectedPaint);
            // False is returned in both branches.
            return false;
        }
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        drawDayText(this, canvas, calendar, x, hasScheme, isSelected);
    }

    /**
     * @see CustomWeekView#onDrawText(Canvas, Calendar, int, boolean, boolean)
     */
    public static void drawDayText(CustomWeekView customWeekView,
                                   Canvas canvas, Calendar calendar,
                                   int x, boolean hasScheme, boolean isSelected) {
        // isSelected is not read here; selection is recomputed from the stored preference.
        boolean selMark = TextUtils.equals(SharedPreferencesManager
                .getString("cal", "selected_cal", ""), calendar.toString());
        // The baseline is used as is, with no row offset, because the week view has one row.
        float baseLineY = customWeekView.textBaseLine;
        int cx = x + customWeekView.itemWidth / 2;
        if (selMark) {
            // selected day
            customWeekView.onDrawSelected(canvas, calendar, x, hasScheme);
            // The rectangle is drawn before the white text so the text stays visible. The current
            // day shows the fixed label.
            if (calendar.isCurrentDay()) {
                customWeekView.curDayTextPaint.setColor(Color.parseColor("#FFFFFF"));
                canvas.drawText("今", cx, baseLineY, customWeekView.curDayTextPaint);
            } else {
                customWeekView.selectTextPaint.setColor(Color.parseColor("#FFFFFF"));
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLineY, customWeekView.selectTextPaint);
            }
        } else {
            // not selected
            customWeekView.curDayTextPaint.setColor(Color.parseColor("#2F80FF"));
            // Colors are reset on each unselected draw since the selected branch leaves
            // curDayTextPaint white.
            customWeekView.curMonthTextPaint.setColor(Color.parseColor("#262626"));
            customWeekView.otherMonthTextPaint.setColor(Color.parseColor("#262626"));
            if (calendar.isCurrentDay()) {
                canvas.drawText("今", cx, baseLineY, customWeekView.curDayTextPaint);
            } else {
                // Month membership chooses the paint, though both paints were just set to the same
                // color.
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLineY,
                        calendar.isCurrentDay() ? customWeekView.curDayTextPaint :
                                calendar.isCurrentMonth() ? customWeekView.curMonthTextPaint : customWeekView.otherMonthTextPaint);
            }
        }

    }
}
