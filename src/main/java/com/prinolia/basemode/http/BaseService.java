/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and each method returns an RxJava
 * Observable that runs the request when it is subscribed. The annotations supply the path, the
 * query and path parameters, and the body. The type argument is what the configured converter
 * yields: a bean, a fastjson JSONObject, or the raw ResponseBody that the caller reads itself.
 * Several methods share a URL and differ only in result type. Some URLs carry fixed query
 * parameters in the path string, and these are sent along with any @Query values.
 */
package com.prinolia.basemode.http;

import com.alibaba.fastjson.JSONObject;
import com.prinolia.basemode.entity.AccountSwitchBean;
import com.prinolia.basemode.entity.AreaBean;
import com.prinolia.basemode.entity.Banner;
import com.prinolia.basemode.entity.BaseEntranceAnswer;
import com.prinolia.basemode.entity.BuySearchBean;
import com.prinolia.basemode.entity.CheckPublicHouseStateBean;
import com.prinolia.basemode.entity.DistrictsAreasBean;
import com.prinolia.basemode.entity.EmployeeNumberBean;
import com.prinolia.basemode.entity.GetGuideBean;
import com.prinolia.basemode.entity.ImageUpBean;
import com.prinolia.basemode.entity.IsForcetraceBean;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.entity.MerchantEstates;
import com.prinolia.basemode.entity.PublicHouseQueryVirtualPhoneBean;
import com.prinolia.basemode.entity.SharingOwnerBean;
import com.prinolia.basemode.entity.SharingSellListBean;
import com.prinolia.basemode.entity.SysUseageEntranceBean;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.entity.VersionInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BaseService {
    //多种请求合并
    @POST("/merchant/others/{type}")
    Observable<ResponseBody> multiRequests(@Path("type") String type,
                                           @Body RequestBody body);

    /*轮播图*/
    @GET("/op/release/manage/banner/app_mls")
    Observable<List<Banner>> getPHBanner();

    /*轮播图*/
    @GET("/op/release/manage/banner/app_success_banner")
    Observable<ResponseBody> appSuccessBanner();

    //查询未读消息
    @GET("/sharing-message/messages/sys-message-unread-count")
    Observable<ResponseBody> getMessagesUnread();

    //查询入口指引
    @GET("/sharing-contract/app-entrance/answer")
    Observable<BaseEntranceAnswer> phEntranceAnswer();

    /*分享内容*/
    @GET("/sharing/share/content/{id}")
    Observable<ResponseBody> getShareContent(@Path("id") String id, @Query("type") String type);
    /*分享房源拼图*/
    @GET("/property/share")
    Observable<ResponseBody> shareHousePuzzle(@Query("propertyId") String id, @Query("type") String type,@Query("price") String price,
                                              @Query("priceType") String priceType);
    /**
     * Overloads the method above. This one puts the id in the path of the share-content URL and
     * sends no priceType.
     */
    @GET("/sharing/share/content/{id}")
    Observable<ResponseBody> shareHousePuzzle(@Path("id") String id, @Query("type") String type,@Query("price") String price);
    /**
     * etag is sent as an ordinary query parameter, not as a request header.
     */
    @GET("/sharing/datadict/all_key")
    Observable<ResponseBody> dictPhKeys(@Query("etag") String etag);

    //获取公盘登陆状态
    @GET("/users/account-status")
    Observable<CheckPublicHouseStateBean> checkPublicState();

    //查询虚拟号
    @GET("/sharing/property/delegation/look_phone/{id}/{owner}")
    Observable<PublicHouseQueryVirtualPhoneBean> queryVirtual(@Path("id") String id,@Path("owner") String owner, @Query("employeePhoneNumber") String mobile);

    //查询虚拟号
    @GET("/sharing/property/delegation/rent/look_phone/{id}/{owner}")
    Observable<PublicHouseQueryVirtualPhoneBean> queryVirtualNEW(@Path("id") String id,@Path("owner") String owner, @Query("employeePhoneNumber") String mobile);
    //取消分享（只针对mls的数据取消分享）
    @POST("/property/delegation/rent/{id}/cancel-share-mls")
    Observable<ToStringBean> cancelShare(@Path("id") String id);
    //获取通讯录
    @GET("/merchant/sharing-mc/employees/merchant-sharing-tree?level=10")
    Observable<JSONObject> getSharingTree(@Query("storeId") String departmentId);
//获取通讯录
    @GET("/merchant/employees?format=with-department&query=&require-leaved=false&level=10")
    Observable<JSONObject> getSharingTreeKeyuan(@Query("departmentId") String department);
//获取通讯录
    @GET("/merchant/employees?format=with-department&query=&require-leaved=false&page=1&pageSize=100")
    Observable<JSONObject> getSharingTreeCompany(@Query("departmentId") String departmentId);
    //请求所有门店
    @GET("/merchant/sharing-mc/stores?level=10")
    Observable<JSONObject> getDepartmentGP();

    /**
     * The annotation gives the part no name, so the MultipartBody.Part must carry its own form
     * name and file name.
     */
    @Multipart
    @POST("/file/merchant/rms/video-upload")
    Observable<ImageUpBean> upLoadsVideo(@Part MultipartBody.Part file);

    @Multipart
    @POST("/file/merchant/rms/files")
    Observable<ImageUpBean> upLoadsImg(@Query("fileTypeId") String fileTypeId, @Query("to58") String to58, @Part MultipartBody.Part file);

    /**
     * Same query as isForcetrace below, but under the rent path; isApp is sent as a number.
     */
    @GET("/sharing/property/delegation/rent/is_forcetrace")
    Observable<IsForcetraceBean> isForcetraceNEW(@Query("isApp") int isApp);


    @GET("/sharing/property/delegation/is_forcetrace")
    Observable<IsForcetraceBean> isForcetrace(@Query("isApp") int isApp);


    /**
     * A PATCH with no body; the token goes in the query string.
     */
    @PATCH("/users/device-token")
    Observable<ResponseBody> subUmengToken(@Query("token") String deviceToken);

    @GET("/data-dict/android/version-info")
    Observable<VersionInfoBean> versionInfo();

    @GET("/users/me")
    Observable<MeInfoBean> meInfo();

    /**
     * Same URL as districtsAreasGP, but parsed as AreaBean.
     */
    @GET("/region/regions/sharing/cities/{id}/districts-and-areas")
    Observable<AreaBean> getAreaNew(@Path("id") String id);

    /**
     * districtsAreasGPNEW and getArea share this URL; only the declared result type differs.
     */
    @GET("/region/regions/cities/{id}/districts-and-areas")
    Observable<DistrictsAreasBean> districtsAreas(@Path("id") String id);

    @GET("/region/regions/cities/{id}/districts-and-areas")
    Observable<DistrictsAreasBean> districtsAreasGPNEW(@Path("id") String id);

    /**
     * Uses the sharing prefix, while districtsAreasGPNEW uses the plain cities path.
     */
    @GET("/region/regions/sharing/cities/{id}/districts-and-areas")
    Observable<DistrictsAreasBean> districtsAreasGP(@Path("id") String id);

    @GET("/region/regions/cities/{id}/districts-and-areas")
    Observable<AreaBean> getArea(@Path("id") String id);

    @GET("/data-dict/rms/keys/{city}")
    Observable<ResponseBody> dictKeys(@Path("city") String city, @Query("etag") String etag,
                                      @Query("client") String client);

    @GET("/user-logout")
    Observable<ResponseBody> loginOut();

    /**
     * This path has no leading slash, so it resolves relative to the base URL's own path. The
     * slash-prefixed paths start at the host root instead.
     */
    @GET("merchant/mc/commons/beginner-guide/get")
    Observable<GetGuideBean> getGuide();

    /**
     * Also resolves relative to the base URL path, like getGuide.
     */
    @POST("merchant/mc/commons/beginner-guide/save")
    Observable<ToStringBean> saveGuide(@Body RequestBody requestBody);

    /**
     * level=10 is part of the fixed URL and is always sent.
     */
    @GET("/merchant/departments?level=10")
    Observable<JSONObject> getDepartment();

    @GET("/sharing/property/owner/{id}")
    Observable<SharingOwnerBean> sharingOwner(@Path("id") String id);
//出租房源列表
    @POST("/sharing/property/delegation/rent/list")
    Observable<SharingSellListBean> sharingSellListNEW(@Query("pageSize") int pageSize, @Query("page") int page, @Body RequestBody requestBody);

    //出售房源列表
    @POST("/sharing/property/delegation/sell/list")
    Observable<SharingSellListBean> sharingSellList(@Query("pageSize") int pageSize, @Query("page") int page,@Body RequestBody requestBody);

    @GET("/sharing-contract/system/useage/merchant/system-useage-entrance")
    Observable<SysUseageEntranceBean> getSysUseageEntrance();

    //修改账号类型（传输账号模式状态）
    @GET("/users/account-switch/{type}")
    Observable<AccountSwitchBean> accountSwitch(@Path("type") int type);

    //上报应用版本
    @POST("/merchant/sharing-mc/fy/x/anony/x/fy/add-app-versions")
    Observable<ToStringBean> addVersions(@Body RequestBody requestBody);


    //工号列表
    @GET("/merchant/hiddencall/employeeNumber/list")
    Observable<ArrayList<EmployeeNumberBean>> employeeNumber(
                                                     @Query("type")String type,
                                                   @Query("bussinessType") String bussinessType,
                                                    @Query("sortType") String sortType);
    //按城市和名称查询楼盘
    @GET("/merchant/estates")
    Observable<MerchantEstates> merchantEstates(@Query("cityId") String cityId,
                                                @Query("name") String name);

    /**
     * Here the page index is named currentPage, not page as in the listing calls above; type
     * selects the search path segment.
     */
    @POST("/merchant/inquiries/{type}/search")
    Observable<BuySearchBean> buySearch(@Path("type") String type,
                                        @Query("pageSize") int pageSize,
                                        @Query("currentPage") int currentPage, @Body RequestBody requestBody);

}
