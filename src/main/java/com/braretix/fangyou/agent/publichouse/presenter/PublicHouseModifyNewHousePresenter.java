/*
 * Loads a shared house listing into an edit screen and submits the user's changes. initDate takes
 * the server's detail bean and runs dealRight first to work out what the current user may change.
 * It then turns the bean into three shapes: an editable request bean kept in the mode, a display
 * bean, and a list of image entries for the view. The mode also keeps the property id and, when
 * contacts are shown, the fetched owner contacts. clickFinish depends on that saved state, so
 * initDate must run first or the submit stops with a parameter error. On submit, the view's edited
 * bean is compared against the saved original and the saved contacts before it is sent.
 */
package com.braretix.fangyou.agent.publichouse.presenter;

import android.net.Uri;
import android.text.TextUtils;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.entity.SharingOwnerBean;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ResUtils;
import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseModifyHouseControlNew;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseModifyPermissionParams;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBeanNew;
import com.braretix.fangyou.agent.publichouse.model.PublicHouseModifyHouseModeNew;
import com.braretix.fangyou.agent.publichouse.model.entity.BelongersBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseHouseImageInforBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseModifyHouseBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.braretix.fangyou.agent.publichouse.model.entity.RoleBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only the view it drives and a mode it creates itself, so any state that must last from
 * initDate to clickFinish is stored in the mode.
 */
public class PublicHouseModifyNewHousePresenter implements PublicHouseModifyHouseControlNew.IModifyHousePresenterNew {

    PublicHouseModifyHouseControlNew.IModifyHouseView view;
    PublicHouseModifyHouseControlNew.IModifyHouseModeNew mode;

    /**
     * Each presenter builds its own PublicHouseModifyHouseModeNew, so the saved details belong to
     * this presenter instance.
     */
    public PublicHouseModifyNewHousePresenter(PublicHouseModifyHouseControlNew.IModifyHouseView view) {
        this.view = view;
        mode = new PublicHouseModifyHouseModeNew();
    }

    @Override
    public void initDate(SharingDetailBeanNew bean, BaseControl.TaskListener listener) {

        // On a null bean nothing is saved in the mode and the view only gets the parameter error.
        if (bean == null) {
            view.showParamError();
            return;
        }

        // The price can be edited only when changePriceRight is exactly 1.
        view.initPrice(bean.getPriceTotal(), bean.getChangePriceRight() == 1);

        PublicHouseModifyPermissionParams modifyPermissionParams = dealRight(bean);

        //转换信息
        PublicHouseModifyHouseBean houseDetailInfor = getPassengerInforBeans(bean);
        HouseInforBean houseInfor = getHouseInfor(bean);
        houseInfor.ownerRight = bean.getOwnerRight();
        List<ImageInforBean> imageInfor = getImageInfor(bean);
        //保存

        mode.saveHouseDetailInfor(houseDetailInfor);
        // This is the listing's id, the same value getPassengerInforBeans puts into delegationId,
        // not getPropertyId.
        mode.savePropertyId(bean.getId());
        // For non-secretary users, contacts are fetched only when ownerRight is 1. The saved list
        // is what clickFinish later compares the edited contacts against.
        if (modifyPermissionParams.isShowContact()) {
            mode.queryContact().subscribe(new NetObserver<List<SharingOwnerBean.OwnersBean>>(null) {
                @Override
                public void onNext(List<SharingOwnerBean.OwnersBean> ownersBeans) {
                    super.onNext(ownersBeans);
                    mode.saveContacts(ownersBeans);
                    view.showContact(ownersBeans);
                }
            });
        }
        boolean hxEnable = modifyPermissionParams.isHuxing();

        // Floor-plan editing follows the huxing permission from dealRight.
        houseInfor.iscanmodifyhuxing = hxEnable;


        //展示户型信息
        view.showHouseDetailInfor(houseInfor, houseDetailInfor, imageInfor, false);
        //配置修改权限
        view.configPermission(modifyPermissionParams);

    }



