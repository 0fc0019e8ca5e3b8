/*
 * Implements every callback with an empty body, so a subclass overrides only those it needs.
 */
package com.prinolia.basemode.widget.mdialog.control;

public class DefaultSheetItemClickListener implements OnSheetItemClickListener {

    @Override
    public void onCancleClick() {

    }

    @Override
    public void onClick(int position,boolean isChecked, String data) {

    }

    @Override
    public void onEntry(int position, String data) {

    }
}
