/*
 * Bottom sheet for choosing between two options or cancelling, which reports the choice to a
 * VideoDialogListener. It is built from the dialog_video_way layout. Call builder() after
 * construction: it inflates the view, attaches this object as click handler for all three buttons
 * and creates the Dialog, which isShow(), show() and dismiss() all dereference. Each click
 * dismisses first, then calls the listener if one was set.
 */
package com.prinolia.basemode.utils.image;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.prinolia.basemode.R;

public class VideoWayDialog implements View.OnClickListener {

    private Dialog dialog;
    private Display display;
    private Context context;

    public boolean isShow() {
        return dialog.isShowing();
    }

    public VideoWayDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Chainable: returns this, so new VideoWayDialog(ctx).builder().show() works. A repeated call
     * builds a new Dialog and drops the reference to the old one.
     */
    public VideoWayDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_video_way, null);

        view.findViewById(R.id.tv_photo)
                .setOnClickListener(this);
        view.findViewById(R.id.tv_camera)
                .setOnClickListener(this);
        view.findViewById(R.id.tv_cancle)
                .setOnClickListener(this);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // MATCH_PARENT width with WRAP_CONTENT height, placed at the bottom by the gravity set
        // just above.
        dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        return this;
    }

    /**
     * Exceptions from dialog.show() are caught and printed, so the caller carries on.
     */
    public void show() {
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Ids come from the inflated layout; clicks on any other view are ignored.
        if (v.getId() == R.id.tv_photo) {
            dismiss();
            dismiss();
            if (dialogListener != null) {
                dialogListener.onSelectPhoto();
            }
        } else if (v.getId() == R.id.tv_camera) {
            dismiss();
            if (dialogListener != null) {
                dialogListener.onSelectCamera();
            }
        } else if (v.getId() == R.id.tv_cancle) {//取消
            dismiss();
        }
    }

    /**
     * Optional callback, null until setDialogListener is called.
     */
    VideoDialogListener dialogListener;

    public void setDialogListener(VideoDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface VideoDialogListener {
        void onSelectPhoto();

        void onSelectCamera();
    }
}
