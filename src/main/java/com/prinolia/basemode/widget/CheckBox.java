/*
 * Subclasses AppCompatCheckBox without adding any behaviour, and its three constructors pass their
 * arguments straight to the superclass so the view can be inflated from XML.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * 项目统一使用的复选框
 */
public class CheckBox extends AppCompatCheckBox {

    public CheckBox(Context context) {
        super(context);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
