/*
 * Provides static entry points to the backend: each method gets a service proxy from the shared
 * HttpClient singleton, fills the request from its arguments or SharedPreferences values, and adds
 * thread scheduling through RxUtils or explicit io and main-thread schedulers. Some methods return
 * the Observable for the caller to subscribe to. Others subscribe themselves with BaseObserver or
 * NetObserver and pass results on through IHttpCallBack, EventBus posts or SharedPreferences
 * writes. SharedPreferences is the shared state: keys such as APP_TOKEN, SHARE_CITY_ID, CITY_ID
 * and ENABLESHARINGESTATE choose endpoints or fill bodies, and responses write keys that later
 * calls read, as meInfo does with SHARE_CITY_ID for districtsAreas.
 */
package com.prinolia.basemode.http;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.entity.AccountSwitchBean;
import com.prinolia.basemode.entity.AreaBean;
import com.prinolia.basemode.entity.Banner;
import com.prinolia.basemode.entity.BaseEntranceAnswer;
import com.prinolia.basemode.entity.CheckPublicHouseStateBean;
import com.prinolia.basemode.entity.ClientBodyBean;
import com.prinolia.basemode.entity.DistrictsAreasBean;
import com.prinolia.basemode.entity.GetGuideBean;
import com.prinolia.basemode.entity.ImageUpBean;
import com.prinolia.basemode.entity.IsForcetraceBean;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.entity.MerchantEstates;
import com.prinolia.basemode.entity.PublicHouseQueryVirtualPhoneBean;
import com.prinolia.basemode.entity.SharingSellListBean;
import com.prinolia.basemode.entity.SysUseageEntranceBean;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.entity.VersionInfoBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.MDialogCBack;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melbetor.library.DeviceInfo;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and one nested callback type and declares no fields, so all state it
 * touches lives in SharedPreferences and EventBus.
 */
