/*
 * Builds and refreshes the optional "more" rows of a rent-intention form for a passenger record:
 * demanded house, floor, building age, matching facilities, rent type, delegate date, payment
 * method, viewing time, check-in time and check-out date. initInfor has the shared helper describe
 * one HouseItemInforBean per field, turns each into an ItemView tagged with its bean, and stores
 * the views in the inherited items map keyed by left label. flush stores a record and rewrites
 * each row's bean by label, so initInfor's map must already hold every label in the rent-more
 * array. The per-property-type creat methods refresh the matching options through upMatch before
 * picking a type-specific row list, and clicks and text changes are passed on to listeners held by
 * the base class.
 */
package com.braretix.fangyou.agent.business.addhouse.passenger.utils.basicinfor.creater;

import android.content.Context;
import android.view.View;

import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ResUtils;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.househelper.AppPassengerArraysUtils;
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
 * 客源 修改意向信息 租房 更多
 */

public class AppPassengerModifyIntentionInforRentMoreCreater extends BaseCreater<PassengerInforBean, ItemView> implements OnCreaterItemClickListener, ItemControl.OnItemViewChangeListener {

    /**
     * One helper is created with the creater and reused by every initInfor run; it gathers the
     * bean definitions that getItems returns.
     */
    private AppPassengerAllItemHelper builder;

    public AppPassengerModifyIntentionInforRentMoreCreater(Context context) {
        super(context);
        builder = new AppPassengerAllItemHelper(context, DataBaseType.APP);
    }

    @Override
    public Observable<Map<String, ItemView>> initInfor() {
        // houseInfor is read only when the stream runs, so rows start with the record from an
        // earlier flush, or empty when there is none.
        return Observable.just(builder)
                .map(new Function<AppPassengerAllItemHelper, List<HouseItemInforBean>>() {
                    @Override
                    public List<HouseItemInforBean> apply(AppPassengerAllItemHelper builder) throws Exception {
                        // Each field gets null when there is no record, and every row is built
                        // with the same false/true flags; the demanded-house row takes both the id
                        // list and the display name.
                        builder.creatDemandHouse(houseInfor!=null?houseInfor.demand_house:null,houseInfor!=null?houseInfor.demand_house_name:null, false, true)
                                .creatFollor(houseInfor != null ? houseInfor.floor : null, false, true)
                                .creatBuildTime(houseInfor != null ? houseInfor.building_times : null, false, true)
                                .creatMathing(houseInfor != null ? houseInfor.matching : null, false, true)
                                .creatRentType(houseInfor != null ? houseInfor.rent_type : null, false, true)
                                .creatDelegateDate(houseInfor != null ? houseInfor.delegate_date : null, false, true)
                                .creatRentPaymentRequest(houseInfor != null ? houseInfor.payment_method : null, false, true)
                                .creatViewintTime(houseInfor != null ? houseInfor.viewing_time : null, false, true)
                                .creatCheckInTime(houseInfor != null ? houseInfor.check_in_time : null, false, true)
                                .creatChectOutDate(houseInfor != null ? houseInfor.check_out_date : null, false, true);
                        return builder.getItems();
                    }
                })
                .map(new Function<List<HouseItemInforBean>, Map<String, ItemView>>() {
                    @Override
                    public Map<String, ItemView> apply(List<HouseItemInforBean> houseItemInforBeens) throws Exception {
                        // Clearing first makes a rerun replace the map rather than mix in old
                        // views; two beans with the same left label would keep only the later
                        // view.
                        items.clear();
                        for (HouseItemInforBean infor : houseItemInforBeens) {
                            ItemView view = new ItemViewCreater(infor.getItemType())
                                    .configInfor(infor)
                                    .setOnClickLictener(AppPassengerModifyIntentionInforRentMoreCreater.this)
                                    .configOnItemChangeListener(AppPassengerModifyIntentionInforRentMoreCreater.this)
                                    .creatItemView(mContext);
                            // The view's tag carries its bean so flush and upMatch can reach the
                            // row's data from the view alone.
                            view.setTag(infor);
                            items.put(infor.getTextLeft(), view);
                        }
                        return items;
                    }
                })
                .compose(RxUtils.getInstance().<Map<String, ItemView>>getSchedulersTransformer());
    }

    /**
     * Last record given to flush; it may be null, and every read of it is null-checked.
     */
    private PassengerInforBean houseInfor;

