/*
 * Shows a converted or compressed result from mediaPath and saves it to the MediaStore on request.
 * It is shown as a video in the player when mediaType equals Constant.SELECT_VIDEO, and as an
 * image otherwise. The save runs on the UI thread inside the click handler, so the progress dialog
 * opens and closes around it before the success toast and finish.
 */
package com.sollavo.compresslibrary.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollavo.compresslibrary.R;
import com.sollavo.compresslibrary.databinding.ActivityPreviewReusltBinding;
import com.sollavo.compresslibrary.utils.media.MediaUtil;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.utils.glide.GlideUtil;

public class PreviewReusltActivity extends BaseActivity {
    private ActivityPreviewReusltBinding mBinding;
    String mediaPath;
    // 0 for video, otherwise picture
    int mediaType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(false);
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_preview_reuslt);
        // Only the view that matches the type is made visible. The other keeps its layout
        // visibility.
        if (mediaType == Constant.SELECT_VIDEO) {
            mBinding.mJzVd.setVisibility(View.VISIBLE);
            mBinding.mJzVd.setUp(mediaPath, "");
        } else {
            mBinding.mResultIv.setVisibility(View.VISIBLE);
            GlideUtil.with(this, MediaUtil.getUriByPath(this, mediaPath), mBinding.mResultIv);
        }

        mBinding.mSaveTv.setOnClickListener(view -> {
            showProgressDlg();
            if (mediaType == Constant.SELECT_VIDEO) {
                // Zeros are passed for every argument after the path.
                MediaUtil.insertVideoToMediaStore(this, mediaPath, 0L, 0, 0, 0L);
            } else {
                MediaUtil.inserPictureToMediaStore(this, mediaPath, 0L);
            }
            // The toast and finish follow whatever the insert calls did, since their results are
            // not checked.
            showToast("保存成功");
            dissmissProgressDlg();
            finish();
        });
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

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
