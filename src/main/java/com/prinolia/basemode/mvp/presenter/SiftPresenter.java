/*
 * Turns filter-bar choices into request body fields for two kinds of list query: house sources
 * fill a MaiMaiBugBodyBean, and guest sources fill a ClientBodyBean. The getValue… methods handle
 * one dropdown at a time, chosen by a type code, and parse comma-separated strings. The
 * getMoreValue… methods handle the "more" panel: they walk a list of PullDownMoreBean groups and
 * match each group by its title text. Each method changes the bean it was given and returns that
 * same bean, so one bean can pass through both kinds of call in turn. No method here reads the
 * stored Context.
 */
package com.prinolia.basemode.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.entity.ClientBodyBean;
import com.prinolia.basemode.entity.MaiMaiBugBodyBean;
import com.prinolia.basemode.entity.PullDownMoreBean;
import com.prinolia.basemode.utils.BCUtils;

import java.util.ArrayList;
import java.util.List;

public class SiftPresenter {
    private Context cxt;

    public SiftPresenter(Context context) {
        this.cxt = context;

    }

    /**
     * @param type      0：区域 1：户型 2：售价 4：排序
     */
    public MaiMaiBugBodyBean getValueHouseSource(MaiMaiBugBodyBean
                                                         maiMaiBugBodyBean, int type, String
                                                         tagNames, String group) {
        // Type 4 (sort) returns before any split, so tagNames may be null for sorting, and group
        // is stored whole as the order. Every other type needs both strings to be non-null. Fields
        // that belong to other dropdowns are left as they are.
        if (type == 4) {
            maiMaiBugBodyBean.setOrder(group);
            return maiMaiBugBodyBean;
        }
        // String.split turns an empty string into a single empty element and drops trailing empty
        // parts, so "12," gives ["12"].
        String[] groups = tagNames.split(",");
        String[] childs = group.split(",");
        switch (type) {
            case 1:
                // Room counts are copied from group, one entry per comma-separated value, as long
                // as tagNames is non-empty. An empty tagNames clears the field to null.
                if (!TextUtils.isEmpty(tagNames) && groups.length > 0) {
                    ArrayList<String> rs = new ArrayList<>();
                    for (String r : childs) {
                        rs.add(r);
                    }
                    maiMaiBugBodyBean.setRoomCount(rs);
                } else {
                    maiMaiBugBodyBean.setRoomCount(null);
                }
                break;
            case 0:
                // For the region dropdown, tagNames is "district,area". For example, "12,34" sets
                // district "12" and area list ["34"], and "12" sets district "12" with no area. An
                // empty string splits to [""] and clears both fields, and so does any input with
                // three or more parts.
                if (groups != null && groups.length == 2) {
                    ArrayList<String> areas = new ArrayList<>();
                    areas.add(groups[1]);
                    maiMaiBugBodyBean.setDistrictId(groups[0]);
                    maiMaiBugBodyBean.setAreaId(areas);
                } else if (groups != null && groups.length == 1 && !groups[0].equals("")) {
                    maiMaiBugBodyBean.setDistrictId(groups[0]);
                    maiMaiBugBodyBean.setAreaId(null);
                } else {
                    maiMaiBugBodyBean.setDistrictId(null);
                    maiMaiBugBodyBean.setAreaId(null);
                }
                break;
            case 2:
                // For price, each comma-separated value in group goes through
                // BCUtils.getUpDownValue, and the results keep their order. An empty tagNames
                // clears the price filter.
                if (!TextUtils.isEmpty(tagNames) && childs.length > 0) {
                    ArrayList<String> prices = new ArrayList<>();
                    for (String p : childs) {
                        prices.add(BCUtils.getUpDownValue(p));
                    }
                    maiMaiBugBodyBean.setPriceTotal(prices);
                } else {
                    maiMaiBugBodyBean.setPriceTotal(null);
                }
                break;
        }
        // Any type other than 0, 1, 2 or 4 (for example 3) returns the bean unchanged after the
        // splits.
        return maiMaiBugBodyBean;
    }



