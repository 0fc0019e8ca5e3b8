/*
 * Builds editable ItemView rows for a passenger's intended-property attributes and refreshes their
 * values. initInfor returns an Observable that, once subscribed, has the builder create twenty-two
 * item beans from the current houseInfor. It turns each bean into an ItemView keyed by its left
 * label in the inherited items map and registers this object as click and change listener, with
 * the RxUtils transformer setting its threads. flush walks the keys in the
 * app_passenger_intent_all array, finds each view, and writes the matching bean field and required
 * flag into its tagged bean. The category methods pick key arrays for the inherited creatItems,
 * and events are relayed to the listeners held by BaseCreater.
 */
package com.braretix.fangyou.agent.business.addhouse.passenger.utils.basicinfor.creater;

import android.content.Context;
import android.view.View;

import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.househelper.ItemViewCreater;
import com.prinolia.basemode.utils.househelper.control.OnCreaterItemClickListener;
import com.prinolia.basemode.utils.househelper.creater.AppPassengerAllItemHelper;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.utils.househelper.mode.PassengerInforBean;
import com.prinolia.basemode.utils.itemhelper.BaseCreater;
import com.prinolia.basemode.utils.itemhelper.utils.ItemHelperUtils;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.braretix.fangyou.agent.R;
import com.melbetor.library.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

/**
 * 客源意向信息修改
 */
public class AppPassengerModifyIntentionInforCreater extends BaseCreater<PassengerInforBean, ItemView> implements OnCreaterItemClickListener, ItemControl.OnItemViewChangeListener {

    /**
     * Shared builder; its getItems supplies the beans turned into views.
     */
    private AppPassengerAllItemHelper builder;
    /**
     * Set only by flush, so an initInfor subscribed before any flush builds every row from empty
     * or null values.
     */
    private PassengerInforBean houseInfor;

    public AppPassengerModifyIntentionInforCreater(Context mContext) {
        super(mContext);
        builder = new AppPassengerAllItemHelper(mContext, DataBaseType.APP);
    }


