/*
 * Drives the house-edit screen. initDate turns a house detail bean into a display bean, an
 * edit-form bean and an image list. It caches the edit-form bean and the property id in the model,
 * then zips several model requests (required fields, optional contacts, global config, guide flag)
 * to decide which fields are required and editable, and passes the resulting permission params to
 * the view. dealRight derives the first permission flags from the detail bean's right values and
 * the logged-in user's role before any request starts. clickFinish and clickFinishNEW later read
 * the form back from the view, merge it with the cached bean and contacts, and submit it; they
 * need initDate to have cached that bean first, or they only report a parameter error.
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
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseModifyHouseControl;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseModifyPermissionParams;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseRightTypeBean;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBean;
import com.braretix.fangyou.agent.publichouse.model.PublicHouseModifyHouseMode;
import com.braretix.fangyou.agent.publichouse.model.entity.BelongersBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseHouseImageInforBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseModifyHouseBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.braretix.fangyou.agent.publichouse.model.entity.RoleBean;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 全部房源 -- 详情 -- 编辑 presenter;
 */
public class PublicHouseModifyHousePresenter implements PublicHouseModifyHouseControl.IModifyHousePresenter {

    /**
     * Screen callbacks. Set once in the constructor and called from inside the Rx callbacks of
     * initDate and of both submit methods.
     */
    PublicHouseModifyHouseControl.IModifyHouseView view;            //view;
    /**
     * Model that both fetches data and holds the state shared between initDate and the submit
     * methods: the cached edit bean, the property id and the contact list.
     */
    PublicHouseModifyHouseControl.IModifyHouseMode mode;              //mode;

    /**
     * Binds the given view and creates a new model, so each presenter instance starts with its own
     * empty cached state.
     */
    public PublicHouseModifyHousePresenter(PublicHouseModifyHouseControl.IModifyHouseView view) {
        this.view = view;
        mode = new PublicHouseModifyHouseMode();
    }

