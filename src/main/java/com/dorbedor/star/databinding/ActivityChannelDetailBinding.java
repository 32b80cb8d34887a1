/*
 * Holds the views of the activity_channel_detail layout, including an included top-bar binding,
 * and wires the contact text view to a ChannelDetailActivity. Setters and invalidateAll record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, applies only the view updates whose bits are set, then runs the top
 * bar's own pending bindings. Instances come from the static bind or inflate factories, which
 * check the root view's tag before construction.
 */
package com.dorbedor.star.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbedor.star.R;
import com.dorbedor.star.ui.probe.ChannelDetailActivity;
import com.dorbedor.star.ui.widget.binding.IconFontHelper;

public class ActivityChannelDetailBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    public final TextView contactUs;
    public final LinearLayout emptyHeadView;
    public final LinearLayout emptyView;
    public final RecyclerView headCard;
    public final ImageView indicator;

    /**
     * Dirty bits: 0x1 means the included top bar reported a change, 0x2 means the activity
     * variable was set, and 0x4 means a full invalidate. Starting at -1 sets every bit, but the
     * constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout mboundView0;

    public final WidgetTopBarBinding topBar;

    public final ViewPager viewpager;

    static {
        // There are eight binding slots in all; the top-bar layout is included under the root
        // (slot 0), and its binding lands in slot 2.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"widget_top_bar"}, new int[] {2}, new int[] {R.layout.widget_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.head_card, 5);
        sViewsWithIds.put(R.id.empty_head_view, 6);
        sViewsWithIds.put(R.id.indicator, 7);
    }

    public ActivityChannelDetailBinding(DataBindingComponent view, View root) {
        // The final argument reserves one observed local field; index 0 is the top-bar binding,
        // which onFieldChange routes to onChangeTopBar.
        super(view, root, 1);

        final Object[] bindings = mapBindings(view, root, 8, sIncludes, sViewsWithIds);
        this.contactUs = ((TextView) bindings[1]);
        this.contactUs.setTag(null);
        this.emptyHeadView = ((LinearLayout) bindings[6]);
        this.emptyView = ((LinearLayout) bindings[4]);
        this.headCard = ((RecyclerView) bindings[5]);
        this.indicator = ((ImageView) bindings[7]);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.topBar = ((WidgetTopBarBinding) bindings[2]);
        // Makes this binding the top bar's container, so the child's rebind requests are scheduled
        // through this binding.
        setContainedBinding(this.topBar);
        this.viewpager = ((ViewPager) bindings[3]);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings applies the background and
        // sets the click listener.
        invalidateAll();
    }

    public static ActivityChannelDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChannelDetailBinding bind(View view, DataBindingComponent component) {
        // The root of an inflated activity_channel_detail layout carries this exact tag; any other
        // view, including one with no tag, throws before any field is mapped.
        if (!"layout/activity_channel_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChannelDetailBinding(component, view);
    }
    public static ActivityChannelDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChannelDetailBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.activity_channel_detail, null, false), component);
    }
    public static ActivityChannelDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChannelDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ActivityChannelDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_channel_detail, root, attachToRoot, component);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one step under the lock, so a setter that runs during
        // this pass marks bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChannelDetailActivity activity = mActivity;
        android.view.View.OnClickListener activityOnClickListener = null;

        // Mask 0x6 covers a new activity or a full invalidate. Example: after setActivity alone
        // the flags are 0x2; 0x2 & 0x6 is nonzero, so the listener is rebuilt, while 0x2 & 0x4 is
        // zero, so the background below is not reapplied.
        if ((dirtyFlags & 0x6L) != 0) {
            if (activity != null) {
                // One OnClickListenerImpl is created lazily and reused across passes; setValue
                // just points it at the current activity.
                activityOnClickListener = ((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(activity);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                IconFontHelper.setShapeBackground(this.contactUs, "radius:24,color:#00A9F2,ripple");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.contactUs.setOnClickListener(activityOnClickListener);
        }
        // The top bar's own pending bindings run after this binding's, within the same pass.
        executeBindingsOn(topBar);
    }

    public ChannelDetailActivity getActivity() {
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
                mDirtyFlags = 0x4L;
        }
        // The top bar is invalidated too, so a full rebind reaches the included views.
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
            case 0 :
                synchronized(this) {
                        // Field 0 of the top bar sets bit 0x1 and reports the change as handled;
                        // any other field returns false and leaves the flags unchanged.
                        mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    public void setActivity(ChannelDetailActivity activity) {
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
            case 1 :
                setActivity((ChannelDetailActivity) variable);
                return true;
        }
        return false;
    }

    private ChannelDetailActivity mActivity;
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ChannelDetailActivity value;
        public OnClickListenerImpl setValue(ChannelDetailActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, with the clicked view, to the activity last given to setValue.
            this.value.onClick(arg0); 
        }
    }
}
