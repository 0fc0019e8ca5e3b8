/*
 * Declares, as a Retrofit interface, the HTTP endpoints the agent app calls: login and account
 * security, property delegations and their owners, client inquiries with follow-ups and viewing
 * traces, attendance and out-of-office registration, new-house estate search, the point mall and
 * its events, messages, shared posts, device authorization and file uploads. Retrofit builds the
 * implementation from the annotations, so each method only states the verb, the path, the query,
 * path, header and body bindings, and the type the reply is decoded into. Paths that start with
 * "/" resolve from the host root, and those without one resolve under the base URL's own path. The
 * few @Url methods take a whole address from the caller. No state is kept here; ids read from one
 * reply, such as building, unit and floor ids, go into the path of the next call.
 */
package com.braretix.fangyou.agent.business.http;

import com.alibaba.fastjson.JSONObject;
import com.prinolia.basemode.entity.Banner;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.BuyDetailKeYuanBean;
import com.prinolia.basemode.entity.BuySearchBean;
import com.prinolia.basemode.entity.CallHistoryListBean;
import com.prinolia.basemode.entity.DelegationsSearchBean;
import com.prinolia.basemode.entity.DistrictsAreasBean;
import com.prinolia.basemode.entity.ImageNet2LocalBean;
import com.prinolia.basemode.entity.ImageUpBean;
import com.prinolia.basemode.entity.ListHistoryBean;
import com.prinolia.basemode.entity.MatchingBean;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.entity.SearchHisListBean;
import com.prinolia.basemode.entity.SubmitCooperation;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.entity.ZiKeys;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppAddHouseInforBean;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppHouseHistoryVideoBean;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppJDJDatabaseInfor;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppOwnerInforBean;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.CanCreatDialog;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.AppAddPassengerParams;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.BuildBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.KeYuanBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.RequestMode;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.RoomsBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.UnitBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AddressBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppGlobeConfig;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppHouseDetailsInforBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppRoomConfig;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppRoomDetailedInfor;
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
import com.braretix.fangyou.agent.business.goldeye.entity.GyFyBean;
import com.braretix.fangyou.agent.business.goldeye.entity.GyFySearchBean;
import com.braretix.fangyou.agent.business.goldeye.entity.GyMainBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.AppFollowListBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.FollowBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.FollowNotify;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.GuideScanBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.HeXiaoParams;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.NewFollowBean;
import com.braretix.fangyou.agent.business.main.mode.bean.HomeTextSwitcherBean;
import com.braretix.fangyou.agent.business.main.mode.bean.MessageTypeBean;
import com.braretix.fangyou.agent.business.main.mode.bean.PublicMessageTypeBean;
import com.braretix.fangyou.agent.business.main.mode.bean.TokenBean;
import com.braretix.fangyou.agent.business.message.mode.bean.CompanyNoticeBean;
import com.braretix.fangyou.agent.business.message.mode.bean.MessageBody;
import com.braretix.fangyou.agent.business.message.mode.bean.MessageDetailBean;
import com.braretix.fangyou.agent.business.modifyinfor.mode.bean.HouseHeXiaoBean;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpDetailBean;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpNewsBean;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpSearchBean;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpStroeBean;
import com.braretix.fangyou.agent.business.newlp.entity.ReserveBean;
import com.braretix.fangyou.agent.business.newlp.entity.Xzbean;
import com.braretix.fangyou.agent.business.personcenter.mode.bean.FeedBackBean;
import com.braretix.fangyou.agent.business.personcenter.mode.bean.PushSoundBean;
import com.braretix.fangyou.agent.business.recommend.bean.RecomRuleBean;
import com.braretix.fangyou.agent.business.recommend.bean.RecomWxUrlBean;
import com.braretix.fangyou.agent.business.scratchaward.bean.AwardBean;
import com.braretix.fangyou.agent.business.scratchaward.bean.AwardRuleBean;
import com.braretix.fangyou.agent.business.scratchaward.sepActivity.SepActHomeBean;
import com.braretix.fangyou.agent.business.scratchaward.summer.bean.SummerBooleanBean;
import com.braretix.fangyou.agent.business.scratchaward.summer.bean.SummerHomeBean;
import com.braretix.fangyou.agent.business.scratchaward.summer.bean.SummerStateBean;
import com.braretix.fangyou.agent.entity.AppHouseVideoParams;
import com.braretix.fangyou.agent.entity.AppKeyInfo;
import com.braretix.fangyou.agent.entity.AppVirtualPhonesBean;
import com.braretix.fangyou.agent.entity.AppVisitorCountBean;
import com.braretix.fangyou.agent.entity.AppVisitorDetailBean;
import com.braretix.fangyou.agent.entity.AppVisitorListBean;
import com.braretix.fangyou.agent.entity.ArticlesBean;
import com.braretix.fangyou.agent.entity.BuyForceTraceBean;
import com.braretix.fangyou.agent.entity.CheckInOnDutyBean;
import com.braretix.fangyou.agent.entity.CheckInPeriodstatisticsBean;
import com.braretix.fangyou.agent.entity.CheckInTodayBean;
import com.braretix.fangyou.agent.entity.CitiesBean;
import com.braretix.fangyou.agent.entity.CityNewBean;
import com.braretix.fangyou.agent.entity.DetailShareBean;
import com.braretix.fangyou.agent.entity.DocumentBean;
import com.braretix.fangyou.agent.entity.EmployeeListBean;
import com.braretix.fangyou.agent.entity.FangYuanShareBodyBean;
import com.braretix.fangyou.agent.entity.FangYuanShareListBean;
import com.braretix.fangyou.agent.entity.FyXyTokenBean;
import com.braretix.fangyou.agent.entity.HistoryNetBean;
import com.braretix.fangyou.agent.entity.HouseShareConfigBean;
import com.braretix.fangyou.agent.entity.InquiriesDemandsBean;
import com.braretix.fangyou.agent.entity.InquiriesNames;
import com.braretix.fangyou.agent.entity.InquiriesOwner;
import com.braretix.fangyou.agent.entity.IsOutBean;
import com.braretix.fangyou.agent.entity.JDMFQueryBean;
import com.braretix.fangyou.agent.entity.JDMFRentBean;
import com.braretix.fangyou.agent.entity.JDMFSellBean;
import com.braretix.fangyou.agent.entity.KeConfigBean;
import com.braretix.fangyou.agent.entity.LoginBean;
import com.braretix.fangyou.agent.entity.LookTracesDetail;
import com.braretix.fangyou.agent.entity.MerchantList;
import com.braretix.fangyou.agent.entity.ModPanBieBean;
import com.braretix.fangyou.agent.entity.NewHouseAddDeviceBean;
import com.braretix.fangyou.agent.entity.NewHouseHistoryBean;
import com.braretix.fangyou.agent.entity.NewHouseLookParams;
import com.braretix.fangyou.agent.entity.OffOutBean;
import com.braretix.fangyou.agent.entity.OutDetaiListBean;
import com.braretix.fangyou.agent.entity.OutDetailBean;
import com.braretix.fangyou.agent.entity.OutListBean;
import com.braretix.fangyou.agent.entity.OutRegistListBean;
import com.braretix.fangyou.agent.entity.PFangYuan;
import com.braretix.fangyou.agent.entity.PointBean;
import com.braretix.fangyou.agent.entity.PointMallBean;
import com.braretix.fangyou.agent.entity.PoolIDBean;
import com.braretix.fangyou.agent.entity.PropertiesBean;
import com.braretix.fangyou.agent.entity.PublicHouseVideoParams;
import com.braretix.fangyou.agent.entity.RegisterId;
import com.braretix.fangyou.agent.entity.RentForceTraceBean;
import com.braretix.fangyou.agent.entity.ScanLoginBean;
import com.braretix.fangyou.agent.entity.ScanLoginParamsBean;
import com.braretix.fangyou.agent.entity.SearchVisitHouseListParam;
import com.braretix.fangyou.agent.entity.SearchVisitPassengerListParam;
import com.braretix.fangyou.agent.entity.ShopsMeBean;
import com.braretix.fangyou.agent.entity.SignBean;
import com.braretix.fangyou.agent.entity.WorkLocationBean;
import com.braretix.fangyou.agent.entity.score.CommitOrderBean;
import com.braretix.fangyou.agent.entity.score.GetCityByIdEntity;
import com.braretix.fangyou.agent.entity.score.GetPointResultEntity;
import com.braretix.fangyou.agent.entity.score.OrderInfoEntity;
import com.braretix.fangyou.agent.entity.score.OrderListEntity;
import com.braretix.fangyou.agent.entity.score.OrderListRequest;
import com.braretix.fangyou.agent.entity.score.ScoreDetailListEntity;
import com.braretix.fangyou.agent.entity.score.ScoreInfoEntity;
import com.braretix.fangyou.agent.entity.score.ScoreListEntity;
import com.braretix.fangyou.agent.entity.score.ScoreOrderEntity;
import com.braretix.fangyou.agent.entity.score.ScoreUserAddressEntity;
import com.braretix.fangyou.agent.entity.score.SignInResultEntity;
import com.braretix.fangyou.agent.entity.work.WorkAppsBean;
import com.braretix.fangyou.agent.entity.work.WorkCustomerBean;
import com.braretix.fangyou.agent.entity.work.WorkHomeBean;
import com.braretix.fangyou.agent.entity.work.WorkPcsBean;
import com.braretix.fangyou.agent.entity.work.WorkUsedLeaseBean;
import com.braretix.fangyou.agent.publichouse.entity.SharingFavoriteListBean;
import com.braretix.fangyou.agent.publichouse.entity.SharingStoresBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Every method returns an RxJava Observable, so the request runs when the Observable is
 * subscribed, and a non-2xx status reaches the subscriber as an HttpException through onError.
 * Methods typed ResponseBody hand back the raw body for the caller to parse and close. Bean types
 * are decoded by whatever converter the Retrofit instance was built with.
 */