    /**
     * 初始化房源详情数据;
     *
     * @param sharingDetailBean
     */
    @Override
    public void initDate(final SharingDetailBean sharingDetailBean, final BaseControl.TaskListener listener) {
        // A null detail bean skips all work, including every request, and only shows a parameter
        // error.
        if (sharingDetailBean != null) {
            // The price is shown at once, before any request, with its editable flag taken
            // straight from changeFieldRight; a null list counts as not editable.
            view.initPrice(sharingDetailBean.getPriceTotal(),
                    sharingDetailBean.getChangeFieldRight() != null && sharingDetailBean.getChangeFieldRight().contains("priceTotal"));

            // Permissions are worked out before the requests because params.isShowContact()
            // decides whether the contact request joins the zip below; the same params object is
            // filled further inside the zip function and then passed to the view.
            final PublicHouseModifyPermissionParams params = dealRight(sharingDetailBean);        //处理跟权限有关系的東西;

            // A completion time of "0" is cleared to null before the beans are built, so both the
            // display bean's tiems and the edit bean's completionTime see it as empty, and
            // enable26 below treats the build year as unfilled.
            if ("0".equals(sharingDetailBean.getCompletionTime())) sharingDetailBean.setCompletionTime(null);

            // Three separate views of the same detail are built here: a display bean for the view,
            // the edit-form bean that is later compared at submit, and the image list for the
            // photo grid.
            final HouseInforBean houseInforBean = getHouseInfor(sharingDetailBean);                              //houseInfor
            final PublicHouseModifyHouseBean houseInfroBean = getPassengerInforBeans(sharingDetailBean);          //房源编辑房源基本信息;
            final List<ImageInforBean> imageInforBeans = getImageInfor(sharingDetailBean);                        //照片组;

            // The edit bean is handed to the model here; clickFinish and clickFinishNEW read the
            // model's cached bean back as the old bean, and without this call they only show a
            // parameter error.
            mode.saveHouseDetailInfor(houseInfroBean);      //缓存houseBean;
            mode.savePropertyId(sharingDetailBean.getId());//缓存propertyId;

            //当前登录者的信息;
            MeInfoBean meInfoBean = BaseUtils.getMyInfo();        //个人

            // The fallback literal is used when there is no user or no employee id, so it cannot
            // equal the empty-string default that missing belonger ids get in the checks below.
            final String myId = meInfoBean == null || meInfoBean.getEmployeeId() == null ? "未知" : meInfoBean.getEmployeeId();

            // The required-fields response is read as raw text and turned into a map whose keys
            // mark required fields; later code only checks which keys are present.
            Observable<Map<String, List<String>>> observable1 = mode.queryRequiredFields()
                    .map(new Function<ResponseBody, Map<String, List<String>>>() {
                        @Override
                        public Map<String, List<String>> apply(ResponseBody responseBody) throws Exception {
                            // The body is read once into a string; apart from the rightType
                            // branch, the map is built from plain substring checks on that text
                            // rather than from parsing.
                            String string = responseBody.string();
                            Map<String, List<String>> map = new HashMap<>();
                            // When the text mentions rightType, the whole body is parsed as
                            // PublicHouseRightTypeBean, its rightType map is copied in and a
                            // rightType marker key is added; the area keys are then not checked.
                            // Example: a body naming both rightType and buildingArea gives no
                            // buildingArea key, so the required map below marks property type and
                            // adds no area entries.
                            if (string.contains("rightType")) {
                                map.putAll(new Gson().fromJson(string, PublicHouseRightTypeBean.class).getRightType());
                                map.put("rightType", new ArrayList<String>());
                            } else {
                                if (string.contains("buildingArea")) {
                                    map.put("buildingArea", new ArrayList<String>());
                                }
                                if (string.contains("usableArea")) {
                                    map.put("usableArea", new ArrayList<String>());
                                }
                            }
                            // decorate is checked in both branches, so decoration can be required
                            // either way.
                            if (string.contains("decorate")) {
                                map.put("decorate", new ArrayList<String>());
                            }
                            return map;
                        }
                    });

            // The contact request joins only when showContact is set. zip waits for both sources,
            // stores the owners in the model for the submit's compareContact, shows them, and
            // passes the map on unchanged; an error in either source fails the whole chain.
            if (params.isShowContact()) {
                observable1 = Observable.zip(observable1, mode.queryContact(),
                        new BiFunction<Map<String, List<String>>, List<SharingOwnerBean.OwnersBean>, Map<String, List<String>>>() {
                            @Override
                            public Map<String, List<String>> apply(Map<String, List<String>> map, List<SharingOwnerBean.OwnersBean> ownersBeans) throws Exception {
                                mode.saveContacts(ownersBeans);
                                view.showContact(ownersBeans);
                                return map;
                            }
                        });
            }

            // The main zip fires once, after the required-field chain, the global config and the
            // guide flag have each emitted. It computes the enable58 flags and the required and
            // enable maps, and configures the view; errors reach NetObserver with the caller's
            // listener.
            Observable.zip(observable1, mode.queryGlobalConfig(), mode.queryGuide(sharingDetailBean.getId()),
                    new Function3<Map<String, List<String>>, PublicHouseConfigInfor, Boolean, Map<String, List<String>>>() {
                        @Override
                        public Map<String, List<String>>
                        apply(Map<String, List<String>> map, PublicHouseConfigInfor publicHouseConfigInfor, Boolean isGuide) throws Exception {
                            // isShow58 is true for any non-zero getMaintainer2() and is only
                            // passed on to getEnableMap.
                            boolean isShow58 = publicHouseConfigInfor.getMaintainer2() != 0;
                            boolean enbale58 = false;//58字段是否可编辑

                            // The property type and the required-field map are set on params only
                            // here, after the server answers.
                            params.setPropertyType(sharingDetailBean.getPropertyType());
                            params.setMap(map);

                            //图片权限
                            if (!params.isImgPermission()) houseInfroBean.setAppImageList(null);

                            //物业类型
                            String namByValue = DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getNameByValue("物业类型", houseInforBean.propertyManagementType);

                            // The property type code was mapped to its display name through the
                            // local database, and enable58 needs that name to be one of these four
                            // entries.
                            List<String> list = new ArrayList<>();
                            list.add("住宅");
                            list.add("商住");
                            list.add("别墅");
                            list.add("酒店式公寓");
                            // An owner id that is empty or "0" counts as no owner and makes
                            // enable58 false.
                            boolean isOwnerIdNullOrEmpty = TextUtils.isEmpty(sharingDetailBean.getOwnerId()) || sharingDetailBean.getOwnerId().equals("0");

                            //根据物业类型与"物业状态是否为已成交或者已失效”选择58等相关内容支持编辑；
                            boolean enable58 = list.contains(namByValue) && !"2".equals(sharingDetailBean.getStatus()) && !"3".equals(sharingDetailBean.getStatus()) && !isOwnerIdNullOrEmpty;
                            //专属人/业主/维护人/钥匙 = 当前登录人员可以编辑
                            String exclusiveId = sharingDetailBean.getBelongers() == null || sharingDetailBean.getBelongers().getExclusive() == null ||
                                    sharingDetailBean.getBelongers().getExclusive().getId() == null ? "" : sharingDetailBean.getBelongers().getExclusive().getId();

                            // Each belonger id falls back to an empty string when the belongers,
                            // that role or its id is null, so the equals checks below never see
                            // null.
                            String ownerId = sharingDetailBean.getBelongers() == null || sharingDetailBean.getBelongers().getOwner() == null ||
                                    sharingDetailBean.getBelongers().getOwner().getId() == null ? "" : sharingDetailBean.getBelongers().getOwner().getId();

                            String prospectId = sharingDetailBean.getBelongers() == null || sharingDetailBean.getBelongers().getProspect() == null ||
                                    sharingDetailBean.getBelongers().getProspect().getId() == null ? "" : sharingDetailBean.getBelongers().getProspect().getId();

                            String keyId = sharingDetailBean.getBelongers() == null || sharingDetailBean.getBelongers().getKey() == null ||
                                    sharingDetailBean.getBelongers().getKey().getId() == null ? "" : sharingDetailBean.getBelongers().getKey().getId();

                            //无维护人, 或建造年代/装修情况未填且(专属顾问、业主、接待维护人、钥匙其一为自己或有导览)
                            boolean enable26;
                            // enable26 is true when there is no prospect belonger at all.
                            // Otherwise it needs the build year or decoration to be unfilled
                            // (empty, or decoration "-1") and the user to be the exclusive, owner,
                            // prospect or key holder, or a guide. Example: prospect present, tiems
                            // "2005", decoration "-1", myId equals keyId gives true; the same with
                            // a filled decoration gives false.
                            if (sharingDetailBean.getBelongers() == null || sharingDetailBean.getBelongers().getProspect() == null
                                    || ((TextUtils.isEmpty(houseInforBean.tiems) || TextUtils.isEmpty(houseInforBean.decoration)
                                    || TextUtils.equals("-1", houseInforBean.decoration)) && (myId.equals(exclusiveId) || myId.equals(ownerId) || myId.equals(prospectId)
                                    || myId.equals(keyId) || isGuide))) {
                                enable26 = true;
                            } else {
                                enable26 = false;
                            }

                            // enbale58 requires config enable58 equal to 1, enable26 and enable58.
                            // The next check forces enable58 to false whenever enbale58 is false,
                            // so both locals end with the same value.
                            if (publicHouseConfigInfor.getEnable58() == 1 && enable26 && enable58)
                                enbale58 = true;

                            if (!(publicHouseConfigInfor.getEnable58() == 1 && enbale58))
                                enable58 = false;

                            // Both params flags get that same combined value; the required map
                            // below reads isOpen58.
                            params.setEnable58(publicHouseConfigInfor.getEnable58() == 1 && enbale58);
                            params.setOpen58(publicHouseConfigInfor.getEnable58() == 1 && enable58);

                            // The view gets the beans only after the config arrives. The last flag
                            // is true whenever the config's enable58 is 1, whatever the user-level
                            // checks decided.
                            view.showHouseDetailInfor(houseInforBean, houseInfroBean, imageInforBeans, (publicHouseConfigInfor.getEnable58() == 1 ? true : false));

                            //可选择/可必填参数;
                            Map<String, Integer> requiredMap = new HashMap<>();
                            // Field labels map to 1 for required and 0 for optional, plus an
                            // enable58 entry. Example: map keys {rightType, decorate} give
                            // property type 1, decoration 1, enable58 from isOpen58, and no area
                            // entries at all.
                            requiredMap.put("enable58", params.isOpen58() ? 1 : 0);
                            if (map.containsKey("rightType")) {
                                requiredMap.put(ResUtils.getString(R.string.add_house_property_type), 1);
                            } else {
                                requiredMap.put(ResUtils.getString(R.string.add_house_build_area), map.containsKey("buildingArea") ? 1 : 0);
                                requiredMap.put(ResUtils.getString(R.string.add_house_use_area), map.containsKey("usableArea") ? 1 : 0);
                            }
                            requiredMap.put(ResUtils.getString(R.string.add_house_decoration), map.containsKey("decorate") ? 1 : 0);

                            // The required map and the enable map are stored separately on params;
                            // both use string resource labels as keys.
                            params.setRequiredMap(requiredMap);

                            //可编辑参数. 注意上面的map的结构是Map<String, List<String>>, 与下面是相反的;
                            params.setEnableMap(getEnableMap(isShow58, params, sharingDetailBean));

                            // The view is configured inside the zip function as a side effect,
                            // before the map reaches the observer, so a later failure in the
                            // observer does not undo it.
                            view.configPermission(params);
                            return map;
                        }
                    })
                    .subscribe(new NetObserver<Map<String, List<String>>>(listener) {

                    });
        } else {
            view.showParamError();
        }
    }

