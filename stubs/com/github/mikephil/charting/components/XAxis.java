// Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls,
// written from its callers.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
