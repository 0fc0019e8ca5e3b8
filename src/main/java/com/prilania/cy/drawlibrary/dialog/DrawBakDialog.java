/*
 * DialogFragment shown when the user leaves the drawing page. Its four buttons map one-to-one onto
 * saveBd, saveNet, dialogFinish and back of the callback passed in at construction. The window has
 * no title, ignores taps outside it and gets a transparent background in onStart, so only the
 * layout's own drawing is visible.
 */
package com.prilania.cy.drawlibrary.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.prilania.cy.drawlibrary.R;
import com.prilania.cy.drawlibrary.plug.BackDialogInterface;

/**
 * 户型图绘制页按返回时的弹窗：保存到本地、保存并生成户型图、不保存退出、取消。
 * 各按钮只回调 BackDialogInterface，是否关闭弹窗由绘制页决定。
 */
public class DrawBakDialog extends DialogFragment {

    /**
     * This is set only by the one-argument constructor. Every click handler calls it.
     */
    private BackDialogInterface backDialogInterface;

    /**
     * 系统重建界面时用的无参构造；此时没有回调，弹窗在 onCreate 里直接关闭
     */
    public DrawBakDialog() {
    }

    public DrawBakDialog(BackDialogInterface backDialogInterface) {
        this.backDialogInterface = backDialogInterface;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (backDialogInterface == null) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before any content is added, which is why it is done
        // here and not in onCreateView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only taps outside are blocked; the back key still cancels, because cancelability is not
        // changed.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The four button ids must exist in this layout, or findViewById returns null and setting
        // a listener throws.
        View view = inflater.inflate(R.layout.dialog_draw_bak, container, false);
        view.findViewById(R.id.tv_draw_save_local).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDialogInterface.saveBd();
            }
        });
        view.findViewById(R.id.tv_draw_save_net).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDialogInterface.saveNet();
            }
        });
        view.findViewById(R.id.tv_draw_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDialogInterface.dialogFinish();
            }
        });
        view.findViewById(R.id.tv_draw_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDialogInterface.back();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The window only exists once the dialog is started, so the background is replaced
            // here. The null checks cover a dialog that was not created.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
