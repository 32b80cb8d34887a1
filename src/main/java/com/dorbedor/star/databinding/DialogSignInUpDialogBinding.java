/*
 * Holds direct references to the views of the dialog_sign_in_up_dialog layout: a ViewPager, its
 * CirclePageIndicator, two MainButton views and a cancel text. Callers go through the static bind
 * or inflate methods, and every path ends in the constructor. The constructor resolves all views
 * in one mapBindings pass and marks the binding dirty. No variables or observable fields are
 * bound, so setVariable refuses every id and executeBindings only clears the pending flags.
 */
package com.dorbedor.star.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbedor.star.R;
import com.dorbedor.star.ui.widget.MainButton;
import com.viewpagerindicator.CirclePageIndicator;

public class DialogSignInUpDialogBinding extends ViewDataBinding {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to the slot where mapBindings puts that view in the bindings array; it is
     * filled in the static block at the end.
     */
    private static final SparseIntArray sViewsWithIds;

    public final TextView cancel;

    public final CirclePageIndicator indicator;

    public final MainButton loginStar;

    // views
    private final ConstraintLayout mboundView0;

    public final MainButton signUp;

    public final ViewPager viewPager;

    // runtime
    private long mDirtyFlags = -1;

    public DialogSignInUpDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 6 sizes the array for slots 0 to 5. Each cast below depends on its slot
        // matching the ids registered in sViewsWithIds, for example R.id.cancel at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cancel = (TextView) bindings[5];
        this.indicator = (CirclePageIndicator) bindings[2];
        this.loginStar = (MainButton) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once the root has been mapped into slot 0.
        this.mboundView0.setTag(null);
        this.signUp = (MainButton) bindings[4];
        this.viewPager = (ViewPager) bindings[1];
        // Attaches this binding to root so the binding can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    public static DialogSignInUpDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSignInUpDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged for this layout: a null tag or another layout's tag throws
        // before the constructor's slot casts run.
        if (!"layout/dialog_sign_in_up_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSignInUpDialogBinding(bindingComponent, view);
    }

    public static DialogSignInUpDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSignInUpDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, and bind then validates the root tag.
        return bind(inflater.inflate(R.layout.dialog_sign_in_up_dialog, null, false), bindingComponent);
    }

    public static DialogSignInUpDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSignInUpDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so this cast matches only
        // for this layout.
        return (DialogSignInUpDialogBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_sign_in_up_dialog, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under one lock, so a flag set by a concurrent invalidateAll
        // is either seen now or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks the binding as pending, and requestRebind schedules
            // executeBindings.
            mDirtyFlags = 1;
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
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.loginStar, 3);
        sViewsWithIds.put(R.id.signUp, 4);
        sViewsWithIds.put(R.id.cancel, 5);
    }
}
