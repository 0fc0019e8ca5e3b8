/*
 * Turns a passenger bean's eight personal fields into row beans and returns them filtered and
 * ordered. Callers first set the bean and maps through the chained config methods. They then call
 * flush, which rebuilds allItems through the AppPassengerAllItemHelper builder, and then
 * setProperty with a property type. Every branch of setProperty ends in creatDefault, which keeps
 * the rows whose left label matches one of eight string resources, gives each a sort index and
 * sorts them. Calling setProperty before any flush yields an empty list, since allItems starts
 * empty.
 */
package com.braretix.fangyou.agent.business.addhouse.passenger.utils.basicinfor;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.househelper.control.HouseCreatControl;
import com.prinolia.basemode.utils.househelper.creater.AppPassengerAllItemHelper;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.utils.househelper.mode.PassengerInforBean;
import com.braretix.fangyou.agent.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 客源详情基本信息
 */
public class AppPassengerBasicInforCreater implements HouseCreatControl<PassengerInforBean> {

     /**
      * Keys looked up in enableMap; a value of 1 under a key makes getIsrequired return true for
      * it.
      */
     public static final String estateOperationFlg = "estateOperationFlg";
    public static final String buildingOperationFlg = "buildingOperationFlg";
    public static final String unitOperationFlg = "unitOperationFlg";
    public static final String roomOperationFlg = "roomOperationFlg";

    private Context context;
    private final AppPassengerAllItemHelper builder;
    /**
     * Rows produced by the last flush; creatDefault reads them.
     */
    private List<HouseItemInforBean> allItems;
    /**
     * Reused result list: each creatDefault call clears and refills this same object, so a list
     * returned earlier changes under whoever holds it.
     */
    private List<HouseItemInforBean> currentItems = new ArrayList<>();
    private PassengerInforBean houseInfor;
    private Map<String, Integer> enableMap;
    private Map<String, Integer> required;

    public AppPassengerBasicInforCreater(Context context) {
        this.context = context;
        allItems = new ArrayList<>();
        builder = new AppPassengerAllItemHelper(context, DataBaseType.APP);
    }

    /**
     * True only when the map holds exactly 1 under the key; a null map, null key or absent entry
     * gives false, so {"unitOperationFlg": 0} yields false and {"unitOperationFlg": 1} yields
     * true.
     */
    private boolean getIsrequired(Map<String, Integer> maps, String position) {
        if (maps == null ||
                position == null) return false;
        if (maps.get(position) == null) return false;
        return maps.get(position) == 1;
    }

    /**
     * 底层数据处理，即该类型下有哪些堆属性可以操作
     */
    private void setHouseInfor() {
        // Both lists are emptied before the builder chain runs, so a repeated flush starts from no
        // rows.
        allItems.clear();
        builder.getItems().clear();
        boolean estate = getIsrequired(enableMap, estateOperationFlg);
        boolean building = getIsrequired(enableMap, buildingOperationFlg);
        boolean unit = getIsrequired(enableMap, unitOperationFlg);
        boolean room = getIsrequired(enableMap, roomOperationFlg);
        // With no bean set, each field is passed as an empty string, so the chain still runs
        // without null values.
        builder
                .creatSexType(houseInfor != null ? houseInfor.sex_type : "", false, true)
                .creatAges(houseInfor != null ? houseInfor.ages : "", false, true)
                .creatmatrialState(houseInfor != null ? houseInfor.marital_state : "", false, true)
                .creatNationality(houseInfor != null ? houseInfor.nationality : "", false, true)
                .creatCensusRegister(houseInfor != null ? houseInfor.census_register : "", false, true)
                .creatProfession(houseInfor != null ? houseInfor.profession : "", false, true)
                .creatHouseNumber(houseInfor != null ? houseInfor.house_number : "", false, true)
                .creatSocialSecurityState(houseInfor != null ? houseInfor.social_security_state : "", false, true)
        ;
        allItems = builder.getItems();
    }


    /**
     * Rebuilds the rows from whatever bean and enable map were configured beforehand and returns
     * this for chaining; config calls made after it take effect only on the next flush.
     */
    @Override
    public HouseCreatControl flush(boolean... supportTime) {
        setHouseInfor();
        return this;
    }

    /**
     * 必填字段
     */
    @Override
    public HouseCreatControl configRequire(Map<String, Integer> requireMap) {
        // Stores the map and returns this, so it can be chained with the other config calls before
        // flush.
        this.required = requireMap;
        return this;
    }

