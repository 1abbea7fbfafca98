/*
 * Lists the network video URLs saved through AppUtil and lets the user play or delete each one.
 * Tapping an item's content area opens the network player with that URL. Tapping its delete area
 * drops the entry and rewrites the stored list from the entries that remain.
 */
package com.sollavo.compresslibrary.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollavo.compresslibrary.R;
import com.sollavo.compresslibrary.adapter.VideoUrlAdapter;
import com.sollavo.compresslibrary.databinding.ActivityVideoUrlsHistoryBinding;
import com.yy.base.BaseActivity;
import com.yy.base.utils.AppUtil;
import com.yy.base.Constant;

@Route(path = Constant.VIDEO_URLS_LIST_ACTIVITY)
public class VideoUrlsHistoryActivity extends BaseActivity {

    private ActivityVideoUrlsHistoryBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(false);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_urls_history);
        initView();
    }

    private void initView() {
        VideoUrlAdapter adapter = new VideoUrlAdapter();
        mBinding.mRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Child clicks are told apart by view id; clicks on any other child view do nothing.
            if (view.getId() == R.id.mContentLy) {
                ARouter.getInstance().build("/compress/net_video_play_activity").withString("url", adapter.getItem(position)).navigation();
            } else if (view.getId() == R.id.mDeletedLy) {
                // The shortened list is written back through AppUtil, so the removal stays when the
                // history opens again.
                adapter.removeAt(position);
                // Clearing storage and then re-saving each remaining URL in adapter order makes
                // storage match the screen; e.g. deleting the second of three URLs leaves the
                // first and third saved.
                AppUtil.clearVideoUrls();
                for (String url : adapter.getData()) AppUtil.saveNetVideoUrl(url);
                showToast("删除成功");
            }
        });
        // The list reflects AppUtil's stored URLs as they are when the screen opens.
        adapter.setNewInstance(AppUtil.getVideoUrls());
    }
}
