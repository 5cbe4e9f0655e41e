// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served on Maven Central:
// the chart's drawing area (nothing of it is read here).
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
