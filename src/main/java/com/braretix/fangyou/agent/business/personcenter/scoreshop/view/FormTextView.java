/*
 * Read-only form field that shows its value in a TextView from form_text_view; value, hint and
 * reads all go straight to that view.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.braretix.fangyou.agent.R;

public class FormTextView extends BaseFormView {
    TextView value;

    public FormTextView(Context context) {
        super(context);
    }

    public FormTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FormTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int setLayoutResId() {
        return R.layout.form_text_view;
    }

    @Override
    void init(Context context) {
        this.value = layout.findViewById(R.id.value);
    }

    @Override
    protected void setValue(String value) {
        // Writes only to the TextView and does not call super, so valueStr stays unset;
        // getValueStr reads the view instead.
        this.value.setText(value);
    }

    @Override
    protected void setHint(String value) {
        this.value.setHint(value);
    }

    @Override
    protected String getValueStr() {
        return value.getText().toString().trim();
    }
}
