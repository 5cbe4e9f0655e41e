// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served on Maven Central:
// the XAxis of a chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
