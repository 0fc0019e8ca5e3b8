/*
 * Static helpers for the public-house screens, with no fields of their own. The permission checks
 * and feature flags come from a JSON config string kept in shared preferences under
 * Param.PUBLICCONFIG. That string is parsed with Gson again on every call, and isMaintainer
 * decides which right field the two permission checks test. The other helpers act on data they are
 * given. They dispatch push payloads by operation type, choose between a coin dialog and a toast
 * after a submission, build the bean for the add-house route, test many container types for
 * emptiness, copy a guest's buy demand into a list bean and map a state code to a label.
 */
package com.braretix.fangyou.agent.publichouse.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.third.mark.MarkUtils;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PHPassengerGuestDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseAddTranInfroBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.entity.PublicHousePassengerDemandDTOBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHousePassengerInquiryDTOBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseRewardInforBean;
import com.braretix.fangyou.agent.publichouse.entity.PushGoodNewsMsgBean;
import com.braretix.fangyou.agent.publichouse.entity.PushMessageBean;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBeanNew;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PHUtils {
    /**
     * In maintainer mode, a null bean or null belongers gives false. If belongers has a
     * maintainer, maintainerRight must be 1, otherwise ownerRight must be 1. Outside that mode
     * only ownerRight == 1 counts. For example, maintainer mode with no maintainer and ownerRight
     * 1 gives true.
     */
    public static boolean getHeXiaoAlert(SharingDetailBean sharingDetailBean) {
        if (isMaintainer()) {
            boolean hasRight = false;
            boolean hasBelongers = (sharingDetailBean != null && sharingDetailBean.getBelongers() != null);
            if (hasBelongers) {
                if (sharingDetailBean.getBelongers().getMaintainer() != null) {//协同
                    hasRight = sharingDetailBean.getMaintainerRight() == 1;
                } else {//非协同
                    hasRight = sharingDetailBean.getOwnerRight() == 1;
                }
            }
            return hasRight;
        } else {//判断是否是核销渠道专家
            return sharingDetailBean != null && sharingDetailBean.getOwnerRight() == 1;
        }
    }

    /**
     * Same decision as getHeXiaoAlert, applied to SharingDetailBeanNew, so a change to one rule
     * should be made in both.
     */
    public static boolean getHeXiaoAlertNew(SharingDetailBeanNew sharingDetailBean) {
        if (isMaintainer()) {
            boolean hasRight = false;
            boolean hasBelongers = (sharingDetailBean != null && sharingDetailBean.getBelongers() != null);
            if (hasBelongers) {
                if (sharingDetailBean.getBelongers().getMaintainer() != null) {//协同
                    hasRight = sharingDetailBean.getMaintainerRight() == 1;
                } else {//非协同
                    hasRight = sharingDetailBean.getOwnerRight() == 1;
                }
            }
            return hasRight;
        } else {//判断是否是核销渠道专家
            return sharingDetailBean != null && sharingDetailBean.getOwnerRight() == 1;
        }
    }

    /**
     * Parses the stored config on each call. A JsonSyntaxException is caught and leaves the config
     * null, so a missing or unparsable config reads as not maintainer mode rather than failing.
     */
    public static boolean isMaintainer() {
        String result = SharedPreferencesUtil.getString(Param.PUBLICCONFIG);
        PublicHouseConfigInfor configInfor = null;
        try {
            configInfor = new Gson().fromJson(result, PublicHouseConfigInfor.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        //maintainer2: 非0即为维护模式
        return configInfor != null && configInfor.getMaintainer2() != 0;
    }

    /**
     * Same parse-and-fallback as isMaintainer: no usable config means the floor feature is off.
     */
    public static boolean isShowCeng() {
        String result = SharedPreferencesUtil.getString(Param.PUBLICCONFIG);
        PublicHouseConfigInfor configInfor = null;
        try {
            configInfor = new Gson().fromJson(result, PublicHouseConfigInfor.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        //enableFloor: 是否启用楼层功能
        return configInfor != null && configInfor.isEnableFloor();
    }

    /**
     * Empty data returns at once. Malformed JSON is printed and ignored, because the switch only
     * runs on a parsed bean.
     */
    public static void pushMessage(Context mContext, String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        PushMessageBean pushMessageBean = null;
        try {
            pushMessageBean = new Gson().fromJson(data, PushMessageBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (pushMessageBean != null) {
            switch (pushMessageBean.getOperationType()) {//根据操作类型做不同的处理
                case 401:
                    try {
                        // The content is itself a JSON object that needs both "msg" and "to". If
                        // either is missing or has the wrong type, a JSONException is thrown,
                        // caught, and no hint is shown.
                        JSONObject jsonObject = new JSONObject(pushMessageBean.getContent());
                        StartActUtils.showHint(mContext, 2, jsonObject.getString("msg"), jsonObject.getInt("to"));
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    break;
                case 999:
                    // The user content is parsed as a good-news message and passed to the shared
                    // helper instance for this context.
                    PushGoodNewsMsgBean pushGoodNewsMsgBean = new Gson().fromJson(pushMessageBean.getUserContent(), PushGoodNewsMsgBean.class);
                    PHGoodNewsIdeaHelper.getInstance(mContext).addGoodNews(pushGoodNewsMsgBean);
                    break;
                default:
                    // Every operation type other than 401 and 999 ends here, including unknown
                    // ones.
                    BCUtils.detectionPremission(mContext, false);
                    break;
            }
        }
    }

    /**
     * A null result means there is no coin information, so only the generic success toast is
     * shown.
     */
    public static void showToast(Activity mContext, String eastName, String prospectEstateName, PublicHouseResult result) {
        if (result == null) {
            MyToast.makeSuccess(mContext).show();
            return;
        }
        // When both awards are first-time, the title shows their sum and each description line is
        // blank if its name is empty. For example, point 5 and prospectPoint 3 give a title
        // formatted with 8.
        if (result.getIsCoinFirst() && result.isProspectFirst()) {//两项均为首次
            StartActUtils.showGoldHint(mContext, 0, String.format(mContext.getString(R.string.ph_show_coin_title), result.getProspectPoint() + result.getPoint())
                    , TextUtils.isEmpty(eastName) ? "" : String.format(mContext.getString(R.string.ph_show_coin_title_des), eastName, result.getPoint())
                    , TextUtils.isEmpty(prospectEstateName) ? "" : String.format(mContext.getString(R.string.ph_show_coin_title_des), prospectEstateName, result.getProspectPoint()));
        } else if (result.getIsCoinFirst()) {
            StartActUtils.showGoldHint(mContext, 0, String.format(mContext.getString(R.string.ph_show_coin_title), result.getPoint())
                    , TextUtils.isEmpty(eastName) ? "" : String.format(mContext.getString(R.string.ph_show_coin_title_des), eastName, result.getPoint())
                    , "");
        } else if (result.isProspectFirst()) {
            // Only the prospect award is first-time here, so both the title and the single
            // description line use prospectPoint.
            StartActUtils.showGoldHint(mContext, 0, String.format(mContext.getString(R.string.ph_show_coin_title), result.getProspectPoint())
                    , TextUtils.isEmpty(eastName) ? "" : String.format(mContext.getString(R.string.ph_show_coin_title_des), eastName, result.getProspectPoint())
                    , "");
        } else {//非首次
            // Only point decides which toast appears, while the amount shown adds prospectPoint.
            // For example, point 0 with prospectPoint 4 shows the plain success toast, and point 2
            // with prospectPoint 4 shows a coin toast formatted with 6.
            if (result.getPoint() > 0) {//金币为0就显示 提交成功
                MyToast.showJBToast(mContext, String.format(mContext.getString(R.string.ph_show_coin_title_toast), (result.getProspectPoint() + result.getPoint())));
            } else {
                MyToast.makeSuccess(mContext).show();
            }
        }
    }

    public static void setMsgPoint(Context mContext, int num) {
        MarkUtils.getInstance().showmark(mContext, num);
    }

    /**
     * rewardInforBean must be non-null. The bean always gets type 1 and the room id, and the
     * address parts are filled in only when the address contains a space.
     */
    public static void rewardHouse(Context mContext, PublicHouseRewardInforBean rewardInforBean) {
        PublicHouseAddTranInfroBean publicHouseAddTranInfroBean = new PublicHouseAddTranInfroBean();
        publicHouseAddTranInfroBean.setType(1);
        publicHouseAddTranInfroBean.setHouseID(rewardInforBean.getRoomId());
        String address = rewardInforBean.getAddress();
        //地址以第一个空格分为楼盘名和地址
        if (!TextUtils.isEmpty(address) && address.indexOf(" ") >= 0) {
            // The split uses the first space. "A B C" gives eastName "A" and address " B C",
            // because the address keeps its leading space. With no space, neither field is set.
            publicHouseAddTranInfroBean.setEastName(address.substring(0, address.indexOf(" ")));
            publicHouseAddTranInfroBean.setAddress(address.substring(address.indexOf(" ")));
        }
        // The bean goes to the add-house route as a Serializable under Param.TRANPARAMS, and
        // navigation starts from the given context.
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_add_house")
                .withSerializable(Param.TRANPARAMS, publicHouseAddTranInfroBean)
                .navigation(mContext);
    }

    /**
     * Returns true for null, zero-length text, arrays, collections and maps, and for every listed
     * sparse or array-map container of size zero. Any other non-null object, including one of an
     * unlisted type, is treated as non-empty.
     */
    public static boolean isEmpty(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof CharSequence && ((CharSequence) o).length() == 0) {
            return true;
        }
        if (o.getClass().isArray() && Array.getLength(o) == 0) {
            return true;
        }
        if (o instanceof Collection && ((Collection) o).isEmpty()) {
            return true;
        }
        if (o instanceof Map && ((Map) o).isEmpty()) {
            return true;
        }
        if (o instanceof SimpleArrayMap && ((SimpleArrayMap) o).isEmpty()) {
            return true;
        }
        if (o instanceof SparseArray && ((SparseArray) o).size() == 0) {
            return true;
        }
        if (o instanceof SparseBooleanArray && ((SparseBooleanArray) o).size() == 0) {
            return true;
        }
        if (o instanceof SparseIntArray && ((SparseIntArray) o).size() == 0) {
            return true;
        }
        // The SDK check comes first so the instanceof test against SparseLongArray only runs on
        // API levels that have the class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && o instanceof SparseLongArray && ((SparseLongArray) o).size() == 0) {
            return true;
        }
        if (o instanceof LongSparseArray && ((LongSparseArray) o).size() == 0) {
            return true;
        }
        // Likewise, the framework LongSparseArray is only checked on API levels where it exists.
        // The androidx LongSparseArray above needs no such guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && o instanceof android.util.LongSparseArray && ((android.util.LongSparseArray) o).size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * guestDetail, its inquiry DTO and its buy-demand DTO must all be non-null, or a
     * NullPointerException follows. The name is the only value taken from the inquiry, and every
     * other field comes from the buy demand.
     */
    public static PassengerListBean toBuySearchBean(PHPassengerGuestDetailBean guestDetail) {
        PassengerListBean listBean = new PassengerListBean();
        PublicHousePassengerInquiryDTOBean inquiryDTO = guestDetail.getInquiryDTO();
        PublicHousePassengerDemandDTOBean demandBuyDTO = guestDetail.getDemandBuyDTO();
        listBean.setTags(demandBuyDTO.getTags());
        listBean.setLevel(demandBuyDTO.getLevel());
        listBean.setPriceMax(demandBuyDTO.getPriceMax());
        listBean.setPriceMin(demandBuyDTO.getPriceMin());
        listBean.setRoomsMax(demandBuyDTO.getRoomsMax());
        listBean.setRoomsMin(demandBuyDTO.getRoomsMin());
        listBean.setSquareMax(demandBuyDTO.getSquareMax());
        listBean.setSquareMin(demandBuyDTO.getSquareMin());
        // The look count is turned into text by concatenation, so 3 becomes "3".
        listBean.setLookTimes(demandBuyDTO.getLookTimes() + "");
        listBean.setLastLookDate(demandBuyDTO.getLastLookDate());
        listBean.setId(demandBuyDTO.getId());
        listBean.setName(inquiryDTO.getName());
        return listBean;
    }

    /**
     * Any code outside 0–3, negative values included, gets the unknown-state label, so the initial
     * empty string is never returned.
     */
    public static String getStateDes(int state) {//0未认证、1已认证、2未通过、3审核中
        String msg = "";
        switch (state) {
            case 0:
                msg = "未认证";
                break;
            case 1:
                msg = "已认证";
                break;
            case 2:
                msg = "未通过";
                break;
            case 3:
                msg = "审核中";
                break;
            default:
                msg = "未知状态";
                break;
        }
        return msg;
    }
}
