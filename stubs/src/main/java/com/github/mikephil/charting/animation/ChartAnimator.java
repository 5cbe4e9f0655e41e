// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served on Maven Central:
// animation phases; no animation runs, both phases stay at 1.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseX() { return 1f; }

    public float getPhaseY() { return 1f; }
}
