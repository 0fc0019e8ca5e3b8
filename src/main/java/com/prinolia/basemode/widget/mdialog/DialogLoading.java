/*
 * Shows a centered loading dialog whose image is loaded through ImageLoader. Touching outside the
 * dialog never closes it. Releasing the back key disposes the Disposable passed in through
 * setDisposable and closes the dialog. Without a disposable the back key is consumed and the
 * dialog stays open. show and dismiss print and swallow any exception instead of throwing it.
 */
package com.prinolia.basemode.widget.mdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.prinolia.basemode.R;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import io.reactivex.disposables.Disposable;

public class DialogLoading {
    Dialog mDialog;
    /**
     * Work to cancel when the user presses back; it may stay null.
     */
    private Disposable disposable;
    ImageView iv;

    public void setDisposable(Disposable disposable){
        this.disposable = disposable;
    }

    public DialogLoading(Context context){

        if (mDialog == null) {
            // Built once per instance; every show and dismiss call reuses it.
            mDialog = new Dialog(context, R.style.loading_dialog_style);
            mDialog.setContentView(R.layout.layout_loading);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.getWindow()
                    .setGravity(Gravity.CENTER);

            iv = mDialog.getWindow().getDecorView().findViewById(R.id.iv);
            ImageLoader.loading(mDialog.getContext(),R.raw.loading,iv);
            mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Only the key-up is handled. Returning true there keeps Dialog from doing its
                    // own back-key cancel.
                    if(keyCode== KeyEvent.KEYCODE_BACK && event.getAction()==KeyEvent.ACTION_UP) {
                        // With no disposable set the back press is swallowed, so the loader cannot
                        // be closed with back.
                        if (disposable != null) {
                            disposable.dispose();
                            dismiss();
                        }
                        return true;
                    }else {
                        return false;
                    }
                }
            });
        }
    }

    public void show(){

        // Exceptions from showing, such as a window that is already gone, are printed and do not
        // reach the caller.
        try {
            if (mDialog != null)
                mDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void dismiss(){
        try {
            if (mDialog != null)
                mDialog.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
    }

    public void setCancelable(boolean b){

        if (mDialog != null) {
            mDialog.setCancelable(b);
        }
    }
}
