/*
 * Exposes the name and duration text views of the item_album_song layout, whose root is a
 * FrameLayout, as fields of a data binding. Inflating or binding a view runs the constructor,
 * which finds the views through viewsWithIds, clears the root's layout tag and schedules a first
 * rebind. The binding declares no variables or observables, so the rebind only resets mDirtyFlags.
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
import android.widget.TextView;

import com.dorbedor.star.R;

public class ItemAlbumSongBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    public final TextView duration;
    private long mDirtyFlags = -1;
    private final FrameLayout rootView;
    public final TextView name;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.name, 1);
        viewsWithIds.put(R.id.duration, 2);
    }

    public static ItemAlbumSongBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAlbumSongBinding inflate(LayoutInflater layoutInflater, DataBindingComponent component) {
        // Passing a null parent means the root's layout_ parameters stay unapplied until a
        // container adds it; the tag check in bind still runs.
        return bind(layoutInflater.inflate(R.layout.item_album_song, null, false), component);
    }

    public static ItemAlbumSongBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; the cast narrows the
     * ViewDataBinding that DataBindingUtil returns for this layout.
     */
    public static ItemAlbumSongBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ItemAlbumSongBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_album_song, root, attachToRoot, component);
    }

    public static ItemAlbumSongBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAlbumSongBinding bind(View view, DataBindingComponent component) {
        if ("layout/item_album_song_0".equals(view.getTag())) {
            return new ItemAlbumSongBinding(component, view);
        }
        // The message includes the actual tag, so a mismatched or untagged view is easy to spot.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public ItemAlbumSongBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class there are no observed local fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Three slots: index 0 is the root, 1 is name and 2 is duration, as set in viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.duration = (TextView) bindings[2];
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.name = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks pending work; requestRebind then schedules executeBindings.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
