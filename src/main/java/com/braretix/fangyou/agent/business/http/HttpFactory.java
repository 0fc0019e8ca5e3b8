/*
 * Builds the app's network calls as RxJava Observables and shapes their responses. Almost every
 * method takes the shared API service from HttpCall, passes it arguments or a body it assembles,
 * and may reshape the reply with map, filter or zip. It then either composes the RxUtils
 * schedulers transformer or subscribes on the io scheduler and observes on the Android main
 * thread. Several methods share state through SharedPreferences keys: CITY_ID, MATCH,
 * KEPERMISSION, APPCONFIG and HOUSECONFIG, plus the profile saved through BaseUtils. So a meInfo
 * call that stores CITY_ID must come before getArea, and a config fetch fills the cache that later
 * calls return without any request. Nothing runs until a caller subscribes, except argument
 * preparation such as header splitting or mutating a passed-in bean, which happens when the method
 * is called.
 */
package com.braretix.fangyou.agent.business.http;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.prinolia.basemode.entity.AreaBean;
import com.prinolia.basemode.entity.Banner;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.BuyDetailKeYuanBean;
import com.prinolia.basemode.entity.CallHistoryListBean;
import com.prinolia.basemode.entity.DelegationsSearchBean;
import com.prinolia.basemode.entity.ImageUpBean;
import com.prinolia.basemode.entity.MatchingBean;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.entity.PropertyDelegationsOwners;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.BaseService;
import com.prinolia.basemode.http.HttpClient;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.ConvertUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.TypeUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppAddHouseInforBean;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppHouseHistoryVideoBean;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppJDJDatabaseInfor;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppOwnerInforBean;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.CanCreatDialog;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.AppAddPassengerParams;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.BuildBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.BuildInfor;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.KeYuanBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.RequestMode;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.RoomsBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.UnitBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AddressBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppGlobeConfig;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppHouseDetailsInforBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppRoomConfig;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.ContactInfor;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.PropertySync;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.ke.KePermissionBean;
import com.braretix.fangyou.agent.business.clock.mode.bean.OutSingBean;
import com.braretix.fangyou.agent.business.clock.mode.bean.ReoprtDetailBean;
import com.braretix.fangyou.agent.business.clock.mode.bean.ReoprtedParamsBean;
import com.braretix.fangyou.agent.business.clock.mode.bean.ReportHouseInforBean;
import com.braretix.fangyou.agent.business.clock.mode.bean.ReportedListBean;
import com.braretix.fangyou.agent.business.clock.mode.bean.ReportedSubBean;
import com.braretix.fangyou.agent.business.clock.mode.bean.ReportedSubParamsBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.AppFollowListBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.FollowBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.FollowNotify;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.GuidScanDetailBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.GuideScanBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.HeXiaoParams;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.NewFollowBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.PropDelegationsBean;
import com.braretix.fangyou.agent.business.main.mode.bean.HomeTextSwitcherBean;
import com.braretix.fangyou.agent.business.main.mode.bean.MessageTypeBean;
import com.braretix.fangyou.agent.business.main.mode.bean.PublicMessageTypeBean;
import com.braretix.fangyou.agent.business.main.mode.bean.TokenBean;
import com.braretix.fangyou.agent.business.message.mode.bean.CompanyNoticeBean;
import com.braretix.fangyou.agent.business.message.mode.bean.MessageBody;
import com.braretix.fangyou.agent.business.message.mode.bean.MessageDetailBean;
import com.braretix.fangyou.agent.business.modifyinfor.mode.bean.HouseHeXiaoBean;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpStroeBean;
import com.braretix.fangyou.agent.business.personcenter.mode.bean.FeedBackBean;
import com.braretix.fangyou.agent.business.personcenter.mode.bean.PushSoundBean;
import com.braretix.fangyou.agent.entity.AppHouseVideoParams;
import com.braretix.fangyou.agent.entity.AppKeyInfo;
import com.braretix.fangyou.agent.entity.AppVirtualPhonesBean;
import com.braretix.fangyou.agent.entity.AppVisitorCountBean;
import com.braretix.fangyou.agent.entity.AppVisitorDetailBean;
import com.braretix.fangyou.agent.entity.AppVisitorListBean;
import com.braretix.fangyou.agent.entity.DocumentBean;
import com.braretix.fangyou.agent.entity.HouseShareConfigBean;
import com.braretix.fangyou.agent.entity.InquiriesOwner;
import com.braretix.fangyou.agent.entity.JDMFQueryBean;
import com.braretix.fangyou.agent.entity.KeConfigBean;
import com.braretix.fangyou.agent.entity.NewHouseLookParams;
import com.braretix.fangyou.agent.entity.PointBean;
import com.braretix.fangyou.agent.entity.PublicHouseVideoParams;
import com.braretix.fangyou.agent.entity.ScanLoginBean;
import com.braretix.fangyou.agent.entity.ScanLoginParamsBean;
import com.braretix.fangyou.agent.entity.SearchVisitHouseListParam;
import com.braretix.fangyou.agent.entity.SearchVisitPassengerListParam;
import com.braretix.fangyou.agent.entity.ShopsMeBean;
import com.braretix.fangyou.agent.entity.score.ScoreInfoEntity;
import com.braretix.fangyou.agent.publichouse.entity.SharingStoresBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.melbetor.library.util.SharedPreferencesUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 网络请求工厂类
 */
public class HttpFactory {

    /**
     * Requests the push-sound setting and only applies the shared scheduler transformer, so the
     * response reaches the subscriber unchanged.
     */
    public static Observable<PushSoundBean> changeSound(){
        return HttpCall.getApiService()
                .changeSound()
                .compose(RxUtils
                        .getInstance().getSchedulersTransformer());
    };
    /**
     * Sends the document bean as the request for adding a document image; the raw fastjson
     * JSONObject reply is passed through without parsing into a model.
     */
    public static Observable<JSONObject> addDocImage(DocumentBean bean){
        return HttpCall.getApiService()
                .addDocImage(bean)
                .compose(RxUtils
                        .getInstance().getSchedulersTransformer());
    };

    /**
     * Mirror of addDocImage for removal; the same DocumentBean shape identifies the image and the
     * JSONObject reply is returned untouched.
     */
    public static Observable<JSONObject> removeDocImage(DocumentBean bean){
        return HttpCall.getApiService()
                .removeDocImage(bean)
                .compose(RxUtils
                        .getInstance().getSchedulersTransformer());
    };
    /**
     * Fetches home banners and tags each one so the UI can tell them apart: a banner with a
     * non-empty estateId gets type 1 and any other gets type 0.
     */
    public static Observable<List<Banner>> getBanner() {
        return HttpCall
                .getApiService()
                .getBanner()
                .map(new Function<List<Banner>, List<Banner>>() {
                    @Override
                    public List<Banner> apply(List<Banner> banners) throws Exception {
                        // A null or empty list skips tagging and is emitted as it arrived; the map
                        // still returns it so the stream does not change shape.
                        if (banners != null && banners.size() > 0) {
                            for (Banner banner : banners) {
                                if (!TextUtils.isEmpty(banner.getEstateId())) {
                                    banner.setType(1);
                                } else {
                                    banner.setType(0);
                                }
                            }
                        }
                        return banners;
                    }
                })
                .compose(RxUtils
                        .getInstance().getSchedulersTransformer());
    }

