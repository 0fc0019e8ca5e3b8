/*
 * Multi-line input form field. It inflates form_multi_text_view, keeps its value_input_multi
 * EditText, and sends value, hint and reads to that widget, the same way FormEditView does.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.braretix.fangyou.agent.R;

public class FormMultiEditView extends BaseFormView{
    EditText valueInputMulti;

    public FormMultiEditView(Context context) {
        super(context);
    }

    public FormMultiEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormMultiEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    int setLayoutResId() {
        return R.layout.form_multi_text_view;
    }

    @Override
    void init(Context context) {
        valueInputMulti = layout.findViewById(R.id.value_input_multi);
    }

    @Override
    protected void setValue(String value) {
        super.setValue(value);
        this.valueInputMulti.setText(value);
    }

    @Override
    protected void setHint(String value) {
        super.setHint(value);
        this.valueInputMulti.setHint(value);
    }

    @Override
    protected String getValueStr() {
        // Reads the live widget text, trimmed. For example, typed "  abc \n" returns "abc", and
        // input of only whitespace returns an empty string.
        return valueInputMulti.getText().toString().trim();
    }
}
