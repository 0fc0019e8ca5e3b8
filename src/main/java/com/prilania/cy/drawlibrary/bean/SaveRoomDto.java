/*
 * This uses the same code and msg envelope as ResultDto but has no isOk check, so callers compare
 * code themselves.
 */
package com.prilania.cy.drawlibrary.bean;

/**
 * 保存户型图（及其小区属性）的返回：{"code":"0","msg":"","data":{"no":"..."}}。
 * code 为 "0" 或 "10000" 表示成功，data.no 为保存后的户型图编号。
 */
public class SaveRoomDto {

    private String code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This holds only the number of the saved room and is empty when the response has no data
     * object.
     */
    public static class DataBean {

        private String no;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }
    }
}
