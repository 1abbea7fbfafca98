/*
 * Binds activity_mtlogin and gives the binding a LoginClickHandler. The handler's onClick stores
 * the logged-in flag, routes to the main screen and closes this one. MTLauncherActivity checks
 * that same flag on later launches.
 */
package com.yy.measuretool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.utils.AppUtil;
import com.yy.measuretool.R;
import com.yy.measuretool.databinding.ActivityMtloginBinding;

/**
 * Login screen. Its one button logs the user in and opens the main screen.
 */
@Route(path = "/app/mtlogin_activity")
public class MTLoginActivity extends BaseActivity {

    private ActivityMtloginBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(false);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mtlogin);
        // Without a handler the login button gets no listener, because the binding attaches one
        // only when the handler is not null.
        mBinding.setLoginClickHandler(new LoginClickHandler());
    }

    /**
     * Public so the generated binding can call onClick.
     */
    public class LoginClickHandler {
        /**
         * The flag is saved before routing, so a later launch sees the user as logged in.
         */
        public void onClick(View view) {
            // Plain stand-in for the sign-in service, which is not rebuilt here: the tap alone
            // marks the user logged in.
            AppUtil.saveLoginIn(true);
            ARouter.getInstance().build("/app/main_activity").navigation();
            // This is the outer activity's finish(). Closing the login screen means back does not
            // return to it.
            finish();
        }
    }
}
