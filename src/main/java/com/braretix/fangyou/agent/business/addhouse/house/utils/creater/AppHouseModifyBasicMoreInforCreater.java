/*
 * Builds and refreshes the extra basic-information rows of a house form, each row an ItemView that
 * carries its HouseItemInforBean as its tag. initInfor runs a two-step Rx chain: the helper first
 * creates one bean per field, seeded from the stored house info, and each bean then becomes an
 * ItemView stored in the inherited items map under its left-side label. flush, flushRequired and
 * flushEnable walk the full label array and look each row up in that map, so initInfor must have
 * finished first or they throw on the first missing label. The creat methods choose a per-category
 * label array for the inherited creatItems, and click and change events are passed on to listeners
 * held by the base class.
 */
package com.braretix.fangyou.agent.business.addhouse.house.utils.creater;

import android.content.Context;
import android.view.View;

import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.househelper.ItemViewCreater;
import com.prinolia.basemode.utils.househelper.control.OnCreaterItemClickListener;
import com.prinolia.basemode.utils.househelper.creater.AppHouseAllItemHelper;
import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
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
 * Acts as both the item click listener and the change listener of every row it builds, so each row
 * event reaches onCreaterItemClick or onItemChanger below.
 */
public class AppHouseModifyBasicMoreInforCreater extends BaseCreater<HouseInforBean, ItemView> implements OnCreaterItemClickListener, ItemControl.OnItemViewChangeListener {

    /**
     * Created once in the constructor for the APP database type and reused by every initInfor
     * call.
     */
    private AppHouseAllItemHelper builder;
    /**
     * Last value given to flush, and the source of initial row values in initInfor; while it is
     * null, every row is created with a null value.
     */
    private HouseInforBean houseInfor;
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public AppHouseModifyBasicMoreInforCreater(Context mContext) {
        super(mContext);
        builder = new AppHouseAllItemHelper(mContext, DataBaseType.APP);
    }

    //初始化该界面中的所有数据
    @Override
    public Observable<Map<String, ItemView>> initInfor() {
        // Emits the single helper instance, so the mapping below runs once per subscription and
        // only after something subscribes.
        return Observable.just(builder)
                .map(new Function<AppHouseAllItemHelper, List<HouseItemInforBean>>() {

                    @Override
                    public List<HouseItemInforBean> apply(AppHouseAllItemHelper builder) throws Exception {
                        // Each field is read only when house info exists, otherwise null is
                        // passed; every row gets the same false, true flag pair, so a row that
                        // needs different flags must change its own call here.
                        builder.creatUseArea(houseInfor != null ? houseInfor.use_area : null, false, true)//使用面积
                                .creatLadderNumber(houseInfor != null ? houseInfor.number_ladder : null, false, true)//梯户比
                                .creatHouseStructure(houseInfor != null ? houseInfor.house_structure : null, false, true)//房屋结构
                                .creatPropertyFee(houseInfor != null ? houseInfor.property_fee : null, false, true)//物业费
                                .creatHeatingType(houseInfor != null ? houseInfor.heating_type : null, false, true)//取暖类型
                                .creatHeatingFee(houseInfor != null ? houseInfor.heating_fee : null, false, true)//取暖费
                                .createlectricityType(houseInfor != null ? houseInfor.electricity_type : null, false, true)//电类型
                                .createlectricityFee(houseInfor != null ? houseInfor.electricity_fee : null, false, true)//电费
                                .creatWaterType(houseInfor != null ? houseInfor.water_type : null, false, true)//水类型
                                .creatWaterFee(houseInfor != null ? houseInfor.water_fee : null, false, true)//水费
                                .creatGasType(houseInfor != null ? houseInfor.gas_type : null, false, true)//气类型
                                .creatGasFee(houseInfor != null ? houseInfor.gas_fee : null, false, true)//气费
                                .creatAboverGroundParkingNumber(houseInfor != null ? houseInfor.above_ground_parking_space : null, false, true)//地面停车位
                                .creatUndergroundParkingNumber(houseInfor != null ? houseInfor.underground_parking_space : null, false, true)//地下停车位
                                .creatParkingRatio(houseInfor != null ? houseInfor.parking_ratio : null, false, true)//停车位比例
                                .creatWc(houseInfor != null ? houseInfor.wc : null, false, true)//卫生间
                                .creatOfficeLevel(houseInfor != null ? houseInfor.office_level : null, false, true)//写字楼级别
                                .creatAirConditioninType(houseInfor != null ? houseInfor.air_conditioning_type : null,
                                        false, true)  //空调类型
                                .creatAirConditioninFee(
                                        houseInfor != null ? houseInfor.air_conditioning_fee : null,
                                        false, true)   // 空调费用
                                .creatOfficeBuildingType(
                                        houseInfor != null ? houseInfor.office_building : null,
                                        false, true)   // 写字楼类型
                                .creatUndergroundGarage(houseInfor != null ? houseInfor.underground_garage : null, false, true)//地下车库
                                .creatFence(houseInfor != null ? houseInfor.fence : null, false, true);
                        // The beans come back in the helper's list, and their order sets the order
                        // in which rows are built below.
                        return builder.getItems();
                    }
                })
                .map(new Function<List<HouseItemInforBean>, Map<String, ItemView>>() {
                    @Override
                    public Map<String, ItemView> apply(List<HouseItemInforBean> houseItem) throws Exception {
                        // Clearing first drops rows from an earlier call, so a repeated initInfor
                        // leaves only the rows built now.
                        items.clear();
                        ItemView itemView;
                        for (HouseItemInforBean bean : houseItem) {
                            itemView = new ItemViewCreater(bean.getItemType())
                                    .configInfor(bean)
                                    .setOnClickLictener(AppHouseModifyBasicMoreInforCreater.this)
                                    .configOnItemChangeListener(AppHouseModifyBasicMoreInforCreater.this)
                                    .creatItemView(mContext);
                            itemView.setTag(bean);
                            // Rows are keyed by their label text, which flush and the other
                            // walkers look up by string; two beans with the same label leave only
                            // the later view in the map.
                            items.put(bean.getTextLeft(), itemView);
                        }
                        return items;
                    }
                })
                .compose(RxUtils.getInstance().<Map<String, ItemView>>getSchedulersTransformer());
    }

