// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served on Maven Central:
// a plain View that keeps its axes, data and renderer and draws through the renderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.RadarChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Only a plain View in this stub, unlike MPAndroidChart's RadarChart, which extends
 * PieRadarChartBase; setData here just stores the data, without the library's recalculation of the
 * axis range from it.
 */
public class RadarChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mYAxis = new YAxis();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final ChartAnimator mAnimator = new ChartAnimator();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private DataRenderer mRenderer;
    private RadarData mData;
    private boolean mTouchEnabled = true;
    private boolean mRotationEnabled = true;
    private float mRotationAngle = 270f;

    public RadarChart(Context context) {
        this(context, null);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new RadarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getYAxis() { return mYAxis; }

    public Description getDescription() { return mDescription; }

    public Legend getLegend() { return mLegend; }

    public ChartAnimator getAnimator() { return mAnimator; }

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }

    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }

    /** No animation here: the phases stay at 1 and the chart is redrawn. */
    public void animateXY(int durationMillisX, int durationMillisY) { invalidate(); }

    public void setRenderer(DataRenderer renderer) { mRenderer = renderer; }

    public DataRenderer getRenderer() { return mRenderer; }

    public void setData(RadarData data) { mData = data; }

    public RadarData getData() { return mData; }

    public float getRotationAngle() { return mRotationAngle; }

    public MPPointF getCenter() { return MPPointF.getInstance(getWidth() / 2f, getHeight() / 2f); }

    public MPPointF getCenterOffsets() { return getCenter(); }

    public float getRadius() { return Math.min(getWidth(), getHeight()) / 2f * 0.8f; }

    public float getYChartMin() { return mYAxis.getAxisMinimum(); }

    /** Pixels per y unit. */
    public float getFactor() {
        float range = mYAxis.getAxisMaximum() - mYAxis.getAxisMinimum();
        return range > 0 ? getRadius() / range : 0f;
    }

    /** Degrees between two entries. */
    public float getSliceAngle() {
        int count = mData == null ? 0 : mData.getMaxEntryCount();
        return count > 0 ? 360f / count : 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws only the web circle and the data sets; the library's chart also draws axis labels,
        // the legend and the description.
        if (mRenderer == null || getWidth() == 0 || getHeight() == 0) return;
        mRenderer.drawExtras(canvas);
        if (mData != null) mRenderer.drawData(canvas);
    }
}
