// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting.components.ComponentBase), which
// no reachable registry serves. Keeps the enabled flag and the text colour of a chart component.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * No offsets, text size or typeface, which the library's components also keep.
 */
public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;

    /** A disabled component is not drawn. */
    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }
}
