// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served on Maven Central:
// the data sets of a radar chart and their value-text settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;
import java.util.List;

public class RadarData {
    private final List<IRadarDataSet> mDataSets;
    private float mValueTextSize = 10f;
    private int mValueTextColor = 0xFF000000;
    private boolean mDrawValues = true;

    public RadarData(List<IRadarDataSet> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<IRadarDataSet> getDataSets() { return mDataSets; }

    public void setValueTextSize(float size) { mValueTextSize = size; }

    public void setValueTextColor(int color) { mValueTextColor = color; }

    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }

    /** Entry count of the largest set. */
    public int getMaxEntryCount() {
        int max = 0;
        for (IRadarDataSet set : mDataSets) max = Math.max(max, set.getEntryCount());
        return max;
    }
}
