/*
 * First sign-up step: a data-bound form for phone, code, password and privacy consent. Next adds
 * SignUpStep2Fragment over it in the activity's fragment_stack with a back-stack entry, so back
 * returns to this form. The sign-in link swaps the whole sign-up activity for SignInActivity.
 */
package com.dorbedor.star.ui.auth;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbedor.star.R;
import com.dorbedor.star.databinding.FragmentSignUpStep1Binding;

public class SignUpStep1Fragment extends Fragment {

    private FragmentSignUpStep1Binding binding;

    public String title = "注册星球发行账号";
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    /**
     * Starts unchecked until the bound view changes it.
     */
    public ObservableBoolean readPrivacy = new ObservableBoolean(false);

    public ObservableField<String> sendCodeLabel = new ObservableField<>("发送验证码");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated by hand with DataBindingUtil because this class extends the plain Fragment, not
        // BaseBindingFragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_step1, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(this);
    }

    public void onSendCodeClick(View view) {
    }

    /**
     * add, not replace, keeps this fragment's view under step 2, and addToBackStack lets back pop
     * step 2 to show this form again.
     */
    public void onNextClick(View view) {
        getFragmentManager().beginTransaction()
                .add(R.id.fragment_stack, new SignUpStep2Fragment())
                .addToBackStack("BackStack")
                .commit();
    }

    public void onSignInClick(View v) {
        // Sign-in is started first, then getActivity() is finished, so the sign-up flow is not kept
        // below it.
        startActivity(new Intent(getContext(), SignInActivity.class));
        getActivity().finish();
    }
}
