package com.dorbedor.star.ui.auth;

import android.a.e;
import android.a.i;
import android.a.j;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.b.m;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbedor.star.R;
import com.dorbedor.star.databinding.FragmentSignUpStep1Binding;

/**
 * First sign-up step. Its fields reach the layout through setViewModel(this).
 */
public class SignUpStep1Fragment extends m {

    private FragmentSignUpStep1Binding binding;

    public String title = "注册星球发行账号";
    public j<String> phone = new j<>();
    public j<String> code = new j<>();
    public j<String> password = new j<>();
    public i isLoading = new i(false);

    public j<String> sendCodeLabel = new j<>("发送验证码");

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentSignUpStep1Binding) e.a(inflater, R.layout.fragment_sign_up_step1, container, false);
        return binding.getRoot();
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        binding.setViewModel(this);
    }

    public void onBackClick(View view) {
    }

    public void onNextClick(View view) {
        // Step 2 uses the same R.id.fragment_stack container with the name "BackStack", the same
        // name showPreview uses.
        m().a()
                .a(R.id.fragment_stack, new SignUpStep2Fragment())
                .a("BackStack")
                .b();
    }

    public void onSignInClick(View v) {
        // Sign-in is started first, then k() is finished, so the sign-up flow is not kept below
        // it.
        a(new Intent(c_(), SignInActivity.class));
        k().finish();
    }
}
