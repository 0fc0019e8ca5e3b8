/*
 * OkHttp interceptor that gives requests whose encoded path exactly matches an entry in keys a
 * 600-second connect, read and write timeout. All other requests proceed with the client's own
 * timeouts.
 */
package com.prinolia.basemode.http.interceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DynamicTimeoutInterceptor implements Interceptor {
  private int timeOut = 600;
  private int timeOutNormal = 30;
  private ArrayList<String> keys = new ArrayList<>();

  public DynamicTimeoutInterceptor() {
    keys.add("/file/merchant/rms/video-upload");
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    HttpUrl httpUrl = request.url();
    String url = httpUrl.encodedPath();
    // Matching is exact on the encoded path, which excludes the query string. A trailing slash or
    // a different case falls through to the default branch.
    if (keys.contains(url)) {
      return chain.withConnectTimeout(timeOut, TimeUnit.SECONDS)
          .withReadTimeout(timeOut, TimeUnit.SECONDS)
          .withWriteTimeout(timeOut, TimeUnit.SECONDS)
          .proceed(request);
    } else {
      return chain.proceed(request);
    }
  }
}
