/*
 * RecyclerView that never starts a fling. fling() reports the gesture as unhandled, so scrolling
 * stops as soon as the finger lifts instead of coasting.
 */
package com.dorbedor.star.ui.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class NoFlingRecyclerView extends RecyclerView {
    public NoFlingRecyclerView(Context context) {
        super(context);
    }

    public NoFlingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return false;
    }
}
