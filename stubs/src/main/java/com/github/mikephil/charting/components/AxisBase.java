// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served on Maven Central:
// the axis settings a chart keeps (range, labels, formatter).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawLabels = true;
    protected int mLabelCount = 6;
    protected float mGranularity = 1f;
    /**
     * Both limits stay at 0 until set, since this stub never derives them from the data as the
     * library does; RadarChart.getFactor then returns 0.
     */
    protected float mAxisMaximum = 0f;
    protected float mAxisMinimum = 0f;
    protected ValueFormatter mValueFormatter = new ValueFormatter();

    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }

    public void setLabelCount(int count) { mLabelCount = count; }

    public void setGranularity(float granularity) { mGranularity = granularity; }

    public void setAxisMaximum(float max) { mAxisMaximum = max; }

    public float getAxisMaximum() { return mAxisMaximum; }

    public void setAxisMinimum(float min) { mAxisMinimum = min; }

    public float getAxisMinimum() { return mAxisMinimum; }

    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f == null ? new ValueFormatter() : f; }

    public ValueFormatter getValueFormatter() { return mValueFormatter; }
}
