/*
 * Chooses the first real screen from the stored login flag, then closes itself.
 */
package com.yy.measuretool.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.utils.AppUtil;

/**
 * The launcher: opens the main screen when the user is logged in, else the login screen, and
 * closes itself. It has no layout.
 */
@Route(path = "/app/launcher_activity")
public class MTLauncherActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLoginIn reads the flag that MTLoginActivity sets with saveLoginIn(true).
        if (AppUtil.getLoginIn()) {
            ARouter.getInstance().build("/app/main_activity").navigation();
        } else {
            ARouter.getInstance().build("/app/mtlogin_activity").navigation();
        }
        // Finishing right after navigation keeps this screen off the back stack.
        finish();
    }
}
