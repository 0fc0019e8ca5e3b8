/*
 * Groups the contracts for out-sign check-in. The mode keeps the chosen function, the rent-or-buy
 * state and the selected houses and passengers. The presenter drives the mode from view events,
 * and the view shows the results. IClockRecord separately receives clock records and period
 * statistics.
 */
package com.braretix.fangyou.agent.business.clock.control;

import android.content.Context;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.PassengerListBean;
import com.braretix.fangyou.agent.business.clock.mode.bean.OutSingBean;
import com.braretix.fangyou.agent.entity.CheckInPeriodstatisticsBean;
import com.braretix.fangyou.agent.entity.Clock;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * New FangYou的外出签到
 */

public class OutSignControl {
    /**
     * OutSignMode implements this. The rent-or-buy state decides which house and passenger lists
     * the getters and savers use, so saveRentOrBuy must come before saving or reading them.
     */
    public interface IOutSignMode {
        int getFunction();

        ArrayList<String> getFunctions();

        void saveFunction(int function);

        OutSingBean getData();

        Observable<OutSingBean> upData();

        ArrayList<BuyBean> getFangYuan();

        ArrayList<PassengerListBean> getKeYuan();

        int getRentOrBuyState();

        /**
         * 租售状态，0x40 位表示租
         */
        void saveRentOrBuy(int rentState);

        void savePassengerInfo(ArrayList<PassengerListBean> bean);

        void saveHouseInfo(ArrayList<BuyBean> bean);

        String showPassengerInfo();

        String showHouseInfo();
    }

    /**
     * dealSelect, savePassengerInfo and saveHouseInfo carry choices back from the view. upData
     * returns nothing and is handed a BaseControl.TaskListener instead.
     */
    public interface IOutSignPresenter {
        void initData(Context context);

        void onClickFunction(int function);

        void check();

        void upData(BaseControl.TaskListener taskListener);

        void onChoicePassenger();

        void onChoiceHouse();

        void savePassengerInfo(ArrayList<PassengerListBean> bean);

        void saveHouseInfo(ArrayList<BuyBean> bean);

        void dealSelect(int select);
    }

    /**
     * showKeYuan and showFangYuan take ready-made summary text. jump2Passenger and jump2House take
     * the selected lists plus the rent-or-buy state, and jump2House also takes the chosen
     * function.
     */
    public interface IOutSignView {
        //false：展示租；true：展示买
        void hideFKYuan(boolean change, boolean isTel, boolean isBle);

        void initFunctions(ArrayList<String> functions);

        /**
         * 提交数据成功
         */
        void showSuccess();

        void getDatas(OutSingBean bean);

        void showKeYuan(String info);

        void showFangYuan(String hint);

        void jump2Passenger(ArrayList<PassengerListBean> info, int rentOrBuyState);

        void jump2House(ArrayList<BuyBean> info, int rentOrBuyState, int function);

        boolean check(boolean isRent);
    }

    public interface IClockRecord {
        void getDataList(ArrayList<Clock> data);

        void getDataStatistics(List<CheckInPeriodstatisticsBean.ResultBean> data);
    }
}
