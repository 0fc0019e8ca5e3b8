/*
 * A centred loading dialog that uses the loading_dialog_style theme and the layout_loading content
 * and cannot be dismissed by touching outside it. When the layout has an iv image, the loading
 * resource is loaded into it through ImageLoader.
 */
package com.prinolia.basemode.widget.mdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

import com.prinolia.basemode.R;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

/**
 * 加载中的转圈对话框，点外部不关闭
 */
public class LoadDialog extends Dialog {

    public LoadDialog(Context context) {
        super(context, R.style.loading_dialog_style);
        setContentView(R.layout.layout_loading);
        setCanceledOnTouchOutside(false);
        // getWindow can return null, so the gravity is set only when a window exists.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.CENTER);
        }
        ImageView iv = findViewById(R.id.iv);
        // The image is loaded only if the layout contains a view with that id.
        if (iv != null) {
            ImageLoader.loading(getContext(), R.raw.loading, iv);
        }
    }
}
