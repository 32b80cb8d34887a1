/*
 * Binds fragment_probe: the root ConstraintLayout, a RecyclerView found by id, and an included
 * top-bar layout that has its own binding. The constructor maps the views into a three-slot array,
 * clears the layout tag, marks everything dirty and asks for a rebind. A change reported by the
 * included top bar sets a dirty bit here. Each rebind hands work on to that binding, so its
 * pending state also counts as pending here. A ProbeFragment can be set as the variable with id 9,
 * but no binding step in this class reads it.
 */
package com.dorbedor.star.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbedor.star.R;
import com.dorbedor.star.ui.probe.ProbeFragment;

public class FragmentProbeBinding extends ViewDataBinding {

    /**
     * The root (slot 0) includes widget_top_bar, and that layout's binding lands in slot 1 of the
     * mapped array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Views reached only by their id; album_recycler_view goes to slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView albumRecyclerView;
    private final ConstraintLayout mboundView0;
    public final WidgetTopBarBinding topBar;
    private ProbeFragment mVm;
    /**
     * Bit 0x1 means the top bar reported a change, and 0x4 means a full invalidate. The field
     * starts at -1 (every bit set), but the constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"widget_top_bar"}, new int[] {1}, new int[] {R.layout.widget_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.album_recycler_view, 2);
    }

    public FragmentProbeBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, local id 0, which onFieldChange routes to the
        // top bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.albumRecyclerView = (RecyclerView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root now that the views are mapped; setRootTag then stores
        // this binding on the root instead.
        this.mboundView0.setTag(null);
        this.topBar = (WidgetTopBarBinding) bindings[1];
        // Registers the included binding so that its changes reach onFieldChange with local id 0.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    public ProbeFragment getVm() {
        return mVm;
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
     * Only field id 0 from the top bar marks this binding dirty; any other id returns false, so no
     * rebind is scheduled for it.
     */
    private boolean onChangeTopBar(WidgetTopBarBinding TopBar, int fieldId) {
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

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    public void setVm(ProbeFragment Vm) {
        this.mVm = Vm;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the change handlers use, so a change that
        // arrives during a rebind sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so a rebind only flushes the included top
        // bar's pending bindings.
        executeBindingsOn(topBar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the full-invalidate
                // bit. The included binding is invalidated too, so it also redraws everything.
                mDirtyFlags = 0x4L;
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
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 9 is the variable id for vm; any other id returns false and is left to the caller.
            case 9 :
                setVm((ProbeFragment) variable);
                return true;
        }
        return false;
    }

    public static FragmentProbeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProbeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentProbeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_probe, root, attachToRoot, bindingComponent);
    }
    public static FragmentProbeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProbeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_probe, null, false), bindingComponent);
    }
    public static FragmentProbeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProbeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag that fragment_probe's inflation gives it, so a view from
        // another layout fails here rather than with a cast error inside mapBindings.
        if (!"layout/fragment_probe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProbeBinding(bindingComponent, view);
    }
}
