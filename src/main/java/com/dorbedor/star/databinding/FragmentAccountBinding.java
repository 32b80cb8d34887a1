/*
 * Binds the fragment_account layout to an AccountFragment. Twenty views are mapped into slots,
 * three clickable sections share one click listener, and several text views get fonts and shape
 * backgrounds through IconFontHelper. setFragment sets bit 1 and invalidateAll sets bit 2 of
 * mDirtyFlags, and executeBindings reads and clears both under a lock. Either bit rebuilds the
 * listener that forwards to onViewClicked and installs it on regainRevenue, settingSection and
 * switchArtistSt. The font and background calls run only when bit 2 is set, so a fragment change
 * alone leaves them as they are.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorbedor.star.R;
import com.dorbedor.star.ui.account.AccountFragment;
import com.dorbedor.star.ui.widget.binding.IconFontHelper;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentAccountBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Registers only avatar, name and artist_name by id, at slots 17 to 19; the other slots cast
     * in the constructor are not in this map.
     */
    private static final SparseIntArray sViewsWithIds;

    public final TextView artistName;

    public final CircleImageView avatar;

    // views
    private final ScrollView mboundView0;

    /**
     * The private mboundView text views are referenced only in the constructor and in
     * executeBindings, where they get IconFontHelper fonts.
     */
    private final TextView mboundView10;

    private final TextView mboundView11;

    private final TextView mboundView13;

    private final TextView mboundView15;

    private final TextView mboundView16;

    private final TextView mboundView4;

    private final TextView mboundView5;

    private final TextView mboundView6;

    private final TextView mboundView7;

    private final TextView mboundView9;

    public final TextView name;

    public final TextView opusNum;

    public final TextView regainRevenue;

    public final TextView revenue;

    public final FrameLayout settingSection;

    public final FrameLayout switchArtistSt;

    public final TextView type;

    // variables
    private AccountFragment mFragment;

    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    // runtime
    private long mDirtyFlags = -1;

    public FragmentAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twenty slots, indexes 0 to 19. Each cast below depends on its index, for example avatar
        // at 17 as registered in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // artistName, avatar and name come through sViewsWithIds and keep their tags; the other
        // mapped views have their tags cleared below.
        this.artistName = (TextView) bindings[19];
        this.avatar = (CircleImageView) bindings[17];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.name = (TextView) bindings[18];
        this.opusNum = (TextView) bindings[2];
        this.opusNum.setTag(null);
        this.regainRevenue = (TextView) bindings[12];
        this.regainRevenue.setTag(null);
        this.revenue = (TextView) bindings[14];
        this.revenue.setTag(null);
        this.settingSection = (FrameLayout) bindings[8];
        this.settingSection.setTag(null);
        this.switchArtistSt = (FrameLayout) bindings[3];
        this.switchArtistSt.setTag(null);
        this.type = (TextView) bindings[1];
        this.type.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or foreign tag throws before the constructor's twenty slot casts can fail or
        // pick the wrong views.
        if (!"layout/fragment_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountBinding(bindingComponent, view);
    }

    public static FragmentAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAccountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflate; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_account, null, false), bindingComponent);
    }

    public static FragmentAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentAccountBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_account, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags under the lock means a setFragment call made during this pass is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;

        // After the first pass, a setFragment call leaves the flags at 1. Since 1 & 3 = 1, the
        // listener is retargeted to the new fragment.
        if ((dirtyFlags & 3) != 0) {



                // If the fragment is null the local stays null, so the three sections lose their
                // click listener below.
                if (fragment != null) {
                    // read fragment::onViewClicked(view)
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Bit 2 comes only from invalidateAll. For example, construction followed by setFragment
        // gives flags 3, and 3 & 2 = 2, so this block runs; a later setFragment alone gives 1 and
        // skips it.
        if ((dirtyFlags & 2) != 0) {

            // Each font name is read from the iconfont string resource through the view's own
            // Resources. mboundView5 and mboundView7 get the font but no setFontSpec call.
            IconFontHelper.setFont(this.mboundView10, this.mboundView10.getResources().getString(R.string.iconfont));
            IconFontHelper.setFontSpec(this.mboundView10, "0:1:14");
            IconFontHelper.setFont(this.mboundView11, this.mboundView11.getResources().getString(R.string.iconfont));
            IconFontHelper.setFontSpec(this.mboundView11, "0:1:20");
            IconFontHelper.setFont(this.mboundView13, this.mboundView13.getResources().getString(R.string.iconfont));
            IconFontHelper.setFontSpec(this.mboundView13, "0:1:14");
            IconFontHelper.setFont(this.mboundView15, this.mboundView15.getResources().getString(R.string.iconfont));
            IconFontHelper.setFontSpec(this.mboundView15, "0:1:20");
            IconFontHelper.setFont(this.mboundView16, this.mboundView16.getResources().getString(R.string.iconfont));
            IconFontHelper.setFontSpec(this.mboundView16, "0:1:14");
            IconFontHelper.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.iconfont));
            IconFontHelper.setFontSpec(this.mboundView4, "0:1:20");
            IconFontHelper.setFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.iconfont));
            IconFontHelper.setFont(this.mboundView6, this.mboundView6.getResources().getString(R.string.iconfont));
            IconFontHelper.setFontSpec(this.mboundView6, "0:1:20");
            IconFontHelper.setFont(this.mboundView7, this.mboundView7.getResources().getString(R.string.iconfont));
            IconFontHelper.setFont(this.mboundView9, this.mboundView9.getResources().getString(R.string.iconfont));
            IconFontHelper.setFontSpec(this.mboundView9, "0:1:20");
            // opusNum and revenue use the Dorbedor_Sans_Condensed font resource instead of the icon
            // font.
            IconFontHelper.setFont(this.opusNum, this.opusNum.getResources().getString(R.string.Dorbedor_Sans_Condensed));
            // revenue and type get shape backgrounds from radius and colour spec strings; type
            // gets no font call here.
            IconFontHelper.setShapeBackground(this.revenue, "radius:6,color:#FFFFFF");
            IconFontHelper.setFont(this.revenue, this.revenue.getResources().getString(R.string.Dorbedor_Sans_Condensed));
            IconFontHelper.setShapeBackground(this.type, "radius:10,color:#33FFFFFF");
        }
        // All three clickable sections share the one listener, and onViewClicked receives
        // whichever view was clicked.
        if ((dirtyFlags & 3) != 0) {

            this.regainRevenue.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.settingSection.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.switchArtistSt.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }

    public AccountFragment getFragment() {
        return mFragment;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with bit 2, so the next pass reapplies the fonts and backgrounds
            // as well as the listener.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings zeroes the flags; any bit counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 2 is the only variable id accepted, and it is routed to setFragment.
            case 2 :
                setFragment((AccountFragment) variable);
                return true;
        }
        return false;
    }

    public void setFragment(AccountFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // OR keeps a pending bit 2, so an outstanding full rebind is not downgraded to a
            // listener-only pass.
            mDirtyFlags |= 1;
        }
        // Notifies observers of property 2 and then schedules the rebind; the listener changes
        // only when executeBindings runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        // Slots 1 to 16 are cast by index alone; only these three views are resolved by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 17);
        sViewsWithIds.put(R.id.name, 18);
        sViewsWithIds.put(R.id.artist_name, 19);
    }
    /**
     * Wraps the fragment's onViewClicked as a View.OnClickListener, so one instance serves all
     * three sections.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private AccountFragment value;
        public OnClickListenerImpl setValue(AccountFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller's listener local stays null and the
            // sections are cleared.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view unchanged to the fragment.
            this.value.onViewClicked(view); 
        }
    }
}