    /**
     * Nothing in the maps runs until subscription; the builder chain then reads houseInfor as it
     * is at that moment, not when initInfor was called.
     */
    @Override
    public Observable<Map<String, ItemView>> initInfor() {
        return Observable
                .just(builder)
                .map(new Function<AppPassengerAllItemHelper, List<HouseItemInforBean>>() {
                    @Override
                    public List<HouseItemInforBean> apply(AppPassengerAllItemHelper builder) throws Exception {
                        // Without a bean, the first two fields get empty strings and the other
                        // twenty get null.
                        builder.creatDemandHouseType(houseInfor != null ? houseInfor.demand_house_type : "", true, true)
                                .creatBuildForm(houseInfor != null ? houseInfor.building_form : "", true, true)
                                .creatOriented(houseInfor != null ? houseInfor.oriented : null, true, true)
                                .creatDecoration(houseInfor != null ? houseInfor.decoration : null, true, true)
                                .creatSubway(houseInfor != null ? houseInfor.subways : null, true, true)
                                .creatSchoolSdistrict(houseInfor != null ? houseInfor.school_district_room : null, true, true)
                                .creatElevatorRoom(houseInfor != null ? houseInfor.elevator_room : null, true, true)
                                .creatShopType(houseInfor != null ? houseInfor.shop_type : null, true, true)
                                .creatIndustry(houseInfor != null ? houseInfor.industry : null, true, true)
                                .creatLocation(houseInfor != null ? houseInfor.location : null, true, true)
                                .creatLot(houseInfor != null ? houseInfor.lot : null, true, true)
                                .creatOfficeBuildingType(houseInfor != null ? houseInfor.office_building : null, true, true)
                                .creatOfficeLevel(houseInfor != null ? houseInfor.office_level : null, true, true)
                                .creatAirConditioninType(houseInfor != null ? houseInfor.air_conditioning_type : null, true, true)
                                .creatFactoryType(houseInfor != null ? houseInfor.factory_type : null, true, true)
                                .creatStaffNumber(houseInfor != null ? houseInfor.staff_number : null, true, true)
                                .creatDormitoryNumber(houseInfor != null ? houseInfor.dormitory_number : null, true, true)
                                .creatOfficeNumber(houseInfor != null ? houseInfor.office_number : null, true, true)
                                .creatVacanNumber(houseInfor != null ? houseInfor.vacant_number : null, true, true)
                                .creatQuantityNumber(houseInfor != null ? houseInfor.quantity_number : null, true, true)
                                .creatFence(houseInfor != null ? houseInfor.fence : null, true, true)
                                .creatParkingType(houseInfor != null ? houseInfor.parking_type : null, true, true)
                        ;
                        return builder.getItems();
                    }
                })
                .map(new Function<List<HouseItemInforBean>, Map<String, ItemView>>() {
                    @Override
                    public Map<String, ItemView> apply(List<HouseItemInforBean> items) throws Exception {
                        // The inherited map is cleared so it holds only the views of this pass;
                        // two beans with the same left label would leave only the later view.
                        AppPassengerModifyIntentionInforCreater.this.items.clear();
                        ItemView temp;
                        for (HouseItemInforBean bean : items) {
                            // Each bean's item type picks the view kind that ItemViewCreater
                            // builds, and the view is created with mContext.
                            temp = new ItemViewCreater(bean.getItemType())
                                    .configInfor(bean)//配置item
                                    .setOnClickLictener(AppPassengerModifyIntentionInforCreater.this)
                                    .configOnItemChangeListener(AppPassengerModifyIntentionInforCreater.this)
                                    .creatItemView(mContext);
                            // The tag carries the bean so flush can read it back from the view and
                            // update it.
                            temp.setTag(bean);
                            AppPassengerModifyIntentionInforCreater.this.items.put(bean.getTextLeft(), temp);
                        }
                        // Returns the shared map itself, the same one flush reads.
                        return AppPassengerModifyIntentionInforCreater.this.items;
                    }
                })
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Needs initInfor's views to exist: any key in app_passenger_intent_all without a view in
     * items shows a toast and throws. The bean is stored first, so a later initInfor subscription
     * also builds from it.
     */
    @Override
    public void flush(PassengerInforBean passengerInforBean) {
        houseInfor = passengerInforBean;
        // The array's entries must equal the left labels used as map keys in initInfor.
        String allItem[] = mContext.getResources().getStringArray(R.array.app_passenger_intent_all);
        ItemView itemView;
        HouseItemInforBean temp;
        boolean isMust;
        Object value;
        for (String key : allItem) {
            itemView = items.get(key);
            if (itemView == null) {
                ToastUtil.showCenterToast("缺失Item数据：" + key);
                // A missing row is treated as a setup error: the toast names the key, then the
                // RuntimeException stops the loop, leaving later rows unchanged.
                throw new RuntimeException("缺失Item数据：" + key);
            }
            temp = (HouseItemInforBean) itemView.getTag();
            // && binds tighter than ?:, so this reads (mustMap != null && entry != null) ? entry :
            // false; a null map or absent key gives false, while a map with true under the key
            // marks that row required.
            isMust = mustMap != null &&
                    mustMap.get(key) != null ? mustMap.get(key) : false;
            // Reset each pass so a key matching no branch below passes null rather than the
            // previous key's value.
            value = null;
            // Keys are compared with localized string resources; for example the key equal to
            // add_per_oriented takes houseInfor.oriented, and a null houseInfor gives null for
            // every key.
            if (mContext.getString(R.string.add_per_demand_house_type).equals(key)) {//求租类型
                value = houseInfor != null ? houseInfor.demand_house_type : null;
            } else if (mContext.getString(R.string.add_per_building_form).equals(key)) {//楼层形式
                value = houseInfor != null ? houseInfor.building_form : null;
            } else if (mContext.getString(R.string.add_per_oriented).equals(key)) {//朝向
                value = houseInfor != null ? houseInfor.oriented : null;
            } else if (mContext.getString(R.string.add_per_decoration).equals(key)) {//装修程度
                value = houseInfor != null ? houseInfor.decoration : null;
            } else if (mContext.getString(R.string.add_per_subways).equals(key)) {//地铁
                value = houseInfor != null ? houseInfor.subways : null;
            } else if (mContext.getString(R.string.add_per_school_district_room).equals(key)) {//有无学位
                value = houseInfor != null ? houseInfor.school_district_room : null;
            } else if (mContext.getString(R.string.add_per_school_district_room).equals(key)) {//有无学位
                value = houseInfor != null ? houseInfor.school_district_room : null;
            } else if (mContext.getString(R.string.add_per_elevator_room).equals(key)) {//有无电梯
                value = houseInfor != null ? houseInfor.elevator_room : null;
            } else if (mContext.getString(R.string.add_per_shop_type).equals(key)) {//铺面属性
                value = houseInfor != null ? houseInfor.shop_type : null;
            } else if (mContext.getString(R.string.add_per_industry).equals(key)) {//主营行业
                value = houseInfor != null ? houseInfor.industry : null;
            } else if (mContext.getString(R.string.add_per_location).equals(key)) {//位置
                value = houseInfor != null ? houseInfor.location : null;
            } else if (mContext.getString(R.string.add_per_lot).equals(key)) {//批次
                value = houseInfor != null ? houseInfor.lot : null;
            } else if (mContext.getString(R.string.add_per_office_building).equals(key)) {//写字楼性质
                value = houseInfor != null ? houseInfor.office_building : null;
            } else if (mContext.getString(R.string.add_per_office_level).equals(key)) {//写字楼等级
                value = houseInfor != null ? houseInfor.office_level : null;
            } else if (mContext.getString(R.string.add_per_air_conditioning_type).equals(key)) {//空调类型
                value = houseInfor != null ? houseInfor.air_conditioning_type : null;
            } else if (mContext.getString(R.string.add_per_factory_type).equals(key)) {//厂房类型
                value = houseInfor != null ? houseInfor.factory_type : null;
            } else if (mContext.getString(R.string.add_per_staff_number).equals(key)) {//员工数量
                value = houseInfor != null ? houseInfor.staff_number : null;
            } else if (mContext.getString(R.string.add_per_dormitory_number).equals(key)) {//宿舍数量
                value = houseInfor != null ? houseInfor.dormitory_number : null;
            } else if (mContext.getString(R.string.add_per_office_number).equals(key)) {//办公室数量
                value = houseInfor != null ? houseInfor.office_number : null;
            } else if (mContext.getString(R.string.add_per_vacant_number).equals(key)) {//空置数量
                value = houseInfor != null ? houseInfor.vacant_number : null;
            } else if (mContext.getString(R.string.add_per_quantity_number).equals(key)) {//方量数量
                value = houseInfor != null ? houseInfor.quantity_number : null;
            } else if (mContext.getString(R.string.add_per_fence).equals(key)) {//围墙高度
                value = houseInfor != null ? houseInfor.fence : null;
            } else if (mContext.getString(R.string.add_per_vacant_number).equals(key)) {//空置数量
                value = houseInfor != null ? houseInfor.vacant_number : null;
            } else if (mContext.getString(R.string.add_per_parking_type).equals(key)) {//车位类型
                value = houseInfor != null ? houseInfor.parking_type : null;
            }
            // The view's tagged bean receives the chosen value and the required flag; the final
            // argument is true on every call.
            ItemHelperUtils.upHouseItemInforBean(temp, value, isMust, true);
        }
    }

    /**
     * Relays a row click to the outer listener only when one is set; otherwise the click is
     * dropped.
     */
    @Override
    public void onCreaterItemClick(ItemView item, HouseItemInforBean bean) {
        if (clickLictener != null) {
            clickLictener.onCreaterItemClick(item, bean);
        }
    }

    /**
     * Same relay for value changes, passing the view and its tag string unchanged.
     */
    @Override
    public void onItemChanger(View v, String itemTag) {
        if (changeListener != null) {
            changeListener.onItemChanger(v, itemTag);
        }
    }

    /**
     * Default rows are the residential ones.
     */
    @Override
    public List<ItemView> creatDefault() {
        return creatResidential();
    }

    /**
     * Each category passes its own string-array resource to the inherited creatItems, which
     * receives only the resource id; parking uses the parktype array.
     */
    @Override
    public List<ItemView> creatResidential() {
        return creatItems(R.array.app_passenger_intent_residential);
    }

    @Override
    public List<ItemView> creatShop() {
        return creatItems(R.array.app_passenger_intent_shop);
    }

    @Override
    public List<ItemView> creatApartmeng() {
        return creatItems(R.array.app_passenger_intent_apartment);
    }

    @Override
    public List<ItemView> creatOffice() {
        return creatItems(R.array.app_passenger_intent_office);
    }

    @Override
    public List<ItemView> creatParking() {
        return creatItems(R.array.app_passenger_intent_parktype);
    }

    @Override
    public List<ItemView> creatFactory() {
        return creatItems(R.array.app_passenger_intent_factory);
    }

    @Override
    public List<ItemView> creatWarehouse() {
        return creatItems(R.array.app_passenger_intent_warehouse);
    }


}
