/*
 * Wraps an MAlertDialog that shows an audit result with a time line and a content text. Either
 * constructor inflates and wires the layout once in initView; showDialog fills the texts and shows
 * the dialog. close runs from the close button or a released back key, notifies the optional
 * callback, dismisses the dialog and drops the context.
 */
package com.braretix.fangyou.agent.publichouse.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.widget.mdialog.MAlertDialog;
import com.braretix.fangyou.agent.publichouse.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ComplainAuditDialog {
    private Context mContext;
    /**
     * Null when the one-argument constructor is used, so close checks it first.
     */
    ICloseBack mCallBack;
    private MAlertDialog dialog;
    private View mView;
    private LinearLayout btnClose;

    public ComplainAuditDialog(Context context) {
        this.mContext = context;
        initView();
    }

    public ComplainAuditDialog(Context context, ICloseBack callBack) {
        this.mContext = context;
        this.mCallBack = callBack;
        initView();
    }

    private void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_complain_audit, null);
        btnClose = mView.findViewById(R.id.llClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                close();
            }
        });
        dialog = new MAlertDialog(mContext)
                .builderCustom(mView);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Reacting only on key release closes once per press, and returning false still
                // leaves the key to the dialog's default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    close();
                }
                return false;
            }
        });
        // Outside taps do not close it, so the button and back key are the only ways that run
        // close.
        dialog.setCanceledOnTouchOutside(false);
        tvTime = mView.findViewById(R.id.tv_time);
        tvContent = mView.findViewById(R.id.tv_content);
    }

    public Dialog getSuperDialog() {
        return dialog.getSuperDialog();
    }

    TextView tvTime;
    TextView tvContent;

    public void showDialog(String time, String content) {
        // Keeps only the text before the first space, for example the day part of a "day time"
        // value; with no space the whole string is shown.
        String[] dataTime = time.split(" ", 2);
        tvTime.setText("审批时间：" + dataTime[0]);
        tvContent.setText(content);
        dialog.showRemind();
    }

    private void close() {
        if (mCallBack != null) {
            mCallBack.closeDialog();
        }
        dialog.dimiss();
        mContext = null;
    }

    public interface ICloseBack {
        void closeDialog();
    }
}
