/*
 * Base for badge chain links: it stores the device brand, matches it case-insensitively against
 * the subclass's fixed name, and clears a badge by showing a count of zero.
 */
package com.prinolia.basemode.third.mark;

import android.content.Context;

import com.melbetor.library.util.JLog;

public abstract class BaseMarkImp implements MarkInterface {
    protected String modeName;

    public BaseMarkImp(String modeName){
        this.modeName = modeName;
    }

    @Override
    public boolean canHandle() {
        return getModeName().equalsIgnoreCase(modeName);
    }

    @Override
    public void clearMark(Context context) {
        showMark(context , 0);
        JLog.d("清空角标");
    }
}
