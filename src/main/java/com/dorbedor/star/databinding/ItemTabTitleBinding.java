/*
 * Binds a tab title whose root is itself a TextView, with no child views. Construction maps that
 * single view, clears its tag and schedules a pass. On a full invalidation, executeBindings sets
 * the icon font and a fixed font spec on the text view. With no variables or observed fields, that
 * font setup reruns only after construction or an explicit invalidateAll.
 */
package com.dorbedor.star.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbedor.star.R;
import com.dorbedor.star.ui.widget.binding.IconFontHelper;

public class ItemTabTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    private final TextView tabTitle;
    private long mDirtyFlags = -1l;

    static {
        sIncludes = null;
        // Both are null because the only bound view is the root, found by its layout tag.
        sViewsWithIds = null;
    }

    public ItemTabTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A one-slot array whose index 0 is the root TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // tabTitle is the root view itself.
        this.tabTitle = (TextView) bindings[0];
        this.tabTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemTabTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTabTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the tag names a different layout; the message includes the tag found.
        if (!"layout/item_tab_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTabTitleBinding(bindingComponent, view);
    }

    public static ItemTabTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTabTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_tab_title, null, false), bindingComponent);
    }

    public static ItemTabTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTabTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemTabTitleBinding) DataBindingUtil.inflate(inflater, R.layout.item_tab_title, root, attachToRoot,
                bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit; setting it makes the font block run on the next pass.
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
        if ((dirtyFlags & 0x1l) != 0) {
                // The font name comes from a string resource, resolved through the view's
                // resources at bind time.
                IconFontHelper.setFont(this.tabTitle, this.tabTitle.getResources().getString(com.dorbedor.star.R.string.iconfont));
                // The spec string is passed unchanged to IconFontHelper, which interprets it.
                IconFontHelper.setFontSpec(this.tabTitle, "0:1:24");
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
