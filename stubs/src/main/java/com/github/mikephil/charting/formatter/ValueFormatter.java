// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served on Maven Central:
// turns an axis or entry value into its label.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
