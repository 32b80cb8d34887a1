/*
 * Binds the logo, channel name and statistic text views of the item_artist_channel_index_info
 * layout and applies an icon font to the logo on rebind. The constructor maps all four slots,
 * clears the tags of the root and the logo, then calls invalidateAll, which sets bit 1 and
 * requests a rebind. executeBindings takes and clears the flags under a lock and, when bit 1 is
 * set, loads the font name from resources and applies a font spec to logo through IconFontHelper.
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
import android.widget.TextView;

import com.dorbedor.star.R;
import com.dorbedor.star.ui.widget.binding.IconFontHelper;

public class ItemArtistChannelIndexInfoBinding extends ViewDataBinding {
    public final TextView channelName;
    public final TextView logo;
    private long mDirtyFlags = -1;
    public final TextView statisticInfo;
    private final ConstraintLayout rootView;
    private static final IncludedLayouts includes = null;
    /**
     * Only channel_name and statistic_info are looked up by id; logo has no entry here, yet the
     * constructor still reads it from slot 1.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.channel_name, 2);
        viewsWithIds.put(R.id.statistic_info, 3);
    }

    public static ItemArtistChannelIndexInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArtistChannelIndexInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_artist_channel_index_info, null, false), bindingComponent);
    }

    public static ItemArtistChannelIndexInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArtistChannelIndexInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemArtistChannelIndexInfoBinding) DataBindingUtil.inflate(inflater, R.layout.item_artist_channel_index_info, root, attachToRoot, bindingComponent);
    }

    public static ItemArtistChannelIndexInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArtistChannelIndexInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_artist_channel_index_info_0".equals(view.getTag())) {
            return new ItemArtistChannelIndexInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public ItemArtistChannelIndexInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root, logo, channelName and statisticInfo at 0 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.channelName = (TextView) bindings[2];
        this.logo = (TextView) bindings[1];
        // The logo's tag is cleared like the root's once mapping has located it.
        this.logo.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.statisticInfo = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The copy lets the font work run outside the lock; zeroing inside it means an
        // invalidateAll arriving during that work schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is the only one invalidateAll sets, so the font is reapplied once per
        // invalidateAll; with flags already 0 the block is skipped.
        if ((dirtyFlags & 1) != 0) {
            IconFontHelper.setFont(this.logo, this.logo.getResources().getString(R.string.iconfont));
            // The spec string is passed as written and applied after the font within the same
            // pass.
            IconFontHelper.setFontSpec(this.logo, "0:1:20");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