public class BaseHttpFactory {
    /**
     * Subscribes on Schedulers.io() and delivers on the Android main thread directly instead of
     * using the RxUtils transformer; nothing is subscribed here, so the caller handles the
     * ResponseBody.
     */
    public static Observable<ResponseBody> subUmengToken(String umengToken) {
        return HttpClient.getInstance().getHttpClient().create(BaseService.class)
                .subUmengToken(umengToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the logout call without subscribing; thread handling comes from the shared RxUtils
     * transformer.
     */
    public static Observable<ResponseBody> loginOut() {
        return HttpClient.getInstance().getHttpClient().create(BaseService.class).loginOut()
                .compose(RxUtils.getInstance().<ResponseBody>getSchedulersTransformer());
    }

    /**
     * Uploads one image as a multipart part named "file", with a MIME type taken from the path's
     * extension; type1 and type2 go to the service unchanged, and progress reaches the listener
     * through FileProgressRequestBody.
     */
    public static Observable<ImageUpBean> upLoadsImg(String type1, String type2, String filePath, FileProgressRequestBody.ProgressListener progressListener) {

        File file = new File(filePath);

        // Takes the text after the last dot as the subtype, e.g. "/sdcard/a.JPG" gives "JPG",
        // which the check below turns into "jpeg" for "image/jpeg", while "b.png" gives
        // "image/png".
        String end = filePath.substring(filePath.lastIndexOf(".") + 1);
        // equalsIgnoreCase maps "jpg", "JPG" and "Jpg" alike to the standard "jpeg" subtype.
        if (end.equalsIgnoreCase("jpg")) {
            end = "jpeg";
        }
        String type = "image/" + end;

        RequestBody requestBody = RequestBody.create(MediaType.parse(type), file);
        // Wraps rather than replaces the file body, so its content type and bytes stay the same
        // while the listener can watch bytes being written.
        FileProgressRequestBody fileProgressRequestBody = new FileProgressRequestBody(requestBody, progressListener);
        // The field name "file" and the file's own name become the part's form-data headers.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileProgressRequestBody);
        JLog.d("type:" + type + "\nsize:" + file.length());
        return HttpClient.getInstance().getHttpClient().create(BaseService.class).upLoadsImg(type1, type2, part)
                .map(new Function<ImageUpBean, ImageUpBean>() {
                    @Override
                    public ImageUpBean apply(ImageUpBean imageUpBean) throws Exception {
                        // Runs only when the upload emits a result, so after a failed upload the
                        // file stays; only a file whose name ends in "_compress.jpg" is deleted,
                        // any other file is kept.
                        if (file.exists() && file.getName().endsWith("_compress.jpg")) {
                            file.delete();
                        }
                        // The bean passes through unchanged; the map is there only for the cleanup
                        // step.
                        return imageUpBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same multipart flow as upLoadsImg but with a fixed "video/mp4" type whatever the extension,
     * and the local file is never deleted.
     */
    public static Observable<ImageUpBean> upLoadsVideo(String filePath, FileProgressRequestBody.ProgressListener progressListener) {

        File file = new File(filePath);

        String type = "video/mp4";

        RequestBody requestBody = RequestBody.create(MediaType.parse(type), file);
        FileProgressRequestBody fileProgressRequestBody = new FileProgressRequestBody(requestBody, progressListener);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileProgressRequestBody);
        JLog.d("type:" + type + "\nsize:" + file.length());
        return HttpClient.getInstance().getHttpClient().create(BaseService.class).upLoadsVideo(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the current user and, before the subscriber receives it, caches the whole bean as
     * JSON and stores its sharing city ID under SHARE_CITY_ID, the key districtsAreas reads for
     * its GP endpoint.
     */
    public static Observable<MeInfoBean> meInfo() {
        return HttpClient.getInstance().getHttpClient().create(BaseService.class).meInfo()
                .map(new Function<MeInfoBean, MeInfoBean>() {
                    @Override
                    public MeInfoBean apply(MeInfoBean bean) throws Exception {
                        // Runs on every emission, so the cached copy is overwritten by each new
                        // response.
                        String info = new Gson().toJson(bean);
                        BaseUtils.saveMyInfo(info);
                        SharedPreferencesUtil.putString(Param.SHARE_CITY_ID, bean.getSharingCityId());
                        return bean;
                    }
                })
                .compose(RxUtils.getInstance().<MeInfoBean>getSchedulersTransformer());
    }

    /**
     * Checks the app version and on success hands the bean, context, isShow and callback to
     * BCUtils.versionInfo_ for further handling; on failure the callback's back() is still called,
     * so a caller waiting on it is released either way.
     */
    public static void versionInfo(final Context context, final boolean isShow, final MDialogCBack callback) {
        HttpClient.getInstance().getHttpClient().create(BaseService.class).versionInfo()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<VersionInfoBean>(context, isShow, false) {
                    @Override
                    public void onSuccess(VersionInfoBean bean) {
                        BCUtils.versionInfo_(bean, context, isShow, callback);
                    }

                    @Override
                    public void onFailure(int e, String errorMsg) {
                        // super runs first so the base failure handling happens before the
                        // callback continues; a null callback is skipped.
                        super.onFailure(e, errorMsg);
                        if (callback != null) callback.back();
                    }
                });
    }

    /**
     * Plain alias of meInfo, so subscribers also trigger its caching of the user bean and city ID.
     */
    public static Observable<MeInfoBean> getUserInfo() {
        return meInfo();
    }

    /**
     * Sends three GET requests as one batch to the Param.MULTI endpoint and fans the combined
     * reply out into EventBus posts and a SharedPreferences write. Each path string appears both
     * in the request list and as a switch label below; the labels must match the keys the reply
     * carries, so changing a path in one place needs the other.
     */
    public static void premissionCollect(Context context) {
        JsonObject object = new JsonObject();
        JsonArray array = new JsonArray();
        array.add(BaseUtils.getJsonObjectGet("/sharing-contract/app-entrance/answer", "GET", "/sharing-contract/app-entrance/answer"));
        array.add(BaseUtils.getJsonObjectGet("/users/me", "GET", "/users/me"));
        array.add(BaseUtils.getJsonObjectGet("/sharing-contract/system/useage/merchant/system-useage-entrance", "GET", "/sharing-contract/system/useage/merchant/system-useage-entrance"));
        object.add("requests", array);
        // The token comes from APP_TOKEN; an exception here is printed and the batch is still
        // sent, only without the token property.
        try {
            object.addProperty("token", SharedPreferencesUtil.getString(Param.APP_TOKEN));
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpClient.getInstance().getHttpClient().create(BaseService.class).multiRequests(Param.MULTI, BaseUtils.getBody(object))
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ResponseBody>(context, false, false) {
                    @Override
                    public void onSuccess(ResponseBody bean) {

                        try {
                            // readUtf8 consumes the body, so it cannot be read again; the reply
                            // must be a JSON array whose items each carry "key" and "response"
                            // strings.
                            String listResponse = bean.source().readUtf8();
                            JSONArray array = new JSONArray(listResponse);
                            Gson gson = new Gson();
                            // Items whose key matches no case fall through the switch and are
                            // ignored.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                String key = object.getString("key");
                                String response = object.getString("response");
                                switch (key) {
                                    case "/sharing-contract/app-entrance/answer":
                                        // Each case has its own try so one malformed sub-response
                                        // does not stop the others; the outer catch handles
                                        // failures outside these blocks, such as an item without
                                        // "key", by silently ending the loop.
                                        try {
                                            BaseEntranceAnswer answer = gson.fromJson(response, BaseEntranceAnswer.class);
                                            if (answer != null) {
                                                BaseEntranceAnswer.ResultBean result = answer.getResult();
                                                if (result != null) {
                                                    int bondPayFlag = result.getBondPayFlag();
                                                    int commissionPayFlag = result.getCommissionPayFlag();
                                                    int contractAduitFlag = result.getContractAduitFlag();
                                                    // The sticky AnswerHint is posted only when at least
                                                    // one flag is non-zero; with all three at 0 nothing
                                                    // is posted, unlike getEntranceAnswer, which posts
                                                    // the flags without this check.
                                                    if (bondPayFlag != 0 || commissionPayFlag != 0 || contractAduitFlag != 0) {
                                                        // postSticky keeps the latest event of this type in
                                                        // EventBus, so subscribers that register later still
                                                        // receive it.
                                                        EventBus.getDefault().postSticky(new BaseEvent.AnswerHint(bondPayFlag, commissionPayFlag, contractAduitFlag));
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    case "/users/me":
                                        try {
                                            MeInfoBean meInfo = gson.fromJson(response, MeInfoBean.class);
                                            if (meInfo != null) {
                                                int verified = meInfo.getVerified();
                                                // Only verified values 0, 2 and 3 are stored and
                                                // posted; any other value, e.g. 1, leaves the stored
                                                // VERIFIED and any earlier sticky hint as they were,
                                                // whereas getUserInfo(Context, boolean) writes every
                                                // value.
                                                if (verified == 0 || verified == 2 || verified == 3) {
                                                    SharedPreferencesUtil.putInteger(Param.VERIFIED, verified);
                                                    EventBus.getDefault().postSticky(new BaseEvent.UserInfoHint(meInfo.getVerified()));
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    case "/sharing-contract/system/useage/merchant/system-useage-entrance":
                                        try {
                                            SysUseageEntranceBean useageEntrance = gson.fromJson(response, SysUseageEntranceBean.class);
                                            if (useageEntrance != null) {
                                                SysUseageEntranceBean.ResultBean result = useageEntrance.getResult();
                                                if (result != null) {
                                                    // A plain post, not sticky, so only subscribers
                                                    // registered at this moment receive the close flag.
                                                    EventBus.getDefault().post(new BaseEvent.SystemUseageCloseFlag(result.isCloseFlag()));
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(int e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                    }
                });
    }

    /**
     * Goes through meInfo, so the user bean is cached too, then stores the verified value and
     * posts it as a sticky UserInfoHint for every non-null bean.
     */
    public static void getUserInfo(Context context, boolean showLoading) {
        getUserInfo()
                .subscribe(new BaseObserver<MeInfoBean>(context, showLoading, false) {
                    @Override
                    public void onSuccess(MeInfoBean bean) {
                        if (bean != null) {
                            SharedPreferencesUtil.putInteger(Param.VERIFIED, bean.getVerified());
                            EventBus.getDefault().postSticky(new BaseEvent.UserInfoHint(bean.getVerified()));
                        }
                    }

                    @Override
                    public void onFailure(int e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                    }
                });
    }

    /**
     * Fetches the entrance answer alone and posts all three flags as a sticky AnswerHint whenever
     * a result is present, even when every flag is 0; a null bean or result posts nothing.
     */
    public static void getEntranceAnswer(final Context context, boolean showLoading) {
        HttpClient.getInstance().getHttpClient().create(BaseService.class)
                .phEntranceAnswer()
                .compose(RxUtils.getInstance().<BaseEntranceAnswer>getSchedulersTransformer())
                .subscribe(new BaseObserver<BaseEntranceAnswer>(context, showLoading, false) {
                    @Override
                    public void onSuccess(BaseEntranceAnswer bean) {
                        if (bean == null) return;
                        BaseEntranceAnswer.ResultBean result = bean.getResult();
                        if (result == null) return;
                        EventBus.getDefault().postSticky(new BaseEvent.AnswerHint(result.getBondPayFlag()
                                , result.getCommissionPayFlag(), result.getContractAduitFlag()));
                    }

                    @Override
                    public void onFailure(int e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                    }
                });
    }

    /**
     * Single-call form of the batch's third entry: posts SystemUseageCloseFlag as a plain event
     * when a result is present, nothing otherwise.
     */
    public static void getSysUseageEntrance(final Context context, boolean showLoading) {
        HttpClient.getInstance().getHttpClient().create(BaseService.class)
                .getSysUseageEntrance()
                .compose(RxUtils.getInstance().<SysUseageEntranceBean>getSchedulersTransformer())
                .subscribe(new BaseObserver<SysUseageEntranceBean>(context, showLoading, false) {
                    @Override
                    public void onSuccess(SysUseageEntranceBean bean) {
                        if (bean == null) return;
                        SysUseageEntranceBean.ResultBean result = bean.getResult();
                        if (result == null) return;
                        EventBus.getDefault().post(new BaseEvent.SystemUseageCloseFlag(result.isCloseFlag()));
                    }

                    @Override
                    public void onFailure(int e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                    }
                });
    }

    /**
     * Passes the fixed argument 1 and returns the call without subscribing.
     */
    public static Observable<IsForcetraceBean> queryToforceTrace() {
        return HttpClient.getInstance().getHttpClient().create(BaseService.class)
                .isForcetrace(1)
                .compose(RxUtils.getInstance().<IsForcetraceBean>getSchedulersTransformer());
    }

    /**
     * Same argument and transformer as queryToforceTrace; only the service method differs.
     */
    public static Observable<IsForcetraceBean> queryToforceTraceNEW() {
        return HttpClient.getInstance().getHttpClient().create(BaseService.class)
                .isForcetraceNEW(1)
                .compose(RxUtils.getInstance().<IsForcetraceBean>getSchedulersTransformer());
    }

    /**
     * Switches the account to the requested type. A reply is accepted only when its sysType equals
     * type or is 3: with type 1, sysType 1 or 3 is accepted, while sysType 2 shows the fixed toast
     * and stores nothing. A null bean does nothing, and callBack must be non-null whenever a reply
     * is accepted.
     */
    public static void accountSwitch(final Context context, final int type, final IHttpCallBack<AccountSwitchBean> callBack) {
        HttpClient.getInstance().getHttpClient().create(BaseService.class)
                .accountSwitch(type)
                .compose(RxUtils.getInstance().<AccountSwitchBean>getSchedulersTransformer())
                .subscribe(new BaseObserver<AccountSwitchBean>(context, true, true, true) {
                    @Override
                    public void onSuccess(AccountSwitchBean bean) {
                        if (bean != null) {
                            if (type == bean.getSysType() || bean.getSysType() == 3) {
                                // The new token is written before callBack and toPushToken run, so
                                // code in either that reads APP_TOKEN sees the switched account's
                                // token.
                                SharedPreferencesUtil.putString(Param.APP_TOKEN, bean.getAccessToken());
                                callBack.callBack(bean);
                                BCUtils.toPushToken();
                            } else {
                                FyToast.showNomal(context, "你的账号已被禁用");
                            }
                        }
                    }
                });
    }

    /**
     * Returns the virtual phone lookup without subscribing; type, value and estateId go to the
     * service as given.
     */
    public static Observable<PublicHouseQueryVirtualPhoneBean> queryVirtual(String type, String value, String estateId) {
        return HttpClient.getInstance().getHttpClient().create(BaseService.class)
                .queryVirtual(type, value, estateId)
                .compose(RxUtils.getInstance().<PublicHouseQueryVirtualPhoneBean>getSchedulersTransformer());
    }

    /**
     * Same arguments and transformer as queryVirtual, sent to the NEW service method.
     */
    public static Observable<PublicHouseQueryVirtualPhoneBean> queryVirtualNEW(String type, String value, String estateId) {
        return HttpClient.getInstance().getHttpClient().create(BaseService.class)
                .queryVirtualNEW(type, value, estateId)
                .compose(RxUtils.getInstance().<PublicHouseQueryVirtualPhoneBean>getSchedulersTransformer());
    }

    /**
     * Reports the device number and OS version; onSuccess ignores the reply.
     */
    public static void addVersions(Context context) {
        JsonObject object = new JsonObject();
        String serial = SharedPreferencesUtil.getString(Param.UNIQUE_ID);
        object.addProperty("deviceNo", serial);
        // The version is "Android_" followed by DeviceInfo.OSVersion, e.g. an OSVersion of "13"
        // gives "Android_13".
        object.addProperty("version", "Android_" + DeviceInfo.OSVersion);

        String id = SharedPreferencesUtil.getString(Param.EMPLOYEEID, "");
        // employeeId is added only when EMPLOYEEID holds a non-empty value; the "" default means a
        // missing key also leaves it out.
        if (!TextUtils.isEmpty(id)) {
            object.addProperty("employeeId", id);
        }

        RequestBody requestBody = BaseUtils.getBody(object);
        HttpClient.getInstance().getHttpClient().create(BaseService.class)
                .addVersions(requestBody)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ResponseBody>(context, false, false) {
                    @Override
                    public void onSuccess(ResponseBody bean) {
                    }
                });
    }

    /**
     * Caches the raw banner reply under dataBanner and sets isExistBanner to whether that reply is
     * a JSON array with at least one element.
     */
    public static void getDataBanner(Context context) {
        HttpClient.getInstance().getHttpClient().create(BaseService.class).appSuccessBanner()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ResponseBody>(context, false, false) {
                    @Override
                    public void onSuccess(ResponseBody bean) {
                        // Cleared first so every early exit below (null body, read error,
                        // non-array JSON, empty array) leaves the flag false; only a parsed array
                        // with one or more elements sets it true.
                        SharedPreferencesUtil.putBoolean(Param.isExistBanner, false);
                        if (bean == null) return;
                        try {
                            String string = bean.string();
                            // Stored before parsing, so a reply that is not a JSON array is still
                            // kept under dataBanner.
                            SharedPreferencesUtil.putString(Param.dataBanner, string);
                            try {
                                JSONArray array = new JSONArray(string);
                                if (array.length() > 0) {
                                    SharedPreferencesUtil.putBoolean(Param.isExistBanner, true);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Returns the unread-count call without subscribing; getMsg is the subscriber used here.
     */
    public static Observable<ResponseBody> getMessagesUnread() {
        return HttpClient.getInstance().getHttpClient().create(BaseService.class)
                .getMessagesUnread()
                .compose(RxUtils.getInstance().<ResponseBody>getSchedulersTransformer());
    }

    /**
     * Reads the integer sysUnReadCount from the JSON reply and posts it as a sticky SystemMsg; a
     * missing field or unreadable body is printed and nothing is posted.
     */
    public static void getMsg() {
        getMessagesUnread()
                .subscribe(new NetObserver<ResponseBody>(null) {
                    @Override
                    public void onNext(ResponseBody bean) {
                        super.onNext(bean);
                        try {
                            int s = new JSONObject(bean.source().readUtf8()).getInt("sysUnReadCount");
                            EventBus.getDefault().postSticky(new BaseEvent.SystemMsg(s));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Passes a non-null banner list straight to callBack; a null list is dropped and callBack is
     * not told.
     */
    public static void getPHBanner(Context context, final IHttpCallBack<List<Banner>> callBack) {
        HttpClient.getInstance().getHttpClient().create(BaseService.class).getPHBanner()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<List<Banner>>(context, true) {
                    @Override
                    public void onSuccess(List<Banner> list) {
                        if (list == null) return;
                        callBack.callBack(list);
                    }
                });
    }

    /**
     * Picks the district endpoint and city key, then subscribes the caller's observer. The GP
     * endpoint with SHARE_CITY_ID is used when isGp is true or ENABLESHARINGESTATE is 1, with a
     * missing key counting as 0; otherwise the plain endpoint with CITY_ID, e.g. isGp false and
     * flag 0 gives districtsAreas(CITY_ID).
     */
    public static void districtsAreas(BaseObserver<DistrictsAreasBean> baseObserver, boolean isGp) {
        if (isGp) {
            HttpClient.getInstance().getHttpClient().create(BaseService.class)
                    .districtsAreasGP(SharedPreferencesUtil.getString(Param.SHARE_CITY_ID))
                    .compose(RxUtils.schedulersTransformer)
                    .subscribe(baseObserver);
        } else {
            if (SharedPreferencesUtil.getInteger(Param.ENABLESHARINGESTATE, 0) == 1) {
                HttpClient.getInstance().getHttpClient().create(BaseService.class)
                        .districtsAreasGP(SharedPreferencesUtil.getString(Param.SHARE_CITY_ID))
                        .compose(RxUtils.schedulersTransformer)
                        .subscribe(baseObserver);
            } else {
                HttpClient.getInstance().getHttpClient().create(BaseService.class)
                        .districtsAreas(SharedPreferencesUtil.getString(Param.CITY_ID))
                        .compose(RxUtils.schedulersTransformer)
                        .subscribe(baseObserver);
            }
        }
    }

    /**
     * Chooses getAreaNew or getArea by the same rule as districtsAreas but always sends the given
     * cityID. Every branch caches the reply as JSON in SharedPreferences under the city ID itself,
     * so the last response for a city wins whichever endpoint produced it.
     */
    public static Observable<AreaBean> getArea(final String cityID, boolean isGp) {
        if (isGp) {
            return HttpClient.getInstance().getHttpClient().create(BaseService.class)
                    .getAreaNew(cityID)
                    .map(new Function<AreaBean, AreaBean>() {
                        @Override
                        public AreaBean apply(AreaBean bean) throws Exception {
                            String string = new Gson().toJson(bean);
                            // The key is the raw cityID rather than a Param constant; reading the
                            // cache back needs the same ID string.
                            SharedPreferencesUtil.putString(cityID, string);
                            return bean;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // ENABLESHARINGESTATE equal to 1 routes to getAreaNew even when isGp is false.
            if (SharedPreferencesUtil.getInteger(Param.ENABLESHARINGESTATE, 0) == 1) {
                return HttpClient.getInstance().getHttpClient().create(BaseService.class)
                        .getAreaNew(cityID)
                        .map(new Function<AreaBean, AreaBean>() {
                            @Override
                            public AreaBean apply(AreaBean bean) throws Exception {
                                String string = new Gson().toJson(bean);
                                SharedPreferencesUtil.putString(cityID, string);
                                return bean;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            } else {
                return HttpClient.getInstance().getHttpClient().create(BaseService.class)
                        .getArea(cityID)
                        .map(new Function<AreaBean, AreaBean>() {
                            @Override
                            public AreaBean apply(AreaBean bean) throws Exception {
                                String string = new Gson().toJson(bean);
                                SharedPreferencesUtil.putString(cityID, string);
                                return bean;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        }
    }

    /**
     * Returns the cancel-share call for the given estate without subscribing; nothing is stored
     * here.
     */
    public static Observable<ToStringBean> cancelShare(String estateID) {
        return HttpClient.getInstance().getHttpClient().create(BaseService.class)
                .cancelShare(estateID)
                .compose(RxUtils.getInstance().<ToStringBean>getSchedulersTransformer());
    }

    /**
     * Returns the reply as a fastjson JSONObject, leaving field access to the caller.
     */
    public static Observable<com.alibaba.fastjson.JSONObject> getSharingTree(String areaID) {
        return HttpClient.getInstance().getHttpClient().create(BaseService.class)
                .getSharingTree(areaID)
                .compose(RxUtils.getInstance().<com.alibaba.fastjson.JSONObject>getSchedulersTransformer());
    }

    /**
     * Same shape as getSharingTree, sent to the company service method.
     */
    public static Observable<com.alibaba.fastjson.JSONObject> getSharingTreeCompany(String areaID) {
        return HttpClient.getInstance().getHttpClient().create(BaseService.class)
                .getSharingTreeCompany(areaID)
                .compose(RxUtils.getInstance().<com.alibaba.fastjson.JSONObject>getSchedulersTransformer());
    }

    /**
     * Takes no argument; getDepartmentGP differs from it only in the service method called.
     */
    public static Observable<com.alibaba.fastjson.JSONObject> getDepartment() {
        return HttpClient.getInstance().getHttpClient().create(BaseService.class)
                .getDepartment()
                .compose(RxUtils.getInstance().<com.alibaba.fastjson.JSONObject>getSchedulersTransformer());
    }

    public static Observable<com.alibaba.fastjson.JSONObject> getDepartmentGP() {
        return HttpClient.getInstance().getHttpClient().create(BaseService.class)
                .getDepartmentGP()
                .compose(RxUtils.getInstance().<com.alibaba.fastjson.JSONObject>getSchedulersTransformer());
    }

    /**
     * Same shape as getSharingTree, sent to the Keyuan service method.
     */
    public static Observable<com.alibaba.fastjson.JSONObject> getSharingTreeKeyuan(String areaID) {
        return HttpClient.getInstance().getHttpClient().create(BaseService.class)
                .getSharingTreeKeyuan(areaID)
                .compose(RxUtils.getInstance().<com.alibaba.fastjson.JSONObject>getSchedulersTransformer());
    }

    /**
     * Passes the service result to callBack as received, with no null check; showLoading is
     * forwarded to BaseObserver.
     */
    public static void merchantEstates(Context context, String value, String name, boolean showLoading, IHttpCallBack<MerchantEstates> callBack) {
        HttpClient.getInstance().getHttpClient().create(BaseService.class).merchantEstates(value, name)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<MerchantEstates>(context, showLoading) {
                    @Override
                    public void onSuccess(MerchantEstates estates) {
                        callBack.callBack(estates);
                    }
                });
    }

    /**
     * Fetches guide content, stores it with braces removed under GUIDE_CONTENT, and derives
     * HINT_SHEAR from it.
     */
    public static void getGuide() {
        HttpClient.getInstance().getHttpClient().create(BaseService.class)
                .getGuide()
                .compose(RxUtils.getInstance().<GetGuideBean>getSchedulersTransformer())
                .subscribe(new NetObserver<GetGuideBean>(null) {
                    @Override
                    public void onNext(GetGuideBean bean) {
                        super.onNext(bean);
                        if (bean == null) return;
                        if (bean.getResult() == null) return;
                        // Removing both braces leaves only the inner pairs, e.g. {"3":1,"10":1}
                        // becomes "3":1,"10":1, which saveGuide later wraps again.
                        String guideContent = bean.getResult().getGuideContent().replace("{", "").replace("}", "");
                        SharedPreferencesUtil.putString(Param.GUIDE_CONTENT, guideContent);
                        // Order matters: true by default, false if "10" appears anywhere, then
                        // true again if the exact text 10:0 appears; "3:1,10:0" ends true, "10:1"
                        // ends false and "3:1" ends true. "10" also matches inside longer numbers
                        // such as 110.
                        SharedPreferencesUtil.putBoolean(Param.HINT_SHEAR, true);
                        if (guideContent.contains("10")) {
                            SharedPreferencesUtil.putBoolean(Param.HINT_SHEAR, false);
                        }
                        if (guideContent.contains("10:0")) {
                            SharedPreferencesUtil.putBoolean(Param.HINT_SHEAR, true);
                        }
                    }
                });
    }

    /**
     * Rebuilds the guide JSON from the stored content by appending a "10":1 pair and adding
     * braces, then posts it; stored "3":1 becomes {"3":1,"10":1}, and content that already has a
     * "10" pair gets a second one. GUIDE_CONTENT itself is not updated, and the reply is ignored.
     */
    public static void saveGuide() {
        String guideContent = SharedPreferencesUtil.getString(Param.GUIDE_CONTENT);
        String des = "{" + guideContent + "," + "\"10\":1" + "}";
        JsonObject object = new JsonObject();
        object.addProperty("guideContent", des);
        HttpClient.getInstance().getHttpClient().create(BaseService.class)
                .saveGuide(BaseUtils.getBody(object))
                .compose(RxUtils.getInstance().getSchedulersTransformer())
                .subscribe(new NetObserver(null));
    }

    /**
     * Searches with Param.BUY when BCUtils.isMaiMai() is true and Param.RENT otherwise, using the
     * fixed Param.PAGE_SIZE, the caller's page number and a body from BCUtils.getKeYuanBody; the
     * caller's observer receives the result.
     */
    public static void buySearch(final int pageNum, ClientBodyBean bean, final BaseObserver observer) {
        RequestBody body = BCUtils.getKeYuanBody(bean);
        HttpClient.getInstance().getHttpClient().create(BaseService.class)
                .buySearch(BCUtils.isMaiMai() ? Param.BUY : Param.RENT, Param.PAGE_SIZE, pageNum, body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(observer);

    }

    /**
     * Builds the filter body and calls getPhSellList with showFailure set to true. With isSell
     * true and isSearch false the body holds typeName "sell", showFed "1" and ids; with both false
     * it holds only ids.
     */
    public static void getGuidePhSellList(Context context, int pageNum, boolean showLoading, ArrayList<String> phIds, boolean isSearch, boolean isSell, IHttpCallBack<SharingSellListBean> callBack) {
        JsonObject object = new JsonObject();
        if (isSell) {
            object.addProperty("typeName", "sell");
            object.addProperty("showFed", "1");
        }
        JsonArray array = BaseUtils.getJsonArray(phIds);
        object.add("ids", array);
        if (isSearch) {
            object.addProperty("searchAllStatus", "1");
        }

        getPhSellList(context, pageNum, showLoading, true, object, callBack);
    }

    /**
     * Builds the same body as getGuidePhSellList but sends it through getPhSellListNEW.
     */
    public static void getGuidePhSellListNEW(Context context, int pageNum, boolean showLoading, ArrayList<String> phIds, boolean isSearch, boolean isSell, IHttpCallBack<SharingSellListBean> callBack) {
        JsonObject object = new JsonObject();
        if (isSell) {
            object.addProperty("typeName", "sell");
            object.addProperty("showFed", "1");
        }
        JsonArray array = BaseUtils.getJsonArray(phIds);
        object.add("ids", array);
        if (isSearch) {
            object.addProperty("searchAllStatus", "1");
        }

        getPhSellListNEW(context, pageNum, showLoading, true, object, callBack);
    }

    /**
     * Requests one page of the sell list; on failure callBack.failure(code) runs before
     * super.onFailure, and callBack must be non-null on both paths.
     */
    public static void getPhSellList(Context context, int pageNum, boolean showLoading, boolean showFailure, JsonObject object, final IHttpCallBack<SharingSellListBean> callBack) {
        HttpClient.getInstance().getHttpClient().create(BaseService.class).sharingSellList(Param.PAGE_SIZE, pageNum, BaseUtils.getBody(object))
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<SharingSellListBean>(context, showLoading, showFailure) {
                    @Override
                    public void onSuccess(SharingSellListBean bean) {
                        callBack.callBack(bean);
                    }

                    @Override
                    public void onFailure(int e, String errorMsg) {
                        callBack.failure(e);
                        super.onFailure(e, errorMsg);
                    }
                });

    }

    /**
     * NEW endpoint counterpart of getPhSellList with the same page size, body and callback order.
     */
    public static void getPhSellListNEW(Context context, int pageNum, boolean showLoading, boolean showFailure, JsonObject object, final IHttpCallBack<SharingSellListBean> callBack) {
        HttpClient.getInstance().getHttpClient().create(BaseService.class).sharingSellListNEW(Param.PAGE_SIZE, pageNum, BaseUtils.getBody(object))
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<SharingSellListBean>(context, showLoading, showFailure) {
                    @Override
                    public void onSuccess(SharingSellListBean bean) {
                        callBack.callBack(bean);
                    }

                    @Override
                    public void onFailure(int e, String errorMsg) {
                        callBack.failure(e);
                        super.onFailure(e, errorMsg);
                    }
                });

    }

    /**
     * Returns the public-state check without subscribing.
     */
    public static Observable<CheckPublicHouseStateBean> checkPublicState() {
        return HttpClient.getInstance().getHttpClient().create(BaseService.class)
                .checkPublicState()
                .compose(RxUtils.getInstance().<CheckPublicHouseStateBean>getSchedulersTransformer());
    }

    /**
     * Callback base: callBack must be implemented, while both failure overloads and disposable
     * default to doing nothing, so subclasses override only what they need; the methods above
     * invoke only callBack and failure(int).
     */
    public static abstract class IHttpCallBack<T> {
        public abstract void callBack(T bean);

        public void failure(int code) {
        }

        public void failure() {
        }

        public void disposable(Disposable disposable) {

        }
    }
}
