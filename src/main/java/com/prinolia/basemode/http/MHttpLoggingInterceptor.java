/*
 * Routes OkHttp's standard logging interceptor to JLog. Every call goes through the wrapped
 * HttpLoggingInterceptor, and its output lines are passed to JLog.d.
 */
package com.prinolia.basemode.http;

import com.melbetor.library.util.JLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 把 OkHttp 的请求/响应日志写到 JLog；级别与 HttpLoggingInterceptor.Level 相同，NONE 时不输出
 */
public class MHttpLoggingInterceptor implements Interceptor {

    private final HttpLoggingInterceptor delegate = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            JLog.d(message);
        }
    });

    public MHttpLoggingInterceptor() {
        // Starts at NONE, so nothing is logged until setLevel raises the level.
        delegate.setLevel(HttpLoggingInterceptor.Level.NONE);
    }

    /**
     * Returns this so the level can be set inline where the client is built.
     */
    public MHttpLoggingInterceptor setLevel(HttpLoggingInterceptor.Level level) {
        delegate.setLevel(level);
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
