/*
 * Provides typed access to the bg image and name text of the item_artist_channel_album layout
 * through data binding. Each inflate overload either inflates without a parent and calls bind, or
 * delegates to DataBindingUtil.inflate; bind checks the root's layout tag before constructing. The
 * constructor maps views, clears the root tag and requests a first rebind; with no variables or
 * observables, that rebind only resets mDirtyFlags.
 */
package com.dorbedor.star.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbedor.star.R;

public class ItemArtistChannelAlbumBinding extends ViewDataBinding {
    public final ImageView bg;
    private long mDirtyFlags = -1;
    public final TextView name;
    private final FrameLayout rootView;
    /**
     * Null because the layout includes no other bound layouts; it is passed straight to
     * mapBindings.
     */
    private static final IncludedLayouts includes = null;
    /**
     * Filled by the static block below, which runs after this initializer, so the map is complete
     * before any constructor uses it.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.bg, 1);
        viewsWithIds.put(R.id.name, 2);
    }

    public static ItemArtistChannelAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArtistChannelAlbumBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the root view comes back detached, and bind validates its tag.
        return bind(inflater.inflate(R.layout.item_artist_channel_album, null, false), bindingComponent);
    }

    public static ItemArtistChannelAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArtistChannelAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemArtistChannelAlbumBinding) DataBindingUtil.inflate(inflater, R.layout.item_artist_channel_album, root, attachToRoot, bindingComponent);
    }

    public static ItemArtistChannelAlbumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArtistChannelAlbumBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a view with no tag yields false rather than a
        // NullPointerException.
        if ("layout/item_artist_channel_album_0".equals(view.getTag())) {
            return new ItemArtistChannelAlbumBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public ItemArtistChannelAlbumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // An array of size 3 covers the root at 0, bg at 1 and name at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.bg = (ImageView) bindings[1];
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.name = (TextView) bindings[2];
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
            // Stays true from construction until the first executeBindings zeroes the flags.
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
     * No observable fields are registered, since the constructor passes 0, so changes are never
     * handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
