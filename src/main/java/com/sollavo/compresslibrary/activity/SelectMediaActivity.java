/*
 * Lists device pictures or videos in a four-column grid and hands the tapped item to the next
 * screen. SelectType, read from the route extras in onCreate, drives every branch: the title line,
 * the filters set on the shared MediaUtil singleton before querying, and the target route on tap.
 * Media loads only after a storage permission is granted, and the query result reaches the adapter
 * on the UI thread. After a tap the screen finishes, so it does not stay on the back stack.
 */
package com.sollavo.compresslibrary.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollavo.compresslibrary.R;
import com.sollavo.compresslibrary.adapter.SelectPicAdapter;
import com.sollavo.compresslibrary.databinding.ActivitySelectMediaBinding;
import com.sollavo.compresslibrary.utils.media.MediaUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.utils.ScreenUtil;
import com.yy.base.utils.SpacesItemDecoration;

@Route(path = Constant.SELECT_MEDIA_ACTIVITY)
public class SelectMediaActivity extends BaseActivity {
    /**
     * 0 查看视频压缩   1 查看图片压缩  2 图片截屏   3图片格式转换    4 视频格式转换
     */
    @Autowired(name = "router_param_select_type")
    int SelectType;
    private ActivitySelectMediaBinding mBinding;
    private SelectPicAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(false);
        // Injection must come before initView, since every branch there reads SelectType.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_media);
        initView();
    }

    private void initView() {
        // The size title appears only in the two compression modes, SELECT_VIDEO and SELECT_PIC;
        // all other modes hide it.
        mBinding.mSelectedTitleTv.setVisibility(SelectType == Constant.SELECT_VIDEO || SelectType == Constant.SELECT_PIC ? View.VISIBLE : View.GONE);
        // The text is set for every mode but is seen only when the visibility rule above leaves it
        // shown; any mode other than SELECT_VIDEO gets the picture wording.
        mBinding.mSelectedTitleTv.setText(SelectType == Constant.SELECT_VIDEO ? ">100M的视频如下：" : ">1M的图片如下：");
        mBinding.mRv.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.mRv.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dip2px(this, 7), ScreenUtil.dip2px(this, 7)));
        mAdapter = new SelectPicAdapter();
        mBinding.mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The compression and screenshot screens receive the grid position and look the item
            // up again in MediaUtil's photos list, so that list must keep the same order until
            // they open. The format screens get the file path instead. A type matching no case
            // navigates nowhere but still finishes.
            switch (SelectType) {
                case Constant.SELECT_VIDEO:
                    ARouter.getInstance().build("/compress/compress_video_activity").withInt("position", position).navigation();
                    break;
                case Constant.SELECT_PIC:
                    ARouter.getInstance().build("/compress/compress_picture_activity").withInt("position", position).navigation();
                    break;
                case Constant.SELECT_SHOT:
                    ARouter.getInstance().build("/compress/shot_picture_activity").withInt("position", position).navigation();
                    break;
                case Constant.SELECT_FORMAT_PIC:
                    ARouter.getInstance().build("/compress/picture_format_activity").withString("path", mAdapter.getItem(position).path).navigation();
                    break;
                case Constant.SELECT_FORMAT_VIDEO:
                    ARouter.getInstance().build("/compress/video_format_activity").withString("path", mAdapter.getItem(position).path).navigation();
                    break;
            }
            finish();
        });
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach reports each of the two permissions separately, and any granted result
        // starts a load.
        rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
            if (permission.granted) {
                // Filters on the shared singleton: video for both video modes, the limit for the
                // two compression modes, and shot only for SELECT_SHOT; e.g. SELECT_FORMAT_VIDEO
                // gives video=true, limit=false, shot=false.
                MediaUtil.getInstance().setVideo(SelectType == Constant.SELECT_VIDEO || SelectType == Constant.SELECT_FORMAT_VIDEO).setLimit(SelectType == Constant.SELECT_VIDEO || SelectType == Constant.SELECT_PIC).setShot(SelectType == Constant.SELECT_SHOT);
                // The completion callback is wrapped in runOnUiThread, so the adapter is updated
                // on the main thread whichever thread query calls back on.
                MediaUtil.getInstance().query(this, () -> runOnUiThread(() -> {
                    mAdapter.setNewInstance(MediaUtil.getInstance().photos);
                }));
            }
        });
    }
}
