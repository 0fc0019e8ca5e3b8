/*
 * Declares the callbacks a house detail user screen implements. It has argument-free popup hooks,
 * phone and scan navigation, toFollowAct keyed by an int type, and callbacks that hand over
 * permission data, customer data, tags and follow results.
 */
package com.braretix.fangyou.agent.publichouse.control;

import com.braretix.fangyou.agent.publichouse.entity.PHInquiriesOwnerBean;
import com.braretix.fangyou.agent.publichouse.entity.PHKePermissionBean;

import java.util.List;

public interface IPHDetailUserView {

    void callPhoneGuiShuRen();

    /**
     * Takes the same boolean[] btnType parameter as getPopShow, alongside the permission bean and
     * one of its ConfigDataDTOBean entries.
     */
    void getClickMoreBack(PHKePermissionBean permissionList, PHKePermissionBean.ConfigDataDTOBean configDataDTOBean, boolean[] btnType);

    void getPopShow(boolean[] btnType);

    void clickLianXiKeHuBack(PHInquiriesOwnerBean customer, List<String> houseStatus, String packageId);

    void getTag(List<String> data);

    void popGengGaiGongGongChi();

    void popTuiHuiGongGongChi();

    void popLinQu();

    void popHeXiao();

    void popXiuGaiKeYuan();

    void popDeltet();

    void popLuRuGenJin();

    void popLuRuDaiKan();

    void toGuideScanAct();

    void showPhoneDialog();

    void showFollow(boolean show);



    void toFollowAct(int type);

    void followCallback(boolean addOk, boolean call) ;
}
