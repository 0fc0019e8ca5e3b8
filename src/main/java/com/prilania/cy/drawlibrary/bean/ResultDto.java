/*
 * T is the type of the data object, for example PlanDto for getPlan.
 */
package com.prilania.cy.drawlibrary.bean;

/**
 * 绘图服务的通用返回：{"code":"0","msg":"","data":{...}}。code 为 "0" 或 "10000" 表示成功。
 */
public class ResultDto<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The equals calls are made on the literals, so a missing or null code gives false instead of
     * throwing.
     */
    public boolean isOk() {
        return "0".equals(code) || "10000".equals(code);
    }

    @Override
    public String toString() {
        return "ResultDto{code='" + code + "', msg='" + msg + "', data=" + data + "}";
    }
}
