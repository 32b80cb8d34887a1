/*
 * Data binding for the activity_album_detail layout with no variables: it maps a root
 * LinearLayout, an included top bar and a RecyclerView, and exposes the bar and list for the
 * activity to fill. Its own executeBindings updates no views; it only clears its flags and runs
 * the top bar's pending bindings. So mDirtyFlags (0x1 top bar, 0x2 full refresh) serves only
 * hasPendingBindings and rebind scheduling.
 */
package com.dorbedor.star.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ActivityAlbumDetailBinding extends ViewDataBinding {

    /**
     * Three slots: root at 0, the widget_top_bar include at 1, and the list at 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"widget_top_bar"},
                new int[]{1}, new int[]{com.dorbedor.star.R.layout.widget_top_bar});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no expressions and is collected by its id into slot 2.
        sViewsWithIds.put(com.dorbedor.star.R.id.recycler_view, 2);
    }
    private final LinearLayout root;
    public final RecyclerView recyclerView;
    public final WidgetTopBarBinding topBar;
    private long mDirtyFlags = -1L;

    public ActivityAlbumDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable local field, the contained top bar at id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.topBar = (WidgetTopBarBinding) bindings[1];
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; executeBindings tests no bit, so this only marks work as
                // pending and forwards the refresh to the top bar.
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bar bindings count even when this binding's own flags are clear.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the top bar registered by setContainedBinding; any other id is
                // ignored.
                return onChangeTopBar((WidgetTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(WidgetTopBarBinding topBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks 0x1 so hasPendingBindings is true and a rebind is scheduled, which
                        // in turn runs the bar's bindings.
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
            // Flags are cleared even though no view here depends on them, so hasPendingBindings
            // turns false after one pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }

    public static ActivityAlbumDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlbumDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAlbumDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dorbedor.star.R.layout.activity_album_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityAlbumDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlbumDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind for the tag check.
        return bind(inflater.inflate(com.dorbedor.star.R.layout.activity_album_detail, null, false), bindingComponent);
    }
    public static ActivityAlbumDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlbumDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's generated root tag.
        if (!"layout/activity_album_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAlbumDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
