/*
 * Declares one callback, onBackPress, for code to run on a back press.
 */
package com.prinolia.basemode.widget.mdialog.control;

public interface OnBackClickListener {
    void onBackPress();
}
