/*
 * Static helpers that build Gson JsonObject request bodies from request and filter beans, and map
 * server status text to the text shown for appeal and correction records. Each builder adds a key
 * only when its source value is present, except the complaint request's isApp, order and dealType,
 * which are always written.
 */
package com.braretix.fangyou.agent.publichouse.utils;

import android.text.TextUtils;

import com.prinolia.basemode.entity.ClientBodyBean;
import com.prinolia.basemode.entity.ClientBodyBean.PriceListBean;
import com.prinolia.basemode.entity.ClientBodyBean.SquareListBean;
import com.prinolia.basemode.utils.BaseUtils;
import com.braretix.fangyou.agent.publichouse.model.entity.ComplaiListReqBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PHJsonUtils {

    /**
     * reqBean must be non-null; appeal is written only when isUseAppeal is set, and null or empty
     * type and status lists are left out.
     */
    public static JsonObject getComplainReq(ComplaiListReqBean reqBean) {
        JsonObject bodyJson = new JsonObject();
        if (reqBean.isUseAppeal()) {
            bodyJson.addProperty("appeal", reqBean.getAppeal());
        }

        if (reqBean.getTaskType() != null && reqBean.getTaskType().size() > 0) {
            JsonArray taskTypes = new JsonArray();
            for (Integer taskType : reqBean.getTaskType()) {
                taskTypes.add(taskType);
            }
            bodyJson.add("taskType", taskTypes);
        }

        if (reqBean.getStatus() != null && reqBean.getStatus().size() > 0) {
            JsonArray status = new JsonArray();
            for (Integer state : reqBean.getStatus()) {
                status.add(state);
            }
            bodyJson.add("status", status);
        }

        bodyJson.addProperty("isApp", reqBean.getIsApp());
        bodyJson.addProperty("order", reqBean.getOrder());
        bodyJson.addProperty("dealType", reqBean.getDealType());
        return bodyJson;
    }

    /**
     * 返回申诉状态
     *
     * @param status     申诉状态
     * @param closeAgent "0" 或 "1"
     */
    public static String getStatusSs(String status, String closeAgent) {
        String statusText;
        if ((TextUtils.equals(status, "审批通过")
                || TextUtils.equals(status, "审批驳回"))
                && TextUtils.equals(closeAgent, "0")) {
            statusText = "未申诉";
        } else if (TextUtils.equals(status, "待申诉")) {
            statusText = "待申诉";
        } else if (TextUtils.equals(status, "待审批")
                && TextUtils.equals(closeAgent, "0")) {
            statusText = "待申诉";
        } else if (TextUtils.equals(status, "待审批")
                && TextUtils.equals(closeAgent, "1")) {
            statusText = "待审批";
        } else if (TextUtils.equals(status, "审批通过")
                && TextUtils.equals(closeAgent, "1")) {
            statusText = "申诉失败";
        } else if (TextUtils.equals(status, "审批驳回")
                && TextUtils.equals(closeAgent, "1")) {
            statusText = "申诉成功";
        } else {
            // Any other combination, including a closeAgent other than "0" or "1", returns the
            // status unchanged.
            statusText = status;
        }
        return statusText;
    }

    /**
     * 返回纠错状态
     *
     * @param status 审批状态
     */
    public static String getStatusJb(String status) {
        String statusText;
        if (TextUtils.equals(status, "待申诉")
                || TextUtils.equals(status, "待审批")) {
            statusText = "待审批";
        } else if (TextUtils.equals(status, "审批通过")) {
            statusText = "纠错成功";
        } else if (TextUtils.equals(status, "审批驳回")) {
            statusText = "纠错失败";
        } else {
            statusText = status;
        }
        return statusText;
    }

    /**
     * 名房库接口排序筛选条件
     */
    public static JsonObject getMfkJson(ClientBodyBean bean) {
        // bean must be non-null; null or empty filters add no key.
        JsonObject js = new JsonObject();
        //区域
        if (bean.getAreaList() != null && bean.getAreaList().size() > 0) {
            js.add("areaList", BaseUtils.getJsonArray(bean.getAreaList()));
        }
        //楼盘
        if (bean.getDistrictList() != null && bean.getDistrictList().size() > 0) {
            // Only the first district is sent, as a single districtId rather than an array.
            js.addProperty("districtId", bean.getDistrictList().get(0));
        }
        //关键字
        if (bean.getKeyword() != null && bean.getKeyword().length() > 0) {
            js.addProperty("keyword", bean.getKeyword());
        }
        if (bean.getLevelList() != null && bean.getLevelList().size() > 0) {
            js.add("levelList", BaseUtils.getJsonArray(bean.getLevelList()));
        }
        if (bean.getRoomsList() != null && bean.getRoomsList().size() > 0) {
            js.add("roomsList", BaseUtils.getJsonArray(bean.getRoomsList()));
        }
        if (bean.getAppSorts() != null) { //排序
            // "2" sorts by lookDate and "3" by lastFollowDate, both descending; any other value
            // adds no sort fields.
            if (bean.getAppSorts().equals("2")) {
                //带看
                js.addProperty("sortField", "lookDate");
                js.addProperty("sortType", "DESC");
            } else if (bean.getAppSorts().equals("3")) {
                //跟进
                js.addProperty("sortField", "lastFollowDate");
                js.addProperty("sortType", "DESC");
            }
        }
        if (bean.getTagList() != null && bean.getTagList().size() > 0) {
            js.add("tagList", BaseUtils.getJsonArray(bean.getTagList()));
        }
        if (bean.getPriceList() != null && bean.getPriceList().size() > 0) {
            JsonArray priceList = new JsonArray();
            StringBuilder sb = new StringBuilder();
            // Strips characters in the range 一 to 龥, so units written as those ideographs
            // disappear while digits and hyphens remain.
            Pattern pattern = Pattern.compile("[\\u4e00-\\u9fa5]");
            for (PriceListBean plb : bean.getPriceList()) {
                // The builder is reused across items, so it is cleared before each range.
                sb.setLength(0);
                // A minimum containing "下" gets a leading hyphen, e.g. "100万以下" yields "-100"
                // after stripping.
                if (plb.getMin() != null && plb.getMin().contains("下")) {
                    sb.append("-");
                    sb.append(plb.getMin());
                } else if (plb.getMin() != null) {
                    sb.append(plb.getMin());
                    sb.append("-");
                }
                // A maximum containing "上" gets a trailing hyphen, e.g. "500万以上" yields "500-".
                if (plb.getMax() != null && plb.getMax().contains("上")) {
                    sb.append(plb.getMax());
                    sb.append("-");
                } else if (plb.getMax() != null) {
                    sb.append("-");
                    sb.append(plb.getMax());
                }
                Matcher m = pattern.matcher(sb.toString());
                // Plain min "100万" and max "200万" build "100万--200万", which stripping turns into
                // "100--200" and the double-hyphen replacement into "100-200".
                String value = m.replaceAll("").replaceAll("--", "-");
                priceList.add(value);
            }
            js.add("priceList", priceList);
        }
        if (bean.getSquareList() != null && bean.getSquareList().size() > 0) {
            JsonArray squareList = new JsonArray();
            StringBuilder sbs = new StringBuilder();
            // Unlike the price pattern, this removes every character except ASCII digits and
            // hyphens, so "90㎡" becomes "90".
            Pattern pattern = Pattern.compile("[^0-9-]");
            for (SquareListBean slb : bean.getSquareList()) {
                sbs.setLength(0);
                if (slb.getMin() != null && slb.getMin().contains("下")) {
                    sbs.append("-");
                    sbs.append(slb.getMin());
                } else if (slb.getMin() != null) {
                    sbs.append(slb.getMin());
                    sbs.append("-");
                }
                if (slb.getMax() != null && slb.getMax().contains("上")) {
                    sbs.append(slb.getMax());
                    sbs.append("-");
                } else if (slb.getMax() != null) {
                    sbs.append("-");
                    sbs.append(slb.getMax());
                }
                Matcher m = pattern.matcher(sbs.toString());
                String value = m.replaceAll("").replaceAll("--", "-");
                squareList.add(value);
            }
            js.add("squareList", squareList);
        }
        if (bean.getPropertyList() != null && bean.getPropertyList().size() > 0) {
            js.add("propertyList", BaseUtils.getJsonArray(bean.getPropertyList()));
        }
        return js;
    }
}
