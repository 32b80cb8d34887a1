/*
 * Gives typed fields for the logo image, channel name and statistic info text of the
 * item_artist_channel_info layout, whose root is a ConstraintLayout. Callers inflate or bind
 * through the static methods, all of which end in the constructor after the root's layout tag is
 * checked. Nothing is bound from data here: executeBindings only clears the dirty flags set by
 * invalidateAll.
 */
package com.dorbedor.star.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbedor.star.R;

public class ItemArtistChannelInfoBinding extends ViewDataBinding {
    public final TextView channelName;
    public final ImageView logo;
    private long mDirtyFlags = -1;
    public final TextView statisticInfo;
    private final ConstraintLayout rootView;
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // All three child views are found by id, so slots 1 to 3 hold logo, channelName and
        // statisticInfo.
        viewsWithIds.put(R.id.logo, 1);
        viewsWithIds.put(R.id.channel_name, 2);
        viewsWithIds.put(R.id.statistic_info, 3);
    }

    public static ItemArtistChannelInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArtistChannelInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_artist_channel_info, null, false), bindingComponent);
    }

    public static ItemArtistChannelInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArtistChannelInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate picks the binding class for the layout; the cast narrows its
        // ViewDataBinding result to this class.
        return (ItemArtistChannelInfoBinding) DataBindingUtil.inflate(inflater, R.layout.item_artist_channel_info, root, attachToRoot, bindingComponent);
    }

    public static ItemArtistChannelInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArtistChannelInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and is rejected.
        if ("layout/item_artist_channel_info_0".equals(view.getTag())) {
            return new ItemArtistChannelInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public ItemArtistChannelInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus three mapped children.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.channelName = (TextView) bindings[2];
        this.logo = (ImageView) bindings[1];
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.statisticInfo = (TextView) bindings[3];
        // Associates this binding with the root after its layout tag was cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit; requestRebind then schedules executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Always false, since the constructor registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id because this layout takes no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
