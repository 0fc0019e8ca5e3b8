/*
 * Checks a phone field when it loses focus. If the view is an EditText and its trimmed text fails
 * BaseUtils.isPhone, a toast asks for a correct number, and the text is left as it is.
 */
package com.prinolia.basemode.utils.textchangelistener;

import android.view.View;
import android.widget.EditText;

import com.prinolia.basemode.utils.BaseUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;

public class PhoneFocusChangeListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        VdsAgent.onFocusChange(this, v, hasFocus);
        // The check runs only on focus loss, so the user is not warned mid-typing. Views that are
        // not EditText are ignored.
        if (!hasFocus) {
            if (v instanceof EditText) {
                EditText editText = (EditText) v;
                if (!BaseUtils.isPhone(editText.getText().toString().trim())) {
                    ToastUtil.showTextToast("请输入正确的电话号码");
                }
            }
        }
    }
}
