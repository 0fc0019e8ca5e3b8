/*
 * Shows a bottom-anchored, full-width dialog whose NumberPicker scrolls through a private copy of
 * the labels. When OK is tapped it reports the chosen index and text to a listener. Labels set
 * before the dialog is shown are kept in labels and pushed into the picker once onCreate has found
 * it. Later calls update the picker directly. Cancel and OK both dismiss the dialog, but only OK
 * calls the listener.
 */
package com.prilania.cy.drawlibrary.view.wheeldialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.prilania.cy.drawlibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部滚轮单选弹窗：滚轮用系统 NumberPicker 显示 setLabels 给出的选项，
 * 点“确定”回调选中的序号和文字并关闭，点“取消”直接关闭。
 */
public class WheelDialog extends Dialog {

    private List<String> labels = new ArrayList<>();
    private OnWheelSelectListener onWheelSelectListener;
    private NumberPicker npWheel;

    public interface OnWheelSelectListener {
        void onClickOk(int index, String selectLabel);
    }

    public WheelDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android refuses window features once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_draw_wheel);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        npWheel = findViewById(R.id.np_wheel);
        // Keeps the picker's inner text field from taking focus, so a value is chosen by scrolling
        // rather than typed.
        npWheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Scrolling stops at the first and last label instead of looping around.
        npWheel.setWrapSelectorWheel(false);
        showLabels();
        findViewById(R.id.tv_wheel_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_wheel_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no labels the picker shows a lone 0 that maps to no label, so the callback
                // is skipped and the dialog just closes. The range starts at 0, so the picker
                // value is the list index: for ["A","B","C"] at value 1 the listener gets (1,
                // "B").
                if (onWheelSelectListener != null && !labels.isEmpty()) {
                    int index = npWheel.getValue();
                    onWheelSelectListener.onClickOk(index, labels.get(index));
                }
                // The listener runs before the dialog closes, so it still sees the dialog open.
                dismiss();
            }
        });
    }

    /**
     * 设置选项，默认选中第一项
     */
    public void setLabels(List<String> labels) {
        // Stores a copy, so later edits to the caller's list don't reach the dialog, and null
        // becomes an empty list.
        this.labels = labels == null ? new ArrayList<String>() : new ArrayList<>(labels);
        // Before onCreate the picker doesn't exist yet, and onCreate shows the stored labels then.
        if (npWheel != null) {
            showLabels();
        }
    }

    private void showLabels() {
        // 换选项前先把范围缩到 0，避免新旧数组长度不同时越界
        npWheel.setDisplayedValues(null);
        npWheel.setMinValue(0);
        // Three labels give a max of 2, but an empty list would give -1, which NumberPicker
        // rejects, so the max is clamped to 0.
        npWheel.setMaxValue(Math.max(labels.size() - 1, 0));
        if (!labels.isEmpty()) {
            npWheel.setDisplayedValues(labels.toArray(new String[0]));
        }
        // Every label change resets the selection to the first item.
        npWheel.setValue(0);
    }

    public void setOnWheelSelectListener(OnWheelSelectListener onWheelSelectListener) {
        this.onWheelSelectListener = onWheelSelectListener;
    }
}
