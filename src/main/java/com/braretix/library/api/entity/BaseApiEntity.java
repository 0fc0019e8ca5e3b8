/*
 * Generic wrapper pairing a typed result with a string error code; neither constructor sets
 * result, so it starts as null.
 */
package com.braretix.library.api.entity;

/**
 * 接口返回的公共外壳：result 为数据（子类以 getData/setData 读写），errorCode 为错误码
 */
public class BaseApiEntity<T> {

    protected T result;
    protected String errorCode;

    public BaseApiEntity() {
    }

    public BaseApiEntity(String errorCode) {
        this.errorCode = errorCode;
    }
}
