/*
 * Wraps the public-house HTTP API in static methods. Almost every method gets the service from
 * HttpPublicHouseCall.getApiService(), passes its arguments in one of three ways (as they are, as
 * a model bean, or as a Gson JsonObject that BaseUtils.getBody turns into a RequestBody), then
 * composes an RxUtils scheduler transformer and returns the Observable without subscribing.
 * Several methods use map to unwrap a PageBean into its result list. A few methods subscribe on
 * their own with a BaseObserver and hand results to an IHttpCallBack or to an observer the caller
 * supplies. The only shared state touched is SharedPreferencesUtil, for the token and the cached
 * global config, and the default EventBus.
 */
package com.braretix.fangyou.agent.publichouse.http;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.EmployeeNumberBean;
import com.prinolia.basemode.entity.MaiMaiBugBodyBean;
import com.prinolia.basemode.entity.MerchantEstates;
import com.prinolia.basemode.entity.PublicHouseQueryVirtualPhoneBean;
import com.prinolia.basemode.entity.SearchHisListBean;
import com.prinolia.basemode.entity.SharingOwnerBean;
import com.prinolia.basemode.entity.SharingSellListBean;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.http.BaseService;
import com.prinolia.basemode.http.HttpClient;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.ConvertUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.braretix.fangyou.agent.publichouse.entity.EmployeesAgentBean;
import com.braretix.fangyou.agent.publichouse.entity.EvaluateAgentBean;
import com.braretix.fangyou.agent.publichouse.entity.EvaluateBean;
import com.braretix.fangyou.agent.publichouse.entity.EvaluateRankBean;
import com.braretix.fangyou.agent.publichouse.entity.HistoryListAddBean;
import com.braretix.fangyou.agent.publichouse.entity.MessagesMarkDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.PHCallRecordsBean;
import com.braretix.fangyou.agent.publichouse.entity.PHDetailCharaterContainerBean;
import com.braretix.fangyou.agent.publichouse.entity.PHDetailHouseRentBean;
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
import com.braretix.fangyou.agent.publichouse.model.entity.ComplaiListReqBean;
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
import com.braretix.fangyou.agent.publichouse.utils.PHJsonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melbetor.library.util.SharedPreferencesUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class HttpPublicHouseFactory extends BaseHttpFactory {

    //查找指定编号的http调用
    public static Observable<List<EmployeeNumberBean>> queryNUMBER_LIST(){
        // Sends no arguments and returns the employee number list. Compare queryHidePhones, which
        // passes the constants 2, 1 and 1 to a different service method.
        return HttpPublicHouseCall.getApiService().queryNUMBER_LIST().compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    /**
     * Batches four GET sub-requests into one body so that a single call returns the delegation,
     * its favourite state, its key data and the employee number list. The result is a raw
     * ResponseBody, so the caller must pick the four parts out of it.
     */
    public static Observable<ResponseBody> sharingDelegationSell(String id) {

        // The outer object ends up with two members: a "requests" array and, when it can be read,
        // a "token" string.
        JsonObject param = new JsonObject();

        JsonArray requests= new JsonArray();
        // Each sub-request is built from a path prefix, the HTTP verb and the full path. The id is
        // appended to the path as it is, so id "123" gives
        // "/sharing/property/delegation/sell/123?with_addr=1&view=1".
        JsonObject body = BaseUtils.getJsonObjectGet("/sharing/property/delegation/sell/", "GET", "/sharing/property/delegation/sell/"+id+"?with_addr=1&view=1");
        JsonObject iscollect = BaseUtils.getJsonObjectGet("/sharing/favourite/isFavourite/", "GET", "/sharing/favourite/isFavourite/"+id);
        JsonObject info = BaseUtils.getJsonObjectGet("/sharing/property/key/", "GET", "/sharing/property/key/"+id);
        // This sub-request does not depend on id, and its prefix and full path are the same
        // string. Its query values 2, 1 and 1 are the constants that queryHidePhones passes.
        JsonObject phoneShow =BaseUtils.getJsonObjectGet("/merchant/hiddencall/employeeNumber/list?type=2&bussinessType=1&sortType=1", "GET", "/merchant/hiddencall/employeeNumber/list?type=2&bussinessType=1&sortType=1");
        // The add order fixes the array order: sell detail, isFavourite, key, then the number
        // list. Any code that reads the parts by position depends on this order.
        requests.add(body);
        requests.add(iscollect);
        requests.add(info);
        requests.add(phoneShow);
        param.add("requests", requests);
        // Reading the token is wrapped so that a failure only prints a stack trace. The batch is
        // still sent, just without a "token" member.
        try {
            param.addProperty("token", SharedPreferencesUtil.getString(Param.APP_TOKEN));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Param.MULTI is passed next to the body, so the endpoint is set by the service method's
        // first argument and not hard-coded here.
        return HttpPublicHouseCall.getApiService().sharingDelegationSell(Param.MULTI,BaseUtils.getBody(param)).compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    /**
     * Passes the delegation id straight through; no body is built. traceRule,
     * getEvaluationReportUrl, getShareInfo and getMaintainField below follow the same one-line
     * pass-through pattern.
     */
    public static Observable<ResponseBody> checkEvaluationResport(String delegationId) {
        return HttpPublicHouseCall.getApiService().checkEvaluationResport(delegationId).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    public static Observable<ResponseBody>  traceRule() {
        return HttpPublicHouseCall.getApiService().traceRule().compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    public static Observable<ResponseBody> getEvaluationReportUrl(String id) {
        return HttpPublicHouseCall.getApiService().getEvaluationReportUrl(id).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    public static Observable<ResponseBody> getShareInfo(String propertyid) {
        return HttpPublicHouseCall.getApiService().getShareInfo(propertyid).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    public static Observable<ResponseBody> getMaintainField(String propertyid) {
        return HttpPublicHouseCall.getApiService().getMaintainField(propertyid).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Maps the caller's names onto the server's JSON field names: propertyid becomes delegationId,
     * biggestSellPoint becomes sellingPoint, buildingDesc becomes decorationDescription,
     * accommodationSituation becomes housingStatus, needHelp becomes specialRequirements and
     * houseownerMood becomes ownerMentality.
     */
    public static Observable<ResponseBody> evalutaionReport(String propertyid, String biggestSellPoint, String buildingDesc, String accommodationSituation, String needHelp, String houseownerMood) {
        // Gson's addProperty stores a null String as JsonNull. A null argument is therefore sent
        // as an explicit null field, not left out.
        JsonObject param = new JsonObject();
        param.addProperty("delegationId",propertyid);
        param.addProperty("sellingPoint",biggestSellPoint);
        param.addProperty("decorationDescription",buildingDesc);
        param.addProperty("housingStatus",accommodationSituation);
        param.addProperty("specialRequirements",needHelp);
        param.addProperty("ownerMentality",houseownerMood);
        RequestBody body = BaseUtils.getBody(param);
        return HttpPublicHouseCall.getApiService().evalutaionReport(body).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Passes the feedback bean as it is, so the service's converter decides how it is serialised.
     */
    public static Observable<ResponseBody> feedBack(PublicHouseFeedBack bodyBean) {
        return HttpPublicHouseCall.getApiService().feedBack(bodyBean).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    //查询金币
    public static Observable<PublicMyCoinBean> getPhMyCion() {
        // Takes no arguments; the user's identity can only come from whatever the shared HTTP
        // client attaches.
        return HttpPublicHouseCall.getApiService().getPhMyCion().compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    //查询金币列表
    public static Observable<PublicMyCoinListBean> getPhMyCionLists(String pageNumber) {
        // The page number travels as a String and the page size is fixed at "10". getPhCreditLists
        // below uses the same pair.
        return HttpPublicHouseCall.getApiService().getPhMyCionLists(pageNumber, "10").compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    //金币排行
    public static Observable<PublicCoinRankingBean> getPhCionRank() {
        // No-argument ranking query with the shared scheduler transformer applied.
        return HttpPublicHouseCall.getApiService().getPhCionRank().compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    //查询信用
    public static Observable<PublicMyCreditBean> getPhCredit() {
        return HttpPublicHouseCall.getApiService().getPhCredit().compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    //查询信用积分记录列表
    public static Observable<PublicMyCreditListBean> getPhCreditLists(String pageNumber) {
        // Same paging shape as getPhMyCionLists: a caller-supplied page number as a String, with
        // the size fixed at "10".
        return HttpPublicHouseCall.getApiService().getPhCreditLists(pageNumber, "10").compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Puts the three filters (propertyId, delegationId, showValid) into a FollowParamsBean request
     * object. Paging goes separately as pageIndex and defaultPageSize. The PageBean is returned
     * without unwrapping, so callers also get its paging data.
     */
    public static Observable<PageBean<PublicHouseFollowHouseDetailBean>> queryFollow(int pageIndex, int defaultPageSize,String propertyId,String delegationId,int showValid) {


        FollowParamsBean followParamsBean=new FollowParamsBean();
        followParamsBean.setPropertyId(propertyId);
        followParamsBean.setDelegationId(delegationId);
        followParamsBean.setShowValid(showValid);


        return HttpPublicHouseCall.getApiService().queryFollow(pageIndex, defaultPageSize,followParamsBean).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Same as queryFollow, but setPropertyId is never called, so the bean's propertyId keeps its
     * default. The request goes to queryFollowNew.
     */
    public static Observable<PageBean<PublicHouseFollowHouseDetailBean>> queryFollowNew(int pageIndex, int defaultPageSize,String delegationId,int showValid) {


        FollowParamsBean followParamsBean=new FollowParamsBean();
        followParamsBean.setDelegationId(delegationId);
        followParamsBean.setShowValid(showValid);


        // Paging stays outside the bean here too: pageIndex and defaultPageSize are passed as
        // separate service arguments.
        return HttpPublicHouseCall.getApiService().queryFollowNew(pageIndex, defaultPageSize,followParamsBean).compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    /**
     * The first service argument is the constant "1", and the page size comes from
     * Param.PAGE_SIZE, not from the caller. map keeps only getResult(). If getResult() returns
     * null, RxJava 2's map rejects the null value and the stream ends with an error instead of an
     * empty list.
     */
    public static Observable<List<PublicHouseFollowDetailBean>> queryPassengerFollow(int pageIndex, String demandId,int type) {
        return HttpPublicHouseCall.getApiService().queryPassengerFollow("1",demandId,Param.PAGE_SIZE,pageIndex,type).map(new Function<PageBean<PublicHouseFollowDetailBean>, List<PublicHouseFollowDetailBean>>() {
            @Override
            public List<PublicHouseFollowDetailBean> apply(PageBean<PublicHouseFollowDetailBean> houseFollowDetailBeanPageBean) throws Exception {
                return houseFollowDetailBeanPageBean.getResult();
            }
        }).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * The argument named propertyId is stored in the bean through setDelegationId, so the server
     * receives it as delegationId.
     */
    public static Observable<List<PublicHouseGuideScanBean>> queryScan(int pageIndex,String propertyId) {
        FollowParamsBean followParamsBean=new FollowParamsBean();
         followParamsBean.setDelegationId(propertyId);
        // Like queryPassengerFollow, the page size is Param.PAGE_SIZE, and the map keeps only the
        // PageBean's result list.
        return HttpPublicHouseCall.getApiService().queryScan(pageIndex,Param.PAGE_SIZE,followParamsBean).map(new Function<PageBean<PublicHouseGuideScanBean>, List<PublicHouseGuideScanBean>>() {
            @Override
            public List<PublicHouseGuideScanBean> apply(PageBean<PublicHouseGuideScanBean> pageBean) throws Exception {
                return pageBean.getResult();
            }
        }).compose(RxUtils.getInstance().getSchedulersTransformer());
    }
    /**
     * Same as queryScan, except the id is stored as demandId in the bean.
     */
    public static Observable<List<PublicHouseGuideScanBean>> queryPassengerScan(int pageIndex,String demandId) {
        FollowParamsBean followParamsBean=new FollowParamsBean();
        followParamsBean.setDemandId(demandId);
        return HttpPublicHouseCall.getApiService().queryPassengerScan(pageIndex,Param.PAGE_SIZE,followParamsBean).map(new Function<PageBean<PublicHouseGuideScanBean>, List<PublicHouseGuideScanBean>>() {
            @Override
            public List<PublicHouseGuideScanBean> apply(PageBean<PublicHouseGuideScanBean> pageBean) throws Exception {
                return pageBean.getResult();
            }
        }).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Sends the follow-up bean unchanged. addHosueFollowNew below differs only in which service
     * method it calls.
     */
    public static Observable<PublicHouseResult> addHosueFollow(PublicFollowAddParamsBean params) {
        return HttpPublicHouseCall.getApiService().addHouseFollow(params).compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    public static Observable<PublicHouseResult> addHosueFollowNew(PublicFollowAddParamsBean params) {
        return HttpPublicHouseCall.getApiService().addHouseFollowNew(params).compose(RxUtils.getInstance().getSchedulersTransformer());
    }




    /**
     * Passenger follow-ups use the same PublicFollowAddParamsBean type as house follow-ups, but a
     * different service method.
     */
    public static Observable<PublicHouseResult> addPassengerFollow(PublicFollowAddParamsBean params) {
        return HttpPublicHouseCall.getApiService().addPassengerFollow(params).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Returns the raw ResponseBody, so callers parse the result themselves.
     */
    public static Observable<ResponseBody> addPassengerGuide(PublicHouseGuideAddParams params) {
        return HttpPublicHouseCall.getApiService().addPassengerGuide(params).compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    /**
     * queryBuideInfors, queryUnitsInfors, queryFloorsInfors and queryRoomsInfors share one shape.
     * Each takes one id, receives a PageBean<PublicHouseBuildInforBean> and hands subscribers only
     * its result list.
     */
    public static Observable<List<PublicHouseBuildInforBean>> queryBuideInfors(String propertyId) {
        return HttpPublicHouseCall.getApiService().queryBuideInfors(propertyId).map(new Function<PageBean<PublicHouseBuildInforBean>, List<PublicHouseBuildInforBean>>() {
            @Override
            public List<PublicHouseBuildInforBean> apply(PageBean<PublicHouseBuildInforBean> pageBean) throws Exception {
                return pageBean.getResult();
            }
        }).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Takes a building id and follows the same unwrap-to-list pattern as queryBuideInfors.
     */
    public static Observable<List<PublicHouseBuildInforBean>> queryUnitsInfors(String buidingId) {
        return HttpPublicHouseCall.getApiService().queryUnitsInfors(buidingId).map(new Function<PageBean<PublicHouseBuildInforBean>, List<PublicHouseBuildInforBean>>() {
            @Override
            public List<PublicHouseBuildInforBean> apply(PageBean<PublicHouseBuildInforBean> pageBean) throws Exception {
                return pageBean.getResult();
            }
        }).compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    /**
     * Takes a unit id; the result type is the same PublicHouseBuildInforBean list used at every
     * level.
     */
    public static Observable<List<PublicHouseBuildInforBean>> queryFloorsInfors(String unitId) {
        return HttpPublicHouseCall.getApiService().queryFloorsInfors(unitId).map(new Function<PageBean<PublicHouseBuildInforBean>, List<PublicHouseBuildInforBean>>() {
            @Override
            public List<PublicHouseBuildInforBean> apply(PageBean<PublicHouseBuildInforBean> pageBean) throws Exception {
                return pageBean.getResult();
            }
        }).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Takes a floor id and ends the chain of four id-to-list queries.
     */
    public static Observable<List<PublicHouseBuildInforBean>> queryRoomsInfors(String floorId) {
        return HttpPublicHouseCall.getApiService().queryRoomsInfors(floorId).map(new Function<PageBean<PublicHouseBuildInforBean>, List<PublicHouseBuildInforBean>>() {
            @Override
            public List<PublicHouseBuildInforBean> apply(PageBean<PublicHouseBuildInforBean> pageBean) throws Exception {
                return pageBean.getResult();
            }
        }).compose(RxUtils.getInstance().getSchedulersTransformer());
    }
 /**
  * No-argument query returning the raw body.
  */
 public static Observable<ResponseBody> queryRequiredFields() {
    return HttpPublicHouseCall.getApiService().queryRequiredFields().compose(RxUtils.getInstance().getSchedulersTransformer());
     }

    /**
     * Returns the typed PublicHouseQueryIsGuideBean for one property id.
     */
    public static Observable<PublicHouseQueryIsGuideBean> queryIsGuide(String propertyId) {
        return HttpPublicHouseCall.getApiService().queryIsGuide(propertyId).compose(RxUtils.getInstance().getSchedulersTransformer());
    }




    /**
     * Returns the global config either from the copy cached in SharedPreferencesUtil or from the
     * network. The network is used when no cached JSON exists or when isRefrash is true. It is
     * also used when the cached JSON cannot be turned into a config.
     */
    public static Observable<PublicHouseConfigInfor> queryGlobalConfig(boolean isRefrash) {
        String jsonStr = SharedPreferencesUtil.getString(Param.PUBLICCONFIG);
        Observable<PublicHouseConfigInfor> observable;
        // TextUtils.isEmpty treats both null and "" as "no cache". Example: on first launch
        // jsonStr is null, so the request is made whatever isRefrash is.
        if (TextUtils.isEmpty(jsonStr) || isRefrash) {
            observable = HttpPublicHouseCall.getApiService().queryGlobalConfig().map(new Function<PublicHouseConfigInfor, PublicHouseConfigInfor>() {
                @Override
                public PublicHouseConfigInfor apply(PublicHouseConfigInfor configInfor) throws Exception {

                    // Saves the whole config as JSON so that a later call with isRefrash false can
                    // take the cached branch. It also stores derived flags: floor and sharing-rent
                    // as "1"/"0" strings, and evaluation as an integer.
                    SharedPreferencesUtil.putString(Param.PUBLICCONFIG,new Gson().toJson(configInfor));
                    SharedPreferencesUtil.putString(Param.SHARING_NAME,configInfor.getSharingName());

                    SharedPreferencesUtil.putString(Param.ISSHOWCENG,configInfor.isEnableFloor()?"1":"0");
                    SharedPreferencesUtil.putInteger(Param.ISEVALUATION,configInfor.getEvaluation());
                    SharedPreferencesUtil.putString(Param.enableSharingRent,configInfor.isEnableSharingRent()?"1":"0");
                    // UploadCS is posted only after the preference writes, so any subscriber that
                    // reads these keys on the event sees the new values. This runs inside map, so
                    // it happens once per emission after subscription.
                    EventBus.getDefault().post(new BaseEvent.UploadCS());
                    return configInfor;
                }
            });
        } else {
            // 使用缓存的配置，解析失败时重新请求
            try {
                // The cached branch parses and posts UploadCS synchronously during this method
                // call, before the caller has even subscribed. Only SHARING_NAME is rewritten. The
                // other stored flags are assumed to be left from an earlier network fetch.
                PublicHouseConfigInfor houseConfigBean= new Gson().fromJson(jsonStr,PublicHouseConfigInfor.class);
                observable = Observable.just(houseConfigBean);
                SharedPreferencesUtil.putString(Param.SHARING_NAME,houseConfigBean.getSharingName());
                EventBus.getDefault().post(new BaseEvent.UploadCS());
            } catch (Exception e) {
                observable = HttpPublicHouseCall.getApiService().queryGlobalConfig().map(new Function<PublicHouseConfigInfor, PublicHouseConfigInfor>() {
                    @Override
                    public PublicHouseConfigInfor apply(PublicHouseConfigInfor configInfor) throws Exception {

                        SharedPreferencesUtil.putString(Param.PUBLICCONFIG,new Gson().toJson(configInfor));
                        SharedPreferencesUtil.putString(Param.ISSHOWCENG,configInfor.isEnableFloor()?"1":"0");
                        return configInfor;
                    }
                });
            }
        }

        // The scheduler transformer is applied once to whichever source was chosen, including the
        // Observable.just built from the cache.
        return observable.compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    /**
     * Only delegationId goes in the JSON body; page index and size are path or query arguments of
     * the service call. sharingLookListNew below builds the same body for another endpoint.
     */
    public static Observable<SharingLookListBean> sharingLookList(String delegationId,int pageIndex,int pageSize){
        JsonObject param = new JsonObject();
        param.addProperty("delegationId", delegationId);
        RequestBody body = BaseUtils.getBody(param);
        return HttpPublicHouseCall.getApiService().sharingLookList(pageIndex, pageSize, body).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    public static Observable<SharingLookListBean> sharingLookListNew(String delegationId,int pageIndex,int pageSize){
        JsonObject param = new JsonObject();
        param.addProperty("delegationId", delegationId);
        RequestBody body = BaseUtils.getBody(param);
        return HttpPublicHouseCall.getApiService().sharingLookListNew(pageIndex, pageSize, body).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Single-id pass-through. getPHAddressNEW below has the same signature but calls a different
     * service method.
     */
    public static Observable<PublicHouseQueryAddressBean> getPHAddress(String bizzId) {
        return HttpPublicHouseCall.getApiService().getPHAddress(bizzId).compose(RxUtils.getInstance().getSchedulersTransformer());
    }
    public static Observable<PublicHouseQueryAddressBean>  getPHAddressNEW(String bizzId) {
        return HttpPublicHouseCall.getApiService().getPHAddressNEW(bizzId).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * The result type is fastjson's JSONObject, not a model bean, so callers read fields by name.
     */
    public static Observable<JSONObject> getESTATEPrice(String estateId) {
        return HttpPublicHouseCall.getApiService().getESTATEPrice(estateId).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * The body always has type Param.FOLLOW_MAIMAI plus the bizzId. favouriteDel below sends only
     * the id, with no type.
     */
    public static Observable<ToStringBean> favouriteAdd(String bizzId) {
        JsonObject param=new JsonObject();
        param.addProperty("type",Param.FOLLOW_MAIMAI);
        param.addProperty("bizzId",bizzId);
        RequestBody body = BaseUtils.getBody(param);
        return HttpPublicHouseCall.getApiService().favouriteAdd(body).compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    public static Observable<ToStringBean> favouriteDel(String bizzId) {
        return HttpPublicHouseCall.getApiService().favouriteDel(bizzId).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Passes the origin id through and returns the generic ToStringBean.
     */
    public static Observable<ToStringBean> sharingSellEstateInfo(String originId) {
        return HttpPublicHouseCall.getApiService().sharingSellEstateInfo(originId).compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    /**
     * Sends the same Param.FOLLOW_MAIMAI constant that favouriteAdd uses, as the second argument
     * next to the id.
     */
    public static Observable<ToStringBean> shareContent(String id) {
        return HttpPublicHouseCall.getApiService().shareContent(id,Param.FOLLOW_MAIMAI).compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    /**
     * Owner phone lookup by property id. The NEW variant below has the same signature and result
     * type.
     */
    public static Observable<SharingOwnerBean> queryOwnerPhoneInfor(String propertyId) {
        return HttpPublicHouseCall.getApiService().queryOwnerPhoneInfor(propertyId).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    public static Observable<SharingOwnerBean> queryOwnerPhoneInforNEW(String propertyId) {
        return HttpPublicHouseCall.getApiService().queryOwnerPhoneInforNEW(propertyId).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * The four arguments are passed in the order given, so callers must match the service's
     * parameter order. queryOwnerVirtualPhoneNEW below calls its id bizzId but passes the values
     * the same way.
     */
    public static Observable<PublicHouseQueryVirtualPhoneBean> queryOwnerVirtualPhone(String id, String numberType,int type,String remarks) {
        return HttpPublicHouseCall.getApiService().queryOwnerVirtualPhone(id,numberType,type,remarks).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    public static Observable<PublicHouseQueryVirtualPhoneBean> queryOwnerVirtualPhoneNEW(String bizzId, String numberType, int type, String remarks) {
        return HttpPublicHouseCall.getApiService().queryOwnerVirtualPhoneNEW(bizzId,numberType,type,remarks).compose(RxUtils.getInstance().getSchedulersTransformer());
    }




    /**
     * Room detail lookup by one room id.
     */
    public static Observable<PublicHouseHouseInforBean> queryRoomInfor(String roomId) {
        return HttpPublicHouseCall.getApiService().queryRoomInfor(roomId).compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    /**
     * Sends the real-name bean unchanged and returns the raw body.
     */
    public static Observable<ResponseBody> goRealName(RealNameReqBean realNameReqBean) {
        return HttpPublicHouseCall.getApiService().realName(realNameReqBean).compose(RxUtils.getInstance().getSchedulersTransformer());

    }

    //查询小区楼栋楼盘是否可以新建房源
    public static Observable<PublicHouseCanCreatBean> queryIsCreat(String propertyId) {
        // queryIsCreat and queryIsCreatNEW take the same property id and return the same
        // PublicHouseCanCreatBean; they differ only in the service method.
        return HttpPublicHouseCall.getApiService().queryIsCreat(propertyId).compose(RxUtils.getInstance().getSchedulersTransformer());
    }
    public static Observable<PublicHouseCanCreatBean> queryIsCreatNEW(String propertyId) {
        return HttpPublicHouseCall.getApiService().queryIsCreatNEW(propertyId).compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    /**
     * Sale and rent creation share PublicHouseCreatHouseBean. creatHouseRent below differs only in
     * the service method.
     */
    public static Observable<PublicHouseResult> creatHouse(PublicHouseCreatHouseBean houseBean) {
        return HttpPublicHouseCall.getApiService().creatHouse(houseBean).compose(RxUtils.getInstance().getSchedulersTransformer());

    }

    public static Observable<PublicHouseResult> creatHouseRent(PublicHouseCreatHouseBean houseBean) {
        return HttpPublicHouseCall.getApiService().creatHouseRent(houseBean).compose(RxUtils.getInstance().getSchedulersTransformer());

    }

    /**
     * Adds the constant "1" as the second argument next to the house id.
     */
    public static Observable<SharingDetailBean> queryHouseDetial(String houseId) {
        return HttpPublicHouseCall.getApiService().queryHouseDetial(houseId,"1").compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Favourite state for one house id, returned as a typed bean.
     */
    public static Observable<PublicHosueFavouriteBean> queryHouseIsFavourite(String houseId) {
        return HttpPublicHouseCall.getApiService().queryHouseIsFavourite(houseId).compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    //查找指定编号的http调用
    public static Observable<List<EmployeeNumberBean>> queryHidePhones() {
        // The constants 2, 1 and 1 are the same three values that sharingDelegationSell puts in
        // its employee number query string.
        return HttpPublicHouseCall.getApiService().queryHidePhones(2,1,1).compose(RxUtils.getInstance().getSchedulersTransformer());
    }



    /**
     * The third argument is fixed at 1; only the two strings come from the caller.
     */
    public static Observable<PublicHouseQueryVirtualPhoneBean> queryShareHidePhones(String call,String callType) {
        return HttpPublicHouseCall.getApiService().queryShareHidePhones(call,callType,1).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * modifHouse and modifHouseNEW send the same PublicHouseModifyHouseBean to different service
     * methods.
     */
    public static Observable<PublicHouseResult> modifHouse(PublicHouseModifyHouseBean houseBean) {
        return HttpPublicHouseCall.getApiService().modifHouse(houseBean).compose(RxUtils.getInstance().getSchedulersTransformer());

    }

    public static Observable<PublicHouseResult> modifHouseNEW(PublicHouseModifyHouseBean houseBean) {
        return HttpPublicHouseCall.getApiService().modifHouseNEW(houseBean).compose(RxUtils.getInstance().getSchedulersTransformer());

    }


    /**
     * Returns a fastjson JSONObject for the caller to read by key.
     */
    public static Observable<JSONObject> getProspectConfig() {
        return HttpPublicHouseCall.getApiService().getProspectConfig().compose(RxUtils.getInstance().getSchedulersTransformer());

    }

    /**
     * Chooses the endpoint from the bean's public fromRent field. Exactly 1 calls validationNew,
     * and any other value, including 0, calls validation. A null bean throws here, before any
     * request is built.
     */
    public static Observable<PublicHouseResult> validationHouse(PublicHouseValidationBean validationBean) {
        Observable<PublicHouseResult>  result;
        if (validationBean.fromRent == 1) {
            result=HttpPublicHouseCall.getApiService().validationNew(validationBean);
        } else {
            result=HttpPublicHouseCall.getApiService().validation(validationBean);
        }
        return result.compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Passes the numeric id, type and content straight through.
     */
    public static Observable<PublicHouseResult> validationKy(long id,int type,String content) {
        return HttpPublicHouseCall.getApiService().validationKy(id,type,content).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    //查询最近搜索列表
    public static Observable<PHSearchBean> getHistoryList() {
        // Two separate history lists exist: this one, and getHistoryListAdd below with its own
        // bean type.
        return HttpPublicHouseCall.getApiService().getHistoryList().compose(RxUtils.getInstance().getSchedulersTransformer());
    }
    //查询添加房源最近搜索列表
    public static Observable<HistoryListAddBean> getHistoryListAdd() {
        return HttpPublicHouseCall.getApiService().getHistoryListAdd().compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    //添加
    public static Observable<ResponseBody> getSearchAddSave(String id,String  name) {
        // Saves an estate as a pair of estateId and estateName in a JSON body. getSearchSave below
        // sends only a bare search string.
        JsonObject param = new JsonObject();
        param.addProperty("estateId",id);
        param.addProperty("estateName",name);
        RequestBody body = BaseUtils.getBody(param);
        return HttpPublicHouseCall.getApiService().saveHistoryListAdd(body).compose(RxUtils.getInstance().getSchedulersTransformer());
    }
    //添加
    public static Observable<ResponseBody> getSearchSave(String searchContent) {
        // The search text is passed as a plain argument, not wrapped in a JSON body.
        return HttpPublicHouseCall.getApiService().saveHistoryList(searchContent).compose(RxUtils.getInstance().getSchedulersTransformer());
    }
    //添加房源模糊查询接口
    public static Observable<MerchantEstates> searchBriefEstatesAdd(String searchContent) {
        // Passes the search text as an argument; compare searchBriefEstates, which wraps it in
        // JSON.
        return HttpPublicHouseCall.getApiService().searchBriefEstatesAdd(searchContent).compose(RxUtils.getInstance().getSchedulersTransformer());
    }
    //添加公盘房源模糊查询接口
    public static Observable<PublicHouseSearchInforBean> queryBriefEstatesAdd(String searchContent) {
        // Same argument style as searchBriefEstatesAdd, but with a different result type.
        return HttpPublicHouseCall.getApiService().queryBriefEstatesAdd(searchContent).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    //模糊查询
    public static Observable<SearchBriefEstatesBean> searchBriefEstates(String searchContent) {
        // The text is sent as the JSON field "keyword" in a request body, unlike the two Add
        // search methods above, which pass it directly.
        JsonObject param=new JsonObject();
        param.addProperty("keyword",searchContent);
        RequestBody body = BaseUtils.getBody(param);
        return HttpPublicHouseCall.getApiService().searchBriefEstates(body).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    //信誉积分新手引导结束了
    public static Observable<ResponseBody> setReadCreditFirst() {
       // No-argument call that returns the raw body; getReadCreditFirst below reads the same flag
       // back as a typed bean.
       return HttpPublicHouseCall.getApiService().setReadCreditFirst().compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    //查询信誉积分新手引导结束了
    public static Observable<PublicHouseCreditFirstHint> getReadCreditFirst() {
        return HttpPublicHouseCall.getApiService().getReadCreditFirst().compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    //投诉
    public static Observable<ResponseBody> commitComplain(PHCommitComplainBean bodyBean) {
        // Complaint and appeal submission each send their own bean unchanged.
        return HttpPublicHouseCall.getApiService().commitComplain(bodyBean).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    //申诉
    public static Observable<ResponseBody> commitAppeal(PHCommitAppealBean bodyBean) {
        return HttpPublicHouseCall.getApiService().commitAppeal(bodyBean).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    //获取投诉列表
    public static Observable<PageBean<ComplainListRespBean>> getComplainList(int pageIndex, ComplaiListReqBean reqBean) {
        // PHJsonUtils.getComplainReq turns the filter bean into the JSON that is sent. The page
        // size is fixed at 10. getAppealList below reuses the same conversion against another
        // endpoint.
        RequestBody body = BaseUtils.getBody(PHJsonUtils.getComplainReq(reqBean));
        return HttpPublicHouseCall.getApiService().getComplainList(pageIndex, 10, body).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    //申诉列表
    public static Observable<PageBean<ComplainListRespBean>> getAppealList(int pageIndex, ComplaiListReqBean reqBean) {

        // Same filter conversion and page size of 10 as getComplainList.
        RequestBody body = BaseUtils.getBody(PHJsonUtils.getComplainReq(reqBean));
        return HttpPublicHouseCall.getApiService().getAppealList(pageIndex, 10, body).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    //绑定
    public static Observable<RelationResp> getRelationList(int pageIndex, String createName, String phone, int statu) {
        // The page size is fixed at 10. The name, phone and status filters are passed in that
        // order after the paging values.
        return HttpPublicHouseCall.getApiService().getRelationList(pageIndex, 10, createName, phone, statu).compose(RxUtils.getInstance().getSchedulersTransformer());
    }
    //绑定东西
    public static Observable<RelationBean> getRelationDetail(String id) {
        // Relation detail by id, returned as a typed RelationBean.
        return HttpPublicHouseCall.getApiService().getRelationDetail(id).compose(RxUtils.getInstance().getSchedulersTransformer());
    }
    //绑定申请
    public static Observable<ResponseBody> approvalRelation(String id, String status, String reason) {
        // The id goes as a separate argument. The decision is sent in the body, with status under
        // "status" and the reason text under the key "remark".
        JsonObject param = new JsonObject();
        param.addProperty("status", status);
        param.addProperty("remark", reason);
        RequestBody body = BaseUtils.getBody(param);
        return HttpPublicHouseCall.getApiService().approvalRelation(id, body).compose(RxUtils.getInstance().getSchedulersTransformer());
    }
    //未申诉数量
    public static Observable<PageBean<ComplainListRespBean>> getNoAppealCount() {
        // Builds a fixed filter: useAppeal true, appeal 0, statuses 1 and 2, order "1". It asks
        // for page 1 with size 10, so at most ten items arrive, and any total has to come from the
        // PageBean.
        ComplaiListReqBean reqBean = new ComplaiListReqBean();
        reqBean.setUseAppeal(true);
        reqBean.setAppeal(0);
        ArrayList<Integer> status = new ArrayList<>();
        status.add(1);
        status.add(2);
        reqBean.setStatus(status);
        reqBean.setOrder("1");
        RequestBody body = BaseUtils.getBody(PHJsonUtils.getComplainReq(reqBean));
        // Reuses getAppealList's endpoint and body conversion; only the filter is fixed.
        return HttpPublicHouseCall.getApiService().getAppealList(1, 10, body).compose(RxUtils.getInstance().getSchedulersTransformer());
    }
    //投诉详情
    public static Observable<ComplainDetailsRespBean> getComplainDetail(String id) {
        // Complaint detail by id.
        return HttpPublicHouseCall.getApiService().getComplainDetail(id).compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    //查询消息数量
    public static Observable<PHMessageBean> getPHMessage() {
        // No-argument message count query.
        return HttpPublicHouseCall.getApiService().getPHMessage().compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    //查询消息列表
    public static Observable<PHMessageListBean> getPHMessageList(int pageIndex, int type) {
        // Only messageType goes in the body; paging uses pageIndex with the page size from
        // Param.PAGE_SIZE.
        JsonObject param = new JsonObject();
        param.addProperty("messageType", type);
        RequestBody body = BaseUtils.getBody(param);
        return HttpPublicHouseCall.getApiService().getPHMessageList(pageIndex, Param.PAGE_SIZE, body).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    //标记为已读
    public static Observable<ResponseBody> messagesMarkRead(String id) {
        // Marks one message as read by id and returns the raw body.
        return HttpPublicHouseCall.getApiService().messagesMarkRead(id).compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    //系统消息详情
    public static Observable<MessagesMarkDetailBean> messagesMarkDetail(String id) {
        // Returns the typed detail bean for one message id.
        return HttpPublicHouseCall.getApiService().messagesMarkDetail(id).compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    //获取系统消息详情列表
    public static Observable<PHMessageListBean> getSysMessageList(long messageId) {
        // The body holds the messageId and a fixed pageSize of 50, with no page index, so this
        // call gets only that one page. getSysOperationList builds the identical body for its own
        // endpoint.
        JsonObject param = new JsonObject();
        param.addProperty("messageId", messageId);
        param.addProperty("pageSize", 50);
        RequestBody body = BaseUtils.getBody(param);
        return HttpPublicHouseCall.getApiService().getSysMessageList(body).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    //获取运营消息详情列表
    public static Observable<PHMessageListBean> getSysOperationList(long messageId) {
        // Same fixed body as getSysMessageList, with a pageSize of 50 and no page index.
        JsonObject param = new JsonObject();
        param.addProperty("messageId", messageId);
        param.addProperty("pageSize", 50);
        RequestBody body = BaseUtils.getBody(param);
        return HttpPublicHouseCall.getApiService().getSysOperationList(body).compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    //积分首页
    public static Observable<PHScoreInfoEntity> scoreInfo() {
        // No-argument score home query.
        return HttpPublicHouseCall.getApiService().scoreInfo().compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    //积分商品列表
    public static Observable<PHProductListBean> scorePrductsList(int pageIndex, int pageSize, int type) {
        // Page index, page size and type all come from the caller here, unlike the methods that
        // fix the page size.
        return HttpPublicHouseCall.getApiService().scorePrductsList(pageIndex, pageSize, type).compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    /**
     * Sign-in call with no arguments, returning the sign-in result entity.
     */
    public static Observable<PHSignInResultEntity> scoreSignIn() { return HttpPublicHouseCall.getApiService().scoreSignIn().compose(RxUtils.getInstance().getSchedulersTransformer()); }

    //积分商品兑换
    public static Observable<ResponseBody> submitOrder(PublicHosueSubmitOrderParams orderParams) { return HttpPublicHouseCall.getApiService().submitOrder(orderParams).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    //积分明细
    public static Observable<List<PublicHouseGoldDetailBean>> queryCoinDetail(int pageIndex, int pageSize,int type) {
        // This unwrap differs from the others in this class. A null result list becomes a new
        // empty ArrayList, so subscribers always get a list, and a null page ends as an empty list
        // instead of an error.
        return HttpPublicHouseCall.getApiService().queryCoinDetail(pageIndex,pageSize,type).map(new Function<PageBean<PublicHouseGoldDetailBean>, List<PublicHouseGoldDetailBean>>() {
            @Override
            public List<PublicHouseGoldDetailBean> apply(PageBean<PublicHouseGoldDetailBean> pageBean) throws Exception {
                List<PublicHouseGoldDetailBean> result = pageBean.getResult();
                return result!=null?result:new ArrayList<PublicHouseGoldDetailBean>();
            }
        }).compose(RxUtils.getInstance().getSchedulersTransformer());

    }


    /**
     * Paging and type come from the caller; the whole PHOrderListEntity is returned.
     */
    public static Observable<PHOrderListEntity> getMyOrderList(int pageIndex, int pageSize, int type) {
        return HttpPublicHouseCall.getApiService().getMyOrderList(pageIndex, pageSize,type).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * The result reuses the order-params bean type, so the address it returns can go straight into
     * submitOrder.
     */
    public static Observable<PublicHosueSubmitOrderParams> queryAddressInfor(){
        return HttpPublicHouseCall.getApiService().queryAddressInfor().compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    /**
     * Uses the callback style, not the Observable style. The body comes from
     * BCUtils.getFangYuanBody, and the service is BaseService created from HttpClient, not
     * HttpPublicHouseCall. The static RxUtils.schedulersTransformer is used, and the subscription
     * happens at once. The page size is Param.PAGE_SIZE and comes before pageIndex.
     */
    public static void sharingSellList(final Context mContext, int pageIndex, MaiMaiBugBodyBean bean,boolean isShowButton,boolean isShowDialog,IHttpCallBack<SharingSellListBean> callBack) {
        RequestBody body= BCUtils.getFangYuanBody(bean,true);
        HttpClient.getInstance().getHttpClient().create(BaseService.class).sharingSellList(Param.PAGE_SIZE,pageIndex,body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<SharingSellListBean>(mContext,isShowButton,isShowDialog) {
                    @Override
                    public void onFailure(int errcode,String errmsg) {
                        // Runs BaseObserver's own failure handling first, then passes only the
                        // error code to callBack.failure; errmsg is not forwarded.
                        super.onFailure(errcode,errmsg);
                        callBack.failure(errcode);
                    }
                    @Override
                    public void onSuccess(SharingSellListBean listBean) {
                        // On success the list bean goes to callBack.callBack as it is.
                        callBack.callBack(listBean);
                    }
                });


    }

    /**
     * Unwraps the reward list and, for each item, sets a tolerance when little time is left. The
     * calculation is timeLeft = parsed invalidTime − deadline − now. Example: invalidTime parses
     * to now + 90,000 and deadline is 45,000, so timeLeft is 45,000, which is under 60,000, and
     * tolerance becomes 45,000. With deadline 0, timeLeft is 90,000 and tolerance is left
     * unchanged.
     */
    public static Observable<List<PublicHouseRewardInforBean>> qyeryRewardHouses(int pageIndex) {
        return HttpPublicHouseCall.getApiService().qyeryRewardHouses(pageIndex,Param.PAGE_SIZE).map(new Function<PageBean<PublicHouseRewardInforBean>, List<PublicHouseRewardInforBean>>() {
            @Override
            public List<PublicHouseRewardInforBean> apply(PageBean<PublicHouseRewardInforBean> pageBean) throws Exception {
                List<PublicHouseRewardInforBean> datas = pageBean.getResult();
                // An empty or null list skips the loop and is returned unchanged.
                if (!BaseUtils.isCollectionsEmpty(datas)) {
                    // now is taken once, before the loop, so every item is measured against the
                    // same instant. The subtraction treats StrToTime's result and getDeadline as
                    // milliseconds, the unit of Date.getTime.
                    long now=new Date().getTime();
                    for (PublicHouseRewardInforBean bean : datas) {
                        long timeLeft=ConvertUtils.StrToTime(bean.getInvalidTime(), "yyyy-MM-dd HH:mm:ss")-bean.getDeadline()-now;
                        // Any value below 60,000 is stored, including zero and negative values for
                        // items whose adjusted time has already passed.
                        if (timeLeft<60*1000){
                            bean.setTolerance(timeLeft);
                        }
                    }
                }
                return datas;
            }
        }).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Subscribes at once with BaseObserver(mContext, true). Only success reaches callBack. There
     * is no onFailure override, so failures are handled only inside BaseObserver and the callback
     * is never told.
     */
    public static void employeeNumberUpdate(final Context mContext,ArrayList<EmployeeNumberBean> bodyList,  IHttpCallBack<ToStringBean> callBack) {
        HttpPublicHouseCall.getApiService().employeeNumberUpdate(bodyList).compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ToStringBean>(mContext, true) {
                    @Override
                    public void onSuccess(ToStringBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * The callback version builds its observer with both display flags false. Its onFailure
     * override only calls super, so callBack runs on success only. The Observable overload below
     * makes the same request but leaves subscription to the caller.
     */
    public static void  getWantedInfo(final Context mContext, String id, IHttpCallBack<WantedBean> callBack) {
        HttpPublicHouseCall.getApiService().getWantedInfo(id).compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<WantedBean>(mContext, false, false) {
                    @Override
                    public void onFailure(int errcode,String errmsg) {
                        super.onFailure(errcode,errmsg);
                    }

                    @Override
                    public void onSuccess(WantedBean bean) {
                        callBack.callBack(bean);
                    }
                });

    }



    /**
     * Same request as the callback overload, returned unsubscribed.
     */
    public static Observable<WantedBean> getWantedInfo(String id) {
        return HttpPublicHouseCall.getApiService().getWantedInfo(id).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * No-argument query returning the raw body.
     */
    public static Observable<ResponseBody> queryPushInfor() {

        return HttpPublicHouseCall.getApiService().queryPushInfor().compose(RxUtils.getInstance().getSchedulersTransformer());
    }
    /**
     * This method and the five after it subscribe the caller's BaseObserver at once and return
     * nothing. Success and failure handling, and any disposal, are entirely up to that observer.
     */
    public static void buyFollowsKeYuanDel(String id, BaseObserver baseObserver) {
        HttpPublicHouseCall.getApiService().buyFollowsKeYuanDel(id).compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);

    }

    public static void rentFollowsKeYuanDel(String id, BaseObserver baseObserver) {
        HttpPublicHouseCall.getApiService().rentFollowsKeYuanDel(id).compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);

    }

    /**
     * Same subscribe-immediately pattern, for the buy-side follow action.
     */
    public static void buyFollowsKeYuan(String id, BaseObserver baseObserver) {
        HttpPublicHouseCall.getApiService().buyFollowsKeYuan(id).compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);

    }
    /**
     * Rent-side counterpart of buyFollowsKeYuan, with the same immediate subscription.
     */
    public static void rentFollowsKeYuan(String id, BaseObserver baseObserver) {
        HttpPublicHouseCall.getApiService().rentFollowsKeYuan(id).compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);

    }
    /**
     * belongToPublic and belongToPrivate below differ only in the service method; both subscribe
     * the given observer at once.
     */
    public static void belongToPublic(String id, BaseObserver baseObserver) {
        HttpPublicHouseCall.getApiService().belongToPublic(id).compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);

    }


    public static void belongToPrivate(String id, BaseObserver baseObserver) {
        HttpPublicHouseCall.getApiService().belongToPrivate(id).compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);

    }
    /**
     * Normalises type before the call: exactly Param.MAIMAI becomes Param.BUY, and any other
     * value, including null, becomes Param.RENT. TextUtils.equals is null-safe, so null does not
     * throw. The normalised type is passed before the id.
     */
    public static void KeYuanDel(String id,String type, BaseObserver baseObserver) {
        type=TextUtils.equals(type, Param.MAIMAI)?Param.BUY:Param.RENT;
        HttpPublicHouseCall.getApiService().KeYuanDel(type,id).compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);

    }
    /**
     * Passenger detail by id; its bean type is also what creatPassenger and modifyPassenger send.
     */
    public static Observable<PHPassengerGuestDetailBean> queryPassengerInfor(String id) {
        return HttpPublicHouseCall.getApiService().queryPassengerInfor(id).compose(RxUtils.getInstance().getSchedulersTransformer());
    }




    /**
     * This method and the three after it use the static RxUtils.schedulersTransformer field, like
     * the callback methods, not getInstance().getSchedulersTransformer().
     */
    public static Observable<PHRentHistoryBean> getRentHistory(String content,String type,int page,int pageSize) {
        return HttpPublicHouseCall.getApiService().getRentHistory(content,type,page,pageSize).compose(RxUtils.schedulersTransformer);
    }

    public static Observable<PHRentHistoryBean> getRentHistoryNEW(String content,String type,int page,int pageSize) {
        return HttpPublicHouseCall.getApiService().getRentHistoryNEW(content,type,page,pageSize).compose(RxUtils.schedulersTransformer);
    }

    /**
     * Call records take only content and paging; getCallRecordsNEW below has the same signature.
     */
    public static Observable<PHCallRecordsBean> getCallRecords(String content,int page,int pageSize) {
        return HttpPublicHouseCall.getApiService().getCallRecords(content,page,pageSize).compose(RxUtils.schedulersTransformer);
    }

    public static Observable<PHCallRecordsBean> getCallRecordsNEW(String content,int page,int pageSize) {
        return HttpPublicHouseCall.getApiService().getCallRecordsNEW(content,page,pageSize).compose(RxUtils.schedulersTransformer);
    }
    /**
     * Sends the guest bean with the literal "buy" as the first service argument.
     */
    public static Observable<PublicHouseResult> creatPassenger(int type, PHPassengerGuestDetailBean guestDetailBean) {
        return HttpPublicHouseCall.getApiService().creatPassenger("buy",guestDetailBean).compose(RxUtils.getInstance().getSchedulersTransformer());
    }



    /**
     * The id and phone come from the caller; the third argument is fixed at "2".
     */
    public static Observable<ResponseBody> writeQueryContactInfor(String id,String phone) {
        return HttpPublicHouseCall.getApiService().queryContactInfor(id,phone,"2").compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Uses the same literal "buy" first argument as creatPassenger, followed by the id and the
     * bean.
     */
    public static Observable<PublicHouseResult> modifyPassenger(int type,String id, PHPassengerGuestDetailBean guestDetailBean) {
        return HttpPublicHouseCall.getApiService().modifyPassenger("buy",id,guestDetailBean).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Passes the three strings in order and returns the raw body.
     */
    public static Observable<ResponseBody> modifyPassengerPhoneLog(String passengerId,String phone,String remarks) {
        return HttpPublicHouseCall.getApiService().modifyPassengerPhoneLog(passengerId,phone,remarks).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Both the house id and the type come from the caller; the typed share bean is returned.
     */
    public static Observable<PublicHouseShareBean> shareHouse(String houseId,String type) {
        return HttpPublicHouseCall.getApiService().shareHouse(houseId,type).compose(RxUtils.getInstance().getSchedulersTransformer());
    }




    /**
     * Rent detail and charter detail below each take one key and return different bean types.
     */
    public static Observable<PHDetailHouseRentBean> rentDetail(String key) {
        return HttpPublicHouseCall.getApiService().rentDetail(key).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    public static Observable<PHDetailCharaterContainerBean> rentCharterDetail(String key) {
        return HttpPublicHouseCall.getApiService().rentCharterDetail(key).compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    /**
     * No-argument key store list.
     */
    public static Observable<SharingStoresBean> queryKeyStores() {
        return HttpPublicHouseCall.getApiService().queryKeyStores().compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Key create and modify each have a NEW variant; all four send the same PHKeyAddUploadBean and
     * differ only in the service method.
     */
    public static Observable<PublicHouseResult> createKey(PHKeyAddUploadBean bean) {
        return HttpPublicHouseCall.getApiService().createKey(bean).compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    public static Observable<PublicHouseResult> createKeyNEW(PHKeyAddUploadBean bean) {
        return HttpPublicHouseCall.getApiService().createKeyNEW(bean).compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    public static Observable<PublicHouseResult> modifyKey(PHKeyAddUploadBean bean) {
        return HttpPublicHouseCall.getApiService().modifyKey(bean).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    public static Observable<PublicHouseResult> modifyKeyNEW(PHKeyAddUploadBean bean) {
        return HttpPublicHouseCall.getApiService().modifyKeyNEW(bean).compose(RxUtils.getInstance().getSchedulersTransformer());
    }



    /**
     * The public name is queryKey, but it calls the service's getKeyNew with the origin id.
     */
    public static Observable<JSONObject> queryKey(String originId) {
        return HttpPublicHouseCall.getApiService().getKeyNew(originId).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * The response is a plain map of counts keyed by String. type selects what is counted on the
     * server side.
     */
    public static Observable<Map<String,Integer>> queryPhoneOrVisitsCount(String delegationId,int type) {
        return HttpPublicHouseCall.getApiService().queryPhoneOrVisitsCount(delegationId,type).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Both strings are passed through; the raw body is returned.
     */
    public static Observable<ResponseBody> rentshareAccess(String delegationId,String accessSource) {
        return HttpPublicHouseCall.getApiService().rentshareAccess(delegationId,accessSource).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Goes through HttpClient's BaseService, as sharingSellList does, not HttpPublicHouseCall.
     * rerentCancleShare below uses HttpPublicHouseCall.
     */
    public static Observable<ToStringBean> cancelShare(String content) {
        return HttpClient.getInstance().getHttpClient().create(BaseService.class).cancelShare(content).compose(RxUtils.getInstance().getSchedulersTransformer());

    }

    public static Observable<ToStringBean> rerentCancleShare(String houseId) {
        return HttpPublicHouseCall.getApiService().rerentCancleShare(houseId).compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    /**
     * The first two arguments are fixed at 100 and 1, and only the search parameter varies.
     */
    public static Observable<List<String>> sharingBuyNames(String param) {
        return HttpPublicHouseCall.getApiService().sharingBuyNames(100,1,param).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * The three fixed arguments "APP", "KY_KEY_MLS" and "s" are the values historyGuestSave writes
     * as deviceType, searchType and tradeType.
     */
    public static Observable<SearchHisListBean> historyGuest() { return HttpPublicHouseCall.getApiService().historyGuest("APP","KY_KEY_MLS","s").compose(RxUtils.getInstance().getSchedulersTransformer()); }

    /**
     * Adds the user's content to those three fixed fields; the JSON body is the only input.
     */
    public static Observable<ResponseBody> historyGuestSave(String content) {
        JsonObject param = new JsonObject();
        param.addProperty("deviceType","APP");
        param.addProperty("searchType","KY_KEY_MLS");
        param.addProperty("tradeType","s");
        param.addProperty("content",content);
        RequestBody body= BaseUtils.getBody(param);
        return HttpPublicHouseCall.getApiService().historySave(body) .compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    /**
     * Chooses the list source from the user info flag. A null getMyInfo() counts as false. When
     * the flag is true, the rent list is used whatever type and keyword are. Both branches apply
     * getPublicHouseTran first, which produces the List<BuyBean> stream type, and then the
     * scheduler transformer.
     */
    public static Observable<List<BuyBean>> queryPublicHouseList(int type, int pageIndex, int pageSize,String keyword) {
        boolean enableSharingRent= BaseUtils.getMyInfo()!=null?BaseUtils.getMyInfo().getEnableSharingRent():false;
        String typeName="rent";
        Observable<List<BuyBean>> observable;
        if (enableSharingRent){
            // This body has typeName "rent", filterBZ 1 and showFed "1", with no keyword.
            // getRentListNew takes pageIndex before pageSize.
            JsonObject body = new JsonObject();
            body.addProperty("typeName", typeName);
            body.addProperty("filterBZ", 1);
            body.addProperty("showFed", "1");
            observable=HttpClient.getInstance().getHttpClient().create(PublicHouseService.class).getRentListNew(pageIndex, pageSize,BaseUtils.getBody(body))
                    .compose(RxUtils.getInstance().getPublicHouseTran())
                    .compose(RxUtils.getInstance().getSchedulersTransformer());
        }else{
            // The test needs every bit of Param.TYPEBUY to be set in type. A type combining
            // TYPEBUY with other bits selects "sell". A type missing any of TYPEBUY's bits keeps
            // the default "rent".
            boolean isSale = (type & Param.TYPEBUY) == Param.TYPEBUY;
            if(isSale){
                typeName="sell";
            }

            JsonObject body = new JsonObject();
            body.addProperty("keyword", keyword);
            body.addProperty("typeName", typeName);
            body.addProperty("showFed", "1");
            // This branch sends keyword, typeName and showFed. BaseService.sharingSellList takes
            // pageSize before pageIndex, the reverse of getRentListNew.
            observable= HttpClient.getInstance().getHttpClient().create(BaseService.class).sharingSellList(pageSize,pageIndex,BaseUtils.getBody(body))
                    .compose(RxUtils.getInstance().getPublicHouseTran())
                    .compose(RxUtils.getInstance().getSchedulersTransformer());
        }
        return observable;

    }

    /**
     * Sends the apply bean unchanged.
     */
    public static Observable<PublicHouseResult> createHouseApply(PublicHosueCreatApplyParams applyParams) {
        return HttpPublicHouseCall.getApiService().houseCreateApply(applyParams).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * quitPC and getPcLoginStatus below are no-argument calls returning PublicHouseResult.
     */
    public static Observable<PublicHouseResult>  quitPC(){
        return HttpPublicHouseCall.getApiService().quitPC().compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    public static Observable<PublicHouseResult>  getPcLoginStatus(){
        return HttpPublicHouseCall.getApiService().getPcLoginStatus().compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    /**
     * Company info by id; the two list methods below return the PageBean itself, using the
     * Param.PAGE_SIZE page size.
     */
    public static Observable<PublicHouseCompanyInfoBean> queryCompanyInfo(String companyId) {
        return HttpPublicHouseCall.getApiService().queryCompanyInfo(companyId).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    public static Observable<PageBean<PublicHouseCompanyListBean>> queryCompanyDealList(String companyId,int pageIndex) {
        return HttpPublicHouseCall.getApiService().queryCompanyDealList(companyId,pageIndex,Param.PAGE_SIZE).compose(RxUtils.getInstance().getSchedulersTransformer());
    }
    /**
     * Same shape as queryCompanyDealList, for violations.
     */
    public static Observable<PageBean<PublicHouseCompanyListBean>> queryCompanyViolationList(String companyId,int pageIndex) {
        return HttpPublicHouseCall.getApiService().queryCompanyViolationList(companyId,pageIndex,Param.PAGE_SIZE).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Evaluation home data for one delegation id.
     */
    public static Observable<EvaluateBean> getEvaluteHome(String fdelegationId) {
        return HttpPublicHouseCall.getApiService().getEvaluteHome(fdelegationId).compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    /**
     * Sends id, status (from left), content and a tags array. A null tags array throws in the loop
     * before any request is built. An empty array sends "tags": [].
     */
    public static Observable<ResponseBody> doEvalute(String fdelegation,String left,String msg,String[] tags) {
        JsonObject body = new JsonObject();
        body.addProperty("id", fdelegation);
        body.addProperty("status", left);
        body.addProperty("content", msg);
        JsonArray array =new JsonArray();
        // Tags keep the caller's order; duplicates are kept as they are.
        for (String tag : tags) {
            array.add(tag);
        }
        body.add("tags", array);
        return HttpPublicHouseCall.getApiService().doEvalute(BaseUtils.getBody(body)).compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    /**
     * Agent home data by employee id.
     */
    public static Observable<EmployeesAgentBean> getAgentHome(String employeeId) {
        return HttpPublicHouseCall.getApiService().getAgentHome(employeeId).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Unlike most lists here, the page size is fixed at 20.
     */
    public static Observable<PageBean<EvaluateAgentBean>> getEvaList(String employeeId,int pageIndex) {
        return HttpPublicHouseCall.getApiService().getAgentHomeEvalutes(employeeId,pageIndex,20).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Calls getAgentCompanyRank with the employee id.
     */
    public static Observable<EvaluateRankBean> getEvaRank(String employeeId) {
        return HttpPublicHouseCall.getApiService().getAgentCompanyRank(employeeId).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Search key and paging come from the caller; the PageBean is returned whole.
     */
    public static Observable<PageBean<PublicHouseMaintainerListBean>> queryMaintainerList(String searchKey,int pageIndex,int pageSize) {
        return HttpPublicHouseCall.getApiService().queryMaintainerList(searchKey, pageIndex, pageSize).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Returns the history as a plain list of strings.
     */
    public static Observable<List<String>> queryMaintainerPassengerHistoryList() {
        return HttpPublicHouseCall.getApiService().queryMaintainerPassengerHistoryList().compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * The keyword and the search key are two separate arguments, passed in that order before the
     * paging values.
     */
    public static Observable<PageBean<PublicHouseMaintainSearchPassengerBean>> queryMaintainerPasssengerList(String keyword, String searchKey, int pageIndex, int pageSize) {
        return HttpPublicHouseCall.getApiService().queryMaintainerPasssengerList(keyword, searchKey, pageIndex, pageSize).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * The result type is Object, so callers can react only to completion or error, not to a typed
     * field.
     */
    public static Observable<Object> bindMaintain(PublicHouseMaintainBindParam bodyBean) {
        return HttpPublicHouseCall.getApiService().bindMaintain(bodyBean) .compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    /**
     * Both recover methods send the same PublicHouseRecoverParam. The NEW variant calls the
     * service's houseRecoverRENT.
     */
    public static Observable<Object> houseRecover(PublicHouseRecoverParam recoverParams) {
        return HttpPublicHouseCall.getApiService().houseRecover(recoverParams) .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    public static Observable<Object> houseRecoverNEW(PublicHouseRecoverParam recoverParams) {
        return HttpPublicHouseCall.getApiService().houseRecoverRENT(recoverParams) .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Returns Gson's JsonObject, unlike the fastjson JSONObject results elsewhere in this class.
     */
    public static Observable<JsonObject> queryAlert(String agentId) {
        return HttpPublicHouseCall.getApiService().queryAlert(agentId).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

}
