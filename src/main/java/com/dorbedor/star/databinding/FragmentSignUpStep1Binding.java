/*
 * Binds the first sign-up screen to a SignUpStep1Fragment view model in both directions. Five
 * observable fields on the view model (code, phone, password, sendCodeLabel, readPrivacy) are
 * watched under local ids 0 to 4, and each change sets its dirty bit and schedules a rebind.
 * executeBindings then re-reads only the fields whose own bit, or the view-model or
 * full-invalidate bit, is set, and pushes those values into the widgets. In the other direction,
 * inverse listeners copy the typed text and the switch state back into the same fields. Click
 * listeners for send, next and login forward to the view model, and the included top bar gets a
 * title and a color before its own pending bindings run.
 */
package com.dorbedor.star.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dorbedor.star.R;
import com.dorbedor.star.ui.auth.SignUpStep1Fragment;
import com.dorbedor.star.ui.widget.MainButton;
import com.dorbedor.star.ui.widget.binding.IconFontHelper;

/**
 * Binding for fragment_sign_up_step1. Dirty bits: 0x1 code, 0x2 phone, 0x4 password, 0x8
 * sendCodeLabel, 0x10 readPrivacy, 0x20 view model, 0x40 full invalidate.
 */
public class FragmentSignUpStep1Binding extends ViewDataBinding {

    /**
     * The root LinearLayout (slot 0) includes widget_top_bar, whose binding is placed in slot 9.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * The four area containers are found only by id, in slots 10 to 13; they are never bound, only
     * exposed.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Switch agree;
    public final LinearLayout agreeArea;
    public final TextView contract;
    public final EditText passwd;
    public final LinearLayout passwdArea;
    public final EditText phone;
    public final LinearLayout phoneArea;
    public final TextView send;
    public final EditText verifyCode;
    public final LinearLayout verifyCodeArea;
    public final TextView login;
    public final MainButton next;
    private SignUpStep1Fragment mViewModel;
    /**
     * These three listener objects are created once and reused: each rebind only points them at
     * the current view model through setValue.
     */
    private OnClickListenerImpl1 mViewModelOnNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelOnSendVerifyCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnLoginAndroidViewViewOnClickListener;
    /**
     * Two-way binding for the agree switch: its checked state is written into the view model's
     * readPrivacy.
     */
    private InverseBindingListener agreeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the switch first, then the view model once into a local, so that a concurrent
            // setViewModel cannot swap it between the null check and the write.
            boolean isChecked = agree.isChecked();
            // localize variables for thread safety
            // viewModel
            SignUpStep1Fragment fragmentViewModel = mViewModel;
            // viewModel.readPrivacy
            ObservableBoolean fragmentViewModelReadPrivacy = null;
            // viewModel.readPrivacy != null
            boolean fragmentViewModelReadPrivacyJavaLangObjectNull = false;
            // viewModel != null
            boolean fragmentViewModelJavaLangObjectNull = false;



