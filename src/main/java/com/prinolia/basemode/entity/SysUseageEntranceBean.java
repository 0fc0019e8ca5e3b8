/*
 * Wraps the entrance reply in a result object that holds a single flag.
 */
package com.prinolia.basemode.entity;

/**
 * 系统使用入口（GET /sharing-contract/system/useage/merchant/system-useage-entrance）。
 */
public class SysUseageEntranceBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * When the key is absent, the primitive defaults to false, so the entrance stays open.
         */
        private boolean closeFlag; // 为 true 时关闭入口

        public boolean isCloseFlag() {
            return closeFlag;
        }
    }
}
