/*
 * Hosts the sign-up flow in a single fragment_stack container, starting with SignUpStep1Fragment.
 * Later fragments are added on top of that container with a back stack, while this first one is
 * placed with replace and no back-stack entry, so pressing back from it leaves the activity.
 */
package com.dorbedor.star.ui.auth;

import android.os.Bundle;

import com.dorbedor.star.R;
import com.dorbedor.star.ui.BaseBindingActivity;

public class SignUpActivity extends BaseBindingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_stack);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_stack, new SignUpStep1Fragment())
                .commit();
    }
}