    /**
     * Loads the first home page of delegations, with the arguments 1 and 10 fixed, and turns each
     * entry into a BuyBean whose type carries bit flags for the UI.
     */
    public static Observable<List<BuyBean>> getNewFellowsLists() {
        return HttpCall
                .getApiService()
                .homeList(1, 10)
                .filter(new Predicate<DelegationsSearchBean>() {
                    @Override
                    public boolean test(DelegationsSearchBean delegationsSearchBean) throws Exception {
                        // Replies with no result list are dropped here, so such a reply makes the
                        // Observable complete without emitting instead of emitting an empty list.
                        return delegationsSearchBean != null && delegationsSearchBean.getResult() != null;
                    }
                })
                .map(new Function<DelegationsSearchBean, List<BuyBean>>() {
                    @Override
                    public List<BuyBean> apply(DelegationsSearchBean delegationsSearchBean) throws Exception {
                        List<BuyBean> buyDelegations = delegationsSearchBean != null && delegationsSearchBean.getResult() != null ?
                                delegationsSearchBean.getResult() : new ArrayList<BuyBean>();
                        for (BuyBean buyBean : buyDelegations) {
                            // The type is a bitwise OR of flags: STATEAPP is always set, plus
                            // TYPEBUY when typeName equals Param.SELL and TYPERENT otherwise.
                            // Callers test these bits with masks, as searchVisitHouseList does
                            // with TYPEBUY.
                            int type = Param.SELL.equals(buyBean.getTypeName()) ? (Param.STATEAPP | Param.TYPEBUY) : (Param.STATEAPP | Param.TYPERENT);
                            buyBean.setType(type);
                        }
                        return buyDelegations;
                    }
                })
                .compose(RxUtils
                        .getInstance().getSchedulersTransformer());
    }

    /**
     * Queries the shared sell-house list through BaseService created directly from HttpClient, not
     * through HttpCall. The JSON body asks for newDelegation ordering in descending direction, and
     * the two numeric arguments are fixed at 10 and 1.
     */
    public static Observable<List<BuyBean>> queryPublicHouseList() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("order", "newDelegation");
        jsonObject.addProperty("orderDirection", "desc");

