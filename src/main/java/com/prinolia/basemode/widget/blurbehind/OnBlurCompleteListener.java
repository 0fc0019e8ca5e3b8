package com.prinolia.basemode.widget.blurbehind;

/**
 * 背景模糊图生成完毕
 */
public interface OnBlurCompleteListener {
    void onBlurComplete();
}
