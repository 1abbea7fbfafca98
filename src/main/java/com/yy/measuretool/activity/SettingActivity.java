/*
 * Binds activity_setting and places a new SettingFragment in its mContainerFl container.
 */
package com.yy.measuretool.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.base.BaseActivity;
import com.yy.measuretool.R;
import com.yy.measuretool.databinding.ActivitySettingBinding;
import com.yy.measuretool.fragment.SettingFragment;

/**
 * Settings screen: shows SettingFragment.
 */
@Route(path = "/app/setting_activity")
public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(false);
        // setContentView must run first so that mContainerFl exists when the transaction commits.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // This runs on every onCreate, including a re-creation, and replaces any fragment that was
        // restored into the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.mContainerFl, new SettingFragment()).commit();
    }
}
