/*
 * Builds the ZiKeys option lists that house items offer as choices, and converts between stored
 * codes and shown labels. Yes/no and has/no pairs are built in code with "1" for the positive
 * label and "0" for the negative one. Other lists are either fixed in code, read from
 * DatabaseUtils by dictionary key, or parsed from a JSON map saved in SharedPreferences under
 * Param.MATCH. Each select helper does the same thing: it sets the full list as the item's choices
 * and then, when a value is given, writes the matching label or labels into the item's centre
 * text. No state is kept between calls.
 */
package com.prinolia.basemode.utils.househelper;

import android.text.TextUtils;

import com.prinolia.basemode.entity.MatchingBean;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HouseArraysUtils {
    /*是否*/
    public static List<ZiKeys> creatYesOrNo() {
        // A new list is built on every call, so an item that keeps or changes it shares nothing
        // with other items.
        List<ZiKeys> list = new ArrayList<>();
        list.add(new ZiKeys("1", "是"));
        list.add(new ZiKeys("0", "否"));
        return list;
    }

    /*有无*/
    public static List<ZiKeys> creatHasOrNo() {
        List<ZiKeys> list = new ArrayList<>();
        list.add(new ZiKeys("1", "有"));
        list.add(new ZiKeys("0", "无"));
        return list;
    }

    /**
     * 根据一个有无的value获取名字
     *
     * @param value 1代表有
     * @return 有 or 无
     */
    public static String getHasOrNoNameByValue(String value) {
        // Null or empty input gives null. Any value other than "1" or "0" also gives null, so "2"
        // returns null.
        String ziDianName = null;
        if (TextUtils.isEmpty(value)) {
            return ziDianName;
        }
        if (value.equals("1")) {
            ziDianName = "有";
        } else if (value.equals("0")) {
            ziDianName = "无";
        }
        return ziDianName;
    }

    /**
     * 根据一个有与无的名字，获取对应的value
     *
     * @param name 有 or 无
     * @return value 1代表有
     */
    public static String getHasOrNoValueByName(String name) {
        // Only null or empty input gives null. Any other name that is not "有" maps to "0", so both
        // "无" and "x" give "0".
        String ziDianValue = null;
        if (TextUtils.isEmpty(name)) {
            return ziDianValue;
        }
        if (name.equals("有")) {
            ziDianValue = "1";
        } else {
            ziDianValue = "0";
        }
        return ziDianValue;
    }

    /**
     * 根据一个是否的value获取名字
     *
     * @param value 1代表是
     * @return 是 or 否
     */
    public static String getYesOrNoNameByValue(String value) {
        String ziDianName = null;
        if (TextUtils.isEmpty(value)) {
            return ziDianName;
        }
        // Any non-empty value other than "1" is shown as "否", so "0" and "2" both give "否".
        if (value.equals("1")) {
            ziDianName = "是";
        } else {
            ziDianName = "否";
        }
        return ziDianName;
    }

    /**
     * 根据一个是否的名字，获取对应的value
     *
     * @param name 是 or 否
     * @return value 1代表是
     */
    public static String getYesOrNoValueByName(String name) {
        String ziDianValue = null;
        if (TextUtils.isEmpty(name)) {
            return ziDianValue;
        }
        // Any non-empty name other than "是" maps to "0".
        if (name.equals("是")) {
            ziDianValue = "1";
        } else {
            ziDianValue = "0";
        }
        return ziDianValue;
    }

    /**
     * 配置单选项目
     *
     * @param zikey 词典名称
     * @param value 选中项目的参数
     * @param item  待配置的项目
     */
    public static void singleSelect(String zikey, String value, HouseItemInforBean item, DataBaseType type) {
        // The dictionary list for zikey becomes the item's full choice list, even when no value is
        // selected.
        List<ZiKeys> list = DatabaseUtils.getInstance(type).getZiKeys(zikey);
        item.setSelects(list);
        // A null value leaves the centre text untouched. Otherwise every entry is checked, so if
        // two entries share the value, the later name wins. If nothing matches, the text is left
        // as it was.
        if (value != null) {
            for (ZiKeys keys : list) {
                if (keys.value.equals(value)) {
                    item.setTextCenter(keys.name);
                }
            }
        }
    }
    public static void singleSelectNEW(String zikey, String value, HouseItemInforBean item, DataBaseType type) {//装修情况
        // Fixed list with codes 1, 2 and 4. There is no code 3, so a value of "3" sets no text.
        List<ZiKeys> list = new ArrayList<>();
        list.add(new ZiKeys("1", "毛坯"));
        list.add(new ZiKeys("2", "普装"));
        list.add(new ZiKeys("4", "精装"));
        item.setSelects(list);
        if (value != null) {
            for (ZiKeys keys : list) {
                if (keys.value.equals(value)) {
                    item.setTextCenter(keys.name);
                }
            }
        }
    }
    public static void multipleSelect(String zikey, List<String> value, HouseItemInforBean item, DataBaseType type) {
        List<ZiKeys> list = DatabaseUtils.getInstance(type).getZiKeys(zikey);
        item.setSelects(list);
        // When BaseUtils reports the value list empty, the centre text is left unchanged.
        if (!BaseUtils.isCollectionsEmpty(value)) {
            StringBuilder builder = new StringBuilder();
            // Labels follow the order of the value list, not the dictionary order. Param.SPLIT is
            // added after a matched name unless that name came from the last index. For example,
            // values ["3","1"] with 1→A and 3→C give "C", then SPLIT, then "A".
            for (int i = 0; i < value.size(); i++) {
                String valueItem = value.get(i);
                for (ZiKeys keys : list) {
                    if (keys.value.equals(valueItem)) {
                        builder.append(keys.name);
                        if (i < value.size() - 1) {
                            builder.append(Param.SPLIT);
                        }
                    }
                }
            }
            // This overwrites the text even when no value matched, and in that case it sets "".
            item.setTextCenter(builder.toString());
        }
    }

    public static void singleYesOrNo(String value, HouseItemInforBean item) {
        // Same steps as singleSelect, but the choices come from creatYesOrNo, so only "1" and "0"
        // select a label.
        List<ZiKeys> list = creatYesOrNo();
        item.setSelects(list);
        if (value != null) {
            for (ZiKeys keys : list) {
                if (keys.value.equals(value)) {
                    item.setTextCenter(keys.name);
                }
            }
        }
    }

    public static void singleHasOrNo(String value, HouseItemInforBean item) {
        // Here 无 has code "0". In PublicHouseArraysUtils the same label has code "2".
        List<ZiKeys> list = creatHasOrNo();
        item.setSelects(list);
        if (value != null) {
            for (ZiKeys keys : list) {
                if (keys.value.equals(value)) {
                    item.setTextCenter(keys.name);
                }
            }
        }
    }


    public static List<ZiKeys> getMatching(String property){
        // Any property not listed below, including null, keeps the "house" key.
        String propertyName="house";
        List<ZiKeys> list = new ArrayList<>();
        // These four property labels all share the "house" list.
        if("酒店式公寓".equals(property)||"住宅".equals(property)||"商住".equals(property)||"别墅".equals(property)){
            propertyName="house";
        }
        else if("写字楼".equals(property)){
            propertyName="office";
        }
        else if("厂房".equals(property)){
            propertyName="factory";
        }
        else if("仓库".equals(property)){
            propertyName="warehouse";
        }
        String json = SharedPreferencesUtil.getString(Param.MATCH);
        // If no string is stored, Gson returns null and map.get throws a NullPointerException.
        // That error, and any parse error, is caught below, and the method returns the list built
        // so far. That list is empty when the failure happens while reading or parsing.
        try {
            Type type = new TypeToken<Map<String, List<MatchingBean>>>() {}.getType();
            Gson gson = new Gson();
            //json是拿到的json字符串
            Map<String, List<MatchingBean>> map = gson.fromJson(json, type);
            //取出对应物业类型的配套列表
            List<MatchingBean> matchingBeans = map.get(propertyName);
            // A key missing from the map gives null here, and a null or empty list leaves the
            // result empty.
            if(!BaseUtils.isCollectionsEmpty(matchingBeans)){
                for (MatchingBean list1 : matchingBeans) {
                    // The bean's name is used as both code and label, so the value stored for a
                    // chosen item is its visible text.
                    list.add(new ZiKeys(list1.getName(),list1.getName()));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }

}