public interface ApiService {
    /**
     * Fetches the app banners and decodes the JSON array into a List of Banner. A second banner
     * call further down targets the app17 variant of this path.
     */
    @GET("/op/release/manage/banner/app")
    Observable<List<Banner>> banner();

    /**
     * The login payload is a prebuilt RequestBody, so Retrofit sends its bytes and content type as
     * they are instead of passing them through a converter; the caller picks the encoding.
     */
    @POST("/login")
    Observable<LoginBean> login(@Body RequestBody requestBody);

    /**
     * All four values go in the query string and there is no body parameter; Retrofit still
     * attaches an empty body because POST carries one. A null argument drops that parameter from
     * the URL instead of sending it as a literal.
     */
    @POST("/users/security")
    Observable<ResponseBody> getUsersSecurity(@Query("key") String key, @Query("type") String type, @Query("password") String password, @Query("code") String code);

    /**
     * Unlike /login, this path has no leading slash, so it resolves beneath the base URL's path
     * segment rather than from the host root. The two only coincide when the base URL has no path.
     * The DTO is serialized by the configured converter.
     */
    @POST("users/scan_login")
    Observable<ScanLoginBean> scanLogin(@Body ScanLoginParamsBean dto);

    /**
     * Also lacks the leading slash, so it resolves under the base URL's path. It takes no
     * arguments and decodes the reply into TokenBean.
     */
    @GET("token/getOtherToken")
    Observable<TokenBean> getOtherToken();

    /**
     * Changes the current user's password with a PATCH whose only data is the password query
     * parameter. Retrofit sends an empty body, and the Void type means the reply's content is not
     * used.
     */
    @PATCH("/users/me/security")
    Observable<Void> security(@Query("password") String password);

    /**
     * The phone number and the verification code both travel as query parameters over an otherwise
     * empty PATCH; the reply is decoded into ToStringBean.
     */
    @PATCH("/users/me/telphone")
    Observable<ToStringBean> telphone(@Query("phone") String phone,@Query("code") String code);

    /**
     * Asks for a verification message. All three values go in the query string over an empty POST
     * body, and a null smsType leaves that parameter out.
     */
    @POST("/users/security-validate-message")
    Observable<Void> getCode(@Query("key") String key, @Query("type") String type, @Query("smsType") String smsType);

    /**
     * Posts a broker registration report, with the ReportedSubParamsBean serialized as the body.
     * subNewReport shares the same request and reply types and differs only by the trailing /new
     * segment.
     */
    @POST("/merchant/site/register/broker/entity")
    Observable<ReportedSubBean> subReport(@Body ReportedSubParamsBean dto);

    /**
     * Takes the same beans as subReport. Nothing in the types tells the two calls apart, so the
     * path a caller picks decides which server handler receives the report.
     */
    @POST("/merchant/site/register/broker/entity/new")
    Observable<ReportedSubBean> subNewReport(@Body ReportedSubParamsBean dto);

    /**
     * Combines paging in the query string with filter criteria in the body. currentPage and
     * pageSize are primitives and are always sent, for example currentPage=1&pageSize=20, while
     * the ReoprtedParamsBean is serialized as the body.
     */
    @POST("/merchant/site/register/broker/search")
    Observable<ReportedListBean> getReportedLists(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Body ReoprtedParamsBean paramsBean);

    /**
     * POST with only a path parameter, so Retrofit sends an empty body. registerId is URL-encoded
     * into the path, and a null id throws IllegalArgumentException when the request is built,
     * before any network use.
     */
    @POST("/merchant/site/register/broker/registerId/{registerId}")
    Observable<ReoprtDetailBean> getReportedDetail(@Path("registerId") String registerId);

    /**
     * Same empty-body POST shape as getReportedDetail but under the files segment. The placeholder
     * is named id here, and Retrofit binds by that name, not by argument position.
     */
    @POST("/merchant/site/register/broker/files/registerId/{id}")
    Observable<RegisterId> getRegisterId(@Path("id") String id);

    /**
     * Requests the QR code for a registration. The reply is decoded into PFangYuan, a type shared
     * with getReportedCodeSms and with several upload and shop calls below.
     */
    @POST("/merchant/site/register/broker/code_qr/registerId/{registerId}")
    Observable<PFangYuan> getReportedCodeQr(@Path("registerId") String registerId);

    /**
     * The SMS variant of the code request. Unlike the QR call, it also sends a caller-built
     * RequestBody, which passes through without conversion.
     */
    @POST("/merchant/site/register/broker/code_sms/registerId/{registerId}")
    Observable<PFangYuan> getReportedCodeSms(@Path("registerId") String registerId, @Body RequestBody body);

    /**
     * Loads estate data for a registration form. estateId is substituted into the middle of the
     * path, so id "42" gives /newhouse/estate/42/for-register.
     */
    @GET("/newhouse/estate/{estateId}/for-register")
    Observable<ReportHouseInforBean> getReportedInfor(@Path("estateId") String estateId);

    /**
     * Takes no arguments; the path carries no city or estate, and the reply is decoded into
     * Xzbean.
     */
    @GET("/newhouse/cooperation-notice/info")
    Observable<Xzbean> getNewLpxz();

    //修改推广员信息
    @PATCH("/users/me")
    Observable<MeInfoBean> meInfo(@Body MeInfoBean dto);

    /**
     * A PATCH with no parameters and no body, so Retrofit sends an empty body. No desired value is
     * sent, so the server decides the resulting switch state, and the caller reads it from
     * PushSoundBean.
     */
    @PATCH("/users/update_sound_switch")
    Observable<PushSoundBean> changeSound();

    /**
     * Fetches one announcement by id. readCompanyNotice marks the same id as read through a
     * separate POST.
     */
    @GET("/announcement/{id}")
    Observable<CompanyNoticeBean> getCompanyNotice(@Path("id") String id);

    /**
     * The announcement id goes into the path, the POST body is empty, and the reply is returned as
     * a String.
     */
    @POST("/announcement/mark-to-read/{id}")
    Observable<String> readCompanyNotice(@Path("id") String id);

    /**
     * Same shape as readCompanyNotice but under /messages, so it marks a single message.
     * messageMarkRead further down marks a whole message type at once.
     */
    @POST("/messages/mark-to-read/{id}")
    Observable<String> readCompanyMessages(@Path("id") String id);

    /**
     * Decodes into the same CompanyNoticeBean as getCompanyNotice but reads from the op release
     * content path, so both kinds of notice share one model.
     */
    @GET("/op/release/content/{id}")
    Observable<CompanyNoticeBean> getSysNotice(@Path("id") String id);

    //查询所有公司公告
    @GET("/op/release/manage/toutiao/{cityId}")
    Observable<List<HomeTextSwitcherBean>> getTextBanner(@Path("cityId") String cityId);

    //我的喜好服务
    @GET("/merchant/conditions/history")
    Observable<SearchHisListBean> history(@Query("deviceType") String deviceType, @Query("searchType") String searchType, @Query("tradeType") String tradeType);

    //历史入机记录保存
    @POST("/merchant/conditions/history")
    Observable<Void> historySave(@Body RequestBody body);

