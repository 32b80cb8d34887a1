/*
 * Holds the activity_main layout's root FrameLayout, a TabLayout and a ViewPager, with no
 * variables or computed bindings. The views are looked up once at construction; executeBindings
 * only clears the dirty bits, so rebinding changes nothing on screen, and setVariable rejects
 * every id.
 */
package com.dorbedor.star.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorbedor.star.R;

public class ActivityMainBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Only bit 0x1 is used, set by invalidateAll; the initial -1 is overwritten in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    private final FrameLayout mboundView0;

    public final TabLayout tabs;

    public final ViewPager viewpager;

    static {
        sIncludes = null;

        // tabs and viewpager are found by id into slots 1 and 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    public ActivityMainBinding(DataBindingComponent view, View root) {
        super(view, root, 0);

        // Three slots: root, tabs and viewpager, matching the casts below.
        final Object[] bindings = mapBindings(view, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = ((FrameLayout) bindings[0]);
        // Only the root has its binding tag cleared; the other two were found by id.
        this.mboundView0.setTag(null);
        this.tabs = ((TabLayout) bindings[1]);
        this.viewpager = ((ViewPager) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(View view, DataBindingComponent component) {
        // A mismatched or absent tag throws, so only an inflated activity_main root can be bound.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(component, view);
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates detached and routes through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.activity_main, null, false), component);
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ActivityMainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass; with nothing bound, hasPendingBindings turns false
        // after it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
        // No variables are declared, so every id is reported as unknown.
        return false;
    }

    
}