    /**
     * Rebuilds every "more"-panel field from scratch. All nine fields are set to null first, so a
     * criterion the user has deselected cannot survive from an earlier call, and only groups with
     * at least one hit set their field again. Order is one of these fields, so calling this after
     * getValueHouseSource with type 4 discards that sort unless the "排序" group supplies one.
     */
    public MaiMaiBugBodyBean getMoreValueHouseSource
            (MaiMaiBugBodyBean moreEntruInfor,
             ArrayList<PullDownMoreBean> selectMores) {
        moreEntruInfor.setBelongerStatus(null);
        moreEntruInfor.setShare(null);
        moreEntruInfor.setFloor(null);
        moreEntruInfor.setOrder(null);
        moreEntruInfor.setLevel(null);
        moreEntruInfor.setBuildingArea(null);
        moreEntruInfor.setPropertyManagementType(null);
        moreEntruInfor.setType(null);
        moreEntruInfor.setLeaseType(null);
        List<String> belongers = new ArrayList<>();
        List<String> shares = new ArrayList<>();
        List<String> floors = new ArrayList<>();
        List<String> sort = new ArrayList<>();
        ArrayList<String> levels = new ArrayList<>();
        ArrayList<String> sqs = new ArrayList<>();
        ArrayList<String> property = new ArrayList<>();
        ArrayList<String> tags = new ArrayList<>();
        List<String> modes = new ArrayList<>();
        // Within each group, names, values and ids are read in parallel by index j. Entry j counts
        // as selected when its value is "1", and ids must be at least as long as values for the
        // code lookups to work.
        for (int i = 0; i < selectMores.size(); i++) {
            PullDownMoreBean morein = selectMores.get(i);
            String gn = morein.getTitle();
            List<String> group = morein.getNames();
            List<String> childs = morein.getValues();
            List<String> codes = morein.getIds();
            String zdy = morein.getZdy();
            for (int j = 0; j < childs.size(); j++) {
                // A non-empty zdy marks every entry of the group as selected, not only the entries
                // whose value is "1".
                if (TextUtils.equals(childs.get(j), "1") || !TextUtils.isEmpty(zdy)) {
                    if (TextUtils.equals(gn, "归属人")) {
                        // The "归属人" code is reduced to two outcomes: "1" stays "1", and anything
                        // else becomes "0".
                        belongers.add((TextUtils.equals(codes.get(j), "1") ?
                                "1" : "0"));
                    } else if (TextUtils.equals(gn, "盘别")) {
                        shares.add(codes.get(j));
                    } else if (TextUtils.equals(gn, "房源等级(可多选)")) {
                        levels.add(codes.get(j));
                    } else if (TextUtils.equals(gn, "面积(㎡)(可多选)")) {
                        // When zdy is non-empty, it is added once in place of the option names,
                        // and the break leaves this group's entry loop so the custom value is not
                        // repeated for each entry.
                        if (!TextUtils.isEmpty(zdy)) {
                            sqs.add(zdy);
                            break;
                        }
                        sqs.add(group.get(j));
                    } else if (TextUtils.equals(gn, "物业类型(可多选)")) {
                        property.add(codes.get(j));
                    } else if (TextUtils.equals(gn, "楼层")) {
                        // The floor group uses the same custom-value rule as the area group. Floor
                        // is single-valued below, so only its first collected value is sent.
                        if (!TextUtils.isEmpty(zdy)) {
                            floors.add(zdy);
                            break;
                        }
                        floors.add(group.get(j));
                    } else if (TextUtils.equals(gn, "标签(可多选)")) {
                        // Tags are collected by display name rather than by id, unlike levels,
                        // property type, sort and lease type.
                        tags.add(group.get(j));
                    } else if (TextUtils.equals(gn, "排序")) {
                        sort.add(codes.get(j));
                    } else if (TextUtils.equals(gn, "出租方式")) {
                        modes.add(codes.get(j));
                    }
                }

            }
        }
        // Single-valued fields (belonger, share, floor, order and lease type) keep only the first
        // value collected. For example, floors "A" then "B" leave floor "A". List fields take the
        // whole list. A group with no hits leaves its field null from the reset above.
        if (belongers.size() > 0) {
            moreEntruInfor.setBelongerStatus(belongers.get(0));
        }
        if (shares.size() > 0) {
            moreEntruInfor.setShare(shares.get(0));
        }
        if (levels.size() > 0) {
            moreEntruInfor.setLevel(levels);
        }
        if (sqs.size() > 0) {
            moreEntruInfor.setBuildingArea(sqs);
        }
        if (property.size() > 0) {
            moreEntruInfor.setPropertyManagementType(property);
        }
        if (floors.size() > 0) {
            moreEntruInfor.setFloor(floors.get(0));
        }
        if (tags.size() > 0) {
            moreEntruInfor.setType(tags);
        }
        if (sort.size() > 0) {
            moreEntruInfor.setOrder(sort.get(0));
        }
        if (modes.size() > 0) {
            moreEntruInfor.setLeaseType(modes.get(0));
        }
        return moreEntruInfor;
    }

