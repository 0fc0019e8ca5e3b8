/*
 * Methods a view implements so other code can hand it data and trigger its actions. Those starting
 * with pop take no arguments, while getClickMoreBack and getPopShow carry boolean arrays whose
 * meaning the caller sets.
 */
package com.braretix.fangyou.agent.business.user;

import com.braretix.fangyou.agent.business.addhouse.mode.bean.ke.KePermissionBean;
import com.braretix.fangyou.agent.entity.InquiriesOwner;

import java.util.List;

public interface IDetailUserView {

    void clickLianXiKeHuBack(InquiriesOwner owner, List<String> list, String parcelable);

    void callPhoneGuiShuRen();

    void toGuideScanAct();

    void toFollowAct(int customerId);

    void followCallback(boolean isFailure, boolean isSuccess);

    void getTag(List<String> list);

    void getClickMoreBack(KePermissionBean data, KePermissionBean.ConfigDataDTOBean configDataDTO, boolean[] booleans);

    void getPopShow(boolean[] showFollowGenJin);

    void popHeXiao();

    void popXiuGaiKeYuan();

    void popLinQu();

    void popDeltet();

    void popTuiHuiGongGongChi();

    void popGengGaiGongGongChi();

    void popLuRuDaiKan();

    void popLuRuGenJin();

}
