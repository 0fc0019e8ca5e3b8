/*
 * Connects a house-detail view to a DetailFragmentMode, which the constructor creates. saveInfo
 * must run first: it stores the detail bean, state, id and config in the mode, and every later
 * call reads the mode's getters. The network actions (address lookup, share, cancel share, delete
 * follow) subscribe to observables from the mode through a NetObserver that wraps the caller's
 * TaskListener, and they update the view only in onNext. Cancel and share also change the stored
 * detail bean, so later mode reads see the new share fields. The click handlers pick a view
 * navigation from the mode's flags.
 */
package com.braretix.fangyou.agent.business.house.network;

import android.text.TextUtils;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ResUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppRoomInfor;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AddressBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppGlobeConfig;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppHouseDetailsInforBean;
import com.braretix.fangyou.agent.business.house.control.DetailFragmentControl;
import com.braretix.fangyou.agent.business.house.mode.DetailFragmentMode;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseShareBean;

import okhttp3.ResponseBody;

public class DetailFragmentPresenter implements DetailFragmentControl.IDetailFragmentPresenter {


    /**
     * Set only in the constructor and used with no null check, so a non-null view is expected for
     * the presenter's whole life.
     */
    DetailFragmentControl.IDetailFragmentView view;
    DetailFragmentControl.IDetailFragmentMode mode;

    public DetailFragmentPresenter( DetailFragmentControl.IDetailFragmentView view){
        this.view=view;
        mode=new DetailFragmentMode();
    }

    @Override
    public void saveInfo(int state, String id, AppHouseDetailsInforBean bean, AppGlobeConfig config) {
        // A null bean returns before the mode is updated, so the mode keeps whatever it held
        // before and the view is not touched.
        if(bean==null){
            return;
        }
        // This must come before every getter call below, because those getters read the state
        // stored here.
        mode.saveInfo(state,id,bean,config);
        AppRoomInfor infor=bean.getProperty();
        if(infor!=null) {
            // The estate name falls back to an empty string. The subtitle joins the delegation
            // number, two spaces, a fixed label and the create date by string concatenation, so a
            // null part prints as "null".
            view.initTitle(TextUtils.isEmpty(infor.getEstateName())?"":infor.getEstateName(), bean.getDelegationNo() + "  " +
                    "录入于" + bean.getCreateDate());
        }
        initLabel();
        view.initKeyInfo(mode.getKeyStatusName(),mode.isCanClickKey(),mode.isShare());
        // Each section's visibility flag is true only for a non-empty value, so for example an
        // empty address string is passed along with false.
        view.initEstateExecutionAddress(mode.getEstateExecutionAddress(),!TextUtils.isEmpty(mode.getEstateExecutionAddress()));
        view.iniAddress(bean.getDelegationAddress(),!TextUtils.isEmpty(bean.getDelegationAddress()));
        view.initPrice(mode.getPrice(),mode.getPriceDes(),bean.getPriceChange());
        view.initStyle(mode.getStyle(),mode.isShop(),mode.isShowStyle());
        // The area is formatted with the unit string only when a property exists; otherwise the
        // view gets null.
        if(infor!=null) {
            view.initBuilderArea(BCUtils.getStrR__(BCUtils.getStrUnit(infor.getBuildingArea(), ResUtils.getString(R.string.m))));
        }else{
            view.initBuilderArea(null);
        }
        view.initShareId(mode.getSharMsg(),mode.isShowShareMsg());
        view.initCanShare(mode.isShowShareRent(),mode.isShare());
        view.initPasenterZuShou(mode.isShowPassengerRentAndSell(),mode.isSell());
        view.initAdapter(mode.getAdapterList(),bean,mode.isShare());
        view.initTab(mode.isShowCallHistory());
    }

    @Override
    public void initLabel() {
        view.initLabel(mode.getLabel());
    }

    @Override
    public void queryAddress(BaseControl.TaskListener taskListener) {
        // On success the fetched address replaces the one set in saveInfo, with the same rule:
        // shown only when non-empty.
        mode.queryAddress().subscribe(new NetObserver<AddressBean>(taskListener){
            @Override
            public void onNext(AddressBean bean) {
                super.onNext(bean);
                view.iniAddress(bean.getAddress(),!TextUtils.isEmpty(bean.getAddress()));

            }
        });
    }

