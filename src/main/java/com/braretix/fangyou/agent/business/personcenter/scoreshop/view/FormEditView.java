/*
 * Single-line input form field. It inflates form_input_view, keeps its value_input EditText, and
 * sends setValue, setHint and getValueStr to that widget.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.braretix.fangyou.agent.R;

public class FormEditView extends BaseFormView {
    EditText valueInput;

    public FormEditView(Context context) {
        super(context);
    }

    public FormEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FormEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int setLayoutResId() {
        return R.layout.form_input_view;
    }

    @Override
    void init(Context context) {
        valueInput = layout.findViewById(R.id.value_input);
    }

    @Override
    protected void setValue(String value) {
        super.setValue(value);
        // super also stores valueStr, but reads go to the widget, so anything the user types is
        // what getValueStr returns.
        this.valueInput.setText(value);
    }

    @Override
    protected void setHint(String value) {
        super.setHint(value);
        this.valueInput.setHint(value);
    }

    @Override
    protected String getValueStr() {
        // Trimmed, so input of only spaces reads as empty and is caught by FormUtils.checkEmpty.
        return valueInput.getText().toString().trim();
    }
}
