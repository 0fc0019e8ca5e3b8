/*
 * Helpers for the agent app's network layer: they turn filter beans and string lists into Gson
 * JSON request bodies, map the day's check-in result into Clock items, parse dictionary-key JSON,
 * save login data into SharedPreferences and test whether a URL answers. getJsonArray is the
 * shared building block that the body builders call for every list field. getNewLpFiterBody also
 * reads the saved city ID, new city ID and city type from SharedPreferences, so the values that
 * setToken and other code store there shape its output. checkUrlValid blocks on network I/O, so it
 * belongs off the main thread.
 */
package com.braretix.fangyou.agent.utils;

import android.text.TextUtils;

import com.prinolia.basemode.entity.MaiMaiBugBodyBean;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.business.goldeye.entity.GyFyFilterBean;
import com.braretix.fangyou.agent.entity.CheckInTodayBean;
import com.braretix.fangyou.agent.entity.Clock;
import com.braretix.fangyou.agent.entity.GyKeys;
import com.braretix.fangyou.agent.entity.LoginBean;
import com.braretix.fangyou.agent.entity.NetWorkBodyBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HttpUtil {

    /**
     * Serializes the array with a fresh Gson instance and wraps it as an OkHttp body typed
     * application/json in UTF-8.
     */
    public static RequestBody getBody(JsonArray jsonElements) {
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(jsonElements));
    }

    /**
     * Result callback for requests: subclasses must implement callBack, while both failure
     * overloads do nothing by default, so callers override only the failure form they need.
     */
    public abstract static class IHttpCallBack<T> {
        public abstract void callBack(T res);

        public void failure() {

        }

        public void failure(int code) {

        }
    }

    public static List getGyDictKeysArray(String json) {
        // The anonymous TypeToken subclass keeps the List<GyKeys> generic type at run time, so
        // Gson builds GyKeys objects instead of generic maps; the result is returned as a raw
        // List.
        Type type = new TypeToken<List<GyKeys>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * Saves the login response's token, timeout, forced-password-change flag, user ID and city ID
     * under their Param keys, together with the phone and the two flags that the caller passes in.
     */
    public static void setToken(LoginBean loginBean, String phone, String password, boolean isSetPassWord, boolean isFirstLogin) {
        JLog.i("saveToken" + loginBean.getAccessToken());
        SharedPreferencesUtil.putString(Param.APP_TOKEN, loginBean.getAccessToken());
        SharedPreferencesUtil.putInteger(Param.TIME_OUT, loginBean.getTimeout());
        SharedPreferencesUtil.putBoolean(Param.CHANGE_PASSWORD, loginBean.isForceChangePassword());
        SharedPreferencesUtil.putLong(Param.USERID, loginBean.getUserId());
        SharedPreferencesUtil.putString(Param.PHONE, phone);
        SharedPreferencesUtil.putString(Param.CITY_ID, loginBean.getCityId());
        SharedPreferencesUtil.putBoolean(Param.IS_SET_PASSWPRD, isSetPassWord);
        SharedPreferencesUtil.putBoolean(Param.IS_FST_LOGIN, isFirstLogin);
        // 只保存登录状态，不保存密码；早先保存的密码一并清掉
        SharedPreferencesUtil.removeByKey(Param.PASSWORD);
    }

    /**
     * Copies the strings into a Gson array in list order; a null list yields an empty array, never
     * null.
     */
    public static JsonArray getJsonArray(ArrayList<String> arrayLists) {
        JsonArray array = new JsonArray();
        if (arrayLists == null) {
            return array;
        } else {
            for (String string : arrayLists) {
                array.add(string);
            }
            return array;
        }

    }

    /**
     * Each check-in result becomes one Clock: the check-in time is the start, the end time is the
     * end, and the raw type label is kept as its subtitle.
     */
    public static ArrayList<Clock> getResultClock(CheckInTodayBean checkInTodayBean) {
        ArrayList<Clock> clocks = new ArrayList<>();
        List<CheckInTodayBean.ResultBean> resultBeans = checkInTodayBean.getResult();
        for (CheckInTodayBean.ResultBean result : resultBeans) {
            Clock clock = new Clock();
            clock.setId(result.getId());
            clock.setAddress(result.getAddress());
            clock.setSub(result.getCheckInType());
            clock.setTimeEnd(result.getEndTime());
            clock.setTimeStart(result.getCheckInTime());
            String type = result.getCheckInType();
            // The label is matched exactly against the on-duty (上班) and off-duty (下班) texts; any
            // other label, including one with extra spaces, is classed as Param.WAI_CHU.
            if (type.equals("上班")) {
                clock.setType(Param.SHANG_BAN);
            } else if (type.equals("下班")) {
                clock.setType(Param.XIA_BAN);
            } else {
                clock.setType(Param.WAI_CHU);
            }
            clocks.add(clock);
        }
        return clocks;
    }

    /**
     * Only fields that are set go into the object: list fields are also skipped when empty, and
     * keyword when it has no characters, while region, area, source, square and order are sent
     * even if empty.
     */
    public static JsonObject getNewWorkBody(NetWorkBodyBean netWorkBodyBean) {

        JsonObject jsonObject = new JsonObject();

        if (netWorkBodyBean.getRegion() != null)
            jsonObject.addProperty("region", netWorkBodyBean.getRegion());
        if (netWorkBodyBean.getArea() != null)
            jsonObject.addProperty("area", netWorkBodyBean.getArea());
        if (netWorkBodyBean.getHouse_type() != null && netWorkBodyBean.getHouse_type().size() > 0) {
            jsonObject.add("house_type", HttpUtil.getJsonArray(netWorkBodyBean.getHouse_type()));
        }
        if (netWorkBodyBean.getTotal_price() != null && netWorkBodyBean.getTotal_price().size() > 0) {
            jsonObject.add("total_price", HttpUtil.getJsonArray(netWorkBodyBean.getTotal_price()));
        }
        if (netWorkBodyBean.getSource() != null) {
            jsonObject.addProperty("source", netWorkBodyBean.getSource());
        }
        if (netWorkBodyBean.getSquare() != null) {
            jsonObject.addProperty("square", netWorkBodyBean.getSquare());
        }
        if (netWorkBodyBean.getOrder() != null) {
            jsonObject.addProperty("order", netWorkBodyBean.getOrder());
        }
        if (netWorkBodyBean.getKeyword() != null && netWorkBodyBean.getKeyword().length() > 0) {
            jsonObject.addProperty("keyword", netWorkBodyBean.getKeyword());
        }

        return jsonObject;
    }

    /**
     * The location is the new city ID when CUtils.unLogin() is true and the saved city ID
     * otherwise; with a null bean only location is sent, without version.
     */
    public static RequestBody getNewLpFiterBody(MaiMaiBugBodyBean maiMaiBugBodyBean) {
        JsonObject jsonObject = new JsonObject();
        if (CUtils.unLogin()) {
            jsonObject.addProperty("location", SharedPreferencesUtil.getString(Param.CITY_ID_NEW));
        } else {
            jsonObject.addProperty("location", SharedPreferencesUtil.getString(Param.CITY_ID));
        }
        if (maiMaiBugBodyBean != null) {
            if (maiMaiBugBodyBean.getCityId() != null)
                jsonObject.addProperty("cityId", maiMaiBugBodyBean.getCityId());

            if (maiMaiBugBodyBean.getRoomCount() != null && maiMaiBugBodyBean.getRoomCount().size() > 0) {
                jsonObject.add("roomCount", HttpUtil.getJsonArray(maiMaiBugBodyBean.getRoomCount()));
            }
            if (maiMaiBugBodyBean.getPriceTotal() != null && maiMaiBugBodyBean.getPriceTotal().size() > 0) {
                jsonObject.add("priceTotal", HttpUtil.getJsonArray(maiMaiBugBodyBean.getPriceTotal()));
            }
            // The same type and mark lists are sent under propertyType and tags when isNewLp is
            // true, and under mgtKbn and markKbn otherwise.
            if(maiMaiBugBodyBean.isNewLp()) {
                if (maiMaiBugBodyBean.getType() != null && maiMaiBugBodyBean.getType().size() > 0) {
                    jsonObject.add("propertyType", HttpUtil.getJsonArray(maiMaiBugBodyBean.getType()));
                }
                if (maiMaiBugBodyBean.getMarkKbn() != null && maiMaiBugBodyBean.getMarkKbn().size() > 0) {
                    jsonObject.add("tags", HttpUtil.getJsonArray(maiMaiBugBodyBean.getMarkKbn()));
                }
            }else {
                if (maiMaiBugBodyBean.getType() != null && maiMaiBugBodyBean.getType().size() > 0) {
                    jsonObject.add("mgtKbn", HttpUtil.getJsonArray(maiMaiBugBodyBean.getType()));
                }
                if (maiMaiBugBodyBean.getMarkKbn() != null && maiMaiBugBodyBean.getMarkKbn().size() > 0) {
                    jsonObject.add("markKbn", HttpUtil.getJsonArray(maiMaiBugBodyBean.getMarkKbn()));
                }
            }
            if (maiMaiBugBodyBean.getName() != null)
                jsonObject.addProperty("keyWord", maiMaiBugBodyBean.getName());
            // For the GUO_NEI city type the new city ID goes in a one-element cityNo array,
            // alongside districtId and areaId when present; for any other type the district ID is
            // sent as cityNo, the new city ID as countryId, and areaId is dropped.
            if (TextUtils.equals(SharedPreferencesUtil.getString(Param.CITY_TYPE), Param.GUO_NEI)) {
                jsonObject.addProperty("isAbroad", "0");
                ArrayList<String> cityNo = new ArrayList<>();
                cityNo.add(SharedPreferencesUtil.getString(Param.CITY_ID_NEW));
                jsonObject.add("cityNo", getJsonArray(cityNo));
                if (!TextUtils.isEmpty(maiMaiBugBodyBean.getDistrictId())) {
                    ArrayList<String> districtId = new ArrayList<>();
                    districtId.add(maiMaiBugBodyBean.getDistrictId());
                    jsonObject.add("districtId", getJsonArray(districtId));
                }
                if (maiMaiBugBodyBean.getAreaId() != null && maiMaiBugBodyBean.getAreaId().size() > 0) {
                    jsonObject.add("areaId", getJsonArray(maiMaiBugBodyBean.getAreaId()));
                }
            } else {
                if (!TextUtils.isEmpty(maiMaiBugBodyBean.getDistrictId())) {
                    ArrayList<String> districtId = new ArrayList<>();
                    districtId.add(maiMaiBugBodyBean.getDistrictId());
                    jsonObject.add("cityNo", getJsonArray(districtId));
                }
                jsonObject.addProperty("countryId", SharedPreferencesUtil.getString(Param.CITY_ID_NEW));
                jsonObject.addProperty("isAbroad", "1");
            }
            jsonObject.addProperty("version", Param.VERSION_API);
        }
        return BaseUtils.getBody(jsonObject);
    }

    public static RequestBody getGoldEyeFylistBody(GyFyFilterBean gyFyFilterBean) {
        JsonObject jsonObject = new JsonObject();
        // estateName and merchant are added with no null check, unlike the optional filters below,
        // which are skipped when null or empty.
        jsonObject.addProperty("estateName", gyFyFilterBean.getEstateName());
        jsonObject.addProperty("merchant", gyFyFilterBean.getMerchant());
        if(gyFyFilterBean.getHouse_type() != null && gyFyFilterBean.getHouse_type().size() > 0){
            jsonObject.add("house_type", HttpUtil.getJsonArray(gyFyFilterBean.getHouse_type()));
        }
        if(gyFyFilterBean.getTotal_price() != null && gyFyFilterBean.getTotal_price().size() > 0) {
            jsonObject.add("total_price", HttpUtil.getJsonArray(gyFyFilterBean.getTotal_price()));
        }
        if(!TextUtils.isEmpty(gyFyFilterBean.getAreaStr())){
            jsonObject.addProperty("areaStr", gyFyFilterBean.getAreaStr());
        }
        if(!TextUtils.isEmpty(gyFyFilterBean.getOrderStr())){
            jsonObject.addProperty("orderStr", gyFyFilterBean.getOrderStr());
        }
        return BaseUtils.getBody(jsonObject);
    }

    /**
     * Builds the same one-field estateName body as getGoldEyeSearchFyListBody.
     */
    public static RequestBody getGoldEyeSearchFyNameBody(String name) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("estateName", name);
        return BaseUtils.getBody(jsonObject);
    }

    public static RequestBody getGoldEyeSearchFyListBody(String name) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("estateName", name);
        return BaseUtils.getBody(jsonObject);
    }

    /**
     * Null or empty input returns false without any network call; otherwise the connection opens
     * with caching off, redirects followed, and 3000 ms connect and read timeouts.
     */
    public static boolean checkUrlValid(String reqURL) {
        if (TextUtils.isEmpty(reqURL)) {
            return false;
        }
        try {
            URL url = new URL(reqURL);
            // The cast fails for non-HTTP schemes and a malformed URL throws in the constructor;
            // both land in the outer catch and give false.
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setUseCaches(false);
            conn.setInstanceFollowRedirects(true);
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            try {
                conn.connect();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            int code = conn.getResponseCode();
            // Codes 100 to 399 count as reachable: 200 returns true, while 404 or 500 return
            // false.
            if (code >= 100 && code < 400) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
