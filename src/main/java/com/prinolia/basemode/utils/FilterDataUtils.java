/*
 * Builds the lists of MoreBean filter groups for a filter panel, and hands district data to a
 * callback. getMoreData picks a builder from its flags. getFangMoreData and getKeMoreData each
 * append groups in a fixed order, one setMore call per group. Most groups take their options from
 * BaseUtils.getKeysFromDb, converted by BCUtils.getKeysArray. Every setMore overload ends in
 * setMore_, which turns the keys into label and id lists, or supplies built-in options for a few
 * group names when no keys are given, and appends one bean to the caller's list.
 */
package com.prinolia.basemode.utils;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.entity.DistrictsAreasBean;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.database.Keys;
import com.braretix.library.api.entity.more.MoreBean;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class FilterDataUtils {
    /**
     * isBuy is true for every type except Param.ZULIN, and it only matters on the getFangMoreData
     * path. type must not be null, since equals is called on it.
     */
    public static List<MoreBean> getMoreData(boolean isKe, String type, boolean isGongPan) {
        boolean isBuy = !type.equals(Param.ZULIN);

        if (isKe) {
            return getKeMoreData(isGongPan);//客源的筛选
        } else {
            return getFangMoreData(isBuy, isGongPan);
        }
    }

    /**
     * 除排序外，在首位补上“不限”选项
     *
     * @param list  数据
     * @param name  名字
     * @param line  列数
     * @param type  类型
     * @return
     */
    public static List<MoreBean> getNetHouseMoreData(List<MoreBean> list,
                                                     String name,
                                                     int line,
                                                     int type,
                                                     List<Keys> keys) {
        // Prepends a "不限" key with value "0" to the caller's keys list in place. It is skipped
        // when the group is "排序", when the list is empty, or when the first key is already "不限";
        // the last check stops repeated calls on the same list from adding it twice. keys must not
        // be null. For example, keys [A, B] under "面积" become [不限, A, B], and the bean gets three
        // labels.
        if (!TextUtils.equals(name, "排序")
                && keys.size() > 0
                && !TextUtils.equals(keys.get(0).getName(), "不限")) {
            keys.add(0, new Keys("0", "不限"));
        }
        // Passes an empty zdy, so no zdy is set. It passes false for both isSale and isShare, and
        // those flags only matter for the built-in "排序" options when keys is empty.
        return setMore_(list, name, line, type, keys, "", false, false);
    }
    /**
     * Delivers district data to back, fetching it only when none was passed in. With a bean in
     * hand, the callback runs at once on the calling thread; otherwise it runs when the request
     * succeeds.
     */
    public static void setDistrictsAreas(DistrictsAreasBean districtsAreasBean, Context context, BCBack.DistrictsAreas back,boolean isGro){
        if(districtsAreasBean == null){
            BaseHttpFactory.districtsAreas(new BaseObserver<DistrictsAreasBean>(context, true) {
                @Override
                public void onFailure(int status, String msg) {
                    // On failure only the base observer handles the error and back is not called,
                    // so back only ever hears of success.
                    super.onFailure(status, msg);
                }

                @Override
                public void onSuccess(DistrictsAreasBean districtsAreasBean) {
                    back.onSuccess(districtsAreasBean);
                }
            }, isGro);
        }else {
            back.onSuccess(districtsAreasBean);
        }
    }
    /**
     * @param isBuy         买房还是租房
     * @param enableSharing 是否开启公盘
     * @return 房源的数据
     */
    private static List<MoreBean> getFangMoreData(boolean isBuy, boolean enableSharing) {
        // The order of these calls sets the order of the groups in the returned list. With
        // enableSharing, keys are read with 1 as getKeysFromDb's second argument; otherwise with
        // 0.
        List<MoreBean> list = new ArrayList<>();
        if (enableSharing) {//公盘的的房源数据
            if (isBuy) {
                // Groups given null keys, such as "其他公盘" and "角色人", take their options from the
                // built-in fallback in setMore_.
                list = setMore(list, "其他公盘", 1, 1, null, false, true);
                list = setMore(list, "范围", 1, 1,
                        BCUtils.getKeysArray(BaseUtils.getKeysFromDb("范围", 1)), false, true);
                list = setMore(list, "角色人", 0, 0, null, false, true);
                list = setMore(list, "盘别", 0, 0,
                        BCUtils.getKeysArray(BaseUtils.getKeysFromDb("盘别", 1)), false, true);
                list = setMore(list, "面积(㎡)(可多选)", 0, 0,
                        BCUtils.getKeysArray(BaseUtils.getKeysFromDb("面积", 1)), "自定义面积:", false, true);
                list = setMore(list, "楼层", 0, 0, BCUtils.getKeysArray(
                        BaseUtils.getKeysFromDb("楼层", 1)), "自定义楼层:", false, true);
                list = setMore(list, "物业类型(可多选)", 0, 0,
                        BCUtils.getKeysArray(BaseUtils.getKeysFromDb("物业类型", 1)), false, true);
                list = setMore(list, "标签(可多选)", 0, 0,
                        BCUtils.getKeysArray(BaseUtils.getKeysFromDb("新房源委托标签", 1)), false, true);
            } else {
                // When this preference equals "1", the three sharing groups are added ahead of
                // area and floor, and the tag group below uses a fixed list instead of the
                // database one.
                if (SharedPreferencesUtil.getString(Param.enableSharingRent).equals("1")) {
                    list = setMore(list, "其他公盘", 1, 1, null, false, true);
                    list = setMore(list, "角色人", 0, 0, null, false, true);
                    list = setMore(list, "盘别", 0, 0,
                            BCUtils.getKeysArray(BaseUtils.getKeysFromDb("盘别", 1)), false, true);
                }
                list = setMore(list, "面积(㎡)(可多选)", 0, 0,
                        BCUtils.getKeysArray(BaseUtils.getKeysFromDb("面积", 1)), "自定义面积:", false, true);
                list = setMore(list, "楼层", 0, 0, BCUtils.getKeysArray(
                        BaseUtils.getKeysFromDb("楼层", 1)), "自定义楼层:", false, true);
                list = setMore(list, "物业类型(可多选)", 0, 0,
                        BCUtils.getKeysArray(BaseUtils.getKeysFromDb("租赁物业类型", 1)), false, true);
                List<Keys> keysList = BCUtils.getKeysArray(BaseUtils.getKeysFromDb("租赁标签", 1));
                if (SharedPreferencesUtil.getString(Param.enableSharingRent).equals("1")) {
                    // Replaces the tag keys loaded above with four fixed keys whose name and value
                    // are the same string, so each label equals its id.
                    keysList = new ArrayList<>();
                    keysList.add(new Keys("地铁房", "地铁房"));
                    keysList.add(new Keys("电梯房", "电梯房"));
                    keysList.add(new Keys("钥匙房", "钥匙房"));
                    keysList.add(new Keys("图片房", "图片房"));
                }
                list = setMore(list, "标签(可多选)", 0, 0, keysList, false, true);
            }
        } else {//普通的房源数据
            // On this path "归属人" gets the built-in 本人/非本人 options, with ids 1 and 2.
            list = setMore(list, "归属人", 0, 0, null, false, false);
            list = setMore(list, "盘别", 0, 0, BCUtils.getKeysArray(
                    BaseUtils.getKeysFromDb("盘别", 0)), false, false);
            // "出租方式" is inserted between "盘别" and the level group only when isBuy is false.
            if (!isBuy) {
                list = setMore(list, "出租方式", 0, 0, BCUtils.getKeysArray(
                        BaseUtils.getKeysFromDb("租赁方式", 0)), false, false);
            }

            list = setMore(list, "房源等级(可多选)", 0, 0,
                    BCUtils.getKeysArray(BaseUtils.getKeysFromDb("房源等级", 0)), false, false);
            list = setMore(list, "面积(㎡)(可多选)", 0, 0, BCUtils.getKeysArray(
                    BaseUtils.getKeysFromDb("面积", 0)), "自定义面积:", false, false);
            list = setMore(list, "物业类型(可多选)", 0, 0, BCUtils.getKeysArray(
                    BaseUtils.getKeysFromDb("物业类型", 0)), false, false);
            list = setMore(list, "楼层", 0, 0, BCUtils.getKeysArray(BaseUtils.getKeysFromDb("楼层", 0)), "自定义楼层:", false, false);
            // The tag source depends on isBuy: "房源筛选类型" when buying, "房源筛选类型（租赁）" otherwise.
            list = setMore(list, "标签(可多选)", 0, 0, isBuy ? BCUtils.getKeysArray(
                    BaseUtils.getKeysFromDb("房源筛选类型", 0)) : BCUtils.getKeysArray(BaseUtils.getKeysFromDb("房源筛选类型（租赁）", 0)), false, false);
            // If the sort keys from the database are empty, setMore_ falls back to the
            // isShare=false, isSale=false list of six sort options.
            list = setMore(list, "排序", 1, 1, BCUtils.getKeysArray(
                    BaseUtils.getKeysFromDb("排序", 0)), false, false);
        }
        return list;

    }

    /**
     * Every group here passes isSale true. So an empty "排序" key list falls back to the shorter
     * sort options, which lack the price and area entries.
     */
    private static List<MoreBean> getKeMoreData(boolean enableSharing) {
        List<MoreBean> list = new ArrayList<>();
        if (enableSharing) {//公盘的的客数据
            list = setMore(list, "客户等级(可多选)", 0, 0,
                    BCUtils.getKeysArray(BaseUtils.getKeysFromDb("客源客户等级", 1)), true, true);
            list = setMore(list, "面积(㎡)(可多选)", 0, 0,
                    BCUtils.getKeysArray(BaseUtils.getKeysFromDb("客源面积", 1)),
                    "自定义面积:", true, true);
            list = setMore(list, "物业类型(可多选)", 0, 0,
                    BCUtils.getKeysArray(BaseUtils.getKeysFromDb("客源物业类型", 1)), true, true);
            list = setMore(list, "排序", 0, 0,
                    BCUtils.getKeysArray(BaseUtils.getKeysFromDb("排序", 1)), true, true);
        } else {//普通的客数据
            list = setMore(list, "归属人", 0, 0, null, true, false);
            list = setMore(list, "客户性质", 0, 0, BCUtils.getKeysArray(
                    BaseUtils.getKeysFromDb("客源性质", 0)), true, false);
            list = setMore(list, "客户等级(可多选)", 0, 0,
                    BCUtils.getKeysArray(BaseUtils.getKeysFromDb("客源等级", 0)), true, false);
            list = setMore(list, "面积(㎡)(可多选)", 0, 0, BCUtils.getKeysArray(
                    BaseUtils.getKeysFromDb("面积", 0)), "自定义面积:", true, false);
            list = setMore(list, "物业类型(可多选)", 0, 0, BCUtils.getKeysArray(
                    BaseUtils.getKeysFromDb("物业类型", 0)), true, false);
        }
        return list;
    }

    /**
     * Overload with an empty zdy, so the bean gets no zdy.
     */
    public static List<MoreBean> setMore(List<MoreBean> list,
                                         String name,
                                         int line,
                                         int type,
                                         List<Keys> data,
                                         boolean isSale,
                                         boolean isShare) {
        return setMore(list, name, line, type, data, "", isSale, isShare);
    }

    public static List<MoreBean> setMore(List<MoreBean> list,
                                         String name,
                                         int line,
                                         int type,
                                         List<Keys> data,
                                         String zdy,
                                         boolean isSale,
                                         boolean isShare) {
        return setMore_(list, name, line, type, data, zdy, isSale, isShare);
    }

    /**
     * Appends exactly one bean to list and returns that same list instance. The builders' list =
     * setMore(...) assignments therefore keep pointing at one list.
     */
    private static List<MoreBean> setMore_(List<MoreBean> list,
                                           String name,
                                           int line,
                                           int type,
                                           List<Keys> data,
                                           String zdy,
                                           boolean isSale,
                                           boolean isShare) {
        MoreBean bean = new MoreBean();
        bean.setName(name);
        bean.setLine(line);
        bean.setType(type);
        // zdy is set only when it is non-empty; otherwise the bean keeps its default.
        if (!TextUtils.isEmpty(zdy)) {
            bean.setZdy(zdy);
        }
        List<String> list_pan = new ArrayList<>();
        List<String> list_ids_pan = new ArrayList<>();
        // Labels and ids are filtered separately. A key with an empty name adds only an id, and a
        // key with an empty value adds only a label. The two lists therefore line up by index only
        // when every key has both.
        if (data != null && data.size() > 0) {
            for (Keys key : data) {
                String keyValue = key.getName();
                if (!TextUtils.isEmpty(keyValue)) {
                    // A leading or trailing "-" marks an open range: "-50" becomes "50以下" and
                    // "100-" becomes "100以上". A name that is just "-" matches the first case and
                    // becomes "以下". Other names pass through unchanged.
                    if (keyValue.substring(0, 1).equals("-")) {
                        keyValue = keyValue.substring(1, keyValue.length()) + "以下";
                    } else if (keyValue.substring(keyValue.length() - 1, keyValue.length()).equals("-")) {
                        keyValue = keyValue.substring(0, keyValue.length() - 1) + "以上";
                    }
                    list_pan.add(keyValue);
                }
                if (!TextUtils.isEmpty(key.getValue())) {
                    list_ids_pan.add(key.getValue() + "");
                }
            }
        } else {
            // Built-in options apply only when data is null or empty. A name not listed here
            // leaves the bean with empty label and id lists.
            if (name.equals("其他公盘")) {
                list_pan.add("显示其他公盘房源");
                list_ids_pan.add("1");
            } else if (name.equals("归属人") || name.equals("录入人")) {
                list_pan.add("本人");
                list_pan.add("非本人");
                list_ids_pan.add("1");
                list_ids_pan.add("2");
            } else if (name.equals("盘别")) {
                list_pan.add("直联盘");
                list_pan.add("非直联盘");
                list_ids_pan.add("直联盘");
                list_ids_pan.add("非直联盘");
            } else if (name.equals("排序")) {
                // The sort options depend on isShare and isSale together. Labels and ids are added
                // in matching order, so position i in each list describes one option; in the
                // isShare, non-isSale case both "默认排序" and "最新委托" map to "createTime".
                if (isShare) {
                    if (!isSale) {
                        list_pan.add("默认排序");
                        list_pan.add("总价从低到高");
                        list_pan.add("面积从大到小");
                        list_pan.add("最新委托");
                        list_pan.add("最新跟进");
                        list_pan.add("最新带看");
                        list_ids_pan.add("createTime");
                        list_ids_pan.add("priceTotal");
                        list_ids_pan.add("buildingArea");
                        list_ids_pan.add("createTime");
                        list_ids_pan.add("lastTraceDate");
                        list_ids_pan.add("lastLookDate");
                    } else {
                        list_pan.add("默认排序");
                        list_pan.add("最新带看");
                        list_pan.add("最新跟进");
                        list_ids_pan.add("1");
                        list_ids_pan.add("2");
                        list_ids_pan.add("3");
                    }
                } else {
                    if (!isSale) {
                        list_pan.add("默认排序");
                        list_pan.add("总价从低到高");
                        list_pan.add("面积从大到小");
                        list_pan.add("最新跟进");
                        list_pan.add("最新带看");
                        list_pan.add("归属人部门");
                        list_ids_pan.add("1");
                        list_ids_pan.add("2");
                        list_ids_pan.add("3");
                        list_ids_pan.add("5");
                        list_ids_pan.add("6");
                        list_ids_pan.add("DESC");
                    } else {
                        list_pan.add("默认排序");
                        list_pan.add("最新带看");
                        list_pan.add("最新跟进");
                        list_pan.add("归属人部门");
                        list_ids_pan.add("1");
                        list_ids_pan.add("2");
                        list_ids_pan.add("3");
                        list_ids_pan.add("4");
                    }
                }
            } else if (name.equals("角色人")) {
                list_pan.add("录入人");
                list_ids_pan.add("录入人");
                list_pan.add("门店");
                list_ids_pan.add("门店");
                list_pan.add("员工");
                list_ids_pan.add("员工");
            }
        }
        bean.setList(list_pan);
        bean.setListIds(list_ids_pan);
        list.add(bean);
        return list;
    }
}
