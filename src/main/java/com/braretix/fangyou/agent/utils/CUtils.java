/*
 * Static helpers for the agent app that open screens, finish activities with results, build alert
 * and guide dialogs, format date and time strings, build request bodies and set up location
 * sign-out. Their shared state is SharedPreferences. The two delegation dictionaries are fetched
 * by saveKeDelegation and saveDelegation, stored as JSON, and read back by the matching get and
 * getSource methods. A read that finds no cached JSON starts the fetch and returns null or "--" at
 * once, so callers only see data on a later call. Several helpers cast their Context to Activity
 * and need one.
 */
package com.braretix.fangyou.agent.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.amap.api.location.AMapLocationClientOption;
import com.prinolia.basemode.entity.AreaBean;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.utils.database.Keys;
import com.prinolia.basemode.widget.mdialog.DialogFactory;
import com.prinolia.basemode.widget.mdialog.MAlertDialog;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.WebViewActivity;
import com.braretix.fangyou.agent.business.follow.FollowFangKeActivity;
import com.braretix.fangyou.agent.business.follow.FollowNetworkHouseActivity;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.AppFollowListBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.FollowNotify;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.business.main.MainActivity;
import com.braretix.fangyou.agent.business.news.NewsDetailActivity;
import com.braretix.fangyou.agent.business.search.SearchAddActivity;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.entity.MainMultiBean;
import com.braretix.fangyou.agent.entity.PFangYuan;
import com.braretix.fangyou.agent.entity.PropertiesBean;
import com.braretix.fangyou.agent.entity.ShopListBean;
import com.braretix.fangyou.agent.entity.SignBean;
import com.braretix.fangyou.agent.entity.score.ScoreListEntity;
import com.braretix.fangyou.agent.widget.guideview.GuideUtils;
import com.braretix.library.api.entity.more.MoreBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.base.BaseActivity;
import com.melbetor.library.base.depend.ActivityManager;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.util.event.BusFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import okhttp3.RequestBody;

import org.json.JSONArray;

public class CUtils {

    /**
     * Opens the home screen for the current system: a routed page when BaseUtils.isGongPanSystem()
     * is true, otherwise MainActivity with the bean passed under Param.PARCELABLE. On both
     * branches it then refreshes the house config and the user's permissions.
     */
    public static void jumpTOMain(Activity activity, MainMultiBean bean) {
        if (BaseUtils.isGongPanSystem()) {
            ArouterUtils.getInstance().build("/publichouse/ui/activity/PHMainGongPanAct").navigation(activity);
        } else {
            Intent intent=new Intent();
            intent.putExtra(Param.PARCELABLE,bean);
            StartActUtils.startAct(activity, MainActivity.class,intent);
        }
        // The subscription is made without waiting for the screen to start, so the refresh runs
        // alongside the navigation.
        HttpFactory.getHouseConfig(true).subscribe(new NetObserver(null));
        Api.mePermission();
    }

    /**
     * Does nothing for a null activity; otherwise sets Param.FINISH_SUCCESS with an empty Intent
     * so the caller's result handler still gets an Intent.
     */
    public static void finishiWithResult(Activity activity) {
        if (activity!=null) {
            Intent intent = new Intent();
            activity.setResult(Param.FINISH_SUCCESS,intent);
            activity.finish();
        }
    }

    /**
     * Same as the one-argument version, but the caller's Intent carries the result data back to
     * the caller.
     */
    public static void finishiWithResult(Activity activity,Intent intent) {
        if (activity!=null) {
            activity.setResult(Param.FINISH_SUCCESS,intent);
            activity.finish();
        }
    }

    /**
     * Builds the H5 page parameters for the floor-plan drawing page from Param.cyurl and a fixed
     * title.
     */
    public static BaseEvent.H5Bean creatHxtParams() {
        BaseEvent.H5Bean bean = new BaseEvent.H5Bean();
        bean.url = Param.cyurl;
        bean.title = "户型图绘制";
        return bean;
    }

    /**
     * Fetches the customer delegation list and caches it as JSON under Param.KEDELEGATION;
     * getKeDelegation and getSourceKe read that entry.
     */
    public static void saveKeDelegation() {
        HttpFactory.getKeDelegation().subscribe(new NetObserver<List<ZiKeys>>(null) {
            @Override
            public void onNext(List<ZiKeys> houseConfig) {
                super.onNext(houseConfig);
                // A null response leaves any earlier cached value in place.
                if (houseConfig!=null)
                    SharedPreferencesUtil.putString(Param.KEDELEGATION, new Gson().toJson(houseConfig));
            }
        });
    }

