package com.prinolia.basemode.base;

/**
 * Hooks that MBaseActivity.onCreate calls in order: getLayoutById, initData, initView, then
 * initListener.
 */
public interface IView {
    /**
     * 获取当前的布局layout的id
     */
    int getLayoutById();

    /**
     * 初始化参数，这个方法可以根据你需要选择性写
     */
    void initData();

    /**
     * 初始化View
     */
    void initView();

    /**
     * 初始化事件监听
     */
    void initListener();
}
