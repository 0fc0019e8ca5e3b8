/*
 * Callback that reports a progress change as the current value and its maximum.
 */
package com.prinolia.basemode.widget;

public interface OnProgressBarListener {
    public void onProgressChange(int current, int max);

}
