/*
 * Plays a video from MediaUtil's shared photos list in an embedded player, lets the user pick
 * another from a horizontal strip and choose one of three compression levels, then runs an FFmpeg
 * command built by FFmpegUtil asynchronously. The video compressed is the adapter's current
 * selection, read when start is pressed. FFmpegAsyncUtils reports back through callbacks. Start
 * opens the loading dialog, success opens the preview-result route with the output path as a
 * video, and failure or cancel only close the dialog. Playback is released on pause, and back is
 * offered to the player first.
 */
package com.sollavo.compresslibrary.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.sollavo.compresslibrary.R;
import com.sollavo.compresslibrary.adapter.PriviewPicAdapter;
import com.sollavo.compresslibrary.databinding.ActivityCompressVideoBinding;
import com.sollavo.compresslibrary.utils.FFmpegUtil;
import com.sollavo.compresslibrary.utils.media.MediaUtil;
import com.sollavo.compresslibrary.utils.media.entity.MediaModel;
import com.mobile.ffmpeg.util.FFmpegAsyncUtils;
import com.mobile.ffmpeg.util.FFmpegExecuteCallback;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.dialog.CompressLoadingDialog;
import com.yy.base.utils.ScreenUtil;
import com.yy.base.utils.SpacesItemDecoration;

public class CompressVideoActivity extends BaseActivity {

    private ActivityCompressVideoBinding mBinding;
    private CompressLoadingDialog compressLoadingDialog;
    int selectPos;
    /**
     * CRF value passed to FFmpegUtil.compressVideo. The default of 30 matches the high option's
     * value.
     */
    private int crf=30;

    /**
     * Creates the dialog on first use. dismissLoading needs it to exist.
     */
    final void showLoading() {
        if (compressLoadingDialog == null) {
            compressLoadingDialog = new CompressLoadingDialog(this, "视频压缩中...");
        }
        compressLoadingDialog.show();
    }

    final void dismissLoading() {
        compressLoadingDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(false);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_compress_video);
        ARouter.getInstance().inject(this);
        initView();
    }

    private void initView() {
        setUpVideo(MediaUtil.getInstance().photos.get(selectPos));
        PriviewPicAdapter adapter = new PriviewPicAdapter();
        mBinding.mRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.mRv.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dip2px(this, 4f), 0));
        mBinding.mRv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.setSelectPos(position);
            adapter.notifyDataSetChanged();
            MediaModel mediaModel = adapter.getItem(position);
            setUpVideo(mediaModel);
        });
        adapter.setSelectPos(selectPos);
        adapter.setNewInstance(MediaUtil.getInstance().photos);
        // High, middle and low map to 30, 35 and 40. Other ids leave crf as it was.
        mBinding.mRg.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.mHightRb){
                crf =30;
            }else if (i == R.id.mMiddleRb){
                crf =35;
            }else if (i == R.id.mLowRb){
                crf =40;
            }
        });
        mBinding.mStartCompressTv.setOnClickListener(view -> {
            // The timestamp keeps each run's output separate; for example, time 12345 gives
            // FILE_DIRECTORY/compress_video_12345.mp4.
            String outputPath = Constant.FILE_DIRECTORY + "/compress_video_" + System.currentTimeMillis() + ".mp4";
            MediaModel mediaModel = adapter.getItem(adapter.getSelectPos());
            // FFmpeg gets the file path, while the preview loads the uri.
            String[] commands = FFmpegUtil.compressVideo(mediaModel.path, outputPath, crf);
            // Each click builds a new executor and callback, and each callback captures its own
            // outputPath.
            FFmpegAsyncUtils asyncUtils = new FFmpegAsyncUtils().setCallback(new FFmpegExecuteCallback() {
                @Override
                public void onFFmpegStart() {
                    showLoading();
                }

                @Override
                public void onFFmpegProgress(Integer progress) {

                }

                @Override
                public void onFFmpegSucceed(String s) {
                    // This screen stays open after navigating, so going back from the result
                    // screen returns here.
                    dismissLoading();
                    showToast("压缩成功");
                    ARouter.getInstance().build("/compress/preview_result_activity")
                            .withString("path", outputPath)
                            .withInt("router_param_select_type", Constant.SELECT_VIDEO).navigation();
                }

                @Override
                public void onFFmpegFailed(String s) {
                    dismissLoading();
                }

                @Override
                public void onFFmpegCancel() {
                    dismissLoading();
                }
            });
            asyncUtils.execute(commands);
        });

    }

    private void setUpVideo(MediaModel mediaModel) {
        // Loads the uri as the poster frame, then hands the path to the player.
        Glide.with(this).load(mediaModel.uri).into(mBinding.mJzVd.posterImageView);
        mBinding.mJzVd.setUp(mediaModel.path, "");

    }


    @Override
    public void onBackPressed() {
        // When the player handles back itself, for example by leaving full screen, the activity
        // stays open.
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
