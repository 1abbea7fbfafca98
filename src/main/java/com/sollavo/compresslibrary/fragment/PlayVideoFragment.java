/*
 * A screen for entering a network video URL. Play sends the typed URL to a playback route. Save
 * stores the URL through AppUtil. History opens the list of saved URLs. Play and save each read
 * the text field again when tapped.
 */
package com.sollavo.compresslibrary.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollavo.compresslibrary.R;
import com.sollavo.compresslibrary.databinding.FragmentVideoPlayBinding;
import com.yy.base.utils.AppUtil;

/**
 * 添加播放视频
 */
public class PlayVideoFragment extends Fragment {

    private FragmentVideoPlayBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_play, container, false);

        initView();

        return mBinding.getRoot();
    }

    private void initView() {
        initViewClick();
    }

    private void initViewClick() {

        // 播放
        mBinding.mPlayTv.setOnClickListener(v -> {
            // The text is read when the button is tapped, not when the view is built, so it always
            // reflects the latest input.
            String url = mBinding.mUrlEd.getText().toString();

            // TextUtils.isEmpty catches an empty field, shows a prompt and stops before routing.
            // Whitespace-only text is not empty, so it passes through.
            if (TextUtils.isEmpty(url)) {
                Toast.makeText(getContext(), "请输入视频网址", Toast.LENGTH_SHORT).show();
                return;
            }

            // The URL is passed under the "url" extra without any change.
            ARouter.getInstance().build("/compress/net_video_play_activity")
                    .withString("url", url)
                    .navigation();
        });

        // 历史
        mBinding.mHistoryIv.setOnClickListener(v -> {
            ARouter.getInstance().build("/compress/video_urls_list_activity").navigation();
        });

        // 保存
        mBinding.mSaveTv.setOnClickListener(v -> {
            String url = mBinding.mUrlEd.getText().toString();

            if (TextUtils.isEmpty(url)) {
                Toast.makeText(getContext(), "请输入视频网址", Toast.LENGTH_SHORT).show();
                return;
            }

            // A success toast appears only when saveNetVideoUrl returns true; on false, nothing is
            // shown.
            if (AppUtil.saveNetVideoUrl(url)) {
                Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
