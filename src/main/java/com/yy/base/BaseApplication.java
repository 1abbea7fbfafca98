package com.yy.base;

import android.content.pm.ApplicationInfo;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The application object sets up multidex and routing.
 */
public class BaseApplication extends MultiDexApplication {

    private static BaseApplication INSTANCE;

    @Override
    public void onCreate() {
        super.onCreate();
        // INSTANCE is set first so later init can reach it. It stays null until onCreate runs.
        INSTANCE = this;
        MultiDex.install(this);
        // The switches only take effect when set before init, and debug stays off in release builds.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式
        }
        ARouter.init(this);
    }

    public static BaseApplication getINSTANCE() {
        return INSTANCE;
    }

}
