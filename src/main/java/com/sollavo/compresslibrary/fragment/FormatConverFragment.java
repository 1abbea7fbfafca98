/*
 * A format conversion panel with two image buttons. Both open the same media selection route, one
 * for images and one for video, and each passes its own constant under "router_param_select_type".
 */
package com.sollavo.compresslibrary.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollavo.compresslibrary.R;
import com.sollavo.compresslibrary.databinding.FragmentFormatConverBinding;
import com.yy.base.Constant;

/**
 * 格式转换
 */
public class FormatConverFragment extends Fragment {

    private FragmentFormatConverBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The root is not attached, because the fragment host adds the view returned from
        // onCreateView.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_format_conver, container, false);

        initView();

        return mBinding.getRoot();
    }

    /**
     * The listeners go on binding fields, so this must run after mBinding is assigned.
     */
    private void initView() {
        // 图片格式转换
        mBinding.mPicFormatIv.setOnClickListener(v -> ARouter.getInstance()
                .build("/compress/select_media_activity")
                .withInt("router_param_select_type", Constant.SELECT_FORMAT_PIC)
                .navigation());

        // 视频格式转换
        mBinding.mVideoFormatIv.setOnClickListener(v -> ARouter.getInstance()
                .build("/compress/select_media_activity")
                .withInt("router_param_select_type", Constant.SELECT_FORMAT_VIDEO)
                .navigation());
    }


}
