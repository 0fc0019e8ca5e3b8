/*
 * Shows a message count badge in one TextView inflated from a layout: zero hides it, above 99
 * shows "99+" on a wider background, and anything else shows the number itself. setParams chooses
 * the text, the background and a fresh LayoutParams, and the two public setters then apply those
 * params, one of them adding margins first.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.R;

public class MsgCountView extends LinearLayout {

    private TextView tvGHMsgCount;

    private LinearLayout.LayoutParams params;

    private Context cxt;

    public MsgCountView(Context context) {
        this(context, null, 0);
    }

    public MsgCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgCountView(Context cxt, AttributeSet attrs, int defStyleAttr) {
        super(cxt, attrs, defStyleAttr);

        this.cxt = cxt;
        // Inflating with a null root drops the layout root's own params, so addView gives it this
        // LinearLayout's defaults.
        View view = LayoutInflater.from(cxt).inflate(R.layout.layout_msg_count, null);
        tvGHMsgCount = view.findViewById(R.id.tvGHMsgCount);

        addView(view);
    }

    private void setParams(int count) {

        // Made visible first so that a badge hidden by an earlier zero count reappears for a
        // nonzero one.
        tvGHMsgCount.setVisibility(VISIBLE);

        if (count == 0) {
            // Returns with params untouched, so the callers apply whatever the last nonzero count
            // built, or nothing if there was none.
            tvGHMsgCount.setVisibility(GONE);
        } else if (count > 99) {
            params = new LayoutParams(cxt.getResources()
                    .getDimensionPixelOffset(R.dimen.interval_of_50px), cxt
                    .getResources().getDimensionPixelOffset(R.dimen.interval_of_36px));
            tvGHMsgCount.setText("99+");
            tvGHMsgCount.setBackgroundResource(R.drawable.oval_gh_msg_count_99_add);
        } else {
            // Counts from 1 to 99, and any negative count, land here with a box of the
            // interval_of_36px dimension on both sides.
            params = new LayoutParams(cxt.getResources()
                    .getDimensionPixelOffset(R.dimen.interval_of_36px), cxt
                    .getResources().getDimensionPixelOffset(R.dimen.interval_of_36px));
            tvGHMsgCount.setText(count + "");
            tvGHMsgCount.setBackgroundResource(R.drawable.oval_gh_msg_count);
        }
    }

    public void setText(int count) {
        setParams(count);

        if (params != null) {
            tvGHMsgCount.setLayoutParams(params);
        }
    }

    public void setTextSetMargin(int count) {
        setParams(count);

        if (params == null) {
            return;
        }
        params.bottomMargin = cxt.getResources().getDimensionPixelOffset(R.dimen.interval_of_60px);
        params.leftMargin = cxt.getResources().getDimensionPixelOffset(R.dimen.interval_of_40px);
        tvGHMsgCount.setLayoutParams(params);
    }
}
