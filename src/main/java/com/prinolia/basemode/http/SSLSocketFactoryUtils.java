/*
 * TLS helpers: a socket factory from a context that uses the platform's default key and trust
 * managers, and a hostname verifier that defers to the platform default.
 */
package com.prinolia.basemode.http;

import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

public class SSLSocketFactoryUtils {

    /**
     * 生成安全套接字工厂
     * 用系统默认的信任管理器初始化一个上下文
     */
    public static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory sSLSocketFactory = null;
        // If getting or initialising the context fails, the trace is printed and null is returned,
        // so callers must handle null.
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, null, new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sSLSocketFactory;
    }

    /**
     * 主机名校验器
     */
    public static HostnameVerifier creatHostnameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
            }
        };
    }
}
