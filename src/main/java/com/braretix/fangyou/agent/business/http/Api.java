/*
 * Static helpers that the app's screens call to talk to the backend, one public method per
 * operation. Most methods build a Gson JsonObject or JsonArray, turn it into a RequestBody, call a
 * method on HttpCall.getApiService() and compose the resulting Observable with
 * RxUtils.schedulersTransformer. They then subscribe either with an observer the caller supplies
 * or with a BaseObserver subclass that passes the result to a view interface or an
 * HttpUtil.IHttpCallBack. Login, permission and profile responses are written into
 * SharedPreferencesUtil, the local database and a MainMultiBean, and later calls and screens read
 * that stored state back.
 */
package com.braretix.fangyou.agent.business.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.BuySearchBean;
import com.prinolia.basemode.entity.ClientBodyBean;
import com.prinolia.basemode.entity.DelegationsSearchBean;
import com.prinolia.basemode.entity.DistrictsAreasBean;
import com.prinolia.basemode.entity.ImageNet2LocalBean;
import com.prinolia.basemode.entity.MaiMaiBugBodyBean;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.entity.PromotionalsBean;
import com.prinolia.basemode.entity.PropertyDelegationsOwners;
import com.prinolia.basemode.entity.SearchHisListBean;
import com.prinolia.basemode.entity.SubmitCooperation;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.entity.VersionInfoBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.event.NHEvent;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.MDialogCBack;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.utils.database.DbClient;
import com.prinolia.basemode.widget.blurbehind.BlurBehind;
import com.prinolia.basemode.widget.blurbehind.OnBlurCompleteListener;
import com.braretix.fangyou.agent.business.SysChooseActivity;
import com.braretix.fangyou.agent.business.clock.clickin.IClockInView;
import com.braretix.fangyou.agent.business.clock.control.OutSignControl;
import com.braretix.fangyou.agent.business.goldeye.entity.GyFyBean;
import com.braretix.fangyou.agent.business.goldeye.entity.GyFyFilterBean;
import com.braretix.fangyou.agent.business.goldeye.entity.GyFySearchBean;
import com.braretix.fangyou.agent.business.goldeye.entity.GyMainBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.FollowBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.GuideScanBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.NewFollowBean;
import com.braretix.fangyou.agent.business.login.ILoginView;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpDetailBean;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpNewsBean;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpSearchBean;
import com.braretix.fangyou.agent.business.newlp.entity.ReserveBean;
import com.braretix.fangyou.agent.business.newlp.entity.Xzbean;
import com.braretix.fangyou.agent.business.personcenter.scoreshop.ScoreFirstSignDialog;
import com.braretix.fangyou.agent.business.personcenter.scoreshop.ScoreSignDialog;
import com.braretix.fangyou.agent.business.recommend.bean.RecomRuleBean;
import com.braretix.fangyou.agent.business.recommend.bean.RecomWxUrlBean;
import com.braretix.fangyou.agent.business.scratchaward.AwardDialogActivity;
import com.braretix.fangyou.agent.business.scratchaward.IGuajiang;
import com.braretix.fangyou.agent.business.scratchaward.bean.AwardBean;
import com.braretix.fangyou.agent.business.scratchaward.bean.AwardRuleBean;
import com.braretix.fangyou.agent.business.scratchaward.sepActivity.SepActHomeBean;
import com.braretix.fangyou.agent.business.scratchaward.summer.bean.SummerBooleanBean;
import com.braretix.fangyou.agent.business.scratchaward.summer.bean.SummerStateBean;
import com.braretix.fangyou.agent.business.search.ISearchAddView;
import com.braretix.fangyou.agent.entity.AdvertisingBean;
import com.braretix.fangyou.agent.entity.BuyForceTraceBean;
import com.braretix.fangyou.agent.entity.CheckInOnDutyBean;
import com.braretix.fangyou.agent.entity.CheckInPeriodstatisticsBean;
import com.braretix.fangyou.agent.entity.CheckInTodayBean;
import com.braretix.fangyou.agent.entity.Clock;
import com.braretix.fangyou.agent.entity.CommunityMeBean;
import com.braretix.fangyou.agent.entity.DBRegionsAllBean;
import com.braretix.fangyou.agent.entity.DetailShareBean;
import com.braretix.fangyou.agent.entity.EmployeeListBean;
import com.braretix.fangyou.agent.entity.EmployeesBean;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.entity.GyDictDbBean;
import com.braretix.fangyou.agent.entity.HouseDrawConfigBean;
import com.braretix.fangyou.agent.entity.HouseShareConfigBean;
import com.braretix.fangyou.agent.entity.InquiriesDemandsBean;
import com.braretix.fangyou.agent.entity.InquiriesNames;
import com.braretix.fangyou.agent.entity.InquiriesOwner;
import com.braretix.fangyou.agent.entity.IsOutBean;
import com.braretix.fangyou.agent.entity.JDMFRentBean;
import com.braretix.fangyou.agent.entity.JDMFSellBean;
import com.braretix.fangyou.agent.entity.LoginBean;
import com.braretix.fangyou.agent.entity.LookTracesDetail;
import com.braretix.fangyou.agent.entity.MainMultiBean;
import com.braretix.fangyou.agent.entity.MerchantList;
import com.braretix.fangyou.agent.entity.NetWorkBodyBean;
import com.braretix.fangyou.agent.entity.NewHouseAddDeviceBean;
import com.braretix.fangyou.agent.entity.NewHouseHistoryBean;
import com.braretix.fangyou.agent.entity.OffOutBean;
import com.braretix.fangyou.agent.entity.OutDetaiListBean;
import com.braretix.fangyou.agent.entity.OutRegistListBean;
import com.braretix.fangyou.agent.entity.PFangYuan;
import com.braretix.fangyou.agent.entity.PicUploadBean;
import com.braretix.fangyou.agent.entity.PicsBean;
import com.braretix.fangyou.agent.entity.PicsJDMFBean;
import com.braretix.fangyou.agent.entity.PointMallBean;
import com.braretix.fangyou.agent.entity.PoolIDBean;
import com.braretix.fangyou.agent.entity.RegisterId;
import com.braretix.fangyou.agent.entity.RentForceTraceBean;
import com.braretix.fangyou.agent.entity.RewardBean;
import com.braretix.fangyou.agent.entity.ShopListBean;
import com.braretix.fangyou.agent.entity.ShopsMeBean;
import com.braretix.fangyou.agent.entity.SignBean;
import com.braretix.fangyou.agent.entity.WorkLocationBean;
import com.braretix.fangyou.agent.entity.score.ScoreInfoEntity;
import com.braretix.fangyou.agent.entity.work.WorkAppsBean;
import com.braretix.fangyou.agent.entity.work.WorkCustomerBean;
import com.braretix.fangyou.agent.entity.work.WorkHomeBean;
import com.braretix.fangyou.agent.entity.work.WorkPcsBean;
import com.braretix.fangyou.agent.entity.work.WorkUsedLeaseBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.CountDownTimerUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.melbetor.library.DeviceInfo;
import com.melbetor.library.base.BaseActivity;
import com.melbetor.library.base.BaseFragment;
import com.melbetor.library.util.FileUtil;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.event.BusFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields, so every method is static and works only through its arguments,
 * SharedPreferencesUtil, DbClient and the service returned by HttpCall.getApiService(). The
 * batch-request methods (permission, permissionPH, NewLpmultiRequests) produce a JSONArray that
 * getPermission and publicPermission then split by sub-request key.
 */
public class Api {


