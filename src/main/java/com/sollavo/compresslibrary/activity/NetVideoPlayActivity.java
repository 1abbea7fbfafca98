/*
 * Plays the video at url full screen in the embedded player. Back is offered to the player first,
 * and all playback is released when the activity pauses.
 */
package com.sollavo.compresslibrary.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollavo.compresslibrary.R;
import com.sollavo.compresslibrary.databinding.ActivityNetVideoPlayBinding;
import com.yy.base.BaseActivity;

public class NetVideoPlayActivity extends BaseActivity {
    private ActivityNetVideoPlayBinding mBinding;

    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(false);
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_net_video_play);
        initView();
    }

    private void initView() {
        // The url is read once here, after inject in onCreate, so it must be set by then. The
        // player is set up before it switches to full-screen mode.
        mBinding.mJzVd.setUp(url, "");
        mBinding.mJzVd.setScreen(Jzvd.SCREEN_FULLSCREEN);
    }

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }
}
