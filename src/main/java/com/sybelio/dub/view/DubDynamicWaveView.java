/*
 * An animated two-layer wave drawn as one vertical line per pixel column. onSizeChanged fills a
 * table with one sine period across the view width. Each onDraw rotates that table by two separate
 * offsets, draws each column from the wave's height down to the bottom in two translucent whites,
 * and then advances both offsets. A thread started in onAttachedToWindow requests a redraw every
 * 30 ms and is interrupted on detach, so the wave keeps moving while the view is attached.
 * onSizeChanged must run before onDraw, because the tables are created there.
 */
package com.sybelio.dub.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;

import com.sybelio.utils.Utils;

/**
 * 动态波浪效果控件
 */
public class DubDynamicWaveView extends View {
    private Paint mWavePaint;
    private DrawFilter mDrawFilter;
    public static final int DEFAULT_FRONT_WAVE_COLOR = 0x4dffffff;
    public static final int DEFAULT_BEHIND_WAVE_COLOR = 0x1fffffff;
    /**
     * Lift of each wave above the bottom edge. The constructor sets them from 30 dp and 90 dp, so
     * the behind wave sits higher and shows above the front one.
     */
    public int frontWaveY = 100;
    public int behindWaveY = 200;
    private float mCycleFactorW;
    private int mTotalWidth, mTotalHeight;
    private float[] mYPositions;
    private float[] mResetOneYPositions;
    private float[] mResetTwoYPositions;
    private int mXOneOffset;
    private int mXTwoOffset;
    /**
     * Sine amplitude in pixels, so each table value lies between -60 and 60.
     */
    private static final float STRETCH_FACTOR_A = 60;
    private static final int OFFSET_Y = 0;
    private int mXOffsetSpeedOne;
    private int mXOffsetSpeedTwo;
    /**
     * Horizontal shift per frame for each wave, in dp before conversion. The different speeds make
     * the two layers drift apart.
     */
    private static final int TRANSLATE_X_SPEED_ONE = 7;
    private static final int TRANSLATE_X_SPEED_TWO = 5;
    private Thread mRedrawThread;

    public DubDynamicWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);

        frontWaveY = Utils.dip2px(30);
        behindWaveY = Utils.dip2px(90);

        mXOffsetSpeedOne = Utils.dip2px(context, TRANSLATE_X_SPEED_ONE);
        mXOffsetSpeedTwo = Utils.dip2px(context, TRANSLATE_X_SPEED_TWO);

        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setColor(DEFAULT_BEHIND_WAVE_COLOR);

        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Background loop that requests a redraw about every 30 ms while the view is attached.
        // postInvalidate is used because this is not the UI thread.
        mRedrawThread = new Thread() {

            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(30);
                    } catch (InterruptedException e) {
                        return;
                    }
                    postInvalidate();
                }
            }
        };
        mRedrawThread.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The interrupt makes the thread's sleep throw, and run then returns. An interrupt that
        // arrives during postInvalidate keeps the flag set, so the next sleep throws at once.
        mRedrawThread.interrupt();
    }

    /**
     * Copies the table rotated left by each offset, so element i becomes mYPositions[(i + offset)
     * % width]. For example, with width 100 and offset 7, entries 0 to 92 take y[7..99] and
     * entries 93 to 99 take y[0..6]. Each offset must lie between 0 and the width.
     */
    private void resetPositonY() {
        int yOneInterval = mYPositions.length - mXOneOffset;
        System.arraycopy(mYPositions, mXOneOffset, mResetOneYPositions, 0, yOneInterval);
        System.arraycopy(mYPositions, 0, mResetOneYPositions, yOneInterval, mXOneOffset);

        int yTwoInterval = mYPositions.length - mXTwoOffset;
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0, yTwoInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yTwoInterval, mXTwoOffset);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(mDrawFilter);

        resetPositonY();
        for (int i = 0; i < mTotalWidth; i++) {
            mWavePaint.setColor(DEFAULT_FRONT_WAVE_COLOR);
            // The column runs from the wave top, height minus sample minus lift, down to the
            // bottom edge. The front wave's top therefore moves within 60 px above or below the
            // point 30 dp above the bottom.
            canvas.drawLine(i, mTotalHeight - mResetOneYPositions[i] - frontWaveY, i, mTotalHeight, mWavePaint);
            mWavePaint.setColor(DEFAULT_BEHIND_WAVE_COLOR);
            canvas.drawLine(i, mTotalHeight - mResetTwoYPositions[i] - behindWaveY, i, mTotalHeight, mWavePaint);
        }

        mXOneOffset += mXOffsetSpeedOne;
        mXTwoOffset += mXOffsetSpeedTwo;

        // The first offset wraps at the width and the second only past it. When the second offset
        // equals the width, the first copy is empty and the second copies the whole table, which
        // is the same as offset 0.
        if (mXOneOffset >= mTotalWidth) {
            mXOneOffset = 0;
        }
        if (mXTwoOffset > mTotalWidth) {
            mXTwoOffset = 0;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mTotalWidth = w;
        mTotalHeight = h;
        mYPositions = new float[mTotalWidth];
        mResetOneYPositions = new float[mTotalWidth];
        mResetTwoYPositions = new float[mTotalWidth];
        // One full sine period spans the width: the phase step is 2π divided by the width, so
        // column 0 and column width−1 nearly meet.
        mCycleFactorW = (float) (2 * Math.PI / mTotalWidth);
        for (int i = 0; i < mTotalWidth; i++) {
            mYPositions[i] = (float) (OFFSET_Y + STRETCH_FACTOR_A * Math.sin(mCycleFactorW * i));
        }
    }
}