    /**
     * Returns null when nothing is cached yet and starts the fetch, so only a later call gets the
     * list; otherwise it deserializes the cached JSON on every call.
     */
    public static List<ZiKeys> getKeDelegation() {
        String keyConfig = SharedPreferencesUtil.getString(Param.KEDELEGATION);
        if (TextUtils.isEmpty(keyConfig)) {
            saveKeDelegation();
        } else {
            return new Gson().fromJson(keyConfig,new TypeToken<List<ZiKeys>>(){}.getType());
        }
        return null;
    }

    /**
     * Fetches the house delegation list and caches it as JSON under Param.HOUSEDELEGATION for
     * getDelegation and getSource.
     */
    public static void saveDelegation() {
        HttpFactory.getHouseDelegation().subscribe(new NetObserver<List<ZiKeys>>(null) {
            @Override
            public void onNext(List<ZiKeys> houseConfig) {
                super.onNext(houseConfig);
                if (houseConfig!=null)
                    SharedPreferencesUtil.putString(Param.HOUSEDELEGATION, new Gson().toJson(houseConfig));
            }
        });
    }

    /**
     * Same cache-or-fetch pattern as getKeDelegation, on the house delegation entry.
     */
    public static List<ZiKeys> getDelegation() {
        String houseConfig = SharedPreferencesUtil.getString(Param.HOUSEDELEGATION);
        if (TextUtils.isEmpty(houseConfig)) {
            saveDelegation();
        } else {
            return new Gson().fromJson(houseConfig,new TypeToken<List<ZiKeys>>(){}.getType());
        }
        return null;
    }

    /**
     * Maps a delegation value to its display name with a linear scan of the cached house list. For
     * example, if the cache holds an item with value "2" and name "A", then key "2" gives "A". An
     * unknown key, or an empty cache (which also starts the fetch), gives "--".
     */
    public static String getSource(String key) {
        String houseConfig = SharedPreferencesUtil.getString(Param.HOUSEDELEGATION);
        if (TextUtils.isEmpty(houseConfig)) {
            saveDelegation();
        } else {
            List<ZiKeys> ziKeys=new Gson().fromJson(houseConfig,new TypeToken<List<ZiKeys>>(){}.getType());
            int len=ziKeys.size();
            for (int i=0;i<len;i++) {
                if (TextUtils.equals(key,ziKeys.get(i).value))
                    return ziKeys.get(i).name;
            }
        }
        return "--";
    }

    /**
     * Same lookup as getSource, but on the customer delegation list under Param.KEDELEGATION.
     */
    public static String getSourceKe(String key) {
        String houseConfig = SharedPreferencesUtil.getString(Param.KEDELEGATION);
        if (TextUtils.isEmpty(houseConfig)) {
            saveKeDelegation();
        } else {
            List<ZiKeys> ziKeys=new Gson().fromJson(houseConfig,new TypeToken<List<ZiKeys>>(){}.getType());
            int len=ziKeys.size();
            for (int i=0;i<len;i++) {
                if (TextUtils.equals(key,ziKeys.get(i).value))
                    return ziKeys.get(i).name;
            }
        }
        return "--";
    }

    /**
     * Creates a compat vector drawable from a resource id, so vector resources also load on
     * platforms without native vector support.
     */
    public static VectorDrawableCompat getVectorDrawable(Context context, int r , Resources.Theme theme) {
        return VectorDrawableCompat.create(context.getResources(),r,theme);
    }

    /**
     * Expects a Bundle stored under Param.PARCELABLE with the object inside it under Param.KEY.
     * Returns defaultObj only when that Bundle is missing; a Bundle without the inner key gives
     * null.
     */
    public static <T> T getParcelable(Intent intent, T defaultObj){
        Bundle bundle =  intent.getBundleExtra(Param.PARCELABLE);
        if(bundle!=null){
            return bundle.getParcelable(Param.KEY);
        }else
            return defaultObj;
    }

    public static void setBtBg(Button bt, boolean enable){
        ViewUtils.setBtBg(bt,enable);
    }

    /**
     * Cuts the seconds from an "HH:mm:ss" string: "09:30:00" becomes "09:30". A string that does
     * not split into exactly three parts, such as "09:30", comes back unchanged. Null or empty
     * input gives "".
     */
    public static String getTimeStr(String time){
        if(TextUtils.isEmpty(time)){
            return "";
        }else {
            int len=3;
            String[] arr=time.split(":");
            return arr.length==len?arr[0]+":"+arr[1]:time;
        }
    }

