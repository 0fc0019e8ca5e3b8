/*
 * Declares what the house detail screen must provide. The first group sets up the UI from a house
 * id, a SharingDetailBean and a PublicHouseConfigInfor, and shows menus, share dialogs, alerts and
 * call records. The second group navigates with house and guest ids or
 * PublicHouseFollowAddTranParams. The third reports results back through refresh and follow
 * callbacks. Several alerts take a canCall flag, so the implementer decides per call whether
 * dialing is offered.
 */
package com.braretix.fangyou.agent.publichouse.control;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.config.DetailMoreStatus;
import com.prinolia.basemode.entity.CallHistoryListBean;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.puzzle.ShareInfoReq;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseFollowAddTranParams;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.SharingLookListBean;
import com.braretix.fangyou.agent.publichouse.entity.WantedBean;
import com.braretix.fangyou.agent.publichouse.model.entity.RoleBean;

import java.util.List;

public interface IPHDetailView {
    /**
     * The showScanVisit flag is passed in with the config, so the implementation receives it ready
     * to use.
     */
    void initUi(String houseId, SharingDetailBean data, PublicHouseConfigInfor config, boolean showScanVisit);
    void showMenu(List<DetailMoreStatus> menus);
    /**
     * 显示分享的弹窗
     */
    void showShareDialog(ShareInfoReq shareInfoReq);
    void openEye(String houseId);
    void showAlert(boolean canCall);
    void initCallRecord(List<CallHistoryListBean> data, String name, String phone);
    /**
     * Same canCall flag as showAlert, plus the house id the alert refers to.
     */
    void showHeAlert(boolean canCall, String houseId);

    void showHouseError(String msg);
    void showErrorAlert(String msg);
    /**
     * 点击假删除
     */
    void dealDeletedHouse(String msg);
    void call(String phone);

    void jump2DaiKan(String guestId, String houseId);

    void jump2Follow(PublicHouseFollowAddTranParams tranParams);

    /**
     * Receives the caller's BaseControl.TaskListener so the view can run further tasks against it.
     */
    void initOther(BaseControl.TaskListener taskListener);

    void checkEvaluationReport(int type);

    void initMore(boolean canHide);

    void initButton(boolean canModify);

    void setWantedUI(WantedBean data);

    void isRefresh(Boolean refresh);
    /**
     * 修改成功之后刷新列表
     * @param houseId
     * @param position
     * @param allLookBean
     * @param houseInfor
     */
    void isXuiGaiRefreshList(String houseId, int position, SharingLookListBean allLookBean, SharingDetailBean houseInfor);

    /**
     * Carries the RoleBean and name with an int maskType and two separate flags, canCall and
     * canDial.
     */
    void callPhoneGuiShuRen(RoleBean data, String name, int maskType, boolean canCall, boolean canDial);

    /**
     * Takes the follow parameters and the phone number together, unlike call, which takes only the
     * number.
     */
    void callAndFollow(PublicHouseFollowAddTranParams tranParams, String phone);

    void showHouseOwnerPhoneDialog(String name, List<OwnersBean> ownersBeanList);

    /**
     * Same signature as followCallback in IPHDetailUserView: addOk and call flags.
     */
    void followCallback(boolean addOk, boolean call);

    void popLuRuGenJin();

    void showAddressAlert(boolean canCall);

    void toCheckHouseListAct(String houseId);
}
