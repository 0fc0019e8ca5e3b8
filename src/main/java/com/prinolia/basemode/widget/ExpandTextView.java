/*
 * A text view that starts collapsed to one line with an ellipsis at the end. Its own click
 * listener flips expanded and switches between unlimited lines without ellipsis and the collapsed
 * state. Setting another click listener from outside would replace this toggle.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 单行显示、末尾省略的文字，点击展开全部，再点收起
 */
public class ExpandTextView extends AppCompatTextView {

    private boolean expanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        // Using textViewStyle as the default keeps the styling of a standard TextView.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        collapse();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                expanded = !expanded;
                if (expanded) {
                    // Integer.MAX_VALUE removes the line limit.
                    setMaxLines(Integer.MAX_VALUE);
                    setEllipsize(null);
                } else {
                    collapse();
                }
            }
        });
    }

    private void collapse() {
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
