// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served on Maven Central:
// one value of a radar chart.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) { super(value); }
}
