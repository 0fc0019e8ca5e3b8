/*
 * Turns one SharingDetailBean into display strings, then inflates two-column detail rows from them
 * into two LinearLayouts. setTypeShop must run first: it fills the fields, including type, from
 * the bean, adding units, dictionary lookups and placeholders. setDetailUI then picks a fill
 * method by the property type code. Each fill method pairs labels with the stored strings, putting
 * property facts in the first layout and level, entrust and viewing details in the second. The
 * fields are the only state the two steps share, so a later setTypeShop call overwrites them,
 * except company and storeName, which keep their old values when the bean has no owner.
 */
package com.braretix.fangyou.agent.publichouse.utils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.ResUtils;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBean;
import com.braretix.fangyou.agent.publichouse.model.entity.BelongersBean;
import com.braretix.fangyou.agent.publichouse.model.entity.RoleBean;
import com.melbetor.library.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class PublicHouseInforUtils {
    /**
     * Formatted display text, one per detail cell; written by setTypeShop and read by the fill
     * methods.
     */
    private String unitPrice;
    private String propertyCategory;
    private String floor;
    private String usableArea;
    private String innerArea;
    private String houseStatus;
    private String orientation;
    private String completionYear;
    private String stairRoomRatio;
    private String propertyRightType;
    private String propertyRightTerm;
    private String houseLevel;
    private String entrustMode;
    private String entrustSource;
    private String viewingTime;
    private String company;
    private String storeName;
    private String shopCategory;
    private String faceWidth;
    private String depth;
    private String floorCount;
    private String floorHeight;
    private String decorationStatus;
    private String officeGrade;
    private String usableRatio;
    private String officeType;
    private String parkingType;
    private String industry;
    private String factoryType;
    private String length;
    private String width;
    private String hasWall;
    private String decoration;
    /**
     * Raw property type code from the bean, or "1" when the bean has none; setDetailUI switches on
     * it, so it stays null until setTypeShop has run.
     */
    private String type;

    public void setTypeShop(SharingDetailBean bean) {
        type = bean.getPropertyType();
        // A missing type is treated as code "1" and its category shows "--" without a dictionary
        // lookup.
        if (type == null) {
            type = "1";
            propertyCategory = "--";
        } else {
            propertyCategory = KeysDB.getKeysValue("物业类型", type, "--", 1);
        }
        floor = "--";
        // && binds tighter than ||, so this branch runs when the tags contain 直联盘 or when
        // PHUtils.isShowCeng() is false.
        if (!CollectionUtils.isEmpty(bean.getTags()) && bean.getTags().contains("直联盘") || !PHUtils.isShowCeng()) {
            floor = BCUtils.getStrR__(BCUtils.getStrSpace(bean.getFloor(), bean.getFloorTotal(), "/"));
            String nominalFloor = bean.getNominalFloor();

            // Only when a nominal floor is set and differs from the real floor, and the joined
            // text splits into exactly two parts: floor 5, total 20, nominal 6 gives "5(名义层6)/20".
            if (!TextUtils.isEmpty(nominalFloor) && !TextUtils.equals(nominalFloor, bean.getFloor())) {
                String[] ss = floor.split("/");
                if (ss != null && ss.length == 2) {

                    floor = ss[0] + "(名义层" + nominalFloor + ")/" + ss[1];
                }
            }

        } else {
            // Otherwise the floor text from getFloorStr is shown over the total floor count.
            floor = BCUtils.getStrR__(bean.getFloorStr()) + "/" + bean.getFloorTotal();
        }
        String buildingArea = bean.getBuildingArea();
        // A building area that is empty or exactly "0" makes the price per area come from the
        // usable area; otherwise the bean's own unit price is used.
        if (TextUtils.isEmpty(buildingArea) || TextUtils.equals("0", buildingArea)) {
            //无建筑面积，取使用面积计算单价
            String usableArea = bean.getUsableArea();
            if (TextUtils.isEmpty(usableArea) || TextUtils.equals("0", usableArea)) {
                unitPrice = "--";
            } else {
                // Total price is multiplied by 10000 and truncated to int: total 150 over usable
                // area 75 gives 20000. Both texts must parse as floats.
                unitPrice = BCUtils.getStrR__(BCUtils.getStrUnit(((int) (Float.valueOf(bean.getPriceTotal()) / Float.valueOf(usableArea) * 10000)) + "", "元/" + ResUtils.getString(R.string.m)));
            }

        } else {
            unitPrice = BCUtils.getStrR__(BCUtils.getStrUnit(bean.getPriceUnit(), "元/" + ResUtils.getString(R.string.m)));
        }

        // Each KeysDB call maps a raw code to display text within the named dictionary category.
        orientation = KeysDB.getKeysValueR__("房屋朝向", bean.getOrientation(), 1);
        usableArea = BCUtils.getStrR__(BCUtils.getStrUnit(bean.getUsableArea(), ResUtils.getString(R.string.m)));


        decoration = KeysDB.getKeysValueR__("装修情况", bean.getDecorate(), 1);
        houseStatus = KeysDB.getKeysValueR__("房屋现状", bean.getPropertyStatus(), 1);
        completionYear = BCUtils.getStr2R__(bean.getCompletionTime());
        // A missing side becomes "-": 2 stairs and no room count give "2梯-户".
        stairRoomRatio = (TextUtils.isEmpty(bean.getStairPerFloor()) ? "-" : bean.getStairPerFloor())
                + "梯" + (TextUtils.isEmpty(bean.getRoomPerFloor()) ? "-" : bean.getRoomPerFloor()) + "户";
        propertyRightType = KeysDB.getKeysValueR__("产权类型", bean.getRightType(), 1);
        propertyRightTerm = KeysDB.getKeysValueR__("产权年限", bean.getRightLimit(), 1);
        houseLevel = KeysDB.getKeysValueR__("等级", bean.getLevel(), 1);
        entrustMode = KeysDB.getKeysValueR__("委托方式", bean.getDelegateType(), 1);
        entrustSource = KeysDB.getKeysValueR__("委托来源", bean.getDelegateSource(), 1);
        viewingTime = KeysDB.getKeysValueR__("看房时间", bean.getSeeHousePoint(), 1);

        // company and storeName are set only when both belongers and its owner are present.
        BelongersBean belongers = bean.getBelongers();
        if (belongers != null) {
            RoleBean owner = belongers.getOwner();
            if (owner != null) {
                company = BCUtils.getStrR__(owner.getMerchantName());
                storeName = BCUtils.getStrR__(owner.getStoreName());

            }
        }

        innerArea = BCUtils.getStrR__(BCUtils.getStrUnit(bean.getInnerArea(), ResUtils.getString(R.string.m)));
        // Shop, office, parking and factory fields use getKeysValue wrapped in getStrR__.
        // Decoration is read twice: decoration through getKeysValueR__ for the residential layout,
        // and decorationStatus for the others.
        shopCategory = BCUtils.getStrR__(KeysDB.getKeysValue("商铺类型", bean.getShopType(), 1));
        faceWidth = BCUtils.getStrR__(BCUtils.getStrUnit(bean.getFaceWidth(), "m"));
        depth = BCUtils.getStrR__(BCUtils.getStrUnit(bean.getDepth(), "m"));
        floorCount = BCUtils.getStrR__(KeysDB.getKeysValue("层数", bean.getOwnFloor(), 1));
        floorHeight = BCUtils.getStrR__(BCUtils.getStrUnit(bean.getFloorHeight(), "m"));
        decorationStatus = BCUtils.getStrR__(KeysDB.getKeysValue("装修情况", bean.getDecorate(), 1));
        officeGrade = BCUtils.getStrR__(KeysDB.getKeysValue("写字楼级别", bean.getOfficeBuildingLevel(), 1));
        usableRatio = BCUtils.getStrR__(BCUtils.getStrUnit(bean.getConstructionRatio(), "%"));
        officeType = BCUtils.getStrR__(KeysDB.getKeysValue("写字楼类型", bean.getOfficeBuildingType(), 1));

        //parkingType/industry/factoryType
        parkingType = BCUtils.getStrR__(KeysDB.getKeysValue("车位类型", bean.getTrunkSpaceType(), 1));
        industry = BCUtils.getStrR__(KeysDB.getKeysValue("行业", bean.getTrade(), 1));
        factoryType = BCUtils.getStrR__(KeysDB.getKeysValue("厂房类型", bean.getPlantType(), 1));
        length = BCUtils.getStrR__(BCUtils.getStrUnit(bean.getLength(), "m"));
        width = BCUtils.getStrR__(BCUtils.getStrUnit(bean.getWidth(), "m"));
        // Only the exact value "1" shows 有; anything else, null included, shows 无.
        hasWall = BCUtils.getStrR__(TextUtils.equals(bean.getIsWall(), "1") ? "有" : "无");

    }

    /**
     * Adds no rows at all when BCUtils.isMaiMai() is false.
     */
    public void setDetailUI(LinearLayout ll1, LinearLayout ll2_) {
        if (BCUtils.isMaiMai()) {
            // Switching on a null String throws NullPointerException, so setTypeShop must have
            // been called first.
            switch (type) {
                case residentialTypeCode:
                case shopHouseTypeCode:
                case villaTypeCode:
                case serviceApartmentTypeCode:
                    fillResidentialDetail(ll1, ll2_);
                    break;
                case shopTypeCode:
                    fillShopDetail(ll1, ll2_);
                    break;
                case officeTypeCode:
                    fillOfficeDetail(ll1, ll2_);
                    break;
                case parkingTypeCode:
                    fillParkingDetail(ll1, ll2_);
                    break;
                case warehouseTypeCode:
                    fillWarehouseDetail(ll1, ll2_);
                    break;
                case factoryTypeCode:
                    fillFactoryDetail(ll1, ll2_);
                    break;
                default:
                    // Any code outside the nine constants, including one kept from the bean that
                    // has no matching case, ends the call with this exception.
                    throw new IllegalStateException("Unexpected value: " + type);
            }

        }


    }

    /**
     * Serves residential, shop-house, villa and service-apartment codes; the last two rows go to
     * the second layout.
     */
    private void fillResidentialDetail(LinearLayout ll1, LinearLayout ll2_) {
        addView(ll1, "单价", unitPrice, "物业类型", propertyCategory);
        addView(ll1, "楼层", floor, "朝向", orientation);
        addView(ll1, "使用面积", usableArea, "套内面积", innerArea);
        addView(ll1, "装修", decoration, "房屋现状", houseStatus);
        addView(ll1, "建成年代", completionYear, "梯户比例", stairRoomRatio);
        addView(ll1, "产权类型", propertyRightType, "产权年限", propertyRightTerm);
        addView(ll2_, "房源等级", houseLevel, "委托方式", entrustMode);
        addView(ll2_, "委托来源", entrustSource, "看房时间", viewingTime);
    }

    /**
     * 17 entries in the first list give 8 full rows plus one row with only its left cell.
     */
    private void fillFactoryDetail(LinearLayout ll1, LinearLayout ll2_) {
        List<ZiKeys> list = new ArrayList<>();
        list.add(new ZiKeys("单价", unitPrice));
        list.add(new ZiKeys("物业类型", propertyCategory));
        list.add(new ZiKeys("楼层", floor));
        list.add(new ZiKeys("使用面积", usableArea));
        list.add(new ZiKeys("套内面积", innerArea));
        list.add(new ZiKeys("面宽", faceWidth));

        list.add(new ZiKeys("进深", depth));

        list.add(new ZiKeys("层数", floorCount));
        list.add(new ZiKeys("层高", floorHeight));
        list.add(new ZiKeys("行业", industry));
        list.add(new ZiKeys("装修情况", decorationStatus));

        list.add(new ZiKeys("房屋现状", houseStatus));
        list.add(new ZiKeys("厂房类型", factoryType));
        list.add(new ZiKeys("建成年代", completionYear));
        list.add(new ZiKeys("梯户比例", stairRoomRatio));
        list.add(new ZiKeys("产权类型", propertyRightType));
        list.add(new ZiKeys("产权年限", propertyRightTerm));
        addView(ll1, list);
        // The list is reused for the second layout. Rows already added keep their text, because
        // each row only copied the strings.
        list.clear();
        list.add(new ZiKeys("房源等级", houseLevel));
        list.add(new ZiKeys("委托方式", entrustMode));
        list.add(new ZiKeys("委托来源", entrustSource));
        list.add(new ZiKeys("看房时间", viewingTime));
        addView(ll2_, list);
    }

    /**
     * 12 entries give exactly 6 full rows in the first layout.
     */
    private void fillWarehouseDetail(LinearLayout ll1, LinearLayout ll2_) {
        List<ZiKeys> list = new ArrayList<>();
        list.add(new ZiKeys("单价", unitPrice));
        list.add(new ZiKeys("物业类型", propertyCategory));
        list.add(new ZiKeys("楼层", floor));
        list.add(new ZiKeys("朝向", orientation));
        list.add(new ZiKeys("使用面积", usableArea));
        list.add(new ZiKeys("套内面积", innerArea));

        list.add(new ZiKeys("装修情况", decorationStatus));

        list.add(new ZiKeys("房屋现状", houseStatus));
        list.add(new ZiKeys("建成年代", completionYear));
        list.add(new ZiKeys("梯户比例", stairRoomRatio));
        list.add(new ZiKeys("产权类型", propertyRightType));
        list.add(new ZiKeys("产权年限", propertyRightTerm));
        addView(ll1, list);
        list.clear();

        list.add(new ZiKeys("房源等级", houseLevel));
        list.add(new ZiKeys("委托方式", entrustMode));
        list.add(new ZiKeys("委托来源", entrustSource));
        list.add(new ZiKeys("看房时间", viewingTime));
        addView(ll2_, list);
    }

    /**
     * 16 entries give 8 full rows; the second list of 4 gives 2 rows.
     */
    private void fillOfficeDetail(LinearLayout ll1, LinearLayout ll2_) {
        List<ZiKeys> list = new ArrayList<>();
        list.add(new ZiKeys("单价", unitPrice));
        list.add(new ZiKeys("物业类型", propertyCategory));
        list.add(new ZiKeys("楼层", floor));
        list.add(new ZiKeys("使用面积", usableArea));
        list.add(new ZiKeys("套内面积", innerArea));
        list.add(new ZiKeys("写字楼类型", officeType));
        list.add(new ZiKeys("写字楼级别", officeGrade));
        list.add(new ZiKeys("得房率", usableRatio));
        list.add(new ZiKeys("层数", floorCount));
        list.add(new ZiKeys("层高", floorHeight));
        list.add(new ZiKeys("装修情况", decorationStatus));

        list.add(new ZiKeys("房屋现状", houseStatus));
        list.add(new ZiKeys("建成年代", completionYear));
        list.add(new ZiKeys("梯户比例", stairRoomRatio));
        list.add(new ZiKeys("产权类型", propertyRightType));
        list.add(new ZiKeys("产权年限", propertyRightTerm));
        addView(ll1, list);
        list.clear();

        list.add(new ZiKeys("房源等级", houseLevel));
        list.add(new ZiKeys("委托方式", entrustMode));
        list.add(new ZiKeys("委托来源", entrustSource));
        list.add(new ZiKeys("看房时间", viewingTime));
        addView(ll2_, list);
    }


    /**
     * 2个一行
     *
     * @param ll1
     * @param lis
     */
    private void addView(LinearLayout ll1, List<ZiKeys> lis) {
        // A null or empty list adds nothing.
        if (BaseUtils.isCollectionsEmpty(lis)) {
            return;
        }
        // Walks the entries two at a time. Each entry's value then name is passed as the label and
        // text of one cell.
        for (int i = 0; i < lis.size(); i += 2) {
            if (i < lis.size() - 1) {
                addView(ll1, lis.get(i).value, lis.get(i).name, lis.get(i + 1).value, lis.get(i + 1).name);

            } else {
                // With an odd count the last entry gets a null second label, which hides the right
                // cell.
                addView(ll1, lis.get(i).value, lis.get(i).name, null, null);
            }

        }

    }

    /**
     * Shop rows are paired explicitly instead of built from a list.
     */
    private void fillShopDetail(LinearLayout ll1, LinearLayout ll2_) {
        addView(ll1, "单价", unitPrice, "物业类型", propertyCategory);
        addView(ll1, "楼层", floor, "使用面积", usableArea);
        addView(ll1, "套内面积", innerArea, "商铺类型", shopCategory);
        addView(ll1, "面宽", faceWidth, "进深", depth);
        addView(ll1, "层数", floorCount, "层高", floorHeight);
        addView(ll1, "装修情况", decorationStatus, "房屋现状", houseStatus);
        addView(ll1, "建成年代", completionYear, "梯户比例", stairRoomRatio);
        addView(ll1, "产权类型", propertyRightType, "产权年限", propertyRightTerm);
        addView(ll2_, "房源等级", houseLevel, "委托方式", entrustMode);
        addView(ll2_, "委托来源", entrustSource, "看房时间", viewingTime);
    }

    /**
     * Parking shows width, length and wall instead of orientation or decoration.
     */
    private void fillParkingDetail(LinearLayout ll1, LinearLayout ll2_) {
        addView(ll1, "单价", unitPrice, "物业类型", propertyCategory);
        addView(ll1, "楼层", floor, "使用面积", usableArea);
        addView(ll1, "套内面积", innerArea, "车位类型", parkingType);
        addView(ll1, "宽度", width, "长度", length);
        addView(ll1, "有无围墙", hasWall, "房屋现状", houseStatus);
        addView(ll1, "建成年代", completionYear, "梯户比例", stairRoomRatio);
        addView(ll1, "产权类型", propertyRightType, "产权年限", propertyRightTerm);
        addView(ll2_, "房源等级", houseLevel, "委托方式", entrustMode);
        addView(ll2_, "委托来源", entrustSource, "看房时间", viewingTime);
    }

    /**
     * Builds one row of two label/text cells and appends it to the given layout.
     */
    private void addView(LinearLayout ll1, String key1, String value1, String key2, String value2) {


        // Inflating with a null root ignores the item root's layout_* attributes, so the row gets
        // the LinearLayout's default layout params when added.
        View inflate = LayoutInflater.from(ll1.getContext()).inflate(R.layout.layout_item_detail, null);
        // A null label hides the whole left cell. A null value with a label shows empty text.
        if (key1 != null) {
            ((TextView) inflate.findViewById(R.id.key1)).setText(key1);
            ((TextView) inflate.findViewById(R.id.value1)).setText(value1);

        } else {
            inflate.findViewById(R.id.ll1).setVisibility(View.GONE);
        }

        if (key2 != null) {
            ((TextView) inflate.findViewById(R.id.key2)).setText(key2);
            ((TextView) inflate.findViewById(R.id.value2)).setText(value2);

        } else {
            // Hides the right half when key2 is null, as in the odd-count case of the list
            // overload.
            inflate.findViewById(R.id.ll2).setVisibility(View.GONE);
        }

        ll1.addView(inflate);
    }

    /**
     * Codes compared against the bean's property type. They are final fields set to literals, so
     * they count as constants and may be used as switch case labels.
     */
    private final String warehouseTypeCode = "8";//仓库
    private final String residentialTypeCode = "1";//住宅
    private final String officeTypeCode = "5";//写字楼
    private final String villaTypeCode = "3";//别墅
    private final String factoryTypeCode = "7";//厂房
    private final String shopHouseTypeCode = "2";//商住
    private final String shopTypeCode = "4";//商铺
    private final String parkingTypeCode = "9";//车位
    private final String serviceApartmentTypeCode = "6";//服务公寓
}
