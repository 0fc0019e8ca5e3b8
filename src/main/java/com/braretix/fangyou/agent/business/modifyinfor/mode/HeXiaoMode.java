/*
 * Holds the state of one verification form and builds its network request. saveId must come first:
 * stateType drives isHouse and isRent, which setFunction, upData, getShowInfo and showTime all
 * read. Before saveId runs the flags are 0, so every check takes the customer and sale branches.
 * setFunction turns the chosen label into a status number through a database lookup, and the
 * picker callbacks store the chosen houses or customers. upData then combines all of this into an
 * Observable that the caller subscribes to.
 */
package com.braretix.fangyou.agent.business.modifyinfor.mode;

import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.business.modifyinfor.control.HeXiaoControl;
import com.braretix.fangyou.agent.business.modifyinfor.mode.bean.HouseHeXiaoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class HeXiaoMode implements HeXiaoControl.IHeXiaoMode {

    /**
     * Status number from setFunction, sent as the verification status on both request paths.
     */
    private int status;
    private String housID;
    private int stateType;
    private boolean jurisdiction;
    private List<PassengerListBean> passengerInfo;
    private List<BuyBean> houseInfo;

    @Override
    public void setFunction(String function) {
        status = getTypeKeys(function, "核销状态");
    }

    /**
     * Builds the lookup key from a listing prefix (house or customer), a deal prefix (rent when
     * the rent flag is set, otherwise sale) and the given type, joined by a separator character.
     * It then reads the integer stored under that key for the label. For example, with HOUSE and
     * TYPERENT set and the type from setFunction, the key is 房源租赁, then the separator, then 核销状态.
     */
    public int getTypeKeys(String label, String type) {
        String key;
        if (isHouse()) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("房源");
            if (!isRent()) {
                stringBuffer.append("买卖");
            } else {
                stringBuffer.append("租赁");
            }
            key = stringBuffer.append("Ұ").append(type).toString();
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("客源");
            if (!isRent()) {
                stringBuilder.append("买卖");
            } else {
                stringBuilder.append("租赁");
            }
            key = stringBuilder.append("Ұ").append(type).toString();
        }
        return DatabaseUtils.getInstance(DataBaseType.APP).getIntValueByName(key, label);
    }

    @Override
    public int getFunction() {
        return status;
    }

    @Override
    public boolean getJurisdiction(int position) {
        // Only position 3 can report the permission, and only when saveId stored it as true.
        return jurisdiction && (position == 3);
    }

    @Override
    public Observable<HouseHeXiaoBean> upData(final String remark, final String start, final String end) {
        // Customer records post the chosen houses' ids in a single request; ids stays null when no
        // house was picked.
        if (!isHouse()){
            String ids = null;
            if (!BaseUtils.isCollectionsEmpty(houseInfo)) {
                StringBuilder stringBuilder = new StringBuilder();
                for (BuyBean passengerListBean : houseInfo) {
                    stringBuilder.append(passengerListBean.getId());
                }
                ids = stringBuilder.toString();
            }
            return HttpFactory.hexiaoke(housID, status, ids, remark, start, end, isRent());
        } else {
            // House records need two calls: checkOwner fetches a bean for the record, then flatMap
            // fills it in and posts it through hexiaofang, so the second request runs only after
            // the first emits.
            return HttpFactory.checkOwner(housID).map(new Function<HouseHeXiaoBean, HouseHeXiaoBean>() {
                @Override
                public HouseHeXiaoBean apply(HouseHeXiaoBean houseHeXiaoBean) throws Exception {
                    return houseHeXiaoBean;
                }
            }).flatMap(new Function<HouseHeXiaoBean, ObservableSource<HouseHeXiaoBean>>() {
                @Override
                public ObservableSource<HouseHeXiaoBean> apply(HouseHeXiaoBean houseHeXiaoBean) throws Exception {
                    // updateOwner is 1 when isSame is true, which is also the field's default, and
                    // 0 otherwise.
                    if (houseHeXiaoBean.isSame) {
                        houseHeXiaoBean.updateOwner = 1;
                    } else {
                        houseHeXiaoBean.updateOwner = 0;
                    }
                    houseHeXiaoBean.status = status;
                    houseHeXiaoBean.remark = remark;
                    if (!isRent()) {
                        houseHeXiaoBean.type = 1;
                    } else {
                        houseHeXiaoBean.type = 2;
                    }
                    // Only the first chosen customer is used; HexiaoPresenter refuses selections
                    // of more than one before they reach here.
                    if (!BaseUtils.isCollectionsEmpty(passengerInfo)) {
                        houseHeXiaoBean.demandId = passengerInfo.get(0).getId();
                    }
                    houseHeXiaoBean.contract = new HouseHeXiaoBean.Contract(start, end);
                    return HttpFactory.hexiaofang(housID, houseHeXiaoBean);
                }
            });
        }

    }

    @Override
    public void saveId(String housId, int type, boolean jurisdiction) {
        this.housID = housId;
        stateType = type;
        this.jurisdiction = jurisdiction;
    }

    @Override
    public int getStateType() {
        return stateType;
    }


    // 0x40 flag: rent
    @Override
    public boolean isRent() {
        return (getStateType() & Param.TYPERENT) == Param.TYPERENT;
    }

    // 0x08 flag: house
    @Override
    public boolean isHouse() {
        return (getStateType() & Param.HOUSE) == Param.HOUSE;
    }

    @Override
    public void savePassengerInfor(List<PassengerListBean> passengerInfor) {
        this.passengerInfo = passengerInfor;
    }

    @Override
    public void saveHouseInfor(List<BuyBean> houseInfo) {
        this.houseInfo = houseInfo;
    }

    @Override
    public String getShowInfo() {
        // Shows the other side of the match: the first chosen house's estate name for customer
        // records, the first chosen customer's name for house records, or an empty string when
        // nothing is stored.
        StringBuilder stringBuilder = new StringBuilder();
        if (!isHouse()) {
            if (!BaseUtils.isCollectionsEmpty(houseInfo)) {
                stringBuilder.append(houseInfo.get(0).getProperty().getEstateName());
            }
        } else {
            if (!BaseUtils.isCollectionsEmpty(passengerInfo)) {
                stringBuilder.append(passengerInfo.get(0).getName());
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public boolean showTime(int postion) {
        // Position 3 shows the time fields for every record; position 4 shows them only for
        // houses.
        return postion == 3 || (postion == 4 && isHouse());
    }
}