    /**通过传入时间的格式
     * 返回某种格式的时间
     */
    public static String getTime(Date date,String formatAddress){
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // threads.
        return new SimpleDateFormat(formatAddress).format(date);
    }

    /**通过传入时间的格式
     * 返回某种格式的当前时间
     */
    public static String getTime(String formatAddress){
        // Formats the current clock time; onOut calls this twice, once for the date and once for
        // the time.
        return new SimpleDateFormat(formatAddress).format(Calendar.getInstance().getTime());
    }

    /**
     * 时间格式化
     */
    public static String strToDate(String strDate,String formatAddress) {
        // The input must be in "yyyy-MM-dd HH:mm:ss". On a parse failure parse returns null,
        // formatting null throws, and the catch leaves the result as "".
        String result="";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            ParsePosition pos = new ParsePosition(0);
            Date strtodate = formatter.parse(strDate, pos);
            SimpleDateFormat format= new SimpleDateFormat(formatAddress);
            result= format.format(strtodate );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    //获取指定月份的第一天
    public static String getFirstday(long date) {
        // Takes a millisecond timestamp and returns day 1 of its month as "yyyy-MM-dd", in the
        // default time zone.
        Calendar calendar=Calendar.getInstance();
        Date dt=new Date();
        dt.setTime(date);

        calendar.setTime(dt);
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DATE,1);//设置为1号,当前日期既为本月第一天
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(calendar.getTime());
    }

    //获取指定月份的最后一天
    public static String getLastday(long date) {
        // Adding one month and then setting DATE to 0 rolls back to the last day of the original
        // month. For a timestamp in a 30-day month the result ends in "-30", and in February of a
        // leap year it ends in "-29".
        Calendar calendar=Calendar.getInstance();
        Date dt=new Date();
        dt.setTime(date);

        calendar.setTime(dt);
        calendar.add(Calendar.MONTH, 1);//月份加1
        calendar.set(Calendar.DATE,0);//设置为0号,当前日期既为本月最后一天
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(calendar.getTime());
    }

    /**
     * Reads the Param.UNLOGIN flag; it is false when never stored.
     */
    public static boolean unLogin() {
        return SharedPreferencesUtil.getBoolean(Param.UNLOGIN,false);
    }

