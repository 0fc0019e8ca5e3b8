/*
 * Supplies an OkHttp application interceptor that stamps every outgoing request with JSON, app,
 * device, version and token headers, keeping a caller-supplied "produces" header and adding a
 * default one otherwise.
 */
package com.prinolia.basemode.http;

import android.text.TextUtils;

import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.melbetor.library.DeviceInfo;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor {

    public static Interceptor addHeaderInterceptor() {

        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                // Request customization: add request headers
                Request.Builder requestBuilder = original.newBuilder();
                Headers headers = original.headers();

                boolean hasProduces = false;
                // The name match is case-sensitive, and header() replaces earlier values, so when
                // there are several "produces" entries the last one wins.
                for (int i = 0, count = headers.size(); i < count; i++) {
                    String name = headers.name(i);
                    if (TextUtils.equals(name, "produces")) {
                        requestBuilder.header(name, headers.value(i));
                        hasProduces = true;
                    }
                }
                if (!hasProduces) {
                    requestBuilder.header("produces", "application/vnd.fangyou.v1+json");
                }

                // header() replaces rather than appends, so these values override any the caller
                // set; the token is read from preferences on every request, so a changed or
                // cleared token applies to the next call.
                requestBuilder.header("content-type", "application/json")
                        .header("x-fangyou-app-id", "8888")
                        .header("Accept", "application/vnd.fangyou.v1+json")
                        .header("x-fy-device-unique-key", SharedPreferencesUtil.getString(Param.UNIQUE_ID))
                        .header("x-fy-device-name", DeviceInfo.OSModel)
                        .header("app-version", BaseUtils.getVersion())
                        .header(Param.APP_TOKEN, SharedPreferencesUtil.getString(Param.APP_TOKEN));
                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        };
    }

}
