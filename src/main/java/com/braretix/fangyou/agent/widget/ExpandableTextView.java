/*
 * A vertical layout holding a content TextView and a toggle TextView below it, both built in code.
 * setText first shows the text with no line cap. After layout it shows the toggle only if the text
 * has more lines than collapsedLines, and restores the cap. Tapping the toggle flips expanded and
 * switches between the cap and unlimited lines. The public constructors fix the cap at 3, while
 * subclasses can pass another value through the protected constructor.
 */
package com.braretix.fangyou.agent.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 可展开/收起的长文本：默认显示3行，超出时出现"展开"按钮
 */
public class ExpandableTextView extends LinearLayout {

    private final int collapsedLines;
    private final TextView tvContent;
    private final TextView tvToggle;
    /**
     * Shared by the click handler and the posted runnable; setText resets it.
     */
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 3);
    }

    protected ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr, int collapsedLines) {
        super(context, attrs, defStyleAttr);
        this.collapsedLines = collapsedLines;
        setOrientation(VERTICAL);
        tvContent = new TextView(context);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvContent.setTextColor(Color.parseColor("#666666"));
        // 4 dp of extra spacing converted to pixels by density; density 3 gives 12 px.
        tvContent.setLineSpacing(4 * getResources().getDisplayMetrics().density, 1f);
        tvContent.setMaxLines(collapsedLines);
        addView(tvContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tvToggle = new TextView(context);
        tvToggle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvToggle.setTextColor(Color.parseColor("#5FAEE3"));
        tvToggle.setGravity(Gravity.END);
        tvToggle.setText("展开");
        tvToggle.setVisibility(GONE);
        addView(tvToggle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tvToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click goes to VdsAgent before the toggle logic runs.
                VdsAgent.onClick(this, v);
                expanded = !expanded;
                // Integer.MAX_VALUE stands for no line limit.
                tvContent.setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
                tvToggle.setText(expanded ? "收起" : "展开");
            }
        });
    }

    /**
     * 设置文本，收起显示
     */
    public void setText(CharSequence text) {
        expanded = false;
        tvToggle.setText("展开");
        // The cap is lifted while the new text is laid out, and the posted check puts it back.
        tvContent.setMaxLines(Integer.MAX_VALUE);
        tvContent.setText(text == null ? "" : text);
        // The full line count is only known after layout; the button shows when it passes the limit.
        tvContent.post(new Runnable() {
            @Override
            public void run() {
                // Example: with collapsedLines 3, a 5-line text shows the toggle and is cut to 3
                // lines, while a 2-line text hides the toggle.
                boolean over = tvContent.getLineCount() > collapsedLines;
                tvToggle.setVisibility(over ? VISIBLE : GONE);
                // If the toggle was tapped before this ran, expanded is true and the text stays
                // uncapped.
                if (!expanded) {
                    tvContent.setMaxLines(collapsedLines);
                }
            }
        });
    }
}
