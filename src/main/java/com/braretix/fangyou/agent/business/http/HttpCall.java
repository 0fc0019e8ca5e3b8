/*
 * Static shortcuts to the shared HttpClient singleton: they build the ApiService, with or without
 * a response progress listener, and pass token and reset calls through to the client.
 */
package com.braretix.fangyou.agent.business.http;

import com.prinolia.basemode.http.HttpClient;
import com.prinolia.basemode.http.ProgressResponseBody;

public class HttpCall {

    public static ApiService getApiService() {
        return HttpClient.getInstance().getHttpClient().create(ApiService.class);
    }


    public static ApiService getApiService(ProgressResponseBody.ProgressListener progressListener) {
        return HttpClient.getInstance().getHttpClient(progressListener).create(ApiService.class);
    }

    public static void setNull() {
        HttpClient.getInstance().setNull();
    }

    public static void setToken(String token) {
        HttpClient.getInstance().setToken(token);
    }

}
