/*
 * Relays the out-sign form's actions to an OutSignMode it creates itself and pushes the mode's
 * state back to the view. The selected function, the rent-or-buy choice and the chosen customers
 * and houses all live in that mode. This is why the jump methods can pass on what earlier calls
 * saved. upData hands the mode's bean to view.getDatas before submitting.
 */
package com.braretix.fangyou.agent.business.clock.presenter;

import android.content.Context;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.business.clock.control.OutSignControl;
import com.braretix.fangyou.agent.business.clock.mode.OutSignMode;
import com.braretix.fangyou.agent.business.clock.mode.bean.OutSingBean;

import java.util.ArrayList;

public class OutSignPresenter implements OutSignControl.IOutSignPresenter {
    private OutSignControl.IOutSignView view;
    private OutSignControl.IOutSignMode mode;

    public OutSignPresenter(OutSignControl.IOutSignView view) {
        this.view = view;
        mode = new OutSignMode();
    }

    @Override
    public void initData(Context context) {
        ArrayList<String> functions = mode.getFunctions();
        view.initFunctions(functions);
    }

    @Override
    public void onClickFunction(int position) {
        // Positions 0 and 1 differ only in the third flag, and 2 to 4 all pass true. Any other
        // position changes no visibility but is still saved.
        switch (position) {
            case 0:
                view.hideFKYuan(false,false,true);
                break;
            case 1:
                view.hideFKYuan(false,false,false);
                break;
            case 2:
                view.hideFKYuan(true,true,true);
                break;
            case 3:
                view.hideFKYuan(true,true,true);
                break;
            case 4:
                view.hideFKYuan(true,true,true);
                break;
        }

        //保存功能
        mode.saveFunction(position);
    }

    @Override
    public void check() {
        view.check(false);
    }

    @Override
    public void upData(BaseControl.TaskListener taskListener) {
        OutSingBean outSingBean = mode.getData();
        view.getDatas(outSingBean);
        // showSuccess runs once for each value the request emits, after NetObserver's own onNext.
        mode.upData().subscribe(new NetObserver<OutSingBean>(taskListener) {
            @Override
            public void onNext(OutSingBean value) {
                super.onNext(value);
                view.showSuccess();
            }
        });
    }

    @Override
    public void dealSelect(int position) {
        // Position 1 means rent; every other position, including 0, means buy. Both summaries are
        // refreshed after saving because they are read back from the mode, and the check is reset
        // to false.
        int rentOrBuyState = position == 1 ? Param.TYPERENT : Param.TYPEBUY;
        mode.saveRentOrBuy(rentOrBuyState);
        view.showKeYuan(mode.showPassengerInfo());
        view.showFangYuan(mode.showHouseInfo());
        view.check(false);
    }

    @Override
    public void onChoicePassenger() {
        view.jump2Passenger(mode.getKeYuan(), mode.getRentOrBuyState());
    }

    @Override
    public void onChoiceHouse() {
            // Passes the houses already chosen, the rent-or-buy state and the function saved by
            // onClickFunction.
            view.jump2House(mode.getFangYuan(), mode.getRentOrBuyState(), mode.getFunction());
    }

    @Override
    public void savePassengerInfo(ArrayList<PassengerListBean> selectPassenger) {
        mode.savePassengerInfo(selectPassenger);
        view.showKeYuan(mode.showPassengerInfo());
    }


    @Override
    public void saveHouseInfo(ArrayList<BuyBean> buyBeans) {
        mode.saveHouseInfo(buyBeans);
        view.showFangYuan(mode.showHouseInfo());
    }
}
