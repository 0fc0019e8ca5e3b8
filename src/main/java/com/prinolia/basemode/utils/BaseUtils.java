/*
 * Static helpers shared across the app. Request helpers build JSON bodies and batch items. System
 * and permission checks read flags and strings stored in SharedPreferences at login. Profile,
 * share-point and dictionary helpers read and write cached values. The rest covers phone
 * validation, color blending, dialogs, navigation, WeChat thumbnails, and turning picked or
 * uploaded images into ImageDatas for the image editor. The only state held here is the
 * precompiled patterns and the media type.
 */
package com.prinolia.basemode.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.DeviceInfo;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.ImageBean;
import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.ErrUtils;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.share.weichat.WXUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.widget.mdialog.CenterDialog;
import com.prinolia.basemode.widget.mdialog.MAlertDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 公共工具：请求体与批量请求、当前系统与权限、个人信息缓存、字典、图片查看数据、常用界面操作
 */
public class BaseUtils {

    /**
     * Shared media type for getBody, so every JSON body declares UTF-8.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * 手机号：1 开头 11 位
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /**
     * 固定电话：0 开头的区号 + 号码，区号后可带 "-"
     */
    private static final Pattern TEL = Pattern.compile("^0\\d{2,3}-?\\d{7,8}$");
    /**
     * 固定电话带分机号，例如 021-12345678-123
     */
    private static final Pattern TEL_EXT = Pattern.compile("^0\\d{2,3}-?\\d{7,8}(-\\d{1,6})?$");

    /*********************************** 请求 ***********************************/

    /**
     * JSON 请求体
     */
    public static RequestBody getBody(JsonObject jsonObject) {
        // jsonObject must be non-null. Its toString produces compact JSON.
        return RequestBody.create(JSON, jsonObject.toString());
    }

    /**
     * 批量请求（Param.MULTI）中的一项 GET：{"key":key,"method":"GET","url":url}
     *
     * @param key 回包中用来找到这一项的 key，可与 url 不同
     */
    public static JsonObject getJsonObjectGet(String key, String method, String url) {
        // The method argument is written verbatim, and nothing here forces GET.
        JsonObject item = new JsonObject();
        item.addProperty("key", key);
        item.addProperty("method", method);
        item.addProperty("url", url);
        return item;
    }

    /**
     * 批量请求中的一项 POST：{"key":key,"method":"POST","url":url,"body":{…}}，body 为 null 时不带
     */
    public static JsonObject getJsonObjectPost(String key, String method, String url, JsonObject body) {
        // Reuses the GET item builder and only adds body, so key, method and url follow the same
        // rules.
        JsonObject item = getJsonObjectGet(key, method, url);
        if (body != null) {
            item.add("body", body);
        }
        return item;
    }

    /**
     * 列表转 JSON 数组，数字保持数字，其它按文字
     */
    public static JsonArray getJsonArray(List<?> list) {
        JsonArray array = new JsonArray();
        // A null list yields an empty array rather than null, so the result can always be added to
        // a body.
        if (list == null) {
            return array;
        }
        for (Object o : list) {
            // Numbers stay numeric, null entries become JSON null, and everything else, booleans
            // included, becomes its toString text. For example, [1, null, true] gives
            // [1,null,"true"].
            if (o instanceof Number) {
                array.add((Number) o);
            } else {
                array.add(o == null ? null : o.toString());
            }
        }
        return array;
    }

    /**
     * 错误对应的提示文字（与 ErrUtils 相同的规则）
     */
    public static String getMessage(Throwable e) {
        return ErrUtils.getErrorMessage(e);
    }

