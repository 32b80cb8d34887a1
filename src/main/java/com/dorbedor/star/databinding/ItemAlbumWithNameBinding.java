/*
 * Binds the cover image and name text of the item_album_with_name layout and also keeps two string
 * variables, an image URL and a name. setVariable routes generic variable ids to the typed
 * setters, which only store the value in mImageUrl or mName for the getters to return.
 * Construction maps views into slots, clears the root tag and calls invalidateAll to schedule a
 * rebind, after which executeBindings clears the dirty state.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbedor.star.R;

public class ItemAlbumWithNameBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    public final ImageView cover;
    /**
     * Starts with every bit set; invalidateAll later uses the value 4, and any non-zero value
     * counts as pending.
     */
    private long mDirtyFlags = -1;
    private String mImageUrl;
    private String mName;
    private final FrameLayout rootView;
    public final TextView name;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slot 1 is the cover ImageView and slot 2 the name TextView; slot 0 is the root.
        viewsWithIds.put(R.id.cover, 1);
        viewsWithIds.put(R.id.name, 2);
    }

    public static ItemAlbumWithNameBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAlbumWithNameBinding inflate(LayoutInflater layoutInflater, DataBindingComponent component) {
        return bind(layoutInflater.inflate(R.layout.item_album_with_name, null, false), component);
    }

    public static ItemAlbumWithNameBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAlbumWithNameBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ItemAlbumWithNameBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_album_with_name, root, attachToRoot, component);
    }

    public static ItemAlbumWithNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAlbumWithNameBinding bind(View view, DataBindingComponent component) {
        // Only a root tagged with this layout string gets a binding; anything else throws.
        if ("layout/item_album_with_name_0".equals(view.getTag())) {
            return new ItemAlbumWithNameBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public ItemAlbumWithNameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.cover = (ImageView) bindings[1];
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.name = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Unlike the other bindings here this sets 4 rather than 1; hasPendingBindings only
            // checks for non-zero.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts true and is cleared only in the default branch, so the return tells the caller
        // whether this binding recognised the id.
        boolean variableSet = true;
        switch (variableId) {
            // The ids are literal ints: 3 goes to setImageUrl and 4 to setName; the casts throw
            // ClassCastException if a non-null value that is not a String arrives.
            case 3:
                setImageUrl((String) variable);
                break;
            case 4:
                setName((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public String getImageUrl() {
        return this.mImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        // Only stores the reference; getImageUrl returns it as given, null included.
        this.mImageUrl = ImageUrl;
    }

    public String getName() {
        return this.mName;
    }

    public void setName(String Name) {
        this.mName = Name;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the same lock that invalidateAll uses.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
