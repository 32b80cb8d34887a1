// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting.components.XAxis), which no
// reachable registry serves. Adds the label position to AxisBase.
package com.github.mikephil.charting.components;

/**
 * No label rotation or avoid-first-last-clipping settings here.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    protected XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
