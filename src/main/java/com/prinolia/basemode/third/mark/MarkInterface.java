/*
 * Badge-chain link contract: show or clear a count, match a brand, return the next link.
 */
package com.prinolia.basemode.third.mark;

import android.content.Context;

public interface MarkInterface {

    void showMark(Context context ,int num);

    void clearMark(Context context);

    String getModeName();

    boolean canHandle();

    MarkInterface getNextMark();
}