            fragmentViewModelJavaLangObjectNull = (fragmentViewModel) != (null);
            if (fragmentViewModelJavaLangObjectNull) {


                fragmentViewModelReadPrivacy = fragmentViewModel.readPrivacy;


                fragmentViewModelReadPrivacyJavaLangObjectNull = (fragmentViewModelReadPrivacy) != (null);
                if (fragmentViewModelReadPrivacyJavaLangObjectNull) {




                    // Writing the observable fires onChangeViewModelReadPrivacy, which sets 0x10,
                    // and the rebind writes the same checked state back to the switch.
                    fragmentViewModelReadPrivacy.set(isChecked);
                }
            }
        }
    };
    private InverseBindingListener passwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text goes straight into the view model's password field; nothing here trims or
            // validates it.
            String passwordText = TextViewBindingAdapter.getTextString(passwd);
            // localize variables for thread safety
            // viewModel
            SignUpStep1Fragment fragmentViewModel = mViewModel;
            // viewModel.pw
            ObservableField<String> fragmentViewModelPassword = null;
            // viewModel.pw != null
            boolean fragmentViewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean fragmentViewModelJavaLangObjectNull = false;



            fragmentViewModelJavaLangObjectNull = (fragmentViewModel) != (null);
            // With no view model, or a null password field, the typed text is dropped and stays
            // only in the EditText.
            if (fragmentViewModelJavaLangObjectNull) {


                fragmentViewModelPassword = fragmentViewModel.password;


                fragmentViewModelPasswordJavaLangObjectNull = (fragmentViewModelPassword) != (null);
                if (fragmentViewModelPasswordJavaLangObjectNull) {




                    fragmentViewModelPassword.set(passwordText);
                }
            }
        }
    };
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the password listener, writing into the view model's phone field; an
            // empty field yields an empty string, as returned by getTextString.
            String phoneText = TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // viewModel.phoneNumber != null
            boolean fragmentViewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel
            SignUpStep1Fragment fragmentViewModel = mViewModel;
            // viewModel != null
            boolean fragmentViewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber
            ObservableField<String> fragmentViewModelPhoneNumber = null;



            fragmentViewModelJavaLangObjectNull = (fragmentViewModel) != (null);
            if (fragmentViewModelJavaLangObjectNull) {


                fragmentViewModelPhoneNumber = fragmentViewModel.phone;


                fragmentViewModelPhoneNumberJavaLangObjectNull = (fragmentViewModelPhoneNumber) != (null);
                if (fragmentViewModelPhoneNumberJavaLangObjectNull) {




                    fragmentViewModelPhoneNumber.set(phoneText);
                }
            }
        }
    };
    private InverseBindingListener sendandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // send is a TextView with both a click listener and two-way text, so any text change
            // on it, including one made by the rebind itself, lands in sendCodeLabel.
            String sendTextString = TextViewBindingAdapter.getTextString(send);
            // localize variables for thread safety
            // viewModel != null
            boolean fragmentViewModelJavaLangObjectNull = false;
            // viewModel.sendText
            ObservableField<String> fragmentViewModelSendText = null;
            // viewModel.sendText != null
            boolean fragmentViewModelSendTextJavaLangObjectNull = false;
            // viewModel
            SignUpStep1Fragment fragmentViewModel = mViewModel;



            fragmentViewModelJavaLangObjectNull = (fragmentViewModel) != (null);
            if (fragmentViewModelJavaLangObjectNull) {


                // The label that the rebind puts on the send view comes from this same field, so
                // the view and the field stay in step.
                fragmentViewModelSendText = fragmentViewModel.sendCodeLabel;


                fragmentViewModelSendTextJavaLangObjectNull = (fragmentViewModelSendText) != (null);
                if (fragmentViewModelSendTextJavaLangObjectNull) {




                    fragmentViewModelSendText.set(sendTextString);
                }
            }
        }
    };
    private InverseBindingListener verifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the verification-code text into the view model's code field under the same
            // null checks as the other listeners.
            String verifyCodeString = TextViewBindingAdapter.getTextString(verifyCode);
            // localize variables for thread safety
            // viewModel != null
            boolean fragmentViewModelJavaLangObjectNull = false;
            // viewModel.verifyCode != null
            boolean fragmentViewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel.verifyCode
            ObservableField<String> fragmentViewModelVerifyCode = null;
            // viewModel
            SignUpStep1Fragment fragmentViewModel = mViewModel;



            fragmentViewModelJavaLangObjectNull = (fragmentViewModel) != (null);
            if (fragmentViewModelJavaLangObjectNull) {


                fragmentViewModelVerifyCode = fragmentViewModel.code;


                fragmentViewModelVerifyCodeJavaLangObjectNull = (fragmentViewModelVerifyCode) != (null);
                if (fragmentViewModelVerifyCodeJavaLangObjectNull) {




                    fragmentViewModelVerifyCode.set(verifyCodeString);
                }
            }
        }
    };
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x40 before the first
     * bind.
     */
    private long mDirtyFlags = -1L;
    /**
     * Despite the digit suffix, this is the root layout at slot 0.
     */
    private final LinearLayout mboundView01;
    /**
     * This is the included top bar's binding at slot 9, not a view; the rebind sets its title and
     * text color.
     */
    private final WidgetTopBarBinding mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"widget_top_bar"}, new int[] {9}, new int[] {R.layout.widget_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_area, 10);
        sViewsWithIds.put(R.id.verify_code_area, 11);
        sViewsWithIds.put(R.id.passwd_area, 12);
        sViewsWithIds.put(R.id.agree_area, 13);
    }

    public FragmentSignUpStep1Binding(DataBindingComponent bindingComponent, View root) {
        // The 5 reserves observed-field slots 0 to 4; they must match the ids used in
        // onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.agree = (Switch) bindings[6];
        this.agree.setTag(null);
        this.agreeArea = (LinearLayout) bindings[13];
        this.contract = (TextView) bindings[5];
        this.contract.setTag(null);
        this.login = (TextView) bindings[8];
        this.login.setTag(null);
        // Registering the included binding lets its changes and its pending state reach this
        // binding.
        this.mboundView0 = (WidgetTopBarBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.next = (MainButton) bindings[7];
        this.next.setTag(null);
        this.passwd = (EditText) bindings[4];
        this.passwd.setTag(null);
        this.passwdArea = (LinearLayout) bindings[12];
        this.phone = (EditText) bindings[1];
        this.phone.setTag(null);
        this.phoneArea = (LinearLayout) bindings[10];
        this.send = (TextView) bindings[2];
        this.send.setTag(null);
        this.verifyCode = (EditText) bindings[3];
        this.verifyCode.setTag(null);
        this.verifyCodeArea = (LinearLayout) bindings[11];
        setRootTag(root);
        // Sets the full-invalidate bit so the first rebind installs the watchers and static texts
        // and reads every field.
        invalidateAll();
    }

    public SignUpStep1Fragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the slot used in the updateRegistration call for that field in
        // executeBindings, for example slot 1 for the phone field, so a change marks exactly that
        // field's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifyCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPw((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSendText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelReadPrivacy((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(ObservableField<String> ViewModelVerifyCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 is the observable's whole-value change; any other id is
                        // ignored and returns false, so no rebind follows.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(ObservableField<String> ViewModelPhoneNumber, int fieldId) {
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
    private boolean onChangeViewModelPw(ObservableField<String> ViewModelPw, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSendText(ObservableField<String> ViewModelSendText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelReadPrivacy(ObservableBoolean ViewModelReadPrivacy, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(SignUpStep1Fragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 makes the next rebind re-read the title, rebuild the click targets and
            // re-register all five fields against the new view model.
            mDirtyFlags |= 0x20L;
        }
        // 8 is the same id that setVariable accepts for this property.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change that arrives mid-rebind sets bits
        // for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignUpStep1Fragment viewModel = mViewModel;
        ObservableField<String> viewModelVerifyCode = null;
        String viewModelVerifyCodeGet = null;
        String viewModelTitle = null;
        ObservableField<String> viewModelPhoneNumber = null;
        String viewModelPhoneNumberGet = null;
        ObservableField<String> viewModelPw = null;
        String viewModelPwGet = null;
        ObservableField<String> viewModelSendText = null;
        String viewModelSendTextGet = null;
        ObservableBoolean viewModelReadPrivacy = null;
        boolean viewModelReadPrivacyGet = false;
        OnClickListenerImpl viewModelOnSendVerifyCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnNextAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnLoginAndroidViewViewOnClickListener = null;

        // 0x7f is every bit, so this is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x60 is the view-model bit plus the full-invalidate bit: the title and click targets
            // depend on nothing else.
            if ((dirtyFlags & 0x60L) != 0) {

                // When the view model is null the three listener locals stay null, so the click
                // handlers below are cleared.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.onSendVerifyCode(android.view.View)
                    viewModelOnSendVerifyCodeAndroidViewViewOnClickListener = (((mViewModelOnSendVerifyCodeAndroidViewViewOnClickListener == null) ? (mViewModelOnSendVerifyCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSendVerifyCodeAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.onNext(android.view.View)
                    viewModelOnNextAndroidViewViewOnClickListener = (((mViewModelOnNextAndroidViewViewOnClickListener == null) ? (mViewModelOnNextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnNextAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.onLogin(android.view.View)
                    viewModelOnLoginAndroidViewViewOnClickListener = (((mViewModelOnLoginAndroidViewViewOnClickListener == null) ? (mViewModelOnLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnLoginAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // Each field mask is its own bit plus 0x60. For example, with only 0x2 set (phone
            // changed), 0x61 & 0x2 is 0 and 0x62 & 0x2 is 0x2, so only the phone text is re-read
            // and re-applied.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = viewModel.code;
                }
                // Moves the observer for slot 0 to the current code field, dropping the one on the
                // previous field; with null, the slot is left unwatched.
                updateRegistration(0, viewModelVerifyCode);


                // A null field leaves the text as null, and TextViewBindingAdapter.setText then
                // shows empty text.
                if (viewModelVerifyCode != null) {
                    // read viewModel.verifyCode.get()
                    viewModelVerifyCodeGet = viewModelVerifyCode.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.phone;
                }
                updateRegistration(1, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.get()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pw
                    viewModelPw = viewModel.password;
                }
                updateRegistration(2, viewModelPw);


                if (viewModelPw != null) {
                    // read viewModel.pw.get()
                    viewModelPwGet = viewModelPw.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendText
                    viewModelSendText = viewModel.sendCodeLabel;
                }
                updateRegistration(3, viewModelSendText);


                if (viewModelSendText != null) {
                    // read viewModel.sendText.get()
                    viewModelSendTextGet = viewModelSendText.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.readPrivacy
                    viewModelReadPrivacy = viewModel.readPrivacy;
                }
                // Slot 4 is the only ObservableBoolean; a null field leaves the switch unchecked,
                // because the local defaults to false.
                updateRegistration(4, viewModelReadPrivacy);


                if (viewModelReadPrivacy != null) {
                    // read viewModel.readPrivacy.get()
                    viewModelReadPrivacyGet = viewModelReadPrivacy.get();
                }
            }
        }

        if ((dirtyFlags & 0x70L) != 0) {

            // Setting the switch fires the inverse listener, which writes the same value back, so
            // the loop settles after one pass.
            CompoundButtonBindingAdapter.setChecked(this.agree, viewModelReadPrivacyGet);
        }
        // This block runs only on a full invalidate (from the constructor or invalidateAll):
        // watchers and static resource text are set once, not on every field change.
        if ((dirtyFlags & 0x40L) != 0) {
            // Only the inverse listener is attached; no separate checked-change callback is set.
            CompoundButtonBindingAdapter.setListeners(this.agree, (CompoundButton.OnCheckedChangeListener)null, this.agreeandroidCheckedAttrChanged);

            // Colors and strings come from two parallel resource arrays; IconFontHelper pairs them
            // up.
            IconFontHelper.setColoredTexts(this.contract, this.contract.getResources().getIntArray(R.array.colors_black), this.contract.getResources().getStringArray(R.array.privacy_black_string));
            IconFontHelper.setColoredText(this.login, this.login.getResources().getString(R.string.login_right_now), getColorFromResource(this.login, R.color.colorPrimary));
            this.mboundView0.setTextColor(getColorFromResource(getRoot(), R.color.colorDark));
            // Installs the four text watchers that drive the inverse listeners above, so user
            // typing updates the view model.
            TextViewBindingAdapter.setTextWatcher(this.passwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.send, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, sendandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.verifyCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, verifyCodeandroidTextAttrChanged);
        }
        // Click listeners and the top-bar title change only with the view model or on a full
        // invalidate; a null listener removes click handling from that view.
        if ((dirtyFlags & 0x60L) != 0) {

            this.login.setOnClickListener(viewModelOnLoginAndroidViewViewOnClickListener);
            this.mboundView0.setTitle(viewModelTitle);
            this.next.setOnClickListener(viewModelOnNextAndroidViewViewOnClickListener);
            this.send.setOnClickListener(viewModelOnSendVerifyCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Writes the view-model text into the widget. TextViewBindingAdapter.setText skips
            // text equal to the current content, which keeps typing from bouncing the cursor
            // through the two-way loop.
            TextViewBindingAdapter.setText(this.passwd, viewModelPwGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.phone, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.send, viewModelSendTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.verifyCode, viewModelVerifyCodeGet);
        }
        // Runs last so that the title and color just set on the top bar are applied in this same
        // pass.
        executeBindingsOn(mboundView0);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier partial bits are replaced by the
                // full-invalidate bit, which every mask above includes.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so it also redraws everything on the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit here is set or the top bar still has work; both parts are checked
            // because executeBindings flushes both.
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 8 is the view-model variable id; any other id returns false so the caller can try
            // elsewhere.
            case 8 :
                setViewModel((SignUpStep1Fragment) variable);
                return true;
        }
        return false;
    }

    public static FragmentSignUpStep1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSignUpStep1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSignUpStep1Binding)DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_step1, root, attachToRoot, bindingComponent);
    }
    public static FragmentSignUpStep1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSignUpStep1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_sign_up_step1, null, false), bindingComponent);
    }
    public static FragmentSignUpStep1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSignUpStep1Binding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag that this layout's inflation sets; any other view is
        // rejected before mapping, rather than failing with a cast error.
        if (!"layout/fragment_sign_up_step1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSignUpStep1Binding(bindingComponent, view);
    }
    /**
     * Click forwarder for the next button; one instance is kept and re-aimed at each view model.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private SignUpStep1Fragment value;
        public OnClickListenerImpl1 setValue(SignUpStep1Fragment value) {
            this.value = value;
            // Returning null when the target is null makes the binding clear the view's click
            // listener, so onClick never runs with a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the view model's onNextClick.
            this.value.onNextClick(arg0); 
        }
    }
    /**
     * Click forwarder for the send view, calling onSendCodeClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SignUpStep1Fragment value;
        public OnClickListenerImpl setValue(SignUpStep1Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendCodeClick(arg0); 
        }
    }
    /**
     * Click forwarder for the login text, calling onSignInClick; setValue follows the same null
     * rule as the other two.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private SignUpStep1Fragment value;
        public OnClickListenerImpl2 setValue(SignUpStep1Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignInClick(arg0); 
        }
    }
}
