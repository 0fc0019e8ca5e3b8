/*
 * Dialog showing a house key's company number, storing department and status, with a close control
 * and an optional change button. The setters only store text, and show() writes each value after
 * its label, using empty text for null or empty values. The change button reports this dialog to a
 * listener, and setCanShowChange() controls whether it appears.
 */
package com.prinolia.basemode.widget.mdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinolia.basemode.R;

public class PublicHouseKeyDialog extends Dialog implements View.OnClickListener {


    private TextView tvState;
    private TextView tvDepartment;
    private TextView tvNumber;
    private LinearLayout llClose;
    private String textState;
    private String textNumber;
    private String textDepartment;
    private OnClickModifyKeyListener clickModifyKeyListener;
    private LinearLayout btChange;


    public PublicHouseKeyDialog(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Works at any time after construction, because initView() has already found btChange in the
     * constructor.
     */
    public void setCanShowChange(boolean can) {
        btChange.setVisibility(can ? View.VISIBLE : View.GONE);
    }

    public PublicHouseKeyDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    /**
     * 初始化视图
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_public_house_key, null);
        tvState = view.findViewById(R.id.tv_state);
        tvDepartment = view.findViewById(R.id.tv_department);
        tvNumber = view.findViewById(R.id.tv_number);
        btChange = view.findViewById(R.id.bt_change);
        llClose = view.findViewById(R.id.llClose);
        setContentView(view);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        llClose.setOnClickListener(this);
        btChange.setOnClickListener(this);
    }


    /**
     * The text takes effect the next time show() runs.
     */
    public PublicHouseKeyDialog setTextState(String textState) {
        this.textState = textState;
        return this;
    }

    public PublicHouseKeyDialog setTextDepartment(String textDepartment) {
        this.textDepartment = textDepartment;
        return this;
    }

    public PublicHouseKeyDialog setTextNumber(String textNumber) {
        this.textNumber = textNumber;
        return this;
    }

    public PublicHouseKeyDialog setClickModifyKeyListener(OnClickModifyKeyListener clickModifyKeyListener) {
        this.clickModifyKeyListener = clickModifyKeyListener;
        return this;
    }


    @Override
    public void show() {
        // Each label is always shown; a null or empty value leaves only the label, e.g. a null
        // department shows just the department label.
        tvNumber.setText("公司钥匙编号 ：" + (TextUtils.isEmpty(textNumber) ? "" : textNumber));
        tvDepartment.setText("存放部门 ：" + (TextUtils.isEmpty(textDepartment) ? "" : textDepartment));
        tvState.setText("钥匙状态 ：" + (!TextUtils.isEmpty(textState) ? textState : ""));
        super.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llClose) {
            dismiss();
        } else if (id == R.id.bt_change) {
            if (clickModifyKeyListener != null) {
                clickModifyKeyListener.onClickModify(this);
            }
        }
    }


    /**
     * Receives this dialog so the handler can dismiss it after starting the change.
     */
    public interface OnClickModifyKeyListener {
        void onClickModify(Dialog dialog);
    }

}
