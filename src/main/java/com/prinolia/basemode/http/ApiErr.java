/*
 * Turns an HTTP status code and error text into either a silent return or a NetErrorException.
 */
package com.prinolia.basemode.http;

/**
 * 按响应码和错误信息决定是否抛出 NetErrorException
 */
public class ApiErr {

    public static void runErr(int code, String err) {
        switch (code) {
            case 200:
            case 201:
            case 400:
            case 403:
                // For these four codes a non-empty message returns and a null or empty one throws;
                // codes not listed never throw.
                if (err != null && !err.equals("")) return;
                throw new NetErrorException(code, err);
            case 204:
            case 301:
            case 302:
            case 304:
            case 401:
            case 404:
            case 406:
            case 409:
            case 410:
            case 412:
            case 422:
            case 500:
                throw new NetErrorException(code, err);
        }
    }
}
