/*
 * Binds the star albums layout, which holds an included top bar with subtitle and a RecyclerView
 * and has no variables of its own. The constructor maps three view slots, exposes the top bar
 * binding and links it as a contained binding. All refreshing then comes down to running the top
 * bar's bindings. mDirtyFlags uses bit 0x1 for a change reported by the top bar and bit 0x2 for
 * full invalidation.
 */
package com.dorbedor.star.databinding;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

public class FragmentStarAlbumsBinding extends android.databinding.ViewDataBinding {
    
    /**
     * One include: the top bar layout, placed in the root and stored at slot 1 of the 3 slots.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        new android.databinding.ViewDataBinding.IncludedLayouts(3);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"widget_top_bar_with_subtitle"},
            new int[] {1},
            new int[] {com.dorbedor.star.R.layout.widget_top_bar_with_subtitle});
        // The RecyclerView has no binding expression and is found by its id at slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorbedor.star.R.id.recycler_view, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.dorbedor.star.databinding.WidgetTopBarWithSubtitleBinding topBar;

    /**
     * The 1 given to the superclass is the single observable slot, id 0, whose changes
     * onChangeTopBar handles.
     */
    public FragmentStarAlbumsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The root was located by its tag, which is cleared after lookup. The RecyclerView, found
        // by id, keeps its tag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.topBar = (WidgetTopBarWithSubtitleBinding) bindings[1];
        setContainedBinding(this.topBar);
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
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.dorbedor.star.databinding.WidgetTopBarWithSubtitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.dorbedor.star.databinding.WidgetTopBarWithSubtitleBinding TopBar, int fieldId) {
        // Only fieldId 0 marks bit 0x1, returning true to request a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
    public static FragmentStarAlbumsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStarAlbumsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentStarAlbumsBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dorbedor.star.R.layout.fragment_star_albums, root, attachToRoot, bindingComponent);
    }
    public static FragmentStarAlbumsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStarAlbumsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorbedor.star.R.layout.fragment_star_albums, null, false), bindingComponent);
    }
    public static FragmentStarAlbumsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not exactly this layout's root tag, before the constructor
     * casts views by slot.
     */
    public static FragmentStarAlbumsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_star_albums_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStarAlbumsBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
