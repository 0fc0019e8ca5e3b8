/*
 * Contracts for the scratch-award screen. The model runs the award, exchange and rule requests,
 * each given a listener and an activity, and reports back through the listener. The presenter
 * drives the view interface to show loading, errors, the win or lose page and the rules, and to
 * close the screen.
 */
package com.braretix.fangyou.agent.business.scratchaward;

import com.braretix.fangyou.agent.business.scratchaward.bean.AwardBean;
import com.braretix.fangyou.agent.business.scratchaward.bean.AwardRuleBean;
import com.melbetor.library.base.BaseActivity;

/**
 *  刮奖页面
 *
 */
public interface IGuajiang {


    interface IGetAwardModel {
        void getAward(IGetAwardlListener listener, BaseActivity activity);

        /**
         * exchangeType receives the presenter's type string, "2" or "3".
         */
        void exchangeAward(IGetAwardlListener listener, BaseActivity activity, String drawId, String exchangeType);

        void getRuleAward(IGetAwardlListener listener, BaseActivity activity);

    }

    interface IGetAwardlListener {
        void modelStart();

        void getAwardSuccess(AwardBean mAwardBean);

        void exChangeSuccess(String result);

        void getRuleSuccess(AwardRuleBean bean);

        void modelFailed();

        void modelFinish();
    }


    interface IGetAwardView {

        void showLoading();

        void hideLoading();

        void showError(String error);

        //中奖页面
        void setAwardWin(String date, String prize, String exchangeType);

        //未中奖页面
        void setAwardLose(String date);

        //展示规则布局
        void showRuleLayout(String rule);

        //关闭页面
        void finishView();
    }
}