    /**
     * 房源编辑房源基本信息;
     *
     * @param sharingDetailBean
     * @return
     */
    private PublicHouseModifyHouseBean getPassengerInforBeans(SharingDetailBean sharingDetailBean) {
        // Builds the edit-form bean that is cached and later compared at submit. The delegation id
        // is set from the detail id, while the property id comes from getPropertyId.
        PublicHouseModifyHouseBean houseInfroBean = new PublicHouseModifyHouseBean();
        houseInfroBean.setId(sharingDetailBean.getId());
        houseInfroBean.getAppOwnerModify().setDelegationId(sharingDetailBean.getId());      //委托编号值就是委托id;
        houseInfroBean.getAppOwnerModify().setPropertyId(sharingDetailBean.getPropertyId());  //物业代码==物业id;
        houseInfroBean.setPriceTotal(sharingDetailBean.getPriceTotal());                    //总价;
        houseInfroBean.setEstateName(sharingDetailBean.getEstateName());                    //楼盘名称
        houseInfroBean.setRoomCount(sharingDetailBean.getRoomCount());                      //室
        houseInfroBean.setHallCount(sharingDetailBean.getHallCount());                      //厅
        houseInfroBean.setToiletCount(sharingDetailBean.getToiletCount());                  //卫
        houseInfroBean.setOrientation(sharingDetailBean.getOrientation());                  //朝向
        houseInfroBean.setRightType(sharingDetailBean.getRightType());                      //产权
        houseInfroBean.setBuildingArea(sharingDetailBean.getBuildingArea());                //建筑面积
        houseInfroBean.setUsableArea(sharingDetailBean.getUsableArea());                    //使用面积
        houseInfroBean.setInnerArea(sharingDetailBean.getInnerArea());                      //套内面积
        houseInfroBean.setHeatingType(sharingDetailBean.getHeatingType());//供暖方式

        houseInfroBean.setTagElevtor(sharingDetailBean.getTagElevtor());//电梯房;
        houseInfroBean.setInnerArea(sharingDetailBean.getInnerArea());//套内面积
        houseInfroBean.setDecorate(sharingDetailBean.getDecorate());//装修情况
        houseInfroBean.setPropertyStatus(sharingDetailBean.getPropertyStatus());//物业状况
        houseInfroBean.setCompletionTime(sharingDetailBean.getCompletionTime());//竣工年代
        houseInfroBean.setRightLimit(sharingDetailBean.getRightLimit());//产权年限
        houseInfroBean.setShopType(sharingDetailBean.getShopType());//商铺类型
        houseInfroBean.setFaceWidth(sharingDetailBean.getFaceWidth());//面宽
        houseInfroBean.setDepth(sharingDetailBean.getDepth());//进深
        houseInfroBean.setOwnFloor(sharingDetailBean.getOwnFloor());//所在楼层
        houseInfroBean.setFloorHeight(sharingDetailBean.getFloorHeight());//层高
        houseInfroBean.setOfficeBuildingType(sharingDetailBean.getOfficeBuildingType());//写字楼类型
        houseInfroBean.setOfficeBuildingLevel(sharingDetailBean.getOfficeBuildingLevel());//写字楼等级
        houseInfroBean.setConstructionRatio(sharingDetailBean.getConstructionRatio());//建筑率
        houseInfroBean.setTrunkSpaceType(sharingDetailBean.getTrunkSpaceType());//车位类型
        houseInfroBean.setWidth(sharingDetailBean.getWidth());//宽
        houseInfroBean.setLength(sharingDetailBean.getLength());//长
        houseInfroBean.setIsWall(sharingDetailBean.getIsWall());//围墙
        houseInfroBean.setRemark(sharingDetailBean.getRemark());//备注
        houseInfroBean.setLevel(sharingDetailBean.getLevel());//房子等级
        houseInfroBean.setSeeHousePoint(sharingDetailBean.getSeeHousePoint());//看房时间
        houseInfroBean.setTagTwofiveyear(sharingDetailBean.getTagTwofiveyear());//两证时间
        houseInfroBean.setTagUnique(sharingDetailBean.getTagUnique());//唯一
        houseInfroBean.setDelegateType(sharingDetailBean.getDelegateType());//委托类型
        houseInfroBean.setDelegateSource(sharingDetailBean.getDelegateSource());//委托来源

        //图片信息
        List<ViewImageBean> floorImageList = sharingDetailBean.getFloorImageList();//户型图
        List<ViewImageBean> viewImageList = sharingDetailBean.getViewImageList();//照片组
        List<PublicHouseHouseImageInforBean> image = null;
        // Floor plan images come first in the image list, with an empty tag replaced by the floor
        // plan label resource; photos follow with their tags as given. If both source lists are
        // empty, the image list stays null rather than empty.
        if (!BaseUtils.isCollectionsEmpty(floorImageList)) {
            image = new ArrayList<>();
            for (ViewImageBean viewImage : floorImageList) {
                String tag = viewImage.getTag();
                if (TextUtils.isEmpty(tag)) tag = ResUtils.getString(R.string.huxingtu);
                image.add(new PublicHouseHouseImageInforBean(viewImage.getId(), tag));
            }
        }
        if (!BaseUtils.isCollectionsEmpty(viewImageList)) {
            if (image == null) image = new ArrayList<>();
            for (ViewImageBean viewImage : viewImageList) {
                image.add(new PublicHouseHouseImageInforBean(viewImage.getId(), viewImage.getTag()));
            }
        }

        // This list may be set to null again in initDate when the user lacks image permission.
        houseInfroBean.setAppImageList(image);

        return houseInfroBean;
    }

