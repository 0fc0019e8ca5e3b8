/*
 * Supplies the rows of a house entry form for this variant by overriding builders of
 * AppHouseAllItemHelper and adding NEW variants of a few of them. Every method wraps a label and
 * the caller's value in a HouseItemInforBean, tags it with a field key, adds it to the inherited
 * items list and returns this. Choice rows take their options from HouseArraysUtils.singleSelect,
 * and yes/no rows from PublicHouseArraysUtils.singleHasOrNo. The build-year rows use a year list
 * generated in place. Each NEW method differs from its counterpart only in the key string and, for
 * choice rows, in the lookup label.
 */
package com.prinolia.basemode.utils.househelper.creater;

import android.content.Context;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.househelper.HouseArraysUtils;
import com.prinolia.basemode.utils.househelper.PublicHouseArraysUtils;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;

import java.util.ArrayList;
import java.util.List;

public class PublicHouseAllItemHelper extends AppHouseAllItemHelper {
    public PublicHouseAllItemHelper(Context context, DataBaseType type) {
        super(context, type);
    }

    /**
     * 朝向
     */
    @Override
    public PublicHouseAllItemHelper creatOriented(String value, boolean isOptional, boolean isOptionalIns) {
        String orientated = context.getString(R.string.add_house_oriented);
        HouseItemInforBean orientatedBean = new HouseItemInforBean(orientated, value, isOptional, isOptionalIns);
        orientatedBean.setKeyWord("oriented");
        HouseArraysUtils.singleSelect("房屋朝向", value, orientatedBean, type);
        items.add(orientatedBean);
        return this;
    }
    public PublicHouseAllItemHelper creatOrientedNEW(String value, boolean isOptional, boolean isOptionalIns) {
        String orientated = context.getString(R.string.add_house_oriented);
        HouseItemInforBean orientatedBean = new HouseItemInforBean(orientated, value, isOptional, isOptionalIns);
        orientatedBean.setKeyWord("orientation");
        HouseArraysUtils.singleSelect("朝向", value, orientatedBean, type);
        items.add(orientatedBean);
        return this;
    }

    /**
     * 写字楼等级
     */
    @Override
    public PublicHouseAllItemHelper creatOfficeLevel(String value, boolean isOptional, boolean isOptionalIns) {
        String officeHouseLevel = context.getString(R.string.add_house_office_house_level);
        HouseItemInforBean officeHouseLevelBean = new HouseItemInforBean(officeHouseLevel, value, isOptional, isOptionalIns);
        officeHouseLevelBean.setKeyWord("office_level");
        HouseArraysUtils.singleSelect(officeHouseLevel, value, officeHouseLevelBean, type);
        items.add(officeHouseLevelBean);
        return this;
    }


    /**
     * 暖气类型
     */
    @Override
    public AppHouseAllItemHelper creatHeatingType(String value, boolean isOptional, boolean isOptionalIns) {
        // The title is a hard-coded literal rather than a string resource, and that same literal
        // is the label passed to the option lookup.
        String labelStr = "暖气类型";
        HouseItemInforBean statusQuoBean = new HouseItemInforBean(labelStr, value, isOptional, isOptionalIns);
        statusQuoBean.setKeyWord("heating_type");
        HouseArraysUtils.singleSelect(labelStr, value, statusQuoBean, type);
        items.add(statusQuoBean);
        return this;
    }


    /**
     * 房源等级
     */
    @Override
    public PublicHouseAllItemHelper creatHouseLevel(String value, boolean isOptional, boolean isOptionalIns) {
        String houseLevel = context.getString(R.string.add_house_house_lev);
        // Uses the constructor form with a null unit and the numeric settings 2 and 0, shared with
        // creatHouseLevelNEW. This method does not set the centre text itself.
        HouseItemInforBean houseLevelBean = new HouseItemInforBean(houseLevel, value, null, 2, 0, isOptional, isOptionalIns);
        houseLevelBean.setKeyWord("house_lev");
        items.add(houseLevelBean);
        HouseArraysUtils.singleSelect("等级", value, houseLevelBean, type);
        return this;
    }
    public PublicHouseAllItemHelper creatHouseLevelNEW(String value, boolean isOptional, boolean isOptionalIns) {
        String houseLevel = context.getString(R.string.add_house_house_lev);
        HouseItemInforBean houseLevelBean = new HouseItemInforBean(houseLevel, value, null, 2, 0, isOptional, isOptionalIns);
        houseLevelBean.setKeyWord("level");
        items.add(houseLevelBean);
        HouseArraysUtils.singleSelect("房源等级", value, houseLevelBean, type);
        return this;
    }


