/*
 * Holds references to the views of a star album item: a FrameLayout root with a cover image, name
 * and other-info text views, a mask view and an auth-flag image. The constructor locates every
 * child by id and exposes each one as a public field, then clears the root's tag once it is
 * mapped. The layout has no variables, observed fields or bound expressions. Callers therefore
 * fill the views themselves, and the dirty-flag cycle only records that a pass is pending.
 */
package com.dorbedor.star.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbedor.star.R;

public class ItemStarAlbumBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    public final ImageView authFlag;
    public final ImageView cover;
    public final View mask;
    private final FrameLayout boundLayout;
    public final TextView name;
    public final TextView otherInfo;
    private long mDirtyFlags = -1l;

    static {
        sIncludes = null;
        // All five children are found by id, at indices 1 to 5; index 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorbedor.star.R.id.cover, 1);
        sViewsWithIds.put(com.dorbedor.star.R.id.name, 2);
        sViewsWithIds.put(com.dorbedor.star.R.id.other_info, 3);
        sViewsWithIds.put(com.dorbedor.star.R.id.mask, 4);
        sViewsWithIds.put(com.dorbedor.star.R.id.auth_flag, 5);
    }

    public ItemStarAlbumBinding(DataBindingComponent bindingComponent, View root) {
        // No observed fields are registered.
        super(bindingComponent, root, 0);
        // Six slots: the root plus the highest id index, 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.authFlag = (ImageView) bindings[5];
        this.cover = (ImageView) bindings[1];
        this.mask = (View) bindings[4];
        this.boundLayout = (FrameLayout) bindings[0];
        // The root was found by its layout tag, which is cleared after mapping.
        this.boundLayout.setTag(null);
        this.name = (TextView) bindings[2];
        this.otherInfo = (TextView) bindings[3];
        setRootTag(root);
        // Marks the single bit dirty and schedules a pass, so hasPendingBindings returns true
        // until that pass runs.
        invalidateAll();
    }

    public static ItemStarAlbumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStarAlbumBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view tagged for a different layout makes bind throw here instead of casting the wrong
        // views.
        if (!"layout/item_star_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStarAlbumBinding(bindingComponent, view);
    }

    public static ItemStarAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStarAlbumBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the result is detached and no parent layout params are
        // applied.
        return bind(inflater.inflate(R.layout.item_star_album, null, false), bindingComponent);
    }

    public static ItemStarAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStarAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, hence the cast.
        return (ItemStarAlbumBinding) DataBindingUtil.inflate(inflater, R.layout.item_star_album, root, attachToRoot,
                bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending bit; there is nothing to bind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