    @Override
    public void flush(HouseInforBean houseInfor) {
        // Stored before the loop so a later initInfor also seeds its rows from this data, not only
        // the rows updated here.
        this.houseInfor = houseInfor;
        //该界面另一种就是展示全部数据
        String[] names = mContext.getResources().getStringArray(
                R.array.app_house_basic_more_all);
        ItemView itemView;
        HouseItemInforBean inforBean;
        for (String name : names) {
            itemView = items.get(name);
            // A label with no row shows a toast and then throws, so calling flush before initInfor
            // has filled items fails on the first label.
            if (itemView == null) {
                ToastUtil.showCenterToast("缺失Item数据：" + name);
                throw new RuntimeException("缺失Item数据：" + name);
            }
            inforBean = (HouseItemInforBean) itemView.getTag();
            boolean enable = true;
            // A label missing from enableMap, or mapped to null, keeps the default of enabled;
            // only an explicit entry turns a row off.
            if (enableMap != null && enableMap.get(name) != null)
                enable = enableMap.get(name);
            String rightStr = null;
            // The chain matches the label against each string resource in turn; a label that
            // matches no branch keeps rightStr null, so that row is updated with a null value. For
            // example, if the use-area label comes first, the row gets houseInfor.use_area, or
            // null when no house info is set.
            if (mContext.getString(R.string.add_house_use_area).equals(name)) {
                rightStr = this.houseInfor == null ? null : this.houseInfor.use_area;
            } else if (mContext.getString(R.string.add_house_number_ladder).equals(name)) {
                rightStr = this.houseInfor == null ? null : this.houseInfor.number_ladder;
            } else if (mContext.getString(R.string.add_house_house_structure).equals(name)) {
                rightStr = this.houseInfor == null ? null : this.houseInfor.house_structure;
            } else if (mContext.getString(R.string.add_house_property_fee).equals(name)) {
                rightStr = this.houseInfor == null ? null : this.houseInfor.property_fee;
            } else if (mContext.getString(R.string.add_house_heating_type).equals(name)) {
                rightStr = this.houseInfor == null ? null : this.houseInfor.heating_type;
            } else if (mContext.getString(R.string.add_house_heating_type).equals(name)) {
                rightStr = this.houseInfor == null ? null : this.houseInfor.heating_type;
            } else if (mContext.getString(R.string.add_house_heating_fee).equals(name)) {
                rightStr = this.houseInfor == null ? null : this.houseInfor.heating_fee;
            } else if (mContext.getString(R.string.add_house_electricity_type).equals(name)) {
                rightStr = this.houseInfor == null ? null : this.houseInfor.electricity_type;
            } else if (mContext.getString(R.string.add_house_electricity_fee).equals(name)) {
                rightStr = this.houseInfor == null ? null : this.houseInfor.electricity_fee;
            } else if (mContext.getString(R.string.add_house_water_type).equals(name)) {
                rightStr = this.houseInfor == null ? null : this.houseInfor.water_type;
            } else if (mContext.getString(R.string.add_house_water_fee).equals(name)) {
                rightStr = this.houseInfor == null ? null : this.houseInfor.water_fee;
            } else if (mContext.getString(R.string.add_house_gas_type).equals(name)) {
                rightStr = this.houseInfor == null ? null : this.houseInfor.gas_type;
            } else if (mContext.getString(R.string.add_house_gas_fee).equals(name)) {
                rightStr = this.houseInfor == null ? null : this.houseInfor.gas_fee;
            } else if (mContext.getString(R.string.add_house_above_ground_parking_space).equals(name)) {
                rightStr = this.houseInfor == null ? null : this.houseInfor.above_ground_parking_space;
            } else if (mContext.getString(R.string.add_house_underground_parking_space).equals(name)) {
                rightStr = this.houseInfor == null ? null : this.houseInfor.underground_parking_space;
            } else if (mContext.getString(R.string.add_house_parking_ratio).equals(name)) {
                rightStr = this.houseInfor == null ? null : this.houseInfor.parking_ratio;
            } else if (mContext.getString(R.string.add_house_wc).equals(name)) {
                rightStr = this.houseInfor == null ? null : this.houseInfor.wc;
            } else if (mContext.getString(R.string.add_house_office_level).equals(name)) {
                rightStr = this.houseInfor == null ? null : this.houseInfor.office_level;
            }else if (mContext.getString(R.string.add_house_air_conditioning_type).equals(name)) {
                rightStr = this.houseInfor == null ? null : this.houseInfor.air_conditioning_type;
            }else if (mContext.getString(R.string.add_house_air_conditioning_fee).equals(name)) {
                rightStr = this.houseInfor == null ? null : this.houseInfor.air_conditioning_fee;
            }else if (mContext.getString(R.string.add_house_office_building).equals(name)) {
                rightStr = this.houseInfor == null ? null : this.houseInfor.office_building;
            }else if (mContext.getString(R.string.add_house_underground_garage).equals(name)) {
                rightStr = this.houseInfor == null ? null : this.houseInfor.underground_garage;
            }else if (mContext.getString(R.string.add_house_fence).equals(name)) {
                rightStr = this.houseInfor == null ? null : this.houseInfor.fence;
            }
            // Writes the chosen value and enable state into the row's bean, with false passed for
            // every row.
            ItemHelperUtils.upHouseItemInforBean(inforBean, rightStr, false, enable);
        }
    }