    //添加收藏
    @POST("/property/favorite")
    Observable<Void> propertyFavoriteAdd(@Query("id") String id, @Query("type") String type);

    //取消收藏
    @DELETE("/property/favorite")
    Observable<Void> propertyFavoriteDel(@Query("id") String id,@Query("type") String type);

    //收藏列表
    @GET("/property/favorite")
    Observable<DelegationsSearchBean> propertyFavoriteList(@Query("type") String type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Reads the estate configuration view with no parameters. The reply is decoded into
     * RequestMode, the same type that getIsMendian and getHandleInput return.
     */
    @GET("/merchant/estates/estate-configures/view")
    Observable<RequestMode> getHouseConfig();

    /**
     * Returns the configured sources as a list of ZiKeys entries decoded from a JSON array.
     */
    @GET("/property/config-source-all")
    Observable<List<ZiKeys>> getHouseDelegation();

    /**
     * Reads the global property configuration into AppGlobeConfig; no parameters are sent.
     */
    @GET("/property/config")
    Observable<AppGlobeConfig> queryPanType();

    /**
     * houseType fills {type} and roomId fills {id} by annotation name. propertyDelegationsAddress
     * hits the same template with its arguments declared in the opposite order, which does not
     * change the URL because binding is by name, and it decodes into ToStringBean instead.
     */
    @GET("/property/delegation/{type}/{id}/address")
    Observable<AddressBean> queryAddress(@Path("type") String houseType, @Path("id") String roomId);

    /**
     * A parameterless read of group information, decoded into RequestMode like getHouseConfig.
     */
    @GET("/merchant/estates/group/info")
    Observable<RequestMode> getIsMendian();

    /**
     * There is no leading slash, so it resolves under the base URL's path. roomId is placed into
     * {id}, and the room's detail is read into AppRoomDetailedInfor.
     */
    @GET("merchant/estates/rooms/{id}/ori-detail")
    Observable<AppRoomDetailedInfor> getRoomDetailInfor(@Path("id") String roomId);

    /**
     * Validation by GET, with the estate and room ids in the query string; a null id drops that
     * parameter. checAppInputkHouInfor posts to the same path with a PropertySync body instead,
     * and both decode into AppRoomConfig.
     */
    @GET("/merchant/estates/property-sync/validate")
    Observable<AppRoomConfig> checkAppRoomInfor(@Query("estateId") String estateId, @Query("roomId") String roomId);

    /**
     * POST counterpart of checkAppRoomInfor: same validate path, but the data travels as a
     * serialized PropertySync body rather than as query parameters.
     */
    @POST("/merchant/estates/property-sync/validate")
    Observable<AppRoomConfig> checAppInputkHouInfor(@Body PropertySync propertySync);

    /**
     * Puts a company id into the rule path, so "7" gives /merchant/estates/rule/7, and decodes the
     * reply into RequestMode.
     */
    @GET("/merchant/estates/rule/{id}")
    Observable<RequestMode> getHandleInput(@Path("id") String companyId);

    /**
     * Creates a delegation of the given type from the AppAddHouseInforBean. modifyHouse uses the
     * same path with PATCH. The PointBean reply type is shared with addFollow, addFangFollow and
     * creatPassenger.
     */
    @POST("/property/delegation/{type}")
    Observable<PointBean> addHouse(@Path("type") String type, @Body AppAddHouseInforBean bean);

    /**
     * PATCH update on the same path that addHouse posts to. It adds a point query parameter, which
     * is left off the URL when null. propertyPanBieStatus and createAppVideo also PATCH this path,
     * each with its own body bean.
     */
    @PATCH("/property/delegation/{type}")
    Observable<PointBean> modifyHouse(@Path("type") String type, @Body AppAddHouseInforBean bean,@Query("point") String point);

    /**
     * Starts a cascade defined by the paths: an estate id gives buildings, a building id gives
     * units, a unit id gives floors and a floor id gives rooms. Each call needs an id taken from
     * the level above.
     */
    @GET("/merchant/estates/{id}/buildings")
    Observable<BuildBean> getBuildings(@Path("id") String estateId);

    /**
     * Reads the units of one building and decodes them into UnitBean, the same type that getFloors
     * returns.
     */
    @GET("/merchant/estates/buildings/{id}/units")
    Observable<UnitBean> getUnits(@Path("id") String buildingId);

    /**
     * Decodes floors into UnitBean, the type used for units, rather than into a separate floor
     * type.
     */
    @GET("/merchant/estates/units/{id}/floors")
    Observable<UnitBean> getFloors(@Path("id") String unitId);

    /**
     * Last level of the cascade: the rooms of one floor come back in RoomsBean.
     */
    @GET("/merchant/estates/floors/{id}/rooms")
    Observable<RoomsBean> getRooms(@Path("id") String floorId);

    /**
     * There is no leading slash, so it resolves under the base URL's path. forceTrace is a
     * primitive int and is always in the query, for example forceTrace=0.
     * propertyDelegationsOwners reads a similar owners path from the root and returns the raw
     * ResponseBody.
     */
    @GET("property/delegations/{id}/owners")
    Observable<ContactInfor> getContactsInfor(@Path("id") String delegationId, @Query("type") String type, @Query("forceTrace") int forceTrace);

    /**
     * Looks up owners by address text rather than by id. Each of the four name strings goes into
     * the query and is omitted when null, so a partial address can be sent; type is an int and is
     * always present.
     */
    @GET("/property/delegations/another-owners-by-name")
    Observable<AppOwnerInforBean> queryOtherOwnerInfor(@Query("type") int type, @Query("estateName") String estateName, @Query("buildingName") String buildingName, @Query("cellName") String cellName, @Query("roomName") String roomName);

    //闲置-状态
    @PATCH("/property/delegation/{id}/status/{status}")
    Observable<Void> propertyDelegationsStatus(@Path("id") String id, @Path("status") String status);

    //房源历史记录地址查询
    @GET("/property/delegation/{type}/{id}/address")
    Observable<ToStringBean> propertyDelegationsAddress(@Path("id") String id, @Path("type") String type);

    //删除房源委托/房客需求
    @DELETE("/property/delegation/{id}")
    Observable<Void> propertyDelegationsDel(@Path("id") String id);

    //获取业主信息
    @GET("/property/delegations/{id}/owners")
    Observable<ResponseBody> propertyDelegationsOwners(@Path("id") String id, @Query("type") int type);

   //添加/变更入库池
    @PATCH("/property/delegation/sell/{id}/publicpool/{type}")
    Observable<Void> propertyDelegationsPublicPool(@Path("id") String id, @Path("type") String type);

    //个人房源委托 房客需求列表数据
    @POST("/property/delegation/{type}/list")
    Observable<DelegationsSearchBean> propertyDelegation(@Path("type") String type, @Query("pageSize") int pageSize, @Query("page") int page, @Body RequestBody body);

    /**
     * Uses the same path as propertyDelegation, but page is declared first and the size goes out
     * under the name page-size instead of pageSize. The two methods therefore build different
     * query strings for the same numbers, for example page=2&page-size=20 here.
     */
    @POST("/property/delegation/{type}/list")
    Observable<DelegationsSearchBean> delegationList(@Path("type") String type, @Query("page") int page, @Query("page-size") int pageSize, @Body RequestBody body);

    /**
     * Fetches delegations by ids carried in the caller-built body. The JSON array reply is decoded
     * into BuyBean items.
     */
    @POST("/property/delegation/ids")
    Observable<List<BuyBean>> delegation(@Body RequestBody body);

    //通话记录
    @GET("/property/delegation/callList/{id}")
    Observable<PageBean<CallHistoryListBean>> queryCallList(@Path("id") String id, @Query("page") int page, @Query("pageSize") int pageSize);

    //客源委托列表数据
    @GET("/merchant/inquiries/{type}/follows")
    Observable<BuySearchBean> merchantInquiriesFollowsList(@Path("type") String type, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //跟进过的客源列表
    @GET("/merchant/follows/list-recent-follow")
    Observable<DelegationsSearchBean> followRecentList(@Query("type") String type, @Query("page") int page,@Query("pageSize") int pageSize);

    //添加客源跟进
    @POST("/merchant/inquiries/trace")
    Observable<PointBean> addFollow(@Body NewFollowBean body,@Query("point")String point);

    //查询跟进记录
    @GET("/merchant/inquiries/traces/{type}")
    Observable<FollowBean> queryKeFollow(@Path("type") String type, @Query("demandId") String demandId, @Query("pageSize") int pageSize, @Query("page") int page,@Query("status") int status);

    //查看引看记录
    @GET("/merchant/inquiries/look-traces/{lookId}")
    Observable<LookTracesDetail> lookTracesDetail(@Path("lookId") String lookId);

    //添加引看记录
    @POST("/merchant/inquiries/look-traces")
    Observable<PublicHouseResult> addGuide(@Body NewFollowBean body);

    //查询引看记录
    @POST("/merchant/inquiries/look-traces/search")
    Observable<GuideScanBean> queryKeGuide(@Query("pageSize") int pageSize,@Query("page") int page,@Body NewFollowBean body);

    // 三个门店数据 关注 跟进 关注列表
    @GET("/merchant/follows/list-merchant-follow")
    Observable<DelegationsSearchBean> homeList(@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * Reads the current user's follow counts into ToStringBean. getWorkUsedHouse reads the same
     * path into WorkUsedLeaseBean.
     */
    @GET("/merchant/follows/me/count")
    Observable<ToStringBean> homeMeCount();

    /**
     * Same endpoint as getWorkCustomer, which decodes the reply into WorkCustomerBean instead of
     * ToStringBean.
     */
    @GET("/merchant/inquiries/me/statistics")
    Observable<ToStringBean> homeMeStatistics();

    //房源委托/房客需求配置
    @GET("/merchant/inquiries/configs")
    Observable<KeConfigBean> getKeDelegation();

    /**
     * Targets the same configs endpoint as getKeDelegation but without the leading slash, and
     * decodes into KePermissionBean instead of KeConfigBean. When the base URL has a path, the two
     * methods resolve to different addresses.
     */
    @GET("merchant/inquiries/configs")
    Observable<KePermissionBean> queryKePermission();

    /**
     * level is a primitive int and is always sent; the departments come back decoded into
     * SharingStoresBean.
     */
    @GET("merchant/departments ")
    Observable<SharingStoresBean> queryKeyStores(@Query("level") int level);

    //客源-加入私客池/公客池
    @PATCH("/merchant/inquiries/{id}/belong-to-private")
    Observable<Void> belongToPrivate(@Path("id") String id);

    /**
     * Counterpart of belongToPrivate: a bodiless PATCH on the inquiry id that targets the public
     * pool.
     */
    @PATCH("/merchant/inquiries/{id}/belong-to-public")
    Observable<Void> belongToPublic(@Path("id") String id);

    //客源-加关注/取消关注
    @POST("/merchant/inquiries/rent/{id}/follows")
    Observable<Void> rentFollowsKeYuan(@Path("id") String id);

    /**
     * Removes the follow that rentFollowsKeYuan adds. Unlike that POST, this DELETE decodes a
     * ToStringBean reply. buyFollowsKeYuan and its delete do the same under the buy segment.
     */
    @DELETE("/merchant/inquiries/rent/{id}/follows")
    Observable<ToStringBean> rentFollowsKeYuanDel(@Path("id") String id);

    //房源-加待办/修改入库池
    @PATCH("/merchant/inquiries/{id}/inquiry-pool")
    Observable<PoolIDBean> changePool(@Path("id") String id, @Query("poolId") String poolId);

    //房源-入库池查询
    @GET("/merchant/inquiries/pools")
    Observable<PoolIDBean> getPools(@Query("paging") int paging, @Query("page") int page, @Query("pageSize") int pageSize);

    //客源-校验并删除客源待办(审核)
    @PATCH("/merchant/inquiries/{type}/{id}/validation")
    Observable<HouseHeXiaoBean> hexiaoke(@Path("type") String type, @Path("id") String id, @Query("status") int status, @Query("delegationId") String delegationId, @Query("remark") String remark, @Query("begDate") String begDate, @Query("endDate") String endDate, @Body HeXiaoParams heXiaoParams);
// owner房客库校验
    @POST("/property/delegations/{id}/validation")
    Observable<HouseHeXiaoBean> hexiaofang(@Path("id") String id, @Body HouseHeXiaoBean heXiaoParams);
    //校验业主
    @GET("/property/delegation/{type}/estate-count")
    Observable<ResponseBody> estate(@Path("type") String houseType, @Query("address") String address, @Query("cityid") String cityid);
    /**
     * Overload of estate. Retrofit handles each method on its own, so this one-argument form hits
     * the rent estate path and decodes a JSON array of strings, while the three-argument form
     * returns the raw body.
     */
    @GET("/property/delegation/rent/estate")
    Observable<List<String>> estate(@Query("address") String address);

    /**
     * Checks an owner match for a delegation by id and decodes into HouseHeXiaoBean, the type that
     * hexiaofang and hexiaoke also return.
     */
    @GET("/property/delegations/{id}/is-same-owner")
    Observable<HouseHeXiaoBean> checkOwner(@Path("id") String id);

    //判断当前房源有没有委托
    @GET("/property/delegation/{roomId}/{type}/can-create?json=1")
    Observable<CanCreatDialog> chekHasCreat(@Path("roomId") String roomId, @Path("type") String type);
// owner 智能校验
    @GET("property/required-field")
    Observable<List<String>> queryMust();
    /**
     * Decodes a JSON object whose keys each map to an array. For example, an object with keys a
     * and b becomes a Map with two List<MatchingBean> values.
     */
    @GET("/property/config-complement-all-in-one")
    Observable<Map<String, List<MatchingBean>>> getMatching();
    //新增客源
    @POST("/merchant/inquiries")
    Observable<PointBean> creatPassenger(@Body AppAddPassengerParams bean);

    //修改客源
    @PATCH("/merchant/inquiries/{type}/{id}")
    Observable<AppAddPassengerParams> modifyPassenger(@Path("type") String type, @Path("id") String id, @Body AppAddPassengerParams bean);

    /**
     * Searches earlier images by estate, building, cell and room name. Any null part is dropped
     * from the query string.
     */
    @GET("/property/property/history-images")
    Observable<AppHouseHistoryVideoBean> queryHistoryVideoInfo(@Query("estateName") String estateName,@Query("buildingName") String buildingName,@Query("cellName") String cellName,@Query("roomName") String roomName);

    /**
     * Loads one delegation's full details by id into AppHouseDetailsInforBean.
     */
    @GET("/property/delegation/{id}")
    Observable<AppHouseDetailsInforBean> queryHouseDetaiInfor(@Path("id") String HouseId);

    /**
     * There is no leading slash, so it resolves under the base URL's path. The same FeedBackBean
     * type is both the request body and the decoded reply.
     */
    @POST("tool/feedbacks")
    Observable<FeedBackBean> feedBack(@Body FeedBackBean dto);

    //个人房源委托 地图找房房源列表数据
    @POST("/property/delegation/{type}/list")
    Observable<DelegationsSearchBean> searchVisitHouseList(@Path("type") String type, @Query("pageSize") int pageSize, @Query("page") int page, @Body SearchVisitHouseListParam body);

    //带看客源列表
    @POST("/merchant/inquiries/{type}/search")
    Observable<PageBean<PassengerListBean>> searchPassengerList(@Path("type") String type, @Query("pageSize") int pageSize, @Query("currentPage") int currentPage, @Body SearchVisitPassengerListParam body);

    //房客需求 带看列表获取委托人列表
    @GET("/merchant/inquiries/{type}/names")
    Observable<InquiriesNames> inquiriesNames(@Path("type") String type, @Query("keyword") String keyword, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //新增客源
    @POST("/merchant/inquiries")
    Observable<KeYuanBean> addKe(@Body KeYuanBean body);

    /**
     * Reads one inquiry by type and id. The same template is used by KeYuanDel with DELETE, by
     * modifyPassenger with PATCH, and by buyDetailKeYuan with GET into a different bean.
     * buyDetailKeYuan declares id and type in the other order, but they bind by name.
     */
    @GET("/merchant/inquiries/{type}/{id}")
    Observable<KeYuanBean> queryKe(@Path("type") String type, @Path("id") String id);

    //删除客源
    @DELETE("/merchant/inquiries/{type}/{id}")
    Observable<Void> KeYuanDel(@Path("type") String type, @Path("id") String id);

    /**
     * Reads the owner of an inquiry. type is a String, so passing null leaves it out of the query.
     */
    @GET("/merchant/inquiries/{id}/owner")
    Observable<InquiriesOwner> inquiriesOwner(@Path("id") String id, @Query("type") String type);

    /**
     * Overload that adds an int flag. Being primitive, it is always written to the query, so
     * callers of this form cannot omit it.
     */
    @GET("/merchant/inquiries/{id}/owner")
    Observable<InquiriesOwner> inquiriesOwner(@Path("id") String id, @Query("type") String type,@Query("enableTrace ") int enableTrace);

    //添加房源跟进
    @POST("/merchant/follows/")
    Observable<PointBean> addFangFollow(@Body NewFollowBean body,@Query("point")String point);

    //房源跟进列表
    @POST("/merchant/follows/list-follow")
    Observable<PageBean<AppFollowListBean>> queryHouseFollowList(@Query("pageSize") int pageSize, @Query("page") int page, @Body NewFollowBean newFollowBean);


    /**
     * Sends a list of ids as the body, serialized by the configured converter. shopsAdd posts to
     * the same path with a prebuilt RequestBody instead.
     */
    @POST("/property/delegation/shops/add")
    Observable<Void> joinMyShop(@Body List<String> body);

    //个人房源委托 房客需求跟进数据列表
    @GET("/merchant/inquiries/traces/{type}")
    Observable<PageBean<AppFollowListBean>> queryPassengerFollow(@Path("type") String type, @Query("demandId") String demandId, @Query("pageSize") int pageSize, @Query("page") int page,@Query("status") int status);

    /**
     * PATCHes the delegation path that modifyHouse uses, but with an AppHouseVideoParams body and
     * no point parameter. The reply is decoded into a plain Object.
     */
    @PATCH("/property/delegation/{type}")
    Observable<Object> createAppVideo(@Path("type") String type, @Body AppHouseVideoParams bean);

    //公盘添加实勘
    @POST("/sharing/property/prospect/add")
    Observable<Object> createPublicHouseVideo(@Body PublicHouseVideoParams bean);

    //公盘添加实勘
    @POST("/sharing/property/prospect/rent/add")
    Observable<Object> createPublicHouseVideoNEW(@Body PublicHouseVideoParams bean);

    //公盘删除封面图
    @POST("/sharing/property/prospect/remove")
    Observable<Object> publicHouseDeletedCover(@Body PublicHouseVideoParams bean);
    //公盘删除封面图
    @POST("/sharing/property/prospect/rent/remove")
    Observable<Object> publicHouseDeletedCoverNEW(@Body PublicHouseVideoParams bean);

    //公盘视频设置为封面
    @POST("/sharing/property/prospect/set-cover")
    Observable<Object> publicHouseVideoCover(@Body PublicHouseVideoParams bean);

    //公盘视频设置为封面
    @POST("/sharing/property/prospect/rent/set-cover")
    Observable<Object> publicHouseVideoCoverNEW(@Body PublicHouseVideoParams bean);

    //添加证件图片
    @POST("/sharing/property/delegation/rent/add_doc_image")
    Observable<JSONObject> addDocImage(@Body DocumentBean bean);

    //删除证件图片
    @POST("/sharing/property/delegation/rent/remove_doc_image")
    Observable<JSONObject> removeDocImage(@Body DocumentBean bean);

    //设置房源钥匙基础信息
    @POST("/merchant/key/from-property")
    Observable<Object> createKey(@Body AppKeyInfo bean);

    //修改房源钥匙基础信息
    @PATCH("/merchant/key/{id}")
    Observable<Object> modifyKey(@Path("id") String id, @Body AppKeyInfo bean);

    //房源委托获取虚拟号码
    @GET("/property/delegation/lookPhone/{delegationId}/{ownerId}")
    Observable<AppVirtualPhonesBean> queryVirtualPhones(@Path("delegationId") String delegationId,@Path("ownerId") String ownerId,@Query("employeePhoneNumber")String phone);

    //新增带看
    @POST("/newhouse/report/look/add")
    Observable<ResponseBody> addNewHouseLook(@Body NewHouseLookParams params);

    //修改带看
    @POST("/newhouse/report/look/update")
    Observable<ResponseBody> modifyNewHouseLook(@Body NewHouseLookParams params);

    //修改带看查询详情
    @GET("/newhouse/report/look/{id}/detail")
    Observable<NewHouseLookParams> queryNewHouseLookDetail(@Path("id") String id);

    /**
     * 新盘相关
     */

    //获取当前门店
    @GET("/merchant/employees/current/store")
    Observable<NewLpStroeBean> getNewHousMenLists();

    //新增店铺
    @POST("/newhouse/shop/add")
    Observable<ToStringBean> shopsNewHouseAdd(@Body RequestBody body);

    /**
     * 新房查一查相关
     */

    //获取新房历史记录、获取热门搜索
    @GET("/newhouse/{type}/search/history")
    Observable<NewHouseHistoryBean> historyNewHouse(@Path("type") String type);

    //添加搜索历史
    @GET("/newhouse/estate/search/addHistory")
    Observable<ToStringBean> historyNewHouseSave(@Query("keyword") String keyword);

    /**
     * Returns the count for one message type as a String; the type is substituted into the path.
     */
    @GET("/messages/count-type/{messageType}")
    Observable<String> newHouseCount(@Path("messageType") String messageType);

    //检查后台是否存在该设备
    @POST("/newhouse/estate-anon/addDevice")
    Observable<ToStringBean> addDeviceNewHouse(@Body NewHouseAddDeviceBean body);

    //获取新房查一查、新房资源大全搜索记录
    @GET("/newhouse/{type}/list-for-name")
    Observable<ResponseBody> getNewSearchData(@Path("type") String type, @Query("keyword") String keyword);

    /**
     * 新盘相关
     */

    //楼盘推荐
    @POST("/newhouse/estate-anon/recommended-estate-list")
    Observable<NewLpSearchBean> getNewLpReco(@Query("location") String city, @Query("pageSize") int pageSize, @Query("page") int page, @Body RequestBody body);

    //实时楼盘数
    @GET("/newhouse/estate/home-situation")
    Observable<ResponseBody> getNewLpRealTime();

    //城市切换
    @GET("/newhouse/estate-anon/citys")
    Observable<CityNewBean> cities();

    //查一查热搜楼盘地点切换
    @GET("/newhouse/estate/get-around-city")
    Observable<ResponseBody> getNewLpRimCity();

    //楼盘分享链接
    @GET("/newhouse/estate/share/{estateId}")
    Observable<RecomWxUrlBean> getWxUrlNewLp(@Path("estateId") String id);

    //推荐有奖接口
    @GET("/newhouse/estate/list-recommend")
    Observable<NewLpSearchBean> getNewLpMainly(@Query("page") int page, @Query("pageSize") int pageSize);

    //新房旅游地接口
    @GET("/newhouse/estate/list-travel")
    Observable<NewLpSearchBean> getNewLpTravel(@Query("page") int page, @Query("pageSize") int pageSize);

    //推荐有奖-推荐预约
    @POST("/newhouse/reserve")
    Observable<ReserveBean> postReserveLp(@Body RequestBody body);

    //新房查一查
    @GET("/newhouse/{type}/{type2}")
    Observable<NewLpSearchBean> getNewSearchResultData(@Path("type") String type, @Path("type2") String type2, @Query("pageSize") int pageSize, @Query("page") int page, @Query("keyword") String keyword);

    //新房查一查
    @POST("/newhouse/estate/recommended-estate-list")
    Observable<NewLpSearchBean> getNewLpReco(@Query("pageSize") int pageSize, @Query("page") int page, @Body RequestBody body);

    //新房查一查
    @POST("/newhouse/{type}/list")
    Observable<NewLpSearchBean> getNewLpData(@Path("type") String type, @Query("pageSize") int pageSize, @Query("page") int page, @Body RequestBody body);

    //地图找房
    @POST("/newhouse/estate/list-local")
    Observable<NewLpSearchBean> getNewLpLocal(@Query("page") int page, @Query("pageSize") int pageSize, @Body RequestBody body);

    //周边找房
    @POST("/newhouse/estate/list-around")
    Observable<NewLpSearchBean> getNewLpAround(@Query("page") int page, @Query("pageSize") int pageSize, @Body RequestBody body);


    /**
     * 配置页相关
     */

    //房客筛选条件
    @GET("/newhouse/{type}/condition")
    Observable<ResponseBody> newLpFilterDict(@Path("type") String type);

    //获取楼盘最新资讯
    @POST("/newhouse/recent-information/{estateId}/list")
    Observable<NewLpNewsBean> newLpNewsList(@Path("estateId") String estateId, @Query("pageSize") int pageSize, @Query("page") int page);

    //楼盘详情
    @GET("/newhouse/{type}/info/{estateId}")
    Observable<NewLpDetailBean> newLpDetail(@Path("type") String type, @Path("estateId") String estateId);


    //开始考勤
    @POST("/merchant/attendance/check-in/on-duty")
    Observable<CheckInOnDutyBean> checkInOnDuty(@Body RequestBody body);

    //结束考勤
    @POST("/merchant/attendance/check-in/off-duty")
    Observable<CheckInOnDutyBean> checkInOffDuty(@Body RequestBody body);

    //计算当天考勤时长
    @GET("/merchant/attendance/check-in/today")
    Observable<CheckInTodayBean> checkInToday();

    //查询选中日期考勤详情
    @GET("/merchant/attendance/check-in/querydate={querydate}")
    Observable<CheckInTodayBean> checkInQuerydate(@Path("querydate") String querydate);

    //周期内打卡情况
    @GET("/merchant/attendance/check-in/periodstatistics")
    Observable<CheckInPeriodstatisticsBean> checkInPeriodstatistics(@Query("periodfrom") String periodfrom, @Query("periodto") String periodto);

    //修改打卡
    @POST("/merchant/attendance/check-in/out")
    Observable<CheckInOnDutyBean> checkInOut(@Query("type") String checkInId, @Body RequestBody body);

    //修改结束时间
    @PATCH("/merchant/attendance/check-in/{id}/out-over")
    Observable<CheckInOnDutyBean> checkInOutOver(@Path("id") String checkInId);

    //校验是否位置符合
    @POST("/merchant/attendance/work-location/verify")
    Observable<WorkLocationBean> workLocation(@Body RequestBody body);

    //删除外出签到
    @DELETE("/merchant/attendance/out-regist/out-sign/{id}")
    Observable<SignBean> delSign(@Path("id") String id);

    //外出
    @POST("/merchant/attendance/out-regist/in-sign")
    Observable<SignBean> inSign(@Body RequestBody body);

    //修改结束外出事件
    @PATCH("/merchant/attendance/out-regist/{id}")
    Observable<SignBean> cancelOut(@Path("id") String markId,@Body RequestBody loc);

    //是否在外
    @GET("/merchant/attendance/out-regist/verify")
    Observable<IsOutBean> isOut();

    //发起外出登记
    @POST("/merchant/attendance/out-regist/on-sign")
    Observable<SignBean> onOut(@Body RequestBody body);

    //结束外出登记
    @POST("/merchant/attendance/out-regist/off-sign")
    Observable<OffOutBean> offOut(@Body RequestBody body);

    //外出登记列表
    @POST("/merchant/attendance/out-regist/list")
    Observable<OutRegistListBean> outRegistList(@Query("pageSize") int pageSize, @Query("currentPage") int currentPage, @Body RequestBody body);

    //外出签到、签离列表
    @POST("/merchant/attendance/out-regist/out-sign/search")
    Observable<OutDetaiListBean> outSignList(@Query("pageSize") int pageSize, @Query("currentPage") int currentPage, @Body RequestBody body);

    /**
     * 发起外出参数
     * @param bean
     * @return
     */
    @POST("/merchant/attendance/out-regist")
    Observable<OutSingBean> outSing(@Body OutSingBean bean);

    /**
     * Reads one out-of-office registration by id into OutDetailBean.
     */
    @GET("/merchant/attendance/out-regist/{id}")
    Observable<OutDetailBean> outDetail(@Path("id") String id);

    /**
     * Uses GET on the list path that outRegistList reaches with POST and a body. Here only
     * pageSize and currentPage are sent, and both are always present because they are ints.
     */
    @GET("/merchant/attendance/out-regist/list")
    Observable<OutListBean> outList(@Query("pageSize") int pageSize, @Query("currentPage") int currentPage);

    /**
     * 文章列表
     * @param page
     * @param pageSize
     * @param cityType
     * @return
     */
    @GET("/net-article/list")
    Observable<ArticlesBean> articles(@Query("page") int page, @Query("pageSize") int pageSize, @Query("type") int cityType);

    /**
     * 市场情报
     * @param pageSize
     * @param page
     * @param type  DT
     * @return
     */
    @GET("/net-article/articles")
    Observable<ArticlesBean> articlesDT(@Query("page-size") int pageSize, @Query("page") int page, @Query("source") String type);

    //文章分享
    @POST("/net-article/shareNew/{id}")
    Observable<ToStringBean> articlesShare(@Path("id") String id, @Body RequestBody body);

    /**
     * 积分商城数据
     */

    /**
     *  数据获取
     * */
     //首页布局
    @GET("/point-mall/info")
    Observable<ScoreInfoEntity> scoreInfo();

    //总收益 昨日 签到状态查询
    @POST("/point-mall/point/{type}")
    Observable<GetPointResultEntity> getPoint(@Path("type") int type);

    //签到
    @POST("/point-mall/signin")
    Observable<SignInResultEntity> scoreSignIn();

    //积分明细列表
    @GET("/point-mall/points")
    Observable<ScoreDetailListEntity> scoreDetailList(@Query("side") int side, @Query("page") int page, @Query("page-size") int pageSize);

    //计划签收时间
    @GET("/point-mall/deliver_date")
    Observable<ScoreListEntity.ScoreListBean> planDeliverDate();

    //获取地址信息
    @GET("/point-mall/address")
    Observable<ScoreUserAddressEntity> scoreUserAddressInfo();

    //点击搜索获取商品列表
    @GET("/point-mall/products")
    Observable<ScoreListEntity> scorePrductsList(@Query("recomment") String recomment, @Query("mypoint") int mypoint, @Query("page") int page, @Query("page-size") int pageSize);

    //订单列表
    @POST("/point-mall/order/list/")
    Observable<OrderListEntity> getOrderList(@Query("page") int page, @Query("page-size") int pageSize,@Body OrderListRequest body);

    //城市信息
    @GET("/region/regions/cities/{id}")
    Observable<GetCityByIdEntity> city(@Path("id") String id);
    //活动状态
    @GET("/point-mall/event/status")
    Observable<PointMallBean> pointMall();

    /**
     *      提交数据
     * */
    //提交订单
    @POST("/point-mall/order")
    Observable<ScoreOrderEntity> order(@Body CommitOrderBean entity);

    /**
     *  订单详情
     */
    @GET("/point-mall/orders/{id}")
    Observable<OrderInfoEntity> orderDetail(@Path("id") String orderid);
    /**
     *  兑换领取
     */
    @POST("/point-mall/event/fill/{drawId}")
    Observable<ScoreOrderEntity> orderDuiHuan(@Path("drawId") String drawId, @Body CommitOrderBean entity);
    //动态圈点赞
@POST("/merchant/sharing/rms/follows/{id}/me")
    Observable<ToStringBean> fangYuanShareCircleFollows(@Path("id") String id);
//动态圈取消点赞
@DELETE("/merchant/sharing/rms/follows/{id}/me")
    Observable<ToStringBean> fangYuanShareCircleFollowsDel(@Path("id") String id);  //是否点过赞
/**
 * Reads the like state of one post with GET on follows/{id}. The POST and DELETE above act on
 * follows/{id}/me to add and remove the like.
 */
@GET("/merchant/sharing/rms/follows/{id}")
    Observable<ToStringBean> isFangYuanShareFollows(@Path("id") String id);
    //发布分享
@POST("/merchant/sharing/rms/publish")
    Observable<ToStringBean> fangYuanShareCircleShare(@Body RequestBody fangYuanShareCircleEntity);
    //动态列表
@POST("/merchant/sharing/rms/list")
    Observable<FangYuanShareListBean> fangYuanShareList(@Query("pageSize") int pageSize,@Query("page") int page,@Body FangYuanShareBodyBean fangYuanShareEntity);
//我的动态列表
@POST("/merchant/sharing/rms/list/me")
    Observable<FangYuanShareListBean> myFangYuanShareList(@Query("pageSize") int pageSize,@Query("page") int page,@Body FangYuanShareBodyBean fangYuanShareEntity);
    //我点赞的动态列表
@GET("/merchant/sharing/rms/follows/me")
    Observable<FangYuanShareListBean> myFangYuanFollowList(@Query("pageSize") int pageSize,@Query("page") int page);
    //动态详情
@GET("/merchant/sharing/rms/id/{id}")
    Observable<DetailShareBean> detailShareDetail(@Path("id") String id);
    //删除动态
@DELETE("/merchant/sharing/rms/id/{id}")
    Observable<ToStringBean> fangYuanShareCircleShareDel(@Path("id") String id);
    //区域列表
@GET("/net-property/regions/all")
    Observable<DistrictsAreasBean> regionsAll();
    //获取所有网钻单个管理类型列表
@GET("/net-property/sources")
    Observable<ResponseBody> netSources();
    //获取所有网钻列表
@POST("/net-property/{type}")
    Observable<PropertiesBean> properties(@Path("type") String type, @Query("page-size") int pageSize, @Query("page") int page, @Body RequestBody body);
    //查询网钻介绍
@GET("/property/share")
    Observable<ToStringBean> detailShare(@Query("type") String type, @Query("propertyId") String propertyId);

/**
 * Reads the sharing-circle config. showChuangyan decodes the same HouseShareConfigBean from an
 * address the caller gives in full.
 */
@GET("/merchant/sharing/rms/config")
    Observable<HouseShareConfigBean> showShareCircle();
    //抽奖规则
@GET("/point-mall/event/rule")
    Observable<AwardRuleBean> getRuleAward();

//推荐规则
@GET("/point-mall/promote/rule")
    Observable<RecomRuleBean> getRuleRecommend();

//获取开奖结果
@GET("/point-mall/event/draw")
    Observable<AwardBean> getAward();

//天天签到数量
@GET("/point-mall/oct-sign/get-count")
    Observable<SepActHomeBean> getSepActHome();
   //天天签到结果
@POST("/point-mall/oct-sign")
    Observable<ToStringBean> getActSign();

//是否签到过
@GET("/point-mall/oct-sign/status")
    Observable<ToStringBean> getActSignStatus();

//积分兑换
@POST("/point-mall/event/status")
    Observable<ResponseBody> exchangeAward(@Body RequestBody params);

//付费状态
@GET("/sharing-contract/saas-pay/getMerchantUseStates")
    Observable<ToStringBean> queryChargeResult();
//电话查看次数
@GET("/net-property/tel-count")
    Observable<ToStringBean> telCountNet();
//权限获取
@GET("/merchant/rms/permission/me")
    Observable<ResponseBody> mePermission();
//员工列表
@GET("/merchant/employees/app/list")
    Observable<EmployeeListBean> employeesList(@Query("pageSize") int pageSize,@Query("page") int page,@Query("storeNo") String storeNo,@Query("query") String query);
//门店切换
@POST("/merchant/employees/current/set-store")
    Observable<ResponseBody> changeMendian(@Query("storeNo") String storeNo);
//客源取消关注/关注
@POST("/merchant/inquiries/buy/{id}/follows")
    Observable<Void> buyFollowsKeYuan(@Path("id") String id);
//客源取消关注/关注
@DELETE("/merchant/inquiries/buy/{id}/follows")
    Observable<Void> buyFollowsKeYuanDel(@Path("id") String id);

//客源列表数据
@POST("/merchant/inquiries/{type}/search")
    Observable<BuySearchBean> buySearch(@Path("type") String type,@Query("pageSize") int pageSize,@Query("currentPage") int currentPage,@Body RequestBody searchBeans);

//客源详情详情数据
@GET("/merchant/inquiries/{type}/{id}")
    Observable<BuyDetailKeYuanBean> buyDetailKeYuan(@Path("id") String id,@Path("type") String type);

//我的客源列表数据
@GET("/merchant/inquiries/my/{type}")
    Observable<BuySearchBean> inquiriesMyList(@Path("type") String type,@Query("currentPage") int currentPage,@Query("pageSize") int pageSize);

    //最近访问列表
@GET("/merchant/inquiries/{type}/look-trace")
    Observable<BuySearchBean> lookBuyList(@Path("type") String   type,@Query("currentPage") int currentPage,@Query("pageSize") int pageSize);
    //最近访问列表
    @GET("/merchant/inquiries/{type}/trace")
    Observable<BuySearchBean> trace(@Path("type") String   type,@Query("pageSize") int pageSize,@Query("currentPage") int currentPage);
    //修改盘别
    @PATCH("/property/delegation/{type}")
    Observable<ToStringBean> propertyPanBieStatus(@Path("type") String type,@Query("point")String point,@Body ModPanBieBean bean);

    /**
     * Posts a caller-built body to a path chosen by type and returns the raw reply, so the caller
     * has to parse and close the ResponseBody itself.
     */
    @POST("/merchant/others/{type}")
    Observable<ResponseBody> multiRequests(@Path("type") String type,@Body RequestBody body);

    //分享圈配置
    @GET
    Observable<HouseShareConfigBean> showChuangyan(@Url String url);

    /**
     * Submits a cooperation request under the estate-anon path by serializing the
     * SubmitCooperation bean.
     */
    @POST("/newhouse/estate-anon/submit-cooperation")
    Observable<ToStringBean> submitCooperation(@Body SubmitCooperation submitCooperation);

    //推荐分享链接
    @GET("/point-mall/promote/wxshare")
    Observable<RecomWxUrlBean> getWxUrlRecommend();

    //上传身份证
    @POST("/merchant/site/register/broker/v2/upload")
    Observable<PFangYuan> brokerUpload(@Body RequestBody body);

    //查看分享门店
    @GET("/merchant/shops/share")
    Observable<PFangYuan> shopsShare();

    //查看解除关注的门店
    @GET("/merchant/property-shop/get-by-delegation-id")
    Observable<ToStringBean> shopGetByDelegation(@Query("delegationId") String delegationId);

    //解除关注的门店
    @PATCH("/property/delegation/{id}/del-shop")
    Observable<Void> shopDel(@Path("id") String id);

    /**
     * Same path as joinMyShop, but the caller supplies the already encoded body and its content
     * type.
     */
    @POST("/property/delegation/shops/add")
    Observable<Void> shopsAdd(@Body RequestBody body);

    //是否有自由申请权限
    @GET("/merchant/property-shop/community/me")
    Observable<ResponseBody> shopsCommunityMe(@Query("type") int type);

    //查看自己负责的商圈
    @GET("/merchant/shops/me")
    Observable<ShopsMeBean> shopsMe();

    /**
     * Paged shop list: pageSize and page are always sent as ints, and the filters travel in the
     * body.
     */
    @POST("/merchant/property-shop/list")
    Observable<DelegationsSearchBean> shopsList(@Query("pageSize") int pageSize, @Query("page") int page, @Body RequestBody body);

    //消息列表
    @POST("/messages/search")
    Observable<MessageDetailBean> messageDetail(@Body MessageBody messageBody,@Query("pageSize") int pageSize,@Query("page") int page);

    //按类型标记已读
    @POST("/messages/mark-to-read-by-type/{messageType}")
    Observable<Boolean> messageMarkRead(@Path("messageType") int messageType);

    //未读消息数
    @GET("/messages/count")
    Observable<Integer> getMessageUnReadCount();

    /**
     * A parameterless read of alert message types into PublicMessageTypeBean.
     */
    @GET("/sharing-message/messages/get-alert-message-v2")
    Observable<PublicMessageTypeBean> queryPublicMessageType();

    //修改商圈
    @PATCH("/merchant/shops/me")
    Observable<ShopsMeBean> subShopInfor(@Body ShopsMeBean shopsMeBean);

    //初始化
    @GET("/point-mall/treasure/info")
    Observable<SummerHomeBean> getSummerHome();

    //抽奖状态
    @GET("/point-mall/treasure/draw/{type}")
    Observable<SummerStateBean> getSummerRedPacket(@Path("type") String whichRedenvelope);

    //每天状态
    @GET("/point-mall/treasure/setstatus")
    Observable<SummerStateBean> addNewSourceInSummer();

    //保存支付宝账号
    @GET("/point-mall/treasure/setzfb")
    Observable<SummerStateBean> commitSummerZfb(@Query("zfb")String zfb);

    //夏季活动规则
    @GET("/point-mall/treasure/rule")
    Observable<SummerStateBean> getSummerRule();

    //每日签到状态
    @GET("/point-mall/treasure/status")
    Observable<SummerBooleanBean> getSummerRedPacketToday();

    //初始化轮播
    @GET("/op/release/manage/banner/app17")
    Observable<List<Banner>> getBanner();

    //第二版网钻列表 城市国别切换
    @GET("/region/foreign-regions/countries-version")
    Observable<CitiesBean> countries(@Query("ver") String ver);

    //网钻电话
    @GET("/net-property/{id}/tel")
    Observable<ToStringBean> telNet(@Path("id") String nid);

    //网钻收藏状态
    @GET("/net-property/follows/{id}")
    Observable<ToStringBean> followsNet(@Path("id") String nid,@Query("bizz_type") String bizz_type);

    //网钻收藏
    @POST("/net-property/follows/{id}/me")
    Observable<Void>  followsAddNet(@Path("id") String nid,@Query("bizz_type") String bizz_type);
    //解除网钻收藏
    @DELETE("/net-property/follows/{id}/me")
    Observable<Void>  followsDelNet(@Path("id") String nid,@Query("bizz_type") String bizz_type);
    //网钻历史记录
    @GET("/net-property/search/me/history")
    Observable<HistoryNetBean> historyNet(@Query("bizz_type") String bizz_type);
    //搜索房源列表数据
    @POST("/net-property/gold/query_estate_company_new")
    Observable<GyFyBean>  getGyFyListData(@Query("pageSize")int pageSize,@Query("page")int page,@Body RequestBody body);
    //搜索房源列表过滤条件
    @POST("/net-property/gold/list_estate_new")
    Observable<ResponseBody>  searchGyFyNameData(@Body RequestBody body);
    //搜索房源
    @POST("/net-property/gold/estate_info_new")
    Observable<GyFySearchBean>  searchGyFyListData(@Body RequestBody body);
    //金眼房源初次进入
    @GET("/net-property/gold/init")
    Observable<GyMainBean>  getGyMainData();
    //导客带看最近访问
    @GET("/merchant/inquiries/look-traces")
    Observable<GuideScanBean>  queryGuide(@Query("delegationId") String delegationId,@Query("pageSize") int pageSize,@Query("page") int page);
    //我收藏的网钻
    @GET("/net-property/follows/me")
    Observable<PropertiesBean> meFollowsNet(@Query("bizz_type") String bizz_type,@Query("page-size") int pageSize,@Query("page") int page);
    //访客数量
    @GET("/net-property/visitor/visitor-count")
    Observable<AppVisitorCountBean> queryVisitorCount();
    //访客列表
    @POST("/net-property/visitor/visitor-list")
    Observable<PageBean<AppVisitorListBean>> queryVisitorList(@Query("pageSize") int pageSize, @Query("page") int page);
    //访客记录
    @POST("/net-property/visitor/visitor-record")
    Observable<AppVisitorDetailBean> queryVisitorRecord(@Query("pageSize") int pageSize, @Query("page") int page, @Body JsonObject body);
    //添加跟进通知
    @POST("/merchant/follows/add-notify")
    Observable<ResponseBody> addFollowNotify(@Body FollowNotify followNotify);
    //删除跟进通知
    @POST("/merchant/follows/delete-notify/{id}")
    Observable<ResponseBody> deletedFollowNotify(@Path("id") String id);
    //更改跟进通知
    @POST("/merchant/follows/update-notify")
    Observable<ResponseBody> modifyFollowNotify(@Body FollowNotify followNotify);
    //房源是否强制跟进
    @GET("/merchant/follows/is-force-trace")
    Observable<BuyForceTraceBean> houseToforceTrace();
    //客源是否强制跟进
    @GET("/merchant/inquiries/is-force-trace")
    Observable<RentForceTraceBean> passengerToforceTrace();
    //私客需求列表
    @GET("/merchant/inquiries/demands/private")
    Observable<InquiriesDemandsBean> getInquiriesDemands(@Query("demandType") String demandType, @Query("keyword")String keyword, @Query("page")int page, @Query("pageSize")int pageSize);
    //工作台
    @GET("/merchant/transaction/performance-statistics/month-statistics-emp")
    Observable<WorkHomeBean> getWorkAllAmount();
    /**
     * Same path as homeMeStatistics, but the reply is decoded here into WorkCustomerBean.
     */
    @GET("/merchant/inquiries/me/statistics")
    Observable<WorkCustomerBean> getWorkCustomer();
    /**
     * Same path as homeMeCount, but the reply is decoded here into WorkUsedLeaseBean.
     */
    @GET("/merchant/follows/me/count")
    Observable<WorkUsedLeaseBean> getWorkUsedHouse();
//解除带看
    @DELETE("/merchant/inquiries/look-traces/{lookId}/{outRegistSignId}/{type}")
    Observable<ResponseBody> relieveLook(@Path("lookId") String lookId, @Path("outRegistSignId") String outRegistSignId, @Path("type") String type);
//消息类型
    @GET("/messages/message_types2")
    Observable<MessageTypeBean> messageType();
//PC管理
    @POST("/merchant/device/pcs/search")
    Observable<WorkPcsBean> getPcsSearch(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize , @Body WorkPcsBean searchBeans);
//app管理
    @POST("/merchant/device/apps/search")
    Observable<WorkAppsBean> getAppsSearch(@Query("currentPage") String currentPage,@Query("pageSize") String pageSize,@Body WorkPcsBean searchBeans);
    //设备授权
    @PATCH("/merchant/device/pcs/{id}/authorize")
    Observable<ResponseBody> doPcAuthorize(@Path("id") String id);
    /**
     * Each device action is a bodiless PATCH whose last path segment names the action; this one
     * refuses a PC by id.
     */
    @PATCH("/merchant/device/pcs/{id}/refuse")
    Observable<ResponseBody> doPcRefuse(@Path("id") String id);
    /**
     * Withdraws a PC's authorization with the same bodiless PATCH shape.
     */
    @PATCH("/merchant/device/pcs/{id}/un-authorize")
    Observable<ResponseBody> doPcUnauthorize(@Path("id") String id);
    /**
     * The apps actions mirror the PC ones under /device/apps, with the device id in the path.
     */
    @PATCH("/merchant/device/apps/{id}/authorize")
    Observable<ResponseBody> doAppsAuthorize(@Path("id") String id);
    /**
     * Refuses an app device by id.
     */
    @PATCH("/merchant/device/apps/{id}/refuse")
    Observable<ResponseBody> doAppsRefuse(@Path("id") String id);
    /**
     * Withdraws an app device's authorization by id.
     */
    @PATCH("/merchant/device/apps/{id}/un-authorize")
    Observable<ResponseBody> doAppsUnauthorize(@Path("id") String id);

    @POST
    Observable<FyXyTokenBean> getXYToken(@Url String url, @Body RequestBody requestBody);

    /**
     * Takes a full address plus per-call headers from the map. A null key or value in the map
     * makes Retrofit throw when the request is built.
     */
    @GET
    Observable<JDMFRentBean> getJDMFHouseRent(@Url String url, @HeaderMap Map<String, String> headers);

    /**
     * The sell counterpart of getJDMFHouseRent, with the same address and header handling and its
     * own reply bean.
     */
    @GET
    Observable<JDMFSellBean> getJDMFHouseSell(@Url String url, @HeaderMap Map<String, String> headers);

    /**
     * A GET of a caller-given address with no extra headers, decoded into AppJDJDatabaseInfor.
     */
    @GET
    Observable<AppJDJDatabaseInfor> getJDMFInfor(@Url String url);

    /**
     * A form-encoded POST in which house_id and house_type become key=value fields in the body,
     * for example house_id=9&house_type=1. A null houseId leaves that field out, while the int is
     * always written.
     */
    @FormUrlEncoded
    @POST
    Observable<JDMFQueryBean> queryJDMInfor(@Url String url, @HeaderMap Map<String, String> headers, @Field("house_id") String houseId, @Field("house_type") int houseType);

    //我的楼盘
    @POST("/property/my-estate")
    Observable<Void> merchantAdd(@Query("id") String id);

    /**
     * Removes an estate that merchantAdd added. Note that add passes the id as a query parameter,
     * while delete puts it in the path.
     */
    @DELETE("/property/my-estate/{id}")
    Observable<Void> merchantDel(@Path("id") String id);

    /**
     * Returns the merchant's estates as a JSON array decoded into ListHistoryBean items.
     */
    @GET("/property/my-estate/merchant-estate")
    Observable<List<ListHistoryBean>> merchantEstatesHistory();

    /**
     * Paged read of the my-estate list; both ints are always sent.
     */
    @GET("/property/my-estate")
    Observable<MerchantList> merchantList(@Query("pageSize") int pageSize, @Query("page") int page);

    /**
     * order is an int and is always sent along with page and pageSize.
     */
    @GET("/sharing/favourite/list")
    Observable<SharingFavoriteListBean> sharingFavoriteList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("order") int order);

    //上传图片
    @Multipart
    @POST("/file/merchant/rms/files")
    Observable<ImageUpBean> upLoadsImg(@Query("fileTypeId") String fileTypeId, @Part MultipartBody.Part file);

    //网络图片转存
    @POST("/file/merchant/rms/upload_image_url")
    Observable<List<ImageNet2LocalBean>> uploadImageUrl(@Body List<String> urls);

}