    /**
     * Logs in with a phone and password and stores the session. The body nests the credentials and
     * device details under "reqDtos". On success the stored openType and the bean's openType, type
     * and accessToken decide among three outcomes: opening the system chooser, showing an app
     * dialog, or saving the token and finishing the login. The local onFailure override clears the
     * stored openType, so any failure, including the missing-token case, leaves no openType behind
     * for the next attempt.
     */
    public static void login(final Context cxt, final String phone, final String password, ILoginView loginView, boolean isShowProgress) {
        JsonObject orderAll = new JsonObject();
        orderAll.addProperty("key", phone);
        orderAll.addProperty("password", password);
        orderAll.addProperty("deviceName", DeviceInfo.device);
        orderAll.addProperty("sysName", DeviceInfo.OSModel);
        orderAll.addProperty("uniqueKey", SharedPreferencesUtil.getString(Param.UNIQUE_ID));
        orderAll.addProperty("type", Param.DEVICE_TYPE);
        orderAll.addProperty("loginType", Param.LOGIN_TYPE);
        orderAll.addProperty("appVersion", BaseUtils.getVersion());
        // keyType is sent only once an openType is already stored from an earlier login. Its value
        // is "2" when BaseUtils.isGongPanSystem() is true and "1" otherwise, so a first login on a
        // fresh install sends no keyType.
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getString(Param.openType))) {
            orderAll.addProperty("keyType", BaseUtils.isGongPanSystem() ? "2" : "1");
        }
        // The server expects the login fields one level down, as {"reqDtos": {...}}, rather than
        // at the top level of the body.
        JsonObject orderAll2 = new JsonObject();
        orderAll2.add("reqDtos", orderAll);
        RequestBody body = BaseUtils.getBody(orderAll2);
        HttpCall.getApiService().login(body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<LoginBean>(cxt, isShowProgress) {
                    @Override
                    public void onSuccess(LoginBean bean) {
                        // openType is read once and compared as a string; TextUtils.equals treats
                        // a null openType as different from every literal, so a null value falls
                        // into the else branch below.
                        String openType = bean.getOpenType();
                        // When openType is "3" and enableMerge is 1, this step writes openType "3"
                        // before the next check runs. That makes the isEmpty test on the following
                        // line false, so this case skips the chooser and continues into the
                        // token-saving branch.
                        if (TextUtils.equals(openType, "3") && bean.getEnableMerge() == 1) {
                            SharedPreferencesUtil.putBoolean(Param.ALL_OPEN, true);
                            SharedPreferencesUtil.putString(Param.openType, "3");
                        }
                        // Worked case: openType "3" with enableMerge 0 and nothing stored. The
                        // stored value is empty, so this branch runs, stores "3", blurs the screen
                        // and opens SysChooseActivity with the phone and password as extras. No
                        // token is saved here; the chooser screen receives the credentials
                        // instead.
                        if (TextUtils.equals(openType, "3") && TextUtils.isEmpty(SharedPreferencesUtil.getString(Param.openType))) {
                            //弹出选择窗口
                            SharedPreferencesUtil.putString(Param.openType, "3");
                            // cxt is cast to Activity, so this path requires the caller to pass an
                            // Activity context. Any other Context type would throw
                            // ClassCastException at this line.
                            BlurBehind.getInstance().execute((Activity) cxt, new OnBlurCompleteListener() {
                                @Override
                                public void onBlurComplete() {
                                    SharedPreferencesUtil.putBoolean(Param.ALL_OPEN, true);
                                    // ALL_OPEN is set inside the blur callback, which is why it is
                                    // written again here even when the merge branch above has not
                                    // run.
                                    StartActUtils.startAct(cxt, SysChooseActivity.class, StartActUtils.getIntent().putExtra(Param.PHONE, phone).putExtra(Param.PASSWORD, password));
                                }
                            });
                        } else {
                            // A bean type of "3" shows the app dialog and returns without storing
                            // a token. The isEmpty guard keeps a null type from reaching equals.
                            if (!TextUtils.isEmpty(bean.getType()) && bean.getType().equals("3")) {
                                BaseUtils.toFYZLSAppDialog(cxt);
                            } else {
                                if (TextUtils.isEmpty(bean.getAccessToken())) {
                                    // Going through onFailure here, rather than the base class,
                                    // also runs the override below, which clears the stored
                                    // openType.
                                    onFailure(-1, "登录失败");
                                } else {
                                    // Both HttpUtil and HttpCall receive the token before
                                    // loginView.onClickOK runs. Any request the view starts in
                                    // response therefore already carries the new credentials.
                                    HttpUtil.setToken(bean, phone, password, bean.isForceChangePassword(), bean.isFirstLogin());
                                    HttpCall.setToken(bean.getAccessToken());
                                    loginView.onClickOK();
                                    BCUtils.toPushToken();
                                    // Only openType "1" and "2" map to an app type; "3" and
                                    // unknown values leave TYPE_APP as it was.
                                    if (TextUtils.equals(openType, "1")) {
                                        SharedPreferencesUtil.putString(Param.TYPE_APP, Param.ESF);
                                    } else if (TextUtils.equals(openType, "2")) {
                                        SharedPreferencesUtil.putString(Param.TYPE_APP, Param.GP);
                                    }
                                    // The two merge switches are stored as 0 unless ALL_OPEN was
                                    // set earlier, either on this login or on a previous one,
                                    // because the flag is read from preferences rather than from
                                    // the bean.
                                    boolean bo = SharedPreferencesUtil.getBoolean(Param.ALL_OPEN, false);
                                    SharedPreferencesUtil.putInteger(Param.ENABLEINQUIRYMERGE, bo ? bean.getEnableInquiryMerge() : 0);
                                    SharedPreferencesUtil.putInteger(Param.ENABLEPROPERTYMERGE, bo ? bean.getEnableMerge() : 0);
                                    SharedPreferencesUtil.putInteger(Param.ENABLESHARINGESTATE, bean.getUseSharingEstate());
                                    SharedPreferencesUtil.putString(Param.SHARE_CITY_ID, bean.getSharingCityId());
                                    SharedPreferencesUtil.putInteger(Param.MAINTAINER, bean.getMaintianer2());
                                    // This line only sets the static flag to true; a later login
                                    // with maintainer 0 does not reset it here.
                                    if (bean.getMaintianer2() != 0) {
                                        Param.isMaintainer = true;
                                    }
                                    // The account list is kept per environment. A BASE_URL equal
                                    // to URL_IN or URL_OUT selects its own key, and any other
                                    // value, including an empty one, falls back to the test key.
                                    if (SharedPreferencesUtil.getString(Param.BASE_URL).equals(Param.URL_IN)) {
                                        savePhonePassword(Param.PASSWORD_PHONE_IN, phone, password);
                                    } else if (SharedPreferencesUtil.getString(Param.BASE_URL).equals(Param.URL_OUT)) {
                                        savePhonePassword(Param.PASSWORD_PHONE_OUT, phone, password);
                                    } else {
                                        savePhonePassword(Param.PASSWORD_PHONE_TEST, phone, password);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // Clearing openType means the next attempt re-runs the first-time branch,
                        // for example showing the chooser again when the server answers with "3".
                        SharedPreferencesUtil.putString(Param.openType, "");
                    }
                });
    }

    /**
     * Requests a verification code for the phone, with "2" and ext passed straight through to the
     * service. On success it starts a CountDownTimerUtils on tv_Code that runs 30 * 1000 ms with
     * 1000 ms ticks, which gives thirty one-second steps. No countdown starts on failure, so the
     * button stays available for another try.
     */
    public static void getCode(final BaseActivity cxt, String phone, final TextView tv_Code, String ext) {
        HttpCall.getApiService().getCode(phone, "2", ext)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<Void>(cxt, true) {
                    @Override
                    public void onSuccess(Void bean) {
                        new CountDownTimerUtils(cxt, tv_Code, 30 * 1000, 1000).start();
                    }
                });
    }

    /**
     * Sends the phone, the user-entered key and ext, with the same fixed "2" as getCode, to check
     * a security code. The ResponseBody is not read; any success only calls loginView.onClickOK.
     */
    public static void getUsersSecurity(final BaseActivity cxt, String phone, String key, String ext, final ILoginView loginView) {
        HttpCall.getApiService().getUsersSecurity(phone, "2", key, ext)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ResponseBody>(cxt, true) {
                    @Override
                    public void onSuccess(ResponseBody bean) {
                        loginView.onClickOK();
                    }
                });
    }

    /**
     * Asks the security endpoint about the phone and calls loginView.onClickOK on success.
     * Failures go only to BaseObserver's default handling, so the view gets no callback in that
     * case.
     */
    public static void getSecurity(BaseActivity cxt, String phone, final ILoginView loginView) {
        HttpCall.getApiService().security(phone)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<Void>(cxt, true) {
                    @Override
                    public void onSuccess(Void bean) {
                        loginView.onClickOK();
                    }
                });
    }

    /**
     * Clock-in for the start of duty. The address and the coordinates, already formatted as
     * strings by the caller, go into the body unchanged. The returned time, id and address are
     * passed to IClockInView.typeShangBan.
     */
    public static void checkInOnDuty(BaseFragment f, String address, String lat, String lng, final IClockInView iClockInView) {
        JsonObject jb = new JsonObject();
        jb.addProperty("address", address);
        jb.addProperty("checkInLat", lat);
        jb.addProperty("checkInLng", lng);
        RequestBody body = BaseUtils.getBody(jb);
        HttpCall.getApiService().checkInOnDuty(body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<CheckInOnDutyBean>(f, true) {
                    @Override
                    public void onSuccess(CheckInOnDutyBean bean) {
                        iClockInView.typeShangBan(bean.getCheckInTime(), bean.getId(), bean.getAddress());
                    }
                });
    }

    /**
     * Same body and response type as checkInOnDuty, but posted to the off-duty endpoint. The
     * returned time, id and address are passed to typeXiaBan.
     */
    public static void checkInOffDuty(BaseFragment f, String address, String lat, String lng, final IClockInView iClockInView) {
        JsonObject jb = new JsonObject();
        jb.addProperty("address", address);
        jb.addProperty("checkInLat", lat);
        jb.addProperty("checkInLng", lng);
        RequestBody body = BaseUtils.getBody(jb);
        HttpCall.getApiService().checkInOffDuty(body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<CheckInOnDutyBean>(f, true) {
                    @Override
                    public void onSuccess(CheckInOnDutyBean bean) {
                        iClockInView.typeXiaBan(bean.getCheckInTime(), bean.getId(), bean.getAddress());
                    }
                });
    }

    /**
     * Out-of-office clock-in. type is sent to the service and also echoed to typeWaiChu, so the
     * view learns which kind it asked for. Note the argument order differs from the other two
     * clock methods: time, address, then id.
     */
    public static void checkInOut(BaseFragment f, String address, String lat, String lng, final String type, final IClockInView iClockInView) {
        JsonObject jb = new JsonObject();
        jb.addProperty("address", address);
        jb.addProperty("checkInLat", lat);
        jb.addProperty("checkInLng", lng);
        RequestBody body = BaseUtils.getBody(jb);
        HttpCall.getApiService().checkInOut(type, body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<CheckInOnDutyBean>(f, true) {
                    @Override
                    public void onSuccess(CheckInOnDutyBean bean) {
                        iClockInView.typeWaiChu(type, bean.getCheckInTime(), bean.getAddress(), bean.getId());
                    }
                });
    }

    /**
     * Loads today's clock records through a NetObserver bound to a TaskListener rather than a
     * BaseObserver. super.onNext runs first so the listener is notified before the view updates.
     */
    public static void checkInToday(final IClockInView iClockInView, BaseControl.TaskListener listener) {
        HttpCall.getApiService().checkInToday()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new NetObserver<CheckInTodayBean>(listener) {
                    @Override
                    public void onNext(CheckInTodayBean bean) {
                        super.onNext(bean);
                        // The clocks are converted once and shared by whichever view method runs
                        // below.
                        ArrayList<Clock> clocks = HttpUtil.getResultClock(bean);
                        // The on-duty and out flags are checked independently. A day with both set
                        // calls checkIsOnduty and then checkIsOut; a null datapermissions object
                        // would throw here.
                        if (bean.getDatapermissions().getIsOnduty()) {
                            iClockInView.checkIsOnduty();
                        }
                        if (bean.getDatapermissions().getIsOut()) {
                            iClockInView.checkIsOut(clocks);
                        } else {
                            iClockInView.checkInToday(clocks);
                        }
                    }
                });
    }

    /**
     * Thin pass-through: the caller's observer decides how the response of finishing an
     * out-of-office record is handled.
     */
    public static void checkInOutOver(String id, BaseObserver baseObserver) {
        HttpCall.getApiService().checkInOutOver(id)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * Pages through out-of-office records with the shared Param.PAGE_SIZE; the page value is sent
     * as given.
     */
    public static void outList(int page, BaseObserver baseObserver) {
        HttpCall.getApiService().outList(Param.PAGE_SIZE, page)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 员工列表数据
     *
     * @param cxt
     * @param isShowProgress
     * @param callBack
     */
    public static void employeesList(Context cxt, int page, int pageSize, String keyword, String orderBy, boolean isShowProgress, final HttpUtil.IHttpCallBack<List<EmployeesBean>> callBack) {
        // Builds one mixed list for a grouped employee view. Every store becomes an EmployeesBean
        // with type 0, and those come first; the server's employee beans follow with type 1.
        // Example: 2 stores and 3 employees give 5 entries, with indices 0–1 as headers. A null
        // bean returns without calling the callback.
        HttpCall.getApiService().employeesList(pageSize, page, keyword, orderBy)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<EmployeeListBean>(cxt, isShowProgress) {
                    @Override
                    public void onSuccess(EmployeeListBean bean) {
                        if (bean == null) {
                            return;
                        }
                        List<EmployeesBean> list = new ArrayList<>();

                        List<EmployeesBean> emloPlo = bean.getEmployees();
                        List<EmployeeListBean.StoresBean> stores = bean.getStores();
                        for (int i = 0; i < stores.size(); i++) {
                            EmployeeListBean.StoresBean sb = stores.get(i);
                            EmployeesBean eb = new EmployeesBean();
                            // Type 0 marks a store row; only the store fields and count are copied
                            // into it.
                            eb.setType(0);
                            eb.setStoreName(sb.getStoreName());
                            eb.setStoreNo(sb.getStoreNo());
                            eb.setStoreAddress(sb.getStoreAddress());
                            eb.setCount(sb.getCount());
                            list.add(eb);
                        }

                        for (int i = 0; i < emloPlo.size(); i++) {
                            EmployeesBean bean2 = emloPlo.get(i);
                            // setType mutates the server's employee objects in place before they
                            // are added, so they carry type 1 when the list reaches the callback.
                            bean2.setType(1);
                            list.add(bean2);
                        }
                        callBack.callBack(list);
                    }
                });
    }

    /**
     * 日历搜索出勤打卡
     *
     * @param date
     */
    public static void checkInQuerydate(BaseActivity cxt, String date, final OutSignControl.IClockRecord iClockRecord) {
        // Fetches the clock records for one calendar date, converts them with the same
        // HttpUtil.getResultClock as checkInToday and passes the list to IClockRecord.getDataList.
        HttpCall.getApiService().checkInQuerydate(date)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<CheckInTodayBean>(cxt, true) {
                    @Override
                    public void onSuccess(CheckInTodayBean bean) {
                        ArrayList<Clock> clocks = HttpUtil.getResultClock(bean);
                        iClockRecord.getDataList(clocks);
                    }
                });
    }

    /**
     * 统计数据
     *
     * @param startDate
     */
    public static void checkInPeriodstatistics(BaseActivity cxt, String startDate, String endDate, final OutSignControl.IClockRecord iClockRecord) {
        // Loads attendance statistics between two dates without a progress indicator and forwards
        // only getResult() to getDataStatistics.
        HttpCall.getApiService().checkInPeriodstatistics(startDate, endDate)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<CheckInPeriodstatisticsBean>(cxt, false) {
                    @Override
                    public void onSuccess(CheckInPeriodstatisticsBean bean) {
                        iClockRecord.getDataStatistics(bean.getResult());
                    }
                });
    }

    /**
     * 获取资讯文章
     *
     * @param baseObserver
     */
    public static void articles(int type, int page, BaseObserver baseObserver) {
        // Article list request; type and page are forwarded, the page size comes from
        // Param.PAGE_SIZE.
        HttpCall.getApiService().articles(type, Param.PAGE_SIZE, page)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    public static void articlesDT(int page, BaseObserver baseObserver) {
        // The third argument is the fixed string "*", passed on every call.
        HttpCall.getApiService().articlesDT(Param.PAGE_SIZE, page, "*")
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 分享文章
     */
    public static void articlesShare(String memo, String propertyId, BaseObserver baseObserver) {
        // Shares articles for a comma-separated list of property ids. Example: "12,34" becomes the
        // array ["12","34"]. An input with no comma gives a one-element array.
        String ids[] = propertyId.split(",");
        JsonObject jsonObject = new JsonObject();
        JsonArray array = new JsonArray();
        for (int i = 0; i < ids.length; i++) {
            array.add(ids[i]);
        }
        jsonObject.add("propertyId", array);
        // catalogType is 1 when the stored trade type equals Param.MAIMAI and 2 otherwise. An
        // unset preference therefore sends 2.
        jsonObject.addProperty("catalogType", SharedPreferencesUtil.getString(Param.TYPE_MAIMAI_ZULIN).equals(Param.MAIMAI) ? 1 : 2);
        RequestBody body = BaseUtils.getBody(jsonObject);
        HttpCall.getApiService().articlesShare(memo, body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 房屋搜索
     *
     * @param baseObserver
     */
    public static void properties(String oneTradeType, int page, NetWorkBodyBean bean, BaseObserver baseObserver) {
        // Property search. An empty order on the caller's bean is overwritten with "1" before the
        // body is built, so the caller's object keeps that default afterwards.
        if (TextUtils.isEmpty(bean.getOrder())) {
            bean.setOrder("1");
        }
        RequestBody body = BaseUtils.getBody(HttpUtil.getNewWorkBody(bean));
        // The trade type picks the path segment: Param.MAIMAI selects "sell" and anything else,
        // including null, selects "rent".
        HttpCall.getApiService().properties(TextUtils.equals(oneTradeType, Param.MAIMAI) ? "sell" : "rent", Param.PAGE_SIZE, page, body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 客源搜索
     *
     * @param baseObserver
     */
    public static void buySearch(int page, ClientBodyBean bean, BaseObserver baseObserver) {
        // Client search. The body comes from BCUtils.getKeYuanBody, and the trade segment is
        // Param.BUY when BCUtils.isMaiMai() is true and Param.RENT otherwise.
        RequestBody body = BCUtils.getKeYuanBody(bean);
        HttpCall.getApiService().buySearch(BCUtils.isMaiMai() ? Param.BUY : Param.RENT, Param.PAGE_SIZE, page, body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 电话今日看房数量统计
     */
    public static void telCountNet(BaseObserver baseObserver) {
        // Gets today's phone-call and viewing counts; the caller's observer handles the result.
        HttpCall.getApiService().telCountNet()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 电话次数统计
     */
    public static void telNet(String propertyId, BaseObserver baseObserver) {
        // Reports a phone call for one property id.
        HttpCall.getApiService().telNet(propertyId)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 是否收藏房源
     */
    public static void followsNet(String propertyId, BaseObserver baseObserver) {
        // Checks whether a property is followed. CUtils.getNetType() supplies the second argument
        // here and in the add and remove calls below, so all three send the same type value.
        HttpCall.getApiService().followsNet(propertyId, CUtils.getNetType())
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 房源关注
     */
    public static void followsAddNet(String propertyId, BaseObserver baseObserver) {
        // Follows a property, sending the same net type as followsNet.
        HttpCall.getApiService().followsAddNet(propertyId, CUtils.getNetType())
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 房源取消关注
     */
    public static void followsDelNet(String propertyId, BaseObserver baseObserver) {
        // Unfollows a property, sending the same net type as followsNet.
        HttpCall.getApiService().followsDelNet(propertyId, CUtils.getNetType())
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }


    /**
     * 房源收藏列表
     */
    public static void meFollowsNet(String oneTradeType, int page, int pageSize, BaseObserver baseObserver) {
        // Followed-property list. Param.MAIMAI maps to "1" and any other trade type to "3"; the
        // caller gives both the page and the page size.
        HttpCall.getApiService().meFollowsNet(TextUtils.equals(oneTradeType, Param.MAIMAI) ? "1" : "3", page, pageSize)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 搜索记录
     */
    public static void historyNet(final BaseObserver baseObserver) {
        // Search-history request keyed by CUtils.getNetType(). The observer is final only so it
        // can be passed on unchanged.
        HttpCall.getApiService().historyNet(CUtils.getNetType())
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 搜索记录
     */
    public static void history(Context context, boolean isShowProgress, String searchType, String tradeType, final HttpUtil.IHttpCallBack<SearchHisListBean> callBack) {
        // Search history with "APP" fixed as the device type. onFailure calls super first, so
        // BaseObserver's default handling runs before callBack.failure receives the code.
        HttpCall.getApiService().history("APP", searchType, tradeType)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<SearchHisListBean>(context, isShowProgress) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(SearchHisListBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * 搜索记录
     */
    public static void historyNewHouse(BaseActivity context, boolean isShowProgress, final HttpUtil.IHttpCallBack<NewHouseHistoryBean> callBack) {
        // New-house search history. Param.ESTATE_ANON is used when CUtils.unLogin() is true and
        // Param.ESTATE otherwise. The three-argument BaseObserver constructor is given false as
        // its last argument, unlike the two-argument form used by most methods here.
        HttpCall.getApiService().historyNewHouse(CUtils.unLogin() ? Param.ESTATE_ANON : Param.ESTATE)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<NewHouseHistoryBean>(context, isShowProgress, false) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(NewHouseHistoryBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * 保存搜索记录
     */
    public static void historySave(Context context, boolean isShowProgress, String searchType, String tradeType, String content, final HttpUtil.IHttpCallBack<Void> callBack) {
        // Saves one history entry with "APP" as the device type. Only success is forwarded, and
        // the null check lets callers pass a null callback.
        JsonObject jb = new JsonObject();
        jb.addProperty("deviceType", "APP");
        jb.addProperty("searchType", searchType);
        jb.addProperty("tradeType", tradeType);
        jb.addProperty("content", content);
        RequestBody body = BaseUtils.getBody(jb);
        HttpCall.getApiService().historySave(body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<Void>(context, isShowProgress) {
                    @Override
                    public void onSuccess(Void bean) {
                        if (callBack == null)
                            return;
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * 保存搜索记录
     */
    public static void historyNewHouseSave(BaseActivity context, boolean isShowProgress, String searchInfo_act) {
        // Saves a new-house search string; the ToStringBean result is not used.
        HttpCall.getApiService().historyNewHouseSave(searchInfo_act)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ToStringBean>(context, isShowProgress) {
                    @Override
                    public void onSuccess(ToStringBean bean) {
                    }
                });
    }

    /**
     * 保存搜索记录，不处理结果
     */
    public static void historyMyAddSave(Context context, boolean isShowProgress, String searchType, String tradeType, String content) {
        // Fire-and-forget wrapper: it passes an empty callback to historySave, so success does
        // nothing and failure gets only BaseObserver's default handling.
        historySave(context, isShowProgress, searchType, tradeType, content, new HttpUtil.IHttpCallBack<Void>() {
            @Override
            public void callBack(Void bean) {
            }
        });
    }

    /**
     * 商客列表
     */
    public static void merchantList(BaseActivity context, int page, boolean isShowProgress, final HttpUtil.IHttpCallBack<List<MerchantList.ResultBean>> callBack) {
        // Pages merchants with Param.PAGE_SIZE and hands only getResult() to the callback. A null
        // bean on success would throw at that call.
        HttpCall.getApiService().merchantList(Param.PAGE_SIZE, page)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<MerchantList>(context, isShowProgress) {
                    @Override
                    public void onSuccess(MerchantList bean) {
                        callBack.callBack(bean.getResult());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }
                });
    }

    /**
     * 商客删除
     */
    public static void merchantDel(final BaseActivity context, String merchantId, final HttpUtil.IHttpCallBack<Void> callBack) {
        // Deletes a merchant by id with a progress indicator; success alone reaches the callback.
        HttpCall.getApiService().merchantDel(merchantId)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<Void>(context, true) {
                    @Override
                    public void onSuccess(Void bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * 商客添加
     */
    public static void merchantAdd(Context cxt, String telWithName, final HttpUtil.IHttpCallBack<Void> callBack) {
        // Adds a merchant from the telWithName string, which the caller formats; success alone
        // reaches the callback.
        HttpCall.getApiService().merchantAdd(telWithName)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<Void>(cxt, true) {
                    @Override
                    public void onSuccess(Void bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * Estate lookup whose trade type comes from BCUtils.isMaiMai(): Param.SELL when true,
     * Param.RENT otherwise. The raw ResponseBody is handed on for the caller to parse.
     */
    public static void estates(BaseActivity cxt, String keyword, String destMarketCode, final HttpUtil.IHttpCallBack<ResponseBody> callBack) {
        HttpCall.getApiService().estate(BCUtils.isMaiMai() ? Param.SELL : Param.RENT, keyword, destMarketCode)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ResponseBody>(cxt, false) {
                    @Override
                    public void onSuccess(ResponseBody bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * Same lookup as the overload above, but the caller chooses the trade segment directly through
     * maimaiOrZulin.
     */
    public static void estates(BaseActivity cxt, String keyword, String destMarketCode, String maimaiOrZulin, final HttpUtil.IHttpCallBack<ResponseBody> callBack) {
        HttpCall.getApiService().estate(maimaiOrZulin, keyword, destMarketCode)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ResponseBody>(cxt, false) {
                    @Override
                    public void onSuccess(ResponseBody bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * Changes the bound phone number. After the server accepts it, the new number is written to
     * preferences and to the cached profile JSON, if a profile is cached.
     * baseActivity.onBackPressed() then closes the screen.
     */
    public static void telphone(final BaseActivity baseActivity, final String phone, String verificationCode) {
        HttpCall.getApiService().telphone(phone, verificationCode)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ToStringBean>(baseActivity, true) {
                    @Override
                    public void onSuccess(ToStringBean bean) {
                        SharedPreferencesUtil.putString(Param.PHONE, phone);
                        // The profile is re-serialized whole with Gson, so every field of
                        // MeInfoBean is written back along with the new mobile value.
                        Gson gson = new Gson();
                        MeInfoBean jiBenBean = BaseUtils.getMyInfo();
                        if (jiBenBean != null) {
                            jiBenBean.setMobile(phone);
                            String json = gson.toJson(jiBenBean);
                            BaseUtils.saveMyInfo(json);
                        }
                        baseActivity.onBackPressed();

                    }
                });
    }

    public static void inquiriesOwner(boolean isMaiMai, String propertyId, BaseObserver baseObserver) {
        // Owner lookup for a property; isMaiMai selects Param.FOLLOW_MAIMAI or Param.FOLLOW_ZULIN
        // as the second argument.
        HttpCall.getApiService().inquiriesOwner(propertyId, isMaiMai ? Param.FOLLOW_MAIMAI : Param.FOLLOW_ZULIN)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    public static void buyFollowsKeYuan(String followId, BaseObserver baseObserver) {
        // Follows a buy-side client record by its follow id.
        HttpCall.getApiService().buyFollowsKeYuan(followId)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    public static void buyFollowsKeYuanDel(String followId, BaseObserver baseObserver) {
        // Removes the follow from a buy-side client record.
        HttpCall.getApiService().buyFollowsKeYuanDel(followId)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    public static void buyFollowsFangYuan(String propertyId, String type, BaseObserver baseObserver) {
        // The service call used is propertyFavoriteAdd, with type passed through; the matching
        // removal is buyFollowsFangYuanDel below.
        HttpCall.getApiService().propertyFavoriteAdd(propertyId, type)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    public static void fangYuanShareCircleFollowsDel(String followId, BaseObserver baseObserver) {
        // Removes a share-circle follow by id.
        HttpCall.getApiService().fangYuanShareCircleFollowsDel(followId)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    public static void fangYuanShareCircleFollows(String followId, BaseObserver baseObserver) {
        // Adds a share-circle follow by id.
        HttpCall.getApiService().fangYuanShareCircleFollows(followId)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    public static void fangYuanShareCircleShareDel(String followId, BaseObserver baseObserver) {
        // Deletes a share-circle share by id.
        HttpCall.getApiService().fangYuanShareCircleShareDel(followId)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }


    public static void buyFollowsFangYuanDel(String propertyId, String type, BaseObserver baseObserver) {
        // Removes a property favourite through propertyFavoriteDel, the counterpart of
        // buyFollowsFangYuan.
        HttpCall.getApiService().propertyFavoriteDel(propertyId, type)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    public static void rentFollowsKeYuan(String followId, BaseObserver baseObserver) {
        // Follows a rent-side client record; the remove call is rentFollowsKeYuanDel.
        HttpCall.getApiService().rentFollowsKeYuan(followId)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 跟进取消关注
     *
     * @param followId
     * @param baseObserver
     */
    public static void rentFollowsKeYuanDel(String followId, BaseObserver baseObserver) {
        // Removes the follow from a rent-side client record.
        HttpCall.getApiService().rentFollowsKeYuanDel(followId)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    public static void belongToPrivate(String followId, BaseObserver baseObserver) {
        // Moves a record to private ownership by id.
        HttpCall.getApiService().belongToPrivate(followId)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    public static void belongToPublic(String followId, BaseObserver baseObserver) {
        // Moves a record to public ownership by id.
        HttpCall.getApiService().belongToPublic(followId)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 客源废盘
     *
     * @param followId
     * @param baseObserver
     */
    public static void KeYuanDel(String followId, String maimaiOrZulin, BaseObserver baseObserver) {
        // Discards a client record. Param.MAIMAI maps to Param.BUY, and any other value, including
        // null, maps to Param.RENT.
        HttpCall.getApiService().KeYuanDel(TextUtils.equals(maimaiOrZulin, Param.MAIMAI) ? Param.BUY : Param.RENT, followId)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 搜索指派
     */
    public static void propertyDelegation(Context context, String type, int page, MaiMaiBugBodyBean bean, boolean isShowProgress, final HttpUtil.IHttpCallBack<DelegationsSearchBean> callBack) {
        // Delegation search. The body is built by BCUtils.getFangYuanBody with its second argument
        // fixed to false. Both success and failure reach the callback.
        RequestBody body = BCUtils.getFangYuanBody(bean, false);
        HttpCall.getApiService().propertyDelegation(type, Param.PAGE_SIZE, page, body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<DelegationsSearchBean>(context, isShowProgress) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }
                    @Override
                    public void onSuccess(DelegationsSearchBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * 分享的二维码
     */
    public static void detailShareDetail(Context context, boolean isShowProgress, String propertyId, final HttpUtil.IHttpCallBack<DetailShareBean> callBack) {
        // Loads share details for a property. On failure the callback gets the no-argument
        // failure(), so no error code reaches the caller.
        HttpCall.getApiService().detailShareDetail(propertyId)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<DetailShareBean>(context, isShowProgress) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure();
                    }
                    @Override
                    public void onSuccess(DetailShareBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * 房源收藏列表
     */
    public static void propertyFavoriteList(String type, int pageNum, BaseObserver baseObserver) {
        // Property favourites; this endpoint takes the page number before the page size.
        HttpCall.getApiService().propertyFavoriteList(type, pageNum, Param.PAGE_SIZE)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 分享圈收藏列表
     */
    public static void sharingFavoriteList(int type, int pageNum, BaseObserver baseObserver) {
        // Share-circle favourites; unlike propertyFavoriteList, this one takes the page size
        // before the page number.
        HttpCall.getApiService().sharingFavoriteList(type, Param.PAGE_SIZE, pageNum)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 删除快店
     */
    public static void shopDel(String shopId, BaseObserver baseObserver) {
        // Deletes a shop entry by id.
        HttpCall.getApiService().shopDel(shopId)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 改变房屋指派状态
     *
     * @param id
     * @param status
     * @param baseObserver
     */
    public static void propertyDelegationsStatus(String id, String status, BaseObserver baseObserver) {
        // Sets the delegation status string on one delegation id.
        HttpCall.getApiService().propertyDelegationsStatus(id, status)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 商客跟进列表
     * @param oneTradeType
     * @param pageNum
     * @param baseObserver
     */
    public static void merchantInquiriesFollowsList(String oneTradeType, int pageNum, BaseObserver baseObserver) {
        // Merchant follow-up list; the trade type is passed unchanged, with the page before the
        // size.
        HttpCall.getApiService().merchantInquiriesFollowsList(oneTradeType, pageNum, Param.PAGE_SIZE)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    public static void outDetail(String id, BaseObserver baseObserver) {
        // Loads the details of one out-of-office record.
        HttpCall.getApiService().outDetail(id)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 解除带看
     */
    public static void relieveLook(String lookId, String reastConfirm, String reason, BaseObserver baseObserver) {
        // Cancels a viewing appointment, sending the confirmation flag and the reason as given.
        HttpCall.getApiService().relieveLook(lookId, reastConfirm, reason)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 首页广告
     *
     * @param baseObserver
     */
    public static void banner(BaseObserver baseObserver) {
        // Fetches the home-page banner.
        HttpCall.getApiService().banner()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 首页我的数量
     *
     * @param baseObserver
     */
    public static void homeMeCount(BaseObserver baseObserver) {
        // Fetches the counts shown on the home page.
        HttpCall.getApiService().homeMeCount()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 首页我的统计
     *
     * @param baseObserver
     */
    public static void homeMeStatistics(BaseObserver baseObserver) {
        // Fetches the statistics shown on the home page.
        HttpCall.getApiService().homeMeStatistics()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }


    /**
     * 指派专用客源
     *
     * @param page
     * @param callBack
     */
    public static void delegationList(BaseActivity context, String beType, int page, boolean isShowProgress, final HttpUtil.IHttpCallBack<DelegationsSearchBean> callBack) {
        // Delegation-only client list. The body always carries belongerStatus "1", so callers
        // cannot choose another status here.
        JsonObject jo = new JsonObject();
        jo.addProperty("belongerStatus", "1");
        RequestBody body = BaseUtils.getBody(jo);
        HttpCall.getApiService().delegationList(beType, page, Param.PAGE_SIZE, body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<DelegationsSearchBean>(context, isShowProgress) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(DelegationsSearchBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * 积分信息
     *
     * @param baseObserver
     */
    public static void scoreInfo(BaseObserver baseObserver) {
        // Points info request; scoreSign below calls this with its own observer.
        HttpCall.getApiService().scoreInfo()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 最新房源、客源
     */
    public static void followRecentList(BaseActivity context, String beType, int page, boolean isShowProgress, final HttpUtil.IHttpCallBack<DelegationsSearchBean> callBack) {
        // Recent properties or clients, selected by beType; page and Param.PAGE_SIZE are passed in
        // that order.
        HttpCall.getApiService().followRecentList(beType, page, Param.PAGE_SIZE)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<DelegationsSearchBean>(context, isShowProgress) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(DelegationsSearchBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * 分享二维码
     */
    public static void detailShare(Activity activity, String propertyId, String tradeType, final HttpUtil.IHttpCallBack<ToStringBean> callBack) {
        // Requests share data for one property and trade type with a progress indicator; success
        // alone reaches the callback.
        HttpCall.getApiService().detailShare(propertyId, tradeType)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ToStringBean>(activity, true) {
                    @Override
                    public void onSuccess(ToStringBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }


    /**
     * 带看列表
     */
    public static void lookBuyList(BaseActivity activity, String type, int pageNum, boolean isShowProgress, final HttpUtil.IHttpCallBack<BuySearchBean> callBack) {
        // Viewing list filtered by type; both success and failure codes reach the callback.
        HttpCall.getApiService().lookBuyList(type, pageNum, Param.PAGE_SIZE)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<BuySearchBean>(activity, isShowProgress) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(BuySearchBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }


    /**
     * 获取跟进列表
     */
    public static void guestTrace(BaseActivity activity, String type, int pageNum, boolean isShowProgress, final HttpUtil.IHttpCallBack<BuySearchBean> callBack) {
        // Follow-up list read from the service's trace method, which takes the page size before
        // the page number.
        HttpCall.getApiService().trace(type, Param.PAGE_SIZE, pageNum)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<BuySearchBean>(activity, isShowProgress) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(BuySearchBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }


    /**
     * 带看详情
     */
    public static void lookTracesDetail(BaseActivity activity, String id, final HttpUtil.IHttpCallBack<LookTracesDetail> callBack) {
        // Loads the details of one viewing record by id.
        HttpCall.getApiService().lookTracesDetail(id)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<LookTracesDetail>(activity, true) {
                    @Override
                    public void onSuccess(LookTracesDetail bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * 发送指派
     */
    public static void delegation(BaseActivity activity, ArrayList<String> list, final HttpUtil.IHttpCallBack<List<BuyBean>> callBack) {
        // Sends a list of delegation ids as a bare JSON array. HttpUtil.getBody builds this body
        // rather than BaseUtils.getBody. Unlike the other methods, the schedulers are set inline:
        // the request is subscribed on the io scheduler and its result observed on the Android
        // main thread. An empty list sends [].
        JsonArray ja = new JsonArray();
        for (String id : list) {
            ja.add(id);
        }
        RequestBody body = HttpUtil.getBody(ja);
        HttpCall.getApiService().delegation(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<BuyBean>>(activity, true) {
                    @Override
                    public void onSuccess(List<BuyBean> bean) {
                        callBack.callBack(bean);
                    }
                });
    }


    public static void inquiriesMyList(BaseActivity activity, String beType, int page, boolean isShowProgress, final HttpUtil.IHttpCallBack<BuySearchBean> callBack) {
        // My client list filtered by beType; failure codes are forwarded.
        HttpCall.getApiService().inquiriesMyList(beType, page, Param.PAGE_SIZE)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<BuySearchBean>(activity, isShowProgress) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(BuySearchBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * 工作地点定位
     *
     * @param activity
     * @param latitude
     * @param longitude
     * @param callBack
     */
    public static void workLocation(Activity activity, String latitude, String longitude, final HttpUtil.IHttpCallBack<WorkLocationBean> callBack) {
        // Sends the current coordinates as storeLat and storeLng and returns the matching work
        // location. It shows no progress indicator.
        JsonObject jb = new JsonObject();
        jb.addProperty("storeLat", latitude);
        jb.addProperty("storeLng", longitude);
        RequestBody body = BaseUtils.getBody(jb);
        HttpCall.getApiService().workLocation(body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<WorkLocationBean>(activity, false) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(WorkLocationBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * 外出报备列表
     *
     * @param activity
     * @param isShowProgress
     * @param pageNum
     * @param status
     * @param callBack
     */
    public static void outRegistList(Activity activity, boolean isShowProgress, int pageNum, String status, final HttpUtil.IHttpCallBack<OutRegistListBean> callBack) {
        // Out-of-office registration list, with the status filter in the body and paging in the
        // call.
        JsonObject jb = new JsonObject();
        jb.addProperty("outRegistStatus", status);
        RequestBody body = BaseUtils.getBody(jb);
        HttpCall.getApiService().outRegistList(Param.PAGE_SIZE, pageNum, body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<OutRegistListBean>(activity, isShowProgress) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(OutRegistListBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * 外出记录开始
     *
     * @param activity
     * @param jb
     * @param callBack
     */
    public static void onOut(BaseActivity activity, JsonObject jb, final HttpUtil.IHttpCallBack<SignBean> callBack) {
        // Starts an out-of-office record. The caller builds the whole JsonObject, and this method
        // only wraps it into a body.
        RequestBody body = BaseUtils.getBody(jb);
        HttpCall.getApiService().onOut(body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<SignBean>(activity, true) {
                    @Override
                    public void onSuccess(SignBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * 结束外出
     *
     * @param jb
     * @param callBack
     */
    public static void offOut(BaseActivity activity, JsonObject jb, final HttpUtil.IHttpCallBack<OffOutBean> callBack) {
        // Ends an out-of-office record from a caller-built body.
        RequestBody body = BaseUtils.getBody(jb);
        HttpCall.getApiService().offOut(body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<OffOutBean>(activity, true) {
                    @Override
                    public void onSuccess(OffOutBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }


    /**
     * 取消外出
     *
     * @param activity
     * @param jb
     * @param id
     * @param callBack
     */
    public static void cancelOut(Activity activity, JsonObject jb, String id, final HttpUtil.IHttpCallBack<SignBean> callBack) {
        // Cancels the out-of-office record with this id; the caller supplies the rest of the body.
        RequestBody body = BaseUtils.getBody(jb);
        HttpCall.getApiService().cancelOut(id, body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<SignBean>(activity, true) {
                    @Override
                    public void onSuccess(SignBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * 外出打卡签到
     *
     * @param activity
     * @param jb
     * @param callBack
     */
    public static void inSign(BaseActivity activity, JsonObject jb, final HttpUtil.IHttpCallBack<SignBean> callBack) {
        // Out-of-office sign-in from a caller-built body.
        RequestBody body = BaseUtils.getBody(jb);
        HttpCall.getApiService().inSign(body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<SignBean>(activity, true) {
                    @Override
                    public void onSuccess(SignBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    public static void isOut(Context cxt, final HttpUtil.IHttpCallBack<IsOutBean> callBack) {
        // Asks whether the user is currently out and passes the IsOutBean on with a progress
        // indicator.
        HttpCall.getApiService().isOut()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<IsOutBean>(cxt, true) {
                    @Override
                    public void onSuccess(IsOutBean isOutBean) {
                        callBack.callBack(isOutBean);
                    }
                });
    }

    /**
     * 外出打卡详情
     *
     * @param activity
     * @param isShowProgress
     * @param pageNum
     * @param outRegistId
     * @param callBack
     */
    public static void outSignList(BaseActivity activity, boolean isShowProgress, int pageNum, String outRegistId, final HttpUtil.IHttpCallBack<OutDetaiListBean> callBack) {
        // Sign-in records of one out-of-office registration, paged by Param.PAGE_SIZE.
        JsonObject jb = new JsonObject();
        jb.addProperty("outRegistId", outRegistId);
        RequestBody body = BaseUtils.getBody(jb);
        HttpCall.getApiService().outSignList(Param.PAGE_SIZE, pageNum, body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<OutDetaiListBean>(activity, isShowProgress) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(OutDetaiListBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    public static void mePermission() {
        // Loads the user's permissions with a plain RxJava Observer instead of BaseObserver.
        // Errors and completion are ignored, and the only work happens in onNext.
        HttpCall.getApiService().mePermission()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody s) {
                        try {
                            // The body is read as UTF-8 and passed to permissions(). A body
                            // without a "permissions" object throws, and the exception is only
                            // printed.
                            permissions(s.source().readUtf8());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 强制跟进（房源）
     *
     * @param cxt
     * @param callBack
     */
    public static void houseToforceTrace(Activity cxt, final HttpUtil.IHttpCallBack<PFangYuan> callBack) {
        // Checks whether a property needs a forced follow-up. It converts the server's
        // BuyForceTraceBean into a PFangYuan with the id, type and owner details. A null bean, a
        // false isForcetrace() or an error all call callBack.failure(), so callers get exactly one
        // outcome per request.
        HttpCall.getApiService().houseToforceTrace()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<BuyForceTraceBean>(cxt, false, false) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure();
                    }

                    @Override
                    public void onSuccess(BuyForceTraceBean bean) {
                        if (bean == null) {
                            callBack.failure();
                            return;
                        }
                        if (bean.isForcetrace()) {
                            PFangYuan pf = new PFangYuan();
                            pf.setId(bean.getId());
                            pf.setType(bean.getType());
                            PropertyDelegationsOwners.ResultBean pb = new PropertyDelegationsOwners.ResultBean();
                            BuyForceTraceBean.OwnerShareBean ob = bean.getOwnerShare();
                            // Remark and owners are copied only when non-null, so the ResultBean
                            // keeps its own defaults otherwise. A null getOwnerShare() would throw
                            // here.
                            String remark = ob.getRemark();
                            if (remark != null)
                                pb.setRemark(remark);
                            List<OwnersBean> owners = ob.getOwners();
                            if (owners != null)
                                pb.setOwners(owners);
                            pf.setPropertyDelegationsOwners(pb);
                            callBack.callBack(pf);
                        } else {
                            callBack.failure();
                        }

                    }
                });
    }

    /**
     * 强制跟进（客源）
     *
     * @param cxt
     * @param callBack
     */
    public static void passengerToforceTrace(Activity cxt, final HttpUtil.IHttpCallBack<PFangYuan> callBack) {
        // Client-side forced follow-up check. Only a non-null bean with isForceTrace() true
        // reaches the callback. There is no failure override, so a false flag, a null bean or an
        // error gives the caller no callback at all.
        HttpCall.getApiService().passengerToforceTrace()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<RentForceTraceBean>(cxt, false, false) {
                    @Override
                    public void onSuccess(RentForceTraceBean bean) {
                        if (bean != null && bean.isForceTrace()) {
                            InquiriesOwner pb = new InquiriesOwner();
                            pb.setName(bean.getName());
                            pb.setPhones(bean.getPhones());
                            pb.setRemark(bean.getRemark());

                            PFangYuan pf = new PFangYuan();
                            // The client's inquiry id becomes the PFangYuan id and the demand id
                            // is stored separately, so callers can reach both records.
                            pf.setId(bean.getInquiryId());
                            pf.setType(bean.getType());
                            pf.setDemandNo(bean.getDemandId());
                            pf.setInquiriesOwner(pb);

                            callBack.callBack(pf);
                        }

                    }
                });
    }

    /**
     * Reads keys.json from the app assets and returns its text unparsed.
     */
    public static String getKeys(Context context) {
        return FileUtil.getFromAssets(context, "keys.json");
    }

    /**
     * Reads keysNew.json from the assets; the same plain-text read as getKeys.
     */
    public static String getKeysNew(Context context) {
        return FileUtil.getFromAssets(context, "keysNew.json");
    }

    /**
     * Reads gydict.json from the assets. gyDictkey uses it as a fallback when the server data
     * cannot be stored.
     */
    public static String getGyDictKeys(Context context) {
        return FileUtil.getFromAssets(context, "gydict.json");
    }

    /**
     * Reads source.json from the assets; netSources uses it for the values it stores before the
     * network answer arrives.
     */
    public static String getSourceKeys(Context context) {
        return FileUtil.getFromAssets(context, "source.json");
    }

    public static void estate(BaseActivity activity, String keyword, final HttpUtil.IHttpCallBack<List<String>> callBack) {
        // Estate name suggestions for a keyword. A null list is dropped silently, so the callback
        // sees only real results.
        HttpCall.getApiService().estate(keyword)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<List<String>>(activity, false, false) {
                    @Override
                    public void onSuccess(List<String> bean) {
                        if (bean != null)
                            callBack.callBack(bean);
                    }
                });
    }


    public static void getRegisterId(BaseActivity activity, String phone, final HttpUtil.IHttpCallBack<RegisterId> callBack) {
        // Looks up a register id for a phone; a null bean is not passed on.
        HttpCall.getApiService().getRegisterId(phone)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<RegisterId>(activity, true) {
                    @Override
                    public void onSuccess(RegisterId bean) {
                        if (bean != null)
                            callBack.callBack(bean);
                    }
                });
    }

    public static void inquiriesNames(BaseActivity activity, String type, String keyword, final HttpUtil.IHttpCallBack<InquiriesNames> callBack) {
        // Client name search. Param.MAIMAI maps to Param.BUY and any other value to Param.RENT,
        // with page 1 and size 100 fixed, so at most one page of up to 100 names comes back. A
        // null type would throw at equals.
        HttpCall.getApiService().inquiriesNames(type.equals(Param.MAIMAI) ? Param.BUY : Param.RENT, keyword, 1, 100)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<InquiriesNames>(activity, false, false) {
                    @Override
                    public void onSuccess(InquiriesNames inquiriesNames) {
                        if (inquiriesNames != null)
                            callBack.callBack(inquiriesNames);
                    }
                });
    }

    public static void regionsAll(BaseFragment fragment) {
        // Downloads all regions and stores the raw JSON through the private
        // regionsAll(ResponseBody) overload. Nothing is returned to the fragment.
        HttpCall.getApiService().regionsAll()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ResponseBody>(fragment, false, false) {
                    @Override
                    public void onSuccess(ResponseBody bean) {
                        regionsAll(bean);
                    }
                });

    }

    /**
     * 区域数据
     */
    public static void regionsAll(BaseActivity activity, boolean isShowProgress, boolean isReq,
                                  final HttpUtil.IHttpCallBack<DistrictsAreasBean> callBack) {
        // Region data parsed straight into DistrictsAreasBean for a caller. isReq is passed to
        // BaseObserver as its third argument. On failure the callback gets failure() with no code.
        HttpCall.getApiService().regionsAll()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<DistrictsAreasBean>(activity, isShowProgress, isReq) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure();
                    }

                    @Override
                    public void onSuccess(DistrictsAreasBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * 网络获取渠道信息，先用本地数据兜底
     */
    public static void netSources(Context cxt) {
        // Fills SOURCE and SOURCE_RENT from the bundled source.json first, so both keys hold
        // values before the network answers. A successful response then overwrites them with the
        // same two keys. Errors on either path are swallowed, which leaves the earlier values in
        // place.
        try {
            String keys = getSourceKeys(cxt);
            JSONObject jo = new JSONObject(keys);
            SharedPreferencesUtil.putString(Param.SOURCE, jo.getString("source"));
            SharedPreferencesUtil.putString(Param.SOURCE_RENT, jo.getString("source_rent"));
        } catch (Exception e) {
        }
        HttpCall.getApiService().netSources()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ResponseBody>(cxt, false, false) {
                    @Override
                    public void onSuccess(ResponseBody s) {
                        if (s == null)
                            return;
                        try {
                            JSONObject jo = new JSONObject(s.source().readUtf8());
                            SharedPreferencesUtil.putString(Param.SOURCE, jo.getString("source"));
                            SharedPreferencesUtil.putString(Param.SOURCE_RENT, jo.getString("source_rent"));
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Stores the whole regions response as one string in a DBRegionsAllBean through saveOrUpdate.
     * Read or database errors are ignored, so the stored copy simply stays unchanged.
     */
    private static void regionsAll(ResponseBody bean) {
        try {
            String json = bean.source().readUtf8();
            DBRegionsAllBean b = new DBRegionsAllBean();
            b.setStr(json);
            DbClient.getClient().saveOrUpdate(b);
        } catch (Exception e) {

        }
    }


    public static void communityMe(Activity cxt, boolean isShowProgress, String type, final HttpUtil.IHttpCallBack<List<CommunityMeBean>> callBack) {
        // Param.MAIMAI maps to 1 and any other type to 2.
        HttpCall.getApiService().shopsCommunityMe(type.equals(Param.MAIMAI) ? 1 : 2)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ResponseBody>(cxt, isShowProgress) {
                    @Override
                    public void onSuccess(ResponseBody bean) {
                        if (bean == null)
                            return;
                        List<CommunityMeBean> list = new ArrayList<>();
                        try {
                            // Each key of the returned JSON object becomes an id and its value,
                            // converted to text, becomes the name. Example: {"7":"Park"} gives one
                            // bean with id "7" and name "Park". If parsing fails, the beans read
                            // so far, possibly none, are still passed to the callback.
                            JSONObject jb = new JSONObject(bean.source().readUtf8());
                            Iterator<String> jiekou = jb.keys();
                            while (jiekou.hasNext()) {
                                String key = "" + jiekou.next();
                                CommunityMeBean shopsMeBean = new CommunityMeBean();
                                shopsMeBean.setName(jb.get(key).toString());
                                shopsMeBean.setId(key);
                                list.add(shopsMeBean);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        callBack.callBack(list);
                    }
                });
    }

    public static void shopsMe(Activity cxt, boolean isShowProgress, final HttpUtil.IHttpCallBack<ShopsMeBean> callBack) {
        // Loads my shop data; a null bean is not forwarded.
        HttpCall.getApiService().shopsMe()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ShopsMeBean>(cxt, isShowProgress) {
                    @Override
                    public void onSuccess(ShopsMeBean bean) {
                        if (bean == null)
                            return;
                        callBack.callBack(bean);
                    }
                });
    }

    public static void shopsAdd(BaseActivity cxt, String propertyId, final HttpUtil.IHttpCallBack<Void> callBack) {
        // Adds properties to the shop. The comma-separated ids go out as a bare JSON array built
        // by HttpUtil.getBody. Example: "5,9" sends ["5","9"].
        String ids[] = propertyId.split(",");
        JsonArray ja = new JsonArray();
        for (int i = 0; i < ids.length; i++) {
            ja.add(ids[i]);
        }
        RequestBody body = HttpUtil.getBody(ja);
        HttpCall.getApiService().shopsAdd(body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<Void>(cxt, true) {
                    @Override
                    public void onSuccess(Void bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    public static void shopsNewHouseAdd(BaseActivity cxt, String propertyId, final HttpUtil.IHttpCallBack<ToStringBean> callBack) {
        // New-house counterpart of shopsAdd. Here the id array is wrapped as {"ids": [...]} and
        // built by BaseUtils.getBody, so the two endpoints expect different body shapes.
        String ids[] = propertyId.split(",");
        JsonArray ja = new JsonArray();
        for (int i = 0; i < ids.length; i++) {
            ja.add(ids[i]);
        }
        JsonObject data = new JsonObject();
        data.add("ids", ja);
        RequestBody body = BaseUtils.getBody(data);
        HttpCall.getApiService().shopsNewHouseAdd(body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ToStringBean>(cxt, true) {
                    @Override
                    public void onSuccess(ToStringBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * 快店分享
     */
    public static void shopsShare(Activity cxt, final HttpUtil.IHttpCallBack<PFangYuan> callBack) {
        // Fetches the shop share data with a progress indicator.
        HttpCall.getApiService().shopsShare()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<PFangYuan>(cxt, true) {
                    @Override
                    public void onSuccess(PFangYuan bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    public static void shopsList(Context context, int page, ShopListBean bean, boolean isShowProgress, final HttpUtil.IHttpCallBack<DelegationsSearchBean> callBack) {
        // Shop list, with the body built by CUtils.getShopBody from the filter bean. A null
        // success result is dropped, while failures are forwarded with their code.
        HttpCall.getApiService().shopsList(Param.PAGE_SIZE, page, CUtils.getShopBody(bean))
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<DelegationsSearchBean>(context, isShowProgress) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(DelegationsSearchBean bean) {
                        if (bean == null)
                            return;
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * Bundles eleven GET sub-requests into one multiRequests call to Param.MULTI. Each entry uses
     * the same string as its path and as its key, so getPermission can switch on the key of each
     * answer. The stored app token is added to the body. On success the caller receives the
     * response parsed as a JSONArray.
     */
    public static void permission(final Context cxt, final HttpUtil.IHttpCallBack<JSONArray> callBack) {
        JsonObject orderAll2 = new JsonObject();
        JsonArray ja = new JsonArray();
        ja.add(BaseUtils.getJsonObjectGet("/merchant/inquiries/configs", "GET", "/merchant/inquiries/configs"));
        ja.add(BaseUtils.getJsonObjectGet("/users/me", "GET", "/users/me"));
        ja.add(BaseUtils.getJsonObjectGet("/op/release/manage/advertising/app", "GET", "/op/release/manage/advertising/app"));
        ja.add(BaseUtils.getJsonObjectGet("/net-property/gold/condition", "GET", "/net-property/gold/condition"));
        ja.add(BaseUtils.getJsonObjectGet("/point-mall/info", "GET", "/point-mall/info"));
        ja.add(BaseUtils.getJsonObjectGet("/data-dict/android/version-info", "GET", "/data-dict/android/version-info"));
        ja.add(BaseUtils.getJsonObjectGet("/point-mall/event/status", "GET", "/point-mall/event/status"));
        ja.add(BaseUtils.getJsonObjectGet("/point-mall/promote/promotionals", "GET", "/point-mall/promote/promotionals")); //广告列表
        ja.add(BaseUtils.getJsonObjectGet("/point-mall/promote/reward", "GET", "/point-mall/promote/reward"));   //推广奖励
        ja.add(BaseUtils.getJsonObjectGet("/merchant/sharing/rms/config", "GET", "/merchant/sharing/rms/config"));
        ja.add(BaseUtils.getJsonObjectGet("https://static.agent.example/client/hxt.json", "GET", "https://static.agent.example/client/hxt.json"));
        orderAll2.add("requests", ja);
        try {
            orderAll2.addProperty("token", SharedPreferencesUtil.getString(Param.APP_TOKEN));
        } catch (Exception e) {
            e.printStackTrace();
            callBack.failure(-1);
        }
        HttpCall.getApiService().multiRequests(Param.MULTI, BaseUtils.getBody(orderAll2))
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ResponseBody>(cxt, true, true, false) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // When the failure message equals the server's session-timeout text, the
                        // stored token is cleared, so later requests run without the expired
                        // session.
                        if (msg.equals("账号超时未操作自动退出，请重新登录")) {
                            SharedPreferencesUtil.putString(Param.APP_TOKEN, "");
                        }
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(ResponseBody bean) {
                        // The batch response must be a JSON array. Anything else ends in
                        // failure(-1) instead of callBack.
                        JSONArray ja = null;
                        try {
                            String json = bean.source().readUtf8();
                            ja = new JSONArray(json);
                        } catch (Exception e) {
                            callBack.failure(-1);
                        }
                        if (ja != null)
                            callBack.callBack(ja);
                        else
                            callBack.failure(-1);
                    }
                });
    }

    /**
     * Reduced batch for the public-listing system: only the profile and the version-info
     * sub-requests, otherwise built and parsed the same way as permission().
     */
    public static void permissionPH(final Context cxt, final HttpUtil.IHttpCallBack<JSONArray> callBack) {
        JsonObject orderAll2 = new JsonObject();
        JsonArray ja = new JsonArray();
        ja.add(BaseUtils.getJsonObjectGet("/users/me", "GET", "/users/me"));
        ja.add(BaseUtils.getJsonObjectGet("/data-dict/android/version-info", "GET", "/data-dict/android/version-info"));
        orderAll2.add("requests", ja);
        try {
            orderAll2.addProperty("token", SharedPreferencesUtil.getString(Param.APP_TOKEN));
        } catch (Exception e) {
            e.printStackTrace();
            callBack.failure(-1);
        }
        HttpCall.getApiService().multiRequests(Param.MULTI, BaseUtils.getBody(orderAll2))
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ResponseBody>(cxt, true, true, false) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(ResponseBody bean) {
                        JSONArray ja = null;
                        try {
                            String json = bean.source().readUtf8();
                            ja = new JSONArray(json);
                        } catch (Exception e) {
                            callBack.failure(-1);
                        }
                        if (ja != null)
                            callBack.callBack(ja);
                        else
                            callBack.failure(-1);
                    }
                });
    }

    /**
     * Collects the permissionId values from groups "100", "101" and "104", in that order, into one
     * comma-terminated string and stores it as PERMISSION_USER. Example: group "100" holding ids a
     * and b, with the other groups absent, stores "a,b,". Missing groups are skipped, and a body
     * without "permissions" throws to the caller.
     */
    public static void permissions(String data) throws Exception {
        JSONObject all = new JSONObject(data).getJSONObject("permissions");
        StringBuilder sBuilder = new StringBuilder();
        if (all.has("100")) {
            dbAddPermissionId(all.getJSONArray("100"), sBuilder);
        }
        if (all.has("101")) {
            dbAddPermissionId(all.getJSONArray("101"), sBuilder);
        }
        if (all.has("104")) {
            dbAddPermissionId(all.getJSONArray("104"), sBuilder);
        }
        SharedPreferencesUtil.putString(Param.PERMISSION_USER, sBuilder.toString());
    }

    /**
     * Appends each element's permissionId followed by a comma. A null array or builder leaves the
     * builder unchanged. An element lacking permissionId throws JSONException and stops the whole
     * permissions() call before anything is stored.
     */
    private static StringBuilder dbAddPermissionId(JSONArray ja, StringBuilder sb) throws Exception {
        if (ja != null) {
            if (sb != null) {
                for (int i = 0; i < ja.length(); i++) {
                    sb.append(ja.getJSONObject(i).getString("permissionId"));
                    sb.append(",");
                }
            }
        }
        return sb;
    }

    // 账号以 "_手机号#" 的形式追加保存（不保存密码），已存在则不重复保存
    private static void savePhonePassword(String key, String phone, String password) {
        // Example: an empty saved value and phone "111" store "_111#". A second call with "111"
        // finds "111#" already present and writes nothing.
        String saved = SharedPreferencesUtil.getString(key);
        if (!saved.contains(phone + "#")) {
            SharedPreferencesUtil.putString(key, saved + "_" + phone + "#");
        }
    }

    /**
     * New-house list entry point. It builds the filter body with HttpUtil.getNewLpFiterBody and
     * delegates to the private overload with Param.PAGE_SIZE.
     */
    public static void getNewLpData(Context context, int page, MaiMaiBugBodyBean bean, boolean isShowProgress, final HttpUtil.IHttpCallBack<NewLpSearchBean> callBack) {
        RequestBody body = HttpUtil.getNewLpFiterBody(bean);
        getNewLpData(context, page, Param.PAGE_SIZE, body, isShowProgress, callBack);
    }

    public static void getNewLpSearchResultData(Context context, int page, String keyword, boolean isShowProgress, final HttpUtil.IHttpCallBack<NewLpSearchBean> callBack) {
        // Keyword search over new houses. Logged-out users hit Param.ESTATE_ANON with "list",
        // logged-in users hit Param.ESTATE with "list-search".
        HttpCall.getApiService().getNewSearchResultData(CUtils.unLogin() ? Param.ESTATE_ANON : Param.ESTATE, CUtils.unLogin() ? "list" : "list-search", Param.PAGE_SIZE, page, keyword)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<NewLpSearchBean>(context, isShowProgress) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(NewLpSearchBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * Shared request for the new-house list. The endpoint base switches between anonymous and
     * logged-in on CUtils.unLogin() at call time.
     */
    private static void getNewLpData(Context context, int page, int pageSize, RequestBody body, boolean isShowProgress, final HttpUtil.IHttpCallBack<NewLpSearchBean> callBack) {
        HttpCall.getApiService().getNewLpData(CUtils.unLogin() ? Param.ESTATE_ANON : Param.ESTATE, pageSize, page, body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<NewLpSearchBean>(context, isShowProgress) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(NewLpSearchBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    public static void newLpDetail(BaseActivity cxt, boolean isShowProgress, String id, final HttpUtil.IHttpCallBack<NewLpDetailBean> callBack) {
        // New-house detail. onFailure only calls super, so the callback hears about success only.
        HttpCall.getApiService().newLpDetail(CUtils.unLogin() ? Param.ESTATE_ANON : Param.ESTATE, id)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<NewLpDetailBean>(cxt, isShowProgress) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(NewLpDetailBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    public static void newLpNewsList(BaseActivity cxt, String id, int page, boolean isShowProgress, final HttpUtil.IHttpCallBack<List<NewLpNewsBean.ResultBean>> callBack) {
        // News for one new house, paged. Only getResult() is passed on, and failure codes are
        // forwarded.
        HttpCall.getApiService().newLpNewsList(id, Param.PAGE_SIZE, page)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<NewLpNewsBean>(cxt, isShowProgress) {
                    @Override
                    public void onSuccess(NewLpNewsBean bean) {
                        callBack.callBack(bean.getResult());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }
                });
    }

    /**
     * Batches the new-house home data: recommended estates, menus and banners. Logged-out users
     * get the anonymous paths and Param.MULTI_ANON, with the city id taken from CITY_ID_NULOGIN.
     * Logged-in users get the member paths and Param.MULTI plus the token.
     */
    public static void NewLpmultiRequests(final Context cxt, boolean isShowProgress, final HttpUtil.IHttpCallBack<JSONArray> callBack) {
        JsonObject orderAll2 = new JsonObject();
        JsonArray ja = new JsonArray();
        // The anonymous recommendation request puts location, page 1 and pageSize 10 in the query
        // string and sends no JSON body, while the logged-in branch sends the same paging as a
        // body.
        if (CUtils.unLogin())
            ja.add(BaseUtils.getJsonObjectPost("/newhouse/estate-anon/recommended-estate-list", "POST", "/newhouse/estate-anon/recommended-estate-list?location=" + SharedPreferencesUtil.getString(Param.CITY_ID_NULOGIN) + "&page=1&pageSize=10", null));
        else {
            JsonObject ja_d = new JsonObject();
            ja_d.addProperty("page", 1);
            ja_d.addProperty("pageSize", 10);
            ja.add(BaseUtils.getJsonObjectPost("/newhouse/estate/recommended-estate-list", "POST", "/newhouse/estate/recommended-estate-list", ja_d));
        }
        String yinyong = CUtils.unLogin() ? "/newhouse/estate-anon/menus" : "/newhouse/estate/menus";
        ja.add(BaseUtils.getJsonObjectGet(yinyong, "GET", yinyong));
        // The banner path for logged-out users ends with the stored city id, and logged-in users
        // use the fixed "app_new" banner path.
        String yinyong2 = CUtils.unLogin() ? "/op/release/manage/banner-city/" + SharedPreferencesUtil.getString(Param.CITY_ID_NULOGIN) : "/op/release/manage/banner/app_new";
        ja.add(BaseUtils.getJsonObjectGet(yinyong2, "GET", yinyong2));
        orderAll2.add("requests", ja);
        try {
            if (!CUtils.unLogin())
                orderAll2.addProperty("token", SharedPreferencesUtil.getString(Param.APP_TOKEN));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Schedulers are set inline instead of through RxUtils: the request runs and is disposed
        // on io, and results arrive on the Android main thread.
        HttpCall.getApiService().multiRequests(CUtils.unLogin() ? Param.MULTI_ANON : Param.MULTI, BaseUtils.getBody(orderAll2))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(cxt, isShowProgress) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(ResponseBody bean) {
                        // If the body is not a JSON array, no callback fires at all, because
                        // neither callBack nor failure is called on that path.
                        JSONArray ja = null;
                        try {
                            String json = bean.source().readUtf8();
                            ja = new JSONArray(json);
                        } catch (Exception e) {
                        }
                        if (ja != null)
                            callBack.callBack(ja);
                    }
                });
    }

    /**
     * 最新楼盘须知
     *
     * @param cxt
     * @param callBack
     */
    public static void getNewLpxz(BaseActivity cxt, final HttpUtil.IHttpCallBack<Xzbean> callBack) {
        // Loads the new-house notice through the three-argument BaseObserver with true, true.
        HttpCall.getApiService().getNewLpxz()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<Xzbean>(cxt, true, true) {
                    @Override
                    public void onSuccess(Xzbean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * 提交合作
     *
     * @param cxt
     * @param bean
     * @param callBack
     */
    public static void submitCooperation(BaseActivity cxt, SubmitCooperation bean, final HttpUtil.IHttpCallBack<ToStringBean> callBack) {
        // Sends the SubmitCooperation bean directly as the request object, without a JsonObject
        // step, and forwards the ToStringBean result.
        HttpCall.getApiService().submitCooperation(bean)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ToStringBean>(cxt, true, true) {
                    @Override
                    public void onSuccess(ToStringBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * 客源需求列表
     *
     * @param cxt
     * @param callBack
     */
    public static void getInquiriesDemands(BaseActivity cxt, boolean isShowProgress, int pageNum, String demandType, final HttpUtil.IHttpCallBack<InquiriesDemandsBean> callBack) {
        // Client demand list. The first argument is fixed at "1", and demandType and paging come
        // from the caller.
        HttpCall.getApiService().getInquiriesDemands("1", demandType, pageNum, Param.PAGE_SIZE)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<InquiriesDemandsBean>(cxt, isShowProgress) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(InquiriesDemandsBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * 小程序生成链接sms
     *
     * @param ctx
     * @param subType
     * @param number
     * @param callBack
     */
    public static void getReportedCodeSms(BaseActivity ctx, String subType, String number, final HttpUtil.IHttpCallBack<String> callBack) {
        // Asks for a mini-program link to be sent by SMS to one phone number. Only getFlag() from
        // the PFangYuan result reaches the callback, and a null result produces no callback.
        JsonObject jb = new JsonObject();
        jb.addProperty("cellNumber", number);
        HttpCall.getApiService().getReportedCodeSms(subType, BaseUtils.getBody(jb))
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<PFangYuan>(ctx, true, true) {
                    @Override
                    public void onSuccess(PFangYuan bean) {
                        if (bean != null) {
                            callBack.callBack(bean.getFlag());
                        }
                    }
                });
    }

    /**
     * 生成小程序二维码 subType
     *
     * @param ctx
     * @param subType
     * @param callBack
     */
    public static void getReportedCodeQr(BaseActivity ctx, String subType, final HttpUtil.IHttpCallBack<String> callBack) {
        // Requests a mini-program QR code for subType and forwards getCode() from the result. A
        // null result gives no callback.
        HttpCall.getApiService().getReportedCodeQr(subType)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<PFangYuan>(ctx, true, true) {
                    @Override
                    public void onSuccess(PFangYuan bean) {
                        if (bean != null) {
                            callBack.callBack(bean.getCode());
                        }
                    }
                });
    }

    /**
     * 获取新楼盘推荐列表数据
     *
     * @param context
     * @param bean
     * @param isShowProgress
     * @param callBack
     */
    public static void getNewLpRecoData(Context context, int page, MaiMaiBugBodyBean bean, boolean isShowProgress, final HttpUtil.IHttpCallBack<NewLpSearchBean> callBack) {
        // Recommended new houses. Logged-out users call the getNewLpReco overload that takes the
        // stored city id first, logged-in users call the one without it. Both share the same body
        // and callback handling.
        RequestBody body = HttpUtil.getNewLpFiterBody(bean);
        if (CUtils.unLogin())
            HttpCall.getApiService().getNewLpReco(SharedPreferencesUtil.getString(Param.CITY_ID_NULOGIN), Param.PAGE_SIZE, page, body)
                    .compose(RxUtils.schedulersTransformer)
                    .subscribe(new BaseObserver<NewLpSearchBean>(context, isShowProgress) {
                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            callBack.failure(code);
                        }

                        @Override
                        public void onSuccess(NewLpSearchBean bean) {
                            callBack.callBack(bean);
                        }
                    });
        else
            HttpCall.getApiService().getNewLpReco(Param.PAGE_SIZE, page, body)
                    .compose(RxUtils.schedulersTransformer)
                    .subscribe(new BaseObserver<NewLpSearchBean>(context, isShowProgress) {
                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            callBack.failure(code);
                        }

                        @Override
                        public void onSuccess(NewLpSearchBean bean) {
                            callBack.callBack(bean);
                        }
                    });

    }

    /**
     * 报备中心图片上传报备
     *
     * @param context
     * @param fileIds
     * @param registerId
     * @param showTime
     * @param showName1
     * @param showName2
     * @param showPhone1
     * @param showPhone2
     * @param callBack
     */
    public static void brokerUpload(Context context, ArrayList<PicUploadBean> fileIds, String registerId, String showTime, String showName1, String showName2, String showPhone1, String showPhone2, boolean isShowProgress, final HttpUtil.IHttpCallBack<PFangYuan> callBack) {
        // Submits a report with an uploaded picture. fileIds is included only when the list is
        // non-empty and holds the ids of the PicUploadBean items, while showCustomerDtos is sent
        // even when it is empty.
        JsonObject jb = new JsonObject();
        jb.addProperty("registerId", registerId);
        jb.addProperty("showTime", showTime);

        if (fileIds != null && fileIds.size() > 0) {
            JsonArray ja = new JsonArray();
            for (int i = 0; i < fileIds.size(); i++) {
                ja.add(fileIds.get(i).getId());
            }
            jb.add("fileIds", ja);
        }
        JsonArray ja = new JsonArray();
        // A customer pair is added only when both name and phone are non-empty. Example: name1 and
        // phone1 filled, phone2 empty, gives a one-element array.
        if (!TextUtils.isEmpty(showName1) && !TextUtils.isEmpty(showPhone1)) {
            JsonObject jo = new JsonObject();
            jo.addProperty("showName", showName1);
            jo.addProperty("showPhone", showPhone1);
            ja.add(jo);
        }
        if (!TextUtils.isEmpty(showName2) && !TextUtils.isEmpty(showPhone2)) {
            JsonObject jo = new JsonObject();
            jo.addProperty("showName", showName2);
            jo.addProperty("showPhone", showPhone2);
            ja.add(jo);
        }
        jb.add("showCustomerDtos", ja);


        HttpCall.getApiService().brokerUpload(BaseUtils.getBody(jb))
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<PFangYuan>(context, isShowProgress) {
                    @Override
                    public void onSuccess(PFangYuan bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * 报备中心图片上传
     */
    public static void picUpload(Context context, String url, BaseObserver baseObserver) {
        // Uploads one local file as the multipart part "file", with the first service argument
        // fixed at "1". The path is wrapped in a File without any existence check here.
        File file = new File(url);
        MultipartBody.Part bodys = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("multipart/from-data"), file));
        HttpCall.getApiService().upLoadsImg("1", bodys)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(baseObserver);
    }

    /**
     * 最新楼盘预约
     *
     * @param cxt
     * @param callBack
     */
    public static void postReserveNewLp(Context cxt, boolean isShowProgress, String id, final HttpUtil.IHttpCallBack<ReserveBean> callBack) {
        // Books a new-house viewing by estate id and forwards both success and failure.
        JsonObject jb = new JsonObject();
        jb.addProperty("estateId", id);
        RequestBody body = BaseUtils.getBody(jb);
        HttpCall.getApiService().postReserveLp(body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ReserveBean>(cxt, isShowProgress) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(ReserveBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * Runs the startup batch and fills mainMultBean from its answers. The public-listing system
     * uses permissionPH and only the shared keys, through publicPermission. Otherwise permission()
     * runs, and each key is also handled by the switch below. The final callback gets true only if
     * every entry parsed and was stored; a failed request goes to failure(code). cxt is cast to
     * Activity, so it must be one.
     */
    public static void getPermission(final Context cxt, final MainMultiBean mainMultBean, final HttpUtil.IHttpCallBack<Boolean> httpCallBack) {
        if (BaseUtils.isGongPanSystem()) {
            permissionPH(cxt, new HttpUtil.IHttpCallBack<JSONArray>() {
                @Override
                public void failure(int code) {
                    super.failure(code);
                    httpCallBack.failure(code);
                }

                @Override
                public void callBack(JSONArray ja) {
                    Gson gson = new Gson();
                    boolean isOk = true;

                    // Worked flow: isOk carries over between iterations. When publicPermission
                    // returns false for entry 0, the next iteration's check sees false and calls
                    // callBack(false) before reading entry 1. If the failure is on the last entry,
                    // the final callBack(isOk) sends false.
                    for (int i = 0; i < ja.length(); i++) {
                        String key = "", response = "";
                        try {
                            JSONObject jb = ja.getJSONObject(i);
                            key = jb.getString("key");
                            response = jb.getString("response");
                        } catch (Exception e) {
                            isOk = false;
                        }
                        // An entry whose response is missing, empty or unreadable stops the loop
                        // at once with callBack(false).
                        if (TextUtils.isEmpty(response))
                            isOk = false;
                        if (!isOk) {
                            httpCallBack.callBack(false);
                            return;
                        }
                        // In this branch only the profile and version keys are handled; any other
                        // key passes through publicPermission unchanged and leaves isOk true.
                        isOk = publicPermission((Activity) cxt, key, gson, response, mainMultBean);
                    }
                    httpCallBack.callBack(isOk);
                }
            });
        } else {
            permission(cxt, new HttpUtil.IHttpCallBack<JSONArray>() {
                @Override
                public void failure(int code) {
                    super.failure(code);
                    httpCallBack.failure(code);
                }

                @Override
                public void callBack(JSONArray ja) {
                    Gson gson = new Gson();
                    boolean isOk = true;

                    for (int i = 0; i < ja.length(); i++) {
                        String key = "", response = "";
                        try {
                            JSONObject jb = ja.getJSONObject(i);
                            key = jb.getString("key");
                            response = jb.getString("response");
                        } catch (Exception e) {
                            isOk = false;
                        }
                        // An entry without a "key" or "response" field, or with an empty response,
                        // aborts here with callBack(false); the entries after it are not
                        // processed.
                        if (TextUtils.isEmpty(response))
                            isOk = false;
                        if (!isOk) {
                            httpCallBack.callBack(false);
                            return;
                        }
                        isOk = publicPermission((Activity) cxt, key, gson, response, mainMultBean);
                        // A false from publicPermission skips the switch, and the next iteration
                        // then reports false, as described above.
                        if (!isOk)
                            continue;
                        // Store failures for the inquiry configs and the dictionary set isOk to
                        // false, which fails the whole call. Parse errors in the advertising and
                        // points-mall cases are only printed and leave isOk true.
                        switch (key) {
                            case "/merchant/inquiries/configs":  //商客新增权限
                                try {
                                    SharedPreferencesUtil.putString(Param.KEPERMISSION, response);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    isOk = false;
                                }
                                break;
                            case "/merchant/rms/permission/me":  //权限
                                try {
                                    permissions(response);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    isOk = false;
                                }
                                break;
                            case "/op/release/manage/advertising/app":  //广告
                                try {
                                    // Only the first advertisement in the array is kept. An empty
                                    // array leaves the advertising bean unset.
                                    JSONArray jaFlash = new JSONArray(response);
                                    if (jaFlash.length() > 0) {
                                        mainMultBean.setAdvertisingBean(gson.fromJson(jaFlash.getString(0), AdvertisingBean.class));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "/net-property/gold/condition":    //金眼睛
                                try {
                                    // gyDictkey only starts a thread here. Its own parse or
                                    // database errors are handled inside that thread and never set
                                    // isOk.
                                    gyDictkey(cxt, response);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    isOk = false;
                                }
                                break;
                            case "/point-mall/info":
                                try {
                                    ScoreInfoEntity scoreInfoEntity = gson.fromJson(response, ScoreInfoEntity.class);
                                    mainMultBean.setScoreInfoEntity(scoreInfoEntity);
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "/point-mall/event/status": //积分商城参与活动标识
                                try {
                                    PointMallBean pointMallBean = gson.fromJson(response, PointMallBean.class);
                                    mainMultBean.setPointMallBean(pointMallBean);
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "/point-mall/promote/promotionals":    //积分商城 广告接口
                                try {
                                    PromotionalsBean promotionalsBean = gson.fromJson(response, PromotionalsBean.class);
                                    mainMultBean.setPromotionalsBean(promotionalsBean);
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "/point-mall/promote/reward":  //积分商城 推广有奖-领奖状态
                                try {
                                    RewardBean rewardBean = gson.fromJson(response, RewardBean.class);
                                    mainMultBean.setRewardBean(rewardBean);
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "/merchant/sharing/rms/config":
                                try {
                                    HouseShareConfigBean houseShareConfigBean = gson.fromJson(response, HouseShareConfigBean.class);
                                    mainMultBean.setHouseShareConfigBean(houseShareConfigBean);
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "https://static.agent.example/client/hxt.json":
                                try {
                                    HouseDrawConfigBean houseDrawConfigBeans = gson.fromJson(response, HouseDrawConfigBean.class);
                                    mainMultBean.setHouseDrawConfigBean(houseDrawConfigBeans);
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                    }
                    httpCallBack.callBack(isOk);
                }
            });
        }
    }

    /**
     * Handles the keys both batches share. A profile that cannot be stored shows the response in a
     * toast and returns false. A version-info parse error also shows a toast, but the method still
     * returns true, because the raw text was already saved to preferences before parsing. Any
     * other key returns true untouched.
     */
    private static boolean publicPermission(Activity cxt, String key, Gson gson, String response, MainMultiBean mainMulBean) {
        switch (key) {
            case "/users/me":
                try {
                    info(cxt, response);
                } catch (Exception e) {
                    BCUtils.msgToast(cxt, response);
                    e.printStackTrace();
                    return false;
                }
                break;
            case "/data-dict/android/version-info":
                try {
                    SharedPreferencesUtil.putString(Param.VERSION, response);
                    VersionInfoBean versionInfoBean = gson.fromJson(response, VersionInfoBean.class);
                    mainMulBean.setVersionInfoBean(versionInfoBean);
                } catch (Exception e) {
                    BCUtils.msgToast(cxt, response);
                    e.printStackTrace();
                }
                break;
        }
        return true;
    }

    /**
     * 获取公盘池列表
     *
     * @param cxt
     * @param pageNum
     * @param isShowProgress
     * @param callBack
     */
    public static void getPools(Context cxt, int pageNum, boolean isShowProgress, final HttpUtil.IHttpCallBack<PoolIDBean> callBack) {
        // Public pool list; the first argument is fixed at 1, with the page before the size.
        HttpCall.getApiService().getPools(1, pageNum, Param.PAGE_SIZE)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<PoolIDBean>(cxt, isShowProgress) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(PoolIDBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * 公盘转私盘
     *
     * @param cxt
     * @param type
     * @param id
     * @param callBack
     */
    public static void changePool(Context cxt, String type, String id, final HttpUtil.IHttpCallBack<PoolIDBean> callBack) {
        // Moves the item with this id between pool and private according to type. Both outcomes
        // reach the callback.
        HttpCall.getApiService().changePool(type, id)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<PoolIDBean>(cxt, true) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(PoolIDBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }


    public static void newHouseCount(Context cxt, final HttpUtil.IHttpCallBack<String> callBack) {
        // New-house count request with "5" fixed as the argument; the String body is forwarded as
        // is.
        HttpCall.getApiService().newHouseCount("5")
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<String>(cxt, true) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(String bean) {
                        callBack.callBack(bean);
                    }
                });
    }


    /**
     * Stores the dictionary on a new background thread so the database work does not run on the
     * caller's thread. If the server data fails to parse or save, the bundled gydict.json is
     * stored instead. A failure of that fallback is ignored.
     */
    private static void gyDictkey(final Context cxt, final String result) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    setGyDictKeys(result);
                } catch (Exception e) {
                    try {
                        setGyDictKeys(getGyDictKeys(cxt));
                    } catch (Exception e2) {
                    }
                }
            }
        }).start();
    }


    /**
     * Replaces the dictionary table: it deletes every GyDictDbBean and then saves one row per
     * top-level key, with the value converted to text. Because deletion runs first, a JSON error
     * leaves the table empty until gyDictkey's fallback refills it.
     */
    public static void setGyDictKeys(String result) throws Exception {
        DbClient.getClient().deleteAll(GyDictDbBean.class);
        JSONObject jb = new JSONObject(result);
        Iterator<String> jiekou = jb.keys();
        while (jiekou.hasNext()) {
            String key = "" + jiekou.next();
            GyDictDbBean b = new GyDictDbBean();
            b.setKey(key);
            b.setValue(jb.get(key).toString());
            DbClient.getClient().saveOrUpdate(b);
        }
    }

    //保存个人信息
    public static void info(Activity cxt, String bean) {
        // The raw JSON is saved before parsing, so the cached profile updates even if a later step
        // throws. Exceptions are swallowed, so a failure partway leaves only the earlier
        // preferences written.
        try {
            BaseUtils.saveMyInfo(bean);
            MeInfoBean jiBenBean = new Gson().fromJson(bean, MeInfoBean.class);
            SharedPreferencesUtil.putString(Param.EMPLOYEEID, jiBenBean.getEmployeeId());
            SharedPreferencesUtil.putString(Param.CITY_NAME, jiBenBean.getCityName());
            SharedPreferencesUtil.putString(Param.AVATAR, jiBenBean.getAvatar());
            SharedPreferencesUtil.putString(Param.NICK_NAME, jiBenBean.getNickName());
            SharedPreferencesUtil.putString(Param.COMPANY, jiBenBean.getDepartment());
            SharedPreferencesUtil.putString(Param.STORE_NAME, jiBenBean.getSharingStoreName());
            SharedPreferencesUtil.putBoolean(Param.NOTIFYSOUND, TextUtils.equals(jiBenBean.getPushSoundSwitch(), "1"));
            // ROLE_TYPE is 1 when the role type is "0" and 2 for anything else, including null.
            // The sticky event below reads it back with default 2.
            SharedPreferencesUtil.putInteger(Param.ROLE_TYPE, TextUtils.equals("0", jiBenBean.getRoleType()) ? 1 : 2);
            SharedPreferencesUtil.putString(Param.SHARING_ROLE, jiBenBean.getSharingRole());
            SharedPreferencesUtil.putString(Param.ENABLE_SELL, jiBenBean.getEnableSell());
            SharedPreferencesUtil.putInteger(Param.FEDERALTYPE, jiBenBean.getFederalType());
            NHEvent.ReportCenterTypeEvent ipEvent = new NHEvent.ReportCenterTypeEvent(1);
            ipEvent.type = SharedPreferencesUtil.getInteger(Param.ROLE_TYPE, 2);
            // A sticky post keeps the event on the bus, so a report-centre screen that registers
            // later still receives the latest role type.
            BusFactory.getBus().postSticky(ipEvent);
            GIOUtils.setCS(jiBenBean);
        } catch (Exception e) {
        }
    }

    // ========================================金眼睛 ==============================

    /**
     * 获取金眼睛房源列表数据
     *
     * @param context
     * @param pageNum
     * @param bean
     * @param isShowProgress
     * @param callBack
     */
    public static void getGyFylistData(Context context, int pageNum, GyFyFilterBean bean, boolean isShowProgress, final HttpUtil.IHttpCallBack<GyFyBean> callBack) {
        // Gold-eye property list, with the filter body from HttpUtil.getGoldEyeFylistBody and
        // paging from Param.PAGE_SIZE.
        RequestBody body = HttpUtil.getGoldEyeFylistBody(bean);
        HttpCall.getApiService().getGyFyListData(Param.PAGE_SIZE, pageNum, body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<GyFyBean>(context, isShowProgress) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(GyFyBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }


    /**
     * 通过关键字搜索获取金眼睛筛选房源数据
     *
     * @param context
     * @param str
     * @param callBack
     */
    public static void getGySearchFyNameData(Context context, String str, final HttpUtil.IHttpCallBack<List<GyFyBean.ResultBean>> callBack) {
        // Name search whose response is a bare JSON array, so it is read as text and parsed with a
        // TypeToken for List<GyFyBean.ResultBean>. A read or parse error becomes failure(-1).
        RequestBody body = HttpUtil.getGoldEyeSearchFyNameBody(str);
        HttpCall.getApiService().searchGyFyNameData(body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ResponseBody>(context, false) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(ResponseBody bean) {
                        try {
                            String json = bean.source().readUtf8();
                            List<GyFyBean.ResultBean> list = new Gson().fromJson(json, new TypeToken<List<GyFyBean.ResultBean>>() {
                            }.getType());
                            callBack.callBack(list);
                        } catch (Exception e) {
                            callBack.failure(-1);
                        }


                    }
                });
    }

    /**
     * 搜索后获取金眼睛筛选房源数据
     *
     * @param context
     * @param keyWord
     * @param isShowProgress
     * @param callBack
     */
    public static void getGyFySearchlistData(Context context, String keyWord, boolean isShowProgress, final HttpUtil.IHttpCallBack<GyFySearchBean> callBack) {
        // Gold-eye results for a chosen keyword. The body comes from
        // HttpUtil.getGoldEyeSearchFyListBody, and both outcomes are forwarded.
        RequestBody body = HttpUtil.getGoldEyeSearchFyListBody(keyWord);
        HttpCall.getApiService().searchGyFyListData(body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<GyFySearchBean>(context, isShowProgress) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(GyFySearchBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }


    /**
     * 获取首页必要信息
     *
     * @param context
     * @param isShowProgress
     * @param callBack
     */
    public static void getGyMainData(Context context, boolean isShowProgress, final HttpUtil.IHttpCallBack<GyMainBean> callBack) {
        // Loads the gold-eye home data and forwards both outcomes.
        HttpCall.getApiService().getGyMainData()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<GyMainBean>(context, isShowProgress) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure(code);
                    }

                    @Override
                    public void onSuccess(GyMainBean bean) {
                        callBack.callBack(bean);
                    }
                });
    }

    /**
     * 积分签到
     *
     * @param cxt
     */
    public static void scoreSign(final Context cxt, final MDialogCBack mDialogCBack) {
        // Decides whether to show the daily sign-in dialog. A signin value of 0 posts a sticky
        // "not signed" event and opens ScoreSignDialog with the day count after 800 ms on the main
        // thread. Any other value, or a null result, posts "signed" and calls mDialogCBack.back().
        // On the dialog path back() is not called here.
        scoreInfo(new BaseObserver<ScoreInfoEntity>(cxt, true) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                mDialogCBack.back();
            }

            @Override
            public void onSuccess(ScoreInfoEntity result) {
                if (result != null && result.getSignin() == 0) {
                    //今天没有签到
                    BusFactory.getBus().postSticky(new BaseEvent.IntegralSignHome(false));
                    Observable.timer(800, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) {
                                    StartActUtils.startAct(cxt, ScoreSignDialog.class, StartActUtils.getIntent().putExtra("day", result.getDay()));
                                }
                            });
                } else {
                    //今天已经签到
                    BusFactory.getBus().postSticky(new BaseEvent.IntegralSignHome(true));
                    mDialogCBack.back();
                }
            }
        });
    }

    /**
     * Shows the reward dialog at most once per first-login flag. If IS_FST_LOGIN is set, it is
     * cleared and the dialog opens with isFst true. Otherwise the types "invite" and "login" open
     * it without that extra. Any other case, including a null bean or type, calls back.back().
     */
    public static void scoreFst(Context cxt, RewardBean rewardBean, MDialogCBack back) {
        if (rewardBean != null && rewardBean.getType() != null) {
            String type = rewardBean.getType();
            if (SharedPreferencesUtil.getBoolean(Param.IS_FST_LOGIN, false)) {
                SharedPreferencesUtil.putBoolean(Param.IS_FST_LOGIN, false);
                Intent intent = new Intent();
                intent.putExtra(Param.PARCELABLE, rewardBean);
                intent.putExtra("isFst", true);
                StartActUtils.startAct(cxt, ScoreFirstSignDialog.class, intent);
            } else if (TextUtils.equals(type, "invite") || TextUtils.equals(type, "login")) {
                Intent intent = new Intent();
                intent.putExtra(Param.PARCELABLE, rewardBean);
                StartActUtils.startAct(cxt, ScoreFirstSignDialog.class, intent);
            } else
                back.back();
        } else
            back.back();
    }


    /**
     * 获取奖品
     */
    public static void getAward(final Context context, final IGuajiang.IGetAwardlListener listener) {
        // Fetches the scratch-card award and passes it to the listener; it uses the
        // single-argument BaseObserver constructor.
        HttpCall.getApiService().getAward()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<AwardBean>(context) {
                    @Override
                    public void onSuccess(AwardBean awardBean) {
                        listener.getAwardSuccess(awardBean);
                    }
                });
    }

    /**
     * 兑奖
     */
    public static void exchangeAward(final Context context, final IGuajiang.IGetAwardlListener listener, String drawId, String type) {
        // Redeems a draw by id with the given status. The body is read as a string and passed to
        // exChangeSuccess. If reading fails, str stays null and the listener receives null.
        JsonObject jo = new JsonObject();
        jo.addProperty("drawId", drawId);
        jo.addProperty("status", type);
        RequestBody body = BaseUtils.getBody(jo);
        HttpCall.getApiService().exchangeAward(body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ResponseBody>(context) {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        String str = null;
                        try {
                            str = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (listener != null) {
                            listener.exChangeSuccess(str);
                        }
                    }
                });
    }

    /**
     * 领奖规则
     */
    public static void getRuleAward(final Context context, final IGuajiang.IGetAwardlListener listener) {
        // Loads the award rules and passes them to getRuleSuccess.
        HttpCall.getApiService().getRuleAward()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<AwardRuleBean>(context) {
                    @Override
                    public void onSuccess(AwardRuleBean result) {
                        listener.getRuleSuccess(result);
                    }
                });
    }

    /**
     * 积分商城
     */
    public static void getPointMall(final Context context, final HttpUtil.IHttpCallBack<PointMallBean> iHttpCallBack) {
        // Loads the points mall. On failure, iHttpCallBack receives the no-argument failure().
        HttpCall.getApiService().pointMall()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<PointMallBean>(context, true, false) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        iHttpCallBack.failure();
                    }

                    @Override
                    public void onSuccess(PointMallBean pointMallBean) {
                        iHttpCallBack.callBack(pointMallBean);
                    }
                });
    }

    /**
     * Opens AwardDialogActivity only when the points mall reports getChance() above 0, passing the
     * event's str and point as extras. A chance of 0 or less, a null bean or a failed request
     * calls mDialogCBack.back().
     */
    public static void getECommodityCou(final Context cxt, Event.Activity guaGuaKa, MDialogCBack mDialogCBack) {
        HttpCall.getApiService().pointMall()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<PointMallBean>(cxt, true) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        mDialogCBack.back();
                    }

                    @Override
                    public void onSuccess(PointMallBean pointMallBean) {
                        if (pointMallBean != null && pointMallBean.getChance() > 0) {
                            final Intent intent = new Intent(cxt, AwardDialogActivity.class);
                            intent.putExtra("awardFrom", guaGuaKa.str);
                            intent.putExtra("awardPoint", guaGuaKa.point);
                            cxt.startActivity(intent);
                        } else
                            mDialogCBack.back();
                    }
                });
    }

    /**
     * 获取推荐新楼盘规则
     */
    public static void getRuleRecommend(final Context context, final HttpUtil.IHttpCallBack<RecomRuleBean> callBack) {
        // Loads the new-house recommendation rules and forwards them on success.
        HttpCall.getApiService().getRuleRecommend()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<RecomRuleBean>(context) {
                    @Override
                    public void onSuccess(RecomRuleBean ruleRecommend) {
                        callBack.callBack(ruleRecommend);
                    }
                });
    }

    /**
     * 获取推荐新楼盘链接二维码
     */
    public static void getWxUrlRecommend(final Context context, final HttpUtil.IHttpCallBack<RecomWxUrlBean> callBack) {
        // Loads the recommendation link and QR data.
        HttpCall.getApiService().getWxUrlRecommend()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<RecomWxUrlBean>(context) {
                    @Override
                    public void onSuccess(RecomWxUrlBean wxUrlRecommend) {
                        callBack.callBack(wxUrlRecommend);
                    }
                });
    }

    /**
     * 获取新楼盘链接二维码
     */
    public static void getWxUrlNewLp(final Context context, String id, final HttpUtil.IHttpCallBack<RecomWxUrlBean> callBack) {
        // Loads the mini-program link for one new house by id.
        HttpCall.getApiService().getWxUrlNewLp(id)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<RecomWxUrlBean>(context) {
                    @Override
                    public void onSuccess(RecomWxUrlBean wxUrlRecommend) {
                        callBack.callBack(wxUrlRecommend);
                    }
                });
    }

    /**
     * 是否存在今天未领取的红包
     */
    public static void getSummerRedPacketToday(final Context context, final HttpUtil.IHttpCallBack<SummerBooleanBean> callBack) {
        // Asks whether an unclaimed summer red packet exists today.
        HttpCall.getApiService().getSummerRedPacketToday()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<SummerBooleanBean>(context) {
                    @Override
                    public void onSuccess(SummerBooleanBean result) {
                        callBack.callBack(result);
                    }
                });
    }

    /**
     * 暑期活动新上房源
     */
    public static void addNewSourceInSummer(final Context context, final HttpUtil.IHttpCallBack<SummerStateBean> callBack) {
        // Summer-event new-listing status; a null callback is tolerated.
        HttpCall.getApiService().addNewSourceInSummer()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<SummerStateBean>(context) {
                    @Override
                    public void onSuccess(SummerStateBean result) {
                        if (callBack != null) {
                            callBack.callBack(result);
                        }
                    }
                });
    }

    /**
     * Fires three work-dashboard requests at once with Observable.merge. One observer receives
     * every result and sends it to the callback that matches its class, so each callback may run
     * in any order. With RxJava's merge, the first error ends the stream, and results not yet
     * delivered are dropped.
     */
    public static void getWorkBaseDate(final Context context, final HttpUtil.IHttpCallBack<WorkHomeBean> callBackHome,
                                       final HttpUtil.IHttpCallBack<WorkUsedLeaseBean> callBackUsed,
                                       final HttpUtil.IHttpCallBack<WorkCustomerBean> callBackCustomer) {
        Observable.merge(HttpCall.getApiService().getWorkAllAmount(),
                HttpCall.getApiService().getWorkUsedHouse(),
                HttpCall.getApiService().getWorkCustomer())
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<Object>(context, false, false) {
                    @Override
                    public void onSuccess(Object result) {
                        if (result instanceof WorkHomeBean) {
                            JLog.h("Api For WorkHomeBean ---ok");
                            callBackHome.callBack((WorkHomeBean) result);
                        }
                        if (result instanceof WorkUsedLeaseBean) {
                            JLog.h("Api For WorkUsedLeaseBean ---ok");
                            callBackUsed.callBack((WorkUsedLeaseBean) result);
                        }
                        if (result instanceof WorkCustomerBean) {
                            JLog.h("Api For WorkCustomerBean ---ok");
                            callBackCustomer.callBack((WorkCustomerBean) result);
                        }
                    }
                });
    }

    /**
     * Two authorization searches merged like getWorkBaseDate. The same WorkPcsBean, with status 0,
     * is passed as the request object to both calls, and each result is routed by class.
     */
    public static void getWorkAccreditDate(final Context context, final HttpUtil.IHttpCallBack<WorkPcsBean> callBackPcs,
                                           final HttpUtil.IHttpCallBack<WorkAppsBean> callBackApps) {
        WorkPcsBean workPcsBean = new WorkPcsBean();
        workPcsBean.setStatus(0);
        Observable.merge(HttpCall.getApiService().getPcsSearch("1", "0", workPcsBean),
                HttpCall.getApiService().getAppsSearch("1", "0", workPcsBean))
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<Object>(context, false, false) {
                    @Override
                    public void onSuccess(Object result) {
                        if (result instanceof WorkPcsBean) {
                            callBackPcs.callBack((WorkPcsBean) result);
                        }
                        if (result instanceof WorkAppsBean) {
                            callBackApps.callBack((WorkAppsBean) result);
                        }
                    }
                });
    }

    /**
     * 搜索客源跟进列表
     *
     * @param context
     * @param isOwn
     * @param keyWord
     * @param page
     * @param callBack
     */
    public static void getQueryKeFollowBean(Context context, boolean isOwn, String keyWord, int page, boolean isShowProgress, final HttpUtil.IHttpCallBack<FollowBean> callBack) {
        // Client follow-up search. isOwn selects "buy" or "rent", and 100 and 1 are fixed, with
        // the caller's page passed after them.
        String type = isOwn ? "buy" : "rent";
        HttpCall.getApiService().queryKeFollow(type, keyWord, 100, 1, page)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<FollowBean>(context, isShowProgress) {
                    @Override
                    public void onSuccess(FollowBean followBean) {
                        if (callBack != null) {
                            callBack.callBack(followBean);
                        }
                    }
                });
    }

    /**
     * 扫楼引导
     *
     * @param context
     * @param demandId
     * @param callBack
     */
    public static void getGuideScanBean(Context context, String demandId, final HttpUtil.IHttpCallBack<GuideScanBean> callBack) {
        // Scan-guide request for one demand id. 6 and 1 are fixed arguments, and the NewFollowBean
        // carries only demandId.
        NewFollowBean bean = new NewFollowBean();
        bean.demandId = demandId;
        HttpCall.getApiService().queryKeGuide(6, 1, bean)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<GuideScanBean>(context, false) {
                    @Override
                    public void onSuccess(GuideScanBean guideScanBean) {
                        if (callBack != null) {
                            callBack.callBack(guideScanBean);
                        }
                    }
                });
    }

    /**
     * Registers this device for new-house features using the stored unique id, the OS model and
     * the OS version, which String.format turns into text. The result is ignored.
     */
    public static void addDeviceNewHouse(Context context) {
        NewHouseAddDeviceBean bean = new NewHouseAddDeviceBean();
        bean.setDeviceId(SharedPreferencesUtil.getString(Param.UNIQUE_ID));
        bean.setDeviceBrand(DeviceInfo.OSModel);
        bean.setDeviceSys(String.format("%s", DeviceInfo.OSVersion));
        HttpCall.getApiService().addDeviceNewHouse(bean)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ToStringBean>(context, false, false) {
                    @Override
                    public void onSuccess(ToStringBean s) {
                    }
                });
    }

    /**
     * Nearby-city data for new houses, passed on as a raw ResponseBody; a null callback is
     * skipped.
     */
    public static void getNewLpRimCity(Context cxt, final HttpUtil.IHttpCallBack<ResponseBody> callBack) {
        HttpCall.getApiService().getNewLpRimCity()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ResponseBody>(cxt, false) {
                    @Override
                    public void onSuccess(ResponseBody s) {
                        if (callBack != null) callBack.callBack(s);
                    }
                });
    }

    /**
     * 活动签到状态
     *
     * @param cxt
     * @param callBack
     */
    public static void getActSignStatus(Context cxt, final HttpUtil.IHttpCallBack<ToStringBean> callBack) {
        // Reads the event sign-in status.
        HttpCall.getApiService().getActSignStatus()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ToStringBean>(cxt, true) {
                    @Override
                    public void onSuccess(ToStringBean s) {
                        callBack.callBack(s);
                    }
                });
    }



    /**
     * 活动签到
     *
     * @param cxt
     * @param callBack
     */
    public static void actSign(Context cxt, final HttpUtil.IHttpCallBack<ToStringBean> callBack) {
        // Signs in to the event through the service's getActSign and forwards the ToStringBean.
        HttpCall.getApiService().getActSign()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ToStringBean>(cxt, true) {
                    @Override
                    public void onSuccess(ToStringBean s) {
                        callBack.callBack(s);
                    }
                });
    }

    /**
     * 活动获取首页信息
     *
     * @param cxt
     * @param callBack
     */
    public static void getSepActHome(Context cxt, final HttpUtil.IHttpCallBack<SepActHomeBean> callBack) {
        // Loads the event home data.
        HttpCall.getApiService().getSepActHome()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<SepActHomeBean>(cxt, true) {
                    @Override
                    public void onSuccess(SepActHomeBean s) {
                        callBack.callBack(s);
                    }
                });
    }


    /**
     * 外部跳转新增房源，获取小区房源信息
     *
     * @param view
     * @param context
     * @param callBackSell
     * @param callBackRent
     */
    public static void toJDMFHouse(ISearchAddView view, Activity context, final HttpUtil.IHttpCallBack<JDMFSellBean> callBackSell,
                                   final HttpUtil.IHttpCallBack<JDMFRentBean> callBackRent) {
        // Starts adding a listing from an external link. The scheme stored in preferences is split
        // on '#' into the fields the inline comment lists. Fields 0, 1 and 3 become request
        // headers, and field 2 fills the {id} of the request URL. A scheme with fewer than five
        // fields throws ArrayIndexOutOfBoundsException before any request is made.
        final String scheme = SharedPreferencesUtil.getString(Param.SCHEME);
        String[] jdmfInfo = scheme.split("#");   //0 token  1 userId  2 小区id  3 平台  4 sell(买卖) or rent(租房)
        Map<String, String> headersMap = new HashMap<>();
        headersMap.put("User-Token", jdmfInfo[0]);
        headersMap.put("User-Id", jdmfInfo[1]);
        headersMap.put("Http-Plat", jdmfInfo[3]);
        Intent intent = new Intent();
        intent.putExtra(Param.TITLE, "选择小区");
        intent.putExtra(Param.SCHEME, true);
        // Exactly "sell" in field 4 selects the resale flow; every other value, including an empty
        // one, falls into the rent branch.
        if (TextUtils.equals(jdmfInfo[4], "sell")) {
            view.setTitle("新增二手房");
            // The URL template's "{id}" placeholder is replaced with the community id from field
            // 2, and the headers map goes with the request.
            HttpCall.getApiService().getJDMFHouseSell(Param.JDMFUrl.replace("{id}", jdmfInfo[2]), headersMap)
                    .compose(RxUtils.schedulersTransformer)
                    .subscribe(new BaseObserver<JDMFSellBean>(context, true) {
                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            CUtils.jdmfApiErr(context);
                        }

                        @Override
                        public void onSuccess(JDMFSellBean jdmfSellBean) {
                            // Success needs the exact success message and non-null data. Anything
                            // else, like a request failure, goes to CUtils.jdmfApiErr.
                            // CUtils.setBuy() runs before the callback, so the mode is set by the
                            // time the sell data is handled.
                            if (jdmfSellBean != null && TextUtils.equals(jdmfSellBean.getMsg(), "成功") && jdmfSellBean.getData() != null) {
                                CUtils.setBuy();
                                callBackSell.callBack(jdmfSellBean);
                            } else {
                                CUtils.jdmfApiErr(context);
                            }
                        }
                    });
        } else {
            view.setTitle("新增租房");
            HttpCall.getApiService().getJDMFHouseRent(Param.JDMFUrlRent.replace("{id}", jdmfInfo[2]), headersMap)
                    .compose(RxUtils.schedulersTransformer)
                    .subscribe(new BaseObserver<JDMFRentBean>(context, true) {
                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            CUtils.jdmfApiErr(context);
                        }

                        @Override
                        public void onSuccess(JDMFRentBean jdmfRentBean) {
                            // The rent check requires only the success message, not non-null data.
                            // CUtils.setRent() runs before callBackRent.
                            if (jdmfRentBean != null && TextUtils.equals(jdmfRentBean.getMsg(), "成功")) {
                                CUtils.setRent();
                                callBackRent.callBack(jdmfRentBean);
                            } else {
                                CUtils.jdmfApiErr(context);
                            }
                        }
                    });
        }
    }

    /**
     * 外部房源图片网络url转本地，按类型分为户型图和其他图
     *
     * @param context
     * @param picsBeans
     * @param otherUrl
     * @param huXingUrl
     * @param callBack
     */
    public static void uploadImageUrlJDMF(Context context, List<PicsBean> picsBeans, String otherUrl, String huXingUrl, final HttpUtil.IHttpCallBack<PicsJDMFBean> callBack) {
        // Sends every picture URL to be copied to the app's own storage, then splits the returned
        // records by the original picture's type. Records of type otherUrl go to the "other" list
        // and those of type huXingUrl to the floor-plan list. An empty or null result gives no
        // callback at all.
        List<String> imagePath = new ArrayList<>();
        for (PicsBean bean : picsBeans) {
            imagePath.add(bean.getUrl());
        }
        HttpCall.getApiService().uploadImageUrl(imagePath)
                .compose(RxUtils.getInstance().getSchedulersTransformer())
                .subscribe(new BaseObserver<List<ImageNet2LocalBean>>(context, true) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure();
                    }

                    @Override
                    public void onSuccess(List<ImageNet2LocalBean> imageNet2LocalBeans) {
                        if (imageNet2LocalBeans != null && imageNet2LocalBeans.size() > 0) {
                            ArrayList<PicUploadBean> picHuXingBeans = new ArrayList<>();
                            ArrayList<PicUploadBean> picOtherBeans = new ArrayList<>();
                            for (ImageNet2LocalBean i2lBean : imageNet2LocalBeans) {
                                // For each returned record, the loop scans the source pictures for
                                // an equal URL and breaks at the first match with a known type.
                                // Example: pictures A of type otherUrl and B of type huXingUrl,
                                // with both returned, give one entry in each list. A match with
                                // neither type continues the scan and is dropped.
                                for (PicsBean pBean : picsBeans) {
                                    String url = pBean.getUrl();
                                    if (TextUtils.equals(i2lBean.getImageUrl(), url)) {
                                        // 图片转换成本地
                                        PicUploadBean bean = new PicUploadBean();
                                        bean.setUrl(url);
                                        bean.setId(i2lBean.getId());
                                        if (TextUtils.equals(pBean.getType(), otherUrl)) {
                                            picOtherBeans.add(bean);
                                            break;
                                        } else if (TextUtils.equals(pBean.getType(), huXingUrl)) {
                                            picHuXingBeans.add(bean);
                                            break;
                                        }
                                    }
                                }
                            }
                            PicsJDMFBean picsJDMFBean = new PicsJDMFBean();
                            picsJDMFBean.setPicOtherBeans(picOtherBeans);
                            picsJDMFBean.setPicHuXingBeans(picHuXingBeans);
                            callBack.callBack(picsJDMFBean);
                        }
                    }
                });
    }

    /**
     * 网络图片url转本地
     */
    public static void uploadImageUrlNet(Context context, List<String> imagePath, final HttpUtil.IHttpCallBack<PicsJDMFBean> callBack) {
        // Copies a plain list of network images. Every returned record becomes a PicUploadBean in
        // the "other" list, using the record's own URL, and the floor-plan list is left unset. An
        // empty result produces no callback.
        HttpCall.getApiService().uploadImageUrl(imagePath)
                .compose(RxUtils.getInstance().getSchedulersTransformer())
                .subscribe(new BaseObserver<List<ImageNet2LocalBean>>(context, true) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.failure();
                    }

                    @Override
                    public void onSuccess(List<ImageNet2LocalBean> imageNet2LocalBeans) {
                        if (imageNet2LocalBeans != null && imageNet2LocalBeans.size() > 0) {
                            ArrayList<PicUploadBean> picOtherBeans = new ArrayList<>();
                            for (ImageNet2LocalBean i2lBean : imageNet2LocalBeans) {
                                // 图片转换成本地
                                PicUploadBean bean = new PicUploadBean();
                                bean.setUrl(i2lBean.getUrl());
                                bean.setId(i2lBean.getId());
                                picOtherBeans.add(bean);
                            }
                            PicsJDMFBean picsJDMFBean = new PicsJDMFBean();
                            picsJDMFBean.setPicOtherBeans(picOtherBeans);
                            callBack.callBack(picsJDMFBean);
                        }
                    }
                });
    }

    public interface Back {
        void preloadData();
    }
}