    @Override
    public void flush(PassengerInforBean houseInfor) {
        this.houseInfor = houseInfor;
        // Iteration follows the label array rather than the map, so each listed label must already
        // have a row from initInfor.
        String[] keys = mContext.getResources().getStringArray(R.array.app_passenger_modify_intent_rent_more_all);
        for (String key : keys) {
            ItemView temp = items.get(key);
            if (temp != null) {
                HouseItemInforBean inforBean = (HouseItemInforBean) temp.getTag();

                // The demanded-house row holds both a list value and a separate display name, so
                // both are set directly instead of through the shared helper.
                if (mContext.getString(R.string.add_per_demand_house).equals(key)) {
                    List<String> data = houseInfor != null ? houseInfor.demand_house : null;
                    String name = houseInfor != null ? houseInfor.demand_house_name : null;

                    inforBean.setTextCenter(name);
                    inforBean.setValue(data);
                    inforBean.setRequired(false);
                    inforBean.setEnable(true);
                } else {
                    // A label that matches none of the branches keeps null here, so its row is
                    // updated with no value.
                    Object data = null;
                    if (mContext.getString(R.string.add_per_floor).equals(key)) {
                        data = houseInfor != null ? houseInfor.floor : null;
                    } else if (mContext.getString(R.string.add_per_building_times).equals(key)) {
                        data = houseInfor != null ? houseInfor.building_times : null;
                    } else if (mContext.getString(R.string.add_per_matching).equals(key)) {
                        data = houseInfor != null ? houseInfor.matching : null;
                    } else if (mContext.getString(R.string.add_per_delegate_date).equals(key)) {
                        data = houseInfor != null ? houseInfor.delegate_date : null;
                    } else if (mContext.getString(R.string.add_per_payment_method).equals(key)) {
                        data = houseInfor != null ? houseInfor.payment_method : null;
                    } else if (mContext.getString(R.string.add_per_rent_type).equals(key)) {
                        data = houseInfor != null ? houseInfor.rent_type : null;
                    } else if (mContext.getString(R.string.add_per_view_time).equals(key)) {
                        data = houseInfor != null ? houseInfor.viewing_time : null;
                    } else if (mContext.getString(R.string.add_per_check_in_time).equals(key)) {
                        data = houseInfor != null ? houseInfor.check_in_time : null;
                    } else if (mContext.getString(R.string.add_per_check_out_date).equals(key)) {
                        data = houseInfor != null ? houseInfor.check_out_date : null;
                    }
                    // Passes the same false/true flags as initInfor, so a refresh keeps the row's
                    // flags as first built.
                    ItemHelperUtils.upHouseItemInforBean(inforBean, data, false, true);
                }
            } else {
                // The exception ends the loop, so labels after the missing one are left with their
                // old values.
                ToastUtil.showCenterToast("缺失Item数据：" + key);
                throw new RuntimeException("缺失Item数据：" + key);
            }
        }
    }

    @Override
    public void onCreaterItemClick(ItemView view, HouseItemInforBean inforBean) {
        // With no listener set on the base class, the click is dropped.
        if (clickLictener != null) {
            clickLictener.onCreaterItemClick(view, inforBean);
        }
    }

    @Override
    public void onItemChanger(View v, String textCenter) {
        if (changeListener != null) {
            changeListener.onItemChanger(v, textCenter);
        }
    }

    @Override
    public List<ItemView> creatDefault() {
        // With no property type chosen, the residential layout is used.
        return creatResidential();
    }

    @Override
    public List<ItemView> creatResidential() {
        // The matching options are updated before creatItems runs, so the returned rows already
        // show the residential option list.
        upMatch("住宅");
        return creatItems(R.array.app_passenger_modify_intent_rent_more_residential);
    }

    @Override
    public List<ItemView> creatShop() {
        upMatch("商铺");
        return creatItems(R.array.app_passenger_modify_intent_rent_more_shop);
    }

    @Override
    public List<ItemView> creatApartmeng() {
        upMatch("酒店式公寓");
        return creatItems(R.array.app_passenger_modify_intent_rent_more_apartment);
    }

    @Override
    public List<ItemView> creatOffice() {
        upMatch("写字楼");
        return creatItems(R.array.app_passenger_modify_intent_rent_more_office);
    }

    @Override
    public List<ItemView> creatParking() {
        upMatch("车位");
        return creatItems(R.array.app_passenger_modify_intent_rent_more_parktype);
    }

    @Override
    public List<ItemView> creatFactory() {
        upMatch("厂房");
        return creatItems(R.array.app_passenger_modify_intent_rent_more_factory);
    }

    @Override
    public List<ItemView> creatWarehouse() {
        upMatch("仓库");
        return creatItems(R.array.app_passenger_modify_intent_rent_more_warehouse);
    }

    /**
     * Replaces the matching row's option list with the one for the given property type and
     * rebuilds its shown text from the values already stored; it does nothing when that row is
     * missing or its tag is not a bean.
     */
    private void upMatch(String type) {
        ItemView matching = items.get(ResUtils.getString(R.string.add_house_matching));
        if (matching != null && matching.getTag() instanceof HouseItemInforBean) {
            HouseItemInforBean inforBean = (HouseItemInforBean) matching.getTag();
            // Unchecked cast: the row's value must be a List of String or null, or a
            // ClassCastException follows.
            List<String> matchings = (List<String>) inforBean.getValue();

            List<ZiKeys> mathingBeans = AppPassengerArraysUtils.getMatching(type);
            inforBean.setSelects(mathingBeans);

            // With no stored values, the shown text is left as it was.
            if (!BaseUtils.isCollectionsEmpty(matchings)) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < matchings.size(); i++) {
                    String find = matchings.get(i);
                    for (ZiKeys zband : mathingBeans) {
                        // For stored values ["a","b"] and options a→X, b→Y, the text becomes X,
                        // the separator, then Y; a value with no matching option adds nothing.
                        if (zband.value.equals(find)) {
                            builder.append(zband.name);
                            if (i < matchings.size() - 1) {
                                builder.append(Param.SPLIT);
                            }
                        }
                    }
                }
                inforBean.setTextCenter(builder.toString());
            }
        }
    }
}
