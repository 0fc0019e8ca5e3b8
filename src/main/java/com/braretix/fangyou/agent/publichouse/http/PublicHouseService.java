/*
 * Declares the HTTP endpoints used by the public-house sharing features: sale and rental listings,
 * buyer and renter inquiries, follow-up and viewing records, keys, maintainers, coins, credit,
 * messages, search history and complaints. Retrofit builds the implementation from the
 * annotations, so each method only describes one request: its verb, its relative path, its path
 * and query values and an optional body. Every method returns an RxJava Observable, which is cold,
 * so nothing is sent until a subscriber arrives, and each new subscription sends the request
 * again. The methods share no state, so which endpoint runs first and how pages are walked is
 * decided entirely by the callers.
 */
package com.braretix.fangyou.agent.publichouse.http;

import com.alibaba.fastjson.JSONObject;
import com.prinolia.basemode.entity.BuySearchBean;
import com.prinolia.basemode.entity.EmployeeNumberBean;
import com.prinolia.basemode.entity.MerchantEstates;
import com.prinolia.basemode.entity.PublicHouseQueryVirtualPhoneBean;
import com.prinolia.basemode.entity.SearchHisListBean;
import com.prinolia.basemode.entity.SharingOwnerBean;
import com.prinolia.basemode.entity.SharingSellListBean;
import com.prinolia.basemode.entity.ToStringBean;
import com.braretix.fangyou.agent.publichouse.entity.EmployeesAgentBean;
import com.braretix.fangyou.agent.publichouse.entity.EvaluateAgentBean;
import com.braretix.fangyou.agent.publichouse.entity.EvaluateBean;
import com.braretix.fangyou.agent.publichouse.entity.EvaluateRankBean;
import com.braretix.fangyou.agent.publichouse.entity.HPDetailKeyBean;
import com.braretix.fangyou.agent.publichouse.entity.HistoryListAddBean;
import com.braretix.fangyou.agent.publichouse.entity.MessagesMarkDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.PHCallRecordsBean;
import com.braretix.fangyou.agent.publichouse.entity.PHDetailCharaterContainerBean;
import com.braretix.fangyou.agent.publichouse.entity.PHDetailHouseRentBean;
import com.braretix.fangyou.agent.publichouse.entity.PHGuideDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.PHKePermissionBean;
import com.braretix.fangyou.agent.publichouse.entity.PHKeyAddUploadBean;
import com.braretix.fangyou.agent.publichouse.entity.PHMessageBean;
import com.braretix.fangyou.agent.publichouse.entity.PHMessageListBean;
import com.braretix.fangyou.agent.publichouse.entity.PHOrderListEntity;
import com.braretix.fangyou.agent.publichouse.entity.PHPassengerGuestDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.PHProductListBean;
import com.braretix.fangyou.agent.publichouse.entity.PHRentHistoryBean;
import com.braretix.fangyou.agent.publichouse.entity.PHScoreInfoEntity;
import com.braretix.fangyou.agent.publichouse.entity.PHSearchBean;
import com.braretix.fangyou.agent.publichouse.entity.PHSignInResultEntity;
import com.braretix.fangyou.agent.publichouse.entity.PublicHosueCreatApplyParams;
import com.braretix.fangyou.agent.publichouse.entity.PublicHosueSubmitOrderParams;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseBuildInforBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseCompanyInfoBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseCompanyListBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseGoldDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseGuideAddParams;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseMaintainBindParam;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseQueryAddressBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseRecoverParam;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseRewardInforBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseSearchInforBean;
import com.braretix.fangyou.agent.publichouse.entity.SearchBriefEstatesBean;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.SharingLookListBean;
import com.braretix.fangyou.agent.publichouse.entity.SharingStoresBean;
import com.braretix.fangyou.agent.publichouse.entity.WantedBean;
import com.braretix.fangyou.agent.publichouse.model.entity.ComplainDetailsRespBean;
import com.braretix.fangyou.agent.publichouse.model.entity.ComplainListRespBean;
import com.braretix.fangyou.agent.publichouse.model.entity.FollowParamsBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PHCommitAppealBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PHCommitComplainBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicCoinRankingBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicFollowAddParamsBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHosueFavouriteBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseCanCreatBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseCreatHouseBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseCreditFirstHint;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseFeedBack;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseFollowDetailBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseFollowHouseDetailBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseGuideScanBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseHouseInforBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseMaintainSearchPassengerBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseMaintainerListBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseModifyHouseBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseQueryIsGuideBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseShareBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseValidationBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicMyCoinBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicMyCoinListBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicMyCreditBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicMyCreditListBean;
import com.braretix.fangyou.agent.publichouse.model.entity.RealNameReqBean;
import com.braretix.fangyou.agent.publichouse.model.entity.RelationBean;
import com.braretix.fangyou.agent.publichouse.model.entity.RelationResp;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths that start with a slash resolve against the root of the base URL's host and drop any path
 * the base URL carries. The few paths without a leading slash resolve relative to the base URL's
 * own path. The two forms therefore reach the same server path only when the base URL has no path
 * of its own.
 */
public interface PublicHouseService {
    /**
     * Retrofit URL-encodes the employee id into the path segment. A null id is rejected by
     * Retrofit and surfaces as an error instead of a request.
     */
    @GET("/sharing/comment/personal_home_page/{employeeId}")
    Observable<EmployeesAgentBean> getAgentHome(@Path("employeeId") String employeeId);

