/*
 * Declares the view, presenter and model contracts for a verification screen that covers both
 * house and customer records, for sale or rent. HexiaoPresenter implements the presenter, holds a
 * view and builds a HeXiaoMode as its model. User actions on the view go through the presenter,
 * which asks the model for state and pushes results back through the view callbacks.
 */
package com.braretix.fangyou.agent.business.modifyinfor.control;

import android.content.Context;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.PassengerListBean;
import com.braretix.fangyou.agent.business.modifyinfor.mode.bean.HouseHeXiaoBean;

import io.reactivex.Observable;

import java.util.List;

public class HeXiaoControl {

    public interface IHeXiaoView {

        /**
         * Receives an array resource id, a title string id and a choice string id; all three are 0
         * when the record type matches no branch in HexiaoPresenter.saveInfor.
         */
        void changeHexiaoContent(int resId, boolean jurisdiction, int titelId, int choiceId, boolean isRent);

        void changeViewState(boolean show, boolean showBingGou, boolean showTime);

        void jump2House(int type);

        void jump2Passenger(int type);

        void finishSucce();

        void showAleart(String msg);

        void showFangYuan(String data);

        void showHeAlert(String content);

        void setByState(boolean jurisdiction);
    }

    public interface IHeXiaoPresenter {

        void dealSelectitem(int position, String function);

        void saveInfor(String housId, int type, boolean jurisdiction);

        /**
         * Must follow saveInfor, since the model reads the stored record id and type flags to pick
         * the request.
         */
        void upData(BaseControl.TaskListener listener, String remark, String start, String end);

        void choiceFangKe(Context context);

        void clickSave();

        void onPassengerChange(List<PassengerListBean> passengerInfor);

        void onHouseChange(List<BuyBean> houseInfo);
    }

    public interface IHeXiaoMode {

        void setFunction(String function);

        int getFunction();

        boolean getJurisdiction(int position);

        Observable<HouseHeXiaoBean> upData(String remark, String start, String end);

        void saveId(String housId, int type, boolean jurisdiction);

        int getStateType();
        
        boolean isRent();
        
        boolean isHouse();//是否房源
        
        void savePassengerInfor(List<PassengerListBean> passengerInfor);

        void saveHouseInfor(List<BuyBean> houseInfo);

        String getShowInfo();

        boolean showTime(int postion);
    }

}