    /**
     * Guest-side version of getValueHouseSource. It uses the same type codes and splitting, but
     * writes ClientBodyBean lists, and the district is sent as a one-element list.
     */
    public ClientBodyBean getValueGuestSource(ClientBodyBean bean, int type, String
            tagNames, String group) {
        // Type 4 stores group as the sort key and returns before tagNames is split, so tagNames
        // may be null only for sorting.
        if (type == 4) {
            bean.setAppSorts(group);
            return bean;
        }
        String[] groups = tagNames.split(",");
        String[] childs = group.split(",");
        // dts holds the first tagNames part and is used only by the region case below.
        ArrayList<String> dts = new ArrayList<>();
        dts.add(groups[0]);
        switch (type) {
            case 1:
                // Unlike the house version, room values here come from the tagNames parts, not
                // from group.
                if (!TextUtils.isEmpty(tagNames) && groups.length > 0) {
                    ArrayList<String> rts = new ArrayList<>();
                    for (String r : groups) {
                        rts.add(r);
                    }
                    bean.setRoomsList(rts);
                } else {
                    bean.setRoomsList(null);
                }
                break;
            case 0:
                // For example, "12,34" gives district list ["12"] and area list ["34"], and "12"
                // gives district ["12"] with area null. An empty tagNames clears both lists.
                if (groups != null && groups.length == 2) {
                    ArrayList<String> areas = new ArrayList<>();
                    areas.add(groups[1]);
                    bean.setDistrictList(dts);
                    bean.setAreaList(areas);
                } else if (groups != null && groups.length == 1 && !groups[0].equals("")) {
                    bean.setDistrictList(dts);
                    bean.setAreaList(null);
                } else {
                    bean.setDistrictList(null);
                    bean.setAreaList(null);
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(tagNames) && childs.length > 0) {
                    ArrayList<ClientBodyBean.PriceListBean> prices = new ArrayList<>
                            ();
                    // Each price value has the form "min-max". For example, "100-200" gives min
                    // "100" and max "200", while "100" or "100-" sets only min and leaves max
                    // unset. A bare "-" splits to an empty array and adds no entry.
                    for (String p : childs) {
                        String[] moneys = p.split("-");
                        if (moneys.length > 0) {
                            ClientBodyBean.PriceListBean price = new ClientBodyBean
                                    .PriceListBean();
                            price.setMin(moneys[0]);
                            if (moneys.length == 2) {
                                price.setMax(moneys[1]);
                            }
                            prices.add(price);
                        }
                    }
                    bean.setPriceList(prices);
                } else {
                    bean.setPriceList(null);
                }
                break;
        }
        return bean;
    }

    /**
     * Rebuilds the guest "more" fields. It clears five fields and then refills them from the
     * selected options, matched by group title. An entry counts as selected by the same rule as
     * the house version: its value is "1", or the group's zdy is non-empty.
     */
    public ClientBodyBean getMoreValueGuestSource
            (ClientBodyBean moreEntruInfor,
             ArrayList<PullDownMoreBean> selectMores) {

        moreEntruInfor.setTagList(null);
        moreEntruInfor.setLevelList(null);
        moreEntruInfor.setSquareList(null);
        moreEntruInfor.setPropertyList(null);
        moreEntruInfor.setAppSorts(null);

        ArrayList<String> tags = new ArrayList<>();
        ArrayList<String> levels = new ArrayList<>();
        ArrayList<ClientBodyBean.SquareListBean> sqs = new ArrayList<>();
        ArrayList<String> property = new ArrayList<>();
        List<String> sort = new ArrayList<>();

        for (int i = 0; i < selectMores.size(); i++) {
            PullDownMoreBean morein = selectMores.get(i);
            String gn = morein.getTitle();
            List<String> group = morein.getNames();
            List<String> childs = morein.getValues();
            List<String> codes = morein.getIds();
            String zdy = morein.getZdy();
            for (int j = 0; j < childs.size(); j++) {
                if (TextUtils.equals(childs.get(j), "1") || !TextUtils.isEmpty(zdy)) {
                    if (TextUtils.equals(gn, "客户性质")) {
                        tags.add(codes.get(j));
                    } else if (TextUtils.equals(gn, "客户等级(可多选)")) {
                        levels.add(codes.get(j));
                    } else if (TextUtils.equals(gn, "面积(㎡)(可多选)")) {
                        // Area entries become SquareListBean objects built by
                        // BCUtils.setSquareList. A non-empty zdy is converted once and ends the
                        // group's loop.
                        if (!TextUtils.isEmpty(zdy)) {
                            sqs.add(BCUtils.setSquareList(zdy));
                            break;
                        }
                        sqs.add(BCUtils.setSquareList(group.get(j)));
                    } else if (TextUtils.equals(gn, "物业类型(可多选)")) {
                        property.add(codes.get(j));
                    } else if (TextUtils.equals(gn, "排序")) {
                        sort.add(codes.get(j));
                    }
                }
            }
        }
        // List fields take every collected value, but the sort key keeps only the first code. A
        // group with no hits leaves its field null from the reset above.
        if (tags.size() > 0) {
            moreEntruInfor.setTagList(tags);
        }
        if (levels.size() > 0) {
            moreEntruInfor.setLevelList(levels);
        }
        if (sqs.size() > 0) {
            moreEntruInfor.setSquareList(sqs);
        }
        if (property.size() > 0) {
            moreEntruInfor.setPropertyList(property);
        }
        if (sort.size() > 0) {
            moreEntruInfor.setAppSorts(sort.get(0));
        }
        return moreEntruInfor;
    }

}
