/*
 * Bottom-anchored choice sheet with two options and a cancel button, which reports the user's pick
 * to an ImageDialogListener. The constructor only stores the context and reads the default
 * display. builder() inflates the layout, wires the three buttons to onClick and creates the
 * Dialog. It must therefore run before show(), dismiss() or isShow(), all of which use the dialog
 * it creates. onClick closes the sheet before calling the matching listener method, and cancel
 * only closes it.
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

public class ImageWayDialog implements View.OnClickListener {

    private Dialog dialog;
    private Display display;
    private Context context;

    public boolean isShow() {
        return dialog.isShowing();
    }

    public ImageWayDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Returns this so calls can chain, as in new ImageWayDialog(ctx).builder().show(). Each call
     * inflates a fresh view and replaces the previous Dialog, so an earlier dialog is no longer
     * reachable through this object.
     */
    public ImageWayDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_image_way, null);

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
        // Full screen width with height wrapped to the content; together with bottom gravity this
        // lays the sheet along the lower edge.
        dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        return this;
    }

    public void show() {
        try {
            dialog.show();
        } catch (Exception ignored) {
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The listener may be null; in that case a choice just closes the sheet.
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
     * Package-private and set through setDialogListener; it stays null until set.
     */
    ImageDialogListener dialogListener;

    public void setDialogListener(ImageDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface ImageDialogListener {
        void onSelectPhoto();

        void onSelectCamera();
    }
}
