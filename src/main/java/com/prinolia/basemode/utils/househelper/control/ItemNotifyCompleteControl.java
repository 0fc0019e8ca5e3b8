/*
 * Groups three callback interfaces, each given the View concerned. The error callback also
 * receives the Throwable.
 */
package com.prinolia.basemode.utils.househelper.control;

import android.view.View;

public class ItemNotifyCompleteControl {
    public interface ItemNotifyCompleteListener{
        void notifyComplete(View view);
    }
    public interface ItemNotifyErrorListener{
        void notifyError(View view, Throwable throwable);
    }
    public interface ItemNotifyUnRequitedCompleteListener{
        void notifyUnRequitedComplete(View view);
    }
}
