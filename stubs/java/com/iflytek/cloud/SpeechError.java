// Stand-in for the iFlytek MSC speech SDK, which no registry serves: a recognition error.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode) {
        super(errorCode == ErrorCode.ERROR_NO_NETWORK ? "网络连接发生异常" : "未知错误");
        this.errorCode = errorCode;
    }

    /** The description, with "(错误码:code)" appended when withCode is true. */
    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + "(错误码:" + errorCode + ")" : getMessage();
    }
}