    /**
     * 是否可以编辑
     */
    @Override
    public HouseCreatControl configEnable(Map<String, Integer> configMap) {
        // Read by the next flush through getIsrequired, so it must be set before flush to be seen
        // there.
        enableMap = configMap;
        return this;
    }

    /**
     * 客源基础数据对象
     */
    @Override
    public HouseCreatControl configHouseInfro(PassengerInforBean houseInfor) {
        // May be null; flush then passes empty strings for every field.
        this.houseInfor = houseInfor;
        return this;
    }

    /**
     * 获取分类下的item
     */
    @Override
    public List<HouseItemInforBean> setProperty(String state) {
        List<HouseItemInforBean> passengerItem;
        // Switching on a String throws NullPointerException when state is null. Each case, for
        // example "别墅" falling through to creatResidential, and any unlisted type through default,
        // ends in the same creatDefault filter.
        switch (state) {
            case "住宅":
            case "商住":
            case "别墅":
            case "酒店式公寓":
                passengerItem = creatResidential();
                break;
            case "商铺":
                passengerItem = creatShop();
                break;
            case "写字楼":
                passengerItem = creatOffice();
                break;
            case "车位":
                passengerItem = creatParking();
                break;
            case "厂房":
                passengerItem = creatFactory();
                break;
            case "仓库":
                passengerItem = creatWarehouse();
                break;
            default:
                passengerItem = creatDefault();
                break;
        }
        return passengerItem;
    }

    /**
     * 默认
     */
    @Override
    public List<HouseItemInforBean> creatDefault() {
        currentItems.clear();
        // Rows are matched by comparing their left label with localized string resources, so a row
        // whose label is empty or differs from all eight is dropped.
        for (HouseItemInforBean bean : allItems) {
            String textLeft = bean.getTextLeft();
            if (!TextUtils.isEmpty(textLeft)) {
                if (textLeft.equals(context.getString(R.string.add_per_sex_type))) {
                    currentItems.add(bean);
                    // Indexes 0 to 7 follow the order of the checks here, from sex type to social
                    // security state.
                    bean.setSort(0);
                } else if (textLeft.equals(context.getString(R.string.add_per_ages))) {
                    currentItems.add(bean);
                    bean.setSort(1);
                } else if (textLeft.equals(context.getString(R.string.add_per_marital_state))) {
                    currentItems.add(bean);
                    bean.setSort(2);
                } else if (textLeft.equals(context.getString(R.string.add_per_nationality))) {
                    currentItems.add(bean);
                    bean.setSort(3);
                } else if (textLeft.equals(context.getString(R.string.add_per_census_register))) {
                    currentItems.add(bean);
                    bean.setSort(4);
                } else if (textLeft.equals(context.getString(R.string.add_per_profession))) {
                    currentItems.add(bean);
                    bean.setSort(5);
                } else if (textLeft.equals(context.getString(R.string.add_per_house_number))) {
                    currentItems.add(bean);
                    bean.setSort(6);
                } else if (textLeft.equals(context.getString(R.string.add_per_social_security_state))) {
                    currentItems.add(bean);
                    bean.setSort(7);
                }

            }

        }
        // Ordering comes from HouseItemInforBean's own compareTo, which Collections.sort requires
        // it to provide.
        Collections.sort(currentItems);
        return currentItems;
    }

    /**
     * 公寓
     */
    @Override
    public List<HouseItemInforBean> creatApartmeng() {
        // Every category method in this class delegates to creatDefault, so all property types
        // yield the same filtered rows.
        return creatDefault();
    }

    /**
     * 住宅
     */
    @Override
    public List<HouseItemInforBean> creatResidential() {
        return creatDefault();
    }

    /**
     * 铺面
     */
    @Override
    public List<HouseItemInforBean> creatShop() {

        return creatDefault();
    }

    /**
     * 写字楼
     */
    @Override
    public List<HouseItemInforBean> creatOffice() {

        return creatDefault();
    }

    /**
     * 停车场
     */
    @Override
    public List<HouseItemInforBean> creatParking() {


        return creatDefault();
    }

    /**
     * 工厂
     */
    @Override
    public List<HouseItemInforBean> creatFactory() {

        return creatDefault();
    }

    /**
     * 仓库
     */
    @Override
    public List<HouseItemInforBean> creatWarehouse() {

        return creatDefault();
    }
}
