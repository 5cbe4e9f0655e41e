/*
 * Draws day cells for the month grid. The selected day is decided by comparing each Calendar's
 * toString() with the string stored under "cal"/"selected_cal" in SharedPreferencesManager, not by
 * the isSelected flag. That day gets a rounded filled rectangle and white text. Other days draw
 * their number, or a fixed label for the current day, and scheme types 11 and 12 add a dot or a
 * bitmap below. Each override forwards to a public static method taking the view first, and
 * initDimensions, reached through onPreviewHook, sets the cornerRadius that the selection
 * rectangle uses.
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

public class CustomMonthView extends MonthView {

    /**
     * Both are filled by initDimensions; cornerRadius rounds the selection rectangle.
     */
    private int radius, cornerRadius;

    public CustomMonthView(Context context) {
        super(context);
    }

    @Override
    public void onPreviewHook() {
        initDimensions(this);
    }

    @Override
    public void onLoopStart(int x, int y) {
        onLoopStartHook(this, x, y);
    }

    /**
     * @see CustomMonthView#onLoopStart(int, int)
     */
    public static void onLoopStartHook(CustomMonthView monthView, int x, int y) {
    }

    public static void initDimensions(CustomMonthView monthView) {
        // Example: a 100 by 80 px cell gives 80 / 2.6 = 30.77, which is truncated to 30.
        monthView.radius = (int) (Math.min(monthView.itemWidth, monthView.itemHeight) / 2.6f);
        monthView.cornerRadius = monthView.getResources()
                .getDimensionPixelSize(R.dimen.common_8);
        // The dot branch of drawSchemeMarks sets FILL on this shared paint, and that style stays
        // on it for later cells.
        monthView.schemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return drawSelectionBackground(this, canvas, calendar, x, y, hasScheme);
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y,
                                 boolean hasScheme, boolean isSelected) {
        drawDayText(this, canvas, calendar, x, y, hasScheme, isSelected);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        drawSchemeMarks(this, canvas, calendar, x, y);
    }

    /**
     * @see CustomMonthView#onDrawSelected(Canvas, Calendar, int, int, boolean)
     */
    public static boolean drawSelectionBackground(CustomMonthView customMonthView,
                                                  Canvas canvas, Calendar calendar,
                                                  int x, int y, boolean hasScheme) {
        // The preference is read on every call. Only the day whose toString() equals the stored
        // value gets a background, whatever hasScheme holds.
        if (TextUtils.equals(SharedPreferencesManager
                .getString("cal", "selected_cal", ""), calendar.toString())) {
            customMonthView.selectedPaint.setStyle(Paint.Style.FILL);
            customMonthView.selectedPaint.setColor(Color.parseColor("#2F80FF"));
            customMonthView.selectedPaint.setAntiAlias(true);
            int width = ScreenUtils.INSTANCE.dp2pxFromInt(28);
            float height = ScreenUtils.INSTANCE.dp2pxFromInt(35);
            // The offsets split the height 14:21 around the cell center, so the rectangle reaches
            // lower than it rises. With width 56 and height 70 px, l = r = 28, t = 28 and b = 42.
            int l =  (int) (width / 2.0f);
            int t = (int) (14.0f * height / 35.0f);
            int r = (int) (width / 2.0f);
            int b = (int) (21.0f * height / 35.0f);
            int x0 = customMonthView.itemWidth / 2 + x;
            // Adding the cell's top y puts the center in the right row of the grid.
            int y0 = customMonthView.itemHeight / 2 + y ;
            canvas.drawRoundRect(x0 - l, y0 - t, x0 + r, y0 + b,
                    customMonthView.cornerRadius, customMonthView.cornerRadius, customMonthView.selectedPaint);
            // False is returned whether or not anything was drawn.
            return false;
        }
        return false;
    }

    /**
     * @see CustomMonthView#onDrawText(Canvas, Calendar, int, int, boolean, boolean)
     */
    public static void drawDayText(CustomMonthView customMonthView,
                                   Canvas canvas, Calendar calendar,
                                   int x, int y, boolean hasScheme, boolean isSelected) {
        // The caller's isSelected is not read; selection comes from the same preference match as
        // drawSelectionBackground.
        boolean selMark = TextUtils.equals(SharedPreferencesManager
                .getString("cal", "selected_cal", ""), calendar.toString());
        float baseLineY = customMonthView.textBaseLine + y;
        int cx = x + customMonthView.itemWidth / 2;
        if (selMark) {
            // selected day
            customMonthView.onDrawSelected(canvas, calendar, x, y, hasScheme);
            // The background is drawn first so the white text lands on top. The current day shows
            // the fixed label instead of its number.
            if (calendar.isCurrentDay()) {
                customMonthView.curDayTextPaint.setColor(Color.parseColor("#FFFFFF"));
                canvas.drawText("今", cx, baseLineY, customMonthView.curDayTextPaint);
            } else {
                customMonthView.selectTextPaint.setColor(Color.parseColor("#FFFFFF"));
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLineY, customMonthView.selectTextPaint);
            }
        } else {
            // not selected
            customMonthView.curDayTextPaint.setColor(Color.parseColor("#2F80FF"));
            // Colors are reset on each unselected draw because the selected branch sets
            // curDayTextPaint to white, which would otherwise carry over to later cells.
            customMonthView.curMonthTextPaint.setColor(Color.parseColor("#262626"));
            customMonthView.otherMonthTextPaint.setColor(Color.parseColor("#262626"));
            if (calendar.isCurrentDay()) {
                canvas.drawText("今", cx, baseLineY, customMonthView.curDayTextPaint);
            } else {
                // Days of the shown month use curMonthTextPaint and other days use
                // otherMonthTextPaint; both paints were just given the same color.
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLineY,
                        calendar.isCurrentDay() ? customMonthView.curDayTextPaint :
                        calendar.isCurrentMonth() ? customMonthView.curMonthTextPaint : customMonthView.otherMonthTextPaint);
            }
        }

    }

    /**
     * @see CustomMonthView#onDrawScheme(Canvas, Calendar, int, int)
     */
    public static void drawSchemeMarks(CustomMonthView customMonthView,
                                Canvas canvas, Calendar calendar, int x, int y) {
        // All schemes of a day are drawn at the same point, so several marks overlap.
        List<Calendar.Scheme> schemes = calendar.getSchemes();
        Bitmap bitmap;
        for (Calendar.Scheme scheme: schemes) {
            // Marks sit 40 dp below the cell top, centered on the cell.
            float top = y + ScreenUtils.INSTANCE.dp2pxFromInt(40);
            float middle = x + customMonthView.itemWidth / 2.0f;
            switch (scheme.getType()) {
                case 12:
                    // mark drawn from a bitmap
                    bitmap =  BitmapFactory.decodeResource(customMonthView.getResources(),
                            R.drawable.study_calender_scheme_right);
                    // The bitmap is decoded from resources on every type-12 draw, and its left
                    // edge sits 4.5 dp left of center.
                    canvas.drawBitmap(bitmap, middle - ScreenUtils.dp2px(4.5f) , top, customMonthView.schemePaint);
                    break;
                case 11:
                    // small filled dot
                    customMonthView.schemePaint.setStyle(Paint.Style.FILL);
                    customMonthView.schemePaint.setColor(Color.parseColor("#2F80FF"));
                    // A 2.5 dp radius centered 2.5 dp below top puts the dot's upper edge on the
                    // 40 dp line.
                    canvas.drawCircle(middle, top + ScreenUtils.dp2px(2.5f), ScreenUtils.dp2px(2.5f),
                            customMonthView.schemePaint);
                    break;
                default:
                    break;
            }
        }
    }

}