    @GET("/sharing/comment/comment_detail/{commentId}")
    Observable<EvaluateBean> getEvaluteHome(@Path("commentId") String commentId);

    @GET("/sharing/comment/merchant_rank/{employeeId}")
    Observable<EvaluateRankBean> getAgentCompanyRank(@Path("employeeId") String employeeId);

    /**
     * page and pageSize are primitives, so both are always sent, and a zero is sent as "0" rather
     * than being left out.
     */
    @GET("/sharing/comment/merchant_deal/employeeid/{employeeId}")
    Observable<PageBean<EvaluateAgentBean>> getAgentHomeEvalutes(@Path("employeeId") String employeeId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The sale-side follow-up trace is created here. The request body is serialized by whatever
     * converter the Retrofit instance is configured with.
     */
    @POST("/sharing/trace/create")
    Observable<PublicHouseResult> addHouseFollow(@Body PublicFollowAddParamsBean followParams);

    /**
     * The body type is the same as in addHouseFollow and only the path differs, so the caller
     * picks the sale or rental trace endpoint by which method it calls.
     */
    @POST("/sharing/trace/rent/create")
    Observable<PublicHouseResult> addHouseFollowNew(@Body PublicFollowAddParamsBean followParams);

    /**
     * This takes the same follow-up bean as the house traces but posts it to the inquiry trace
     * path.
     */
    @POST("/sharing/inquiry/trace")
    Observable<PublicHouseResult> addPassengerFollow(@Body PublicFollowAddParamsBean followParams);

    /**
     * The response stays an unparsed ResponseBody. The caller has to read and interpret the bytes
     * itself, and an OkHttp body can be read only once.
     */
    @POST("/sharing/inquiry/look-traces")
    Observable<ResponseBody> addPassengerGuide(@Body PublicHouseGuideAddParams params);

    @GET("/sharing/coin_mall/orderList")
    Observable<PHOrderListEntity> getMyOrderList(@Query("status") int status, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * type, page and pageSize are all primitive ints, so each one is always present in the query
     * string.
     */
    @GET("/sharing/coin_mall/productList")
    Observable<PHProductListBean> scorePrductsList(@Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("/point-mall/info")
    Observable<PHScoreInfoEntity> scoreInfo();

    @POST("/point-mall/signin")
    Observable<PHSignInResultEntity> scoreSignIn();

    @POST("/sharing/coin_mall/order")
    Observable<ResponseBody> submitOrder(@Body PublicHosueSubmitOrderParams params);

    /**
     * Unlike its neighbours, this path has no leading slash, so it is appended to the base URL's
     * path instead of the host root.
     */
    @GET("sharing/coin_mall/address")
    Observable<PublicHosueSubmitOrderParams> queryAddressInfor();

    /**
     * Creates a sale delegation. creatHouseRent sends the same bean type to the rental path.
     */
    @POST("/sharing/property/delegation/sell/create/v1")
    Observable<PublicHouseResult> creatHouse(@Body PublicHouseCreatHouseBean params);

    @POST("/sharing/property/delegation/rent/create/v1")
    Observable<PublicHouseResult> creatHouseRent(@Body PublicHouseCreatHouseBean params);

    /**
     * Modifies a sale delegation. modifHouseNEW sends the same bean type to the rental path.
     */
    @POST("/sharing/property/delegation/sell/modify/v1")
    Observable<PublicHouseResult> modifHouse(@Body PublicHouseModifyHouseBean params);

    @POST("/sharing/property/delegation/rent/modify/v1")
    Observable<PublicHouseResult> modifHouseNEW(@Body PublicHouseModifyHouseBean params);

    /**
     * The rental detail is returned as a fastjson JSONObject tree rather than a bean, so callers
     * read its fields by key.
     */
    @GET("/sharing/property/delegation/rent/{id}")
    Observable<JSONObject> rentDetailNew(@Path("id") String id);

    @GET("/rerent/property/{id}/detail-sharing")
    Observable<PHDetailCharaterContainerBean> rentCharterDetail(@Path("id") String id);

    /**
     * This is the last level of the estate → building → unit → floor → room lookup chain. Each
     * level is keyed by an id taken from the level above, and every level decodes into the same
     * paged bean.
     */
    @GET("/sharing-estate/rooms/search-brief/floor/{floorId}/rooms")
    Observable<PageBean<PublicHouseBuildInforBean>> queryRoomsInfors(@Path("floorId") String floorId);

    /**
     * This path sits under /property rather than /sharing/property, unlike most delegation
     * endpoints here.
     */
    @GET("/property/delegation/{id}/detail-sharing")
    Observable<PHDetailHouseRentBean> rentDetail(@Path("id") String id);

    /**
     * Fetches one room's details for a property by the room id that queryRoomsInfors returned.
     */
    @GET("/sharing-estate/rooms/{id}/detail-for-property")
    Observable<PublicHouseHouseInforBean> queryRoomInfor(@Path("id") String id);

    /**
     * This is the first level of the room lookup chain. It lists the buildings of an estate, and
     * no page or pageSize is sent.
     */
    @GET("/sharing-estate/buildings/search-brief/estates/{estateId}/buildings")
    Observable<PageBean<PublicHouseBuildInforBean>> queryBuideInfors(@Path("estateId") String estateId);

    @GET("/sharing-estate/units/search-brief/buildings/{buildingId}/units")
    Observable<PageBean<PublicHouseBuildInforBean>> queryUnitsInfors(@Path("buildingId") String buildingId);

    @GET("/sharing-estate/floors/search-brief/units/{unitId}/floors")
    Observable<PageBean<PublicHouseBuildInforBean>> queryFloorsInfors(@Path("unitId") String unitId);

    /**
     * Asks whether a sale delegation may be created for a room. queryIsCreatNEW asks the same for
     * the rental path, and both answers decode into the same bean.
     */
    @GET("/sharing/property/delegation/sell/can_create/{roomId}")
    Observable<PublicHouseCanCreatBean> queryIsCreat(@Path("roomId") String roomId);

    @GET("/sharing/property/delegation/rent/can_create/{roomId}")
    Observable<PublicHouseCanCreatBean> queryIsCreatNEW(@Path("roomId") String roomId);

    /**
     * Validation of a sale delegation. validationNew posts the same bean type to the rental
     * validation path.
     */
    @POST("/sharing/property/delegation/validation")
    Observable<PublicHouseResult> validation(@Body PublicHouseValidationBean params);

    @POST("/sharing/property/delegation/rent/validation")
    Observable<PublicHouseResult> validationNew(@Body PublicHouseValidationBean params);


    @PATCH("/sharing/inquiry/buy/{id}/validation")
    Observable<PublicHouseResult> validationKy(@Path("id") long id,
                                               @Query("status") int status,
                                               @Query("remark") String remark);

    /**
     * Paging goes in the query string and the filters go in the JSON body. The Java parameter
     * page_size is sent under the query name pageSize.
     */
    @POST("/sharing/trace/list")
    Observable<PageBean<PublicHouseFollowHouseDetailBean>> queryFollow(@Query("page") int page,
                                                                       @Query("pageSize") int page_size,
                                                                       @Body FollowParamsBean params);

    /**
     * This has the same shape as queryFollow, but for the rental trace list.
     */
    @POST("/sharing/trace/rent/list")
    Observable<PageBean<PublicHouseFollowHouseDetailBean>> queryFollowNew(@Query("page") int page,
                                                                          @Query("pageSize") int page_size,
                                                                          @Body FollowParamsBean params);
    /**
     * Searches viewing records through the inquiry look-traces search path, using the same filter
     * bean as the follow-up lists.
     */
    @POST("/sharing/inquiry/look-traces/search")
    Observable<PageBean<PublicHouseGuideScanBean>> queryPassengerScan(@Query("page") int page,
                                                                      @Query("pageSize") int page_size,
                                                                      @Body FollowParamsBean params);

    /**
     * lookTracesDetailG and sharingLookList post to this same path. They decode the response into
     * different beans and take a raw RequestBody instead of FollowParamsBean.
     */
    @POST("/sharing/inquiry/look-traces/search-by-property")
    Observable<PageBean<PublicHouseGuideScanBean>> queryScan(@Query("page") int page,
                                                             @Query("pageSize") int page_size,
                                                             @Body FollowParamsBean params);

    /**
     * Retrofit leaves a null delegationId out of the query string instead of sending the text
     * "null".
     */
    @GET("/sharing/inquiry/look-traces/is-looker-by-delegationId")
    Observable<PublicHouseQueryIsGuideBean> queryIsGuide(@Query("delegationId") String delegationId);

    /**
     * pageSize comes before page here, and both are ints. Swapping them at a call site still
     * compiles and silently asks for the wrong page. status is always sent.
     */
    @GET("/sharing/inquiry/traces")
    Observable<PageBean<PublicHouseFollowDetailBean>> queryPassengerFollow(@Query("type") String type,
                                                                           @Query("id") String id,
                                                                           @Query("pageSize") int page_size,
                                                                           @Query("page") int page,
                                                                           @Query("status") int status);

    @GET("/sharing/property/delegation/maintainer_relation_list/{delegationId}")
    Observable<PageBean<PublicHouseMaintainerListBean>> queryMaintainerList(@Path("delegationId") String delegationId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The response is decoded as a plain Object, so any returned fields must be read dynamically.
     */
    @POST("/sharing/property/delegation/apply_maintainer_relation")
    Observable<Object> bindMaintain(@Body PublicHouseMaintainBindParam param);

    /**
     * isMy is primitive and always sent. serialNumber and status are Strings, and Retrofit omits
     * them from the query when they are null.
     */
    @GET("/sharing/property/delegation/relationApprovalList")
    Observable<RelationResp> getRelationList(@Query("page")int page, @Query("pageSize") int pageSize, @Query("serialNumber") String serialNumber, @Query("status") String status, @Query("isMy") int isMy);

    @GET("/sharing/property/delegation/relationApprovalDetail/{id}")
    Observable<RelationBean> getRelationDetail(@Path("id")String id);

    /**
     * The body is a RequestBody the caller builds itself, so the caller also decides its content
     * type and encoding. The path sits under /sharing/wanted, not under the delegation relation
     * paths used by getRelationList and getRelationDetail.
     */
    @POST("/sharing/wanted/approval/{id}")
    Observable<ResponseBody> approvalRelation(@Path("id") String id, @Body RequestBody params);

    /**
     * This POST carries merchantId only in the query string, so Retrofit sends an empty request
     * body.
     */
    @POST("/sharing/comment/merchant_home_page")
    Observable<PublicHouseCompanyInfoBean> queryCompanyInfo(@Query("merchantId") String merchantId);

    /**
     * Returns violations for a merchant. queryCompanyDealList uses the same paging and response
     * bean for deals.
     */
    @GET("/sharing/comment/merchant_violation/{merchantId}")
    Observable<PageBean<PublicHouseCompanyListBean>> queryCompanyViolationList(@Path("merchantId") String merchantId,@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("/sharing/comment/merchant_deal/{merchantId}")
    Observable<PageBean<PublicHouseCompanyListBean>> queryCompanyDealList(@Path("merchantId") String merchantId,@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("/sharing/wanted/get-by-delegation/{delegationId}")
    Observable<WantedBean> getWantedInfo(@Path("delegationId") String delegationId);

    /**
     * with_addr is a String and is omitted when null. When it is set, it goes into the query
     * unchanged apart from URL-encoding.
     */
    @GET("/sharing/property/delegation/sell/{id}")
    Observable<SharingDetailBean> queryHouseDetial(@Path("id") String id, @Query("with_addr") String with_addr);

    /**
     * The maintain-field response is left raw for the caller to parse.
     */
    @GET("/sharing/property/delegation/getMaintainField/{delegationId}")
    Observable<ResponseBody> getMaintainField(@Path("delegationId") String delegationId);

    /**
     * This returns a Gson JsonObject, whereas other untyped responses in this interface use
     * fastjson's JSONObject.
     */
    @GET("/sharing/property/property/ncov/{delegationId}/tag")
    Observable<JsonObject> queryAlert(@Path("delegationId") String delegationId);

    /**
     * getReadCreditFirst calls this same GET path and decodes the same response into a different
     * bean. Each caller picks the method whose type holds the fields it needs.
     */
    @GET("/sharing/config/init")
    Observable<PublicHouseConfigInfor> queryGlobalConfig();

    @GET("/sharing/property/delegation/rent/estate_info/{estateId}")
    Observable<JSONObject> getESTATEPrice(@Path("estateId") String estateId);

    /**
     * searchName and delegationId are omitted when null. page and pageSize are always sent.
     */
    @GET("/sharing/property/delegation/searchEmployee")
    Observable<PageBean<PublicHouseMaintainSearchPassengerBean>> queryMaintainerPasssengerList(
            @Query("searchName") String searchName,
            @Query("delegationId") String delegationId,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * The response is decoded straight into a list of strings.
     */
    @GET("/sharing/property/delegation/getRelationNameHistory")
    Observable<List<String>> queryMaintainerPassengerHistoryList();

    /**
     * Checks the PC login status, and quitPC logs the PC session out. Both are plain GETs that
     * decode into the shared result bean.
     */
    @GET("/sharing/config/getLoginStatus")
    Observable<PublicHouseResult> getPcLoginStatus();

    @GET("/sharing/config/pc_logout")
    Observable<PublicHouseResult> quitPC();

    /**
     * This is a GET with no parameters that marks a message as read on the server, and it leaves
     * the response unparsed.
     */
    @GET("/sharing/config/read_credit_first_message")
    Observable<ResponseBody> setReadCreditFirst();

    @GET("/sharing/config/getProspect")
    Observable<JSONObject> getProspectConfig();

    @GET("/sharing/config/init")
    Observable<PublicHouseCreditFirstHint> getReadCreditFirst();


    /**
     * The type path segment selects the inquiry kind. The same guest bean is used both to create
     * and, in modifyPassenger, to modify.
     */
    @POST("/sharing/inquiry/{type}")
    Observable<PublicHouseResult> creatPassenger(@Path("type") String type, @Body PHPassengerGuestDetailBean guestBean);

    /**
     * This update is a PATCH that needs both the inquiry kind and its id in the path. It sends the
     * full guest bean as the body.
     */
    @PATCH("/sharing/inquiry/{type}/{id}")
    Observable<PublicHouseResult> modifyPassenger(@Path("type") String type, @Path("id") String id, @Body PHPassengerGuestDetailBean guestBean);

    /**
     * Unlike creatPassenger and modifyPassenger, the inquiry kind is fixed to buy here.
     */
    @GET("/sharing/inquiry/buy/{id}")
    Observable<PHPassengerGuestDetailBean> queryPassengerInfor(@Path("id") String id);

    /**
     * This is a POST with only path and query values, so its body is empty. number and type are
     * omitted when null.
     */
    @POST("/sharing/inquiry/{id}/ownerInfoLog")
    Observable<ResponseBody> queryContactInfor(@Path("id") String id,
                                               @Query("number") String number,
                                               @Query("type") String type);

    @GET("/sharing/config/getRequiredFields")
    Observable<ResponseBody> queryRequiredFields();
    /**
     * This path is outside the /sharing tree. The feedback bean is serialized as the body.
     */
    @POST("/tool/feedbacks")
    Observable<ResponseBody> feedBack(@Body PublicHouseFeedBack feedBack);

    @GET("/sharing/favourite/isFavourite/{id}")
    Observable<PublicHosueFavouriteBean> queryHouseIsFavourite(@Path("id") String id);

    /**
     * Adding a favourite takes a caller-built RequestBody. Removing one only needs the id in the
     * DELETE path.
     */
    @POST("/sharing/favourite/add")
    Observable<ToStringBean> favouriteAdd(@Body RequestBody body);

    @DELETE("/sharing/favourite/delete/{id}")
    Observable<ToStringBean> favouriteDel(@Path("id") String id);

    /**
     * All three filters are primitive ints and always sent. The path keeps its trailing slash,
     * which differs from the fixed-query variant queryNUMBER_LIST.
     */
    @GET("/merchant/hiddencall/employeeNumber/list/")
    Observable<List<EmployeeNumberBean>> queryHidePhones(@Query("type") int type,
                                                         @Query("bussinessType") int bussinessType,
                                                         @Query("sortType") int sortType);

    /**
     * Sale owner contact. queryOwnerPhoneInforNEW reads the rental one into the same bean.
     */
    @GET("/sharing/property/owner/{id}")
    Observable<SharingOwnerBean> queryOwnerPhoneInfor(@Path("id") String id);

    @GET("/sharing/property/owner/rent/{id}")
    Observable<SharingOwnerBean> queryOwnerPhoneInforNEW(@Path("id") String id);

    /**
     * The listing id and belongerId fill the path. belongerType is always sent, and
     * employeePhoneNumber is dropped when null.
     */
    @GET("/sharing/property/delegation/belonger_look_phone/{id}/{belongerId}")
    Observable<PublicHouseQueryVirtualPhoneBean> queryOwnerVirtualPhone(@Path("id") String id,
                                                                        @Path("belongerId") String belongerId,
                                                                        @Query("belongerType") int belongerType,
                                                                        @Query("employeePhoneNumber") String employeePhoneNumber);

    /**
     * This is the rental counterpart of queryOwnerVirtualPhone, with identical parameters and
     * response bean.
     */
    @GET("/sharing/property/delegation/rent/belonger_look_phone/{id}/{belongerId}")
    Observable<PublicHouseQueryVirtualPhoneBean> queryOwnerVirtualPhoneNEW(@Path("id") String id,
                                                                        @Path("belongerId") String belongerId,
                                                                        @Query("belongerType") int belongerType,
                                                                        @Query("employeePhoneNumber") String employeePhoneNumber);

    /**
     * The comment body is built by the caller, and the reply is returned unparsed.
     */
    @POST("/sharing/comment")
    Observable<ResponseBody> doEvalute(@Body RequestBody body);

    /**
     * This and the three evaluation-report GETs below return raw bodies. Each caller decodes what
     * it needs from them.
     */
    @POST("/sharing/share/evaluationReport")
    Observable<ResponseBody> evalutaionReport(@Body RequestBody requestBody);

    @GET("/sharing/share/getEvaluationReportUrl/{delegationId}")
    Observable<ResponseBody> getEvaluationReportUrl(@Path("delegationId") String delegationId);

    @GET("/sharing/share/evaluationInfo/{delegationId}")
    Observable<ResponseBody> getShareInfo(@Path("delegationId") String delegationId);

    @GET("/sharing/share/checkEvaluationReport/{delegationId}")
    Observable<ResponseBody> checkEvaluationResport(@Path("delegationId") String delegationId);

    /**
     * type is omitted from the query when null. The id always fills the path.
     */
    @GET("/sharing/share/content/{id}")
    Observable<ToStringBean> shareContent(@Path("id") String id, @Query("type") String type);


    /**
     * This path has no leading slash, so it resolves under the base URL's path. getRentHistoryNEW
     * uses an absolute path and names its first segment rentShareType.
     */
    @GET("sharing/rentshare/list_access/{type}/{id}")
    Observable<PHRentHistoryBean> getRentHistory(@Path("type") String type, @Path("id") String id, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("/sharing/property/delegation/rent/list_access/{rentShareType}/{id}")
    Observable<PHRentHistoryBean> getRentHistoryNEW(@Path("rentShareType") String rentShareType, @Path("id") String id, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Unlike queryOwnerVirtualPhone, no employee phone number is sent here.
     */
    @GET("/sharing/rentshare/belonger_look_phone/{idShare}/{belongerId}")
    Observable<PublicHouseQueryVirtualPhoneBean> queryShareHidePhones(@Path("idShare") String idShare,
                                                                      @Path("belongerId") String belongerId,
                                                                      @Query("belongerType") int belongerType);

    @GET("/sharing/rentshare/access/{type}/{id}")
    Observable<ResponseBody> rentshareAccess(@Path("type") String type, @Path("id") String id);

    /**
     * The int type is converted to text for the path segment. queryPhoneOrVisitsCountNew declares
     * the identical request, and the result is a map from string keys to integer counts.
     */
    @GET("/sharing/rentshare/visits-count/{id}/{type}")
    Observable<Map<String, Integer>> queryPhoneOrVisitsCount(@Path("id") String id, @Path("type") int type);

    @GET("/sharing/rentshare/visits-count/{id}/{type}")
    Observable<Map<String, Integer>> queryPhoneOrVisitsCountNew(@Path("id") String id, @Path("type") int type);

    /**
     * The share is cancelled through a GET with only the id in the path.
     */
    @GET("/rerent/property/cancel-share/{id}")
    Observable<ToStringBean> rerentCancleShare(@Path("id") String id);

    /**
     * Sale call records. getCallRecordsNEW uses the rental path with the same paging and bean.
     */
    @GET("/sharing/property/delegation/sell/{id}/call_list")
    Observable<PHCallRecordsBean> getCallRecords(@Path("id") String id, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("/sharing/property/delegation/rent/{id}/call_list")
    Observable<PHCallRecordsBean> getCallRecordsNEW(@Path("id") String id, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * This POST sends only the id and publicRoomId, so the body is empty. A null publicRoomId is
     * omitted.
     */
    @POST("/property/delegation/rent/{id}/share-to-mls")
    Observable<PublicHouseShareBean> shareHouse(@Path("id") String id, @Query("publicRoomId") String publicRoomId);

    @GET("/sharing/wanted/me-history")
    Observable<PageBean<PublicHouseRewardInforBean>> qyeryRewardHouses(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("/sharing/coin/top50")
    Observable<PublicCoinRankingBean> getPhCionRank();

    /**
     * getPhMyCionLists requests this same path without forApp and decodes the response into a
     * different bean.
     */
    @GET("/sharing/coin/list")
    Observable<PageBean<PublicHouseGoldDetailBean>> queryCoinDetail(@Query("forApp") int forApp, @Query("page") int page, @Query("pageSize") int pageSize);


    @GET("/sharing/coin/rank")
    Observable<PublicMyCoinBean> getPhMyCion();

    /**
     * page and pageSize are Strings here, so a null value drops the parameter entirely instead of
     * sending a number.
     */
    @GET("/sharing/coin/list")
    Observable<PublicMyCoinListBean> getPhMyCionLists(@Query("page") String page, @Query("pageSize") String pageSize);

    @GET("/sharing/credit/stat")
    Observable<PublicMyCreditBean> getPhCredit();

    /**
     * Like getPhMyCionLists, this sends String paging values that are omitted when null.
     */
    @GET("/sharing/credit/list")
    Observable<PublicMyCreditListBean> getPhCreditLists(@Query("page") String page, @Query("pageSize") String pageSize);

    @GET("/sharing/trace/traceRule")
    Observable<ResponseBody> traceRule();

    @GET("/sharing-message/messages/message_types")
    Observable<PHMessageBean> getPHMessage();

    /**
     * The filter and paging for system messages are all inside the caller's RequestBody.
     * getSysOperationList uses the same shape.
     */
    @POST("/sharing-message/messages/sys-message-list")
    Observable<PHMessageListBean> getSysMessageList(@Body RequestBody body);

    @POST("/sharing-message/messages/sys-operation-list")
    Observable<PHMessageListBean> getSysOperationList(@Body RequestBody body);

    /**
     * The page number is sent under the query name currentPage, not page as in most list endpoints
     * here.
     */
    @POST("/sharing-message/messages/message_list")
    Observable<PHMessageListBean> getPHMessageList(@Query("currentPage") int page, @Query("pageSize") int pageSize, @Body RequestBody body);

    @GET("/sharing/history/list")
    Observable<PHSearchBean> getHistoryList();

    @GET("/sharing/history/list_estate")
    Observable<HistoryListAddBean> getHistoryListAdd();

    /**
     * The text is saved through a GET, so it travels URL-encoded in the query string.
     * saveHistoryListAdd sends its estate entry as a POST body instead.
     */
    @GET("/sharing/history/add")
    Observable<ResponseBody> saveHistoryList(@Query("text") String text);

    @POST("/sharing/history/add_estate")
    Observable<ResponseBody> saveHistoryListAdd(@Body RequestBody on);

    /**
     * This path is under /op rather than the sharing-message service used by the other message
     * calls.
     */
    @GET("/op/release/content/{id}")
    Observable<MessagesMarkDetailBean> messagesMarkDetail(@Path("id") String id);

    /**
     * This POST has no body, so Retrofit sends an empty one.
     */
    @POST("/sharing-message/messages/mark-to-read/{id}")
    Observable<ResponseBody> messagesMarkRead(@Path("id") String id);

    @GET("/sharing-message/messages/app-PopClickNext")
    Observable<ResponseBody> queryPushInfor();

    /**
     * commitComplain posts to this same path with a different body type and reads the response
     * raw.
     */
    @POST("/sharing/task/create")
    Observable<PublicHouseResult> houseCreateApply(@Body PublicHosueCreatApplyParams params);

    @POST("/sharing/task/create")
    Observable<ResponseBody> commitComplain(@Body PHCommitComplainBean params);

    @POST("/sharing/task/appeal")
    Observable<ResponseBody> commitAppeal(@Body PHCommitAppealBean params);

    @GET("/sharing/task/{id}")
    Observable<ComplainDetailsRespBean> getComplainDetail(@Path("id") String id);

    /**
     * getAppealList and getComplainList differ only in path. Both take paging in the query and
     * filters in a caller-built body.
     */
    @POST("/sharing/task/report_list")
    Observable<PageBean<ComplainListRespBean>> getAppealList(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Body RequestBody body);

    @POST("/sharing/task/report_list_new")
    Observable<PageBean<ComplainListRespBean>> getComplainList(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Body RequestBody body);

    /**
     * The path keeps a trailing slash after the id, which is part of the requested URL.
     */
    @GET("/sharing/property/key/{id}/")
    Observable<HPDetailKeyBean> queryKey(@Path("id") String id);

    /**
     * The rental key details come back as a fastjson tree, unlike the typed bean returned by
     * queryKey.
     */
    @GET("/sharing/property/key/rent/{id}")
    Observable<JSONObject> getKeyNew(@Path("id") String id);

    /**
     * 成功报备钥匙房源成功后上报钥匙信息
     *
     * @param productKeyBean 请求参数
     * @return {@link PublicHouseResult}
     */
    @POST("/sharing/property/key/create")
    Observable<PublicHouseResult> createKey(@Body PHKeyAddUploadBean productKeyBean);

    /**
     * Both key modify endpoints reuse the upload bean from key creation, and the rent variants
     * follow below.
     */
    @POST("/sharing/property/key/modify")
    Observable<PublicHouseResult> modifyKey(@Body PHKeyAddUploadBean productKeyBean);

    @POST("/sharing/property/key/rent/create")
    Observable<PublicHouseResult> createKeyNEW(@Body PHKeyAddUploadBean productKeyBean);

    @POST("/sharing/property/key/rent/modify")
    Observable<PublicHouseResult> modifyKeyNEW(@Body PHKeyAddUploadBean productKeyBean);

    /**
     * The list is serialized as a JSON array body.
     */
    @POST("/merchant/hiddencall/employeeNumber/update")
    Observable<ToStringBean> employeeNumberUpdate(@Body ArrayList<EmployeeNumberBean> requestBean);

    /**
     * 获取邀约列表数据
     *
     * @param map 请求参数
     * @return {@link SharingSellListBean}
     */
    @POST("/sharing/rentshare/list")
    Observable<SharingSellListBean> getRentList(@Query("page") int page, @Query("pageSize") int pageSize, @Body RequestBody map);

    /**
     * 获取邀约列表数据
     *
     * @param map 请求参数
     * @return {@link SharingSellListBean}
     */
    @POST("/sharing/property/delegation/rent/list")
    Observable<SharingSellListBean> getRentListNew(@Query("page") int page, @Query("pageSize") int pageSize, @Body RequestBody map);


    /**
     * The Java parameter guestId fills the id path segment, and recoreId is sent under the query
     * name demandId. phone and demandId are dropped when null.
     */
    @PATCH("/sharing/inquiry/{id}/phone")
    Observable<ResponseBody> modifyPassengerPhoneLog(@Path("id") String guestId,
                                                     @Query("phone") String phone,
                                                     @Query("demandId") String recoreId);

    /**
     * Sale listings by address, filtered only through the caller-built body. listOfAddressNEW does
     * the same for rentals.
     */
    @POST("/sharing/property/delegation/sell/listOfAddress")
    Observable<SharingSellListBean> listOfAddress(@Body RequestBody map);

    @POST("/sharing/property/delegation/rent/listOfAddress")
    Observable<SharingSellListBean> listOfAddressNEW(@Body RequestBody map);

    /**
     * Returns the address of a sale delegation. getPHAddressNEW reads the rental address into the
     * same bean.
     */
    @GET("/sharing/property/delegation/look_address/{id}")
    Observable<PublicHouseQueryAddressBean> getPHAddress(@Path("id") String id);

    @GET("/sharing/property/delegation/rent/look_address/{id}")
    Observable<PublicHouseQueryAddressBean> getPHAddressNEW(@Path("id") String id);

    /**
     * The body is declared before the paging ints here, unlike sharingLookList on the same path,
     * so call sites must follow each method's own order.
     */
    @POST("/sharing/inquiry/look-traces/search-by-property")
    Observable<PHGuideDetailBean> lookTracesDetailG(@Body RequestBody map, @Query("page") int page, @Query("pageSize") int pageSize);

    @POST("/sharing/inquiry/rent/look-traces/search-by-property")
    Observable<PHGuideDetailBean> lookTracesDetailGNew(@Body RequestBody map, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 求租 bean data]="{"areaBeans":[{"areaId":1003,"bizCircleIds":[]}],"houseTypes":[],"priceGreaterThanOrEqualTo":0,"priceType":1,"priceLessThanOrEqualTo":2000}"
     * data]="{"areaBeans":[{"areaId":1145,"bizCircleIds":[1203,1216]}],"priceGreaterThanOrEqualTo":100,"priceType":0,"priceLessThanOrEqualTo":200}"
     * [data]="{"areaBeans":[{"areaId":1137,"bizCircleIds":[]}],"priceGreaterThanOrEqualTo":100,"priceLessThanOrEqualTo":200}"
     * 卖房  bean data]="{"areaBeans":[{"areaId":1004,"bizCircleIds":[]}],"houseTypes":[],"priceGreaterThanOrEqualTo":0,"priceType":2,"priceLessThanOrEqualTo":2200}" = app 的请求条件里面只有价格单位不一样
     * [data]="{"areaBeans":[{"areaId":1143,"bizCircleIds":[1183,1214]}],"priceGreaterThanOrEqualTo":100,"priceType":2,"priceLessThanOrEqualTo":200}"
     * 钥匙
     * [data]="{"areaBeans":[{"areaId":1137,"bizCircleIds":[]}],"priceGreaterThanOrEqualTo":100,"priceLessThanOrEqualTo":200}"
     */
    @POST("/sharing/inquiry/buy/search")
    Observable<BuySearchBean> getBuySearch(@Query("pageSize") int pageSize, @Query("page") int page, @Body RequestBody body);

    /**
     * The inquiry kind comes from the path, and paging is sent as pageSize and currentPage.
     */
    @POST("/merchant/inquiries/{type}/search")
    Observable<BuySearchBean> buySearch(@Path("type") String type, @Query("pageSize") int pageSize,
                                        @Query("currentPage") int currentPage, @Body RequestBody body);

    @GET("/merchant/sharing-mc/stores")
    Observable<SharingStoresBean> queryKeyStores();

    /**
     * This path has no leading slash, so it resolves relative to the base URL's path.
     */
    @GET("merchant/inquiries/configs")
    Observable<PHKePermissionBean> queryKePermission();

    /**
     * Following an inquiry is a POST with no body, so Retrofit sends an empty body. Unfollowing is
     * a DELETE on the same path.
     */
    @POST("/merchant/inquiries/buy/{id}/follows")
    Observable<Void> buyFollowsKeYuan(@Path("id") String id);

    @DELETE("/merchant/inquiries/buy/{id}/follows")
    Observable<Void> buyFollowsKeYuanDel(@Path("id") String id);

    @POST("/merchant/inquiries/rent/{id}/follows")
    Observable<Void> rentFollowsKeYuan(@Path("id") String id);

    /**
     * The rent unfollow decodes its response into ToStringBean, while the other follow calls here
     * declare Void.
     */
    @DELETE("/merchant/inquiries/rent/{id}/follows")
    Observable<ToStringBean> rentFollowsKeYuanDel(@Path("id") String id);

    /**
     * Deletes an inquiry of the kind named by type.
     */
    @DELETE("/merchant/inquiries/{type}/{id}")
    Observable<Void> KeYuanDel(@Path("type") String type, @Path("id") String id);

    @POST("/merchant/others/{type}")
    Observable<ResponseBody> sharingDelegationSell(@Path("type") String type, @Body RequestBody body);

    /**
     * pageSize is declared before page. Both are ints, so a swapped call still compiles.
     */
    @POST("/sharing/inquiry/look-traces/search-by-property")
    Observable<SharingLookListBean> sharingLookList(@Query("pageSize") int pageSize, @Query("page") int page, @Body RequestBody body);

    @POST("/sharing/inquiry/rent/look-traces/search-by-property")
    Observable<SharingLookListBean> sharingLookListNew(@Query("pageSize") int pageSize, @Query("page") int page, @Body RequestBody body);

    /**
     * Sale estate search, with all criteria in the caller's body.
     */
    @POST("/sharing/property/delegation/sell/estate/search")
    Observable<SearchBriefEstatesBean> searchBriefEstates(@Body RequestBody body);

    @GET("/sharing/property/delegation/sell/estate_info/{id}")
    Observable<ToStringBean> sharingSellEstateInfo(@Path("id") String id);

    /**
     * searchBriefEstatesAdd requests the same path and keyword and decodes the response into a
     * different bean.
     */
    @GET("/sharing-estate/estates/search-brief/estates")
    Observable<PublicHouseSearchInforBean> queryBriefEstatesAdd(@Query("keyword") String searchKey);

    @GET("/sharing-estate/estates/search-brief/estates")
    Observable<MerchantEstates> searchBriefEstatesAdd(@Query("keyword") String searchKey);

    /**
     * This PATCH has no body, so Retrofit sends an empty one. The Java parameter findCustomerId
     * fills the id path segment, and belongToPublic mirrors it.
     */
    @PATCH("/merchant/inquiries/{id}/belong-to-private")
    Observable<Void> belongToPrivate(@Path("id") String findCustomerId);

    @PATCH("/merchant/inquiries/{id}/belong-to-public")
    Observable<Void> belongToPublic(@Path("id") String findCustomerId);

    /**
     * The three query values are fixed inside the path string, so every call sends type=2,
     * bussinessType=1 and sortType=1 and callers cannot change them.
     */
    @GET("/merchant/hiddencall/employeeNumber/list?type=2&bussinessType=1&sortType=1")
    Observable<List<EmployeeNumberBean>> queryNUMBER_LIST();

    /**
     * Saves search conditions from a caller-built body. The GET on the same path below reads them
     * back.
     */
    @POST("/merchant/conditions/history")
    Observable<ResponseBody> historySave(@Body RequestBody body);

    /** 获取历史 一级城市
     * "searchType": "house",
     * "tradeType": "buy",
     * "deviceType": "APP"
     * 二级城市
     * "searchType": "house",
     * "tradeType": "buy",
     * "deviceType": "APP_SHARING"
     *
     */

    @GET("/merchant/conditions/history")
    Observable<SearchHisListBean> historyGuest(@Query("deviceType") String deviceType,
                                               @Query("searchType") String searchType,
                                               @Query("tradeType") String tradeType);

    /**
     * The sale restore response is decoded as a plain Object. houseRecoverRENT does the same for
     * rentals.
     */
    @POST("/sharing/property/delegation/sell/appRestore")
    Observable<Object> houseRecover(@Body PublicHouseRecoverParam params);

    @POST("/sharing/property/delegation/rent/appRestore")
    Observable<Object> houseRecoverRENT(@Body PublicHouseRecoverParam params);

    /**
     * Posts the real-name request bean and returns the reply unparsed.
     */
    @POST("/sharing/truenameauth/create")
    Observable<ResponseBody> realName(@Body RealNameReqBean realNameReqBean);

    /**
     * pageSize precedes currentPage, and both are always sent. keyword is omitted when null.
     */
    @GET("/sharing/inquiry/buy/names")
    Observable<List<String>> sharingBuyNames(@Query("pageSize")int pageSize,
                                             @Query("currentPage")int currentPage,
                                             @Query("keyword")String keyword);
}
