/*
 * Sends the stored device token to the server once. The call is skipped when the token is empty or
 * when a saved flag marks an earlier success.
 */
package com.prinolia.basemode.http;

import android.text.TextUtils;

import com.prinolia.basemode.utils.Param;
import com.melbetor.library.util.SharedPreferencesUtil;

import okhttp3.ResponseBody;

public class BaseApi {

    public static void subUmengToken() {
        String utToken = SharedPreferencesUtil.getString(Param.UMENG_TOKEN);
        if (!TextUtils.isEmpty(utToken) && !SharedPreferencesUtil.getBoolean(Param.UMENG_TOKEN_SAVE,false)) {
            BaseHttpFactory.subUmengToken(utToken).subscribe(new NetObserver<ResponseBody>(null) {
                @Override
                public void onNext(ResponseBody s) {
                    super.onNext(s);
                    // The flag is set only after a response arrives, so a failed upload is tried
                    // again on the next call.
                    SharedPreferencesUtil.putBoolean(Param.UMENG_TOKEN_SAVE,true);
                }

            });
        }
    }
}
