/*
 * Gson fills this tree from the JSON of a notification click. The business content can arrive in
 * two places: extra.data as an already-parsed object, and body.custom as a JSON string that still
 * has to be parsed.
 */
package com.braretix.fangyou.agent.business.thirdparty.plush.bean;

import com.google.gson.JsonElement;

/**
 * 友盟通知点击后 UmengNotifyClickActivity 收到的 "body" JSON：
 * {"extra":{"data":{…}}, "body":{"custom":"…"}}。
 * extra.data 与 body.custom 都是业务推送内容，交给 MessageDealUtils 按内容分发，
 * 所以 DataBean 含各类推送内容的字段（消息中心 PlushMessageBean、内置跳转 BrowserBean、公盘 PublicHousePUSHBean）。
 */
public class UmengBean {

    private ExtraBean extra;
    private BodyBean body;

    public ExtraBean getExtra() {
        return extra;
    }

    public BodyBean getBody() {
        return body;
    }

    public static class ExtraBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            /**
             * 消息中心为数字类型（如 4），内置跳转为文字（如 "fy001"），两种都按文字保存
             */
            private String messageType;
            private String messageId;
            private String referenceId;
            private String operation;
            /**
             * Kept as a raw JsonElement because its shape depends on messageType, for example the
             * linkUrl/articleId object that BrowserBean reads.
             */
            private JsonElement parameters;
            private String relationId;
            private String sysApp;
            private int operationType;
            private String title;
            private String content;
            private String xId;
            private int moduleType;
            private int operationAfter;
            private String userContent;
        }
    }

    public static class BodyBean {

        /**
         * This is a JSON string rather than an object, so it needs a second parse before it is
         * dispatched.
         */
        private String custom;

        public String getCustom() {
            return custom;
        }
    }
}
