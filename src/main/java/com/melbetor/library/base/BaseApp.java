/*
 * Application base that runs the subclass's init on the main thread, then starts a thread named
 * BaseApp-init for initInBackground. init finishes before that thread starts, but onCreate does
 * not wait for the background work, so code after startup may run before it completes.
 */
package com.melbetor.library.base;

import android.app.Application;

/**
 * Application 基类：onCreate 中先在主线程执行 init，再在后台线程执行 initInBackground
 */
public abstract class BaseApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        init();
        new Thread(new Runnable() {
            @Override
            public void run() {
                initInBackground();
            }
        }, "BaseApp-init").start();
    }

    /**
     * 主线程初始化
     */
    protected abstract void init();

    /**
     * 后台线程初始化（数据库等耗时操作）
     */
    protected abstract void initInBackground();
}
