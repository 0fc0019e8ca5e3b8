/*
 * Keeps the request state for the message-detail screen: the message type, the page number and the
 * one result list that the presenter fills and the view shows. It builds page requests through
 * HttpFactory but never advances the page itself; the caller must call addPage after each page it
 * accepts. saveTranData must run first, because every request reads messageType.type.
 */
package com.braretix.fangyou.agent.business.message.mode;

import com.prinolia.basemode.entity.MsgTypeBean;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.business.message.control.MessageDetailControl;
import com.braretix.fangyou.agent.business.message.mode.bean.MessageDetailBean;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailMode implements MessageDetailControl.IMessageDetailMode {
    /**
     * Page numbers start at 1. Both reset paths put page back to this value.
     */
    private int startPage = 1;

    private MsgTypeBean messageType;

    /**
     * getMessage returns this same instance on every call, and the field is never reassigned. An
     * adapter handed it therefore sees every later clear and addAll.
     */
    private List<MessageDetailBean.ResultBean> lists = new ArrayList<>();

    private int page = startPage;


    @Override
    public void saveTranData(MsgTypeBean messageType) {
        this.messageType = messageType;
    }


    @Override
    public Observable<MessageDetailBean> getNetMessage(boolean isClear) {
        if (isClear){
            page = startPage;
        }
        // Without a reset this asks for whatever page addPage last left. For example, after page 1
        // was loaded and addPage ran, a non-clearing call asks for page 2.
        return HttpFactory.messageDetail(messageType.type, page);
    }


    @Override
    public List<MessageDetailBean.ResultBean> getMessage() {
        return lists;
    }


    @Override
    public void addPage() {
        // The only place page grows. The presenter calls it once per accepted page.
        page = page + 1;
    }

    @Override
    public Observable<MessageDetailBean> getNetDatasWithRead() {
        page = startPage;
        // For types 2 and 3, zip emits only once both the page request and the mark-read request
        // have emitted, and an error from either fails the whole stream. The Boolean is discarded,
        // so subscribers get the same MessageDetailBean they would get from the single request.
        if (messageType.type == 2 || messageType.type == 3) {
            // 拉取第一页的同时标记已读
            return Observable.zip(
                    HttpFactory.messageDetail(messageType.type, page),
                    HttpFactory.messageMarkRead(messageType.type),
                    new BiFunction<MessageDetailBean, Boolean, MessageDetailBean>() {
                        @Override
                        public MessageDetailBean apply(MessageDetailBean messageDetailBean, Boolean aBoolean) throws Exception {
                            return messageDetailBean;
                        }
                    }
            );
        } else {
            return HttpFactory.messageDetail(messageType.type, page);
        }
    }

}
