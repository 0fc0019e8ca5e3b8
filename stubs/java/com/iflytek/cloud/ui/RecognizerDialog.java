// Stand-in for the iFlytek MSC speech SDK, which no registry serves: the SDK's own dictation
// dialog. The cloud service cannot be reached, so show() reports ERROR_NO_NETWORK to the listener.
// (The app declares a field of this type but never creates one.)
package com.iflytek.cloud.ui;

import android.content.Context;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;

public class RecognizerDialog {
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (listener != null) {
            listener.onError(new SpeechError(ErrorCode.ERROR_NO_NETWORK));
        }
    }
}