    /**
     * 上传友盟推送 token（PATCH /users/device-token）
     */
    public static void umengToken(BaseEvent.UmengEvent event) {
        // No request is made without a token, so the saved flag stays as it was.
        if (event == null || TextUtils.isEmpty(event.token)) {
            return;
        }
        BaseHttpFactory.subUmengToken(event.token).subscribe(new NetObserver<ResponseBody>(null) {
            @Override
            public void onNext(ResponseBody body) {
                super.onNext(body);
                // The saved flag is set only here in onNext, after the parent handling, so a
                // failed upload leaves it unchanged.
                SharedPreferencesUtil.putBoolean(Param.UMENG_TOKEN_SAVE, true);
                JLog.i("umeng token 已上传");
            }
        });
    }

    /*********************************** 系统 / 权限 ***********************************/

    /**
     * 当前是否公盘系统（登录时选择的系统存于 Param.TYPE_APP）
     */
    public static boolean isGongPanSystem() {
        // TextUtils.equals treats null as unequal to GP, so a missing stored value returns false.
        return TextUtils.equals(Param.GP, SharedPreferencesUtil.getString(Param.TYPE_APP));
    }

    /**
     * 房源是否合并（二手房 + 公盘），登录时存于 Param.ENABLEPROPERTYMERGE
     */
    public static boolean isMerge() {
        // Stored as an integer. Only 1 turns merging on, and a missing key defaults to 0.
        return SharedPreferencesUtil.getInteger(Param.ENABLEPROPERTYMERGE, 0) == 1;
    }

    /**
     * 客源是否合并，登录时存于 Param.ENABLEINQUIRYMERGE
     */
    public static boolean isMergePassenger() {
        return SharedPreferencesUtil.getInteger(Param.ENABLEINQUIRYMERGE, 0) == 1;
    }

    /**
     * 是否使用公盘楼盘字典，登录时存于 Param.ENABLESHARINGESTATE
     */
    public static boolean isUseSharingEstate() {
        return SharedPreferencesUtil.getInteger(Param.ENABLESHARINGESTATE, 0) == 1;
    }

