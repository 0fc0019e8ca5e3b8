/*
 * Holds the state of a shared-listing detail screen and works out what the screen shows from it.
 * saveInfo must set the listing id before the query methods run, since each passes that id to
 * HttpPublicHouseFactory or BaseHttpFactory and returns an Observable for the caller to subscribe
 * to. Results come back through saveDetailInfo, saveConfig and saveEmployeeNumberBeans. The menu,
 * share, follow and flag methods then read the saved detail bean.
 */
package com.braretix.fangyou.agent.publichouse.model;

import android.text.TextUtils;

import com.prinolia.basemode.config.DetailMoreStatus;
import com.prinolia.basemode.entity.EmployeeNumberBean;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.entity.PublicHouseQueryVirtualPhoneBean;
import com.prinolia.basemode.entity.SharingOwnerBean;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.puzzle.ShareInfoReq;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.KeyUtil;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseFollowAddTranParams;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.SharingLookListBean;
import com.braretix.fangyou.agent.publichouse.entity.WantedBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseFollowHouseDetailBean;
import com.braretix.fangyou.agent.publichouse.model.entity.RoleBean;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;
import com.google.gson.JsonObject;
import com.melbetor.library.util.CollectionUtils;
import com.melbetor.library.util.SharedPreferencesUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.ResponseBody;

public class PhDetailMode {
    private SharingDetailBean detailBean;
    private PublicHouseConfigInfor config;
    private String id;
    private boolean isFollow;
    private List<EmployeeNumberBean> employeeNumberBeans;
    /**
     * Fixed at construction: true only when the current user's info exists and its federal type is
     * 2, and false when that info is null.
     */
    private final boolean isBroker;

    public PhDetailMode(){
        MeInfoBean meInfoBean = BaseUtils.getMyInfo();
        isBroker=meInfoBean!=null? meInfoBean.getFederalType() == 2:false;
    }

    public void saveInfo(String id){
        this.id = id;
    }

    public Observable<JsonObject> queryAlert(){
        return HttpPublicHouseFactory.queryAlert(id);
    }

    public Observable<PageBean<PublicHouseFollowHouseDetailBean>> querySharingTraceList(int showValid){
        // Until saveDetailInfo runs, an empty property id is sent.
        return HttpPublicHouseFactory.queryFollow(1, 6, detailBean==null?"":detailBean.getPropertyId(), id, showValid);
    }

    public Observable<ResponseBody> queryDetailInfo(){
        return HttpPublicHouseFactory.sharingDelegationSell(id);
    }

    public Observable<PublicHouseConfigInfor> queryGlobalConfig(){
        return HttpPublicHouseFactory.queryGlobalConfig(false);
    }

    public Observable<WantedBean> queryWanted(){
        return HttpPublicHouseFactory.getWantedInfo(id);
    }


    public void saveConfig(PublicHouseConfigInfor config) {
        this.config = config;
    }


    public void saveDetailInfo(SharingDetailBean sharingDetailBean) {
        this.detailBean = sharingDetailBean;
    }

    public PublicHouseConfigInfor getConfigInfo() {
        return config;
    }

    public SharingDetailBean getDetailBean() {
        return detailBean;
    }

    public boolean isShowPhone(){
        // Shows the phone button by default until details are loaded, and afterwards only when the
        // flag is 1.
        return detailBean==null||detailBean.getShowPhoneButton()==1;
    }

    public Observable<ToStringBean> getSharingSellEstateInfo(){
        // Needs saveDetailInfo first, because a null detail bean is not handled here.
        return HttpPublicHouseFactory.sharingSellEstateInfo(detailBean.getEstateId());
    }

    public void switchFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public boolean isFollow() {
        return isFollow;
    }


    public void saveEmployeeNumberBeans(List<EmployeeNumberBean> employeeNumberBeans) {
        this.employeeNumberBeans = employeeNumberBeans;
    }

    public List<EmployeeNumberBean> getEmployeeNumberBeans() {
        return employeeNumberBeans;
    }

    public String getId() {
        return id;
    }

    public PublicHouseFollowAddTranParams getFollowParams() {
        // Counts as a pool listing when the tags contain either pool tag; needs a saved detail
        // bean.
        boolean isPool=detailBean.getTags()!=null&&(detailBean.getTags().contains("平台池")|| detailBean.getTags().contains("公司池"));

        PublicHouseFollowAddTranParams params = new PublicHouseFollowAddTranParams();
        params.setId(id);
        params.setCanBack(true);
        params.setPool(isPool);
        params.setShowAlert(showFollowAlert());
        return params;
    }

    /**
     * Decides whether adding a follow-up should warn first. A maintainer gets no warning without
     * details or belongers, or when a maintainer (else owner) role exists but they hold neither
     * owner nor maintainer right. Others are warned only with owner right 1 or the platform pool
     * tag: owner right 0 with only the company pool tag gives false.
     */
    private boolean showFollowAlert(){
        if(PHUtils.isMaintainer()){
            if(detailBean==null||detailBean.getBelongers()==null){
                return false;
            }
            RoleBean maintainerRole=detailBean.getBelongers().getMaintainer();
            RoleBean ownerRole=detailBean.getBelongers().getOwner();
            RoleBean  role =maintainerRole==null?ownerRole:maintainerRole;
            if(role!=null&&detailBean.getOwnerRight()!=1&&detailBean.getMaintainerRight()!=1){
                return false;
            }
        }else {
            // This branch reads detailBean without a null check, so details must be saved first.
            boolean needAlert;
            boolean isPool=detailBean.getTags()!=null&&detailBean.getTags().contains("平台池");
            needAlert=detailBean.getOwnerRight()==1||isPool;
            if(!needAlert){
                return false;
            }
        }

        return true;

    }

