/*
 * Binds the dialog_switch_artist layout to three views: its LinearLayout root, a num text view and
 * a RecyclerView. Instances come from bind or inflate. bind first checks the root tag, then the
 * constructor maps the views into slots 0 to 2 and requests a rebind. The layout has no variables,
 * so a rebind only resets mDirtyFlags.
 */
package com.dorbedor.star.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbedor.star.R;

public class DialogSwitchArtistBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    // views
    public final LinearLayout bottomSheet;

    public final TextView num;

    public final RecyclerView recyclerView;

    // runtime
    private long mDirtyFlags = -1;

    public DialogSwitchArtistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 covers slot 0 for the root plus slots 1 and 2 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bottomSheet = (LinearLayout) bindings[0];
        // Clears the root's tag once the root has been resolved into slot 0.
        this.bottomSheet.setTag(null);
        this.num = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static DialogSwitchArtistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSwitchArtistBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws here before any slot cast is
        // attempted.
        if (!"layout/dialog_switch_artist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSwitchArtistBinding(bindingComponent, view);
    }

    public static DialogSwitchArtistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSwitchArtistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflate; bind then checks the inflated root's tag.
        return bind(inflater.inflate(R.layout.dialog_switch_artist, null, false), bindingComponent);
    }

    public static DialogSwitchArtistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSwitchArtistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout id, so this cast matches.
        return (DialogSwitchArtistBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_switch_artist, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock keeps a flag that is set during this pass from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no bindable variables, false tells the caller the id was not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids must match the slots cast in the constructor: num at 1 and recycler_view at 2.
        sViewsWithIds.put(R.id.num, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
}
