/*
 * Singleton that builds the Retrofit instance for API calls once, on an OkHttpClient with header,
 * timeout, logging and progress interceptors and a one-retry authenticator. initClient must run
 * before getHttpClient, which throws otherwise. Each getHttpClient call recomputes the base and
 * web URLs and swaps the static progress listener, but the cached Retrofit keeps the URL it was
 * built with until setNull clears it.
 */
package com.prinolia.basemode.http;

import android.util.Log;

import com.prinolia.basemode.http.interceptor.DynamicTimeoutInterceptor;
import com.prinolia.basemode.utils.Param;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClient {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static Retrofit client;
    public static final String TAG = HttpClient.class.getSimpleName();
    /**
     * Static and read by the network interceptor when a response arrives, so the listener from the
     * latest getHttpClient call gets progress for every response, including requests started
     * earlier.
     */
    public static ProgressResponseBody.ProgressListener progressListener;
    public OkHttpClient okHttpClient;
    public static String baseUrl;
    /**
     * Boxed so that null can mean initClient has not been called.
     */
    private Boolean debug;

    protected HttpClient() {

    }

    private static HttpClient httpClient;

    /**
     * Double-checked locking creates the single shared instance on first use.
     */
    public static HttpClient getInstance() {
        if (httpClient == null) {
            synchronized (HttpClient.class) {
                if (httpClient == null) {
                    httpClient = new HttpClient();
                }
            }
        }
        return httpClient;
    }

    public void initClient(boolean isDebug) {
        debug = isDebug;
    }

    public void setToken(String token) {

    }

    public Retrofit getHttpClient() {
        return getHttpClient_(null);
    }

    public Retrofit getHttpClient(ProgressResponseBody.ProgressListener listener) {
        return getHttpClient_(listener);
    }

    private Retrofit getHttpClient_(ProgressResponseBody.ProgressListener listener) {
        if (debug == null) {
            throw new NetErrorException("尚未调用 initClient 方法，确认当前是否是Debug环境，建议在App Application中调用");
        }
        //获取当前配置数据
        if (!debug) {
            baseUrl = Param.URL_OUT;
            Param.baseUrlWeb = Param.URL_OUT_WEB;
        } else {
            baseUrl = SharedPreferencesUtil.getString(Param.BASE_URL, Param.URL_OUT);
            Param.baseUrlWeb = SharedPreferencesUtil.getString(Param.BASE_URL_WEB, Param.URL_OUT_WEB);
        }

        // Derived from the web base on every call, so they follow a changed debug setting even
        // while the cached Retrofit does not.
        Param.URL_JSJ = Param.baseUrlWeb + "/loancal/";
        Param.URL_RWXQ = Param.baseUrlWeb + "/ruanwen/info.html?id=";

        progressListener = listener;
        if (client == null) {
            Authenticator authenticator = new Authenticator() {
                public Request authenticate(Route route, Response response) throws IOException {
                    // responseCount counts this response plus its prior ones: the first challenge
                    // gives 1 and the same request is sent again, and a second gives 2, so null
                    // makes OkHttp return that response.
                    if (responseCount(response) >= 2) {
                        return null; // Retry only once, then give up.
                    }
                    return response.request().newBuilder().build();
                }
            };

            Interceptor responseInterceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    Response originalResponse = chain.proceed(request);
                    ResponseBody responseBody = originalResponse.body();
                    // Wraps the body so that reading it reports progress to progressListener; as a
                    // network interceptor it sees the raw network response.
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(responseBody, progressListener))
                            .build();
                }
            };
            // The custom logger is silent. The standard one logs bodies in debug and nothing
            // otherwise.
            MHttpLoggingInterceptor mLoggingInterceptor = new MHttpLoggingInterceptor();
            mLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            //设置 Debug Log 模式
            loggingInterceptor.setLevel(debug ? HttpLoggingInterceptor.Level.BODY
                    : HttpLoggingInterceptor.Level.NONE);
            // Application interceptors run in the order added, so the loggers see the headers set
            // by HeaderInterceptor; retry on connection failure is off.
            okHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addNetworkInterceptor(responseInterceptor)
                    .addInterceptor(HeaderInterceptor.addHeaderInterceptor())
                    .authenticator(authenticator)
                    .addInterceptor(new DynamicTimeoutInterceptor())
                    .addInterceptor(mLoggingInterceptor)
                    .addInterceptor(loggingInterceptor)
                    .build();

            client = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return client;
    }

    /**
     * Follows priorResponse links, so a response with no prior response counts as 1.
     */
    private static int responseCount(Response response) {
        int result = 1;
        while ((response = response.priorResponse()) != null) {
            result++;
        }
        return result;
    }

    private static boolean alreadyHasAuthorizationHeader(Request request) {
        // Matches the text anywhere in the serialized headers, so a header value that contains the
        // word also counts.
        if (request.headers().toString().contains("Authorization")) {
            Log.w(TAG, "already add Auth header");
            return true;
        }
        return false;
    }

    private static boolean noNeedAuth(Request request) {
        if (request.headers().toString().contains("NoNeedAuthFlag")) {
            Log.d("WW", "no need auth !");
            return true;
        }
        return false;
    }

    /**
     * Dropping the cached Retrofit makes the next getHttpClient build a new OkHttpClient and
     * Retrofit with the current base URL.
     */
    public void setNull() {
        if (client != null) {
            client = null;
        }
    }


}
