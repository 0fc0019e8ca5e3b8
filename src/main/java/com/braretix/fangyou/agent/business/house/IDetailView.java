/*
 * Declares the callbacks a house detail screen provides, so a caller can push loaded data into it
 * and ask it to show dialogs, menus and toasts, to place calls and to open image, video or report
 * screens. It has only abstract methods and holds no state.
 */
package com.braretix.fangyou.agent.business.house;

import com.prinolia.basemode.config.DetailMoreStatus;
import com.prinolia.basemode.entity.CallHistoryListBean;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.entity.PropertyDelegationsOwners;
import com.prinolia.basemode.entity.ViewImageBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppGlobeConfig;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppHouseDetailsInforBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.AppFollowListBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.GuideScanBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface IDetailView {
    void initCollect(boolean isFavorite);

    void initCallHistory(PageBean<CallHistoryListBean> callHistory);

    /**
     * The follow total comes as its own count, separate from the single page of follow items in
     * result.
     */
    void initFollowInfo(int followTotal, PageBean<AppFollowListBean> result);

    void initGuideInfo(GuideScanBean guideScanInfo);

    /**
     * Detail data, global config and the "more" menu entries come in one call; initDetailFail is
     * the matching failure callback.
     */
    void initDetail(AppHouseDetailsInforBean houseSourceBean,
                    AppGlobeConfig globeConfig, List<DetailMoreStatus> moreMenu);

    void initDetailFail();

    /**
     * moreSize comes alongside the chosen status, so the dialog can take the menu length into
     * account.
     */
    void showDialog(DetailMoreStatus status, int moreSize);

    /**
     * showIndex selects which entry of images is shown first.
     */
    void jump2ImagePre(ArrayList<ViewImageBean> images, int showIndex);

    void jump2Video(String videoId, int showIndex, ViewImageBean item);

    void call(String phone);

    void callWithFollow(int sourceType, String contactName, String contactPhone);

    /**
     * Images come grouped under string keys, and position sets the starting page.
     */
    void initPagerAdapter(Map<String, List<ViewImageBean>> data, int position);

    /**
     * The pop methods take no arguments, so the implementer must already hold whatever house state
     * each action needs.
     */
    void popXiuGaiFangYuan();

    void popDeltet();

    void popGaiYuDing();

    void popTuiHuiGongGongChi();

    void popHeXiaoFangYuan();

    void popLingQu();

    void popLuRuGenJin();

    void popAddShop();

    void popRemoveShop();

    void popGaiTeShu();

    void popGaiYouXiao();

    void popModSiPan();

    void popModGongPan();

    void showPanApprove(String type, boolean isThirdHouse);

    void showPanNoApprove(String type, boolean isThirdHouse);

    void checkEvaluationReport(int houseId);

    void finishError(String message);

    void showFollowDialog(AppFollowListBean followBean);

    void showSuccessToast();

    void showAlertToast(String message);

    void showHideErrorAlert(String gpHint0, String gpHint1);

    /**
     * One call carries the phone-visibility flag, the house id, two extra strings, the owners to
     * list and the delegation data.
     */
    void showPhoneOwnerDialog(boolean isShowPhone, int houseId, String stringExtra,
                              String strExtra, List<OwnersBean> showList, PropertyDelegationsOwners.ResultBean propertyDelegationData);

    void showMenuPop(List<DetailMoreStatus> moreStatus);

}
