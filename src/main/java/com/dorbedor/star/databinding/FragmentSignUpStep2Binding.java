/*
 * Binds the sign-up step 2 layout to a SignUpStep2Fragment held as the view model, pushing its
 * title, idNumber and name into the views and pulling typed text back. The constructor locates the
 * views once. After that, mDirtyFlags records what changed: bit 0x1 is idNumber, 0x2 is name, 0x4
 * is the view model itself and 0x8 is full invalidation. executeBindings reads and clears those
 * bits and refreshes only the affected views. setViewModel and the change callbacks from the
 * observed fields set bits and request a rebind, while the two inverse listeners write edits back
 * into the view model's fields. The included top bar binding is invalidated, checked and executed
 * along with this one.
 */
package com.dorbedor.star.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.dorbedor.star.ui.widget.MainButton;

public class FragmentSignUpStep2Binding extends android.databinding.ViewDataBinding {
    
    /**
     * Declares one included layout, the top bar, placed into the root (index 0) and stored at
     * binding slot 7. The 12 is the total number of slots and matches the count passed to
     * mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        new android.databinding.ViewDataBinding.IncludedLayouts(12);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"widget_top_bar"},
            new int[] {7},
            new int[] {com.dorbedor.star.R.layout.widget_top_bar});
        // Views with no binding expression are located by resource id and mapped to slots 8 to 11.
        // The remaining slots are found through the tags on bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorbedor.star.R.id.choose_type_area, 8);
        sViewsWithIds.put(com.dorbedor.star.R.id.name_area, 9);
        sViewsWithIds.put(com.dorbedor.star.R.id.upload_grid, 10);
        sViewsWithIds.put(com.dorbedor.star.R.id.email_area, 11);
    }
    // views
    public final android.widget.ImageView addPic;
    public final android.widget.TextView chooseType;
    public final android.widget.LinearLayout chooseTypeArea;
    public final android.widget.EditText email;
    public final android.widget.LinearLayout emailArea;
    /**
     * Binding of the included top bar. Its title and text colour are set from this class, and its
     * own bindings run at the end of each pass.
     */
    private final com.dorbedor.star.databinding.WidgetTopBarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    /**
     * Button whose click goes to the view model's onPopularClick through the cached
     * OnClickListenerImpl1.
     */
    private final com.dorbedor.star.ui.widget.MainButton mboundView6;
    public final android.widget.EditText name;
    public final android.widget.LinearLayout nameArea;
    public final com.google.android.flexbox.FlexboxLayout uploadGrid;
    public final android.widget.TextView uploadMessage;
    // variables
    private com.dorbedor.star.ui.auth.SignUpStep2Fragment mViewModel;
    /**
     * Listener instances are created once and reused. Each rebind only swaps the view model they
     * call into.
     */
    private com.dorbedor.star.databinding.FragmentSignUpStep2Binding.OnClickListenerImpl mViewModelOnAddPicAndroidViewViewOnClickListener;
    private com.dorbedor.star.databinding.FragmentSignUpStep2Binding.OnClickListenerImpl1 mViewModelOnCompleteAndroidViewViewOnClickListener;
    
