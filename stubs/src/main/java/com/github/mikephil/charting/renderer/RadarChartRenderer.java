// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served on Maven Central:
// draws the web (drawExtras) and each data set (drawData) of a RadarChart.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RadarChartRenderer extends DataRenderer {
    protected RadarChart mChart;
    protected Paint mWebPaint;
    protected Path mDrawDataSetSurfacePathBuffer = new Path();

    public RadarChartRenderer(RadarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWebPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void drawData(Canvas c) {
        RadarData data = mChart.getData();
        if (data == null) return;
        int mostEntries = data.getMaxEntryCount();
        for (IRadarDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) drawDataSet(c, set, mostEntries);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        drawWeb(c);
    }

    protected void drawDataSet(Canvas c, IRadarDataSet dataSet, int mostEntries) {
        float sliceAngle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        MPPointF center = mChart.getCenterOffsets();
        MPPointF p = MPPointF.getInstance(0f, 0f);
        Path surface = mDrawDataSetSurfacePathBuffer;
        surface.reset();
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            // The animator's phases are not applied here, while the library multiplies phaseY into
            // the distance and phaseX into the angle.
            Utils.getPosition(center, (dataSet.getEntryForIndex(j).getY() - mChart.getYChartMin()) * factor,
                    j * sliceAngle + mChart.getRotationAngle(), p);
            if (j == 0) surface.moveTo(p.x, p.y); else surface.lineTo(p.x, p.y);
        }
        surface.close();
        if (dataSet.isDrawFilledEnabled()) {
            Drawable drawable = dataSet.getFillDrawable();
            if (drawable != null) drawFilledPath(c, surface, drawable);
            else drawFilledPath(c, surface, dataSet.getFillColor(), dataSet.getFillAlpha());
        }
        mRenderPaint.setColor(dataSet.getColor(0));
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setStyle(Paint.Style.STROKE);
        c.drawPath(surface, mRenderPaint);
    }

    protected void drawWeb(Canvas c) {
        MPPointF center = mChart.getCenterOffsets();
        // Draws a single circle at the chart radius, where the library draws spokes to each entry
        // and concentric web lines at the y axis steps.
        c.drawCircle(center.x, center.y, mChart.getRadius(), mWebPaint);
    }

    protected void drawFilledPath(Canvas c, Path filledPath, Drawable drawable) {
        c.save();
        c.clipPath(filledPath);
        // Bounds span the whole canvas, not the view port's content area that the library uses.
        drawable.setBounds(0, 0, c.getWidth(), c.getHeight());
        drawable.draw(c);
        c.restore();
    }

    protected void drawFilledPath(Canvas c, Path filledPath, int fillColor, int fillAlpha) {
        Paint.Style previous = mRenderPaint.getStyle();
        int previousColor = mRenderPaint.getColor();
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor((fillAlpha << 24) | (fillColor & 0xFFFFFF));
        c.drawPath(filledPath, mRenderPaint);
        mRenderPaint.setColor(previousColor);
        mRenderPaint.setStyle(previous);
    }
}
