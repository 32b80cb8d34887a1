/*
 * Image view that tints its drawable with a color picked from a ColorStateList by the current
 * drawable state, and picks again on each state change when the list is stateful.
 * setColorFilter(ColorStateList) applies the color at once, while setTint only stores the list, so
 * the color appears at the next state change.
 */
package com.dorbedor.star.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.AppCompatImageView;

public class TintImageView extends AppCompatImageView {

    private ColorStateList tintList;

    private int iconWidth;
    private int iconHeight;

    public TintImageView(Context context) {
        super(context);
    }

    private void updateTint() {
        setColorFilter(tintList.getColorForState(getDrawableState(), 0));
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (tintList != null && tintList.isStateful()) updateTint();
    }

    public void setColorFilter(ColorStateList tintList) {
        this.tintList = tintList;
        super.setColorFilter(tintList.getColorForState(getDrawableState(), 0));
    }

    private boolean paddingApplied;

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {

        // Once iconWidth and iconHeight are both non-zero, the first layout pads each side by half
        // the gap between the measured size and the icon. For example, a measured 48px with a 20px
        // icon adds 14px per side. paddingApplied stops the padding from growing on every later
        // layout.
        if (iconWidth != 0 && iconHeight != 0 && !paddingApplied) {
            setPadding(getPaddingLeft() + getMeasuredWidth() / 2 - iconWidth / 2,
                    getPaddingTop() + getMeasuredHeight() / 2 - iconHeight / 2,
                    getPaddingRight() + getMeasuredWidth() / 2 - iconWidth / 2,
                    getPaddingBottom() + getMeasuredHeight() / 2 - iconHeight / 2);
            paddingApplied = true;
        }

        return super.setFrame(l, t, r, b);
    }

    public void setTint(ColorStateList tintList) {
        this.tintList = tintList;
    }
}
