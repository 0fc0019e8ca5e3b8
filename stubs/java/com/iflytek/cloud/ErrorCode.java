// Stand-in for the iFlytek MSC speech SDK, which no registry serves: the result codes used.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** "网络连接发生异常": the speech service cannot be reached. */
    public static final int ERROR_NO_NETWORK = 20001;
}
