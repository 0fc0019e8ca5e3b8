/*
 * Every constructor ends in the superclass's four-argument constructor with 2 as its last
 * argument; the shorter forms pass null attributes and default style 0.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.braretix.fangyou.agent.widget.ExpandableTextView;

/**
 * 店铺简介：可展开/收起的长文本：默认显示2行，超出时出现"展开"按钮
 */
public class ExpandableTextViewShop extends ExpandableTextView {

    public ExpandableTextViewShop(Context context) {
        this(context, null);
    }

    public ExpandableTextViewShop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextViewShop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 2);
    }
}
