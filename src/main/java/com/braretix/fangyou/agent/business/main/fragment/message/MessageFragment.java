/*
 * Reuses the merged message list with showAppMessage returning false, so getData skips the agent
 * request and appTypes stays empty.
 */
package com.braretix.fangyou.agent.business.main.fragment.message;

/**
 * 公盘消息列表（/app/fragment_message）：只有 HttpFactory.queryPublicMessageType 的系统消息和公盘公告，
 * 点开进 PHMessageAct。
 */
public class MessageFragment extends MessageMergeFragment {

    @Override
    protected boolean showAppMessage() {
        return false;
    }
}
