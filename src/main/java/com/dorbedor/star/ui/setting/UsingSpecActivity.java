/*
 * Usage-instructions screen opened from settings. After super.onCreate it only sets the top bar's
 * title and black title color, leaving the content to its bound layout.
 */
package com.dorbedor.star.ui.setting;

import android.graphics.Color;
import android.os.Bundle;

import com.dorbedor.star.databinding.ActivityUsingSpecBinding;
import com.dorbedor.star.ui.BaseBindingActivity;

public class UsingSpecActivity extends BaseBindingActivity<ActivityUsingSpecBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topBarBinding.setTitle("使用说明");
        topBarBinding.setTextColor(Color.BLACK);
    }
}
