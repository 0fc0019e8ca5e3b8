/*
 * A FrameLayout that acts as its own click listener and hands every click to the SelectorGroup
 * given in setGroup, along with itself. The group then reads the group tag and selector tag to
 * apply its single- or multi-choice rules. Until setGroup is called, clicks do nothing beyond the
 * analytics call.
 */
package com.prinolia.basemode.widget.selector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 可选中的控件，属于某个SelectorGroup的某一组（groupTag），点击时交给组按单选/多选规则处理
 */
public class Selector extends FrameLayout implements View.OnClickListener {

    private String selectorTag;
    private String groupTag;
    private SelectorGroup selectorGroup;

    public Selector(Context context) {
        this(context, null);
    }

    public Selector(Context context, AttributeSet attrs) {
        super(context, attrs);
        // If a caller later sets another click listener, it replaces this one, and clicks stop
        // reaching the group.
        setOnClickListener(this);
    }

    /**
     * @param groupTag      所在组
     * @param selectorTag   本控件的标识
     * @param selectorGroup 管理选中状态的组
     */
    public Selector setGroup(String groupTag, String selectorTag, SelectorGroup selectorGroup) {
        this.groupTag = groupTag;
        this.selectorTag = selectorTag;
        this.selectorGroup = selectorGroup;
        // Returns this, so the call can be chained right after construction.
        return this;
    }

    public String getGroupTag() {
        return groupTag;
    }

    public String getSelectorTag() {
        return selectorTag;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // With no group set, the click is ignored.
        if (selectorGroup != null) {
            selectorGroup.onSelectorClick(this);
        }
    }
}
