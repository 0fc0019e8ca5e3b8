/*
 * Shows a confirm dialog with a title, a message and two buttons, and reports which button was
 * tapped to a listener. newInstance packs the title, message and cancel flag into the arguments
 * Bundle. parseArgs reads the message back from that Bundle, and onCreateView puts the title and
 * message into the layout. A listener comes from onReceiveDialogListener or from the host activity
 * in onCurrentAttach. Each button dismisses the dialog first and then calls onDialogClick.
 */
package com.braretix.fangyou.agent.widget.DialogFragmentUse;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braretix.fangyou.agent.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/*
介绍：确认弹窗
 */

public class ConfirmDialogFragment extends BaseDialogFragment {

    /**
     * Callback for the two buttons: which is 1 for OK and 2 for cancel.
     */
    public interface ConfirmDialogListener extends BaseDialogListener {
        void onDialogClick(int which);
    }

    private ConfirmDialogListener mListener;

    private String message;

    public ConfirmDialogFragment() {
        super();
    }

    /**
     * Builds the fragment with its arguments set before it is attached; isCancelOutside goes in as
     * the cancelable parameter.
     */
    public static ConfirmDialogFragment newInstance(String title, String message, boolean isCancelOutside) {
        ConfirmDialogFragment mConfirmDialog = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        putTitleParam(args, title);
        putMessageParam(args, message);
        putCancelableParam(args, isCancelOutside);
        mConfirmDialog.setArguments(args);
        return mConfirmDialog;
    }

    @Override
    protected void onReceiveDialogListener(BaseDialogListener mBaseDialogListener) {
        if (mBaseDialogListener instanceof ConfirmDialogListener) {
            mListener = (ConfirmDialogListener) mBaseDialogListener;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.confirm_dialog_fragment, container, false);
        ((TextView) view.findViewById(R.id.confirm_dialog_title)).setText(mTitle);
        ((TextView) view.findViewById(R.id.confirm_dialog_content)).setText(message);
        view.findViewById(R.id.confirm_dialog_button_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ConfirmDialogFragment.this.dismiss();
                mListener.onDialogClick(1);
            }
        });
        view.findViewById(R.id.confirm_dialog_button_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ConfirmDialogFragment.this.dismiss();
                mListener.onDialogClick(2);
            }
        });
        return view;
    }

    @Override
    protected void parseArgs(Bundle mBundle) {
        super.parseArgs(mBundle);
        message = parseMessageParam();
    }

    @Override
    protected void onCurrentAttach(Context context) {
        super.onCurrentAttach(context);
        if (getActivity() instanceof ConfirmDialogListener) {
            mListener = (ConfirmDialogListener) getActivity();
        }
    }

}
