/*
 * Fills the house detail fragment from a SharingDetailBean and handles its clicks. saveInfo stores
 * the id, detail and config in the mode, then pushes header, price, layout, area, address, key and
 * flag data to the view. It then fetches the global config and builds the list adapter only once
 * that config arrives. Address reveal, key clicks and navigation all read back what saveInfo
 * stored, so saveInfo must run first. queryHouseInfo returns without action when no detail is
 * stored.
 */
package com.braretix.fangyou.agent.publichouse.presenter;

import android.text.TextUtils;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.ResUtils;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseDetailFragmentControl;
import com.braretix.fangyou.agent.publichouse.entity.HPDetailKeyBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseQueryAddressBean;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.PublicHouseDetailFragmentMode;

public class PublicHouseDetailFragmentPresenter implements PublicHouseDetailFragmentControl.IPublicHouseDetailFragmentPresenter {

    PublicHouseDetailFragmentControl.IPublicHouseDetailFragmentView view;

    PublicHouseDetailFragmentControl.IPublicHouseDetailFragmentMode mode;

    public PublicHouseDetailFragmentPresenter(PublicHouseDetailFragmentControl.IPublicHouseDetailFragmentView view) {
        this.view = view;
        this.mode = new PublicHouseDetailFragmentMode();
    }

    @Override
    public void saveInfo(String id, SharingDetailBean detailBean, PublicHouseConfigInfor infor) {
        // The mode is filled first because every getter used below reads the state saved here.
        mode.saveInfo(id, detailBean, infor);

        view.initLabel(mode.getLabels());

        // A create time longer than 10 characters keeps only its first 10, so a 19-character value
        // is cut to 10. A null value is passed through string concatenation and appears as "null"
        // in the title.
        String time = detailBean.getCreateTime();
        if (!TextUtils.isEmpty(time) && time.length() > 10){
            time = time.substring(0, 10);
        }

        view.initTitle(detailBean.getEstateName(), detailBean.getSerialNumber() + "  录入于" + time);

        // An empty total shows a fixed resource string; otherwise the total gets a unit suffix and
        // is passed through BCUtils.getStrR__.
        String price = TextUtils.isEmpty(detailBean.getPriceTotal()) ? ResUtils.getString(R.string.zjdd) : BCUtils.getStrR__(BCUtils.getStrUnit(detailBean.getPriceTotal(), "万"));
        // The price change value goes to the view as-is, alongside the price text.
        int asc = detailBean.getPriceChange();

        view.initPrice(price, asc);

        // The room, hall and toilet counts each pass through getStrR__ and are joined with fixed
        // unit characters.
        String type = BCUtils.getStrR__(detailBean.getRoomCount()) + "室" + BCUtils.getStrR__(detailBean.getHallCount()) + "厅" + BCUtils.getStrR__(detailBean.getToiletCount()) + "卫";
        view.initType(type);

        view.builderArea(BCUtils.getStrR__(BCUtils.getStrUnit(detailBean.getBuildingArea(), ResUtils.getString(R.string.m))));

        view.initAddress(detailBean.getAddress());

        view.initKeyInfo(mode.getKeyStatusInfo(), mode.isCanAddOrModifyKey());

        view.initHouseAddress(mode.isShowHouseInfo(), mode.isInactiveHouseInfo(), mode.getHouseInfo());

        view.initXuanShang();

        view.initPhoneRecord(mode.isShowPhoneRecord());

        view.initPHLink(mode.isShowLink());

        view.initLinkInfo(detailBean.getBrokerName(), detailBean.getShriangRoomCount());

        view.initBrokerage(mode.getBrokerInfos());

        // The adapter is built only in onNext, so it is not built if the config request fails.
        // canAddBelongerPhone is true only when belongerNumber is exactly 1.
        HttpPublicHouseFactory.queryGlobalConfig(false).subscribe(new NetObserver<PublicHouseConfigInfor>(null) {
            @Override
            public void onNext(PublicHouseConfigInfor publicHouseConfigInfor) {
                super.onNext(publicHouseConfigInfor);
                boolean canAddBelongerPhone = publicHouseConfigInfor.getBelongerNumber() == 1;

                view.initAdapter(mode.getList(), detailBean, canAddBelongerPhone, mode.hideErrorCorrect());
            }
        });
    }

