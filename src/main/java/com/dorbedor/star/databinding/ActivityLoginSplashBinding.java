/*
 * Binds the activity_login_splash layout: a root FrameLayout and one text view whose white rounded
 * background and click handler come from the binding. setActivity marks bit 0x1 and requests a
 * rebind; executeBindings takes and clears the bits and reapplies only what they cover. No layouts
 * are included and no fields are observed, so onFieldChange returns false unconditionally.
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
import android.widget.TextView;

import com.dorbedor.star.R;
import com.dorbedor.star.ui.auth.LoginSplashActivity;
import com.dorbedor.star.ui.widget.binding.IconFontHelper;

public class ActivityLoginSplashBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    public final TextView login;

    /**
     * Bits: 0x1 means the activity variable changed, and 0x2 means a full invalidate. The initial
     * -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    private final FrameLayout mboundView0;

    static {
        // Both tables are null: no layouts are included and no view is looked up by id, so the two
        // views are reached through binding tags alone.
        sIncludes = null;

        sViewsWithIds = null;
    }

    public ActivityLoginSplashBinding(DataBindingComponent view, View root) {
        // Zero observed local fields, which is why onFieldChange has nothing to route.
        super(view, root, 0);

        final Object[] bindings = mapBindings(view, root, 2, sIncludes, sViewsWithIds);
        this.login = ((TextView) bindings[1]);
        this.login.setTag(null);
        this.mboundView0 = ((FrameLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityLoginSplashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginSplashBinding bind(View view, DataBindingComponent component) {
        // Only the root of an inflated activity_login_splash layout carries this tag; any other
        // view throws.
        if (!"layout/activity_login_splash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginSplashBinding(component, view);
    }
    public static ActivityLoginSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginSplashBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.activity_login_splash, null, false), component);
    }
    public static ActivityLoginSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ActivityLoginSplashBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login_splash, root, attachToRoot, component);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginSplashActivity activity = mActivity;
        android.view.View.OnClickListener activityOnClickListener = null;

        // Mask 0x3 matches either bit. Example: a full invalidate gives 0x2; 0x2 & 0x3 is nonzero,
        // so the listener is rebuilt for the current activity (or left null), and 0x2 & 0x2
        // applies the background too.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                activityOnClickListener = ((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(activity);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // The background string is constant, so it is applied only on a full invalidate,
                // never after a plain setActivity.
                IconFontHelper.setShapeBackground(this.login, "radius:24,color:#FFFFFF");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.login.setOnClickListener(activityOnClickListener);
        }
    }

    public LoginSplashActivity getActivity() {
        return mActivity;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this binding's own bits decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setActivity(LoginSplashActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
                    // Only the activity bit is added, so the next pass touches the listener and
                    // not the background.
                    mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 1 :
                // Variable id 1 is the activity; the cast throws ClassCastException for any other
                // type, and unknown ids return false.
                setActivity((LoginSplashActivity) variable);
                return true;
        }
        return false;
    }

    private LoginSplashActivity mActivity;
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginSplashActivity value;
        public OnClickListenerImpl setValue(LoginSplashActivity value) {
            this.value = value;
            // A null activity yields a null listener, which clears the view's click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
