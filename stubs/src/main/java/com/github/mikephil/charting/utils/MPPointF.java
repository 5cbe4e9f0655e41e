// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served on Maven Central:
// a float point.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) { return new MPPointF(x, y); }

    /** Nothing is pooled here. */
    public static void recycleInstance(MPPointF instance) { }
}