    // listeners
    private android.databinding.InverseBindingListener emailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called as the user edits the email field. The current text is written into
        // viewModel.idNumber, and the edit is dropped when either the view model or that field is
        // null.
        @Override
        public void onChange() {
            // Inverse of: viewModel.idNumber.set(android.databinding.adapters.TextViewBindingAdapter.getTextString(email))
            
            //         is viewModel.idNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // viewModel.idNumber
            android.databinding.ObservableField<java.lang.String> viewModelIdNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorbedor.star.ui.auth.SignUpStep2Fragment viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Both null checks are needed because setViewModel accepts null and idNumber itself is
            // tested for null. Without them, a typing event before a view model is set would
            // throw.
            if (viewModelJavaLangObjectNull) {
                // viewModel.idNumber
                viewModelIdNumber = viewModel.idNumber;
            }
            // viewModel.idNumber != null
            boolean viewModelIdNumberJavaLangObjectNull = false;
            viewModelIdNumberJavaLangObjectNull = (viewModelIdNumber) != (null);
            if (viewModelIdNumberJavaLangObjectNull) {
                // Setting the field can notify this binding through registration slot 0, which
                // marks bit 0x1 for the next pass.
                viewModelIdNumber.set(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener nameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same round trip for the name field, writing the typed text into viewModel.name when both
        // the view model and that field are non-null.
        @Override
        public void onChange() {
            // Inverse of: viewModel.name.set(android.databinding.adapters.TextViewBindingAdapter.getTextString(name))
            
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            com.dorbedor.star.ui.auth.SignUpStep2Fragment viewModel = mViewModel;
            // viewModel.name
            android.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.name
                viewModelName = viewModel.name;
            }
            viewModelNameJavaLangObjectNull = (viewModelName) != (null);
            if (viewModelNameJavaLangObjectNull) {
                viewModelName.set(callbackArg_0);
            }
        }
    };
    
    
    /**
     * Maps the 12 view slots from the inflated tree, assigns each view field, and then calls
     * invalidateAll so the first pass applies every binding. Views located by tag have that tag
     * cleared; views from sViewsWithIds were found by id and keep theirs. The 2 passed to the
     * superclass is the number of observable slots, used here as ids 0 (idNumber) and 1 (name).
     */
    public FragmentSignUpStep2Binding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.addPic = (ImageView) bindings[4];
        this.addPic.setTag(null);
        this.chooseType = (TextView) bindings[1];
        this.chooseType.setTag(null);
        this.chooseTypeArea = (LinearLayout) bindings[8];
        this.email = (EditText) bindings[5];
        this.email.setTag(null);
        this.emailArea = (LinearLayout) bindings[11];
        this.mboundView0 = (WidgetTopBarBinding) bindings[7];
        // Links the top bar binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView6 = (MainButton) bindings[6];
        this.mboundView6.setTag(null);
        this.name = (EditText) bindings[2];
        this.name.setTag(null);
        this.nameArea = (LinearLayout) bindings[9];
        this.uploadGrid = (FlexboxLayout) bindings[10];
        this.uploadMessage = (TextView) bindings[3];
        this.uploadMessage.setTag(null);
        // Attaches this binding to the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Puts the binding into full invalidation before any view model is known, so the one-time
        // setup under bit 0x8 runs on the first pass.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 8 :
                setViewModel((com.dorbedor.star.ui.auth.SignUpStep2Fragment) variable);
                return true;
        }
        return false;
    }
    /**
     * Stores the new view model (null allowed) and marks bit 0x4, so the next pass re-reads every
     * field and listener taken from it. It then notifies observers of property 8 and asks for a
     * rebind.
     */
    public void setViewModel(com.dorbedor.star.ui.auth.SignUpStep2Fragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.dorbedor.star.ui.auth.SignUpStep2Fragment getViewModel() {
        return mViewModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelArtistName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when fieldId is 0; any other id is ignored and returns false.
     */
    private boolean onChangeViewModelEmail(android.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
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
     * Same rule for the name field, marking bit 0x2.
     */
    private boolean onChangeViewModelArtistName(android.databinding.ObservableField<java.lang.String> ViewModelArtistName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfViewModelEmail = null;
        android.databinding.ObservableField<java.lang.String> ViewModelEmail = null;
        com.dorbedor.star.ui.auth.SignUpStep2Fragment viewModel = mViewModel;
        java.lang.String stringValueOfViewModelArtistName = null;
        java.lang.String stringViewModelTitle = null;
        com.dorbedor.star.databinding.FragmentSignUpStep2Binding.OnClickListenerImpl viewModelOnAddPicClickListener = null;
        android.databinding.ObservableField<java.lang.String> ViewModelArtistName = null;
        com.dorbedor.star.databinding.FragmentSignUpStep2Binding.OnClickListenerImpl1 viewModelOnPopularClickListener = null;

        // The masks decide what is re-read: 0xd (idNumber, view model, full) covers the email
        // text, 0xc (view model, full) covers the title and click listeners, and 0xe (name, view
        // model, full) covers the name text. For example, when only idNumber changes the flags are
        // 0x1, so only the 0xd branches run and only the email text is refreshed.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.idNumber
                            ViewModelEmail = viewModel.idNumber;
                        }
                    // Moves observation slot 0 to the current idNumber field, or drops it when the
                    // view model or field is null. Later changes to a replaced field then no
                    // longer mark this binding.
                    updateRegistration(0, ViewModelEmail);


                    // With no field the text stays null, and that null is what setText later
                    // applies to the email view.
                    if (ViewModelEmail != null) {
                        // read viewModel.idNumber.get()
                        stringValueOfViewModelEmail = ViewModelEmail.get();
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {


                    // When the view model is null, this block is skipped. The title and both click
                    // listeners stay null, and the setters below clear them on the views.
                    if (viewModel != null) {
                        // read viewModel.title
                        stringViewModelTitle = viewModel.title;

                            // listeners are cached and only rebound to the current view model
                            if (mViewModelOnAddPicAndroidViewViewOnClickListener == null) {
                                mViewModelOnAddPicAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // setValue returns the cached listener only for a non-null view model,
                            // and inside this block it is always non-null.
                            viewModelOnAddPicClickListener = mViewModelOnAddPicAndroidViewViewOnClickListener.setValue(viewModel);

                            if (mViewModelOnCompleteAndroidViewViewOnClickListener == null) {
                                mViewModelOnCompleteAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            }
                            viewModelOnPopularClickListener = mViewModelOnCompleteAndroidViewViewOnClickListener.setValue(viewModel);
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            ViewModelArtistName = viewModel.name;
                        }
                    // Slot 1 follows the current name field the same way slot 0 follows idNumber.
                    updateRegistration(1, ViewModelArtistName);


                    if (ViewModelArtistName != null) {
                        // read viewModel.name.get()
                        stringValueOfViewModelArtistName = ViewModelArtistName.get();
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.addPic.setOnClickListener(viewModelOnAddPicClickListener);
            this.mboundView0.setTitle(stringViewModelTitle);
            this.mboundView6.setOnClickListener(viewModelOnPopularClickListener);
        }
        // Runs only on full invalidation, because none of these depend on the view model. It sets
        // the icon font, the top bar text colour, the coloured upload message and the two text
        // watchers that feed the inverse listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dorbedor.star.ui.widget.binding.IconFontHelper.setFont(this.chooseType, this.chooseType.getResources().getString(com.dorbedor.star.R.string.iconfont));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            this.mboundView0.setTextColor(getColorFromResource(getRoot(), com.dorbedor.star.R.color.colorDark));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            com.dorbedor.star.ui.widget.binding.IconFontHelper.setColoredTexts(this.uploadMessage, this.uploadMessage.getResources().getIntArray(com.dorbedor.star.R.array.colors_black), this.uploadMessage.getResources().getStringArray(com.dorbedor.star.R.array.upload_black_string));
        }
        // The email text is refreshed when idNumber, the view model or everything changed.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.email, stringValueOfViewModelEmail);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, stringValueOfViewModelArtistName);
        }
        // Runs the top bar's own pending bindings after its title and colour were set above,
        // keeping the include in step with this pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Click target forwarding to the view model's onAddPicClick. The target is replaced on
         * each rebind rather than a new listener being allocated.
         */
        private com.dorbedor.star.ui.auth.SignUpStep2Fragment value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onAddPicClick(arg0);
        }
        /**
         * Returns null for a null view model, so the view receives no listener rather than one
         * whose click would dereference null.
         */
        public OnClickListenerImpl setValue(com.dorbedor.star.ui.auth.SignUpStep2Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern for the MainButton, forwarding clicks to onPopularClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorbedor.star.ui.auth.SignUpStep2Fragment value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onPopularClick(arg0);
        }
        public OnClickListenerImpl1 setValue(com.dorbedor.star.ui.auth.SignUpStep2Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Inflates using the default binding component.
     */
    public static FragmentSignUpStep2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, so the result honours the given parent and attach flag.
     */
    public static FragmentSignUpStep2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentSignUpStep2Binding)android.databinding.DataBindingUtil.inflate(inflater, com.dorbedor.star.R.layout.fragment_sign_up_step2, root, attachToRoot, bindingComponent);
    }
    public static FragmentSignUpStep2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds directly, so layout params from a parent are not applied.
     */
    public static FragmentSignUpStep2Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorbedor.star.R.layout.fragment_sign_up_step2, null, false), bindingComponent);
    }
    public static FragmentSignUpStep2Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root view carrying this layout's exact tag, so a view from another layout
     * fails fast with RuntimeException instead of causing bad casts in the constructor.
     */
    public static FragmentSignUpStep2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_sign_up_step2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSignUpStep2Binding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
