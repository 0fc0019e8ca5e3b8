/*
 * Builds PublicHouseService API clients from the shared HttpClient singleton. The second overload
 * passes a progress listener to that client, for calls whose response progress must be reported.
 */
package com.braretix.fangyou.agent.publichouse.http;

import com.prinolia.basemode.http.HttpClient;
import com.prinolia.basemode.http.ProgressResponseBody;

public class HttpPublicHouseCall {
    public static PublicHouseService getApiService(){
        return HttpClient.getInstance()
                .getHttpClient()
                .create(PublicHouseService.class);
    }
    public static PublicHouseService getApiService(ProgressResponseBody.ProgressListener listener){
        return HttpClient.getInstance()
                .getHttpClient(listener)
                .create(PublicHouseService.class);
    }
}
