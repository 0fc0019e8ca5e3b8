/*
 * Carries a failed request's response code and body as an unchecked exception.
 */
package com.prinolia.basemode.http;

import com.prinolia.basemode.utils.Param;

/**
 * 网络请求错误：errorCode 为 HTTP 响应码，errorMessage 为原始错误体（通常是 {"message":…} JSON，
 * 由 ErrUtils 解析）。只有文字的错误（没有响应码）记为 Param.RESPONSE_CODE_FAILED。
 */
public class NetErrorException extends RuntimeException {

    private int errorCode;
    private String errorMessage;

    public NetErrorException(int code, String body) {
        super(body);
        this.errorCode = code;
        // getErrorMessage never returns null, while getMessage still returns the raw body, which
        // may be null.
        this.errorMessage = body == null ? "" : body;
    }

    public NetErrorException(String message) {
        // Text-only errors get the fixed failure code in place of a response code.
        this(Param.RESPONSE_CODE_FAILED, message);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