    @Override
    public void clickKey() {
        // A check-key type of 0 opens the key-info dialog for the current bean; any other value
        // opens the add-key screen for the stored id.
        if(mode.getCheckKeyType()==0){
            view.showKeyInfoDialog(mode.getDetailBean());
        }else{
            view.jump2AddKeyInfo(mode.getID());
        }
    }

    @Override
    public void clickShare() {
        // Already shared leads to the cancel prompt. Otherwise isUseSharingEstate chooses between
        // sharing directly and opening the share screen with the id.
        if(mode.isShare()) {
            view.cancelShare();
        }else{
            if(mode.isUseSharingEstate())
                view.shareRent2Public();
            else
                view.jump2SharePublic(mode.getID());
        }
    }

    @Override
    public void cancelShare(BaseControl.TaskListener taskListener) {
        mode.cancelShare().subscribe(new NetObserver<ToStringBean>(taskListener){
            @Override
            public void onNext(ToStringBean bean) {
                super.onNext(bean);
                // The bean's share id and share delegation number are cleared first, and only then
                // are the label and share sections rebuilt from the mode.
                AppHouseDetailsInforBean detailsInforBean=mode.getDetailBean();
                if(detailsInforBean!=null) {
                    detailsInforBean.setIdShare(null);
                    detailsInforBean.setDelegationNoShare(null);
                }
                initLabel();
                view.initCanShare(mode.isShowShareRent(),mode.isShare());
                view.initShareId(mode.getSharMsg(),mode.isShowShareMsg());
                view.cancelShareSuccess(mode.getID());
            }
        });
    }

    @Override
    public void shareHouse(BaseControl.TaskListener taskListener) {
        mode.shareHouse().subscribe(new NetObserver<PublicHouseShareBean>(taskListener){
            @Override
            public void onNext(PublicHouseShareBean bean) {
                super.onNext(bean);
                AppHouseDetailsInforBean detailsInforBean=mode.getDetailBean();
                if(detailsInforBean!=null) {
                    // Adding "" turns the share id into a string, so a null id would be stored as
                    // "null".
                    detailsInforBean.setIdShare(bean.getShareId() + "");
                }
                view.shareSuccess(bean,mode.getID());
            }
        });
    }

    @Override
    public void jump2HouseDetail() {
        // 32: rent listing, 64: sale listing
        int type=Param.TYPEBUY;
        if(mode.isSell()){
            type=Param.TYPERENT;
        }
        AppHouseDetailsInforBean bean=mode.getDetailBean();
        if(bean!=null&&bean.getProperty()!=null)
            view.jump2HouseDetail(type,bean);
    }

    @Override
    public void jump2CheckAllInfo() {
        // Passes whatever the mode holds, which can be null if saveInfo never stored a bean.
        view.jump2AllInfo(mode.getDetailBean(),mode.getState());
    }

    @Override
    public void jumpFollow(int type) {
        view.jump2Follow(type,mode.getID());
    }

    @Override
    public void jump2AllDaiKan() {
        view.jump2AllDaiKan(mode.getID());
    }

    @Override
    public void onJump2AllCallHistory() {
        view.onJump2AllCallHistory(mode.getID());
    }

    @Override
    public void callGuiShuRen() {
        // The phone stays null when the bean or its belonger is missing, and the view is still
        // called with that null.
        String phone=null;
        AppHouseDetailsInforBean bean=mode.getDetailBean();
        if(bean!=null&&bean.getBelongerVo()!=null){
            phone=bean.getBelongerVo().getPhone();
        }
        view.callGuiShuRen(phone);
    }

    @Override
    public void deletedFollowNotify(String id, BaseControl.TaskListener taskListener) {
        mode.deletedFollowNotify(id).subscribe(new NetObserver<ResponseBody>(taskListener){
            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                // After a successful delete, the follow section reloads for the follow type the
                // mode currently holds.
                view.upDataFollow(mode.getFollowType());
            }
        });
    }

    @Override
    public void switchFollowType(int state) {
        // Only changes the mode; the view is not refreshed here.
        mode.switchFollowType(state);
    }

}
