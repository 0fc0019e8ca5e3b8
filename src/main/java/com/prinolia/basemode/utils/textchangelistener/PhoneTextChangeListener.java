/*
 * Adjusts the parent's length limit for phone input before each parent callback, using 12 when the
 * text starts with '0' and 11 otherwise.
 */
package com.prinolia.basemode.utils.textchangelistener;

import android.text.Editable;

import com.prinolia.basemode.utils.BaseUtils;

public class PhoneTextChangeListener extends LengthLimitTextChangeListener {

    /**
     * Read once when the listener is created, so a later mode change does not affect an existing
     * instance.
     */
    private final boolean gongPan = BaseUtils.isGongPanSystem();

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().startsWith("0")) {
            maxLength = 12;
        } else {
            maxLength = 11;
        }
        super.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This limit is set right before the parent trims, so it is the one applied. Outside
        // gongPan it is 13 whatever the first digit is: a fourteenth digit is removed.
        if (gongPan) {
            if (s.toString().startsWith("0")) {
                maxLength = 12;
            } else {
                maxLength = 11;
            }
        } else {
            maxLength = 13;
        }
        super.afterTextChanged(s);
    }
}
