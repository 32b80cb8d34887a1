/*
 * Binds one stat row layout: a ConstraintLayout root holding a number text view, a title text view
 * and a LineChart. The constructor maps the views, clears the tags used to find the root and
 * number, and marks the binding dirty. executeBindings then sets the number's font on a full
 * invalidation. With no variables or observed fields, the only dirty bit comes from invalidateAll.
 * The font is therefore reapplied only after construction or an explicit invalidateAll. The header
 * binding includes this layout three times.
 */
package com.dorbedor.star.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.dorbedor.star.R;
import com.dorbedor.star.ui.widget.binding.IconFontHelper;

public class ItemArtistChannelPageHeadStatBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    public final LineChart chart;
    private final android.support.constraint.ConstraintLayout boundLayout;
    public final TextView statNum;
    public final TextView statTitle;
    private long mDirtyFlags = -1l;

    static {
        sIncludes = null;
        // Only stat_title (index 2) and chart (index 3) are found by id; statNum at index 1 is
        // located by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorbedor.star.R.id.stat_title, 2);
        sViewsWithIds.put(com.dorbedor.star.R.id.chart, 3);
    }

    public ItemArtistChannelPageHeadStatBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so onFieldChange never has anything to route.
        super(bindingComponent, root, 0);
        // Four slots: 0 root, 1 statNum, 2 statTitle, 3 chart.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.chart = (LineChart) bindings[3];
        this.boundLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.statNum = (TextView) bindings[1];
        // The root and statNum were found by tag, so their tags are cleared once mapped.
        this.statNum.setTag(null);
        this.statTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ItemArtistChannelPageHeadStatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArtistChannelPageHeadStatBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails fast, with the tag it found in the message, when the view was not inflated from
        // this layout.
        if (!"layout/item_artist_channel_page_head_stat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemArtistChannelPageHeadStatBinding(bindingComponent, view);
    }

    public static ItemArtistChannelPageHeadStatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArtistChannelPageHeadStatBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_artist_channel_page_head_stat, null, false), bindingComponent);
    }

    public static ItemArtistChannelPageHeadStatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArtistChannelPageHeadStatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemArtistChannelPageHeadStatBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_artist_channel_page_head_stat, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit, so this is the single trigger for executeBindings to do
                // any work.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skipped on any pass where invalidateAll has not run since the previous pass, so a font a
        // caller sets on statNum later stays until the next invalidateAll.
        if ((dirtyFlags & 0x1l) != 0) {
                // The font name is looked up from string resources at bind time, through the
                // view's own resources.
                IconFontHelper.setFont(this.statNum, this.statNum.getResources().getString(com.dorbedor.star.R.string.Dorbedor_Sans_Condensed));
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
