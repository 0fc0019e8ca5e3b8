package com.prinolia.basemode.utils;

/**
 * 推送选择框的回调
 * @see MDialogCBack
 */
public interface IPushRemind extends MDialogCBack{

	/**
	 * 点击推送后的回调
	 */
	void setPush();
}
