/*
 * Builds the settings screen through data binding and routes its row clicks by view id. Feedback,
 * user agreement and privacy rows open ARouter routes. The last two share one terms screen and are
 * told apart by an int "type" extra. The logout row first asks for confirmation in an AlertDialog.
 * Confirming sets the saved login flag to false, calls AppUtil.clearVideoUrls() and
 * ActivityStackUtil's removeALLActivity, and then opens the login route.
 */
package com.yy.measuretool.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.Constant;
import com.yy.base.utils.ActivityStackUtil;
import com.yy.base.utils.AppUtil;
import com.yy.measuretool.R;
import com.yy.measuretool.databinding.FragmentSettingBinding;

public class SettingFragment extends Fragment {
    private FragmentSettingBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        // The layout's click expressions call OnClick on this handler, so without it the bound
        // rows would have no target.
        mBinding.setClickHandler(new SettingClickHandler());

        initView();

        return mBinding.getRoot();
    }

    private void initView() {
    }


    /**
     * An inner, non-static class, so its handlers can reach the fragment's getActivity() for the
     * dialog builder.
     */
    public class SettingClickHandler {

        private AlertDialog mAlertDialog;

        /**
         * Any view id not listed in the switch falls through and does nothing.
         */
        public void OnClick(View view) {
            switch (view.getId()) {
                case R.id.mFeedbackTv:
                    //意见反馈
                    ARouter.getInstance().build("/app/feedback_activity").navigation();
                    break;
                case R.id.mLogoutTv:
                    //注销
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                            .setTitle("提示").setMessage("您确定要注销应用吗？")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mAlertDialog.dismiss();

                                }
                            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The login route is opened last, only after the login flag, the video
                            // URLs and the activity stack have been handled.
                            AppUtil.saveLoginIn(false);
                            AppUtil.clearVideoUrls();
                            ActivityStackUtil.getInstance().removeALLActivity();
                            ARouter.getInstance().build("/app/mtlogin_activity").navigation();

                            mAlertDialog.dismiss();
                        }
                    });
                    builder.show();
                    mAlertDialog = builder.create();
                    break;

                case R.id.mUserAgreementTv:
                    //用户协议
                    ARouter.getInstance().build("/app/terms_activity").withInt("type", Constant.TERMS_AGREEMENT).navigation();
                    break;
                case R.id.mUserPrivateTv:
                    //用户隐私协议
                    ARouter.getInstance().build("/app/terms_activity").withInt("type", Constant.TERMS_PRIVACY).navigation();
                    break;
            }

        }

    }
}
