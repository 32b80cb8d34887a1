// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting.utils.ViewPortHandler), which no
// reachable registry serves. The stand-in chart passes one to value formatters; it holds no state.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
