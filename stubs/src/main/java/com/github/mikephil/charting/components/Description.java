// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served on Maven Central:
// the Description of a chart (only its enabled flag is used).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
