/*
 * Outcome callback for a share; the QQ clients report both errors and cancels as onShareFail.
 */
package com.prinolia.basemode.share.inter;

/**
 * 分享的回调接口
 */
public interface OnShareListener {
    void onShareSuccess();

    void onShareFail();
}