    /**
     * 围墙
     */
    @Override
    public AppHouseAllItemHelper  creatFence(String value, boolean isOptional, boolean isOptionalIns) {
        String fence = context.getString(R.string.add_house_fence);
        HouseItemInforBean fenceBean = new HouseItemInforBean(fence, value, isOptional, isOptionalIns);
        fenceBean.setKeyWord("fence");
        // The yes/no rows in this class (fence, wc, underground garage) pass only the value and
        // the bean to singleHasOrNo, without the database type.
        PublicHouseArraysUtils.singleHasOrNo(value, fenceBean);
        items.add(fenceBean);
        return this;
    }

    /**
     * 卫生间
     */
    @Override
    public AppHouseAllItemHelper creatWc(String value, boolean isOptional, boolean isOptionalIns) {
        String wc = context.getString(R.string.add_house_wc);
        HouseItemInforBean wcBean = new HouseItemInforBean(wc, value, isOptional, isOptionalIns);
        items.add(wcBean);
        wcBean.setKeyWord("wc");
        PublicHouseArraysUtils.singleHasOrNo(value, wcBean);
        return this;
    }

    /**
     * 地下车库
     */
    @Override
    public AppHouseAllItemHelper creatUndergroundGarage(String value, boolean isOptional, boolean isOptionalIns) {
        String undergroundGarage = context.getString(R.string.add_house_underground_garage);
        HouseItemInforBean undergroundGarageBean = new HouseItemInforBean(undergroundGarage, value, isOptional, isOptionalIns);
        undergroundGarageBean.setKeyWord("underground_garage");
        PublicHouseArraysUtils.singleHasOrNo(value, undergroundGarageBean);
        items.add(undergroundGarageBean);
        return this;
    }

    /**
     * 建造时间
     */
    @Override

    public AppHouseAllItemHelper creatBuildTime(String value, boolean isOptional, boolean isOptionalIns) {
        String labelStr = context.getString(R.string.add_house_tiems);
        // Built with a null unit and settings 0 and 0. The value is shown as the centre text, and
        // the options are a generated year list rather than a database lookup.
        HouseItemInforBean tiemsBean = new HouseItemInforBean(labelStr, value, null, 0, 0, isOptional, isOptionalIns);
        items.add(tiemsBean);
        tiemsBean.setKeyWord("tiems");
        tiemsBean.setTextCenter(value);
        List<ZiKeys> list = new ArrayList<>();
        // The upper bound is exclusive, so the list holds 83 years from 1937 through 2019, each
        // with the year string in both fields. Because the centre text was set from value above, a
        // stored year outside that range is still displayed.
        for (int i = 1937; i < 2020; i++) {
            list.add(new ZiKeys(String.valueOf(i), String.valueOf(i)));
        }
        tiemsBean.setSelects(list);
        return this;
    }

    public AppHouseAllItemHelper creatBuildTimeNEW(String value, boolean isOptional, boolean isOptionalIns) {
        String labelStr = context.getString(R.string.add_house_tiems);
        HouseItemInforBean tiemsBean = new HouseItemInforBean(labelStr, value, null, 0, 0, isOptional, isOptionalIns);
        items.add(tiemsBean);
        tiemsBean.setKeyWord("completionTime");
        tiemsBean.setTextCenter(value);
        List<ZiKeys> list = new ArrayList<>();
        for (int i = 1937; i < 2020; i++) {
            list.add(new ZiKeys(String.valueOf(i), String.valueOf(i)));
        }
        tiemsBean.setSelects(list);
        return this;
    }
    /**
     * 委托来源
     */
    @Override
    public AppHouseAllItemHelper  creatDelegateSource(String value, boolean isOptional, boolean isOptionalIns) {
        // This row uses its resource string both as the title and as the label for the
        // singleSelect lookup.
        String delegateSourc = context.getString(R.string.add_house_delegate_source);
        HouseItemInforBean delegateSourcBean = new HouseItemInforBean(delegateSourc, value, isOptional, isOptionalIns);
        items.add(delegateSourcBean);
        delegateSourcBean.setKeyWord("delegate_source");
        HouseArraysUtils.singleSelect(delegateSourc, value, delegateSourcBean, type);
        return this;
    }
}
