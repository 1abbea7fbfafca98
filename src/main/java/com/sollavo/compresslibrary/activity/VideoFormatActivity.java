/*
 * Plays a chosen video and converts it to another container format with FFmpeg. The source path
 * comes from the route extras. The target format comes from a bottom wheel picker offering mp4,
 * avi and flv. The start button builds an FFmpeg command for that pair and runs it asynchronously
 * while a loading dialog is shown. On success the screen opens the result preview for the new file
 * and closes; on failure or cancel it only hides the dialog, and playback is released whenever the
 * activity pauses.
 */
package com.sollavo.compresslibrary.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.sollavo.compresslibrary.R;
import com.sollavo.compresslibrary.databinding.ActivityVideoFormatBinding;
import com.sollavo.compresslibrary.dialog.BottomPickerDialog;
import com.sollavo.compresslibrary.utils.FFmpegUtil;
import com.sollavo.compresslibrary.utils.media.MediaUtil;
import com.mobile.ffmpeg.util.FFmpegAsyncUtils;
import com.mobile.ffmpeg.util.FFmpegExecuteCallback;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.dialog.CompressLoadingDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/compress/video_format_activity")
public class VideoFormatActivity extends BaseActivity {

    private ActivityVideoFormatBinding mBinding;
    private BottomPickerDialog bottomPickerDialog;

    /**
     * Creates the dialog lazily and then reuses the same instance on later calls.
     */
    private void showLoading() {
        if (compressLoadingDialog == null) {
            compressLoadingDialog = new CompressLoadingDialog(this, "视频格式转换中...");
        }
        compressLoadingDialog.show();
    }

    /**
     * Assumes showLoading has already created the dialog; every caller is an FFmpeg callback that
     * runs after convertVideo showed it.
     */
    private void dismissLoading() {
        compressLoadingDialog.dismiss();
    }

    private CompressLoadingDialog compressLoadingDialog;

    @Autowired(name = "path")
    String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(false);
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_format);
        initView();
    }

    private void initView() {
        // The picker callback only updates the label; convertVideo reads the choice back later
        // through getSelectItem.
        bottomPickerDialog = new BottomPickerDialog(this, result -> {
            mBinding.mFormatTv.setText(result);
        });
        List<String> format = new ArrayList<>();
        format.add("mp4");
        format.add("avi");
        format.add("flv");
        bottomPickerDialog.setWheelItems(format);
        mBinding.mFormatTv.setOnClickListener(v -> {
            bottomPickerDialog.show();
        });

        mBinding.mStartFormatTv.setOnClickListener(v -> {
            convertVideo();
        });
        // The poster thumbnail is loaded through a URI resolved from the path, while the player
        // itself is given the raw path.
        Glide.with(this).load(MediaUtil.getUriByPath(this, path)).into(mBinding.mJzVd.posterImageView);
        mBinding.mJzVd.setUp(path, "");
    }

    private void convertVideo() {
        showLoading();
        // The extension follows the chosen format, so choosing avi writes
        // FILE_DIRECTORY/video_format_<current millis>.avi and each run gets a new file name.
        String outputPath = Constant.FILE_DIRECTORY + "/video_format_" + System.currentTimeMillis() + "." + bottomPickerDialog.getSelectItem();
        // flv goes through FFmpegUtil.transformVideo; mp4 and avi go through formatVideo with the
        // extension passed in.
        String[] commands = bottomPickerDialog.getSelectItem().equals("flv") ? FFmpegUtil.transformVideo(path, outputPath) : FFmpegUtil.formatVideo(path, outputPath, bottomPickerDialog.getSelectItem());
        FFmpegAsyncUtils fFmpegAsyncUtils = new FFmpegAsyncUtils().setCallback(new FFmpegExecuteCallback() {
            @Override
            public void onFFmpegStart() {
                // This reuses the dialog already created when convertVideo called showLoading.
                showLoading();
            }

            @Override
            public void onFFmpegSucceed(String s) {
                dismissLoading();
                showToast("转换成功");
                // SELECT_VIDEO tells the preview screen to treat the output file as a video.
                ARouter.getInstance().build("/compress/preview_result_activity").withString("path", outputPath).withInt("router_param_select_type", Constant.SELECT_VIDEO).navigation();
                finish();
            }

            @Override
            public void onFFmpegFailed(String s) {
                dismissLoading();
            }

            @Override
            public void onFFmpegCancel() {
                dismissLoading();
            }

            @Override
            public void onFFmpegProgress(Integer integer) {

            }
        });
        fFmpegAsyncUtils.execute(commands);
    }

    @Override
    public void onBackPressed() {
        // When the player reports that it handled the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players here stops playback whenever the screen is covered or left.
        Jzvd.releaseAllVideos();
    }
}
