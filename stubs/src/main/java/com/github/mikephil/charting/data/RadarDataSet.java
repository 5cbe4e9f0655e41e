// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served on Maven Central:
// a list of radar entries with its drawing settings.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;
import java.util.List;

public class RadarDataSet implements IRadarDataSet {
    private final List<RadarEntry> mEntries;
    private final String mLabel;
    private int mColor = 0xFF8CEAFF;
    private int mFillColor = 0xFF8CEAFF;
    private Drawable mFillDrawable;
    private int mFillAlpha = 85;
    private float mLineWidth = 2.5f;
    private boolean mDrawValues = true;
    private boolean mDrawFilled = false;
    private boolean mDrawHighlightCircle = false;
    private boolean mDrawHighlightIndicators = true;

    public RadarDataSet(List<RadarEntry> yVals, String label) {
        mEntries = yVals == null ? new ArrayList<>() : yVals;
        mLabel = label;
    }

    public String getLabel() { return mLabel; }

    public void setColor(int color) { mColor = color; }

    public void setFillColor(int color) { mFillColor = color; mFillDrawable = null; }

    public void setFillDrawable(Drawable drawable) { mFillDrawable = drawable; }

    public void setFillAlpha(int alpha) { mFillAlpha = alpha; }

    public void setLineWidth(float width) { mLineWidth = width; }

    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }

    public void setDrawFilled(boolean enabled) { mDrawFilled = enabled; }

    public void setDrawHighlightCircleEnabled(boolean enabled) { mDrawHighlightCircle = enabled; }

    public void setDrawHighlightIndicators(boolean enabled) { mDrawHighlightIndicators = enabled; }

    @Override public int getEntryCount() { return mEntries.size(); }

    @Override public RadarEntry getEntryForIndex(int index) { return mEntries.get(index); }

    /**
     * Gives the one stored colour for any index, where the library keeps a colour list and picks
     * by index modulo its size.
     */
    @Override public int getColor(int index) { return mColor; }

    @Override public boolean isDrawFilledEnabled() { return mDrawFilled; }

    @Override public Drawable getFillDrawable() { return mFillDrawable; }

    @Override public int getFillColor() { return mFillColor; }

    @Override public int getFillAlpha() { return mFillAlpha; }

    @Override public float getLineWidth() { return mLineWidth; }
}
