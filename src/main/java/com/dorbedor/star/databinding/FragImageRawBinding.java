/*
 * Binds the frag_image_raw layout and routes clicks on the delete text to an ImagePreviewFragment
 * set as the view model. setViewModel stores the fragment, sets bit 1 of mDirtyFlags and requests
 * a rebind, while invalidateAll sets bit 2. executeBindings acts on either bit: it reuses one
 * OnClickListenerImpl pointed at the current view model's onDeleteClick and installs it on delete.
 * With no view model, delete gets a null listener.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorbedor.star.R;
import com.dorbedor.star.ui.auth.ImagePreviewFragment;

import uk.co.senab.photoview.PhotoView;

public class FragImageRawBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    // views
    public final TextView delete;

    public final ProgressBar loading;

    private final FrameLayout mboundView0;

    public final PhotoView photoView;

    // variables
    private ImagePreviewFragment mViewModel;

    /**
     * Cached across rebinds, so a new view model only changes the target and no new listener is
     * allocated.
     */
    private OnClickListenerImpl mViewModelOnDeleteAndroidViewViewOnClickListener;

    // runtime
    private long mDirtyFlags = -1;

    public FragImageRawBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root at 0, delete at 1, loading at 2 and photo_view at 3. Only the last two
        // are registered by id in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.delete = (TextView) bindings[1];
        // Clears the tag on delete once it is mapped, because executeBindings attaches a click
        // listener to it.
        this.delete.setTag(null);
        this.loading = (ProgressBar) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoView = (PhotoView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static FragImageRawBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragImageRawBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws on a missing or foreign tag before the slot casts in the constructor can run.
        if (!"layout/frag_image_raw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragImageRawBinding(bindingComponent, view);
    }

    public static FragImageRawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragImageRawBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.frag_image_raw, null, false), bindingComponent);
    }

    public static FragImageRawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragImageRawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragImageRawBinding)DataBindingUtil.inflate(inflater, R.layout.frag_image_raw, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a setViewModel call made during this pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImagePreviewFragment viewModel = mViewModel;
        OnClickListenerImpl viewModelOnDeleteAndroidViewViewOnClickListener = null;

        // Either bit leads here. For example, the flags are 2 after construction and 1 after a
        // later setViewModel alone, and both give a non-zero result with 3.
        if ((dirtyFlags & 3) != 0) {



                // If the view model is null the local stays null, so the listener is removed from
                // delete below.
                if (viewModel != null) {
                    // reuse the cached listener, bound to the current view model
                    viewModelOnDeleteAndroidViewViewOnClickListener = (((mViewModelOnDeleteAndroidViewViewOnClickListener == null) ? (mViewModelOnDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnDeleteAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Uses the same mask as above, so delete always receives the value just computed,
        // including null.
        if ((dirtyFlags & 3) != 0) {

            this.delete.setOnClickListener(viewModelOnDeleteAndroidViewViewOnClickListener);
        }
    }

    public ImagePreviewFragment getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 replaces any earlier flags; the next pass handles it the same way as a view
            // model change.
            mDirtyFlags = 2;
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
        switch(variableId) {
            // 8 is the only variable id this binding accepts; any other id falls through to false.
            case 8 :
                setViewModel((ImagePreviewFragment) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(ImagePreviewFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps a pending bit 2 from invalidateAll, so both changes are handled in one
            // pass.
            mDirtyFlags |= 1;
        }
        // Notifies observers of property 8 and then schedules the rebind; the views change only
        // when executeBindings runs.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // Only loading and photo_view are resolved by id; delete at slot 1 is not in this map.
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.photo_view, 3);
    }
    /**
     * Adapts the view model's onDeleteClick to View.OnClickListener so one instance can be reused
     * for successive view models.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ImagePreviewFragment value;
        public OnClickListenerImpl setValue(ImagePreviewFragment value) {
            this.value = value;
            // Returns null for a null view model, so the caller clears the click listener instead
            // of keeping an old target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the clicked view unchanged to the view model.
            this.value.onDeleteClick(view); 
        }
    }
}
