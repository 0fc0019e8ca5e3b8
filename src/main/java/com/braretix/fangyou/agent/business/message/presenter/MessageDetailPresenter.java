/*
 * Drives the message-detail screen. saveTranData stores the type in the mode and gives the view
 * the mode's shared list plus a title. Each load maps a response to its result list and drops null
 * or empty pages. It then advances the mode's page and adds the items into that shared list, and
 * the view redraws in onComplete. saveTranData must come before either load, since the mode's
 * requests read the stored type.
 */
package com.braretix.fangyou.agent.business.message.presenter;

import android.app.Activity;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.MsgTypeBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.braretix.fangyou.agent.business.message.control.MessageDetailControl;
import com.braretix.fangyou.agent.business.message.mode.MessageDetailMode;
import com.braretix.fangyou.agent.business.message.mode.bean.MessageDetailBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

public class MessageDetailPresenter implements MessageDetailControl.IMessageDetailPresenter {

    private MessageDetailControl.IMessageDetailView view;

    private MessageDetailControl.IMessageDetailMode mode;


    public MessageDetailPresenter(MessageDetailControl.IMessageDetailView view) {
        this.view = view;
        // Each presenter owns its own mode, so page and list state live for as long as this
        // presenter does.
        this.mode = new MessageDetailMode();
    }


    @Override
    public void saveTranData(MsgTypeBean messageType, Activity context) {

        mode.saveTranData(messageType);

        view.initTitle(messageType.title);
        // The adapter receives the mode's list itself, not a copy, so later changes made in onNext
        // show up once upData runs.
        view.initAdapter(mode.getMessage());
    }


    @Override
    public void getNetDatas(final BaseControl.TaskListener taskListener, final boolean isClear) {
        Observable<MessageDetailBean> observable = mode.getNetMessage(isClear);

        observable.map(new Function<MessageDetailBean, List<MessageDetailBean.ResultBean>>() {
            @Override
            public List<MessageDetailBean.ResultBean> apply(MessageDetailBean messageDetailBean) throws Exception {
                return messageDetailBean.getResult();
            }
        }).filter(
                new Predicate<List<MessageDetailBean.ResultBean>>() {
                    @Override
                    public boolean test(List<MessageDetailBean.ResultBean> resultBeen) throws Exception {
                        // Only a load-more (isClear false) that returns no items triggers
                        // showLine. Either way the filter then drops the page, so onNext is
                        // skipped: the page does not advance and the list is untouched.
                        if (!isClear && (resultBeen == null || resultBeen.isEmpty()))
                            view.showLine();
                        return resultBeen != null && !resultBeen.isEmpty();
                    }
                }).subscribe(new NetObserver<List<MessageDetailBean.ResultBean>>(taskListener) {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(List<MessageDetailBean.ResultBean> resultBeen) {
                super.onNext(resultBeen);
                // The old items are cleared only when a non-empty refresh result arrives. Until
                // then the view keeps its previous items, and a refresh that returns nothing
                // leaves them in place.
                if (isClear) {
                    mode.getMessage().clear();
                }
                // Example of the page number: a refresh resets to 1, page 1 is requested, then
                // this sets 2. The next load-more therefore asks for page 2.
                mode.addPage();
                if (!BaseUtils.isCollectionsEmpty(resultBeen)) {
                    mode.getMessage().addAll(resultBeen);
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Runs even when the filter dropped the page, so the view redraws without any
                // change in that case.
                view.upData();
            }
        });
    }


    @Override
    public void getNetDatasWithRead(BaseControl.TaskListener taskListener) {
        // Always fetches the first page. For some types the read mark is sent in the same call.
        Observable<MessageDetailBean> observable = mode.getNetDatasWithRead();
        observable.map(new Function<MessageDetailBean, List<MessageDetailBean.ResultBean>>() {
            @Override
            public List<MessageDetailBean.ResultBean> apply(MessageDetailBean messageDetailBean) throws Exception {
                return messageDetailBean.getResult();
            }
        }).filter(
                new Predicate<List<MessageDetailBean.ResultBean>>() {
                    @Override
                    public boolean test(List<MessageDetailBean.ResultBean> resultBeen) throws Exception {
                        return resultBeen != null && !resultBeen.isEmpty();
                    }
                }).subscribe(new NetObserver<List<MessageDetailBean.ResultBean>>(taskListener) {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // The list is emptied as soon as the request is subscribed, before any response
                // arrives. If the request then fails or returns nothing, the list stays empty.
                mode.getMessage().clear();
            }

            @Override
            public void onNext(List<MessageDetailBean.ResultBean> resultBeen) {
                super.onNext(resultBeen);
                // After this first page the mode's page is 2, so a following getNetDatas(false)
                // continues from page 2.
                mode.addPage();
                if (!BaseUtils.isCollectionsEmpty(resultBeen)) {
                    mode.getMessage().addAll(resultBeen);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.upData();
            }
        });
    }
}
