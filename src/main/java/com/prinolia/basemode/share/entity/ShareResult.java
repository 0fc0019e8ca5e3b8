/*
 * Plain holder for a share outcome: a status code and a message set by the sender and read by
 * subscribers. The code is 0 until it is set.
 */
package com.prinolia.basemode.share.entity;

/**
 * 分享结果，经 EventBus 发出。statusCode：0 成功，2 失败，其它为微信回调的错误码
 */
public class ShareResult {

    private int statusCode;
    private String msg;

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }
}