        // getPublicHouseTran converts the raw public-house response into the BuyBean list before
        // the scheduler transformer runs, so the order of the two compose calls matters.
        return HttpClient.getInstance().getHttpClient().create(BaseService.class)
                .sharingSellList(10, 1, BaseUtils.getBody(jsonObject))
                .compose(RxUtils.getInstance().getPublicHouseTran())
                .compose(RxUtils
                        .getInstance().getSchedulersTransformer());
    }

    /**
     * Turns an estate's building list into generic BuildInfor nodes so buildings, units, floors
     * and rooms can share one picker model. Each node stores its own id and its parent id, here
     * the estate id.
     */
    public static Observable<List<BuildInfor>> getBuildings(String estateId) {
        return HttpCall
                .getApiService()
                .getBuildings(estateId)
                .map(new Function<BuildBean, List<BuildBean.ResultBean>>() {
                    @Override
                    public List<BuildBean.ResultBean> apply(BuildBean buildBean) throws Exception {
                        // Unwraps the result list; a reply whose result is null would fail in the
                        // next map's for-each and reach the subscriber as an error.
                        return buildBean.getResult();
                    }
                })
                .map(new Function<List<BuildBean.ResultBean>, List<BuildInfor>>() {
                    @Override
                    public List<BuildInfor> apply(List<BuildBean.ResultBean> results) throws Exception {
                        List<BuildInfor> buildInfors = new ArrayList<>();
                        // Copies id, parent estate id, number and name one-to-one and keeps the
                        // server order; an empty result yields an empty list.
                        for (BuildBean.ResultBean bean : results) {
                            BuildInfor infor = new BuildInfor();
                            infor.setId(bean.getId());
                            infor.setParentID(bean.getEstateId());
                            infor.setBuildingNo(bean.getBuildingNo());
                            infor.setBuildingName(bean.getBuildingName());
                            buildInfors.add(infor);
                        }
                        return buildInfors;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same conversion one level down: units become BuildInfor nodes whose parent is the building
     * id and whose floors field holds the unit's floor count.
     */
    public static Observable<List<BuildInfor>> getUnits(String buildingId) {
        return HttpCall
                .getApiService()
                .getUnits(buildingId)
                .map(new Function<UnitBean, List<UnitBean.ResultBean>>() {
                    @Override
                    public List<UnitBean.ResultBean> apply(UnitBean bean) throws Exception {
                        return bean.getResult();
                    }
                })
                .map(new Function<List<UnitBean.ResultBean>, List<BuildInfor>>() {
                    @Override
                    public List<BuildInfor> apply(List<UnitBean.ResultBean> beans) throws Exception {
                        List<BuildInfor> infors = new ArrayList<>();
                        for (UnitBean.ResultBean bean : beans) {
                            BuildInfor infor = new BuildInfor();
                            infor.setId(bean.getId());
                            // Parent id is the building id, so a caller can walk back up from a
                            // unit node to the building it came from.
                            infor.setParentID(bean.getBuildingId());
                            infor.setBuildingNo(bean.getUnitNo());
                            infor.setBuildingName(bean.getUnitName());
                            // floorCnt is carried over so the picker knows how many floors the
                            // unit has without another request.
                            infor.setFloors(bean.getFloorCnt());
                            infors.add(infor);
                        }
                        return infors;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Loads floors for the given unit node, using its id as the request key.
     */
    public static Observable<List<BuildInfor>> getFloors(BuildInfor infor) {
        // The scheduler transformer is composed before the map, so the conversion below runs
        // wherever that transformer delivers items and not on the io scheduler like the other
        // level loaders.
        return HttpCall
                .getApiService()
                .getFloors(infor.getId())
                .compose(RxUtils.getInstance().getSchedulersTransformer())
                .map(new Function<UnitBean, List<BuildInfor>>() {
                    @Override
                    public List<BuildInfor> apply(UnitBean unitBean) throws Exception {
                        List<BuildInfor> floors = new ArrayList<>();
                        // Indexes the result list directly, calling getResult again on each pass;
                        // a reply with a null result throws here and becomes an onError.
                        for (int i = 0; i < unitBean.getResult().size(); i++) {
                            UnitBean.ResultBean bean = unitBean.getResult().get(i);
                            BuildInfor floor = new BuildInfor();
                            floor.setId(bean.getId());
                            floor.setParentID(bean.getUnitId());
                            floor.setBuildingNo(bean.getFloorNo());
                            // The display name appends the Chinese floor suffix to the floor
                            // number, for example floor number 5 becomes 5层, while buildingNo
                            // keeps the bare number.
                            floor.setBuildingName(bean.getFloorNo() + "层");
                            floors.add(floor);
                        }
                        return floors;
                    }
                });
    }

    /**
     * Loads the rooms of a floor into BuildInfor nodes; only floorId is sent to the server, and
     * each node's parent id comes from the room's own unitId.
     */
    public static Observable<List<BuildInfor>> getRooms(String floorId, String unitID) {
        return HttpCall
                .getApiService()
                .getRooms(floorId)
                .map(new Function<RoomsBean, List<RoomsBean.ResultBean>>() {
                    @Override
                    public List<RoomsBean.ResultBean> apply(RoomsBean roomsBean) throws Exception {
                        return roomsBean.getResult();
                    }
                })
                .map(new Function<List<RoomsBean.ResultBean>, List<BuildInfor>>() {
                    @Override
                    public List<BuildInfor> apply(List<RoomsBean.ResultBean> beans) throws Exception {
                        List<BuildInfor> infors = new ArrayList<>();
                        for (RoomsBean.ResultBean bean : beans) {
                            BuildInfor infor = new BuildInfor();
                            infor.setId(bean.getId());
                            // Parent id here is the unit id from the response, not the floor id
                            // used for the request, so room nodes point back to their unit.
                            infor.setParentID(bean.getUnitId());
                            infor.setBuildingNo(bean.getRoomNo());
                            infor.setBuildingName(bean.getRoomName());
                            infors.add(infor);
                        }
                        return infors;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Asks whether something already exists for the room before creating it. The sell or rent
     * choice is sent as the string 1 for sell and 2 otherwise.
     */
    public static Observable<CanCreatDialog> chekHasCreat(boolean isSell, String roomId) {
        String intetion = isSell ? "1" : "2";
        return HttpCall
                .getApiService()
                .chekHasCreat(roomId, intetion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 外勤打卡
     *
     * @param outSing
     * @return
     */
    public static Observable<OutSingBean> outClock(OutSingBean outSing) {
        // Posts the outside-work clock-in bean as the request and emits the server's OutSingBean
        // on the main thread.
        return HttpCall
                .getApiService()
                .outSing(outSing)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to BaseHttpFactory with the city id read from SharedPreferences at call time.
     * meInfo() is what stores CITY_ID, so calling this first sends whatever value is stored,
     * possibly empty.
     */
    public static Observable<AreaBean> getArea(boolean isSell) {
        return BaseHttpFactory.getArea(SharedPreferencesUtil.getString(Param.CITY_ID), isSell);
    }

    /**
     * 添加客源
     *
     * @param params
     * @return
     */
    public static Observable<PointBean> creatPassenger(AppAddPassengerParams params) {
        // Submits the new customer parameters and emits a PointBean on the main thread.
        return HttpCall
                .getApiService()
                .creatPassenger(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the house delegation source keys as the server sends them, with only the scheduler
     * transformer applied.
     */
    public static Observable<List<ZiKeys>> getHouseDelegation() {
        return HttpCall
                .getApiService()
                .getHouseDelegation()
                .compose(RxUtils
                        .getInstance().getSchedulersTransformer());
    }

    /**
     * Builds the customer delegation source list by combining remote demand sources with locally
     * stored keys.
     */
    public static Observable<List<ZiKeys>> getKeDelegation() {
        return HttpCall
                .getApiService()
                .getKeDelegation()
                .map(new Function<KeConfigBean, List<ZiKeys>>() {
                    @Override
                    public List<ZiKeys> apply(KeConfigBean keConfigBean) throws Exception {
                        // Any missing level, whether the bean, its config DTO or the demandsources
                        // list, yields a new empty ArrayList, so the next step can always call
                        // addAll on a non-null list.
                        return keConfigBean == null || keConfigBean.getConfigDataDTO() == null || keConfigBean.getConfigDataDTO().getDemandsources() == null ?
                                new ArrayList<ZiKeys>() : keConfigBean.getConfigDataDTO().getDemandsources();
                    }
                })
                .map(new Function<List<ZiKeys>, List<ZiKeys>>() {
                    @Override
                    public List<ZiKeys> apply(List<ZiKeys> ziKeys) throws Exception {
                        // Appends the app database keys filed under the 委托来源 category after the
                        // server's entries; duplicates between the two are not removed, so the
                        // same key can appear twice.
                        List<ZiKeys> keys = DatabaseUtils.getInstance(DataBaseType.APP).getZiKeys("委托来源");
                        if (keys != null) ziKeys.addAll(keys);
                        return ziKeys;
                    }
                })
                .compose(RxUtils
                        .getInstance().getSchedulersTransformer());
    }

    /**
     * Looks up owner information by document number, key, card type and cell phone, passing every
     * argument straight to the service.
     */
    public static Observable<AppOwnerInforBean> queryOtherOwnerInfor(int type, String documentNo, String key, String cardType, String cellPhone) {
        return HttpCall
                .getApiService()
                .queryOtherOwnerInfor(type, documentNo, key, cardType, cellPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Stamps Param.POINT onto the caller's bean before building the request, so the passed object
     * is changed even if the Observable is never subscribed.
     */
    public static Observable<PointBean> addHouse(String type, AppAddHouseInforBean requestMode) {
        requestMode.point = Param.POINT;
        return HttpCall
                .getApiService()
                .addHouse(type, requestMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Queries an external property database with user headers taken from the stored SCHEME string.
     */
    public static Observable<JDMFQueryBean> queryJDMInfor(String address, int page) {
        // SCHEME must hold at least four #-separated parts: part 0 is the token, part 1 the user
        // id and part 3 the platform, while part 2 is not sent. For a value shaped as a#b#c#d the
        // headers become a, b and d. With fewer parts the indexing throws immediately, before any
        // Observable exists.
        String[] scheme = SharedPreferencesUtil.getString(Param.SCHEME).split("#");
        Map<String, String> herder = new HashMap<>();
        herder.put("User-Token", scheme[0]);
        herder.put("User-Id", scheme[1]);
        herder.put("Http-Plat", scheme[3]);
        return HttpCall
                .getApiService()
                .queryJDMInfor(Param.JDMFQUERY, herder, address, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * houseType 0 maps to the sell path and any other value to rent; Param.POINT is passed as a
     * separate argument instead of being written into the bean as addHouse does.
     */
    public static Observable<PointBean> modifyHouse(int houseType, AppAddHouseInforBean requestMode) {
        String type = houseType == 0 ? "sell" : "rent";
        return HttpCall
                .getApiService()
                .modifyHouse(type, requestMode, Param.POINT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the house detail for a property id and returns it with the scheduler transformer
     * applied.
     */
    public static Observable<AppHouseDetailsInforBean> queryHosueInfor(String propertyId) {
        return HttpCall
                .getApiService()
                .queryHouseDetaiInfor(
                        propertyId)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * type 0 selects buy and any other value rent; the result is the customer list for the estate.
     */
    public static Observable<KeYuanBean> queryKe(int type, String estateId) {
        String typeString = type == 0 ? "buy" : "rent";
        return HttpCall
                .getApiService()
                .queryKe(typeString, estateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts a customer follow-up together with Param.POINT; addFangFollow below is the house
     * counterpart with the same shape.
     */
    public static Observable<PointBean> addFollow(NewFollowBean newFollowBean) {
        return HttpCall
                .getApiService()
                .addFollow(newFollowBean, Param.POINT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * House follow-up submission; same bean type and point argument as addFollow, different
     * endpoint.
     */
    public static Observable<PointBean> addFangFollow(NewFollowBean newFollowBean) {
        return HttpCall
                .getApiService()
                .addFangFollow(newFollowBean, Param.POINT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up the shop entry tied to a delegation id; the ToStringBean reply is passed through
     * unchanged.
     */
    public static Observable<ToStringBean> queryHouseInMyShop(String delegationId) {
        return HttpCall
                .getApiService()
                .shopGetByDelegation(delegationId)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Sets a delegation's status; the Observable carries Void, so the subscriber learns only
     * whether the call finished or failed.
     */
    public static Observable<Void> modifyHouseStatus(String status, String delegationId) {
        return HttpCall
                .getApiService()
                .propertyDelegationsStatus(status, delegationId)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Moves a delegation into or out of the public pool: input true sends in, false sends out.
     */
    public static Observable<Void> sendBackPool(String delegationId, boolean input) {
        return HttpCall
                .getApiService()
                .propertyDelegationsPublicPool(delegationId, input ? "in" : "out")
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Deletes a delegation by id; completion or error is the only signal.
     */
    public static Observable<Void> deletedHouse(String delegationId) {
        return HttpCall
                .getApiService()
                .propertyDelegationsDel(delegationId)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Adds several delegations to the user's shop in one request by sending the id list as given.
     */
    public static Observable<Void> joinMyShop(List<String> delegationIds) {
        return HttpCall
                .getApiService()
                .joinMyShop(delegationIds)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Removes a shop entry using the shop id, not a delegation id.
     */
    public static Observable<Void> removeMyShop(String shopId) {
        return HttpCall
                .getApiService()
                .shopDel(shopId)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Requests a property's owners in mode 1 and parses the raw body by hand with Gson.
     */
    public static Observable<List<OwnersBean>> propertyHideDelegationsOwners(String propertyId) {
        return HttpCall
                .getApiService()
                .propertyDelegationsOwners(propertyId, 1)
                .map(new Function<ResponseBody, List<OwnersBean>>() {
                    @Override
                    public List<OwnersBean> apply(ResponseBody responseBody) throws Exception {
                        // string() reads and consumes the body, so it can be read only once in
                        // this map.
                        String json = responseBody.string();
                        // This mode's body is parsed as the inner ResultBean, not the outer
                        // PropertyDelegationsOwners, and only its owners list is emitted.
                        PropertyDelegationsOwners.ResultBean results =
                                new Gson().fromJson(json, PropertyDelegationsOwners.ResultBean.class);
                        return results.getOwners();
                    }
                })
                .compose(RxUtils
                        .getInstance().getSchedulersTransformer());
    }

    /**
     * Same endpoint in mode 2, where the whole body is parsed as PropertyDelegationsOwners and
     * emitted as one object.
     */
    public static Observable<PropertyDelegationsOwners> propertyDelegationsOwners(String propertyId) {
        return HttpCall
                .getApiService()
                .propertyDelegationsOwners(propertyId, 2)
                .map(new Function<ResponseBody, PropertyDelegationsOwners>() {
                    @Override
                    public PropertyDelegationsOwners apply(ResponseBody responseBody) throws Exception {
                        String json = responseBody.string();
                        return new Gson().fromJson(json, PropertyDelegationsOwners.class);
                    }
                })
                .compose(RxUtils
                        .getInstance().getSchedulersTransformer());
    }


    /**
     * Loads one page of guided-viewing records. TypeUtils.isHouse chooses between the customer
     * endpoint, which receives a NewFollowBean body, and the house endpoint, which receives the id
     * directly.
     */
    public static Observable<List<GuidScanDetailBean>> queryGuide(int type, String estateId, int page) {
        if (!TypeUtils.isHouse(type)) {
            NewFollowBean newFollowBean = new NewFollowBean();
            // In the customer branch the estateId argument is sent as the demand id.
            newFollowBean.demandId = estateId;
            return HttpCall
                    .getApiService()
                    .queryKeGuide(Param.PAGE_SIZE, page, newFollowBean)
                    .filter(new Predicate<GuideScanBean>() {
                        @Override
                        public boolean test(GuideScanBean guideScanBean) throws Exception {
                            // Empty or missing result pages are filtered out, so the last page
                            // completes without emitting; callers must treat completion without
                            // onNext as no more data.
                            return guideScanBean.getResult() != null && !guideScanBean.getResult().isEmpty();
                        }
                    })
                    .map(new Function<GuideScanBean, List<GuidScanDetailBean>>() {
                        @Override
                        public List<GuidScanDetailBean> apply(GuideScanBean bean) throws Exception {
                            return bean.getResult();
                        }
                    })
                    .flatMap(new Function<List<GuidScanDetailBean>, ObservableSource<List<GuidScanDetailBean>>>() {
                        @Override
                        public ObservableSource<List<GuidScanDetailBean>> apply(List<GuidScanDetailBean> guidScanDetailBeans) throws Exception {
                            // Splits the page into single records, sets lookTimes on each, and
                            // regroups them with buffer sized to the page. For a page of 3
                            // records, buffer(3) emits exactly one list of those 3 records in
                            // their original order.
                            return Observable.fromIterable(guidScanDetailBeans)
                                    .map(new Function<GuidScanDetailBean, GuidScanDetailBean>() {
                                        @Override
                                        public GuidScanDetailBean apply(GuidScanDetailBean scanDetailBean) throws Exception {
                                            List<PropDelegationsBean> propDelegationsBeans = scanDetailBean
                                                    .getPropDelegations();
                                            // lookTimes becomes the number of linked delegations,
                                            // for example 2 when getPropDelegations returns two
                                            // entries; a null list leaves lookTimes as it was.
                                            if (propDelegationsBeans != null)
                                                scanDetailBean.lookTimes = propDelegationsBeans.size();
                                            return scanDetailBean;
                                        }
                                    })
                                    .buffer(guidScanDetailBeans.size());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // House branch: the same empty-page filter and unwrap, but records keep whatever
            // lookTimes the server sent.
            return HttpCall
                    .getApiService()
                    .queryGuide(estateId, Param.PAGE_SIZE, page)
                    .filter(new Predicate<GuideScanBean>() {
                        @Override
                        public boolean test(GuideScanBean guideScanBean) throws Exception {
                            return guideScanBean.getResult() != null && !guideScanBean.getResult().isEmpty();
                        }
                    })
                    .map(new Function<GuideScanBean, List<GuidScanDetailBean>>() {
                        @Override
                        public List<GuidScanDetailBean> apply(GuideScanBean bean) throws Exception {
                            return bean.getResult();
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Returns the raw GuideScanBean page for a property. Unlike queryGuide there is no empty
     * filter, so an empty page is still emitted.
     */
    public static Observable<GuideScanBean> queryHouseGuide(String propertyId, int type, int page) {
        return HttpCall
                .getApiService()
                .queryGuide(propertyId, page, type)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Toggles a favorite: collect true means it is already collected, so the delete endpoint is
     * used; false uses the add endpoint.
     */
    public static Observable<Void> collectHouse(boolean collect, String propertyId, String type) {
        return (collect ?
                HttpCall.getApiService().propertyFavoriteDel(propertyId, type) :
                HttpCall.getApiService().propertyFavoriteAdd(propertyId, type))
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Posts a guided-viewing record and emits the PublicHouseResult on the main thread.
     */
    public static Observable<PublicHouseResult> addGuide(NewFollowBean newFollowBean) {
        return HttpCall
                .getApiService()
                .addGuide(newFollowBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the filter body for a house's follow-up list: type 1 for sell and 2 otherwise, status
     * holding the follow-or-guide flag as text, and the property id.
     */
    public static Observable<PageBean<AppFollowListBean>> queryHouseFollowList(String propertyId, int page, int FollowOrGuide, int houseType) {
        NewFollowBean newFollowBean = new NewFollowBean();
        if (TypeUtils.isSell(houseType)) {
            newFollowBean.type = "1";
        } else {
            newFollowBean.type = "2";
        }
        // FollowOrGuide is sent as its decimal string, so 1 becomes "1", and its meaning is left
        // to the server.
        newFollowBean.status = String.valueOf(FollowOrGuide);
        newFollowBean.propertyId = propertyId;
        return HttpCall
                .getApiService()
                .queryHouseFollowList(Param.PAGE_SIZE, page, newFollowBean)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * The follow reminder calls for add, modify and delete pass the raw ResponseBody through
     * without parsing.
     */
    public static Observable<ResponseBody> addFollowNotify(FollowNotify followNotify) {
        return HttpCall.getApiService().addFollowNotify(followNotify)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    public static Observable<ResponseBody> modifyFollowNotify(FollowNotify followNotify) {
        return HttpCall.getApiService().modifyFollowNotify(followNotify)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    public static Observable<ResponseBody> deletedFollowNotify(String followId) {
        return HttpCall.getApiService().deletedFollowNotify(followId)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * houseType 1 maps to buy and 2 to rent; any other value sends an empty type string, and the
     * server decides what that returns.
     */
    public static Observable<FollowBean> queryKeFollow(String passengerId, int page, int type, int houseType) {
        String typeString = "";
        if (houseType == 1) {
            typeString = "buy";
        } else if (houseType == 2) {
            typeString = "rent";
        }
        return HttpCall
                .getApiService()
                .queryKeFollow(typeString, passengerId, Param.PAGE_SIZE, page, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike queryKeFollow, the type here comes from TypeUtils.isSell, so every non-sell house
     * type falls to rent.
     */
    public static Observable<PageBean<AppFollowListBean>> queryPassengerFollow(String keyId, int page, int FollowOrGuide, int houseType) {
        String type = TypeUtils.isSell(houseType) ? "buy" : "rent";
        return HttpCall
                .getApiService()
                .queryPassengerFollow(type, keyId, Param.PAGE_SIZE, page, FollowOrGuide)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Asks for contact information with the fixed arguments "2" and 0 alongside the estate id.
     */
    public static Observable<ContactInfor> getLimitContactInfor(String estateId) {
        return HttpCall
                .getApiService()
                .getContactsInfor(estateId, "2", 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Always fetches the matching dictionary and overwrites the MATCH cache with its JSON before
     * emitting, which refreshes what getMatching will read.
     */
    public static Observable<Map<String, List<MatchingBean>>> upMatching() {
        return HttpCall
                .getApiService()
                .getMatching()
                .map(new Function<Map<String, List<MatchingBean>>, Map<String, List<MatchingBean>>>() {
                    @Override
                    public Map<String, List<MatchingBean>> apply(Map<String, List<MatchingBean>> objectMap) throws Exception {
                        SharedPreferencesUtil.putString(Param.MATCH, new Gson().toJson(objectMap));
                        return objectMap;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Cache-first version of the matching dictionary: with no cached text it behaves like
     * upMatching, fetching and caching.
     */
    public static Observable<Map<String, List<MatchingBean>>> getMatching() {
        String match = SharedPreferencesUtil.getString(Param.MATCH);
        if (TextUtils.isEmpty(match)) {
            return HttpCall
                    .getApiService()
                    .getMatching()
                    .map(new Function<Map<String, List<MatchingBean>>, Map<String, List<MatchingBean>>>() {
                        @Override
                        public Map<String, List<MatchingBean>> apply(Map<String, List<MatchingBean>> objectMap) throws Exception {
                            SharedPreferencesUtil.putString(Param.MATCH, new Gson().toJson(objectMap));
                            return objectMap;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // The cached text is parsed with a TypeToken so Gson keeps the map and list generic
            // types; a syntax error is logged and leaves map null.
            Map<String, List<MatchingBean>> map = null;
            try {
                Type type = new TypeToken<Map<String, List<MatchingBean>>>() {
                }.getType();
                map = new Gson().fromJson(match, type);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (map == null) {
                // When the cache cannot be parsed, the data is fetched again but not written back,
                // so the unreadable cache stays and every later call refetches until upMatching
                // runs.
                return HttpCall
                        .getApiService()
                        .getMatching()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            } else {
                // A parsed cache is emitted at once on the subscriber's own thread, because this
                // branch applies no schedulers.
                return Observable.just(map);
            }
        }
    }

    /**
     * Fetches the user's score information with only the scheduler transformer applied.
     */
    public static Observable<ScoreInfoEntity> querySocreInfo() {
        return HttpCall
                .getApiService()
                .scoreInfo()
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Fetches the profile through BaseHttpFactory and stores it as JSON plus its city id before
     * emitting. getArea depends on the stored CITY_ID, so this call should complete first.
     */
    public static Observable<MeInfoBean> meInfo() {
        return BaseHttpFactory.meInfo()
                .map(new Function<MeInfoBean, MeInfoBean>() {
                    @Override
                    public MeInfoBean apply(MeInfoBean meInfoBean) throws Exception {
                        BaseUtils.saveMyInfo(new Gson().toJson(meInfoBean));
                        SharedPreferencesUtil.putString(Param.CITY_ID, meInfoBean.getCityId());
                        return meInfoBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Submits an edited profile and saves the server's returned copy locally; unlike meInfo() it
     * does not update CITY_ID.
     */
    public static Observable<MeInfoBean> meInfo(MeInfoBean infoBean) {
        return HttpCall
                .getApiService()
                .meInfo(infoBean)
                .map(new Function<MeInfoBean, MeInfoBean>() {
                    @Override
                    public MeInfoBean apply(MeInfoBean meInfoBean) throws Exception {
                        BaseUtils.saveMyInfo(new Gson().toJson(meInfoBean));
                        return meInfoBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uploads a new avatar image and then writes its URL into the profile. Only the Uri's path
     * string is sent to the upload helper.
     */
    public static Observable<String> upImageHead(Context context, Uri listPath) {
        return BaseHttpFactory.upLoadsImg("1", null, listPath.getPath(), null)
                .map(new Function<ImageUpBean, String>() {
                    @Override
                    public String apply(ImageUpBean imageUpBean) throws Exception {
                        return imageUpBean.getUrl();
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        // An empty upload URL is filtered out, so the chain completes without
                        // emitting and the profile is not changed.
                        return !TextUtils.isEmpty(s);
                    }
                })
                .flatMap(new Function<String, ObservableSource<MeInfoBean>>() {
                    @Override
                    public ObservableSource<MeInfoBean> apply(String s) throws Exception {
                        // Starts from the locally saved profile, replaces only the avatar, and
                        // submits it through meInfo(infoBean), which saves the server's reply.
                        MeInfoBean infoBean = BaseUtils.getMyInfo();
                        infoBean.setAvatar(s);
                        return HttpFactory.meInfo(infoBean);
                    }
                })
                .map(new Function<MeInfoBean, String>() {
                    @Override
                    public String apply(MeInfoBean meInfoBean) throws Exception {
                        // Re-reads the saved profile and copies the returned avatar into it before
                        // saving again, so the local copy ends up with the server's avatar value.
                        // Threading before this step follows upLoadsImg; from the inner meInfo on,
                        // items arrive on the main thread.
                        MeInfoBean infoBean = BaseUtils.getMyInfo();
                        infoBean.setAvatar(meInfoBean.getAvatar());
                        BaseUtils.saveMyInfo(new Gson().toJson(infoBean));
                        return meInfoBean.getAvatar();
                    }
                });
    }

    /**
     * Submits user feedback and emits the server's FeedBackBean on the main thread.
     */
    public static Observable<FeedBackBean> feedBack(FeedBackBean feedBackBean) {
        return HttpCall
                .getApiService()
                .feedBack(feedBackBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the message type list; the public message variant below uses a separate endpoint and
     * bean.
     */
    public static Observable<MessageTypeBean> messageType() {
        return HttpCall
                .getApiService()
                .messageType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取公共消息类型
     * @return
     */
    public static Observable<PublicMessageTypeBean> queryPublicMessageType() {
        return HttpCall
                .getApiService()
                .queryPublicMessageType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the server's unread message count as an Integer on the main thread.
     */
    public static Observable<Integer> getMessageUnReadCount() {
        return HttpCall
                .getApiService()
                .getMessageUnReadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Wraps the message type in a MessageBody and requests one page of that type with
     * Param.PAGE_SIZE.
     */
    public static Observable<MessageDetailBean> messageDetail(int messageType, int page) {
        MessageBody body = new MessageBody();
        body.setMessageType(messageType);
        return HttpCall
                .getApiService()
                .messageDetail(body, Param.PAGE_SIZE, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Marks one message read; the Boolean is the server's answer.
     */
    public static Observable<Boolean> messageMarkRead(int messageId) {
        return HttpCall
                .getApiService()
                .messageMarkRead(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Writes off a customer record. sellOrRent false maps to buy and true to rent, which is the
     * reverse of the usual flag-true-means-sell pattern here.
     */
    public static Observable<HouseHeXiaoBean> hexiaoke(String demandId, int flag, String roomId, String clientInfoId, String leaseTermStart, String leaseTermEnd, boolean sellOrRent) {
        String sellRent = !sellOrRent ? "buy" : "rent";
        // The same delegation id, status and lease dates go both in the HeXiaoParams body and as
        // separate arguments, so both must be supplied even for a sale, where the lease dates may
        // be null.
        HeXiaoParams params = new HeXiaoParams();
        params.setDelegationId(demandId);
        params.setStatus(flag);
        params.setLeaseTermStart(leaseTermStart);
        params.setLeaseTermEnd(leaseTermEnd);
        return HttpCall
                .getApiService()
                .hexiaoke(sellRent, demandId, flag, roomId, clientInfoId, leaseTermStart, leaseTermEnd, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the house write-off bean for a property and emits the reply bean on the main thread.
     */
    public static Observable<HouseHeXiaoBean> hexiaofang(String propertyId, HouseHeXiaoBean houseHeXiaoBean) {
        return HttpCall
                .getApiService()
                .hexiaofang(propertyId, houseHeXiaoBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Checks the property's owner state; the reply reuses HouseHeXiaoBean.
     */
    public static Observable<HouseHeXiaoBean> checkOwner(String propertyId) {
        return HttpCall
                .getApiService()
                .checkOwner(propertyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * sell true selects the sell path, false rent, and returns the estate's address data.
     */
    public static Observable<AddressBean> queryAddress(String estateId, boolean sell) {
        String type = sell ? "sell" : "rent";
        return HttpCall
                .getApiService()
                .queryAddress(type, estateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Chooses FOLLOW_MAIMAI for sell and FOLLOW_ZULIN otherwise, and sends 0 as the third
     * argument.
     */
    public static Observable<InquiriesOwner> queryKeContacts(String keId, boolean sell) {
        return HttpCall
                .getApiService()
                .inquiriesOwner(keId, sell ? Param.FOLLOW_MAIMAI : Param.FOLLOW_ZULIN, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Cache-first customer permissions: a refresh or an empty KEPERMISSION cache forces a request
     * whose result is cached before emitting.
     */
    public static Observable<KePermissionBean> queryKePermission(boolean refresh) {
        String keperAny = SharedPreferencesUtil.getString(Param.KEPERMISSION);
        if (TextUtils.isEmpty(keperAny) || refresh) {
            return HttpCall
                    .getApiService()
                    .queryKePermission()
                    .map(new Function<KePermissionBean, KePermissionBean>() {
                        @Override
                        public KePermissionBean apply(KePermissionBean permissionBean) throws Exception {
                            // Only a non-null result is written, so a missing reply never
                            // overwrites a good cache.
                            if (permissionBean != null)
                                SharedPreferencesUtil.putString(Param.KEPERMISSION, new Gson().toJson(permissionBean));
                            return permissionBean;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // The cached JSON is parsed; a syntax error or a null result falls back to a network
            // fetch that re-caches, which repairs the stored value.
            KePermissionBean permissionBean = null;
            try {
                permissionBean = new Gson().fromJson(keperAny, KePermissionBean.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (permissionBean == null) {
                return HttpCall
                        .getApiService()
                        .queryKePermission()
                        .map(new Function<KePermissionBean, KePermissionBean>() {
                            @Override
                            public KePermissionBean apply(KePermissionBean permissionBean) throws Exception {
                                if (permissionBean != null)
                                    SharedPreferencesUtil.putString(Param.KEPERMISSION, new Gson().toJson(permissionBean));
                                return permissionBean;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            } else {
                // Even the cached path is scheduled onto io and delivered on the main thread,
                // unlike the cache hits in getMatching and queryGlobalConfig.
                return Observable.just(permissionBean)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }

        }

    }

    /**
     * Raw house config request; getHouseConfig combines it with getIsMendian before caching.
     */
    public static Observable<RequestMode> queryHouseConfig() {
        return HttpCall
                .getApiService()
                .getHouseConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Supplies the group id and private flag that the getHouseConfig methods copy onto the house
     * config.
     */
    public static Observable<RequestMode> getIsMendian() {
        return HttpCall
                .getApiService()
                .getIsMendian()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Supplies the estate rules merged in by getHouseConfig(String).
     */
    public static Observable<RequestMode> getHandleInput(String estateId) {
        return HttpCall
                .getApiService()
                .getHandleInput(estateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Packs the estate, building, unit and room ids into one PropertySync body to check whether
     * the house can be entered.
     */
    public static Observable<AppRoomConfig> checkAppHouseInputInfor(String estateId, String buildId, String unitId, String roomOne) {
        PropertySync sync = new PropertySync(estateId, buildId, unitId, roomOne);
        return HttpCall
                .getApiService()
                .checAppInputkHouInfor(sync)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shorthand for the cache-first global config: it never forces a refresh.
     */
    public static Observable<AppGlobeConfig> queryPanType() {
        return queryGlobalConfig(false);
    }

    /**
     * The global config is kept as JSON under APPCONFIG; refresh true or an empty cache always
     * fetches and rewrites it.
     */
    public static Observable<AppGlobeConfig> queryGlobalConfig(boolean refresh) {
        String houseComfAny = SharedPreferencesUtil.getString(Param.APPCONFIG);
        if (TextUtils.isEmpty(houseComfAny) || refresh) {
            return HttpCall
                    .getApiService()
                    .queryPanType()
                    .map(new Function<AppGlobeConfig, AppGlobeConfig>() {
                        @Override
                        public AppGlobeConfig apply(AppGlobeConfig requestMode) throws Exception {
                            SharedPreferencesUtil.putString(Param.APPCONFIG, new Gson().toJson(requestMode));
                            return requestMode;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Any exception while parsing the cache, not only a syntax error, is logged and leads
            // to a refetch that writes the cache again.
            AppGlobeConfig configs = null;
            try {
                configs = new Gson().fromJson(houseComfAny, AppGlobeConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (configs != null) {
                // A cache hit is emitted synchronously on the subscriber's thread, because no
                // schedulers are applied in this branch.
                return Observable.just(configs);
            } else {
                return HttpCall
                        .getApiService()
                        .queryPanType()
                        .map(new Function<AppGlobeConfig, AppGlobeConfig>() {
                            @Override
                            public AppGlobeConfig apply(AppGlobeConfig requestMode) throws Exception {
                                SharedPreferencesUtil.putString(Param.APPCONFIG, new Gson().toJson(requestMode));
                                return requestMode;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        }
    }


    /**
     * Cache-first house config stored under HOUSECONFIG. On a refresh or an empty cache both
     * source requests run through zip.
     */
    public static Observable<RequestMode> getHouseConfig(boolean refresh) {
        String houseConfigStr = SharedPreferencesUtil.getString(Param.HOUSECONFIG);
        if (TextUtils.isEmpty(houseConfigStr) || refresh) {
            // zip waits for one item from each source and pairs them; if either request fails, the
            // whole Observable fails and nothing is cached.
            return Observable.zip(
                    queryHouseConfig(),
                    getIsMendian(),
                    new BiFunction<RequestMode, RequestMode, RequestMode>() {
                        @Override
                        public RequestMode apply(RequestMode requestMode, RequestMode requestMode2) throws Exception {
                            // The config from queryHouseConfig is the base object; only groupId
                            // and privateFlag are taken from the getIsMendian reply before the
                            // result is cached.
                            requestMode.setGroupId(requestMode2.getGroupId());
                            requestMode.setPrivateFlag(requestMode2.getPrivateFlag());
                            SharedPreferencesUtil.putString(Param.HOUSECONFIG, new Gson().toJson(requestMode));
                            return requestMode;
                        }
                    }
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // The cached string is parsed inside map, so a malformed cache reaches the subscriber
            // as onError instead of triggering a refetch, and this branch runs on the subscriber's
            // thread.
            return Observable.just(houseConfigStr)
                    .map(new Function<String, RequestMode>() {
                        @Override
                        public RequestMode apply(String requestModeStr) throws Exception {
                            return new Gson().fromJson(requestModeStr, RequestMode.class);
                        }
                    });
        }
    }


    /**
     * Always fetches three sources together and merges them: base config, group id and private
     * flag from getIsMendian, and estate rules from getHandleInput.
     */
    public static Observable<RequestMode> getHouseConfig(String estateId) {
        return Observable.zip(queryHouseConfig(), getIsMendian(), getHandleInput(estateId),
                new Function3<RequestMode, RequestMode, RequestMode, RequestMode>() {
                    @Override
                    public RequestMode apply(RequestMode requestModeQ, RequestMode requestModeT, RequestMode requestModeP) throws Exception {
                        requestModeQ.setGroupId(requestModeT.getGroupId());
                        requestModeQ.setPrivateFlag(requestModeT.getPrivateFlag());
                        requestModeQ.setEstateRuleBOs(requestModeP.getEstateRuleBOs());
                        // Writes to the same HOUSECONFIG key as getHouseConfig(boolean), so a
                        // later cache-first call returns this config including the last estate's
                        // rules.
                        SharedPreferencesUtil.putString(Param.HOUSECONFIG, new Gson().toJson(requestModeQ));
                        return requestModeQ;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Submits the shop profile bean and emits the server's version on the main thread.
     */
    public static Observable<ShopsMeBean> subShopInfor(ShopsMeBean shopsMeBean) {
        return HttpCall
                .getApiService()
                .subShopInfor(shopsMeBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches company notices for the given page value; getSysNotice below has the same shape for
     * system notices.
     */
    public static Observable<CompanyNoticeBean> getCompanyNotice(String pageSite) {
        return HttpCall
                .getApiService()
                .getCompanyNotice(pageSite)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public static Observable<CompanyNoticeBean> getSysNotice(String pageSite) {
        return HttpCall
                .getApiService()
                .getSysNotice(pageSite)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Marks a company notice read and emits the server's String reply.
     */
    public static Observable<String> readCompanyNotice(String noticeId) {
        return HttpCall
                .getApiService()
                .readCompanyNotice(noticeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Marks a company message read; same pattern as readCompanyNotice, but keyed by message id.
     */
    public static Observable<String> readCompanyMessages(String messageId) {
        return HttpCall
                .getApiService()
                .readCompanyMessages(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the required-field list and replaces a null list with an empty one, so subscribers
     * can iterate without a null check.
     */
    public static Observable<List<String>> queryMust() {
        return HttpCall.getApiService()
                .queryMust()
                .map(new Function<List<String>, List<String>>() {
                    @Override
                    public List<String> apply(List<String> strings) throws Exception {
                        return strings == null ? new ArrayList<String>() : strings;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Checks a unit and room pair and returns the room config with the scheduler transformer
     * applied.
     */
    public static Observable<AppRoomConfig> queryEnableInfor(String unitOne, String roomOne) {
        return HttpCall.getApiService()
                .checkAppRoomInfor(unitOne, roomOne)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Loads one page of reports; the page number comes first and Param.PAGE_SIZE second, followed
     * by the filter bean.
     */
    public static Observable<ReportedListBean> getReportedLists(int pageStr, ReoprtedParamsBean bean) {
        return HttpCall.getApiService()
                .getReportedLists(pageStr, Param.PAGE_SIZE, bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the detail for one report id.
     */
    public static Observable<ReoprtDetailBean> getReportedDetail(String reportOne) {
        return HttpCall.getApiService()
                .getReportedDetail(reportOne)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the report form data for an estate.
     */
    public static Observable<ReportHouseInforBean> getReportedInfor(String estateId) {
        return HttpCall.getApiService()
                .getReportedInfor(estateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds a new-house report body. The customerId argument goes into registerBoundStoreNum and
     * client into customerName.
     */
    public static Observable<ReportedSubBean> subNewHouseReport(String estateId, String customerId, String client, List<String> cells) {
        ReportedSubParamsBean paramsBean = new ReportedSubParamsBean();
        paramsBean.setEstateId(estateId);
        paramsBean.setRegisterBoundStoreNum(customerId);
        paramsBean.setCustomerName(client);
        // Joins the phone numbers with commas and skips empty entries. For the list a, empty, b
        // the buffer becomes a,b, and the last comma is removed only when something was appended.
        StringBuffer stringBuffer = new StringBuffer();
        if (cells != null && !cells.isEmpty()) {
            for (String s : cells) {
                if (TextUtils.isEmpty(s)) continue;
                stringBuffer.append(s);
                stringBuffer.append(",");
            }
            if (stringBuffer.length() > 0) {
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
            }
        }
        // A null or empty list, or one holding only empty strings, sends an empty string for
        // customerCells.
        paramsBean.setCustomerCells(stringBuffer.toString().trim());
        return HttpCall.getApiService()
                .subNewReport(paramsBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Report for an existing customer: customerId fills customerId here, while the client argument
     * goes into registerBoundStoreNum.
     */
    public static Observable<ReportedSubBean> subReport(String estateId, String customerId, String client) {
        ReportedSubParamsBean paramsBean = new ReportedSubParamsBean();
        paramsBean.setEstateId(estateId);
        paramsBean.setCustomerId(customerId);
        paramsBean.setRegisterBoundStoreNum(client);
        return HttpCall.getApiService()
                .subReport(paramsBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the new-house store list and emits it on the main thread.
     */
    public static Observable<NewLpStroeBean> getNewHousMenLists() {
        return HttpCall.getApiService()
                .getNewHousMenLists()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Switches the current store by company id; the raw ResponseBody is emitted without parsing.
     */
    public static Observable<ResponseBody> changeMendian(String companyId) {
        return HttpCall.getApiService()
                .changeMendian(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads a house share config by passing the Param.chuangyan constant as the request argument.
     */
    public static Observable<HouseShareConfigBean> showChuangyan() {
        return HttpCall.getApiService()
                .showChuangyan(Param.chuangyan)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Fetches the share-circle config; the reply uses the same bean as showChuangyan.
     */
    public static Observable<HouseShareConfigBean> showShareCircle() {
        return HttpCall.getApiService()
                .showShareCircle()
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Requests a token and emits it on the main thread.
     */
    public static Observable<TokenBean> getOtherToken() {
        return HttpCall.getApiService()
                .getOtherToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Sends the scan-login parameters and emits the server's reply.
     */
    public static Observable<ScanLoginBean> scanLogin(ScanLoginParamsBean bean) {
        return HttpCall.getApiService()
                .scanLogin(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the home text switcher items for the given key string.
     */
    public static Observable<List<HomeTextSwitcherBean>> getTextBanner(String str) {
        return HttpCall.getApiService()
                .getTextBanner(str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requests the external database information from the fixed Param.JDMFDATABASE address.
     */
    public static Observable<AppJDJDatabaseInfor> getJDMFInfor() {
        return HttpCall.getApiService()
                .getJDMFInfor(Param.JDMFDATABASE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 更新客源
     *
     * @param houseType
     * @param passengerId
     * @param params
     * @return
     */
    public static Observable<AppAddPassengerParams> modifyPassenger(int houseType, String passengerId, AppAddPassengerParams params) {
        // houseType 0 maps to buy and any other value to rent, the same convention as queryKe.
        String type = houseType == 0 ? "buy" : "rent";
        return HttpCall.getApiService()
                .modifyPassenger(type, passengerId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 搜索房源
     *
     * @param houseType
     * @param page
     * @param keyWords
     * @return
     */
    public static Observable<List<BuyBean>> searchVisitHouseList(int houseType, int page, String keyWords) {
        // Only the TYPEBUY bit is tested, so a houseType of STATEAPP with TYPEBUY still selects
        // sell, and any value without that bit selects rent.
        String type = (houseType & Param.TYPEBUY) == Param.TYPEBUY ? "sell" : "rent";
        SearchVisitHouseListParam listParam = new SearchVisitHouseListParam();
        listParam.setKeyWord(keyWords);
        return HttpCall.getApiService()
                .searchVisitHouseList(type, Param.PAGE_SIZE, page, listParam)
                .map(new Function<DelegationsSearchBean, List<BuyBean>>() {
                    @Override
                    public List<BuyBean> apply(DelegationsSearchBean delegationsSearchBean) throws Exception {
                        // An empty or null result is returned as it came; otherwise each item's
                        // type is the caller's houseType with STATEAPP added, so types match the
                        // flags from getNewFellowsLists.
                        List<BuyBean> buyDelegations = delegationsSearchBean.getResult();
                        if (!BaseUtils.isCollectionsEmpty(buyDelegations)){
                            for (BuyBean buyBean : buyDelegations) {
                                buyBean.setType(houseType | Param.STATEAPP);
                            }
                        }
                        return buyDelegations;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 搜索客源
     *
     * @return
     */
    public static Observable<List<PassengerListBean>> searchPassenger(int houseType, int page, String keyWords) {
        // Customer search uses the same TYPEBUY bit test but maps it to buy instead of sell.
        String type = (houseType & Param.TYPEBUY) == Param.TYPEBUY ? "buy" : "rent";
        SearchVisitPassengerListParam listParam = new SearchVisitPassengerListParam();
        listParam.setKeyword(keyWords);
        return HttpCall.getApiService()
                .searchPassengerList(type, Param.PAGE_SIZE, page, listParam)
                .map(new Function<PageBean<PassengerListBean>, List<PassengerListBean>>() {
                    @Override
                    public List<PassengerListBean> apply(PageBean<PassengerListBean> passengerListBeanPageBean) throws Exception {
                        // Each customer gets houseType with STATEAPP ORed in; for example a
                        // houseType already holding STATEAPP keeps the same value, because OR is
                        // idempotent.
                        List<PassengerListBean> passengerListBeans = passengerListBeanPageBean.getResult();
                        if (!BaseUtils.isCollectionsEmpty(passengerListBeans)) {
                            for (PassengerListBean passengerBean : passengerListBeans) {
                                passengerBean.setType(houseType | Param.STATEAPP);
                            }
                        }
                        return passengerListBeans;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * TypeUtils.isSell chooses Param.BUY or Param.RENT for the customer detail request.
     */
    public static Observable<BuyDetailKeYuanBean> detailKeYuan(int houseType, String kyId) {
        return HttpCall.getApiService()
                .buyDetailKeYuan(kyId, TypeUtils.isSell(houseType) ? Param.BUY : Param.RENT)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Unwraps the visitor page to its result list; paging metadata is dropped.
     */
    public static Observable<List<AppVisitorListBean>> queryVisitorList(int page) {
        return HttpCall.getApiService()
                .queryVisitorList(Param.PAGE_SIZE, page)
                .map(new Function<PageBean<AppVisitorListBean>, List<AppVisitorListBean>>() {
                    @Override
                    public List<AppVisitorListBean> apply(PageBean<AppVisitorListBean> appVisitorListBean) throws Exception {
                        return appVisitorListBean.getResult();
                    }
                })
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Fetches the visitor count summary with only the scheduler transformer applied.
     */
    public static Observable<AppVisitorCountBean> queryVisitorCount() {
        return HttpCall.getApiService()
                .queryVisitorCount()
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    public static Observable<AppVisitorDetailBean> queryVisitorRecord(int page, String visitorId) {
        // The visitor id travels as the single id property of a Gson JsonObject body, next to page
        // size and page number.
        JsonObject object = new JsonObject();
        object.addProperty("id", visitorId);
        return HttpCall.getApiService()
                .queryVisitorRecord(Param.PAGE_SIZE, page, object)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Reduces the charge reply to a Boolean: true only when status is exactly the string 1, so a
     * null status gives false.
     */
    public static Observable<Boolean> queryChargeResult() {
        return HttpCall.getApiService()
                .queryChargeResult()
                .map(new Function<ToStringBean, Boolean>() {
                    @Override
                    public Boolean apply(ToStringBean toStringBean) throws Exception {
                        return "1".equals(toStringBean.getStatus());
                    }
                })
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Same endpoint as queryChargeResult, but the whole ToStringBean is emitted so callers can
     * read fields other than status.
     */
    public static Observable<ToStringBean> queryChargeTime() {
        return HttpCall.getApiService()
                .queryChargeResult()
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Creates a key record from the bean and emits the untyped reply.
     */
    public static Observable<Object> createKey(AppKeyInfo appKeyInfo) {
        return HttpCall.getApiService()
                .createKey(appKeyInfo)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Updates the key record with the given id using the same bean type as createKey.
     */
    public static Observable<Object> modifyKey(String keyId, AppKeyInfo appKeyInfo) {
        return HttpCall.getApiService()
                .modifyKey(keyId, appKeyInfo)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Requests key stores with the fixed argument 10.
     */
    public static Observable<SharingStoresBean> queryKeyStores() {
        return HttpCall.getApiService()
                .queryKeyStores(10)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    //房源录入小视频
    public static Observable<Object> createAppVideo(String houseId, AppHouseVideoParams appKeyInfo) {
        // Attaches a short video to the house with the given id using the video params bean.
        return HttpCall.getApiService()
                .createAppVideo(houseId, appKeyInfo)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    /**
     * The old and NEW variants of these public-house video calls take the same params bean and
     * differ only in the service endpoint they call.
     */
    public static Observable<Object> createPublicHouseVideo(PublicHouseVideoParams appKeyInfo) {
        return HttpCall.getApiService()
                .createPublicHouseVideo(appKeyInfo)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    public static Observable<Object> createPublicHouseVideoNEW(PublicHouseVideoParams appKeyInfo) {
        return HttpCall.getApiService()
                .createPublicHouseVideoNEW(appKeyInfo)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    //录入封面
    public static Observable<Object> publicHouseVideoCover(PublicHouseVideoParams appKeyInfo) {
        // Records a video cover; the params bean is forwarded unchanged.
        return HttpCall.getApiService()
                .publicHouseVideoCover(appKeyInfo)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    public static Observable<Object> publicHouseVideoCoverNEW(PublicHouseVideoParams appKeyInfo) {
        return HttpCall.getApiService()
                .publicHouseVideoCoverNEW(appKeyInfo)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /*房源删除小视频*/
    public static Observable<Object> publicHouseDeletedCover(PublicHouseVideoParams appKeyInfo) {
        // Sets isVideo to 1 on the caller's bean before sending, and this mutation happens even if
        // the Observable is never subscribed.
        appKeyInfo.setIsVideo("1");
        return HttpCall.getApiService()
                .publicHouseDeletedCover(appKeyInfo)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    public static Observable<Object> publicHouseDeletedCoverNEW(PublicHouseVideoParams appKeyInfo) {
        // Same isVideo mutation as publicHouseDeletedCover before calling the NEW endpoint.
        appKeyInfo.setIsVideo("1");
        return HttpCall.getApiService()
                .publicHouseDeletedCoverNEW(appKeyInfo)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    /*查询小视频*/
    public static Observable<AppHouseHistoryVideoBean> queryHistoryVideoInfo(String houseId, String houseType, String phoneNumbers, String customerId) {
        // Forwards the four lookup values in the same order they are received.
        return HttpCall.getApiService()
                .queryHistoryVideoInfo(houseId, houseType, phoneNumbers, customerId)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /*查询虚拟号码*/
    public static Observable<AppVirtualPhonesBean> queryVirtualPhones(String houseId, String userPhones, String customerId) {
        // The service receives customerId second and userPhones third, the reverse of this
        // method's own parameter order.
        return HttpCall.getApiService()
                .queryVirtualPhones(houseId, customerId, userPhones)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Loads call history and rewrites each callLength from seconds into a colon-separated display
     * string before emitting.
     */
    public static Observable<PageBean<CallHistoryListBean>> queryCallList(String epId, int page, int pageSize) {
        return HttpCall.getApiService()
                .queryCallList(epId, page, pageSize)
                .map(new Function<PageBean<CallHistoryListBean>, PageBean<CallHistoryListBean>>() {
                    @Override
                    public PageBean<CallHistoryListBean> apply(PageBean<CallHistoryListBean> callHistoryListBeanBaseBean) throws Exception {
                        // A null page or null result list skips the loop and the page is emitted
                        // unchanged.
                        if (callHistoryListBeanBaseBean != null && callHistoryListBeanBaseBean.getResult() != null)
                            for (CallHistoryListBean bean : callHistoryListBeanBaseBean.getResult()) {
                                String time = "";
                                try {
                                    // callLength is parsed as whole seconds and multiplied by 1000
                                    // to give milliseconds for ConvertUtils.converTime; a
                                    // non-numeric value throws here.
                                    time = ConvertUtils.converTime(Long.parseLong(bean.getCallLength()) * 1000);
                                    // Each Chinese character in the formatted text becomes a colon
                                    // and the last character is cut off. For a text such as 2分3秒
                                    // this gives 2:3: and then 2:3; the length used is the
                                    // pre-replacement length, which matches because each character
                                    // is replaced one for one.
                                    time = time.replaceAll("[\u4e00-\u9fa5]", ":").substring(0, time.length() - 1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // If parsing or formatting failed, time is still the empty string,
                                // so that record's callLength is cleared rather than left in
                                // seconds.
                                bean.setCallLength(time);
                            }
                        return callHistoryListBeanBaseBean;
                    }
                })
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /************************************************新接带看***************************************************/
    public static Observable<ResponseBody> addNewHouseLook(NewHouseLookParams params) {
        // Submits a new-house viewing record and emits the raw ResponseBody; modifyNewHouseLook
        // below posts the same params type for edits.
        return HttpCall.getApiService()
                .addNewHouseLook(params)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    public static Observable<ResponseBody> modifyNewHouseLook(NewHouseLookParams params) {
        return HttpCall.getApiService()
                .modifyNewHouseLook(params)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Fetches a viewing record's detail for the given address argument and returns it in the same
     * params type used for add and modify.
     */
    public static Observable<NewHouseLookParams> queryNewHouseLookDetail(String address) {
        return HttpCall.getApiService()
                .queryNewHouseLookDetail(address)
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }


}