    /**
     * Puts house photos first and floor plans after them. For example, 3 view images and 2 floor
     * images give 5 entries in that order. Every entry's progress is preset to 100, and its uri is
     * parsed from the same url as pathUrl.
     */
    private List<ImageInforBean> getImageInfor(SharingDetailBeanNew bean) {
        List<ImageInforBean> imageInforBeans = new ArrayList<>();
        //户型图
        List<ViewImageBean> floorImageList = bean.getFloorImageList();

        //房源图片
        List<ViewImageBean> viewImageList = bean.getViewImageList();

        if (!BaseUtils.isCollectionsEmpty(viewImageList)) {
            for (int i = 0; i < viewImageList.size(); i++) {
                ViewImageBean viewImageBean = viewImageList.get(i);
                ImageInforBean imageInforBean = new ImageInforBean();
                // Only the first house photo can be flagged as cover, and only when coverType
                // equals Param.CoverViewImage, ignoring case.
                if (i == 0) {
                    imageInforBean.setCover(Param.CoverViewImage.equalsIgnoreCase(bean.getCoverType()));
                }
                imageInforBean.setId(viewImageBean.getId());
                imageInforBean.setLable(viewImageBean.getTag());
                imageInforBean.setPathUrl(viewImageBean.getUrl());
                imageInforBean.setProgress(100);
                imageInforBean.setUri(Uri.parse(viewImageBean.getUrl()));
                imageInforBeans.add(imageInforBean);
            }
        }
        if (!BaseUtils.isCollectionsEmpty(floorImageList)) {
            for (int i = 0; i < floorImageList.size(); i++) {
                ViewImageBean viewImageBean = floorImageList.get(i);
                String tag = viewImageBean.getTag();
                // A floor plan with an empty tag is labelled with the floor-plan string resource.
                if (TextUtils.isEmpty(tag)) {
                    tag = ResUtils.getString(R.string.huxingtu);
                }


                ImageInforBean imageInforBean = new ImageInforBean();
                imageInforBean.setId(viewImageBean.getId());
                imageInforBean.setLable(tag);
                imageInforBean.setPathUrl(viewImageBean.getUrl());
                imageInforBean.setProgress(100);
                imageInforBean.setUri(Uri.parse(viewImageBean.getUrl()));

                imageInforBeans.add(imageInforBean);
            }
        }

        return imageInforBeans;
    }