    /**
     * 是否有该权限：权限 id 在登录后以 "1012,1013," 的形式存于 Param.PERMISSION_USER
     */
    public static boolean isPermission(String code) {
        // An empty code returns false at once, so it can never match an empty piece of the split.
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        String permissions = SharedPreferencesUtil.getString(Param.PERMISSION_USER);
        if (TextUtils.isEmpty(permissions)) {
            return false;
        }
        // Each id is compared exactly. With "1012,1013," stored, 1013 passes but 101 does not.
        // split drops the trailing empty entry.
        for (String id : permissions.split(",")) {
            if (code.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 详情权限：details 为详情接口返回的权限对象（{"1062":true,…}）的 JSON，或详情 id（详情页把权限 JSON 存在 id + PERMISSION_DETAIL 下）
     */
    public static boolean isPermissionDetail(String details, String code) {
        if (TextUtils.isEmpty(details) || TextUtils.isEmpty(code)) {
            return false;
        }
        try {
            // A value that starts with { after trimming is parsed as the permission JSON itself.
            // Anything else is treated as a detail id, and its JSON is read from preferences under
            // the id plus PERMISSION_DETAIL.
            String json = details.trim().startsWith("{") ? details : SharedPreferencesUtil.getString(details + Param.PERMISSION_DETAIL);
            // A missing code gives false, and any parse failure lands in the catch block, which
            // also returns false.
            return new org.json.JSONObject(json).optBoolean(code, false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 租价是否为总价（元/月、元/年）；单价为 2 元/㎡/天、3 元/㎡/月
     */
    public static boolean isTotalPrice(String priceType) {
        // Empty or unparsable types count as total price, so an unknown type is shown as a total.
        if (TextUtils.isEmpty(priceType)) {
            return true;
        }
        try {
            // Parsed as a double and then truncated, so "2", "2.0" and "2.5" all mean type 2 and
            // return false.
            int type = (int) Double.parseDouble(priceType);
            return type != 2 && type != 3;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * 应用版本名
     */
    public static String getVersion() {
        return DeviceInfo.VersionName == null ? "" : DeviceInfo.VersionName;
    }

    /*********************************** 个人信息 / 缓存 ***********************************/

    /**
     * 缓存 /users/me 的结果（JSON）
     */
    public static void saveMyInfo(String info) {
        // Stores the raw JSON string unparsed, and getMyInfo parses it on each read.
        SharedPreferencesUtil.putString(Param.MY_INFO, info);
    }

    /**
     * 读取缓存的个人信息，没有缓存时为 null
     */
    public static MeInfoBean getMyInfo() {
        String info = SharedPreferencesUtil.getString(Param.MY_INFO);
        // A missing cache and an unparsable cache both return null, so callers must check for
        // null.
        if (TextUtils.isEmpty(info)) {
            return null;
        }
        try {
            return new Gson().fromJson(info, MeInfoBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 分享可得积分，分享成功后提示
     */
    public static void saveSharePoint(String point) {
        SharedPreferencesUtil.putString(Param.SHARE_POINT, point);
    }

    public static String getSharePoint() {
        return SharedPreferencesUtil.getString(Param.SHARE_POINT);
    }

    /**
     * 字典（JSON 数组 [{value,name},…]）
     *
     * @param type 0 二手房字典，其它为公盘字典
     */
    public static String getKeysFromDb(String keysName, int type) {
        // Picks the database by type and returns the JSON stored there under keysName.
        return DatabaseUtils.getInstance(type == 0 ? DataBaseType.APP : DataBaseType.PUBLICHOUSE).getKeys(keysName);
    }

    /*********************************** 判断 ***********************************/

    public static boolean isCollectionsEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * 两个值是否相等，都为 null 时相等
     */
    public static boolean equals(Object a, Object b) {
        // a == b covers two nulls and the same instance. Otherwise a's equals decides, so
        // equals(null, x) is false for any non-null x.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * 电话号码：手机号或固定电话
     */
    public static boolean isPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // Extensions are rejected here: 021-12345678-123 fails this check but passes
        // isPhoneWithTel.
        return MOBILE.matcher(phone).matches() || TEL.matcher(phone).matches();
    }

    /**
     * 电话号码：手机号或固定电话（可带分机号）
     */
    public static boolean isPhoneWithTel(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        return MOBILE.matcher(phone).matches() || TEL_EXT.matcher(phone).matches();
    }

    /**
     * null 显示为空串
     */
    public static String getText(String text) {
        return text == null ? "" : text;
    }

    /*********************************** 界面 ***********************************/

    /**
     * 颜色渐变：fraction 为 0 时 startValue，为 1 时 endValue（ARGB 各分量线性插值）
     */
    public static int evaluateColor(float fraction, int startValue, int endValue) {
        // Each channel is pulled out as 0 to 255 by shifting and masking with 0xff. The mask stops
        // the sign bit of a high alpha from spreading into the value.
        int startA = (startValue >> 24) & 0xff;
        int startR = (startValue >> 16) & 0xff;
        int startG = (startValue >> 8) & 0xff;
        int startB = startValue & 0xff;

        int endA = (endValue >> 24) & 0xff;
        int endR = (endValue >> 16) & 0xff;
        int endG = (endValue >> 8) & 0xff;
        int endB = endValue & 0xff;

        // Each channel becomes start + fraction × (end − start), truncated. From 0xFF000000 to
        // 0xFFFFFFFF at 0.5, red is 0 + (int) 127.5 = 127, giving 0xFF7F7F7F. Keep fraction in
        // 0..1 so that no channel leaves 0..255 and spills into its neighbour.
        return ((startA + (int) (fraction * (endA - startA))) << 24)
                | ((startR + (int) (fraction * (endR - startR))) << 16)
                | ((startG + (int) (fraction * (endG - startG))) << 8)
                | (startB + (int) (fraction * (endB - startB)));
    }

    /**
     * 屏幕尺寸（px）
     */
    public static Point getWindowSize(Context context) {
        Point point = new Point();
        // With no WindowManager, the display metrics supply the size instead, and both report
        // pixels.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getSize(point);
        } else {
            point.x = context.getResources().getDisplayMetrics().widthPixels;
            point.y = context.getResources().getDisplayMetrics().heightPixels;
        }
        return point;
    }

    /**
     * 拨号（打开拨号盘）
     */
    public static void callPhone(Context context, String phone) {
        // The number goes into the tel: URI as given. ACTION_DIAL only opens the dialer, so no
        // call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            // Android requires NEW_TASK when an activity is started from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 输入框获取焦点并弹出键盘
     */
    public static void setFocusable(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Puts the cursor after the existing text before asking for the keyboard.
        editText.setSelection(editText.getText().length());
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 下拉刷新结束
     */
    public static void finishRefresh(SmartRefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }

    /**
     * 加载更多结束，仍可继续加载
     */
    public static void setEnableLoadMore(SmartRefreshLayout refreshLayout) {
        // Ends the current load-more animation, then turns loading more back on so the next page
        // can be pulled.
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(true);
    }

    /**
     * 确认弹框：标题为 title，左 "取消" 关闭，右 "确定" 交给 listener
     */
    public static CenterDialog creatCenterDialog(Context context, String title, CenterDialog.OnButtonRightClickListener listener) {
        // Passes empty content, which hides the content area.
        return creatCenterDialog(context, title, "", listener);
    }

    /**
     * 确认弹框：标题 + 说明文字（为空时不显示），左 "取消" 关闭，右 "确定" 交给 listener
     */
    public static CenterDialog creatCenterDialog(Context context, String title, String content, CenterDialog.OnButtonRightClickListener listener) {
        return creatCenterDialog(context, title, content, new CenterDialog.OnButtonLeftClickListener() {
            @Override
            public void onLeftClick(View v, Dialog dialog) {
                // The default left button only closes the dialog.
                dialog.dismiss();
            }
        }, listener);
    }

    /**
     * 确认弹框：标题 + 说明文字（为空时不显示），左 "取消"、右 "确定" 各自处理
     */
    public static CenterDialog creatCenterDialog(Context context, String title, String content,
                                                 CenterDialog.OnButtonLeftClickListener leftListener,
                                                 CenterDialog.OnButtonRightClickListener rightListener) {
        // The dialog is not cancelable and ignores outside touches, so it closes only through the
        // two button listeners.
        CenterDialog.Builder builder = new CenterDialog.Builder()
                .setDialogTitle(title)
                .setDialogTitleBOLD(false)
                .setBtLeft("取消")
                .setBtRight("确定")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setLeftClickListener(leftListener)
                .setRightClickListener(rightListener);
        // TextUtils.isEmpty treats null and "" alike, so both hide the content.
        if (TextUtils.isEmpty(content)) {
            builder.hideContent();
        } else {
            builder.setDialogContent(content);
        }
        return builder.creatDialog(context);
    }

    /**
     * 打开房友助理小程序前的确认弹框
     */
    public static void toFYZLSAppDialog(Context context) {
        new MAlertDialog(context).builder()
                .setMsg("即将打开微信小程序“房友助理”，是否继续？")
                .setRightButton("打开", R.color.color_of_00a0e9, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the click to the GrowingIO SDK before opening the mini program
                        // through WXUtils.
                        VdsAgent.onClick(this, v);
                        WXUtils.getInstance().toFYZLSApp();
                    }
                })
                .setBtLeftButton("取消", R.color.color_of_333333, null)
                .show();
    }

    /**
     * 打开推荐有礼页面
     */
    public static void toRecommendActivity(Context context, Parcelable promotionalsBean) {
        // The Parcelable travels inside a Bundle stored under Param.PARCELABLE, and getBundle
        // places it under Param.KEY, so the receiver reads the two keys in turn.
        ArouterUtils.getInstance().build("/app/business/recommend/RecommendActivity")
                .withBundle(Param.PARCELABLE, getBundle(promotionalsBean))
                .navigation(context);
    }

    /**
     * 用 Bundle 包装一个 Parcelable（key 为 Param.KEY），接收方 getBundleExtra(Param.PARCELABLE)
     */
    public static Bundle getBundle(Parcelable parcelable) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(Param.KEY, parcelable);
        return bundle;
    }

    /**
     * 微信分享缩略图：缩放到 width x height 后压成 JPEG，大小控制在 32KB 内
     */
    public static ByteArrayOutputStream getWXThumb(Bitmap bitmap, int width, int height) {
        // Scaling happens first, so the size loop only lowers JPEG quality and never changes the
        // dimensions.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, width, height, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality drops in steps of 10 from 100 and stops at 10. A thumb of 40KB at 100 and 30KB
        // at 90 stops at 90. If even quality 10 is over 32KB, that larger result is returned.
        while (out.size() > 32 * 1024 && quality > 10) {
            // reset clears the previous attempt, so only the last compression is kept.
            out.reset();
            quality -= 10;
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out;
    }

    /*********************************** 图片 ***********************************/

    /**
     * 图片选择器返回的 Uri 中，列表里还没有的加到末尾
     *
     * @param type 新图片的类型（ImageInforBean.type）
     */
    public static void filtImage(int type, List<ImageInforBean> datas, List<Uri> picResults) {
        // datas must be non-null. A null or empty picResults leaves it untouched.
        if (isCollectionsEmpty(picResults)) {
            return;
        }
        for (Uri uri : picResults) {
            boolean exist = false;
            // The check runs against datas as it grows, so a Uri picked twice in one result is
            // added only once.
            for (ImageInforBean bean : datas) {
                if (uri.equals(bean.getUri())) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                ImageInforBean bean = new ImageInforBean();
                // Only a file uri has a path; a content uri (the gallery's) is read through the resolver.
                bean.setPath("file".equals(uri.getScheme()) ? uri.getPath() : null);
                bean.setUri(uri);
                bean.setType(type);
                datas.add(bean);
            }
        }
    }

    /**
     * 图片标签/封面编辑页的数据（本地图用本地路径，已上传的用网络地址）
     */
    public static ImageDatas getImageDates(int position, List<ImageInforBean> datas) {
        ArrayList<ImageBean> list = new ArrayList<>();
        if (datas != null) {
            for (ImageInforBean bean : datas) {
                ImageBean image = new ImageBean();
                // The local path is preferred, and images with no path fall back to the uploaded
                // address.
                image.imgUrl = !TextUtils.isEmpty(bean.getPath()) ? bean.getPath() : bean.getPathUrl();
                // imgfinishUrl starts out equal to imgUrl.
                image.imgfinishUrl = image.imgUrl;
                image.uri = bean.getUri();
                image.lable = bean.getLable();
                // Cover images get image type 1, and all others get 0.
                image.setImageType(bean.isCover() ? 1 : 0);
                list.add(image);
            }
        }
        // The title is empty, and position is passed through unchecked.
        return new ImageDatas("", list, position);
    }

    /**
     * 同 getImageDates，数据为已上传的 ViewImageBean
     */
    public static ImageDatas getImageDatesNEW(int position, List<ViewImageBean> datas) {
        ArrayList<ImageBean> list = new ArrayList<>();
        if (datas != null) {
            for (ViewImageBean bean : datas) {
                ImageBean image = new ImageBean();
                image.imgUrl = bean.url;
                image.imgfinishUrl = bean.url;
                // An empty url gives a null uri instead of a parsed empty string.
                image.uri = TextUtils.isEmpty(bean.url) ? null : Uri.parse(bean.url);
                image.lable = bean.tag;
                image.setImageType(bean.coverType ? 1 : 0);
                list.add(image);
            }
        }
        return new ImageDatas("", list, position);
    }
}