    /**
     * 房源编辑房源详情;
     *
     * @param sharingDetailBean
     * @return
     */
    private HouseInforBean getHouseInfor(SharingDetailBean sharingDetailBean) {
        // Builds the display bean for the view; its tiems and decoration fields also feed the
        // enable26 check in initDate.
        HouseInforBean houseInforBean = new HouseInforBean();
        houseInforBean.propertyManagementType = sharingDetailBean.getPropertyType();
        houseInforBean.oriented = sharingDetailBean.getOrientation();//朝向
        houseInforBean.property_type = sharingDetailBean.getRightType();//产权
        houseInforBean.build_area = sharingDetailBean.getBuildingArea();//建面
        houseInforBean.use_area = sharingDetailBean.getUsableArea();//使用面积
        houseInforBean.inner_area = sharingDetailBean.getInnerArea();//套内面积
        houseInforBean.decoration = sharingDetailBean.getDecorate();//装修情况
        houseInforBean.status_quo = sharingDetailBean.getPropertyStatus();//物业状况
        houseInforBean.tiems = sharingDetailBean.getCompletionTime();//建造年代
        houseInforBean.property_int = sharingDetailBean.getRightLimit();//产权年限
        StringBuilder style = new StringBuilder();
        style.delete(0, style.length());
        // Room, hall and toilet counts join into one style string, with 0 for an empty count.
        // Example: room "3", hall empty, toilet "1" gives "3室0厅1卫".
        style.append(TextUtils.isEmpty(sharingDetailBean.getRoomCount()) ? 0 : sharingDetailBean.getRoomCount()).append("室")
                .append(TextUtils.isEmpty(sharingDetailBean.getHallCount()) ? 0 : sharingDetailBean.getHallCount()).append("厅")
                .append(TextUtils.isEmpty(sharingDetailBean.getToiletCount()) ? 0 : sharingDetailBean.getToiletCount()).append("卫");

        houseInforBean.style = style.toString().trim();//室厅卫
        houseInforBean.shop_type = sharingDetailBean.getShopType();
        houseInforBean.face_width = sharingDetailBean.getFaceWidth();
        houseInforBean.depth = sharingDetailBean.getDepth();
        houseInforBean.floor_number = sharingDetailBean.getOwnFloor();
        houseInforBean.floor_height = sharingDetailBean.getFloorHeight();
        houseInforBean.office_building = sharingDetailBean.getOfficeBuildingType();
        houseInforBean.office_level = sharingDetailBean.getOfficeBuildingLevel();
        houseInforBean.room_rate = sharingDetailBean.getConstructionRatio();
        houseInforBean.parking_type = sharingDetailBean.getTrunkSpaceType();
        houseInforBean.width = sharingDetailBean.getWidth();
        houseInforBean.length = sharingDetailBean.getLength();
        houseInforBean.fence = sharingDetailBean.getIsWall();
        houseInforBean.factory = sharingDetailBean.getPlantType();
        houseInforBean.industry = sharingDetailBean.getTrade();
        houseInforBean.level = sharingDetailBean.getLevel();
        houseInforBean.delegate_source = sharingDetailBean.getDelegateSource();
        houseInforBean.delegate_type = sharingDetailBean.getDelegateType();
        houseInforBean.premisesPermitDate = sharingDetailBean.getTagTwofiveyear();
        houseInforBean.only_house = sharingDetailBean.getTagUnique();
        houseInforBean.viewing_time = sharingDetailBean.getSeeHousePoint();
        houseInforBean.remark = sharingDetailBean.getRemark();

        houseInforBean.elevator_room = sharingDetailBean.getTagElevtor();// 电梯房
        houseInforBean.heating_type = sharingDetailBean.getHeatingType();// 供暖方式
        return houseInforBean;
    }