    /**
     * Finishes the activity after 500 ms. The Handler binds to the calling thread's Looper; if
     * that thread has none, the constructor throws, the catch drops the error and nothing is
     * finished. The context must be an Activity, or the cast fails later when the Runnable runs.
     */
    public static void onFinish(final Context context) {
        try {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    ((Activity) context).finish();
                }
            }, 500);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the room-type options: "不限" first, then each key name formatted by BCUtils. A null
     * list gives an empty list without "不限".
     */
    public static ArrayList<String> getFangXing(List<Keys> keys) {
            ArrayList<String> fangxings = new ArrayList<>();
            if (keys!=null) {
                fangxings.add("不限");
                for (int i = 0; i < keys.size(); i++) {
                    fangxings.add(BCUtils.formatPullDownHouse(keys.get(i).getName()));
                }
            }
            return fangxings;
    }

    /**
     * Builds price labels. The list starts with "" and "不限", and each name is read as a range
     * whose unit is 万 for Param.MAIMAI and 元 otherwise. With MAIMAI, "-100" becomes "100万以下",
     * "300-" becomes "300万以上", and "100-200" becomes "100-200万". Each name must be non-empty
     * because its first character is read.
     */
    public static ArrayList<String> getPrice(List<Keys> keys,String source) {
        ArrayList<String> price = new ArrayList<>();
        price.add("");
        price.add("不限");
        String name="";
        if (keys!=null) {
            for (int i = 0; i < keys.size(); i++) {
                name = keys.get(i).getName();
                if (name.substring(0, 1).equals("-")) {
                    name = name.substring(1, name.length());
                    name = source.equals(Param.MAIMAI) ? name + "万" : name + "元";
                    name = name + "以下";
                } else if (name.substring(name.length() - 1, name.length()).equals("-")) {
                    name = name.substring(0, name.length() - 1);
                    name = source.equals(Param.MAIMAI) ? name + "万" : name + "元";
                    name = name + "以上";
                } else {
                    name = source.equals(Param.MAIMAI) ? name + "万" : name + "元";
                }
                price.add(name);
            }
        }
        return price;
    }

    /**
     * Builds the rent sort menu; labels and ids pair by index (latest 1, rent ascending 2, area
     * ascending 6). The title and subtitle arguments go into line and type.
     */
    public static MoreBean getNetZuiLin(String name, int title, int subtitle) {
        MoreBean bean = new MoreBean();
        bean.setName(name);
        bean.setLine(title);
        bean.setType(subtitle);
        ArrayList<String> list = new ArrayList<>();
        ArrayList<String> listIds = new ArrayList<>();
        list.add("最新发布");
        list.add("租价从低到高");
        list.add("面积从小到大");
        listIds.add("1");
        listIds.add("2");
        listIds.add("6");
        bean.setList(list);
        bean.setListIds(listIds);
        return bean;
    }
    /**
     * Builds the sale sort menu with ids 1 to 5 paired by index with latest, total price up and
     * down, and unit price up and down.
     */
    public static MoreBean getNetMaiMai(String name, int title, int subtitle) {
        MoreBean bean = new MoreBean();
        bean.setName(name);
        bean.setLine(title);
        bean.setType(subtitle);
        ArrayList<String> list = new ArrayList<>();
        ArrayList<String> listIds = new ArrayList<>();
        list.add("最新发布");
        list.add("总价从低到高");
        list.add("总价从高到低");
        list.add("单价从低到高");
        list.add("单价从高到低");
        listIds.add("1");
        listIds.add("2");
        listIds.add("3");
        listIds.add("4");
        listIds.add("5");
        bean.setList(list);
        bean.setListIds(listIds);
        return bean;
    }

    /**
     * Single-method hook that clockIn runs once location permission is granted.
     */
    public interface Callback {
        void callback();
    }

    /**
     * Asks for fine location. Only a grant runs the callback; a denial shows a toast telling the
     * user to enable the permission in settings, and close or finish do nothing.
     */
    public static void clockIn(final Context context, Callback callback){
        HiPermission.create(context)
                .checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION, new PermissionCallback() {
                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onDeny(String permission, int position) {
                        FyToast.showInfo(context,"您没有授权该权限，可以在设置中打开授权",1);
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                        callback.callback();
                    }
                });
    }

    /**
     * Reads the "response" string of the i-th object; a missing key or an out-of-range index
     * throws from the org.json calls.
     */
    public static String getJson(JSONArray jsonArray,int i ) throws Exception{
        return jsonArray.getJSONObject(i).getString("response");
    }

    /**
     * Reads the "key" string of the i-th object, with the same throwing behavior as getJson.
     */
    public static String getJsonKey(JSONArray jsonArray,int i ) throws Exception{
        return jsonArray.getJSONObject(i).getString("key");
    }

    /**
     * Builds a two-button alert from string resource ids. Only the right button gets a listener,
     * and both buttons use the 333333 color.
     */
    public static void dialogHint(Context context, int content, int right, int left, View.OnClickListener rightSubmit) {
        new MAlertDialog(context).builder()
                .setMsg(context.getString(content))
                .setRightButton(context.getString(right),R.color.color_of_333333,rightSubmit)
                .setBtLeftButton(context.getString(left),R.color.color_of_333333,null)
                .show();
    }

    /**
     * String version of the two-button alert; here the right button uses the 00a0e9 color.
     */
    public static void dialogHint(Context context, String content, String right, String left, View.OnClickListener rightSubmit) {
        new MAlertDialog(context).builder()
                .setMsg(content)
                .setRightButton(right,R.color.color_of_00a0e9,rightSubmit)
                .setBtLeftButton(left,R.color.color_of_333333,null)
                .show();
    }

    /**
     * Adds a hint line with a top margin under the message, given in the builder's units.
     */
    public static void dialogHint(Context context, int content, int right, int left, String hint, int hintTop, View.OnClickListener rightSubmit) {
        new MAlertDialog(context).builder().setMsg(context.getString(content))
                .setHint(hint)
                .setHintTopMargin(hintTop)
                .setRightButton(context.getString(right),R.color.color_of_00a0e9,rightSubmit)
                .setBtLeftButton(context.getString(left),R.color.color_of_333333,null)
                .show();
    }

    /**
     * Shows the title argument as the dialog's content text, next to the message and hint.
     */
    public static void dialogHint(Context context, int content, int right, int left, String title, String hint, View.OnClickListener rightSubmit) {
        new MAlertDialog(context).builder()
                .setMsg(context.getString(content))
                .setContent(title)
                .setHint(hint)
                .setRightButton(context.getString(right),R.color.color_of_00a0e9,rightSubmit)
                .setBtLeftButton(context.getString(left),R.color.color_of_333333,null)
                .show();
    }

    /**
     * Turns a three-part dash-separated date "X-MM-DD" into "MM月DD日". Any other part count returns
     * the input, and null returns "".
     */
    public static String getTimeMonthDay(String time) {
        if (time==null) return "";
        String[] arr=time.split("-");
        return arr.length==3?arr[1]+"月"+arr[2]+"日":time;
    }

    /**
     * Returns the Chinese weekday for a "yyyy-MM-dd" string. Calendar numbers Sunday as 1, so 1
     * maps to "星期天" and 2 to 7 map to Monday to Saturday. If parsing fails, the calendar keeps the
     * current time and today's weekday is returned.
     */
    public static String getWeek(String times) {
        String week="星期";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(format.parse(times));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
            week=week+"天";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
            week=week+"一";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
            week=week+"二";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
            week=week+"三";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
            week=week+"四";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
            week=week+"五";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
            week=week+"六";
        }
        return week;
    }

    /**
     * 启动新Activity的动画
     */
    public static void overridePendingFadeEnter(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    /**
     * 关闭Activity的动画
     */
    public static void overridePendingFadeExit(Context context) {
        ((Activity) context).overridePendingTransition(0, R.anim.base_exit_fade_out);
    }

    /**
     * 获取APP缓存的绝对路径
     */
    public static String getFileRoot(Context context) {
        // Prefers the app-specific external files directory when storage is mounted and that
        // directory resolves. Otherwise it falls back to internal storage, so a path is always
        // returned.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File f = context.getExternalFilesDir(null);
            if (f != null) {
                return f.getAbsolutePath();
            }
        }
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * Warns that count images are still uploading. The entry click dismisses the dialog and calls
     * no(); the cancel click only dismisses it.
     */
    public static void showImageDialog(Context context, int count, final DialogCallBack dialogCallBack) {
        DialogFactory.getInstance().creatDialog(1)
                .setBtnInfor("放弃上传", "继续上传")
                .setMsg("您有"+count+"张图片正在上传!")
                .setEntryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        DialogFactory.getInstance().dimiss();
                        dialogCallBack.no();
                    }
                }).setCancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                DialogFactory.getInstance().dimiss();
            }
        })
                .show(context);
    }

    /**
     * Warns that count uploads failed. The entry click dismisses and calls no(); the cancel click
     * dismisses and calls ok(), unlike showImageDialog.
     */
    public static void showErrorImageDialog(Context context, int count, final DialogCallBack dialogCallBack) {
        DialogFactory.getInstance().creatDialog(1)
                .setBtnInfor("放弃上传", "重新上传")
                .setMsg("您有"+count+"张图片上传失败!")
                .setEntryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        DialogFactory.getInstance().dimiss();
                        dialogCallBack.no();
                    }
                })
                .setCancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                DialogFactory.getInstance().dimiss();
                dialogCallBack.ok();
            }
        })
                .show(context);
    }

    /**
     * Both methods have empty bodies, so a caller overrides only the answer it cares about.
     */
    public static abstract class DialogCallBack {
        public  void ok() {};
        public  void no() {};
    }

    /**
     * The transition is set right after finish so it applies to this close.
     */
    public static void onUiFinish(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Waits 300 ms on the main thread so the view can settle, then opens the keyboard only if it
     * is not already showing. The context must be an Activity.
     */
    public static void showKeybord(final EditText et, final Context context) {
        Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        if(!KeybordS.isSoftShowing((Activity) context))
                            KeybordS.openKeybord(et, context);
                    }
                });
    }

    /**
     * Emits once after l milliseconds and delivers the Long tick to the consumer on the main
     * thread.
     */
    public static void observableTimer(long l, Consumer consumer){
        Observable.timer(l, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * Makes the field focusable and focused before asking the window to keep the soft keyboard
     * visible, so input goes to this field.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText){
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Maps the stored network-listing type to a request code: "1" for Param.MAIMAI_NET, including
     * when nothing is stored, and "3" for any other value.
     */
    public static String getNetType() {
        String typeNet=SharedPreferencesUtil.getString(Param.TYPE_MAIMAI_ZULIN_NET,Param.MAIMAI_NET);
        return TextUtils.equals(typeNet,Param.MAIMAI_NET)?"1":"3";
    }

    /**
     * Packs an exchange item; the id argument is stored as the bean's type.
     */
    public static ScoreListEntity.ScoreListBean getExchangeScoreBean(String url, String name, int score, String id) {
        ScoreListEntity.ScoreListBean bean = new ScoreListEntity.ScoreListBean();
        bean.setImg(url);
        bean.setName(name);
        bean.setPoint(score);
        bean.setType(id);
        return bean;
    }

    /**
     * Posts an activity event on the bus; subscribers decide how to show it.
     */
    public static void activityToast(String name, String desc) {
        BusFactory.getBus().post(new Event.Activity(name, desc));
    }

    /**
     * Copies only the non-null share fields into the bean, so unset fields keep their defaults. It
     * then opens the news detail with a fixed title.
     */
    public static void toNewsDetailAct(Context context,String sharePic,String shareContent,String shareTitle,String id){
        PFangYuan bean=new PFangYuan();
        if(sharePic!=null){
            bean.setSharePic(sharePic);
        }
        if(shareContent!=null){
            bean.setShareContent(shareContent);
        }
        if(shareTitle!=null){
            bean.setShareTitle(shareTitle);
        }
        StartActUtils.startAct(context, NewsDetailActivity.class, StartActUtils.getIntent(Param.ID, id).putExtra(Param.TITLE, "资讯揽客").putExtra(Param.PARCELABLE,bean));
    }

    /**
     * True for null as well as for an empty list.
     */
    public static <D>boolean isEmpty(List<D> list){
        return list==null||list.isEmpty();
    }
    /**
     * Accepts exactly 11 characters with a leading "1". The content is not checked for digits, and
     * a null argument throws.
     */
    public static boolean isPhone(String phone){
        if(phone.length()==11){
            String startin = phone.substring(0, 1);
            return TextUtils.equals(startin,"1");
        }
        return false;
    }

    /**
     * Appends each element's string form followed by a newline, including after the last one; an
     * empty list gives "".
     */
    public static String listRuleString(List list) {
        StringBuilder sb=new StringBuilder();
        int len=list.size();
        for (int i=0;i<len;i++) {
            sb.append(list.get(i));
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Opens the network-listing detail web page with the item's id and url, the item itself and
     * the listing type.
     */
    public static void toNetHouse(Context context, PropertiesBean.ResultBean item,String type) {
        StartActUtils.startAct(context, WebViewActivity.class, StartActUtils.getIntent(Param.ID, item.getId())
                .putExtra(Param.URL, item.getUrl())
                .putExtra(Param.TITLE,context.getString(R.string.wang_luo_fang_yuan_xiang_qing))
                .putExtra(Param.PARCELABLE,item)
                .putExtra(Param.TYPE,type));
    }

    /**
     * Builds a JSON request body that holds only the fields that are non-null on the bean. List
     * fields are sent as JSON arrays.
     */
    public static RequestBody getShopBody(ShopListBean bean) {
        JsonObject jo = new JsonObject();
        String communityId=bean.getCommunityId();
        if (communityId!=null) {
            jo.addProperty("communityId", communityId);
        }
        ArrayList<String> priceTotal=bean.getPriceTotal();
        if (priceTotal!=null) {
            jo.add("priceTotal", HttpUtil.getJsonArray(priceTotal));
        }

        String propertyShopId=bean.getPropertyShopId();
        if (propertyShopId!=null) {
            jo.addProperty("propertyShopId", propertyShopId);
        }

        ArrayList<String> roomCount=bean.getRoomCount();
        if (roomCount!=null) {
            jo.add("roomCount", HttpUtil.getJsonArray(roomCount));
        }

        String type=bean.getType();
        if (type!=null) {
            jo.addProperty("type", type);
        }
        return BaseUtils.getBody(jo);
    }

    /**
     * Stores the merge tab under one key for sources and another for rentals: "tab_gs" when isGp
     * is true and "tab_gp" otherwise.
     */
    public static void setMergeTab(boolean isSource,boolean isGp) {
        String sourceTab="tab_merge_s";
        String rentTab="tab_merge_r";
        String key=isSource?sourceTab:rentTab;
        if (isGp) {
            SharedPreferencesUtil.putString(key,"tab_gs");
        } else {
            SharedPreferencesUtil.putString(key,"tab_gp");
        }
    }

    /**
     * Stores the sale mode under Param.TYPE_MAIMAI_ZULIN; setRent writes the rental value to the
     * same key.
     */
    public static void setBuy() {
        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN,Param.MAIMAI);
    }

    public static void setRent() {
        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN,Param.ZULIN);
    }

    /**
     * Selects the house-source tab under Param.TYPE_TAB; setGuestSource overwrites the same key.
     */
    public static void setHouseSource() {
        SharedPreferencesUtil.putString(Param.TYPE_TAB,"tabFangYuan");
    }

    public static void setGuestSource() {
        SharedPreferencesUtil.putString(Param.TYPE_TAB,"tabKeYuan");
    }

    /**
     * Needs the add-house permission. In sale mode it also needs the profile to allow selling
     * (enableSell not "0"). In rental mode it opens the shared-rent add page when
     * enableSharingRent is true, and the plain add screen otherwise. The context must be an
     * Activity, since results come back with request code 1.
     */
    public static void addHouseSource(Context context) {
        if (BaseUtils.isPermission(Param.新增房源)) {
            if (BCUtils.isMaiMai()) {
                if (BaseUtils.getMyInfo()!=null&&!BaseUtils.getMyInfo().getEnableSell().equals("0")) {
                    GIOUtils.setTrack(BCParamGIO.二手房_新增_0828_安卓);
                    StartActUtils.startActResult((Activity) context, SearchAddActivity.class, StartActUtils.getIntent("title", "新增二手房"), 1);
                }else{
                    ToastUtil.showTextToast("新增房源入口尚未开启");
                }
            } else {
                boolean isGongPan=BaseUtils.getMyInfo()!=null?BaseUtils.getMyInfo().getEnableSharingRent():false;
                if (isGongPan) {
                    ArouterUtils.getInstance().build("/publichouse/activity_public_house_add_search")
                            .withInt("pan_add", 1)
                            .navigation(context);
                } else {
                    StartActUtils.startActResult((Activity) context, SearchAddActivity.class, StartActUtils.getIntent("title", "新增租房"), 1);
                }
                // The rental tracking event is sent on both rental routes.
                GIOUtils.setTrack(BCParamGIO.租房_新增_0828_安卓);
            }
        } else {
            FyToast.showNomal(context, "无权新增房源");
        }
    }

    /**
     * Opens the add-customer route with a business type that matches the current sale or rental
     * mode, and request code 1 for the result.
     */
    public static void addGuestSource(Context context) {
        if (BaseUtils.isPermission(Param.新增客源)) {
            ArouterUtils.getInstance().build("/app/activity_passenger_add")
                    .withInt(Param.BUSINESSTYPE, BCUtils.isMaiMai() ? Param.TYPEBUY : Param.TYPERENT).navigation((Activity) context, 1);
        } else {
            FyToast.showNomal(context, "无权新增客源");
        }
    }

    /**
     * Both follow screens reuse one activity; the Param.TYPE_TAB extra selects the house tab here
     * and the customer tab in toFolloGuestAct.
     */
    public static void toFolloHouseAct(Activity activity) {
        StartActUtils.startAct(activity, FollowFangKeActivity.class, StartActUtils.getIntent("title", "关注房源")
                .putExtra(Param.TYPE_TAB, "tabFangYuan"));
    }

    public static void toFolloGuestAct(Activity activity) {
        StartActUtils.startAct(activity, FollowFangKeActivity.class, StartActUtils.getIntent("title", "关注客源")
                .putExtra(Param.TYPE_TAB, "tabKeYuan"));
    }

    public static void toFolloNetHouseAct(Activity activity) {
        StartActUtils.startAct(activity, FollowNetworkHouseActivity.class, StartActUtils.getIntent("title", "关注网络房源"));
    }

    /**
     * Posts to the layout so the guide is measured and shown after the layout pass. A click runs
     * the optional listener and then dismisses the guide. The layout's context must be an
     * Activity.
     */
    public static void showBottomGuide(LinearLayout ll,String msg,int padding, int style, View.OnClickListener listener) {
        ll.post(new Runnable() {
            @Override
            public void run() {
                GuideUtils guideUtils = new GuideUtils();
                guideUtils.setHighTargetPadding(padding)
                        .setHighTargetGraphStyle(style)
                        .setMsg(msg)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                if(listener!=null)listener.onClick(v);
                                guideUtils.dismiss();
                            }
                        });
                guideUtils.showBottomGuide(((Activity)ll.getContext()),ll);
            }
        });
    }


    /**
     * Sends an out-of-office sign with the current date and time as separate fields. An empty or
     * null address stops early with a location-failure toast, and a null result never reaches the
     * callback. con must be a BaseActivity.
     */
    public static void onOut(Context con, String id, String address, double lat, double lng, final HttpUtil.IHttpCallBack<SignBean> callBack) {
        if (address==null||address.length()==0) {
            FyToast.showNomal(con,"定位失败！");
            return;
        }
        JsonObject jo = new JsonObject();
        jo.addProperty("address", address);
        jo.addProperty("outRegistId", id);
        jo.addProperty("signDate", CUtils.getTime("yyyy-MM-dd"));
        jo.addProperty("signLat", lat);
        jo.addProperty("signLng", lng);
        jo.addProperty("signTime", CUtils.getTime("HH:mm:ss"));
        Api.onOut((BaseActivity) con, jo, new HttpUtil.IHttpCallBack<SignBean>() {
            @Override
            public void callBack(SignBean result) {
                if (result==null) return;
                callBack.callBack(result);
            }
        });
    }
    /**
     * Sets up continuous locating with address lookup and GPS first. It sends a request every 20
     * seconds with a 20-second network timeout.
     */
    public static AMapLocationClientOption resetOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setNeedAddress(true);
        option.setGpsFirst(true);
        option.setLocationCacheEnable(true);
        option.setOnceLocation(false);
        option.setOnceLocationLatest(false);
        // 设置是否开启传感器
        option.setSensorEnable(true);
        // 设置定位间隔,单位毫秒
        option.setInterval(1000*20);
        // 设置网络请求超时时间,单位毫秒
        option.setHttpTimeOut(20*1000);
        return option;
    }

    /**
     * Shows a retry alert. On confirm, if other activities remain it just finishes this one; if
     * this is the last one it opens MainActivity first, so the app is not left with no screen.
     */
    public static void jdmfApiErr(final Activity act) {
        MAlertDialog.dialogHint(act, "网络异常，请重试", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                DialogFactory.getInstance().dimiss();
                if(ActivityManager.getInstance().getAllActivity().size()>1)
                    act.finish();
                else {
                    StartActUtils.startAct(act, MainActivity.class);
                    act.finish();
                }
            }
        });
    }

    /**
     * Reads the area JSON cached under the current city id. It returns the plates whose id is in
     * plates and whose district id is in dis. Bad JSON removes that cache entry and gives an empty
     * list, and so does an empty dis or plates list.
     */
    public static List<ZiKeys> getPlatmByDis(List<String> dis, List<String> plates) {
        String cityId= SharedPreferencesUtil.getString(Param.CITY_ID);
        String areaStr= SharedPreferencesUtil.getString(cityId);

        AreaBean result=null;
        try {
            result = new Gson().fromJson(areaStr, AreaBean.class);
        } catch (JsonSyntaxException e) {//json转化异常
            SharedPreferencesUtil.removeByKey(cityId);
            e.printStackTrace();
        }

        List<ZiKeys> list=new ArrayList<>();
        if (result!=null && result.getResult()!=null) {
            List<AreaBean.ResultBean> mData=result.getResult();
            for (AreaBean.ResultBean bean: mData) {
                if (!BaseUtils.isCollectionsEmpty(dis)&&dis.contains(bean.getId())) {
                    if (bean.getAreas()!=null) {
                        List<AreaBean.ResultBean.AreasBean> areas=bean.getAreas();
                        for (AreaBean.ResultBean.AreasBean area:areas) {
                            if (!BaseUtils.isCollectionsEmpty(plates)&&plates.contains(area.getId())) {
                                list.add(new ZiKeys(area.getId(),area.getName()));
                            }
                        }
                    }
                }
            }
            return list;
        }
        return list;
    }

    //关注信息标题
    public static String getFollowTitle(AppFollowListBean mData) {
        if (mData!=null&&mData.getNotify()!=null) {
            MeInfoBean meInfo=BaseUtils.getMyInfo();
            String myEmployeeId=meInfo.getEmployeeId();

            //是否自己关注的
            boolean isCreate=BaseUtils.equals(myEmployeeId,mData.getEmployeeId());

            //是否提醒自己的
            FollowNotify notify=mData.getNotify();
            boolean isNotifySelf=myEmployeeId.equals(notify.getEmployeeId())||meInfo.getDepartmentId().equals(notify.getDepartmentId());

            //关注人
            String name;
            if (isCreate) {
                name="你";
            } else {
                name=TextUtils.isEmpty(mData.getEmployeeName())?"":mData.getEmployeeName();
            }

            //提醒谁
            String target="你";
            if (isNotifySelf){
                if (isCreate) {
                    target="自己";
                }
            } else if (isCreate) {
                //1提醒给员工，否则提醒给部门
                if (notify.getNotifyTarget()==1)
                    target=TextUtils.isEmpty(notify.getEmployeeName())?"":notify.getEmployeeName();
                else
                    target=TextUtils.isEmpty(notify.getDepartmentName())?"":notify.getDepartmentName();
            }
            return String.format("%s提醒%s",name,target);
        }
        return "提醒";
    }
}
