// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served on Maven Central:
// one data value.
package com.github.mikephil.charting.data;

public class Entry {
    private float y;

    public Entry(float y) { this.y = y; }

    public float getY() { return y; }

    public void setY(float y) { this.y = y; }
}
