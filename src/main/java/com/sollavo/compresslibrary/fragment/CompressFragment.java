/*
 * A home panel of compression actions. onCreateView inflates a data-bound layout and gives the
 * binding a CompressClickHandler. When a view is tapped, the handler reads its id, picks a select
 * type constant and opens the same media selection route with that type.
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
import com.sollavo.compresslibrary.databinding.FragmentCompressBinding;
import com.yy.base.Constant;

public class CompressFragment extends Fragment {

    private FragmentCompressBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToParent is false because the fragment host adds the returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_compress, container, false);
        // No click listener is set in Java here. The binding receives this handler object instead.
        mBinding.setClickHandler(new CompressClickHandler());

        initView();

        return mBinding.getRoot();
    }

    private void initView() {

    }

    /**
     * This is a non-static inner class, so each instance holds its fragment. The three routed
     * branches differ only in the constant sent under "router_param_select_type". Any unmatched
     * id, including mContactTv, does nothing.
     */
    public class CompressClickHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.mBigVideoTv) {
                // 压缩大视频
                ARouter.getInstance().build("/compress/select_media_activity")
                        .withInt("router_param_select_type", Constant.SELECT_VIDEO)
                        .navigation();
            } else if (id == R.id.mBigPicTv) {
                // 压缩大图片
                ARouter.getInstance().build("/compress/select_media_activity")
                        .withInt("router_param_select_type", Constant.SELECT_PIC)
                        .navigation();
            } else if (id == R.id.mShotTv) {
                // 视频截取
                ARouter.getInstance().build("/compress/select_media_activity")
                        .withInt("router_param_select_type", Constant.SELECT_SHOT)
                        .navigation();
            } else if (id == R.id.mContactTv) {
            }
        }
    }
}
