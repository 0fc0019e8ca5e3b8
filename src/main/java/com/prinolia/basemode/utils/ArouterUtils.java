/*
 * Lazily created singleton that forwards route paths to ARouter. It returns the Postcard for the
 * caller to configure and navigate.
 */
package com.prinolia.basemode.utils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter 路由入口：build 跳转页面，getFragment 取路由注册的 Fragment（navigation() 返回实例）
 */
public class ArouterUtils {

    /**
     * volatile together with the double check in getInstance lets every thread see a fully built
     * instance, while locking only until the instance exists.
     */
    private static volatile ArouterUtils instance;

    private ArouterUtils() {
    }

    public static ArouterUtils getInstance() {
        if (instance == null) {
            synchronized (ArouterUtils.class) {
                if (instance == null) {
                    instance = new ArouterUtils();
                }
            }
        }
        return instance;
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    public Postcard getFragment(String path) {
        return ARouter.getInstance().build(path);
    }
}
