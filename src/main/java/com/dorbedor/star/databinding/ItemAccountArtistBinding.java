/*
 * Binds an account artist list item: a FrameLayout root holding a circular avatar, a name label
 * and a select indicator. Only the select indicator has a binding expression. invalidateAll sets
 * bit 0x1, and the next executeBindings applies the indicator's icon font and font spec; nothing
 * else in the class sets that bit. No variables or observable fields are used, so setVariable and
 * onFieldChange always return false.
 */
package com.dorbedor.star.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemAccountArtistBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * avatar and name are located by id at slots 2 and 3. The select indicator is found by its tag
     * at slot 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorbedor.star.R.id.avatar, 2);
        sViewsWithIds.put(com.dorbedor.star.R.id.name, 3);
    }
    // views
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView name;
    public final android.widget.TextView selectIndicator;

    /**
     * Zero observable slots are registered, and 4 view slots are mapped.
     */
    public ItemAccountArtistBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatar = (CircleImageView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[3];
        // Only the root and the select indicator carried binding tags, so only their tags are
        // cleared.
        this.selectIndicator = (TextView) bindings[1];
        this.selectIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.dorbedor.star.ui.widget.binding.IconFontHelper.setFont(this.selectIndicator, this.selectIndicator.getResources().getString(com.dorbedor.star.R.string.iconfont));
            com.dorbedor.star.ui.widget.binding.IconFontHelper.setFontSpec(this.selectIndicator, "0:1:16");
        }
    }
    public static ItemAccountArtistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAccountArtistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemAccountArtistBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dorbedor.star.R.layout.item_account_artist, root, attachToRoot, bindingComponent);
    }
    public static ItemAccountArtistBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAccountArtistBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorbedor.star.R.layout.item_account_artist, null, false), bindingComponent);
    }
    public static ItemAccountArtistBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not exactly this item's root tag, throwing RuntimeException
     * before any view is cast.
     */
    public static ItemAccountArtistBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_account_artist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAccountArtistBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
