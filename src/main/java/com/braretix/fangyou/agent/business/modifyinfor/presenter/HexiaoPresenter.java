/*
 * Connects the verification view to a HeXiaoMode it creates itself. saveInfor has to run first so
 * the model knows the record id and type flags. After that, item choices update the model's status
 * and the visible fields, and picker results are stored and echoed as a summary. upData sends the
 * request and closes the screen on success.
 */
package com.braretix.fangyou.agent.business.modifyinfor.presenter;

import android.content.Context;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ResUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.modifyinfor.control.HeXiaoControl;
import com.braretix.fangyou.agent.business.modifyinfor.mode.HeXiaoMode;
import com.braretix.fangyou.agent.business.modifyinfor.mode.bean.HouseHeXiaoBean;

import java.util.List;

public class HexiaoPresenter implements HeXiaoControl.IHeXiaoPresenter {

    private HeXiaoControl.IHeXiaoView view;
    private HeXiaoControl.IHeXiaoMode mode;

    public HexiaoPresenter(HeXiaoControl.IHeXiaoView hexiao) {
        this.view = hexiao;
        mode = new HeXiaoMode();
    }

    @Override
    public void dealSelectitem(int position, String function) {
        mode.setFunction(function);
        // The second flag passed is the rent flag; the third shows the time fields for position 3,
        // or for position 4 on house records.
        view.changeViewState(mode.getJurisdiction(position), mode.isRent(), mode.showTime(position));
    }

    @Override
    public void saveInfor(String housId, int type, boolean jurisdiction) {
        mode.saveId(housId, type, jurisdiction);
        int contentRes = 0;
        int titelId = 0;
        int choiceId = 0;
        // type flags: 0x08 house, 0x10 customer, 0x20 sell, 0x40 rent
        if ((type & Param.HOUSE) == Param.HOUSE) {
            if ((type & Param.TYPEBUY) == Param.TYPEBUY) {
                contentRes = R.array.hous_sell_hx;
                titelId = R.string.ver_onwer_infor;
                choiceId = R.string.ver_onwer_infor_choice;
            } else if ((type & Param.TYPERENT) == Param.TYPERENT) {
                contentRes = R.array.hous_rent_hx;
                titelId = R.string.ver_rent_infor;
                choiceId = R.string.ver_rent_infor_choice;
            }
        } else if ((type & Param.PASSENGER) == Param.PASSENGER) {
            if ((type & Param.TYPEBUY) == Param.TYPEBUY) {
                contentRes = R.array.ke_sell_hx;
                titelId = R.string.ver_fangyuan;
                choiceId = R.string.ver_fangyuan_choice;
            } else if ((type & Param.TYPERENT) == Param.TYPERENT) {
                contentRes = R.array.ke_rent_hx;
                titelId = R.string.ver_fangyuan;
                choiceId = R.string.ver_fangzu_choice;
            }
        }
        // The rent flag here is read straight from type, independent of which branch picked the
        // resources.
        view.changeHexiaoContent(contentRes, jurisdiction, titelId, choiceId, (type & Param.TYPERENT) == Param.TYPERENT);
    }

    @Override
    public void upData(BaseControl.TaskListener taskListener, String remark, String start, String end) {

        // Each call starts a new request; NetObserver is handed the task listener, and finishSucce
        // runs after the base handling for each emitted result.
        mode.upData(remark, start, end).subscribe(new NetObserver<HouseHeXiaoBean>(taskListener) {
            @Override
            public void onNext(HouseHeXiaoBean houseHeXiaoBean) {
                super.onNext(houseHeXiaoBean);
                view.finishSucce();
            }
        });
    }

    @Override
    public void choiceFangKe(Context context) {
        // A house record picks a customer and a customer record picks a house, passing the stored
        // type flags along.
        if (mode.isHouse()) {
            view.jump2Passenger(mode.getStateType());
        } else {
            view.jump2House(mode.getStateType());
        }
    }

    @Override
    public void clickSave() {
        view.showHeAlert(ResUtils.getString(mode.isHouse() ? R.string.app_hexiao_entry : R.string.app_ke_hexiao_entry));
    }

    @Override
    public void onPassengerChange(List<PassengerListBean> passengerInfor) {
        // More than one entry is refused with an alert and the earlier selection stays; null or
        // empty lists are stored as they are.
        if (!BaseUtils.isCollectionsEmpty(passengerInfor) && passengerInfor.size() > 1) {
            view.showAleart("一次只能核销一" + (mode.isHouse() ? "套房源" : "位客源"));
            return;
        }
        mode.savePassengerInfor(passengerInfor);
        view.showFangYuan(mode.getShowInfo());
    }

    @Override
    public void onHouseChange(List<BuyBean> houseInfo) {
        // Unlike customers, house lists are stored without a size check, and upData sends every
        // chosen id.
        mode.saveHouseInfor(houseInfo);
        view.showFangYuan(mode.getShowInfo());
    }
}
