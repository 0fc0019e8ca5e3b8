package com.braretix.fangyou.agent.business.thirdparty.plush.inter;

public class PlushControl {

    /**
     * One listener for both the registration result and message delivery. T is the message type
     * given to the two message callbacks.
     */
    public interface RegisterListener<T> {

        /**
         * 注册成功回调
         *
         * @param deviceToken 设备token
         */
        void onSuccess(String deviceToken);

        /**
         * 注册失败回调
         *
         * @param s 错误码
         * @param s1 错误信息
         */
        void onFailure(String s, String s1);

        /**
         * 通知栏处理消息回调
         * @param msg 消息体
         */
        void dealWithCustomMessage(T msg);

        /**
         * 自定义动作回调
         * @param msg 消息体
         */
        void dealWithCustomAction(T msg);
    }
        
}