    @Override
    public void queryHouseInfo(BaseControl.TaskListener listener) {
        SharingDetailBean detailBean  = mode.getDetailBean();
        if (detailBean == null) return;
        // In the isZhi case, a house with inactive equal to 1 gets an address alert instead of a
        // query. Otherwise both branches run the same query and show the returned address.
        if (mode.isZhi()) {
            if (detailBean.getInactive() != 1) {
                mode.queryHouseInfo().subscribe(new NetObserver<PublicHouseQueryAddressBean>(listener) {
                    @Override
                    public void onNext(PublicHouseQueryAddressBean publicHouseQueryAddressBean) {
                        super.onNext(publicHouseQueryAddressBean);
                        view.openEye(publicHouseQueryAddressBean.getAddress());
                    }
                });
            } else {
                view.showAddressAlert(true);
            }
        } else {
            mode.queryHouseInfo().subscribe(new NetObserver<PublicHouseQueryAddressBean>(listener) {
                @Override
                public void onNext(PublicHouseQueryAddressBean publicHouseQueryAddressBean) {
                    super.onNext(publicHouseQueryAddressBean);
                    view.openEye(publicHouseQueryAddressBean.getAddress());
                }
            });
        }
    }

    @Override
    public void saveKeyInfo(HPDetailKeyBean info) {
        mode.saveKeyInfo(info);
        view.initKeyInfo(mode.getKeyStatusInfo(), mode.isCanAddOrModifyKey());
    }

    @Override
    public void onClickKeyInfo() {
        // Status 0 jumps to the add screen only if adding is allowed. Any other status requires
        // modify permission: status 1 shows an info dialog, and every other status goes straight
        // to the modify screen.
        int keyStatus = mode.getKeyStatus();

        if (keyStatus == 0) {
            if (mode.isCanAdd()) {
                view.jump2AddKeyInfo(mode.getId());
            }
        } else {
            if (mode.isCanModify()) {
                if (keyStatus == 1) {
                    String keysUse = "无钥匙";
                    // The fixed default text remains if the lookup throws.
                    try {
                        keysUse = KeysDB.getKeysValue("钥匙状态", keyStatus, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String keyStore = "";
                    // The store name and key number stay empty when the key info or its key is
                    // missing.
                    if (mode.getKeyInfo() != null && mode.getKeyInfo().getKey() != null){
                        keyStore = mode.getKeyInfo().getKey().getStoreName();
                    }

                    String keyNo = "";
                    if (mode.getKeyInfo() != null && mode.getKeyInfo().getKey() != null){
                        keyNo = mode.getKeyInfo().getKey().getKeyNo();
                    }
                    view.showKeyInfoDialog(keysUse, keyStore, keyNo);

                } else {
                    jump2ModifyKey();
                }
            }
        }
    }

    @Override
    public void jump2ModifyKey() {
        view.jump2ModifyKey(mode.getId(), mode.getKeyInfo());
    }

    @Override
    public void jump2AllDaiKan() {
        view.jump2AllDaiKan(mode.getId());
    }

    @Override
    public void onAllFollowClick(int followRecordCount) {
        SharingDetailBean detailBean = mode.getDetailBean();
        if (detailBean != null){
            // The final argument is true only when traceRight is 0; nothing happens without a
            // stored detail.
            view.jump2AllFollow(followRecordCount, detailBean, mode.getId(), mode.hideErrorCorrect(), detailBean.getTraceRight() == 0);
        }
    }

    @Override
    public void jump2OtherHouse() {
        view.jump2OtherHouse(mode.getId(), mode.getDetailBean());
    }
}
