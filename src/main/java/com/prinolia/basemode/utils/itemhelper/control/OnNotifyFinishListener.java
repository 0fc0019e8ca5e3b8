/*
 * Callbacks for the start, success and failure of item generation, each passed the ViewGroup
 * involved.
 */
package com.prinolia.basemode.utils.itemhelper.control;

import android.view.ViewGroup;

/**
 * 描述  item 视图生成完成监听
 **/
@SuppressWarnings("rawtypes")
public interface OnNotifyFinishListener {
    void onNotifyStart(ViewGroup tag);
    void onNotifySuccess(ViewGroup tag);
    void onNotifyFail(ViewGroup tag);
}
