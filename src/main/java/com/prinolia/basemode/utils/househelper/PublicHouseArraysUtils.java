/*
 * Builds yes/no and has/no option lists, and fills a house item's choices and label from a has/no
 * code.
 */
package com.prinolia.basemode.utils.househelper;

import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;

import java.util.ArrayList;
import java.util.List;

public class PublicHouseArraysUtils {
    /*是否*/
    public static List<ZiKeys> creatYesOrNo() {
        List<ZiKeys> list = new ArrayList<>();
        list.add(new ZiKeys("1", "是"));
        list.add(new ZiKeys("0", "否"));
        return list;
    }

    /*有无*/
    public static List<ZiKeys> creatHasOrNo() {
        List<ZiKeys> list = new ArrayList<>();
        list.add(new ZiKeys("1", "有"));
        // 无 has code "2" here rather than "0" as in HouseArraysUtils, so a value of "0" selects no
        // label.
        list.add(new ZiKeys("2", "无"));
        return list;
    }

    /**
     * 配置单选项目
     *
     * @param value 选中项目的参数
     * @param item  待配置的项目
     */
    public static void singleHasOrNo(String value, HouseItemInforBean item) {
        List<ZiKeys> list = creatHasOrNo();
        item.setSelects(list);
        // A null value leaves the text unchanged. When entries match, the last matching entry's
        // name is set.
        if (value != null) {
            for (ZiKeys keys : list) {
                if (keys.value.equals(value)) {
                    item.setTextCenter(keys.name);
                }
            }
        }
    }
}
