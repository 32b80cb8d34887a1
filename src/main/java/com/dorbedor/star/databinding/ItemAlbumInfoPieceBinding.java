/*
 * Holds the label and content text views of the item_album_info_piece layout and links them to
 * data binding's rebind cycle. Every inflate and bind overload ends in the constructor, which maps
 * the views into slots, tags the root and calls invalidateAll. No variables or observable fields
 * are accepted, so executeBindings only clears the dirty state and the instance mainly serves as a
 * holder for its two views.
 */
package com.dorbedor.star.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbedor.star.R;

public class ItemAlbumInfoPieceBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    /**
     * Maps a view's resource id to its slot in the array from mapBindings; slot 0 is the root, so
     * label lands in 1 and content in 2.
     */
    private static final SparseIntArray viewsWithIds;
    public final TextView content;
    public final TextView label;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootView;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.label, 1);
        viewsWithIds.put(R.id.content, 2);
    }

    public static ItemAlbumInfoPieceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAlbumInfoPieceBinding inflate(LayoutInflater layoutInflater, DataBindingComponent component) {
        return bind(layoutInflater.inflate(R.layout.item_album_info_piece, null, false), component);
    }

    public static ItemAlbumInfoPieceBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAlbumInfoPieceBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ItemAlbumInfoPieceBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_album_info_piece, root, attachToRoot, component);
    }

    public static ItemAlbumInfoPieceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAlbumInfoPieceBinding bind(View view, DataBindingComponent component) {
        // Only a root carrying this layout tag is accepted; any other tag, null included, reaches
        // the exception below.
        if ("layout/item_album_info_piece_0".equals(view.getTag())) {
            return new ItemAlbumInfoPieceBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public ItemAlbumInfoPieceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.content = (TextView) bindings[2];
        this.label = (TextView) bindings[1];
        this.rootView = (LinearLayout) bindings[0];
        // Clears the layout tag once mapping is done; setRootTag then associates this binding with
        // the root.
        this.rootView.setTag(null);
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
        // Reading and zeroing under one lock keeps a concurrent invalidateAll from being lost;
        // afterwards hasPendingBindings returns false.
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
