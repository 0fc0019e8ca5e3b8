/*
 * Debug Application variant: after the base init it turns on ARouter logging and debug mode,
 * initialises ARouter, and seeds shared preferences with the internal base URL and a fixed app
 * token.
 */
package com.prinolia.basemode.base;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinolia.basemode.utils.Param;
import com.melbetor.library.util.SharedPreferencesUtil;

/**
 * 测试环境
 */

public class ModuleDebugApp extends ModuleBaseApp {

    @Override
    protected void init() {
        super.init();

        ARouter.openLog();
        ARouter.openDebug();
        ARouter.init(this);


        ARouter.init(this);
        SharedPreferencesUtil.getInstance(this);
        SharedPreferencesUtil.putString(Param.BASE_URL, Param.URL_IN);
        SharedPreferencesUtil.putString(Param.APP_TOKEN, "token <APP_TOKEN>");



    }
}
