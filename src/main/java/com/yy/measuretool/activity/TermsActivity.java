/*
 * Takes a type value through ARouter injection, then fills the title and body from the ProtocolVo
 * that AppUtil returns. Constant.TERMS_PRIVACY picks the privacy text. Any other value shows the
 * user agreement.
 */
package com.yy.measuretool.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.entity.ProtocolVo;
import com.yy.base.utils.AppUtil;
import com.yy.measuretool.R;
import com.yy.measuretool.databinding.ActivityTermsBinding;

/**
 * Shows the stored user agreement (type 0) or privacy policy (type 1) under its title.
 */
@Route(path = "/app/terms_activity")
public class TermsActivity extends BaseActivity {

    private ActivityTermsBinding mBinding;

    /**
     * This field is not private so that ARouter's injection can set it.
     */
    @Autowired
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(false);
        // Must run before initView, which reads type. Without the extra, type stays 0.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        initView();
    }

    private void initView() {
        // Read once per onCreate; it may be null.
        ProtocolVo protocolVo = AppUtil.getProtocolVo();
        // Any value other than TERMS_PRIVACY, including an unknown type, falls through to the user
        // agreement branch.
        if (type == Constant.TERMS_PRIVACY) {
            mBinding.mTitleTv.setText("隐私政策");
            // The body stays empty when no protocol is stored.
            if (protocolVo != null) {
                mBinding.mContentTv.setText(protocolVo.getSecrecyProtocol());
            }
        } else {
            mBinding.mTitleTv.setText("用户协议");
            if (protocolVo != null) {
                mBinding.mContentTv.setText(protocolVo.getUserProtocol());
            }
        }
    }
}
