/*
 * Binds the sign-in screen. It finds six views in one tree walk (the root, the included top bar,
 * two text fields and two clickable texts) and holds the SignInActivity variable. On each binding
 * pass it installs click listeners that forward to that activity, then runs the top bar's own
 * bindings. setActivity or setVariable(1, ...) records the activity, sets a dirty bit and requests
 * a rebind, and executeBindings later reads and clears the bits under the object's lock. Changes
 * and pending work in the top bar are folded into this binding.
 */
package com.dorbedor.star.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbedor.star.R;
import com.dorbedor.star.ui.auth.SignInActivity;

/**
 * Binding for activity_sign_in. It carries the included top bar and connects login to the
 * activity's onClick and signUp to its onSignUp.
 */
public class ActivitySignInBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot: userName 2, passwd 3, login 4, signUp 5. Each slot must stay
     * below the 6 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits: 0x1 means the top bar changed, 0x2 means the activity was set, 0x4 means a full
     * invalidate.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout mboundView0;

    public final WidgetTopBarBinding topBar;

    public final EditText userName;

    public final EditText passwd;

    public final TextView login;

    public final TextView signUp;

    static {
        // Slot 0 is the root, 1 the included top bar; the rest are found by id.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"widget_top_bar"}, new int[] {1}, new int[] {R.layout.widget_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.passwd, 3);
        sViewsWithIds.put(R.id.login, 4);
        sViewsWithIds.put(R.id.signUp, 5);
    }

    public ActivitySignInBinding(DataBindingComponent view, View root) {
        // One observed local field: field 0 is the top bar, which matches onFieldChange.
        super(view, root, 1);

        // mapBindings walks the tree once and fills a 6-entry array by slot, and the casts below
        // hold only while the layout's view types match these slots.
        final Object[] bindings = mapBindings(view, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // The root's layout tag was already checked by bind, and it is cleared here.
        this.mboundView0.setTag(null);
        this.topBar = ((WidgetTopBarBinding) bindings[1]);
        setContainedBinding(this.topBar);
        this.userName = ((EditText) bindings[2]);
        this.passwd = ((EditText) bindings[3]);
        this.login = ((TextView) bindings[4]);
        this.signUp = ((TextView) bindings[5]);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // The first pass installs the listeners, or clears them while no activity is set yet.
        invalidateAll();
    }

    public static ActivitySignInBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignInBinding bind(View view, DataBindingComponent component) {
        if (!"layout/activity_sign_in_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignInBinding(component, view);
    }
    public static ActivitySignInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignInBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.activity_sign_in, null, false), component);
    }
    public static ActivitySignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ActivitySignInBinding)DataBindingUtil.inflate(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
    }
    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignInActivity activity = mActivity;
        android.view.View.OnClickListener activityOnClickListener = null;
        android.view.View.OnClickListener activityOnSignUpListener = null;

        // 0x6 is activity-set (0x2) or full invalidate (0x4). A top-bar change alone skips this
        // block, because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no activity both listeners stay null, so the calls below remove any earlier
            // listeners.
            if (activity != null) {
                // Each listener object is made once and reused, and setValue only repoints it at
                // the current activity.
                activityOnClickListener = ((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(activity);
                activityOnSignUpListener = ((mActivityOnSignUpAndroidViewViewOnClickListener == null) ? (mActivityOnSignUpAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnSignUpAndroidViewViewOnClickListener).setValue(activity);
            }
            this.login.setOnClickListener(activityOnClickListener);
            this.signUp.setOnClickListener(activityOnSignUpListener);
        }
        // This runs on every pass, whatever the flags, so the top bar is rebound after this
        // layout's own views.
        executeBindingsOn(topBar);
    }

    public SignInActivity getActivity() {
        return mActivity;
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
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x4 alone is enough: the
                // listener block tests 0x6.
                mDirtyFlags = 0x4L;
        }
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

    private boolean onChangeTopBar(WidgetTopBarBinding topBar, int fieldId) {
        switch (fieldId) {
            // Only field 0, "_all" in the mapper's id table, marks the top bar dirty. Other field
            // ids return false and schedule nothing.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    /**
     * Requesting a rebind after setting bit 0x2 makes the listeners follow the new activity on the
     * next pass. notifyPropertyChanged(1) reports the "activity" id to observers of this binding.
     */
    public void setActivity(SignInActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
                    mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 1 is "activity" in the mapper's id table. Any other id returns false, meaning this
            // layout has no such variable.
            case 1 :
                setActivity((SignInActivity) variable);
                return true;
        }
        return false;
    }

    private SignInActivity mActivity;
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityOnSignUpAndroidViewViewOnClickListener;

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SignInActivity value;
        public OnClickListenerImpl setValue(SignInActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings pass null to
            // setOnClickListener, so onClick below is only reachable while value is set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SignInActivity value;
        public OnClickListenerImpl1 setValue(SignInActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignUp(arg0);
        }
    }
}
