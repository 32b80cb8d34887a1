/*
 * Data binding for the act_popular_feelings layout: it maps a root LinearLayout, an included top
 * bar, a RadioGroup with three buttons and a LineChart, and two-way binds the group's checked
 * button to the bound activity's tabSelection. Setters and observer callbacks OR bits into
 * mDirtyFlags (0x1 top bar, 0x2 tabSelection, 0x4 activity, 0x8 full refresh) and request a
 * rebind. executeBindings then takes and clears those bits and updates only the views they cover.
 * User choices flow back through checkedButtonListener, so the ObservableInt and the checked
 * button stay in step both ways.
 */
package com.dorbedor.star.databinding;

import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.github.mikephil.charting.charts.LineChart;
import com.dorbedor.star.ui.probe.PopularFeelingsActivity;

public class ActPopularFeelingsBinding extends ViewDataBinding {

    /**
     * Seven binding slots in all; the root (slot 0) includes widget_top_bar, whose binding lands
     * in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"widget_top_bar"},
                new int[]{2}, new int[]{com.dorbedor.star.R.layout.widget_top_bar});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions are found by id and stored in slots 3 to 6.
        sViewsWithIds.put(com.dorbedor.star.R.id.sougou, 3);
        sViewsWithIds.put(com.dorbedor.star.R.id.weibo, 4);
        sViewsWithIds.put(com.dorbedor.star.R.id.weixin, 5);
        sViewsWithIds.put(com.dorbedor.star.R.id.chart, 6);
    }
    public final LineChart chart;
    private final LinearLayout root;
    private final RadioGroup tabGroup;
    public final RadioButton sougou;
    public final WidgetTopBarBinding topBar;
    public final RadioButton weibo;
    public final RadioButton weixin;
    private PopularFeelingsActivity mActivity;

    // writes the checked radio button back into activity.tabSelection
    private android.databinding.InverseBindingListener checkedButtonListener = new android.databinding.InverseBindingListener(){

        @Override
        public void onChange() {
            // RadioGroup returns the view id of the checked button, or -1 when none is checked, so
            // tabSelection holds a view id rather than a position.
            int _checked = tabGroup.getCheckedRadioButtonId();
            // activity
            PopularFeelingsActivity activity = mActivity;
            // activity != null
            if ((activity) != null) {
                // activity.tabSelection
                ObservableInt tabSelection = activity.tabSelection;
                // activity.tabSelection != null
                if ((tabSelection) != null) {



                    // Nothing is written when no activity or no tabSelection is bound, so the
                    // user's choice is then kept only in the view.
                    tabSelection.set(_checked);
                }
            }
        }
    };
    private long mDirtyFlags = -1L;

    public ActPopularFeelingsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the count of observable local fields: the top bar (id 0) and tabSelection (id 1).
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.chart = (LineChart) bindings[6];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tabGroup = (RadioGroup) bindings[1];
        this.tabGroup.setTag(null);
        this.sougou = (RadioButton) bindings[3];
        this.topBar = (WidgetTopBarBinding) bindings[2];
        setContainedBinding(this.topBar);
        this.weibo = (RadioButton) bindings[4];
        this.weixin = (RadioButton) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; executeBindings treats 0x8 as covering every
                // expression, so one pass re-reads tabSelection and installs the listener.
                mDirtyFlags = 0x8L;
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
        // Only variable id 1, the activity, is accepted; any other id returns false.
        case 1 :
            setActivity((PopularFeelingsActivity) variable);
            break;
        default:
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(PopularFeelingsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks the activity bit; the tabSelection observer does not move to the new activity
            // until executeBindings calls updateRegistration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public PopularFeelingsActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the top bar and 1 is tabSelection, as registered; anything else is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((WidgetTopBarBinding) object, fieldId);
            case 1 :
                return onChangeActivityChecked((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(WidgetTopBarBinding topBar, int fieldId) {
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
    private boolean onChangeActivityChecked(ObservableInt tabSelection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A value change of the ObservableInt arrives with field id 0; marking 0x2
                        // makes the next pass re-read it.
                        mDirtyFlags |= 0x2L;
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
            // Flags are copied and cleared under the lock, so changes arriving while views are
            // updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tabSelectionValue = 0;
        ObservableInt activityTabSelection = null;
        PopularFeelingsActivity activity = mActivity;

        // Mask 0xe joins the tabSelection, activity and full-refresh bits. Example: the user picks
        // weibo, flags become 0x2; 0x2 & 0xe is nonzero, so the value is re-read and pushed to the
        // group, while 0x2 & 0x8 is zero, so listeners are not set again.
        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0xeL) != 0) {

                    // read activity.tabSelection
                    if (activity != null) {
                        activityTabSelection = activity.tabSelection;
                    }
                    // Moves the field-1 observer to the current ObservableInt, dropping it when
                    // that is null, so later set calls reach onChangeActivityChecked.
                    updateRegistration(1, activityTabSelection);
                    // read activity.tabSelection.get()
                    if (activityTabSelection != null) {
                        tabSelectionValue = activityTabSelection.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.tabGroup, tabSelectionValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh; the plain checked-change listener is passed as null and
            // checkedButtonListener is the inverse listener that writes back.
            android.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.tabGroup, (RadioGroup.OnCheckedChangeListener)null, checkedButtonListener);
        }
        executeBindingsOn(topBar);
    }

    public static ActPopularFeelingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActPopularFeelingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActPopularFeelingsBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dorbedor.star.R.layout.act_popular_feelings, root, attachToRoot, bindingComponent);
    }
    public static ActPopularFeelingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActPopularFeelingsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorbedor.star.R.layout.act_popular_feelings, null, false), bindingComponent);
    }
    public static ActPopularFeelingsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActPopularFeelingsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The generated root tag identifies the layout; a view from any other layout, or one with
        // no tag, throws.
        if (!"layout/act_popular_feelings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActPopularFeelingsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): activity.tabSelection
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
