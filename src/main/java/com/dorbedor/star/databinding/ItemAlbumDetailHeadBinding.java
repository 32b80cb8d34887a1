/*
 * Binds the album detail header item: a ConstraintLayout root with a cover card and image, an
 * album name label, an info label and container, and a song list label. Only the album name label
 * has a binding expression. A full invalidation sets bit 0x1, and the following pass gives that
 * label a shape background from a fixed spec string. With no variables or observed fields,
 * invalidateAll is the only source of dirty bits. The background is therefore applied on the first
 * pass and again whenever the binding is invalidated.
 */
package com.dorbedor.star.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemAlbumDetailHeadBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Six views without expressions are found by id at slots 2 to 7. albumNameLabel at slot 1 and
     * the root at slot 0 are found from their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorbedor.star.R.id.album_cover_container, 2);
        sViewsWithIds.put(com.dorbedor.star.R.id.album_cover, 3);
        sViewsWithIds.put(com.dorbedor.star.R.id.name, 4);
        sViewsWithIds.put(com.dorbedor.star.R.id.album_info_label, 5);
        sViewsWithIds.put(com.dorbedor.star.R.id.album_info_container, 6);
        sViewsWithIds.put(com.dorbedor.star.R.id.song_list_label, 7);
    }
    // views
    public final android.widget.ImageView albumCover;
    public final android.support.v7.widget.CardView albumCoverContainer;
    public final android.widget.LinearLayout albumInfoContainer;
    public final android.widget.TextView albumInfoLabel;
    public final android.widget.TextView albumNameLabel;
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final android.widget.TextView name;
    public final android.widget.TextView songListLabel;

    /**
     * No observable slots are registered, and 8 view slots are mapped.
     */
    public ItemAlbumDetailHeadBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.albumCover = (ImageView) bindings[3];
        this.albumCoverContainer = (CardView) bindings[2];
        this.albumInfoContainer = (LinearLayout) bindings[6];
        this.albumInfoLabel = (TextView) bindings[5];
        // albumNameLabel and the root are the only tagged views, so only their tags are cleared
        // after lookup.
        this.albumNameLabel = (TextView) bindings[1];
        this.albumNameLabel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[4];
        this.songListLabel = (TextView) bindings[7];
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

            com.dorbedor.star.ui.widget.binding.IconFontHelper.setShapeBackground(this.albumNameLabel, "radius:12,color:#F4F4F4");
        }
    }
    public static ItemAlbumDetailHeadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAlbumDetailHeadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemAlbumDetailHeadBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dorbedor.star.R.layout.item_album_detail_head, root, attachToRoot, bindingComponent);
    }
    public static ItemAlbumDetailHeadBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAlbumDetailHeadBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorbedor.star.R.layout.item_album_detail_head, null, false), bindingComponent);
    }
    public static ItemAlbumDetailHeadBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException for any view whose tag is not exactly this layout's root tag, before
     * the constructor can cast views by slot.
     */
    public static ItemAlbumDetailHeadBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_album_detail_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAlbumDetailHeadBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
