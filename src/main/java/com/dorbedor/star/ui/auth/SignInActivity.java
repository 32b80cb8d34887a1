/*
 * Sign-in screen that styles the top bar and the sign-up hint, then logs in through
 * UserRepository. The login button sends the two text fields as an Identity and finishes the
 * activity on the first emitted User, or shows an error toast on failure. The sign-up hint opens
 * SignUpActivity.
 */
package com.dorbedor.star.ui.auth;

import io.reactivex.functions.Consumer;

import android.databinding.ObservableField;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.dorbedor.star.R;
import com.dorbedor.star.databinding.ActivitySignInBinding;
import com.dorbedor.star.model.account.UserRepository;
import com.dorbedor.star.model.bean.Identity;
import com.dorbedor.star.model.bean.User;
import com.dorbedor.star.ui.BaseBindingActivity;

public class SignInActivity extends BaseBindingActivity<ActivitySignInBinding> {

    /**
     * Bound form values read by onSignIn; onClick reads the EditText views directly instead.
     */
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topBarBinding.setTextColor(Color.parseColor("#222222"));
        topBarBinding.setTitle("登录星球发行");

        // Highlight the "注册" part of the sign-up hint
        String signUpText = binding.signUp.getText().toString();
        // The hint text must contain this word: indexOf would return -1 and setSpan rejects a
        // negative start.
        int indexOfZhuceOnSignUp = signUpText.indexOf("注册");
        ForegroundColorSpan fcsGreen = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary));
        SpannableString span = new SpannableString(signUpText);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either edge
        // of the word.
        span.setSpan(fcsGreen, indexOfZhuceOnSignUp, indexOfZhuceOnSignUp + "注册".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.signUp.setText(span);
    }

    public void onSignUp(View v) {
        openActivity(SignUpActivity.class);
    }

    public void onSignIn(View v) {
        String userName = this.userName.get();
        String password = this.password.get();
        // TextUtils.isEmpty treats null and "" alike, so a field the user never touched counts as
        // empty.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            Toast.makeText(SignInActivity.this, "", Toast.LENGTH_SHORT).show();
        }
    }

    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.login:
                UserRepository userRepository = getModel(UserRepository.class);
                // The Identity is built from the current EditText contents at the moment of the
                // click, not from the ObservableFields.
                userRepository.login(new Identity(binding.userName.getText().toString(), binding.passwd.getText().toString()))
                        .compose(bindToLifecycle()).subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        // Finishing returns to whatever screen started sign-in, such as the login
                        // splash, which then reacts to the new user itself.
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(SignInActivity.this, "登录错误", Toast.LENGTH_SHORT).show();
                    }
                });
        }
    }
}
