/*
 * Forwards analytics calls to the GrowingIO singleton: page names, tracked input fields and
 * banners, custom events, and user attributes. Every custom event carries a JSON object with
 * ANDROID set to "1". setCS records the logged-in user's id and profile fields, and clearUserId
 * removes that id again.
 */
package com.prinolia.basemode.utils;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.prinolia.basemode.entity.MeInfoBean;
import com.growingio.android.sdk.collection.GrowingIO;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.util.List;

import org.json.JSONObject;

public class GIOUtils {

    /**
     * 设置统计页面名称
     *
     * @param activity
     * @param pageName
     */
    public static void setPageName(final Activity activity, final String pageName) {

             GrowingIO.getInstance().setPageName(activity, pageName);

    }

    /**
     * 标记单个 EditText
     *
     * @param editText
     */
    public static void setTrackEditText(final EditText editText) {

             GrowingIO.getInstance().trackEditText(editText);

    }
    public static void setTrackBanner(final View view,final List bannerList) {

             GrowingIO.getInstance().trackBanner(view, bannerList);

    }
    /**
     * 分享的海报模版
     * @param postType
     */
    public static void setTrack(int postType){

             // JSONObject.put declares a checked exception. It is swallowed here, and the event is
             // sent with whatever the object holds.
             JSONObject variable = new JSONObject();
             try {
                 variable.put("ANDROID", "1");
             } catch (Exception e) {
             }
             // The template number is appended to the event name, so postType 3 sends
             // "poster_share_template3".
             GrowingIO.getInstance().track("poster_share_template"+postType, variable);

    }
    /**
     * 自定义埋点集合
     * @param eventName
     */
    public static void setTrack(String eventName){

             JSONObject variable = new JSONObject();
             try {
                 variable.put("ANDROID", "1");
             } catch (Exception e) {
             }
             // Any event name is passed through unchanged; setTrackBR and other callers rely on
             // this one path.
             GrowingIO.getInstance().track(eventName, variable);

    }
    /**
     * 推荐分享埋点
     */
    public static void setRecommend(){

             JSONObject variable = new JSONObject();
             try {
                 variable.put("ANDROID", "1");
             } catch (Exception e) {
             }
             GrowingIO.getInstance().track("recommend_share", variable);

    }
    /**
     * 设置用户变量
     * @param meInfoBean
     */
    public static void setCS(MeInfoBean meInfoBean){

             // Sets the user id first, then five profile fields as app variables, then the same
             // five values as people variables under the suffixed keys. The two sharing fields are
             // added only when BaseUtils.isGongPanSystem() is true, and sharing_name comes from
             // preferences rather than from meInfoBean.
             GrowingIO gio = GrowingIO.getInstance();
           // 设置登录后用户 ID
            gio.setUserId(meInfoBean.getId());
            gio.setAppVariable("company_id", meInfoBean.getCompanyNumber());
            gio.setAppVariable("user_name", meInfoBean.getNickName());
            gio.setAppVariable("company_name",meInfoBean.getMerchantName() );
            gio.setAppVariable("department_name", meInfoBean.getDepartment());
            gio.setAppVariable("city_name",meInfoBean.getCityName());
         if (BaseUtils.isGongPanSystem()){
             String cityName = SharedPreferencesUtil.getString(Param.SHARING_NAME);
             gio.setPeopleVariable("sharing_store_name",meInfoBean.getSharingStoreName());
             gio.setPeopleVariable("sharing_name",cityName);
         }
        gio.setPeopleVariable("company_id_201903", meInfoBean.getCompanyNumber());
        gio.setPeopleVariable("user_name_201903", meInfoBean.getNickName());
        gio.setPeopleVariable("company_name_201903",meInfoBean.getMerchantName());
        gio.setPeopleVariable("department_name_201903", meInfoBean.getDepartment());
        gio.setPeopleVariable("city_name_201903",meInfoBean.getCityName());
    }
    public static void setTrackBR(String maimai, String broker) {
        // Exactly one of the two event names is tracked, chosen by BCUtils.isMaiMai().
        if (BCUtils.isMaiMai()) {
            // 如果正在登录的账号是脉脉 那么上传脉脉的 eventid
            setTrack(maimai);
        } else {
            setTrack(broker);
        }
    }
    public static void clearUserId(){

             // Clears the id that setCS set.
             GrowingIO.getInstance().clearUserId();

    }


}
