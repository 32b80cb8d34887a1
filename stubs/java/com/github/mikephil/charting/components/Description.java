// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting.components.Description), which
// no reachable registry serves. The app only disables it; the stand-in chart never draws it.
package com.github.mikephil.charting.components;

/**
 * The library's Description is on by default and draws its text at the bottom right.
 */
public class Description extends ComponentBase {
}
