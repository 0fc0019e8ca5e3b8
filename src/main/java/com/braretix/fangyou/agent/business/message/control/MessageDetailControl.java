/*
 * Defines the three contracts of the message-detail screen. The presenter asks the mode for pages
 * of messages and passes the mode's own result list to the view. The view redraws that list when a
 * load finishes, so the three parts share one list instance.
 */
package com.braretix.fangyou.agent.business.message.control;

import android.app.Activity;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.MsgTypeBean;
import com.braretix.fangyou.agent.business.message.mode.bean.MessageDetailBean;

import io.reactivex.Observable;

import java.util.List;

public class MessageDetailControl {

    public interface IMessageDetailMode {

        void saveTranData(MsgTypeBean messageType);

        /**
         * isClear true makes the mode go back to its first page before building the request.
         */
        Observable<MessageDetailBean> getNetMessage(boolean isClear);

        List<MessageDetailBean.ResultBean> getMessage();  //获取消息列表

        void addPage();

        /**
         * Always requests the first page, and for some message types also marks them read.
         */
        Observable<MessageDetailBean> getNetDatasWithRead();
    }


    public interface IMessageDetailPresenter {

        void saveTranData(MsgTypeBean messageType, Activity context);

        void getNetDatas(BaseControl.TaskListener taskListener, boolean isClear);

        void getNetDatasWithRead(BaseControl.TaskListener taskListener);
    }


    public interface IMessageDetailView {

        // 更新adapter & 标题 & 空数据
        void initAdapter(List<MessageDetailBean.ResultBean> list);
        void initTitle(String title);
        void showLine();

        /**
         * Called from the presenter's onComplete after new items are in the shared list.
         */
        void upData();
    }


}