    /**
     * Builds the view's image list with photos first and floor plans after, the reverse of the
     * edit bean's order. Each entry is marked as fully uploaded (progress 100) and carries a URI
     * parsed from its URL.
     */
    private List<ImageInforBean> getImageInfor(SharingDetailBean sharingDetailBean) {
        List<ImageInforBean> imageInforBeans = new ArrayList<>();
        List<ViewImageBean> imageList = sharingDetailBean.getFloorImageList();//户型图
        List<ViewImageBean> images = sharingDetailBean.getViewImageList();//照片组
        if (!BaseUtils.isCollectionsEmpty(images)) {
            for (int i = 0; i < images.size(); i++) {
                ViewImageBean viewImageBean = images.get(i);
                ImageInforBean imageInforBean = new ImageInforBean();
                // Only the first photo can be the cover, and only when the detail's cover type
                // equals Param.CoverViewImage ignoring case; other entries keep the bean's
                // default.
                if (i == 0)
                    imageInforBean.setCover(Param.CoverViewImage.equalsIgnoreCase(sharingDetailBean.getCoverType()));

                imageInforBean.setId(viewImageBean.getId());
                imageInforBean.setLable(viewImageBean.getTag());//图片名称
                imageInforBean.setPathUrl(viewImageBean.getUrl());
                imageInforBean.setProgress(100);
                imageInforBean.setUri(Uri.parse(viewImageBean.getUrl()));
                //添加照片;
                imageInforBeans.add(imageInforBean);
            }

        }
        if (!BaseUtils.isCollectionsEmpty(imageList)) {
            for (ViewImageBean viewImageBean : imageList) {
                String tag = viewImageBean.getTag();
                // Floor plans without a tag get the floor plan label resource, the same fallback
                // used for the edit bean.
                if (TextUtils.isEmpty(tag)) tag = ResUtils.getString(R.string.huxingtu);
                ImageInforBean imageInforBean = new ImageInforBean();
                imageInforBean.setId(viewImageBean.getId());
                imageInforBean.setLable(tag);
                imageInforBean.setPathUrl(viewImageBean.getUrl());
                imageInforBean.setProgress(100);
                imageInforBean.setUri(Uri.parse(viewImageBean.getUrl()));

                //添加户型图;
                imageInforBeans.add(imageInforBean);
            }
        }

        return imageInforBeans;
    }

