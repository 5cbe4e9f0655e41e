// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served on Maven Central:
// the YAxis of a chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
