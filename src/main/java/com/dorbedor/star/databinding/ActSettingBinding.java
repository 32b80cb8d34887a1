/*
 * Data binding for the act_setting layout: it maps a root with an included top bar, the explain
 * and privacy rows, a logout text and two icon text views. When an activity is bound, one shared
 * click listener forwarding to SettingActivity.onClick is set on explain, privacy and logout. The
 * two icon views get the icon font and a size only on a full refresh. Bits in mDirtyFlags (0x1 top
 * bar, 0x2 activity, 0x4 full refresh) select which of those steps executeBindings repeats.
 */
package com.dorbedor.star.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbedor.star.ui.setting.SettingActivity;
import com.dorbedor.star.ui.widget.binding.IconFontHelper;

public class ActSettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"widget_top_bar"},
                new int[]{6}, new int[]{com.dorbedor.star.R.layout.widget_top_bar});
        // Null means no views are collected only by id; every slot comes from the layout's binding
        // tags or the include.
        sViewsWithIds = null;
    }
    public final LinearLayout explain;
    public final TextView logout;
    private final LinearLayout root;
    private final TextView iconText1;
    private final TextView iconText2;
    public final LinearLayout privacy;
    public final WidgetTopBarBinding topBar;
    private SettingActivity mActivity;
    /**
     * Cached across passes so a rebind reuses one listener object and only swaps the activity it
     * forwards to.
     */
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public ActSettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.explain = (LinearLayout) bindings[1];
        this.explain.setTag(null);
        this.logout = (TextView) bindings[5];
        this.logout.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.iconText1 = (TextView) bindings[2];
        this.iconText1.setTag(null);
        this.iconText2 = (TextView) bindings[4];
        this.iconText2.setTag(null);
        this.privacy = (LinearLayout) bindings[3];
        this.privacy.setTag(null);
        this.topBar = (WidgetTopBarBinding) bindings[6];
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; it falls inside both masks, 0x6 and 0x4, that executeBindings
                // tests.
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
        boolean variableSet = true;
        switch(variableId) {
        case 1 :
            setActivity((SettingActivity) variable);
            break;
        default:
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(SettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Activity bit; a new activity only changes the click listeners, not the icon views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public SettingActivity getActivity() {
        return mActivity;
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
            case 0: {
                synchronized(this) {
                        // Field id 0 from the top bar sets 0x1; no view update here depends on it,
                        // but the rebind still runs the bar's bindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock leaves changes made during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingActivity activity = mActivity;
        android.view.View.OnClickListener activityOnClickAndroidViewViewOnClickListener = null;

        // 0x6 covers the activity and full-refresh bits. Example: setActivity(null) gives flags
        // 0x2; the test passes but activity is null, so the listener stays null and the three
        // views lose their click handler.
        if ((dirtyFlags & 0x6L) != 0 && activity != null) {

                    // The impl is created on first use and retargeted by setValue, which returns
                    // itself for a non-null activity.
                    activityOnClickAndroidViewViewOnClickListener = (((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(activity));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener serves all three views, so SettingActivity.onClick must tell them
            // apart by the view it receives.
            this.explain.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.logout.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.privacy.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
        // Only the full-refresh bit, so fonts and sizes are applied once after construction or
        // invalidateAll, not on activity changes.
        if ((dirtyFlags & 0x4L) != 0) {

            // The font value comes from the iconfont string resource and the size is passed as the
            // text "13".
            IconFontHelper.setFont(this.iconText1, iconText1.getResources().getString(com.dorbedor.star.R.string.iconfont));
            IconFontHelper.setTextSize(this.iconText1, "13");
            IconFontHelper.setFont(this.iconText2, iconText2.getResources().getString(com.dorbedor.star.R.string.iconfont));
            IconFontHelper.setTextSize(this.iconText2, "13");
        }
        executeBindingsOn(topBar);
    }

    public static ActSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActSettingBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dorbedor.star.R.layout.act_setting, root, attachToRoot, bindingComponent);
    }
    public static ActSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActSettingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorbedor.star.R.layout.act_setting, null, false), bindingComponent);
    }
    public static ActSettingBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActSettingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's generated root tag, including an
        // untagged view.
        if (!"layout/act_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActSettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SettingActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with the clicked view; value is set before this listener is
            // handed to any view.
            this.value.onClick(arg0);
        }

        public OnClickListenerImpl setValue(SettingActivity value) {
            this.value = value;
            // Returning null for a null activity lets callers set no listener at all instead of
            // one that forwards to nothing.
            return value == null ? null : this;
        }
    }
}