    @Override
    public void flushRequired() {
        // The base behaviour runs first, and the loop then marks every row in the full array as
        // not required, overriding whatever the base set for them.
        super.flushRequired();
        String[] names = mContext.getResources().getStringArray(R.array.app_house_basic_more_all);
        ItemView itemView;
        HouseItemInforBean inforBean;
        for (String name : names) {
            itemView = items.get(name);
            // Uses the same missing-row check as flush, so it also needs initInfor to have run.
            if (itemView == null) {
                ToastUtil.showCenterToast("缺失Item数据：" + name);
                throw new RuntimeException("缺失Item数据：" + name);
            }
            inforBean = (HouseItemInforBean) itemView.getTag();
            inforBean.setRequired(false);

        }
    }

    @Override
    public void flushEnable() {
        // After the base call, every row in the full array is marked required through its tagged
        // bean.
        super.flushEnable();
        String[] names = mContext.getResources().getStringArray(R.array.app_house_basic_more_all);
        ItemView itemView;
        HouseItemInforBean inforBean;
        for (String name : names) {
            itemView = items.get(name);
            if (itemView == null) {
                ToastUtil.showCenterToast("缺失Item数据：" + name);
                throw new RuntimeException("缺失Item数据：" + name);
            }
            inforBean = (HouseItemInforBean) itemView.getTag();
            inforBean.setRequired(true);
        }
    }

    @Override
    public void onCreaterItemClick(ItemView view, HouseItemInforBean tag) {
        // Events are forwarded only when the base class holds a click listener; otherwise a row
        // click does nothing.
        if (clickLictener != null)
            clickLictener.onCreaterItemClick(view, tag);
    }

    @Override
    public void onItemChanger(View myView, String rightStr) {
        // Value changes reach the outside change listener only when one is set, passing the row
        // view and its new right-side text.
        if (changeListener != null)
            changeListener.onItemChanger(myView, rightStr);
    }

    //创建默认的的内容
    @Override
    public List<ItemView> creatDefault() {
        // With no category chosen, the residential rows are used.
        return creatResidential();
    }

    //根据房源出售类型创建内容
    @Override//创建住宅类
    public List<ItemView> creatResidential() {
        // Each category method differs only in the label array it passes to creatItems; adding a
        // row to a category means adding its label to that array and making sure initInfor creates
        // it.
        return creatItems(R.array.app_house_basic_more_residential);
    }

    @Override//创建商铺类
    public List<ItemView> creatShop() {
        return creatItems(R.array.app_house_basic_more_shop);
    }

    @Override//创建公寓类
    public List<ItemView> creatApartmeng() {
        return creatItems(R.array.app_house_basic_more_apartment);
    }

    @Override//创建写字楼类
    public List<ItemView> creatOffice() {
        return creatItems(R.array.app_house_basic_more_office);
    }

    @Override//创建停车位
    public List<ItemView> creatParking() {
        // Parking uses its own array, so it can show a different subset of rows from the
        // residential form.
        return creatItems(R.array.app_house_basic_more_parktype);
    }

    @Override//创建厂房
    public List<ItemView> creatFactory() {
        return creatItems(R.array.app_house_basic_more_factory);
    }

    @Override//创建仓库
    public List<ItemView> creatWarehouse() {
        // As with the other categories, a label here with no row built by initInfor will not have
        // a view to show.
        return creatItems(R.array.app_house_basic_more_warehouse);
    }
}