    /**
     * Maps each field label to 1 when the server's changeFieldRight lists that field's key and 0
     * otherwise. A null list gives all zeros; a null detail bean gives an empty map.
     */
    private Map<String, Integer> getEnableMap(boolean isShow58, PublicHouseModifyPermissionParams params, SharingDetailBean sharingDetailBean) {
        Map<String, Integer> map = new HashMap<>();
        if (sharingDetailBean != null) {
            //可修改的字段列表
            List<String> changeFieldRight = sharingDetailBean.getChangeFieldRight() == null ? new ArrayList<String>() : sharingDetailBean.getChangeFieldRight();

            // The single style row is editable when any one of the three count keys is present;
            // for example, a list holding only hallCount gives 1.
            boolean rooms = changeFieldRight.contains("roomCount") || changeFieldRight.contains("hallCount") ||
                    changeFieldRight.contains("toiletCount");

            map.put(ResUtils.getString(R.string.add_house_style), rooms ? 1 : 0);//室厅卫
            map.put(ResUtils.getString(R.string.add_house_price), changeFieldRight.contains("priceTotal") ? 1 : 0);//总价
            // The build and use area labels here are the same labels the required map uses, so one
            // label can be both required and editable, or either one alone.
            map.put(ResUtils.getString(R.string.add_house_build_area), changeFieldRight.contains("buildingArea") ? 1 : 0);//建面
            map.put(ResUtils.getString(R.string.add_house_use_area), changeFieldRight.contains("usableArea") ? 1 : 0);//使用面积
            map.put(ResUtils.getString(R.string.add_house_inner_area), changeFieldRight.contains("innerArea") ? 1 : 0);//套内面积
            map.put(ResUtils.getString(R.string.add_house_oriented), changeFieldRight.contains("orientation") ? 1 : 0);//朝向
            map.put(ResUtils.getString(R.string.add_house_decoration), changeFieldRight.contains("decorate") ? 1 : 0);//装修情况
            map.put(ResUtils.getString(R.string.add_house_status_quo), changeFieldRight.contains("propertyStatus") ? 1 : 0);//物业状况
            map.put(ResUtils.getString(R.string.add_house_house_lev), changeFieldRight.contains("level") ? 1 : 0);//房子等级
            map.put(ResUtils.getString(R.string.add_house_delegate_type), changeFieldRight.contains("delegateType") ? 1 : 0);//委托类型
            map.put(ResUtils.getString(R.string.add_house_delegate_source), changeFieldRight.contains("delegateSource") ? 1 : 0);//委托来源
            map.put(ResUtils.getString(R.string.add_house_premisesPermitDate), changeFieldRight.contains("tagTwofiveyear") ? 1 : 0);//两证时间
            map.put(ResUtils.getString(R.string.add_house_only_house), changeFieldRight.contains("tagUnique") ? 1 : 0);//唯一
            map.put(ResUtils.getString(R.string.add_house_viewing_time), changeFieldRight.contains("seeHousePoint") ? 1 : 0);//看房时间
            map.put(ResUtils.getString(R.string.add_house_heating_type_), changeFieldRight.contains("heatingType") ? 1 : 0); //供暖类型

            map.put(ResUtils.getString(R.string.add_house_delegate_date), changeFieldRight.contains("delegationDate") ? 1 : 0);//委托日期
            map.put(ResUtils.getString(R.string.add_house_mortgage_status), changeFieldRight.contains("isMortgage") ? 1 : 0);//抵押状况
            map.put(ResUtils.getString(R.string.add_house_loan_situation), changeFieldRight.contains("isLoans") ? 1 : 0);//贷款情况
            map.put(ResUtils.getString(R.string.add_house_ownership_prove), changeFieldRight.contains("rightCertificate") ? 1 : 0);//产权证明
            map.put(ResUtils.getString(R.string.add_house_ownership_number), changeFieldRight.contains("rightCertificateCode") ? 1 : 0);//产证编号

            //58字段
            map.put(ResUtils.getString(R.string.add_house_property), changeFieldRight.contains("propertyType") ? 1 : 0);// 58物业类型
            // Each key must equal the server's field name exactly; a key that is not in the list
            // simply yields 0.
            map.put(ResUtils.getString(R.string.add_house_building_form), changeFieldRight.contains("buildingType") ? 1 : 0);// 58建筑形式
            map.put(ResUtils.getString(R.string.add_per_building_times), changeFieldRight.contains("completionTime") ? 1 : 0);// 58建造年代

            // The property type label is keyed on rightType here, and it is also the label the
            // required map marks when the required-fields text mentions rightType.
            map.put(ResUtils.getString(R.string.add_house_property_type), changeFieldRight.contains("rightType") ? 1 : 0);// 58产权
            map.put(ResUtils.getString(R.string.add_house_property_int), changeFieldRight.contains("rightLimit") ? 1 : 0);// 58产证年限
            map.put(ResUtils.getString(R.string.add_house_school_district_room), changeFieldRight.contains("tagSchool") ? 1 : 0);// 58学区房
            map.put(ResUtils.getString(R.string.add_house_elevator_room), changeFieldRight.contains("tagElevtor") ? 1 : 0);// 58电梯房
            map.put(ResUtils.getString(R.string.add_house_shop_type), changeFieldRight.contains("shopType") ? 1 : 0);// 58性质
            map.put(ResUtils.getString(R.string.add_house_office_building), changeFieldRight.contains("officeBuildingType") ? 1 : 0);// 58写字楼类型
            map.put(ResUtils.getString(R.string.add_house_office_level), changeFieldRight.contains("officeBuildingLevel") ? 1 : 0);// 58写字楼等级
            map.put(ResUtils.getString(R.string.add_house_fence), changeFieldRight.contains("isWall") ? 1 : 0);// 58围墙
            map.put(ResUtils.getString(R.string.add_house_parking_type), changeFieldRight.contains("trunkSpaceType") ? 1 : 0);// 58停车类型
            map.put(ResUtils.getString(R.string.add_house_number_ladder), changeFieldRight.contains("stairPerFloor") ? 1 : 0);// 58每层梯户数
            map.put(ResUtils.getString(R.string.add_house_each_layer_number), changeFieldRight.contains("roomPerFloor") ? 1 : 0);// 58梯户数描述
            map.put(ResUtils.getString(R.string.add_house_total_floor), changeFieldRight.contains("floorTotal") ? 1 : 0);// 58总楼层
            map.put(ResUtils.getString(R.string.add_house_floor), changeFieldRight.contains("floor") ? 1 : 0);// 58楼层描述
            map.put(ResUtils.getString(R.string.add_house_floor_number), changeFieldRight.contains("ownFloor") ? 1 : 0);// 58所在楼层
            map.put(ResUtils.getString(R.string.add_house_room_rate), changeFieldRight.contains("constructionRatio") ? 1 : 0);// 58建筑率
            map.put(ResUtils.getString(R.string.add_house_width), changeFieldRight.contains("width") ? 1 : 0);// 58宽
            map.put(ResUtils.getString(R.string.add_house_length), changeFieldRight.contains("length") ? 1 : 0);// 58长
            map.put(ResUtils.getString(R.string.add_house_face_width), changeFieldRight.contains("faceWidth") ? 1 : 0);// 58面宽
            map.put(ResUtils.getString(R.string.add_house_depth), changeFieldRight.contains("depth") ? 1 : 0);// 58进深
            map.put(ResUtils.getString(R.string.add_house_floor_height), changeFieldRight.contains("floorHeight") ? 1 : 0);// 58层高
            map.put(ResUtils.getString(R.string.add_house_industry), changeFieldRight.contains("trade") ? 1 : 0);// 58行业
            map.put(ResUtils.getString(R.string.add_house_factory), changeFieldRight.contains("plantType") ? 1 : 0);// 58厂房
            map.put(ResUtils.getString(R.string.add_house_remark), changeFieldRight.contains("remark") ? 1 : 0);// 58房源描述

            map.put(ResUtils.getString(R.string.add_house_subway), changeFieldRight.contains("tagSubway") ? 1 : 0);// 58临地铁口

        }
        // Every label put in this map has a value of 0 or 1.
        return map;
    }

