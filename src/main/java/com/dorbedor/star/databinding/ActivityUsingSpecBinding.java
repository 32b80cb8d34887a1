/*
 * Binds the usage-spec layout, whose only bound content is the included top bar. Construction maps
 * the root and the child into two slots, and each pass clears this binding's own flags and then
 * runs the top bar's bindings. mDirtyFlags is guarded by the object's lock, and both a top-bar
 * change and a full invalidate end in the same child pass.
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
 * Binding for activity_using_spec. It has no expressions of its own and only carries the
 * included top bar.
 */
public class ActivityUsingSpecBinding extends ViewDataBinding {

    /**
     * Describes the single include: the tag "widget_top_bar" under slot 0 is bound into slot 1
     * with that layout.
     */
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits: 0x1 means the top bar changed, 0x2 means a full invalidate.
     */
    private long mDirtyFlags = -1;

    /**
     * The root LinearLayout at slot 0.
     */
    private final LinearLayout mboundView0;

    public final WidgetTopBarBinding topBar;

    static {
        // Two slots: 0 is the root and 1 is the included top bar.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"widget_top_bar"}, new int[] {1}, new int[] {R.layout.widget_top_bar});
        // No views are looked up by id, so mapBindings receives null for this table.
        sViewsWithIds = null;
    }

    public ActivityUsingSpecBinding(DataBindingComponent view, View root) {
        // One observed local field: field 0 is the top bar, which matches onFieldChange.
        super(view, root, 1);

        // The array size 2 must cover the highest slot used in sIncludes.
        final Object[] bindings = mapBindings(view, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // The root's layout tag, already checked by bind, is cleared.
        this.mboundView0.setTag(null);
        this.topBar = ((WidgetTopBarBinding) bindings[1]);
        // Registers the top bar with the base class as a child of this binding.
        setContainedBinding(this.topBar);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // This sets the flags to 0x2 and schedules the first pass.
        invalidateAll();
    }

    public static ActivityUsingSpecBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUsingSpecBinding bind(View view, DataBindingComponent component) {
        // A null tag fails this check too, because equals(null) is false.
        if (!"layout/activity_using_spec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUsingSpecBinding(component, view);
    }
    public static ActivityUsingSpecBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUsingSpecBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // The layout is inflated without a parent, then bind checks its root tag.
        return bind(inflater.inflate(R.layout.activity_using_spec, null, false), component);
    }
    public static ActivityUsingSpecBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUsingSpecBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // The cast relies on DataBinderMapper.getDataBinder returning this class for
        // R.layout.activity_using_spec.
        return (ActivityUsingSpecBinding)DataBindingUtil.inflate(inflater, R.layout.activity_using_spec, root, attachToRoot, component);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are only cleared here. All view updates happen in the child binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar also counts as pending here.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1 rather than adding to it, and either value leads
                // to the same child pass.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also reaches the top bar's own views.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((WidgetTopBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field 0 marks this binding dirty. Returning true lets the base class schedule a rebind,
     * which then runs the top bar's bindings.
     */
    private boolean onChangeTopBar(WidgetTopBarBinding topBar, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id is refused with false.
        return false;
    }

    
}