    /**
     * Builds the request bean that clickFinish compares edits against. Numeric fields are turned
     * into text by concatenation, so a room count of 3 becomes "3". Its image list puts floor
     * plans first, the reverse of getImageInfor, and it stays null when both source lists are
     * empty.
     */
    private PublicHouseModifyHouseBean getPassengerInforBeans(SharingDetailBeanNew sharingDetailBeanNew) {
        PublicHouseModifyHouseBean infor = new PublicHouseModifyHouseBean();
        infor.setId(sharingDetailBeanNew.getId());
        // The delegation id and property id live in the owner-modify sub-object; clickFinish
        // copies these two back into the edited bean before sending.
        infor.getAppOwnerModify().setDelegationId(sharingDetailBeanNew.getId());
        infor.getAppOwnerModify().setPropertyId(sharingDetailBeanNew.getPropertyId());

        infor.setPriceTotal(sharingDetailBeanNew.getPriceTotal());
        infor.setRoomCount("" + sharingDetailBeanNew.getRoomCount());

        infor.setHallCount("" + sharingDetailBeanNew.getHallCount());
        infor.setToiletCount("" + sharingDetailBeanNew.getToiletCount());
        infor.setOrientation("" + sharingDetailBeanNew.getOrientation());
        infor.setRightType("" + sharingDetailBeanNew.getRightType());
        infor.setBuildingArea(sharingDetailBeanNew.getBuildingArea());
        infor.setUsableArea("" + sharingDetailBeanNew.getUsableArea());
        infor.setInnerArea("" + sharingDetailBeanNew.getInnerArea());
        infor.setHeatingType("" + sharingDetailBeanNew.getHeatingType());
        infor.setTagElevtor("" + sharingDetailBeanNew.getTagElevtor());
        infor.setInnerArea("" + sharingDetailBeanNew.getInnerArea());
        infor.setDecorate("" + sharingDetailBeanNew.getDecorate());
        infor.setPropertyStatus("" + sharingDetailBeanNew.getPropertyStatus());
        infor.setCompletionTime(sharingDetailBeanNew.getCompletionTime());
        infor.setRightLimit("" + sharingDetailBeanNew.getRightLimit());
        infor.setRemark(sharingDetailBeanNew.getRemark());
        infor.setLevel("" + sharingDetailBeanNew.getLevel());
        infor.setSeeHousePoint("" + sharingDetailBeanNew.getSeeHousePoint());
        infor.setDelegateType("" + sharingDetailBeanNew.getDelegateType());
        infor.setDelegateSource("" + sharingDetailBeanNew.getDelegateSource());
        //图片
        List<PublicHouseHouseImageInforBean> imageInforBeans = null;
        List<ViewImageBean> floorImageList = sharingDetailBeanNew.getFloorImageList();
        List<ViewImageBean> viewImageList = sharingDetailBeanNew.getViewImageList();
        if (!BaseUtils.isCollectionsEmpty(floorImageList)) {
            imageInforBeans = new ArrayList<>();
            for (int i = 0; i < floorImageList.size(); i++) {
                ViewImageBean tempBean = floorImageList.get(i);
                String tag = tempBean.getTag();
                if (TextUtils.isEmpty(tag)) {
                    tag = ResUtils.getString(R.string.huxingtu);
                }
                PublicHouseHouseImageInforBean inforBean = new PublicHouseHouseImageInforBean(tempBean.getId(), tag);

                imageInforBeans.add(inforBean);
            }
        }

        if (!BaseUtils.isCollectionsEmpty(viewImageList)) {
            if (imageInforBeans == null) {
                imageInforBeans = new ArrayList<>();
            }
            for (int i = 0; i < viewImageList.size(); i++) {
                ViewImageBean tempBean = viewImageList.get(i);
                // House-photo tags are passed through as they are, with no fallback label.
                PublicHouseHouseImageInforBean inforBean = new PublicHouseHouseImageInforBean(tempBean.getId(), tempBean.getTag());
                imageInforBeans.add(inforBean);
            }
        }
        infor.setAppImageList(imageInforBeans);
        return infor;

    }