    @Override
    public void queryAddress(BaseControl.TaskListener listener) {
        // Subscribes once with the caller's listener; the address string goes to the view after
        // NetObserver's own onNext handling.
        mode.queryAddress().subscribe(new NetObserver<String>(listener) {

            @Override
            public void onNext(String address) {
                super.onNext(address);
                view.showAddress(address);
            }
        });
    }

    @Override
    public void queryAddressNEW(BaseControl.TaskListener listener) {
        // Same flow as queryAddress, only through the model's queryAddressNEW request.
        mode.queryAddressNEW().subscribe(new NetObserver<String>(listener) {

            @Override
            public void onNext(String address) {
                super.onNext(address);
                view.showAddress(address);
            }

        });
    }

    @Override
    public void queryContact(BaseControl.TaskListener listener) {
        // Runs the contact request with the listener. onNext only calls the base handler, so here
        // the owners are neither stored in the model nor shown, unlike in the contact branch of
        // initDate.
        mode.queryContact().subscribe(new NetObserver<List<SharingOwnerBean.OwnersBean>>(listener) {

            @Override
            public void onNext(List<SharingOwnerBean.OwnersBean> ownersBeans) {
                super.onNext(ownersBeans);
            }
        });
    }

    @Override
    public void clickFinish(BaseControl.TaskListener listener) {
        // The form's current values are read from the view, and this bean is changed in place
        // before it is sent.
        final PublicHouseModifyHouseBean newBean = view.getHouseInfro();//当前界面的数据;
        PublicHouseModifyHouseBean oldBean = mode.getHouseDetailInfor();    //精简版房源信息;
        // Without a cached bean, for example when initDate got null, nothing is sent and a
        // parameter error is shown.
        if (oldBean != null) {
            // compare runs first; then the delegation id, property id and house id are copied from
            // the cached bean, so they come from the loaded detail rather than from the form.
            // Contacts are compared against those the model stored during initDate.
            newBean.compare(oldBean);
            newBean.getAppOwnerModify().setDelegationId(oldBean.getAppOwnerModify().getDelegationId());//把委托id重新设置;
            newBean.getAppOwnerModify().setPropertyId(oldBean.getAppOwnerModify().getPropertyId());//把物业代码重新设置;
            newBean.compareContact(mode.getContactInfor());//联系人;
            newBean.setId(oldBean.getId());//把房源ID重新设置;

            // On success the result goes to view.finishSuccess after the base observer's handling;
            // errors are left to NetObserver and the listener.
            mode.modifHouse(newBean).subscribe(new NetObserver<PublicHouseResult>(listener) {

                @Override
                public void onNext(PublicHouseResult publicHouseResult) {
                    super.onNext(publicHouseResult);
                    view.finishSuccess(publicHouseResult);
                }

            });

        } else {
            view.showParamError();
        }
    }

    @Override
    public void clickFinishNEW(BaseControl.TaskListener listener) {
        // Same steps as clickFinish; only the model request used to submit differs.
        final PublicHouseModifyHouseBean newBean = view.getHouseInfro();//当前界面的数据;
        PublicHouseModifyHouseBean oldBean = mode.getHouseDetailInfor();    //精简版房源信息;
        if (oldBean != null) {
            newBean.compare(oldBean);
            newBean.getAppOwnerModify().setDelegationId(oldBean.getAppOwnerModify().getDelegationId());//把委托id重新设置;
            newBean.getAppOwnerModify().setPropertyId(oldBean.getAppOwnerModify().getPropertyId());//把物业代码重新设置;
            newBean.compareContact(mode.getContactInfor());//联系人;
            newBean.setId(oldBean.getId());//把房源ID重新设置;

            // The result handling matches clickFinish: the base observer first, then
            // view.finishSuccess.
            mode.modifHouseNEW(newBean).subscribe(new NetObserver<PublicHouseResult>(listener) {

                @Override
                public void onNext(PublicHouseResult publicHouseResult) {
                    super.onNext(publicHouseResult);
                    view.finishSuccess(publicHouseResult);
                }

            });
        } else {
            view.showParamError();
        }
    }

