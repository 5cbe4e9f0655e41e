package com.fenvetia.bedrock.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.List;

import app.calendar.bridge.CalendarDelegate;

/**
 * Base of the month and week views: the days shown, the paints the custom views draw with, the
 * cell size and the last touch point, from which a click finds its day.
 */
public abstract class BaseView extends View implements View.OnClickListener {

    protected CalendarDelegate delegate;
    protected List<Calendar> items = new ArrayList<>();

    public int itemWidth;
    public int itemHeight;
    public float textBaseLine;

    public final Paint curMonthTextPaint = new Paint();
    public final Paint otherMonthTextPaint = new Paint();
    public final Paint curDayTextPaint = new Paint();
    public final Paint selectTextPaint = new Paint();
    public final Paint schemePaint = new Paint();
    public final Paint selectedPaint = new Paint();

    protected float touchX;
    protected float touchY;

    public BaseView(Context context) {
        super(context);
        float textSize = 16 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{curMonthTextPaint, otherMonthTextPaint, curDayTextPaint, selectTextPaint}) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(textSize);
        }
        curMonthTextPaint.setColor(Color.parseColor("#262626"));
        otherMonthTextPaint.setColor(Color.parseColor("#BFBFBF"));
        curDayTextPaint.setColor(Color.parseColor("#2F80FF"));
        selectTextPaint.setColor(Color.WHITE);
        schemePaint.setAntiAlias(true);
        selectedPaint.setAntiAlias(true);
        setOnClickListener(this);
    }

    public void setup(CalendarDelegate delegate) {
        this.delegate = delegate;
        itemHeight = delegate.itemHeight;
        Paint.FontMetrics metrics = curMonthTextPaint.getFontMetrics();
        textBaseLine = itemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    /**
     * Called before each draw pass, so custom views can size their marks from the cell size.
     */
    public void onPreviewHook() {
    }

    /**
     * Copies each day's scheme marks from the delegate and redraws.
     */
    public static void reset(BaseView view, JoinPoint joinPoint) {
        for (Calendar day : view.items) {
            Calendar scheme = view.delegate.findScheme(day);
            day.setSchemes(scheme == null ? null : new ArrayList<>(scheme.getSchemes()));
        }
        view.invalidate();
    }

    /**
     * Keeps the touch point for the click that follows; does not consume the event.
     */
    public static boolean onTouch(BaseView view, MotionEvent event, JoinPoint joinPoint) {
        if (event.getPointerCount() <= 1) {
            view.touchX = event.getX();
            view.touchY = event.getY();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        onTouch(this, event, null);
        return super.onTouchEvent(event);
    }

    /**
     * The day under the last touch, or null.
     */
    protected Calendar dayAtTouch() {
        if (itemWidth <= 0 || itemHeight <= 0) return null;
        int index = ((int) touchY / itemHeight) * 7 + (int) touchX / itemWidth;
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemWidth = w / 7;
    }
}
