/*
 * Shows a dialog with five buttons that the user cannot close with back or an outside touch. Four
 * buttons report an environment code to the registered listener, and the fifth reports exit. The
 * dialog never closes itself, so the listener has to call dismiss. setOnSwitchEnvironmentListener
 * must be called before any button is clicked.
 */
package com.prinolia.basemode.widget.mdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.prinolia.basemode.R;

public class EnvironmentDialog implements View.OnClickListener {
    private final Dialog dialog;

    private OnSwitchEnvironmentListener onSwitchEnvironmentListener;

    public EnvironmentDialog(Context context) {
        // Inflated with a null parent because setContentView attaches the view to the dialog's
        // window later.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_alertdialog2, null);
        Button btnIn = (Button) view.findViewById(R.id.btnIn);
        Button btnTest = (Button) view.findViewById(R.id.btnTest);
        Button btnOut = (Button) view.findViewById(R.id.btnOut);
        Button btnOutAdv = (Button) view.findViewById(R.id.btnOutADV);
        Button btnExit = (Button) view.findViewById(R.id.btnExit);

        // This object handles all five buttons; onClick tells them apart by view id.
        btnIn.setOnClickListener(this);
        btnOut.setOnClickListener(this);
        btnTest.setOnClickListener(this);
        btnOutAdv.setOnClickListener(this);
        btnExit.setOnClickListener(this);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // Neither back nor an outside tap closes the dialog, so only the listener can close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
    }

    public EnvironmentDialog setOnSwitchEnvironmentListener(OnSwitchEnvironmentListener onSwitchEnvironmentListener) {
        this.onSwitchEnvironmentListener = onSwitchEnvironmentListener;
        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {

        // Codes: btnIn gives 0, btnTest 1, btnOutADV 2, btnOut 3. The codes do not follow the
        // order the buttons are declared in.
        if (v.getId() == R.id.btnIn) {
            onSwitchEnvironmentListener.onSwitchEnvironment(this, 0);
        } else if (v.getId() == R.id.btnTest) {
            onSwitchEnvironmentListener.onSwitchEnvironment(this, 1);
        } else if (v.getId() == R.id.btnOut) {
            onSwitchEnvironmentListener.onSwitchEnvironment(this, 3);
        } else if (v.getId() == R.id.btnOutADV) {
            onSwitchEnvironmentListener.onSwitchEnvironment(this, 2);
        } else if (v.getId() == R.id.btnExit) {
            // Exit uses its own callback instead of a type code.
            onSwitchEnvironmentListener.onExit(this);
        }
    }

    /**
     * The dialog is passed in so the receiver can dismiss it after acting on the choice.
     */
    public static interface OnSwitchEnvironmentListener {
        void onSwitchEnvironment(EnvironmentDialog dialog, int type);

        void onExit(EnvironmentDialog dialog);
    }
}
