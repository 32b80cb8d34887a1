/*
 * Settings screen whose onClick routes taps by view id. Logout finishes the screen and logs the
 * user out through UserRepository, while the usage-instructions and privacy entries open their own
 * screens; any other id is ignored. The title, items and editable fields are public, so the bound
 * layout can read them.
 */
package com.dorbedor.star.ui.setting;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.dorbedor.star.R;
import com.dorbedor.star.databinding.ActSettingBinding;
import com.dorbedor.star.model.account.UserRepository;
import com.dorbedor.star.ui.BaseBindingActivity;

public class SettingActivity extends BaseBindingActivity<ActSettingBinding> {
    public String title = "设置";
    public ObservableField<Object> items = new ObservableField<>();
    public ObservableBoolean editable = new ObservableBoolean(true);

    public void onClick(View v) {
        if (v.getId() == R.id.logout) {
            // finish() only schedules the close, so logout() still runs afterwards within this
            // same call.
            finish();
            getModel(UserRepository.class).logout();
        } else if(v.getId() == R.id.explain){
                //跳转到使用说明的activity中去
            openActivity(UsingSpecActivity.class);
        } else if(v.getId() == R.id.privacy){
              openActivity(PrivacyIntroActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topBarBinding.setTextColor(Color.parseColor("#222222"));
        topBarBinding.setTitle("设置");
    }
}
