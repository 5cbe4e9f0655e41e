// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served on Maven Central:
// the geometry helper the renderers use.
package com.github.mikephil.charting.utils;

public final class Utils {
    private Utils() { }

    /** The point at distance dist from center, at angle degrees (0 = right, clockwise on screen). */
    public static void getPosition(MPPointF center, float dist, float angle, MPPointF outputPoint) {
        outputPoint.x = (float) (center.x + dist * Math.cos(Math.toRadians(angle)));
        outputPoint.y = (float) (center.y + dist * Math.sin(Math.toRadians(angle)));
    }
}
