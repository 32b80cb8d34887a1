/*
 * Trend statistics screen that reads the album_id and target integers from its launch extras, so
 * it must be started with an extras bundle or getExtras() returns null.
 */
package com.dorbedor.star.ui.probe;

import android.os.Bundle;

import com.dorbedor.star.databinding.ActivityTrendStatBinding;
import com.dorbedor.star.ui.BaseBindingActivity;

public class TrendStatActivity extends BaseBindingActivity<ActivityTrendStatBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getExtras().getInt("album_id");
        getIntent().getExtras().getInt("target");
    }
}
