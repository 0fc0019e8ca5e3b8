/*
 * Reuses the merged message list with showPublicMessage returning false, so getData sends only the
 * agent message-type request.
 */
package com.braretix.fangyou.agent.business.main.fragment.message;

/**
 * 经纪人系统的消息列表（/app/fragment_app_message）：只有 HttpFactory.messageType 的消息类型，没有公盘消息。
 */
public class AppMessageFragment extends MessageMergeFragment {

    @Override
    protected boolean showPublicMessage() {
        return false;
    }
}