    /**
     * Builds the display bean for the view. Most values are copied across or turned into text, and
     * some source values fill two fields: decorate fills both decorate and decoration, and
     * delegateSource fills both delegateSource and delegate_source.
     */
    private HouseInforBean getHouseInfor(SharingDetailBeanNew bean) {
        HouseInforBean houseInforBean = new HouseInforBean();
        houseInforBean.prospectRight = bean.getProspectRight();
        houseInforBean.priceTotal = bean.getPriceTotal();
        houseInforBean.priceType = bean.getPriceType();
        houseInforBean.propertyType = "" + bean.getPropertyType();
        houseInforBean.orientation = "" + bean.getOrientation();
        houseInforBean.rightType = "" + bean.getRightType();
        houseInforBean.rightLimit = "" + bean.getRightLimit();
        houseInforBean.decorate = "" + bean.getDecorate();
        houseInforBean.buildingArea = bean.getBuildingArea();
        houseInforBean.buildingType = "" + bean.getBuildingType();
        houseInforBean.usableArea = bean.getUsableArea();
        houseInforBean.delegateSource = "" + bean.getDelegateSource();

        houseInforBean.decoration = "" + bean.getDecorate();
        houseInforBean.propertyStatus = "" + bean.getPropertyStatus();
        // A completion time of "0" leaves completionTime at its default; any other value is copied
        // across.
        if (!TextUtils.equals(bean.getCompletionTime(), "0")) {
            houseInforBean.completionTime = bean.getCompletionTime();
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.delete(0, stringBuilder.length());
        // Joins the room, hall and toilet counts with their unit characters. For example, counts
        // 3, 2 and 1 give "3室2厅1卫".
        houseInforBean.style = stringBuilder.append(TextUtils.isEmpty(bean.getRoomCount() + "") ? 0 : bean.getRoomCount()).append("室")
                .append(TextUtils.isEmpty(bean.getHallCount() + "") ? 0 : bean.getHallCount()).append("厅")
                .append(TextUtils.isEmpty(bean.getToiletCount() + "") ? 0 : bean.getToiletCount()).append("卫")
                .toString().trim();

        houseInforBean.level = bean.getLevel() + "";
        houseInforBean.tagSchool = bean.getTagSchool() + "";
        houseInforBean.tagElevtor = bean.getTagElevtor() + "";
        houseInforBean.tagSubway = bean.getTagSubway() + "";
        houseInforBean.delegate_source = bean.getDelegateSource() + "";
        houseInforBean.delegateType = bean.getDelegateType() + "";
        houseInforBean.rentType = bean.getRentType() + "";
        houseInforBean.seeHousePoint = bean.getSeeHousePoint() + "";
        houseInforBean.remark = bean.getRemark();
        houseInforBean.timeLimit = bean.getTimeLimit() + "";
        houseInforBean.tenantType = bean.getTenantType() + "";
        houseInforBean.tenantCount = bean.getTenantCount() + "";
        houseInforBean.complement = bean.getComplement();
        houseInforBean.delegationDate = bean.getDelegationDate();
        houseInforBean.paymentType = bean.getPaymentType() + "";
        houseInforBean.depositType = bean.getDepositType() + "";
        houseInforBean.innerArea = bean.getInnerArea() + "";
        return houseInforBean;
    }


    @Override
    public void queryAddress(BaseControl.TaskListener listener) {
        // On success the address string is shown. On failure the base error handling runs first,
        // then the view receives the literal "error".
        mode.queryAddress().subscribe(new NetObserver<String>(listener) {
            @Override
            public void onNext(String str) {
                super.onNext(str);
                view.showAddress(str);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showAddress("error");
            }
        });

    }

    @Override
    public void queryContact(BaseControl.TaskListener listener) {
        // The result goes only to the NetObserver base handling with the caller's listener; it is
        // neither saved nor passed to the view here.
        mode.queryContact().subscribe(new NetObserver<List<SharingOwnerBean.OwnersBean>>(listener) {
            @Override
            public void onNext(List<SharingOwnerBean.OwnersBean> ownersBeans) {
                super.onNext(ownersBeans);
            }
        });
    }

    @Override
    public void clickFinish(BaseControl.TaskListener listener) {
        // The view's edited bean is what gets sent; the saved original from initDate serves only
        // as the reference for the comparison.
        PublicHouseModifyHouseBean passengerInfor = view.getHouseInfro();

        PublicHouseModifyHouseBean houseDetailInfor = mode.getHouseDetailInfor();
        if (houseDetailInfor == null) {
            view.showParamError();
            return;
        }

        //比较
        passengerInfor.compare(houseDetailInfor);
        // An empty image list is sent as null, the same form getPassengerInforBeans uses when
        // there are no images.
        if (passengerInfor.getAppImageList() != null && passengerInfor.getAppImageList().size() == 0) {
            passengerInfor.setAppImageList(null);
        }
        // complement is added to the field list whenever it has any entries, whatever the
        // comparison found.
        if (passengerInfor.complement != null && passengerInfor.complement.size() > 0) {
            passengerInfor.fields.add("complement");
        }

        // Both ids are taken from the saved original, so the request targets the listing loaded in
        // initDate whatever ids the view's bean carried.
        passengerInfor.getAppOwnerModify().setDelegationId(houseDetailInfor.getAppOwnerModify().getDelegationId());
        passengerInfor.getAppOwnerModify().setPropertyId(houseDetailInfor.getAppOwnerModify().getPropertyId());

        // Edited contacts are checked against the contacts saved during initDate.
        passengerInfor.compareContact(mode.getContactInfor());

        //提交
        mode.modifHouseNew(passengerInfor).subscribe(new NetObserver<PublicHouseResult>(listener) {
            @Override
            public void onNext(PublicHouseResult publicHouseResult) {
                super.onNext(publicHouseResult);
                view.finishSuccess(publicHouseResult);
            }
        });


    }

    /**
     * Works out the edit permissions from the user's info and the listing. The secretary role
     * returns early with every permission off and ownerRight set to 0 on the passed bean, a side
     * effect initDate relies on. Every other role gets contact editing and other fields enabled,
     * with image, floor-plan and alert flags computed below.
     */
    private PublicHouseModifyPermissionParams dealRight(SharingDetailBeanNew bean) {
        MeInfoBean myInfo = BaseUtils.getMyInfo();

        // With no user info or employee id, userId keeps a fixed literal.
        String userId = "未知";
        if (myInfo != null && myInfo.getEmployeeId() != null) {
            userId = myInfo.getEmployeeId();
        }
        String sharingRole = "";
        if (myInfo != null) {
            sharingRole = myInfo.getSharingRole();

        }

        //是女神  结束校验
        if (Param.SECRETARY.equals(sharingRole)) {

            bean.setOwnerRight(0);

            PublicHouseModifyPermissionParams permissionParams = new PublicHouseModifyPermissionParams();
            permissionParams.setHuxing(false);
            permissionParams.setPropertyType("" + bean.getPropertyType());
            permissionParams.setShowContact(false);
            permissionParams.setEnableContact(false);
            permissionParams.setOther(false);
            permissionParams.setShowAleart(false);
            permissionParams.setImgPermission(false);
            permissionParams.setLevePermiss(false);
            permissionParams.setMap(new HashMap<>());

            return permissionParams;
        }


        //归属人
        BelongersBean belongers = bean.getBelongers();

        //上传权限
        boolean isUploadRight = bean.getUploadRight() == 0;
        //标签
        List<String> tags = bean.getTags();

        //展示前景标志
        boolean showFq = bean.getProspectRight() == 1;
        //前景角色
        RoleBean prospect = null;
        if (belongers != null) {
            prospect = belongers.getProspect();
        }

        //直连标签
        boolean isZl = false;
        if (!BaseUtils.isCollectionsEmpty(tags)) {
            // isZl needs all three: the tag list contains the direct-link tag, there is no
            // prospect role, and the user info exists with federalType other than 2.
            if (tags.contains("直联盘")) {
                //有直联标签
                if (prospect == null && myInfo != null && myInfo.getFederalType() != 2) {
                    //没有前景人  而且不是联盘管理员
                    isZl = true;
                }
            }
        }

        //上传权限判断属于上传报备
        boolean noUploadRight = bean.getUploadRight() == 0;
        //前景人被收
        int prospectAfterClear = bean.getProspectAfterClear();
        // Counts as removed only when prospectAfterClear is 1 and no prospect role remains.
        boolean prospectRemoved = prospectAfterClear == 1 && prospect == null;

        boolean canUploadHuxingpie;
        boolean canUploadHousePic;
        if (Param.SECRETARY.equals(sharingRole)) {
            //女神  比较归属人
            canUploadHuxingpie = userId.equals(belongers == null || belongers.getOwner() == null || belongers.getOwner().getId() == null ? "" : belongers.getOwner().getId());
            //前景人未被收且可展示前景  可以上传图片  否则不能
            canUploadHousePic = showFq && !prospectRemoved;
            isUploadRight = false;
        } else {
            // Example with no prospect and not removed: uploadRight 0 gives
            // (true)&&(true)&&(false||false), which is false, while uploadRight 1 gives true. With
            // a prospect present, showFq must be true.
            canUploadHousePic = !prospectRemoved && (prospect == null || showFq) && (!noUploadRight || prospect != null);
            //自己是前景人就可以点击户型派  否则看委托人
            canUploadHuxingpie = (prospect != null && showFq) || (prospect == null && bean.getOwnerRight() == 1) || isZl;
        }


        PublicHouseModifyPermissionParams permissionParams = new PublicHouseModifyPermissionParams();
        permissionParams.setHuxing(canUploadHuxingpie);
        permissionParams.setPropertyType("" + bean.getPropertyType());

        //  委托人信息是否展示
        permissionParams.setShowContact(bean.getOwnerRight() == 1);
        permissionParams.setEnableContact(true);
        permissionParams.setOther(true);
        // 界面上方展示  是否展示前景人  未报备
        permissionParams.setShowAleart(isUploadRight);
        // 是否能添加/删除图片     增加条件 自己是前景人则 可以    有前景人但不是自己则 不行
        permissionParams.setImgPermission(canUploadHousePic);
        //  等级权限
        permissionParams.setLevePermiss(false);


        permissionParams.setMap(new HashMap<>());
        return permissionParams;

    }
}
