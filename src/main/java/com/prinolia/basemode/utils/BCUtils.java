/*
 * Static helpers for a property-listing Android app: they format price, area and placeholder
 * strings, turn filter beans into JSON request bodies, handle logout and login expiry, check the
 * app version, route to detail screens, open external map apps and adjust views. Most shared state
 * lives in SharedPreferencesUtil keys. The buy/rent mode written by setBuy/setRent is read by
 * isMaiMai, which picks the DTO in toBuySearchBean and the state flags in the detail jumps.
 * setHouseSource/setGuestSource write the tab type that isFangYuan reads. The logout path is
 * loginOut → loginPastdue → server logout, with clearData resetting session keys along the way.
 * The range formatters come in pairs: getUpDownValue turns "以上/以下" text into dash form, and
 * formatPrice, formatPullDownHouse and getUpDownValueToName turn dash form back into text.
 */
package com.prinolia.basemode.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.BuyDetailKeYuanBean;
import com.prinolia.basemode.entity.ClientBodyBean;
import com.prinolia.basemode.entity.ImageVideoParams;
import com.prinolia.basemode.entity.MaiMaiBugBodyBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.entity.PropertyBean;
import com.prinolia.basemode.entity.PullDownMoreBean;
import com.prinolia.basemode.entity.UserDetailBean;
import com.prinolia.basemode.entity.VersionInfoBean;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.mvp.ui.HintDialogAct;
import com.prinolia.basemode.puzzle.ShareHousePopView;
import com.prinolia.basemode.puzzle.ShareInfoReq;
import com.prinolia.basemode.utils.database.Keys;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.mdialog.MAlertDialog;
import com.braretix.library.api.entity.more.MoreBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.DeviceInfo;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.util.UIUtil;
import com.melbetor.library.util.event.BusFactory;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BCUtils {

    /**
     * Returns true when the server message means the session is gone. The message must equal
     * "unauthorized" exactly, or contain one of three fixed phrases as a substring, so longer
     * messages that embed a phrase also match. Null gives false.
     */
    public static boolean isLoginOut(String msg) {
        if (msg == null) return false;
        return msg.equals("unauthorized") || msg.contains("角色不存在") || msg.contains("权限验证错误") || msg.contains("账号超时未操作自动退出");
    }

    public static void jump2VideoPreview(Context mContext, ArrayList<ViewImageBean> beans, boolean isVideo, int pos) {
        // Packs the image list, the start index and a show-tags flag into a parcelable and routes
        // to the image/video viewer path. pos is passed through unchecked.
        ImageVideoParams params = new ImageVideoParams();
        params.setShowTags(true);
        params.setCurrentPosition(pos);
        params.setImageBeans(beans);
        ArouterUtils.getInstance().build("/app/activity_image_video_viewer").withParcelable(Param.TRANPARAMS, params).navigation(mContext);
    }


    /**
     * Turns dash-form ranges into text. "-100" becomes "100以下", "100-" becomes "100以上", and
     * "100-200" or a value with no dash is returned unchanged. A lone "-" becomes "以下". Null or
     * empty input gives "".
     */
    public static String formatPullDownHouse(String range) {
        if (!TextUtils.isEmpty(range)) {
            String last = range.substring(0, 1);
            String last1 = range.substring(range.length() - 1, range.length());
            if (last.equals("-")) {//说明以下
                range = range.substring(1, range.length()) + "以下";
            } else if (last1.equals("-")) {//说明以上
                range = range.substring(0, range.length() - 1) + "以上";
            }
        } else {
            range = "";
        }
        return range;
    }

    public static String formatPrice(String start, String end, String def, String add) {
        // Passes straight to formatPrice_. start and end are the two raw sides and may be null.
        return formatPrice_(start, end, def, add);
    }

    /**
     * @param def  当范围为空时，由调用方赋值
     * @param type 贷款类型，除了元/月其他都要将两后面拼接
     */
    public static String formatPrice(String range, String def, String type) {
        // String.split drops trailing empty parts but keeps leading ones. "500-" therefore gives
        // ["500"] and takes the trailing-dash branch, which becomes formatPrice_("500", null).
        // "-500" gives ["", "500"] and takes the two-part branch with an empty start. "200-500"
        // takes the two-part branch. A value with no dash ("500") matches neither branch and is
        // returned unchanged, as is null or empty input.
        String result = range;
        if (TextUtils.isEmpty(range)) return result;
        String[] split = range.split("-");
        if (split != null) {
            if (split.length == 1) {
                String start = range.substring(0, 1);
                String begin = range.substring(range.length() - 1, range.length());
                if (TextUtils.equals(start, "-")) {
                    result = formatPrice_(null, split[0], def, type);
                } else if (TextUtils.equals(begin, "-")) {
                    result = formatPrice_(split[0], null, def, type);
                }
            } else if (split.length == 2) {
                String start = split[0];
                String end = split[1];
                result = formatPrice_(start, end, def, type);
            }
        }
        return result;
    }

    private static String formatPrice_(String start, String end, String def, String add) {
        // A null or empty side becomes null here, so later checks treat it as a missing side. With
        // def "不限" and add "万": ("200","500") gives "200-500万", ("","500") gives "500万以下",
        // ("500",null) gives "500万以上", and (null,null) gives "不限".
        String start_ = replaceZeroPrice(start);
        String end_ = replaceZeroPrice(end);
        //双边都有值
        if (!TextUtils.isEmpty(start_) && !TextUtils.isEmpty(end_)) {
            // Both raw sides are known non-empty here. If either already contains the unit text,
            // they are joined without adding the unit again, so ("200万","500万","万") gives
            // "200万-500万". Otherwise control falls through to the final else. add must be non-null
            // on this two-sided path.
            if (start.contains(add) || end.contains(add))//存在-符号，且存在贷款类型
                return start_ + "-" + end_;
        }
        //当存在-符号且双边都没有值得时候，默认赋值
        if (TextUtils.isEmpty(start_) && TextUtils.isEmpty(end_)) {
            return def;
        } else if (TextUtils.isEmpty(start_) && !TextUtils.isEmpty(end_)) {//左边无值，右边有值，说明是以下
            return end_ + add + "以下";
        } else if (TextUtils.isEmpty(end_) && !TextUtils.isEmpty(start_)) {
            return start_ + add + "以上";
        } else {//无符号相连接的
            // For "元/月", a trailing "元" on the upper bound is dropped before the unit is added.
            // ("1000","2000元") therefore gives "1000-2000元/月" instead of "2000元元/月".
            if (add.equals("元/月") && end_.endsWith("元")) {
                return start_ + "-" + end_.substring(0, end_.length() - 1) + add;
            } else
                return start_ + "-" + end_ + add;
        }
    }

    /**
     * Strips only all-zero decimals, and only when there is exactly one dot. "12.00" becomes "12"
     * and "12.0" becomes "12", while "12.50" stays "12.50" because ".00" does not occur in it.
     * Null or empty gives null, not "", which formatPrice_ relies on to detect a missing side.
     */
    public static String replaceZeroPrice(String price) {
        if (TextUtils.isEmpty(price)) return null;
        String result = price;
        String[] split = result.split("\\.");
        if (split.length == 2) {
            if (split[1].length() == 2) {
                result = result.replace(".00", "");
            } else if (split[1].length() == 1) {
                result = result.replace(".0", "");
            }
        }
        return result;
    }

    /**
     * Single callback fired by getListlastPositionBack when the list is scrolled to its end.
     */
    public interface CBack {
        void onBack();
    }

    public static RecyclerView.OnScrollListener getListlastPositionBack(CBack cBack) {
        // The returned listener needs the RecyclerView to have a layout manager. It fires on every
        // onScrolled call that finds the end condition true, so the callback can run more than
        // once.
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Takes the last attached child in layout order. When no children are attached,
                // getChildAt returns null and the check is skipped.
                View lastChildView = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                if (lastChildView == null) return;
                int lastChildBottom = lastChildView.getBottom();
                int recyclerBottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
                int lastPosition = recyclerView.getLayoutManager().getPosition(lastChildView);
                // Both tests must hold. The child's bottom must equal the list height minus bottom
                // padding exactly, not just pass it, and that child must be the adapter's last
                // item. With height 1000 and padding 20, the callback runs only when the last
                // item's bottom is 980.
                if (lastChildBottom == recyclerBottom
                        && lastPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                    if (cBack != null)
                        cBack.onBack();
                }
            }
        };
    }


    /**
     * 公盘 私盘
     */
    public static List<String> getTag(String openType) {
        // Null input gives null. Param.SI_PAN gives ["私"] and Param.GONG_PAN gives ["公"]. Any
        // other value, including the case where both are open, also gives null, so callers must
        // handle a null list rather than an empty one.
        if (openType == null) return null;
        List<String> tags = new ArrayList<>();
        if (openType.equals(Param.SI_PAN)) {
            tags.add("私");
        } else if (openType.equals(Param.GONG_PAN)) {
            tags.add("公");
        } else {//undefined  公和私同开的情况「重复」
            return null;
        }
        return tags;
    }

    /**
     * Uses "--" as the placeholder for missing text.
     */
    public static String getStrR__(String str) {
        return getStrR__(str, "--");
    }

    /**
     * Treats null, "" and the literal text "null" as missing and returns def. Any other string is
     * returned as is.
     */
    public static String getStrR__(String str, String def) {
        String result = def;
        if (str != null && !str.equals("") && !str.equals("null")) {
            result = str;
        }
        return result;
    }

    /**
     * Like getStrR__, but "0" also counts as missing and gives "--", while the literal "null"
     * passes through unchanged.
     */
    public static String getStr2R__(String str) {
        String result = "--";
        if (str != null && !str.equals("") && !TextUtils.equals(str, "0")) {
            result = str;
        }
        return result;
    }

    /**
     * Keeps at most the first ten characters, which is enough for a yyyy-MM-dd prefix. Shorter
     * strings are kept whole. Null or empty gives "--".
     */
    public static String getDate0to10(String str) {
        if (TextUtils.isEmpty(str))
            return "--";
        else
            return str.length() > 10 ? str.substring(0, 10) : str;
    }

    /**
     * Rounds the number through replaceZero, then appends the unit, so ("85.456","㎡") gives
     * "85.46㎡". Null, "" and "null" give "", not a placeholder.
     */
    public static String getStrUnit(String str, String unit) {
        String result = "";
        if (str != null && !str.equals("") && !str.equals("null")) {
            result = replaceZero(str) + unit;
        }
        return result;
    }

    /**
     * Only null and "" fall back to def. The text "null" reaches replaceZero, where BigDecimal
     * fails and the raw text is kept, giving "null" followed by the unit.
     */
    public static String getStrUnit(String str, String unit, String def) {
        String result = "";
        if (str != null && !str.equals("")) {
            result = replaceZero(str) + unit;
        } else result = def;
        return result;
    }

    /**
     * Rounds to two decimals half-up, then goes through doubleValue so trailing zeros drop.
     * "12.345" becomes 12.35, which gives "12.35". "12.50" becomes 12.5, which gives "12.5". "12"
     * becomes 12.0, and the strip below then gives "12". Text that BigDecimal cannot parse is kept
     * and only zero-stripped. Null or empty gives "0".
     */
    public static String replaceZero(String str) {
        if (TextUtils.isEmpty(str)) return 0 + "";
        String result = "";
        try {
            result = new BigDecimal(str).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "";
        } catch (Exception e) {
            result = str;
        }
        // After rounding, the fraction has one or two digits. Only the exact strings ".00" and
        // ".0" are removed, so "3.05" keeps its fraction.
        String[] split = result.split("\\.");
        if (split.length == 2) {
            if (split[1].length() == 2) {
                result = result.replace(".00", "");
            } else if (split[1].length() == 1) {
                result = result.replace(".0", "");
            }
        }
        return result;
    }

    /**
     * If both sides are null, or both are "", the result is "". If one side is null, the other
     * side plus unit is returned. In every other case, including one side being "", the sides are
     * joined: ("3","2","/","套") gives "3/2套", and ("","2","/","套") gives "/2套".
     */
    public static String getStrSpace(String str1, String str2, String space, String unit) {
        String result = "";
        if ((str1 == null && str2 == null) || (str1 != null && str1.equals("") && str2 != null && str2.equals(""))) {
            result = "";
        } else if (str1 == null) {
            result = str2 + unit;
        } else if (str2 == null) {
            result = str1 + unit;
        } else {
            result = str1 + space + str2 + unit;
        }
        return result;
    }

    /**
     * Same cases as the four-argument form but with no unit. When only str1 is null and the
     * separator is "/", a zero is put in front: (null,"5","/") gives "0/5". Other separators
     * return str2 alone.
     */
    public static String getStrSpace(String str1, String str2, String space) {
        String result = "";
        if ((str1 == null && str2 == null) || (str1 != null && str1.equals("") && str2 != null && str2.equals(""))) {
            result = "";
        } else if (str1 == null) {
            result = space.equals("/") ? 0 + space + str2 : str2;
        } else if (str2 == null) {
            result = str1;
        } else {
            result = str1 + space + str2;
        }
        return result;
    }

    /**
     * 空串 null 字符串 不处理 其他为 + 空值
     */
    public static String getStr(String str) {
        // Null, "" and the literal "null" all become "". Anything else is returned unchanged.
        if (TextUtils.isEmpty(str) || TextUtils.equals(str, "null")) return "";
        return str;
    }

    /**
     * Null, "" and "0" give "". Otherwise the suffix is appended: ("3","室") gives "3室". Unlike
     * getStr(String), the text "null" is not filtered.
     */
    public static String getStr(String str, String des) {
        if (TextUtils.isEmpty(str)) return "";
        if (TextUtils.equals(str, "0")) return "";
        return str + des;
    }

    /**
     * Null gives "--". Otherwise the substring rules of getTime apply.
     */
    public static String getStrTime__(String str, int start, int length) {
        return str == null ? "--" : getTime(str, start, length);
    }

    /**
     * length is used as the end index of substring, not as a character count. ("abcdefgh",0,4)
     * gives "abcd", and ("abc",0,4) gives "abc" because 4 exceeds the length. start must lie
     * between 0 and the end index, or substring throws.
     */
    public static String getTime(String str, int start, int length) {
        String result = "";
        if (str == null) return result;
        result = length > str.length() ? str : str.substring(start, length);
        return result;
    }

    /**
     * Null and "null" give "0". "" also ends up as "0", through replaceZero. Numbers are rounded
     * to two decimals with zero fractions dropped.
     */
    public static String getStrDef0(String str) {
        if (str == null || TextUtils.equals(str, "null"))
            return "0";
        else
            return replaceZero(str);
    }

    public static void shareDialog(Activity act, ShareInfoReq req, View v, ShareHousePopView.ShareListener shareListener) {
        // Requests the share info first, then attaches the listener, then shows the popup anchored
        // to v.
        ShareHousePopView pop = new ShareHousePopView(act);
        pop.getShareInfo(req);
        pop.setShareListener(shareListener);
        pop.showPopView(v, false);
    }

    /**
     * 客源详情  转成 买卖求租界面bean
     */
    public static PassengerListBean toBuySearchBean(BuyDetailKeYuanBean baseBean) {
        // The branch depends on the stored buy/rent mode from isMaiMai, not on anything inside
        // baseBean. The matching DTO and the inquiry DTO must be non-null. The same fields are
        // copied in both branches, and lookTimes is turned into a string by concatenation.
        PassengerListBean _buyBean = new PassengerListBean();

        BuyDetailKeYuanBean.InquiryDTOBean inquiryDTO = baseBean.getInquiryDTO();
        if (isMaiMai()) {//买
            UserDetailBean buyBean = baseBean.getDemandBuyDTO();
            _buyBean.setTags(buyBean.getTags());
            _buyBean.setLevel(buyBean.getLevel());
            _buyBean.setPriceMax(buyBean.getPriceMax());
            _buyBean.setPriceMin(buyBean.getPriceMin());

            _buyBean.setPriceUnit(buyBean.getPriceUnit());

            _buyBean.setRoomsMax(buyBean.getRoomsMax());
            _buyBean.setRoomsMin(buyBean.getRoomsMin());

            _buyBean.setSquareMax(buyBean.getSquareMax());
            _buyBean.setSquareMin(buyBean.getSquareMin());

            _buyBean.setDistrictName(buyBean.getDistrictName());
            _buyBean.setAreaName(buyBean.getAreaName());

            _buyBean.setLookTimes(buyBean.getLookTimes() + "");
            _buyBean.setLastLookDate(buyBean.getLastLookDate());
            _buyBean.setId(buyBean.getId());
        } else {//租
            UserDetailBean rent = baseBean.getDemandRentDTO();

            _buyBean.setTags(rent.getTags());
            _buyBean.setLevel(rent.getLevel());
            _buyBean.setPriceMax(rent.getPriceMax());
            _buyBean.setPriceMin(rent.getPriceMin());
            _buyBean.setPriceUnit(rent.getPriceUnit());

            _buyBean.setRoomsMax(rent.getRoomsMax());
            _buyBean.setRoomsMin(rent.getRoomsMin());

            _buyBean.setSquareMax(rent.getSquareMax());
            _buyBean.setSquareMin(rent.getSquareMin());

            _buyBean.setDistrictName(rent.getDistrictName());
            _buyBean.setAreaName(rent.getAreaName());

            _buyBean.setLookTimes(rent.getLookTimes() + "");
            _buyBean.setLastLookDate(rent.getLastLookDate());
            _buyBean.setId(rent.getId());

        }
        // The name comes from the inquiry part of the bean, whichever branch ran.
        _buyBean.setName(inquiryDTO.getName());
        return _buyBean;
    }

    public static BuyBean uiToPHui(String imageUrl,
                                   String estateName,
                                   String roomStr,
                                   String hallCount,
                                   String buildingArea,
                                   String floor,
                                   String floorTotal,
                                   List<String> bizzTags,
                                   String lookCount,
                                   String lookDate,
                                   String priceUnit,
                                   String priceTotal,
                                   String status,
                                   String id,
                                   String priceChange,
                                   String delegationAddress,
                                   String residentialStatus,
                                   String type,
                                   String usableArea,
                                   String tagText,
                                   String id10,
                                   String floorStr) {
        // Builds a BuyBean with exactly one image entry and one PropertyBean from flat list-cell
        // values. Some arguments land under different names: residentialStatus goes to setShare,
        // type to setPriceType and tagText to setTagTop. propertyManagementType is always "1".
        BuyBean bean1 = new BuyBean();

        List<BuyBean.ViewImageBean> list1 = new ArrayList<>();
        BuyBean.ViewImageBean bean = new BuyBean.ViewImageBean();
        bean.setUrl(imageUrl);
        list1.add(bean);

        PropertyBean propertyBean1 = new PropertyBean();
        propertyBean1.setEstateName(estateName);
        propertyBean1.setRoomCount(roomStr);
        propertyBean1.setHallCount(hallCount);
        propertyBean1.setPropertyManagementType("1");
        propertyBean1.setBuildingArea(buildingArea);
        propertyBean1.setFloor(floor);
        propertyBean1.setFloorTotal(floorTotal);
        propertyBean1.setUsableArea(usableArea);
        propertyBean1.setFloorStr(floorStr);
        // Null tags leave the bean's default bizz tag value alone instead of setting null.
        if (bizzTags != null)
            bean1.setBizzTag(bizzTags);
        bean1.setLookCount(lookCount);
        bean1.setLookDate(lookDate);
        bean1.setPriceUnit(priceUnit);
        bean1.setPriceTotal(priceTotal);
        bean1.setStatus(status);
        bean1.setViewImage(list1);
        bean1.setProperty(propertyBean1);
        bean1.setId(id);
        bean1.setId10(id10);

        bean1.setPriceChange(priceChange);
        bean1.setDelegationAddress(delegationAddress);
        bean1.setShare(residentialStatus);
        bean1.setPriceType(type);
        bean1.setTagTop(tagText);
        return bean1;
    }

    public static void versionInfo_(VersionInfoBean versionInfoBean, Context mContext, boolean dialog, MDialogCBack backcall) {
        // With no version info there is nothing to compare, so only the callback runs.
        if (versionInfoBean == null) {
            if (backcall != null)
                backcall.back();
            return;
        }
        // A local name such as "2.3.1-debug" becomes "2.3.1", so debug builds compare as their
        // release number.
        String version = DeviceInfo.VersionName;
        //本地debug包去掉后缀,判断包版本号
        version = version.replace("-debug", "");//去掉-debug

        try {
            // Versions are compared part by part as integers, split at the dots. Any
            // parse failure lands in the catch and is handled like no update.
            if (compareVersion(version, versionInfoBean.getVersion()) < 0) {//做升级操作
                // When an update exists, backcall goes to the update dialog and is not called
                // here. Otherwise it runs at once, and when dialog is true the user is also told
                // the app is current.
                MAlertDialog dialog_ = new MAlertDialog(mContext);
                dialog_.builderAppUpdate(mContext, versionInfoBean.getVersion(), versionInfoBean.getNotes(), versionInfoBean.isForceUpdate(),
                                backcall)
                        .showUpdate();
            } else {
                if (backcall != null) {
                    backcall.back();
                }
                if (dialog)
                    FyToast.showNomal(mContext, "当前已是最新版本");
            }
        } catch (Exception e) {
            // Any failure, including a non-numeric version part, still runs the callback, so
            // callers waiting on it are not left hanging.
            if (backcall != null) {
                backcall.back();
            }
            e.printStackTrace();
            ToastUtil.showTextToast("Api类-versionInfo_方法报错,请修改711行");
        }
    }

    private static int compareVersion(String local, String net) {
        // Compares part by part, and missing parts count as 0. "2.3" against "2.3.0" gives 0.
        // "2.3.1" against "2.10" stops at the second part, where 3 < 10, and gives -1.
        // Integer.parseInt throws NumberFormatException on parts such as "1a".
        String[] localParts = local.split("\\.");
        String[] netParts = net.split("\\.");
        for (int i = 0; i < Math.max(localParts.length, netParts.length); i++) {
            int localPart = i < localParts.length ? Integer.parseInt(localParts[i]) : 0;
            int netPart = i < netParts.length ? Integer.parseInt(netParts[i]) : 0;
            if (localPart != netPart) return localPart < netPart ? -1 : 1;
        }
        return 0;
    }

    /**
     * 判断程序是否在前台运行
     */
    public static boolean isAppOnForeground(Context context) {
        // Looks for a running process whose name equals the package name with foreground
        // importance. Secondary processes carry a ":suffix" on their names and so never match. A
        // null process list gives false.
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkMapAppsIsExist(Context mContext, String packageName) {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws when the package is not installed. The catch leaves
            // packageInfo null, so the result is false. This works for any package name, not only
            // map apps.
            packageInfo = mContext.getPackageManager().getPackageInfo(
                    packageName, 0);
        } catch (Exception e) {
            // 抛出找不到的异常，说明该程序已经被卸载
            e.printStackTrace();
        }

        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    public static void invokeBaiDuMap(Context context, String name) {
        try {
            // The intent is limited to one package, so if that app is missing startActivity throws
            // and the empty catch drops it. The call then does nothing.
            Intent intent = new Intent();
            // 不自动匹配【没有安装百度地图也会弹出地图class】
            intent.setData(Uri.parse("baidumap://map/geocoder?src=andr.baidu.openAPIdemo&address=" + name));
            intent.setPackage("com.baidu.BaiduMap");
            context.startActivity(intent); //启动调用
        } catch (Exception e) {
        }
    }

    public static void invokeAuToNaveMap(Context context, String name) {
        try {
            // 构造导航参数
            Uri address = Uri.parse("androidamap://route?sourceApplication=" + "{" + context.getString(R.string.app_name) + "}"
                    + "&dname=" + name + // 终点名称
                    "&sname=我的位置" +           // 起点名称
                    "&dev=0" +
                    "&m=0" +
                    "&t=0");
            // Limited to one package. If that app is missing, the exception is swallowed and
            // nothing happens.
            Intent intent = new Intent("android.intent.action.VIEW", address);
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setPackage("com.autonavi.minimap");
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static void invokeQQMap(Context context, String keyword) {
        try {
            // Opens a keyword search in the map app with this package name. As with the other map
            // launchers, a missing app leads to a swallowed exception.
            Uri address = Uri.parse("qqmap://map/search?keyword=" + keyword);
            Intent intent = new Intent();
            intent.setData(address);
            intent.setPackage("com.tencent.map");
            context.startActivity(intent); //启动调用
        } catch (Exception e) {
        }
    }

    public static void AppLoginExit(Activity act) {
        // Asks for confirmation before logging out. Only the right button has a listener. The left
        // button only closes the dialog.
        new MAlertDialog(act).builder()
                .setMsg("确定退出登录？")
                .setRightButton(act.getString(R.string.entry), R.color.color_of_333333, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click is passed to the tracking agent first, then logout runs.
                        VdsAgent.onClick(this, v);
                        loginOut(act);
                    }
                })
                .setBtLeftButton(act.getString(R.string.cancle), R.color.color_of_00a0e9, null)
                .show();
    }

    public static void loginOut(Activity activity) {
        try {
            // Errors while finishing activities are ignored, so logout continues regardless.
            com.melbetor.library.base.depend.ActivityManager.getInstance().finishAllActivity();
        } catch (Exception e) {
        }
        // Local logout runs before the server call: loginPastdue clears the session and opens the
        // login screen.
        loginPastdue(activity);

        // clearData runs again when the server request ends, on success and on error, so local
        // state is reset whatever the network result.
        BaseHttpFactory.loginOut().subscribe(new NetObserver<ResponseBody>(null) {
            @Override
            public void onNext(ResponseBody body) {
                super.onNext(body);
                clearData();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                clearData();
            }
        });
    }

    /**
     * 登录过期
     */
    public static void loginPastdue(Activity act) {
        // Finishes the open activities, clears the tracking user id and the stored token, then
        // routes to the login screen. clearData then removes the remaining session keys and blanks
        // the token once more.
        try {
            com.melbetor.library.base.depend.ActivityManager.getInstance().finishAllActivity();
        } catch (Exception e) {
        }
        GIOUtils.clearUserId();//清空埋点标识
        SharedPreferencesUtil.putString(Param.APP_TOKEN, "");
        ArouterUtils.getInstance().build("/app/LoginAct").navigation();
        clearData();
    }


    //检测权限
    public static void detectionPremission(Context context, boolean isupdate) {

        //开关配置
        BaseHttpFactory.getSysUseageEntrance(context, false);
        //请求用户信息
        BaseHttpFactory.getUserInfo(context, isupdate);
        //请求入口列表
        BaseHttpFactory.getEntranceAnswer(context, false);
    }

    /**
     * 通知列表删除数据并返回
     */
    public static void delListData(Activity act, String did, String oid, boolean isHouse){
        // Posts a delete event carrying both ids to the bus, for the house list or the guest list
        // as chosen by isHouse, then leaves the page with a back press.
        if (isHouse){
            BusFactory.getBus().post(new BaseEvent.DelHouseListEvent(did, oid));
        } else {
            BusFactory.getBus().post(new BaseEvent.DelGuestListEvent(did, oid));
        }
        act.onBackPressed();
    }

    /**
     * 设置成功结果并关闭页面
     */
    public static void setResultFinish(Context v) {
        // v must be an Activity, or the cast throws ClassCastException. The result carries
        // Param.FINISH_SUCCESS and an empty intent.
        Intent data = new Intent();
        ((Activity) v).setResult(Param.FINISH_SUCCESS, data);
        ((Activity) v).finish();
    }

    /**
     * 密码
     */
    public static String getPassword() {
        // Reads the stored password value and passes it through Base64Util.mDecode.
        return Base64Util.mDecode(SharedPreferencesUtil.getString(Param.PASSWORD));
    }

    /**
     * tab是公盘
     */
    public static boolean isGpTab(boolean isOutPullDown) {
        // The flag picks which preference key to read. The default "tab_gs" means an unset key
        // gives false. Only a stored "tab_gp" gives true.
        String type = "";
        if (isOutPullDown) {
            type = SharedPreferencesUtil.getString("tab_merge_s", "tab_gs");
        } else {
            type = SharedPreferencesUtil.getString("tab_merge_r", "tab_gs");
        }
        return type.equals("tab_gp");
    }

    /**
     * 买卖
     */
    public static boolean isMaiMai() {
        // Defaults to Param.MAIMAI, so buy mode is assumed until setRent stores Param.ZULIN.
        return SharedPreferencesUtil.getString(Param.TYPE_MAIMAI_ZULIN, Param.MAIMAI).equals(Param.MAIMAI);
    }

    /**
     * TextUtils.equals is null-safe, so a null type gives false.
     */
    public static boolean isMaiMai(String type) {
        return TextUtils.equals(type, Param.MAIMAI);
    }

    /**
     * yyyy-MM-dd HH:mm:ss     转成时间戳
     */
    public static String strToDate(String strDate) {
        // Parses in the device's default time zone and returns epoch milliseconds as a string.
        // Unparseable or null input is caught and gives null, not an empty string.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);     //注意月份是MM
        Date date = null;
        String result = null;
        try {
            date = format.parse(strDate);
            result = String.valueOf(date.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Formats as month/day hour:minute with no year, in the default locale and time zone.
     */
    public static String getData(long time) {
        Date data = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm");
        return sdf.format(data);
    }

    /**
     * Keeps the first sixteen characters, which is a yyyy-MM-dd HH:mm prefix without seconds.
     * Strings of sixteen characters or fewer, and null, are returned unchanged.
     */
    public static String getTime10Length(String time) {
        String time1 = "";
        if (!TextUtils.isEmpty(time) && time.length() > 16) {
            time1 = time.substring(0, 16);
        } else {
            time1 = time;
        }
        return time1;
    }


    public static void msgToast(Context mContext, String msg) {
        try {
            // Expects a JSON object with a "message" field. Invalid JSON or a missing field throws
            // JSONException, which is caught, so no toast appears. An empty message is also
            // skipped.
            JSONObject obj = new JSONObject(msg);
            String string = obj.getString("message");
            if (!TextUtils.isEmpty(string))
                FyToast.showNomal(mContext, string);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void toPushToken() {
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getString(Param.UMENG_TOKEN))) {
            // Posts a sticky event so a subscriber that registers later still receives the stored
            // push token. The flag is 1 when BaseUtils.isGongPanSystem is true and 0 otherwise.
            // Nothing is posted when no token is stored.
            BusFactory.getBus().postSticky(new BaseEvent.UmengEvent(SharedPreferencesUtil.getString(Param.UMENG_TOKEN), BaseUtils.isGongPanSystem() ? 1 : 0));
        }
    }


    /**
     * 清空数据
     */
    public static void clearData() {
        // Resets session-bound keys, sets the exit flag and blanks the token. Keys not listed
        // here, such as the buy/rent mode and the tab type, keep their values.
        GIOUtils.clearUserId();
        SharedPreferencesUtil.removeByKey(Param.SIGN_TIME);//已打卡活动时间...
        SharedPreferencesUtil.removeByKey(Param.ACTVITY_TIME);
        SharedPreferencesUtil.removeByKey(Param.ISSHOWACTPOP);
        SharedPreferencesUtil.removeByKey(Param.TYPE_APP);//消息
        SharedPreferencesUtil.putBoolean(Param.EXIT, true);
        SharedPreferencesUtil.putString(Param.APP_TOKEN, "");//清空token
        SharedPreferencesUtil.removeByKey(Param.SUCCESS_TIME);
        SharedPreferencesUtil.removeByKey(Param.success_hint_add);
        SharedPreferencesUtil.removeByKey(Param.success_hint_follow);
    }

    public static void setVisibility(View view, int visit) {
        // A null view is ignored.
        if (view != null) {
            view.setVisibility(visit);
        }
    }

    /**
     * URL编码后的token
     */
    public static String getToken() throws Exception {
        // URLEncoder uses form encoding, which turns spaces into "+". Those are then rewritten as
        // "%20": "a b" gives "a+b", which becomes "a%20b". A literal "+" in the token has already
        // become "%2B", so the rewrite does not touch it.
        return URLEncoder.encode(SharedPreferencesUtil.getString(Param.APP_TOKEN), "UTF-8")
                .replaceAll("\\+", "%20");
    }

    /**
     * 点击更多，是否隐藏底部的”更多“按钮
     * 权限
     */
    public static void setMoreBtnHide(boolean[] is, LinearLayout linearLayout, LinearLayout gestureLayout) {
        // A null array changes nothing. Otherwise both layouts are made visible first, then hidden
        // again only if the array is non-empty and every entry is false. {false,false} hides them,
        // {false,true} shows them, and an empty array leaves them visible.
        if (is == null) return;
        if (linearLayout != null) linearLayout.setVisibility(View.VISIBLE);
        if (gestureLayout != null) gestureLayout.setVisibility(View.VISIBLE);
        boolean allBool = true;
        int length = is.length;
        if (is != null && length > 0) {
            allBool = false;
            for (int i = 0; i < length; i++) {
                if (is[i]) {//只要有一个为TRUE 则 底部的更多打开；
                    allBool = true;
                    break;
                }
            }
        }
        if (!allBool) {
            if (linearLayout != null) linearLayout.setVisibility(View.GONE);
            if (gestureLayout != null) gestureLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 弹框提示
     */
    public static void toHintAct(String msg, Context mContext) {
        // NEW_TASK lets this start from a non-Activity context. The message goes in "str" and the
        // type is fixed at 3.
        Intent hintAct = new Intent();
        hintAct.putExtra("str", msg);
        hintAct.putExtra("type", 3);
        hintAct.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        StartActUtils.startAct(mContext, HintDialogAct.class, hintAct);
    }

    /**
     * 按下标集合取值
     */
    public static String getPullDownValue(String values, List<Keys> companyList) {//pos集合
        // values is a comma list of indexes into companyList. "0,2," joins the values of items 0
        // and 2 with a comma and drops the trailing comma. Empty items, such as the one after a
        // trailing comma, are skipped. A non-numeric or out-of-range index throws.
        String[] split = values.split(",");
        String settleScope = "";
        for (String item : split) {
            if (!TextUtils.isEmpty(item))
                settleScope += companyList.get(Integer.valueOf(item)).getValue() + ",";
        }
        if (!TextUtils.isEmpty(settleScope))
            settleScope = settleScope.substring(0, settleScope.length() - 1);
        return settleScope;
    }

    /**
     * 按下标集合取名字
     */
    public static String getPullDownName(String posVals, List<Keys> list) {//pos集合
        // Same index walk as getPullDownValue, but joins each item's name instead of its value.
        String[] split = posVals.split(",");
        String settleScope = "";
        for (String item : split) {
            if (!TextUtils.isEmpty(item))
                settleScope += list.get(Integer.valueOf(item)).getName() + ",";
        }
        if (!TextUtils.isEmpty(settleScope))
            settleScope = settleScope.substring(0, settleScope.length() - 1);
        return settleScope;
    }

    public static List getKeysArray(String json) {
        // Gson returns null for null or empty JSON. That case is replaced by an empty list so
        // callers can iterate without a null check.
        Type listType = new TypeToken<List<Keys>>() {
        }.getType();
        List<Keys> keys = new Gson().fromJson(json, listType);
        if (keys == null) {
            keys = new ArrayList<>();
        }
        return keys;
    }

    public static String getPos(String posValues, int pos) {
        // Toggles pos in a comma-terminated list: with "3,5," pos 3 gives "5," and pos 7 gives
        // "7,3,5,". Removal drops pos only where it is a whole item. posValues
        // must not be null.
        String wrapped = "," + posValues;
        if (wrapped.indexOf("," + pos + ",") != -1) {
            posValues = wrapped.replace("," + pos + ",", ",").substring(1);
        } else {
            posValues = pos + "," + posValues;
        }
        return posValues;
    }

    /**
     * Counts non-empty items, which matches the trailing-comma lists built by getPos. "3,5," gives
     * 2, and "" gives 0. posValues must not be null.
     */
    public static int getPosCount(String posValues) {
        String[] split = posValues.split(",");
        int ret = 0;
        for (String item : split) {
            if (!TextUtils.isEmpty(item))
                ret++;
        }
        return ret;
    }


    /**
     * Item-click callback that receives the clicked index and its data string.
     */
    public interface PopCallbacks {
        //item点击回调 pos:点下标
        void onItemClick(int pos, String data);
    }

    public static String getUpDownValueToName(String result) {
        // result must be non-null. "100-" splits into ["100"] and becomes "100以上". "-100" splits
        // into ["","100"] and becomes "100以下". "100-200" and a lone "-", which splits into an
        // empty array, are returned unchanged.
        if (result.contains("-")) {
            String[] split1 = result.split("-");
            if (split1.length == 1) {
                result = split1[0] + "以上";
            } else if (split1.length == 2 && TextUtils.isEmpty(split1[0]) && !TextUtils.isEmpty(split1[1])) {
                result = split1[1] + "以下";
            }
        }
        return result;
    }

    public static List<String> getTagZhiDing(String openType) {
        // Only "1" gives ["置顶"]. Null and every other value give null.
        if (openType == null) return null;
        List<String> tags = new ArrayList<>();
        if (!TextUtils.isEmpty(openType) && openType.equals("1")) {
            tags.add("置顶");
        } else {
            return null;
        }
        return tags;
    }

    public static List<String> getTagZhiDingPH(String openType) {
        // Any non-empty value other than "0" gives ["置顶"], so "2" counts here but not in
        // getTagZhiDing. Null, "" and "0" give null.
        if (openType == null) return null;
        List<String> tags = new ArrayList<>();
        if (!TextUtils.isEmpty(openType) && !openType.equals("0")) {
            tags.add("置顶");
        } else {
            return null;
        }
        return tags;
    }

    /**
     * @return 截取数据
     */
    public static String getStrTime(String str, int start, int length) {
        // Same as getStrTime__, except that null gives "" instead of "--".
        return str == null ? "" : getTime(str, start, length);
    }

    /**
     * 以上/以下 转成 - 连接的范围
     */
    public static String getUpDownValue(String str) {
        // The inverse of the dash formatters: "100以上" becomes "100-" and "100以下" becomes "-100".
        // "以上" is checked first. Other text is returned unchanged, and str must be non-null.
        if (str.contains("以上")) {
            String replace = str.replace("以上", "");
            return replace + "-";
        } else if (str.contains("以下")) {
            String replace = str.replace("以下", "");
            return "-" + replace;
        }
        return str;
    }

    public static ClientBodyBean.SquareListBean setSquareList(String sqaure) {
        // "100以上" sets only min, and "50以下" sets only max. Other text is split on "-": "50-100"
        // sets min 50 and max 100, "100-" sets only min, and "-50" sets an empty min and max 50.
        // sqaure must be non-null.
        ClientBodyBean.SquareListBean bean = new ClientBodyBean.SquareListBean();
        if (sqaure.contains("以上")) {
            sqaure = sqaure.replace("以上", "");
            bean.setMin(sqaure);
        } else if (sqaure.contains("以下")) {
            sqaure = sqaure.replace("以下", "");
            bean.setMax(sqaure);
        } else {
            String[] split = sqaure.split("-");
            if (split.length > 0)
                bean.setMin(split[0]);
            if (split.length > 1)
                bean.setMax(split[1]);
        }
        return bean;
    }

    /**
     * 房源请求体
     */
    public static RequestBody getFangYuanBody(MaiMaiBugBodyBean bean, boolean ischoise) {
        // Builds the filter JSON first, then wraps it as the request body through
        // BaseUtils.getBody.
        JsonObject object = getFangYuanJson(bean, ischoise);
        return BaseUtils.getBody(object);
    }

    public static String getPriceUnit(String priceUnit) {
        // Expects codes written as decimals, "1.0" to "4.0". Any other value, including "1", gives
        // "", and null throws. getFangYuanJson maps these unit texts back to the codes "1" to "4".
        if (priceUnit.equals("1.0")) {
            return "元/月";
        } else if (priceUnit.equals("2.0")) {
            return "元/㎡/天";
        } else if (priceUnit.equals("3.0")) {
            return "元/㎡/月";
        } else if (priceUnit.equals("4.0")) {
            return "元/年";
        }
        return "";
    }

    public static JsonObject getFangYuanJson(MaiMaiBugBodyBean bean, boolean ischoise) {
        // Most fields are sent only when non-null, and several also only when non-empty. range,
        // delegationType, propertyType and tag are checked only for null, so an empty list is
        // still sent as an empty array.
        JsonObject object = new JsonObject();
        if (bean.getShowFed() != null)
            object.addProperty("showFed", bean.getShowFed());
        if (bean.getRange() != null) {
            object.add("range", BaseUtils.getJsonArray(bean.getRange()));
        }
        if (bean.getDistrictId() != null)
            object.addProperty("districtId", bean.getDistrictId());
        if (bean.getAreaId() != null && bean.getAreaId().size() > 0) {
            object.add("areaId", BaseUtils.getJsonArray(bean.getAreaId()));
        }
        if (bean.getName() != null && bean.getName().length() > 0)
            object.addProperty("name", bean.getName());
        if (bean.getKeyWord() != null && bean.getKeyWord().length() > 0)//关键字
            object.addProperty("keyWord", bean.getKeyWord());

        if (bean.getEstateName() != null && bean.getEstateName().length() > 0)//楼盘名
            object.addProperty("estateName", bean.getEstateName());
        if (bean.getRoomCount() != null && bean.getRoomCount().size() > 0) {
            object.add("roomCount", BaseUtils.getJsonArray(bean.getRoomCount()));
        }
        // The price list is sent under two keys: "price" only when it is non-empty, and
        // "priceTotal" whenever it is non-null.
        if (bean.getPriceTotal() != null && bean.getPriceTotal().size() > 0) {
            object.add("price", BaseUtils.getJsonArray(bean.getPriceTotal()));
        }
        if (bean.getPriceTotal() != null)
            object.add("priceTotal", BaseUtils.getJsonArray(bean.getPriceTotal()));
        // Unit text becomes its code, for example "元/㎡/月" gives "3". Unknown text is sent as ""
        // rather than left out.
        if (bean.getPriceType() != null)
            object.addProperty("priceType", bean.getPriceType().equals("元/月") ? "1" :
                    bean.getPriceType().equals("元/㎡/天") ? "2" :
                            bean.getPriceType().equals("元/㎡/月") ? "3" :
                                    bean.getPriceType().equals("元/年") ? "4" : "");
        if (bean.getBelongerStatus() != null)
            object.addProperty("belongerStatus", bean.getBelongerStatus());
        if (bean.getPropertyManagementType() != null && bean.getPropertyManagementType().size() > 0) {
            object.add("propertyManagementType", BaseUtils.getJsonArray(bean.getPropertyManagementType()));
        }
        if (bean.getLevel() != null && bean.getLevel().size() > 0) {
            object.add("level", BaseUtils.getJsonArray(bean.getLevel()));
        }
        if (bean.getBuildingArea() != null && bean.getBuildingArea().size() > 0) {
            object.add("buildingArea", BaseUtils.getJsonArray(bean.getBuildingArea()));
        }
        if (bean.getShare() != null)
            object.addProperty("share", bean.getShare());

        if (bean.getFloor() != null) {
            // When ischoise is true, the floor is sent as a one-element array under "floors".
            // Otherwise it is sent as a scalar under "floor".
            if (ischoise) {//以数组形式传楼层
                ArrayList<String> strings = new ArrayList<>();
                strings.add(bean.getFloor());
                object.add("floors", BaseUtils.getJsonArray(strings));
            } else
                object.addProperty("floor", bean.getFloor());
        }

        if (bean.getType() != null && bean.getType().size() > 0) {
            object.add("type", BaseUtils.getJsonArray(bean.getType()));//房源类型
        }
        if (bean.getOrder() != null) {
            // The sort direction comes from the order field: priceTotal ascends, and the four date
            // and area fields descend. Any other order value is still sent as "order", but with no
            // direction.
            switch (bean.getOrder()) {
                case "priceTotal":
                    object.addProperty("orderDirection", "asc");
                    break;
                case "lastTraceDate":
                case "lastLookDate":
                case "buildingArea":
                case "createTime":
                    object.addProperty("orderDirection", "desc");
                    break;
            }
        }
        if (bean.getOrder() != null)
            object.addProperty("order", bean.getOrder());
        if (bean.getLeaseType() != null)
            object.addProperty("leaseType", bean.getLeaseType());
        if (bean.getEstateId() != null)
            object.addProperty("estateId", bean.getEstateId());

        if (bean.getDelegationType() != null)
            object.add("delegationType", BaseUtils.getJsonArray(bean.getDelegationType()));
        if (bean.getBelongerType() != null)
            object.addProperty("belongerType", bean.getBelongerType());
        if (bean.getBelongerId() != null)
            object.addProperty("belongerId", bean.getBelongerId());
        if (bean.getBelongerDepartmentId() != null)
            object.addProperty("belongerDepartmentId", bean.getBelongerDepartmentId());
        if (bean.getIsSelf() != null)
            object.addProperty("isSelf", bean.getIsSelf());

        if (bean.getPropertyType() != null) {
            object.add("propertyType", BaseUtils.getJsonArray(bean.getPropertyType()));
        }
        if (bean.getTag() != null) {
            object.add("tag", BaseUtils.getJsonArray(bean.getTag()));//标签
        }

        if (bean.getKeyword() != null) {//关键字
            object.addProperty("keyword", bean.getKeyword());
        }

        //楼栋号   单元   房间号
        if (bean.getBuildingName() != null) {
            object.addProperty("buildingName", bean.getBuildingName());
        }

        if (bean.getCellName() != null) {
            object.addProperty("cellName", bean.getCellName());
        }

        if (bean.getRoomName() != null) {
            object.addProperty("roomName", bean.getRoomName());
        }

        //判断是否是列表加载第一页数据
        if (bean.isFirst()) {
            object.addProperty("isFirst", "1");
        }
        if (bean.getPcOrderFiled() != null) {
            object.addProperty("pcOrderFiled", bean.getPcOrderFiled());
        }
        if (bean.getPcOrderSortord() != null) {
            object.addProperty("pcOrderSortord", bean.getPcOrderSortord());
        }

        return object;
    }

    /**
     * 当前tab是否是房源
     */
    public static boolean isFangYuan() {
        // Compares the tab type stored by setHouseSource or setGuestSource with "tabFangYuan".
        return SharedPreferencesUtil.getString(Param.TYPE_TAB).equals("tabFangYuan");
    }

    public static ArrayList<PullDownMoreBean> getPullDownMoreBean(List<MoreBean> moreBeans) {
        // Builds one bean per group, with a "0" for each option so the lists match moreBeans in
        // shape. Groups of sizes 3 and 2 give [["0","0","0"],["0","0"]].
        ArrayList<PullDownMoreBean> objects = new ArrayList<>();
        String def = "0";
        for (int i = 0; i < moreBeans.size(); i++) {
            ArrayList<String> objects1 = new ArrayList<>();
            PullDownMoreBean bean = new PullDownMoreBean();
            int size = moreBeans.get(i).getList().size();
            for (int j = 0; j < size; j++) {
                objects1.add(def);
            }
            bean.setValues(objects1);
            objects.add(bean);
        }
        return objects;
    }

    public static ArrayList<PullDownMoreBean> setPullDownMoreValue(ArrayList<PullDownMoreBean> list, int selGroPos, int point) {
        // Marks one option "1" in place and returns the same list. Other options are never reset,
        // so repeated calls add selections. Both indexes must be in range.
        list.get(selGroPos).getValues().set(point, "1");
        return list;
    }


    /**
     * 关闭上拉和下啦加载
     */
    public static void closeMoreOrRefresh(MRefreshLayout smartRefreshLayout, boolean enable) {
        // true finishes the refresh, and false goes to BaseUtils.setEnableLoadMore.
        if (enable) {
            BaseUtils.finishRefresh(smartRefreshLayout);
        } else {
            BaseUtils.setEnableLoadMore(smartRefreshLayout);
        }
    }

    /**
     * 在文字后插入图标
     */
    public static void insertDrawable(Context context, TextView view, Drawable drawable, int width, int height, String str) {
        // A null drawable returns before the text is cleared, so the view keeps its old text.
        if (drawable == null) {
            return;
        }
        // The left bound starts at 2dp, so the icon is drawn width−2 dp wide and height dp tall.
        drawable.setBounds(UIUtil.dip2px(context, 2), 0, UIUtil.dip2px(context, width), UIUtil.dip2px(context, height));
        view.setText("");//先清空
        HotelListImageSpan imageSpan = new HotelListImageSpan(drawable);
        // A trailing space is added and the image span covers just that space, so the icon appears
        // right after str. Appending after clearing replaces any earlier content.
        SpannableString spannable = new SpannableString(str + " ");
        spannable.setSpan(imageSpan, str.length(), str.length() + " ".length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        view.append(spannable);
    }

    private static class HotelListImageSpan extends ImageSpan {
        public HotelListImageSpan(Drawable b) {
            super(b);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            // Centres the icon in the line box using the drawable's bottom bound as its height,
            // which works because insertDrawable sets the top to 0. With top 0, bottom 60 and a
            // 40px icon, transY = (60−40)/2 + 0 = 10. save and restore keep the translation from
            // affecting later drawing.
            Drawable b = getDrawable();
            canvas.save();
            // 图标在行内垂直居中
            int transY = ((bottom - top) - b.getBounds().bottom) / 2 + top;
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }

    public static void setFocusable(View view) {
        // In touch mode requestFocus fails unless the view is focusable in touch mode. That is why
        // the flag is set afterwards and requestFocusFromTouch is called last.
        view.setFocusable(true);
        view.requestFocus();
        view.setFocusableInTouchMode(true);
        view.requestFocusFromTouch();
    }

    public static String getTime(String dataFormat) {
        // Formats the current time with the given pattern in the default locale and time zone. An
        // invalid pattern throws IllegalArgumentException.
        SimpleDateFormat dataDormat;
        dataDormat = new SimpleDateFormat(dataFormat);
        Calendar c = Calendar.getInstance();
        return dataDormat.format(c.getTime());
    }

    public static Date getNextNDate(Date date,int dayCount) {
        // Adds whole days and carries into the month and year, so day 30 of a 31-day month plus 3
        // lands on day 2 of the next month. A negative count goes back.
        Calendar ca = new GregorianCalendar();
        ca.setTime(date);
        ca.add(Calendar.DAY_OF_MONTH, dayCount);
        return ca.getTime();
    }

    /**
     *  客源请求
     */
    public static RequestBody getKeYuanBody(ClientBodyBean clientBodyBean) {
        // Builds the guest filter JSON, then wraps it as the request body.
        JsonObject keYuanJson = getKeYuanJson(clientBodyBean);
        return BaseUtils.getBody(keYuanJson);
    }

    public static JsonObject getKeYuanJson(ClientBodyBean clientBodyBean) {
        // Scalar and list filters are sent only when present, and the list filters also only when
        // non-empty. Price and square ranges become arrays of {max, min} objects.
        JsonObject object = new JsonObject();
        if (clientBodyBean.getBelongerId() != null)
            object.addProperty("belongerId", clientBodyBean.getBelongerId());
        if (clientBodyBean.getBelongerDeptId() != null)
            object.addProperty("belongerDeptId", clientBodyBean.getBelongerDeptId());

        if (clientBodyBean.getAreaList() != null && clientBodyBean.getAreaList().size() > 0) {
            object.add("areaList", BaseUtils.getJsonArray(clientBodyBean.getAreaList()));
        }
        if (clientBodyBean.getDistrictList() != null && clientBodyBean.getDistrictList().size() > 0) {
            object.add("districtList", BaseUtils.getJsonArray(clientBodyBean.getDistrictList()));
        }
        if (clientBodyBean.getKeyword() != null && clientBodyBean.getKeyword().length() > 0)
            object.addProperty("keyword", clientBodyBean.getKeyword());
        if (clientBodyBean.getLevelList() != null && clientBodyBean.getLevelList().size() > 0) {
            object.add("levelList", BaseUtils.getJsonArray(clientBodyBean.getLevelList()));
        }
        if (clientBodyBean.getRoomsList() != null && clientBodyBean.getRoomsList().size() > 0) {
            object.add("roomsList", BaseUtils.getJsonArray(clientBodyBean.getRoomsList()));
        }
        if (clientBodyBean.getAppSorts() != null) {//时间排序
            object.addProperty("appSorts", clientBodyBean.getAppSorts());
        }
        if (clientBodyBean.getTagList() != null && clientBodyBean.getTagList().size() > 0) {
            object.add("tagList", BaseUtils.getJsonArray(clientBodyBean.getTagList()));
        }

        if (clientBodyBean.getPriceList() != null && clientBodyBean.getPriceList().size() > 0) {
            JsonArray list = new JsonArray();

            for (ClientBodyBean.PriceListBean priceListBean : clientBodyBean.getPriceList()) {
                JsonObject object1 = new JsonObject();
                // Gson's addProperty stores a null max or min as JSON null, so an open-ended range
                // still sends both keys.
                object1.addProperty("max", priceListBean.getMax());
                object1.addProperty("min", priceListBean.getMin());
                list.add(object1);
            }
            object.add("priceList", list);
        }

        if (clientBodyBean.getSquareList() != null && clientBodyBean.getSquareList().size() > 0) {
            JsonArray list = new JsonArray();
            for (ClientBodyBean.SquareListBean priceListBean : clientBodyBean.getSquareList()) {
                JsonObject object1 = new JsonObject();
                object1.addProperty("max", priceListBean.getMax());
                object1.addProperty("min", priceListBean.getMin());
                list.add(object1);
            }
            object.add("squareList", list);
        }
        if (clientBodyBean.getPropertyList() != null && clientBodyBean.getPropertyList().size() > 0) {
            object.add("propertyList", BaseUtils.getJsonArray(clientBodyBean.getPropertyList()));
        }
        return object;
    }

    public static void setBuy() {
        // Stores buy mode, which isMaiMai and the detail jumps then read.
        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.MAIMAI);
    }

    public static void setRent() {
        // Stores rent mode, so isMaiMai returns false until setBuy runs again.
        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.ZULIN);
    }

    public static void setHouseSource() {
        // Stores the house tab, which isFangYuan checks for.
        SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabFangYuan");
    }

    public static void setGuestSource() {
        // Stores the guest tab, so isFangYuan returns false.
        SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabKeYuan");
    }

    //获取匹配度配置
    public static String getMatching(String txt) {
        // The property type text picks a key. The three residential types, and any unknown text,
        // use "house". The value under that key is then read from the JSON stored at Param.MATCH.
        // Invalid JSON or a missing key gives "".
        String result = "house";
        if ("住宅".equals(txt) || "商住".equals(txt) || "别墅".equals(txt)) {
            result = "house";
        } else if ("写字楼".equals(txt)) {
            result = "office";
        } else if ("厂房".equals(txt)) {
            result = "factory";
        } else if ("仓库".equals(txt)) {
            result = "warehouse";
        }

        String mathcs = SharedPreferencesUtil.getString(Param.MATCH);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(mathcs);
            return jsonObject.getString(result);
        } catch (JSONException  e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void dialogHint(Context mContext, String txt, int colorLeft, int colorRight, View.OnClickListener listener) {
        // colorLeft and colorRight are string resource ids used as button labels. colorLeft labels
        // the right button, which runs listener. colorRight labels the left button, which only
        // closes the dialog.
        new MAlertDialog(mContext).builder()
                .setMsg(txt)
                .setRightButton(mContext.getString(colorLeft), R.color.color_of_333333, listener)
                .setBtLeftButton(mContext.getString(colorRight), R.color.color_of_333333, null)
                .show();
    }

    /**
     * 根据分享角色，判断是否是店秘
     */
    public static boolean isDianMi(){
        // Compares the stored sharing role with "4".
        return TextUtils.equals(SharedPreferencesUtil.getString(Param.SHARING_ROLE), "4");
    }

    /**
     * 根据分享角色，判断是否是店长
     */
    public static boolean isDianZhang(){
        // True when the stored sharing role is "1" or "2".
        return TextUtils.equals(SharedPreferencesUtil.getString(Param.SHARING_ROLE), "1")
                || TextUtils.equals(SharedPreferencesUtil.getString(Param.SHARING_ROLE), "2");
    }

    public static boolean isGuiShuRen(String belongerId) {
        // TextUtils.equals is null-safe, so a null belongerId matches when no employee id is
        // stored.
        if (TextUtils.equals(belongerId, SharedPreferencesUtil.getString(Param.EMPLOYEEID))) {
            return true;
        }
        return false;
    }

    //公盘专用tab
    public static boolean isGongPanOpen() {
        // True only when the stored open type is "3". jump2Alert depends on this.
        return TextUtils.equals(SharedPreferencesUtil.getString(Param.openType), "3");
    }

    // 疫情查询
    public static boolean isAlert(String url) {
        // Matches by substring anywhere in the URL. Null gives false.
        if (url == null)
            return false;
        return url.contains("epidemicSite/query");
    }

    public static void jump2Alert(String url) {
        // Does nothing unless isGongPanOpen is true. The H5 data is posted as a sticky event
        // before navigation, so the new page can still read it after it registers. NEW_TASK allows
        // the start without an Activity context.
        if (isGongPanOpen()) {
            BaseEvent.H5Bean h5Bean = new BaseEvent.H5Bean();
            h5Bean.title = "疫情场所查询";
            h5Bean.url = url;
            h5Bean.canChangeTitle = false;
            BusFactory.getBus().postSticky(h5Bean);
            ArouterUtils.getInstance()
                    .build("/app/activity_h5_yiqing")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
        }
    }

    //是否有权限添加房源
    public static boolean isAddHouse() {
        // Adding houses is allowed only when the stored flag is exactly "1".
        return TextUtils.equals("1", SharedPreferencesUtil.getString(Param.ENABLE_SELL));
    }

    public static void jumpTOKYDetail(Context ct, PassengerJumpParams paramsJUmp) {
        // A state of 0 means no business type was passed. It is then built from flags: merged
        // guest mode on the public system gives STATEPUBLIC|TYPEBUY whatever the stored mode, and
        // otherwise STATEAPP is combined with TYPEBUY or TYPERENT from isMaiMai.
        if (paramsJUmp.getState() == 0) {

            int package1 = Param.STATEAPP;//客源详情
            if (Param.isMergeKe && BaseUtils.isGongPanSystem()) {//客源合盘
                package1 = Param.STATEPUBLIC | Param.TYPEBUY;
            } else if (isMaiMai()) {
                package1 = package1 | Param.TYPEBUY;
            } else {
                package1 = package1 | Param.TYPERENT;
            }
            //客源详情
            paramsJUmp.setState(package1);
        }
        // The state is written back first, so the BUSINESSTYPE extra and the parcelled params
        // carry the same value. ct must be an Activity, because navigation starts the screen for a
        // result with request code 1.
        int type = paramsJUmp.getState();
        ArouterUtils.getInstance()
                .build("/app/activity_app_passenger_detail")
                .withInt(Param.BUSINESSTYPE, type)
                .withString(Param.TITLE, paramsJUmp.getTitle())
                .withString(Param.ID, paramsJUmp.getId())
                .withParcelable(Param.TRANPARAMS, paramsJUmp)
                .navigation((Activity) ct, 1);
    }


    public static void jumpTOHouseDetail(Context ct, PassengerJumpParams paramsJUmp) {
        // As in jumpTOKYDetail, except that a missing state is logged, the HOUSE flag is always
        // included and there is no merged-mode branch. Buy or rent still comes from the stored
        // mode.
        if (paramsJUmp.getState() == 0) {
            JLog.e("尚未传入买卖租赁类型,检查入参");

            int package1 = Param.STATEAPP;
            package1 = package1 | Param.HOUSE;
            if (isMaiMai()) {
                package1 = package1 | Param.TYPEBUY;
            } else {
                package1 = package1 | Param.TYPERENT;
            }
            paramsJUmp.setState(package1);
        }
        int type = paramsJUmp.getState();
        ArouterUtils.getInstance()
                .build("/app/activity_app_house_detail")
                .withInt(Param.BUSINESSTYPE, type)
                .withString(Param.TITLE, paramsJUmp.getTitle())
                .withString(Param.ID, paramsJUmp.getId())
                .withParcelable(Param.TRANPARAMS, paramsJUmp)
                .navigation((Activity) ct, 1);
    }

}
