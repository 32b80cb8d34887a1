/*
 * Keeps a splash screen open until a signed-in user appears on the UserRepository stream, then
 * finishes itself. Its login button opens SignInActivity over it without finishing the splash, so
 * the splash stays below until the repository reports a user.
 */
package com.dorbedor.star.ui.auth;

import io.reactivex.functions.Consumer;

import android.os.Bundle;
import android.view.View;

import com.dorbedor.star.R;
import com.dorbedor.star.databinding.ActivityLoginSplashBinding;
import com.dorbedor.star.model.account.UserRepository;
import com.dorbedor.star.model.bean.User;
import com.dorbedor.star.model.network.ApiClient;
import com.dorbedor.star.ui.BaseBindingActivity;

public class LoginSplashActivity extends BaseBindingActivity<ActivityLoginSplashBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UserRepository userRepository = getModel(UserRepository.class);
        // Stream errors are given to ApiClient.ignoreErrors rather than left without a handler.
        userRepository.getUserStream().compose(bindToLifecycle()).subscribe(new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                // Leave the splash as soon as a signed-in user shows up
                if (user.user_id != User.NULL_ID) {
                    finish();
                }
            }
        }, ApiClient.ignoreErrors);
    }

    /**
     * Left empty so the back key does nothing and the splash is not dismissed without a signed-in
     * user.
     */
    @Override
    public void onBackPressed() {
        // Back is disabled on this screen
    }

    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.login:
                // The splash is not finished here; it closes through the user stream once sign-in
                // produces a user.
                openActivity(SignInActivity.class);
        }
    }
}
