/*
 * Callback with one method, back(), that takes no arguments and returns nothing.
 */
package com.prinolia.basemode.utils;

public interface MDialogCBack {
    void back();
}
