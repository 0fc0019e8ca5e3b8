/*
 * CollapsingToolbarLayout subclass that adds no behaviour. Its three constructors forward to the
 * matching super constructors, and layout inflation uses the two-argument form.
 */
package com.melbetor.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * CollapsingToolbarLayout，供布局中以本类名引用
 */
public class CompatCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public CompatCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CompatCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
