/*
 * SheetAdapter calls onClick with the row, its new checked state and the tab-joined selection.
 */
package com.prinolia.basemode.widget.mdialog.control;

public interface OnSheetItemClickListener {
    void onCancleClick();

    void onClick(int position,boolean isChecked, String data);
    void onEntry(int position, String data);
}
