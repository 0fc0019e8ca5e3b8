/*
 * A generic centered dialog with a title, an optional message, a text input and two buttons. On
 * each button click the input is read, an empty field becomes null, and the view, the dialog and
 * the text go to that button's listener. A button without a listener just dismisses the dialog. A
 * button with a listener leaves the dialog open unless the listener closes it.
 */
package com.braretix.fangyou.agent.widget.Mdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.braretix.fangyou.agent.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 用来设计带有输入框的通用dialog
 */
public class AppPanDialog extends Dialog implements View.OnClickListener {

    TextView tvTitle;

    TextView tvContent;

    TextView btLeft;

    TextView btRight;

    /**
     * Input that is read on every button click and passed to the listeners.
     */
    private EditText et;
    private View line;

    public AppPanDialog(Context context) {
        super(context);
        initView(context);
    }

    public AppPanDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_app_pan, null);
        btLeft = (TextView) view.findViewById(R.id.btn_left);
        btRight = (TextView) view.findViewById(R.id.btn_right);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        et = (EditText) view.findViewById(R.id.et);
        line = view.findViewById(R.id.img_line);
        setContentView(view);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        btLeft.setOnClickListener(this);
        btRight.setOnClickListener(this);
    }

    /**
     * An empty or null message hides the view instead of leaving a blank line.
     */
    private void setContent(String content) {
        if (tvContent != null) {
            if (TextUtils.isEmpty(content)) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(content);
            }
        }
    }

    /**
     * Sets the custom title view, not the window title, and resets the typeface to normal.
     */
    public void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // The text is used as typed, with no trimming, so whitespace-only input reaches the
        // listener. Only an empty field is turned into null.
        String trim = et.getText().toString();
        if (TextUtils.isEmpty(trim)) {
            trim = null;
        }
        // A listener replaces the default dismiss. It is given the dialog so that it can decide
        // whether to close it.
        if (id == R.id.btn_left) {
            if (leftClickListener != null) {
                leftClickListener.onLeftClick(v, this, trim);
            } else {
                dismiss();
            }
        } else if (id == R.id.btn_right) {
            if (rightClickListener != null) {
                rightClickListener.onRightClick(v, this, trim);
            } else {
                dismiss();
            }
        }
    }

    public void setBtLeft(String btLeft) {
        if (this.btLeft != null) {
            // A null label clears the button text.
            this.btLeft.setText(btLeft == null ? "" : "" + btLeft);
        }
    }

    public void setBtRight(String btRight) {
        if (this.btRight != null) {
            this.btRight.setText(btRight == null ? "" : "" + btRight);
        }
    }

    /**
     * Listeners are read at click time, so they can be set before or after show().
     */
    public void setRightClickListener(OnButtonRightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    public void setLeftClickListener(OnButtonLeftClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    private OnButtonRightClickListener rightClickListener;
    private OnButtonLeftClickListener leftClickListener;

    public interface OnButtonLeftClickListener {
        /**
         * The text is null when the field was empty.
         */
        void onLeftClick(View v, Dialog dialog, String text);
    }

    public interface OnButtonRightClickListener {
        void onRightClick(View v, Dialog dialog, String text);
    }
}