    /**
     * //判断权限;
     *
     * @param sharingDetailBean
     * @return
     */
    private PublicHouseModifyPermissionParams dealRight(SharingDetailBean sharingDetailBean) {
        // Builds the first permission params from the detail's right values and the user's role.
        // It runs before any request, so it uses only the detail bean and the locally stored user
        // info.
        RoleBean belongerProspect = sharingDetailBean.getBelongers() != null ? sharingDetailBean.getBelongers().getProspect() : null;   //维护人
        boolean isProspect = sharingDetailBean.getProspectRight() == 1;       //带看权限
        // True only when there is no prospect belonger and prospectAfterClear is 1; for both roles
        // it denies image permission.
        boolean isEmptyProspectAfterClear = belongerProspect == null && sharingDetailBean.getProspectAfterClear() == 1;        //清空维护人后的状态

        boolean isHasDirectDisk = false;
        List<String> tags = sharingDetailBean.getTags();          //后台标签

        if (!BaseUtils.isCollectionsEmpty(tags)) {
            // Any tag equal to this literal turns on isHasDirectDisk, which widens owner, level
            // and floor plan permissions for non-secretaries.
            if (tags.contains("直联盘")) isHasDirectDisk = true;  //直联盘
        }
        // An uploadRight of 0 marks a reported house; the flag is also passed on as showAleart.
        boolean isHouseReport = sharingDetailBean.getUploadRight() == 0;                       //上报房源

        // An owner id that is empty or "0" counts as no owner, as in initDate's enable58 check.
        boolean isNoBelongerOwnerId = TextUtils.isEmpty(sharingDetailBean.getOwnerId()) || sharingDetailBean.getOwnerId().equals("0"); //联系人

        MeInfoBean meInfoBean = BaseUtils.getMyInfo();        //个人
        String role = meInfoBean == null ? "" : meInfoBean.getSharingRole();    //角色

        String myId = meInfoBean == null || meInfoBean.getEmployeeId() == null ? "未知" : meInfoBean.getEmployeeId();
        boolean imgPermission = false;      //照片权限
        boolean huxing = false;             //户型
        boolean onwerPermission = false;         //业主权限
        boolean levePermission = false;         //房源等级权限权限
        boolean isShowContact = true;       //是否显示联系人

        // Secretary role: image permission follows the prospect right unless it was cleared, while
        // floor plan, owner and level permissions all depend on the user's id equalling the owner
        // belonger id.
        if (Param.SECRETARY.equals(role)) { //秘书
            imgPermission = isProspect && !isEmptyProspectAfterClear;
            boolean belongerOwnerId = myId.equals(sharingDetailBean.getBelongers() == null ||
                    sharingDetailBean.getBelongers().getOwner() == null ||
                    sharingDetailBean.getBelongers().getOwner().getId() == null ? "" : sharingDetailBean.getBelongers().getOwner().getId());       //我是不是一级业主
            huxing = belongerOwnerId;
            onwerPermission = belongerOwnerId;
            levePermission = belongerOwnerId;
        } else {        //非秘书
            boolean isOwner1Right = sharingDetailBean.getOwnerRight1() == 1;      //是不是有业主权限
            onwerPermission = isOwner1Right || isHasDirectDisk;             //业主权限=是业主权限||直联盘
            // With no owner id this reduces to the direct-disk tag; with an owner id it reduces to
            // ownerRight1. Example: owner id "0" plus the tag gives true; owner id "12" with
            // ownerRight1 0 gives false.
            levePermission = (isNoBelongerOwnerId || isOwner1Right) && (!isNoBelongerOwnerId || isHasDirectDisk);
            // Needs a prospect that was not cleared, either no prospect or the prospect right, and
            // either a house that is not reported or a prospect present. Example: no prospect,
            // uploadRight 0 gives false; a prospect with prospectRight 1 gives true.
            imgPermission = !isEmptyProspectAfterClear && (belongerProspect == null || isProspect) && (!isHouseReport || belongerProspect != null); //图片权限
            // && binds tighter than ||, so this reads as: prospect present with the prospect
            // right, or no prospect with ownerRight1, or the direct-disk tag.
            huxing = belongerProspect != null && isProspect || belongerProspect == null && isOwner1Right || isHasDirectDisk; //户型权限

            isShowContact = isOwner1Right || (sharingDetailBean.getMaintainerRight() == 1 && sharingDetailBean.getIsMaintainerLookPhone() == 1) || (sharingDetailBean.getMaintainer2Right() == 1) || sharingDetailBean.getMaintainer3Right() == 1;   //一级业主、维护人有查看电话权限
        }

        PublicHouseModifyPermissionParams permissionBean = new PublicHouseModifyPermissionParams();
        permissionBean.setImgPermission(imgPermission);     //图片权限
        permissionBean.setHuxing(huxing);                   //户型权限
        // Contact visibility and editability come from ownerButtonRight: non-zero shows the list,
        // and 2 also allows editing. This value, set before the requests, decides whether initDate
        // fetches contacts.
        permissionBean.setShowContact(sharingDetailBean.getOwnerButtonRight() != 0);            //是否显示联系人列表
        permissionBean.setEnableContact(sharingDetailBean.getOwnerButtonRight() == 2 ? true : false);//是否可编辑联系人
        permissionBean.setOther(onwerPermission);           //业主权限=是业主权限||直联盘
        permissionBean.setShowAleart(isHouseReport);        //是否显示上报历史 == isHouseReport
        permissionBean.setLevePermiss(levePermission);      //房源等级权限权限
        // The caller fills in property type, required map, enable map and the enable58 flags
        // later, inside initDate's zip.
        return permissionBean;
    }
}