    /**
     * Builds the more-menu from the detail's rights; it is empty before details load, which also
     * makes hideMoreMenu true.
     */
    public List<DetailMoreStatus> getMenus() {
        List<DetailMoreStatus> menus = new ArrayList<>();

        if (null == detailBean) return menus;

        if (detailBean.getValidationRight() == 1) {
            menus.add(DetailMoreStatus.VERIFICATION);
        }


        if (detailBean.getIsSelf() == 0) {
            //他人房源
            menus.add(DetailMoreStatus.MODIFY_HOUSE);
        }else {
            // For the user's own listing under BCUtils.isDianMi(), editing is offered only to the
            // listed owner, matched against the stored employee id, or with prospect right, and
            // correction is never added.
            if (BCUtils.isDianMi()) {
                if(TextUtils.equals(detailBean.getOwnerId(), SharedPreferencesUtil.getString(Param.EMPLOYEEID,"")) ||
                        detailBean.getProspectRight()==1){
                    menus.add(DetailMoreStatus.MODIFY_HOUSE);
                }
            } else {
                menus.add(DetailMoreStatus.MODIFY_HOUSE);
                menus.add(DetailMoreStatus.CORRECTION);
            }
        }

        // Prospect right offers adding a video when none exists, otherwise editing it.
        if (detailBean.getProspectRight() == 1) {
            if (CollectionUtils.isEmpty(detailBean.getVideoImageList())) {
                menus.add(DetailMoreStatus.ADD_VIDEO);
            }else {
                menus.add(DetailMoreStatus.MODIFY_VIDEO);
            }
        }

        // Items are appended in rule order and then sorted ascending by getType, so the enum's
        // types decide the final order, not these checks.
        Collections.sort(menus, new Comparator<DetailMoreStatus>() {
            @Override
            public int compare(DetailMoreStatus o1, DetailMoreStatus o2) {
                return o1.getType() - o2.getType();
            }
        });
        return menus;
    }

    public ShareInfoReq getShareInfo() {
        ShareInfoReq shareInfoReq = new ShareInfoReq();
        // The payload is always marked as a sale, not a rental; without details only these two
        // flags are set.
        shareInfoReq.isGp = true;
        shareInfoReq.isRent = false;
        if (detailBean != null) {
            shareInfoReq.zhuangxiu = KeyUtil.mapDecorate.get(detailBean.getDecorate());
            shareInfoReq.kanfangshijian = detailBean.getSeeHousePoint();
            shareInfoReq.fangbennianxian = detailBean.getTagTwofiveyear();
            shareInfoReq.shifouweiyi = detailBean.getTagUnique();
            shareInfoReq.shifougongyou = detailBean.getIsShare();
            shareInfoReq.diyazhuagntai = detailBean.getIsMortgage();
            shareInfoReq.daikuanqingkuan = detailBean.getIsLoans();
            shareInfoReq.propertyId = detailBean.getId();
            shareInfoReq.price = detailBean.getPriceTotal();
            shareInfoReq.houseName = detailBean.getEstateName();
            shareInfoReq.area = detailBean.getBuildingArea();
            // The layout text joins the room, hall and toilet counts with their unit labels.
            shareInfoReq.room = BCUtils.getStrR__(detailBean.getRoomCount()) + "室" + BCUtils.getStrR__(detailBean.getHallCount()) + "厅" + BCUtils.getStrR__(detailBean.getToiletCount()) + "卫";

            List<String> houseImgs = new ArrayList<>();
            List<ViewImageBean> imgFlo = detailBean.getFloorImageList();
            List<ViewImageBean> imgs = detailBean.getViewImageList();

            shareInfoReq.imgFlo = imgFlo != null ? imgFlo.size() : 0;
            if (imgs != null) {
                for (ViewImageBean vi : imgs) {
                    // imgView counts living-room, bathroom and bedroom-tagged images: tags 客厅, 厨房
                    // and 主卧 add 2, since 厨房 matches none and 主卧 contains 卧.
                    if (TextUtils.equals(vi.getTag(), "客厅") || TextUtils.equals(vi.getTag(), "卫生间") || (vi.getTag() != null && vi.getTag().contains("卧"))) {
                        shareInfoReq.imgView++;
                    }
                    // Every view image URL is collected whatever its tag, followed by all floor
                    // image URLs.
                    houseImgs.add(vi.getUrl());
                }
            }

            if (imgFlo != null) {
                for (ViewImageBean vi : imgFlo) {
                    houseImgs.add(vi.getUrl());
                }
            }
            shareInfoReq.houseImgs = houseImgs;
        }
        return shareInfoReq;
    }

    public Observable<SharingOwnerBean> queryOwnerPhoneInfor() {
        return HttpPublicHouseFactory.queryOwnerPhoneInfor(id);
    }

    public Observable<PublicHouseQueryVirtualPhoneBean> queryVirtual(String ownerPhone, String mePhone) {
        return BaseHttpFactory.queryVirtual(id, ownerPhone, mePhone);
    }

    public Observable<SharingLookListBean> querySharingLookList() {
        return HttpPublicHouseFactory.sharingLookList(id, 6, 1);
    }

    public boolean hideMoreMenu() {
        // Rebuilds the whole menu list on each call.
        return CollectionUtils.isEmpty(getMenus());
    }

    //他盘，外链
    public boolean isLink(){
        // True for a listing not the user's own (isSelf 0), or for any listing when the user is a
        // broker; isOther stays false until details are saved.
        return isOther()||isBroker;
    }

    public boolean isOther() {
        return detailBean!=null&&detailBean.getIsSelf()==0;
    }
}
