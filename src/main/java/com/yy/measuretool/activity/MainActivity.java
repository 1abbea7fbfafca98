/*
 * Hosts the tool fragments from the compress library in a single container and swaps them as the
 * tabs are tapped. onCreate makes sure the output folder exists, binds activity_main, hands the
 * binding a MainClickHandler and shows the compress tool first. Each tap builds a new fragment and
 * replaces whatever is in mContainerFl. The settings entry routes to SettingActivity instead.
 */
package com.yy.measuretool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollavo.compresslibrary.fragment.CompressFragment;
import com.sollavo.compresslibrary.fragment.FormatConverFragment;
import com.sollavo.compresslibrary.fragment.PlayVideoFragment;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.measuretool.R;
import com.yy.measuretool.databinding.ActivityMainBinding;

import java.io.File;

/**
 * Main screen: three tabs (compress, format, play) above a container that shows the tab's
 * fragment, and a settings entry.
 */
@Route(path = "/app/main_activity")
public class MainActivity extends BaseActivity {

    private ActivityMainBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(false);
        // Every tool writes its results into this folder.
        new File(Constant.FILE_DIRECTORY).mkdirs();
        // The folder is created before the layout is set up, so no fragment can run ahead of it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mBinding.setMainClickHandler(new MainClickHandler());
        // The compress tool is shown before any tap, so the container is not empty at start.
        showFragment(new CompressFragment());
    }

    private void showFragment(Fragment fragment) {
        // replace removes the current fragment, and no back-stack entry is added. A tab's state is
        // therefore lost when the user leaves it, and back leaves the activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.mContainerFl, fragment).commit();
    }

    /**
     * Public so the generated binding can call onClick.
     */
    public class MainClickHandler {
        public void onClick(View view) {
            // One handler serves all four views and tells them apart by id. Any other id is
            // ignored.
            int id = view.getId();
            if (id == R.id.mCompressRb) {
                showFragment(new CompressFragment());
            } else if (id == R.id.mFormatRb) {
                showFragment(new FormatConverFragment());
            } else if (id == R.id.mPlayRb) {
                showFragment(new PlayVideoFragment());
            } else if (id == R.id.mSettingTv) {
                ARouter.getInstance().build("/app/setting_activity").navigation();
            }
        }
    }
}
