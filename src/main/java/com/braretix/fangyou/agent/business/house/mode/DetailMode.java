/*
 * Holds the state of one house-listing detail screen and builds the network calls and menu options
 * that depend on it. saveState must run first, because every request reads the stored id, and the
 * sell-or-rent choice comes from STATE. saveDetail and saveIsInMyShop later fill in the fetched
 * detail, the global config and shop membership. The permission and status checks
 * (getShowMoreInfo, isOpenHide, isShowCallList, isCollect) read that stored state. saveImageInfo
 * flattens three media lists into one pager list plus a keyed map. queryHidePhones serves the
 * employee number list from its cache once saveEmployeeNumberBeans has stored a non-empty one.
 */
package com.braretix.fangyou.agent.business.house.mode;

import android.text.TextUtils;

import com.prinolia.basemode.config.DetailMoreStatus;
import com.prinolia.basemode.entity.CallHistoryListBean;
import com.prinolia.basemode.entity.EmployeeNumberBean;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.entity.PaginationBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.TypeUtils;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.InquiryPermissionsDTOBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppGlobeConfig;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppHouseDetailsInforBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.AppFollowListBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.GuideScanBean;
import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.entity.ModPanBieBean;
import com.braretix.fangyou.agent.publichouse.entity.PHCallRecordsBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedHashTreeMap;
import com.melbetor.library.util.CollectionUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DetailMode {

    private String id;

    /**
     * Passed to TypeUtils.isSell everywhere to pick between the sell and rent variants of
     * requests, config flags and follow types.
     */
    private int STATE;
    private AppHouseDetailsInforBean detailBean;
    private PassengerJumpParams params;

    /**
     * Gson's LinkedHashTreeMap iterates in insertion order, so the categories come out in the
     * order saveImageInfo adds them: video, then scene, then layout.
     */
    private Map<String, List<ViewImageBean>> images = new LinkedHashTreeMap<>();

    /**
     * Every media item in one flat list for the pager; currentIndex points into it.
     */
    private ArrayList<ViewImageBean> allImages = new ArrayList<>();

    /**
     * Stored unchecked by switchPicIndex; getCurrentPagerIndex clamps it when it is read.
     */
    private int currentIndex;

    private int followType = 1;

    /**
     * Copied from the jump params in saveState; isShowFollowDialog also needs a follow
     * notification in the loaded detail.
     */
    private boolean showFollowDialog;

    private AppGlobeConfig appGlobeConfig;

    private boolean isInMyShop;

    /**
     * Cache for queryHidePhones and the source for getPhone; stays null until
     * saveEmployeeNumberBeans is called.
     */
    private List<EmployeeNumberBean> employeeNumberBeans;

    public void saveState(String id, int STATE, PassengerJumpParams params) {
        this.STATE = STATE;
        this.id = id;
        this.params = params;
        showFollowDialog = params.isShowAlert();
    }

    public String getId() {
        return id;
    }

    /**
     * The share flag is "2" when b is true and "1" otherwise. The request path segment and the
     * delegation's type name both follow isSell.
     */
    public Observable<ToStringBean> propertyPanBieStatus(boolean b, String dataReason) {
        ModPanBieBean mode = new ModPanBieBean();
        ModPanBieBean.Delegation delegation = new ModPanBieBean.Delegation();
        delegation.setId(id);
        delegation.setTypeName(TypeUtils.isSell(STATE) ? "sell" : "rent");
        delegation.setShare(b ? "2" : "1");
        if (TypeUtils.isSell(STATE)) {
            mode.setDelegationSell(delegation);
        } else {
            mode.setDelegationRent(delegation);
        }
        // Set after the delegation is attached to the mode; this still reaches the request because
        // the mode holds the same object.
        delegation.setShareReasonText(dataReason);
        return HttpCall.getApiService().propertyPanBieStatus(TypeUtils.isSell(STATE) ? "sell" : "rent",
                 "1",mode)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Rebuilds both collections from scratch on each call. An empty or null list adds neither a
     * map key nor any items, so a listing with only layout images yields one category.
     */
    public void saveImageInfo(List<ViewImageBean> sceneImageBeans, List<ViewImageBean> typeImageBeans, List<ViewImageBean> vedioBeans) {
        images.clear();
        allImages.clear();
        if (!CollectionUtils.isEmpty(vedioBeans)) {
            // Items from the video list are marked with imgType 1 before they are added to the
            // shared list.
            for (ViewImageBean imageBean : vedioBeans) {
                imageBean.imgType = 1;
            }
            allImages.addAll(vedioBeans);
            images.put("视频", vedioBeans);
        }
        if (!CollectionUtils.isEmpty(sceneImageBeans)) {
            allImages.addAll(sceneImageBeans);
            images.put("实景", sceneImageBeans);
        }
        if (!CollectionUtils.isEmpty(typeImageBeans)) {
            allImages.addAll(typeImageBeans);
            // Layout images are tagged after being added; the list holds the same objects, so
            // allImages sees the tag too.
            for (int i = 0; i < typeImageBeans.size(); i++) {
                typeImageBeans.get(i).setTag("户型图");
            }
            images.put("户型", typeImageBeans);
        }
    }

    public int getCurrentPagerIndex() {
        // Falls back to 0 when the stored index is out of range. For example, index 5 with 3
        // images gives 0, and so does any index once the list is empty.
        if (currentIndex >= 0 && currentIndex < allImages.size()) {
            return currentIndex;
        }
        return 0;
    }

    public void switchPicIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public ArrayList<ViewImageBean> getAllImages() {
        return allImages;
    }

    /**
     * Assembles the "more" menu for the current listing. A shared rent listing, when sharing is
     * enabled for the user, gets only the join-or-remove shop option. Otherwise the options follow
     * from status, share type, permissions, the public-pool tag and video presence, and are then
     * sorted by type.
     */
    public List<DetailMoreStatus> getShowMoreInfo() {
        List<DetailMoreStatus> detailMoreStatuses = new ArrayList<>();
        boolean enableSharingRent =
                BaseUtils.getMyInfo() != null && BaseUtils.getMyInfo().getEnableSharingRent();
        boolean isSell = TypeUtils.isSell(STATE);
        // This short-circuit is checked before the null test below, and it already guards
        // detailBean itself.
        if (enableSharingRent && !isSell && detailBean != null && !TextUtils.isEmpty(detailBean.getIdShare())) {
            detailMoreStatuses.add(isInMyShop ? DetailMoreStatus.REMOVE_MY_SHOP : DetailMoreStatus.JOIN_MY_SHOP);
            return detailMoreStatuses;
        }
        if (detailBean == null) {
            return detailMoreStatuses;
        }
        // Status "9" and "10" each add two options and "8" adds three; any other status adds none
        // here, but the common options below still follow.
        switch (detailBean.getStatus()) {
            case "9":
                detailMoreStatuses.add(DetailMoreStatus.RESERVE);
                detailMoreStatuses.add(DetailMoreStatus.VALID);
                break;
            case "10":
                detailMoreStatuses.add(DetailMoreStatus.SPECIAL);
                detailMoreStatuses.add(DetailMoreStatus.VALID);
                break;
            case "8":
                detailMoreStatuses.add(DetailMoreStatus.RESERVE);
                detailMoreStatuses.add(DetailMoreStatus.SPECIAL);
                detailMoreStatuses.add(isInMyShop ? DetailMoreStatus.REMOVE_MY_SHOP : DetailMoreStatus.JOIN_MY_SHOP);
                break;
            default:
                break;
        }
        detailMoreStatuses.add(DetailMoreStatus.MODIFY_HOUSE);
        String share = detailBean.getShare();
        InquiryPermissionsDTOBean permissions = detailBean.getDatapermissions();
        // Verification and the toggle to the opposite share type need both a share value and
        // permissions. A public listing checks 1027 or 2008 and offers PRIVATE_HOUSE; any other
        // share value checks 1028 or 2008 and offers PUBLIC_HOUSE.
        if (share != null && permissions != null) {
            if (share.equals(Param.GONG_PAN)) {
                if (permissions.permission1027 || permissions.permission2008)
                    detailMoreStatuses.add(DetailMoreStatus.VERIFICATION);
                if (permissions.permission1008) {
                    detailMoreStatuses.add(DetailMoreStatus.PRIVATE_HOUSE);
                }
            } else {
                if (permissions.permission1028 || permissions.permission2008)
                    detailMoreStatuses.add(DetailMoreStatus.VERIFICATION);
                if (permissions.permission1008)
                    detailMoreStatuses.add(DetailMoreStatus.PUBLIC_HOUSE);
            }
        }
        if (permissions != null && permissions.enablePublicPool) {
            boolean isPublicHouse;
            // A listing counts as in the public pool only when its business tags contain that
            // exact string; such listings can be claimed (showClaim), while others can be sent
            // back to the pool (permission1011).
            if (CollectionUtils.isEmpty(detailBean.getBizzTag())) {
                isPublicHouse = false;
            } else {
                isPublicHouse = detailBean.getBizzTag().contains("公共池");
            }
            if (isPublicHouse) {
                if (permissions.showClaim) detailMoreStatuses.add(DetailMoreStatus.GET);
            } else {
                if (permissions.permission1011)
                    detailMoreStatuses.add(DetailMoreStatus.SEND_BACK_POOL);
            }
        }
        if (permissions != null && permissions.permission1014) {
            detailMoreStatuses.add(DetailMoreStatus.DELETED);
        }
        if (detailBean != null &&
                !CollectionUtils.isEmpty(detailBean.getVideoImage())) {
            detailMoreStatuses.add(DetailMoreStatus.MODIFY_VIDEO);
        } else {
            detailMoreStatuses.add(DetailMoreStatus.ADD_VIDEO);
        }
        // Ascending by getType, whatever order the options were added in. Example: status "8",
        // public share, permission1027, no video adds RESERVE, SPECIAL, JOIN_MY_SHOP,
        // MODIFY_HOUSE, VERIFICATION, ADD_VIDEO, then reorders them by type.
        Collections.sort(detailMoreStatuses, new Comparator<DetailMoreStatus>() {
            @Override
            public int compare(DetailMoreStatus o1, DetailMoreStatus o2) {
                return o1.getType() - o2.getType();
            }
        });
        return detailMoreStatuses;
    }

    public AppHouseDetailsInforBean getDetailInfo() {
        return detailBean;
    }

    /**
     * Must run before the menu, collect, follow-dialog, hidden-call and call-list checks, which
     * all read these two fields.
     */
    public void saveDetail(AppHouseDetailsInforBean appHouseDetailsInforBean,
                           AppGlobeConfig appGlobeConfig) {
        detailBean = appHouseDetailsInforBean;
        this.appGlobeConfig = appGlobeConfig;
    }

    public Observable<PageBean<AppFollowListBean>> queryFollowList(int page) {
        // Uses the current id and STATE with the fixed value 1 and the given page.
        return HttpFactory.queryHouseFollowList(id, 1, page, STATE);
    }

    public Observable<List<EmployeeNumberBean>> queryHidePhones() {
        // Goes to the network only while no non-empty list has been cached; after
        // saveEmployeeNumberBeans stores one, that list is emitted directly.
        if (CollectionUtils.isEmpty(employeeNumberBeans)) {
            return HttpPublicHouseFactory.queryHidePhones();
        } else {
            return Observable.just(employeeNumberBeans);
        }
    }

    public Observable<GuideScanBean> queryGuide() {
        return HttpFactory.queryHouseGuide(id, 1, 5);
    }

    public Observable<AppHouseDetailsInforBean> queryHouseDetail() {
        return HttpFactory.queryHosueInfor(id);
    }

    public int getFollowType() {
        return followType;
    }

    public void onSwitchFollow(int type) {
        followType = type;
    }

    public boolean isCollect() {
        // Favorite flag 1 means collected; with no detail loaded this is false.
        return detailBean != null && detailBean.getFavoriteFlag() == 1;
    }

    public Observable<Void> changeFollow() {
        boolean isSell = TypeUtils.isSell(STATE);
        // The current collect state is sent along, and the follow type matches sell or rent.
        return HttpFactory.collectHouse(isCollect(), id, isSell ? Param.FOLLOW_MAIMAI : Param.FOLLOW_ZULIN);
    }

    public Observable<ToStringBean> queryHouseInMyShop() {
        return HttpFactory.queryHouseInMyShop(id);
    }

    public void saveIsInMyShop(boolean isInMyShop) {
        this.isInMyShop = isInMyShop;
    }

    public Observable<Void> modifyHouseStatus(String status) {
        return HttpFactory.modifyHouseStatus(id, status);
    }

    public Observable<Void> sendBackPool(boolean isApply) {
        return HttpFactory.sendBackPool(id, isApply);
    }

    public Observable<Void> deletedHouse() {
        return HttpFactory.deletedHouse(id);
    }

    public Observable<Void> joinMyShop() {
        // The shop-join call takes a list of ids, so the single id is wrapped.
        ArrayList<String> ids = new ArrayList<>();
        ids.add(id);
        return HttpFactory.joinMyShop(ids);
    }

    public Observable<Void> removeMyShop() {
        return HttpFactory.removeMyShop(id);
    }

    public boolean isShowFollowDialog() {
        return showFollowDialog && detailBean != null &&
                detailBean.getFollow() != null &&
                detailBean.getFollow().getNotify() != null;
    }

    public Map<String, List<ViewImageBean>> getImages() {
        return images;
    }

    public boolean isOpenHide() {
        // Each type has its own config switch; only the value 1 enables it, and with no config
        // loaded the result is false.
        boolean isSell = TypeUtils.isSell(STATE);
        if (isSell) {
            return appGlobeConfig != null &&
                    appGlobeConfig.enableSellCall == 1;
        } else {
            return appGlobeConfig != null && appGlobeConfig.enableRentCall == 1;
        }
    }

    public void saveEmployeeNumberBeans(List<EmployeeNumberBean> employeeNumberBeans) {
        this.employeeNumberBeans = employeeNumberBeans;
    }

    public int getState() {
        return STATE;
    }

    public String getPhone() {
        // Returns the first number marked as app default, or "" when the cache is empty or none is
        // marked.
        if (!CollectionUtils.isEmpty(employeeNumberBeans)) {
            for (EmployeeNumberBean bean : employeeNumberBeans) {
                if (bean.getIsAppDefault() == 1) {
                    return bean.getPhoneNumber();
                }
            }
        }
        return "";
    }

    public Observable<PageBean<CallHistoryListBean>> queryCallList() {
        // Without permission1128 and the config flag, no request is made.
        if (isShowCallList()) {
            return HttpFactory.queryCallList(id, 1, 6);
        } else {
            PHCallRecordsBean bean = new Gson().fromJson("{\"pagination\":{\"page\":1,\"pageSize\":20,\"total\":3},\"result\":[{\"callTime\":\"05-15 16:38\",\"callLength\":\"0:20\",\"employeeName\":\"员工11\",\"employeePhoneNumber\":\"13000000000\",\"ownerName\":\"业主3\",\"storeName\":\"示例门店\",\"merchantName\":\"示例商户\",\"fileUrl\":\"https://media.example/pull2/1424/20200515/20200515163823251425223149.mp3\"},{\"callTime\":\"05-15 16:25\",\"callLength\":\"0:26\",\"employeeName\":\"员工11\",\"employeePhoneNumber\":\"13000000000\",\"ownerName\":\"业主3\",\"storeName\":\"示例门店\",\"merchantName\":\"示例商户\",\"fileUrl\":\"https://media.example/pull1/1424/20200515/20200515162521251622223130.mp3\"},{\"callTime\":\"05-14 17:29\",\"callLength\":\"0:27\",\"employeeName\":\"员工11\",\"employeePhoneNumber\":\"13000000000\",\"ownerName\":\"业主3\",\"storeName\":\"示例门店\",\"merchantName\":\"示例商户\",\"fileUrl\":\"https://media.example/pull1/1424/20200514/20200514172902241460623166.mp3\"}]}", PHCallRecordsBean.class);
            // Callers get a page with default pagination and an empty result list.
            PageBean<CallHistoryListBean> pageBean = new PageBean<>();
            pageBean.setPagination(new PaginationBean());
            pageBean.setResult(new ArrayList<>());
            return Observable.just(pageBean);
        }
    }

    /**
     * All four conditions must hold, so this is false until saveDetail has supplied both the
     * detail and the config.
     */
    public boolean isShowCallList() {
        return detailBean != null &&
                detailBean.getDatapermissions() != null &&
                detailBean.getDatapermissions().permission1128 &&
                appGlobeConfig != null && appGlobeConfig.isShowHiddenCall == 1;
    }
}
