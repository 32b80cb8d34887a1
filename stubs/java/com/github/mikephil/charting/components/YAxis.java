// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting.components.YAxis), which no
// reachable registry serves. The chart has a left and a right one; AxisBase holds the settings.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
