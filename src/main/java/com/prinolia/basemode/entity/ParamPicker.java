/*
 * Gathers string key constants, described by their comments as picture selection settings and
 * results, so that sender and receiver share one spelling.
 */
package com.prinolia.basemode.entity;

/**
 * Holds only static constants and no instance state; changing a key's text breaks any value stored
 * or passed under the old text.
 */
public class ParamPicker {
	/**
	 * 返回结果（selectPhoto）
	 */
	public static final String KEY_SELECTED = "picture_selected";

	/**
	 * 列数
	 */
	public static final String KEY_ROW_COUNT = "row_count";

	/**
	 * 源图的地址
	 */
	public static final String KEY_URIS = "picture_uri";
	/**
	 * 最大选择数（selectPhoto）
	 */
	public static final String KEY_MAX_COUNT = "max_count";
	/**
	 * 是否为原图
	 */
	public static final String KEY_SELECTED_ORIGINAL = "select_original";
	/**
	 * 当前position
	 */
	public static final String KEY_CURRENT_POSITION = "current_position";
	/**
	 * 锚点
	 */
	public static final String KEY_ANCHOR_INFO = "anchor_info";
	/**
	 * 自定义文件选择拦截器
	 */
	public static final String KEY_FILE_CHOOSE_INTERCEPTOR = "file_choose_interceptor";

	/**
	 * 自定义 大拍照选择的文本 图文
	 */
	public static final String PARAM_CUSTOM_PICK_TEXT_RES = "PARAM_CUSTOM_PICK_TEXT_RES";
}
