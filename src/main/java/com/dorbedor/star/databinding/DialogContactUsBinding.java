/*
 * Binds the contact dialog layout. Construction maps the root and one view found by id, and
 * because the binding has no variables, observed fields or expressions, each pass only clears its
 * flag.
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

import com.dorbedor.star.R;

/**
 * Binding for dialog_contact_us. It has no expressions and only exposes the copy button.
 */
public class DialogContactUsBinding extends ViewDataBinding {

    /**
     * This layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout mboundView0;

    /**
     * Typed as a plain View. This binding sets no listener on it, so any click handling comes from
     * the code that holds the binding.
     */
    public final View copyQq;

    static {
        // Two slots: 0 is the root and 1 is copy_qq, found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.copy_qq, 1);
    }

    public DialogContactUsBinding(DataBindingComponent view, View root) {
        // There are zero observed local fields, which is why onFieldChange always returns false.
        super(view, root, 0);

        // The array size 2 holds slot 0, the root, and slot 1, copy_qq.
        final Object[] bindings = mapBindings(view, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.copyQq = ((View) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    public static DialogContactUsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogContactUsBinding bind(View view, DataBindingComponent component) {
        // A null or foreign tag throws here rather than binding the wrong layout.
        if (!"layout/dialog_contact_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogContactUsBinding(component, view);
    }
    public static DialogContactUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogContactUsBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.dialog_contact_us, null, false), component);
    }
    public static DialogContactUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogContactUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (DialogContactUsBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_contact_us, root, attachToRoot, component);
    }
    @Override
    protected void executeBindings() {
        // There is nothing to update, so clearing the flag is all a pass does, and it stops
        // hasPendingBindings from reporting true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }
}
