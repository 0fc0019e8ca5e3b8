// Stand-in for the Sina Weibo SDK 10.x API, which no registry serves. Sharing goes to the Weibo app
// or, without it, to Weibo's web share page; both are remote here. shareMessage records the message
// in SHARED and opens nothing, so no result comes back. doResultIntent reads a result intent the
// way the SDK does (extra "_weibo_resp_errcode": 0 done, 1 cancelled, 2 failed).
package com.sina.weibo.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.util.ArrayList;
import java.util.List;

public class WBAPIFactory {
    /** Every message passed to shareMessage. */
    public static final List<WeiboMultiMessage> SHARED = new ArrayList<>();

    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            private AuthInfo authInfo;

            @Override
            public void registerApp(Context context, AuthInfo authInfo) {
                this.authInfo = authInfo;
            }

            @Override
            public void setLoggerEnable(boolean enable) {
            }

            @Override
            public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
                SHARED.add(message);
            }

            @Override
            public void doResultIntent(Intent data, WbShareCallback callback) {
                if (data == null || data.getExtras() == null || callback == null) {
                    return;
                }
                int code = data.getIntExtra("_weibo_resp_errcode", -1);
                if (code == 0) {
                    callback.onComplete();
                } else if (code == 1) {
                    callback.onCancel();
                } else if (code == 2) {
                    callback.onError(new UiError(code, data.getStringExtra("_weibo_resp_errstr"), null));
                }
            }
        };
    }
}
