/*
 * Builds and refreshes the requirement section of the form for editing a public-house passenger
 * record, with fields such as orientation, floor, level, budgets, area, district, plate, house,
 * decoration, delegation and viewing time. initInfor returns an Observable that, when subscribed,
 * has the shared helper produce one item bean per field from the current record and turns each
 * bean into an ItemView. Each view goes into the inherited items map, keyed by its left label
 * text. flush later stores a record and looks up each label named in the
 * public_house_passenger_modify string array. It rewrites that item's bean with the record value,
 * a required flag and an enabled flag. flush throws if a label has no view, so initInfor must have
 * emitted first. Clicks and text changes are passed on to the listeners held by the base class.
 */
package com.braretix.fangyou.agent.publichouse.utils.house;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.househelper.ItemViewCreater;
import com.prinolia.basemode.utils.househelper.control.OnCreaterItemClickListener;
import com.prinolia.basemode.utils.househelper.creater.PublicHousePassengerAllItemHelper;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.utils.househelper.mode.PublicPassengerInforBean;
import com.prinolia.basemode.utils.itemhelper.BaseCreater;
import com.prinolia.basemode.utils.itemhelper.utils.ItemHelperUtils;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.braretix.fangyou.agent.publichouse.R;
import com.melbetor.library.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

/**
 * describe: 乘客编辑-客源编辑
 *
 */

public class PublicHousePassengerModifyCreater extends BaseCreater<PublicPassengerInforBean, ItemView> implements OnCreaterItemClickListener, ItemControl.OnItemViewChangeListener {

    /**
     * Created once in the constructor and reused on every subscription to initInfor.
     */
    private PublicHousePassengerAllItemHelper builder;

    /**
     * 表单数据
     */
    private PublicPassengerInforBean houseInfor;

    public PublicHousePassengerModifyCreater(Context mContext) {
        super(mContext);
        builder = new PublicHousePassengerAllItemHelper(mContext, DataBaseType.PUBLICHOUSE);
    }

    @Override
    public Observable<Map<String, ItemView>> initInfor() {
        return Observable.just(builder)
                .map(new Function<PublicHousePassengerAllItemHelper, List<HouseItemInforBean>>() {
                    @Override
                    public List<HouseItemInforBean> apply(PublicHousePassengerAllItemHelper provider) throws Exception {
                        // This lambda runs at subscription time, so it reads whatever record flush
                        // stored last. With no record, most fields get null, but floor, demand
                        // house type, delegate date, mortgage record and viewing time get an empty
                        // string.
                        provider.creatOriented(houseInfor != null ? houseInfor.oriented : null, true, true);
                        provider.creatFollor(houseInfor != null ? houseInfor.floor : "", false, true);
                        provider.creatKeLevel(houseInfor != null ? houseInfor.ke_level : null, true, true);
                        provider.creatDemandLevel(houseInfor != null ? houseInfor.demand_level : null, true, true);
                        provider.creatHouseBudget(houseInfor != null ? houseInfor.house_budget : null, true, true);
                        provider.creatDownBudget(houseInfor != null ? houseInfor.down_budget : null, true, true);
                        provider.creatIntentionArea(houseInfor != null ? houseInfor.intention_area : null, true, true);
                        provider.creatDemandDistrict(houseInfor != null ? houseInfor.demand_district : null, false, true);
                        provider.creatDemandPlate(houseInfor != null ? houseInfor.demand_plate : null, false, true);
                        // The demand-house item takes two values: the stored house list and its
                        // display name.
                        provider.creatDemandHouse(houseInfor != null ? houseInfor.demand_house : null, houseInfor != null ? houseInfor.demand_house_name : null, false, true);
                        provider.creatDemandHouseType(houseInfor != null ? houseInfor.demand_house_type : "", true, true);
                        provider.creatDecoration(houseInfor != null ? houseInfor.decoration : null, true, true);
                        provider.creatMathing(houseInfor != null ? houseInfor.matching : null, false, true);
                        provider.creatElevatorRoom(houseInfor != null ? houseInfor.elevator_room : null, true, true);
                        provider.creatSchoolSdistrict(houseInfor != null ? houseInfor.school_district_room : null, true, true);
                        provider.creatDelegateDate(houseInfor != null ? houseInfor.delegate_date : "", false, true);
                        provider.creatDelegateSource(houseInfor != null ? houseInfor.delegate_sour : null, false, true);
                        provider.creatMortageRecord(houseInfor != null ? houseInfor.mortgage_record : "", false, true);
                        provider.creatViewintTime(houseInfor != null ? houseInfor.viewing_time : "", false, true);
                        // The order of the creat calls above is the order in which beans reach the
                        // loop below.
                        return provider.getItems();
                    }
                })
                .map(new Function<List<HouseItemInforBean>, Map<String, ItemView>>() {
                    @Override
                    public Map<String, ItemView> apply(List<HouseItemInforBean> houseItemInforBeans) throws Exception {
                        // The inherited map is emptied first, so a second run replaces the earlier
                        // views instead of adding to them.
                        items.clear();
                        for (HouseItemInforBean bean : houseItemInforBeans) {
                            ItemView itemView = new ItemViewCreater(bean.getItemType())
                                    .configInfor(bean)
                                    .setOnClickLictener(PublicHousePassengerModifyCreater.this)
                                    .configOnItemChangeListener(PublicHousePassengerModifyCreater.this)
                                    .creatItemView(mContext);
                            // The bean is kept on the view so that flush can find it again and
                            // update it in place.
                            itemView.setTag(bean);
                            // Keys are the left label text, which is what flush looks up. If two
                            // beans had the same label, the later view would replace the earlier
                            // one.
                            items.put(bean.getTextLeft(), itemView);

                            //特殊类型布局位置
                            if (mContext.getString(R.string.add_per_house_budget).equals(bean.getTextLeft())
                                    || mContext.getString(R.string.add_per_ke_level).equals(bean.getTextLeft())
                                    || mContext.getString(R.string.add_per_demand_house_type).equals(bean.getTextLeft())
                                    || mContext.getString(R.string.add_per_mortgage_record).equals(bean.getTextLeft())) {
                                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                                // A view with no params yet gets full-width, wrap-content params,
                                // so that the margin has something to sit on.
                                if(params == null)
                                    params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // Only the top margin is set. getDimension returns a float in
                                // pixels and the cast truncates it, so 24.75 becomes 24.
                                params.setMargins(0
                                        , (int) mContext.getResources().getDimension(R.dimen.form_gap)
                                        , 0
                                        , 0);
                                itemView.setLayoutParams(params);
                            }
                        }
                        return items;
                    }
                }).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Stores the record so that later initInfor runs read it, then updates each existing bean in
     * place without rebuilding any view.
     */
    @Override
    public void flush(PublicPassengerInforBean objects) {
        houseInfor = objects;
        String[] itemNames = mContext.getResources().getStringArray(R.array.public_house_passenger_modify);
        for (String name : itemNames) {
            ItemView view = items.get(name);
            // A label in the array with no built view means initInfor has not emitted yet or the
            // labels don't match. The toast is shown and the exception then stops the loop.
            if (view == null) {
                ToastUtil.showCenterToast("缺失Item数据：" + name);
                throw new RuntimeException("缺失Item数据：" + name);
            }
            HouseItemInforBean inforBean = (HouseItemInforBean) view.getTag();
            // An item is required only if mustMap has a true entry for its label. A null map or a
            // missing entry means not required.
            boolean isMust = mustMap != null && mustMap.get(name) != null ? mustMap.get(name) : false;
            // A single "change" key in enableMap enables or disables every item at once. A null
            // map or a missing key leaves items enabled.
            boolean isEnable = enableMap != null && enableMap.get("change") != null ? enableMap.get("change") : true;

            Object value = null;
            // Each label is matched against its string resource to pick the record field. A label
            // that matches no branch, or any field with a null record, passes value null on to the
            // helper.
            if (mContext.getString(R.string.add_per_ke_level).equals(name)) {
                value = houseInfor != null ? houseInfor.ke_level : null;
            } else if (mContext.getString(R.string.add_per_demand_level).equals(name)) {
                value = houseInfor != null ? houseInfor.demand_level : null;
            } else if (mContext.getString(R.string.add_per_house_budget).equals(name)) {
                value = houseInfor != null ? houseInfor.house_budget : null;
            } else if (mContext.getString(R.string.add_per_down_budget).equals(name)) {
                value = houseInfor != null ? houseInfor.down_budget : null;
            } else if (mContext.getString(R.string.add_per_intention_area).equals(name)) {
                value = houseInfor != null ? houseInfor.intention_area : null;
            } else if (mContext.getString(R.string.add_per_demand_district).equals(name)) {
                value = houseInfor != null ? houseInfor.demand_district : null;
            } else if (mContext.getString(R.string.add_per_demand_plate).equals(name)) {
                value = houseInfor != null ? houseInfor.demand_plate : null;
            } else if (mContext.getString(R.string.add_per_demand_house).equals(name)) {
                // The demand-house item needs both its list and its name. It therefore sets center
                // text, value, required and enabled on the bean directly, and continue skips the
                // shared helper call below.
                List demandHouse = houseInfor != null ? houseInfor.demand_house : null;
                String demandName = houseInfor != null ? houseInfor.demand_house_name : null;
                inforBean.setTextCenter(demandName);
                inforBean.setValue(demandHouse);
                inforBean.setRequired(isMust);
                inforBean.setEnable(isEnable);
                continue;
            } else if (mContext.getString(R.string.add_per_demand_house_type).equals(name)) {
                value = houseInfor != null ? houseInfor.demand_house_type : null;
            } else if (mContext.getString(R.string.add_per_floor).equals(name)) {
                value = houseInfor != null ? houseInfor.floor : null;
            } else if (mContext.getString(R.string.add_per_oriented).equals(name)) {
                value = houseInfor != null ? houseInfor.oriented : null;
            } else if (mContext.getString(R.string.add_per_decoration).equals(name)) {
                value = houseInfor != null ? houseInfor.decoration : null;
            } else if (mContext.getString(R.string.add_per_matching).equals(name)) {
                value = houseInfor != null ? houseInfor.matching : null;
            } else if (mContext.getString(R.string.add_per_elevator_room).equals(name)) {
                value = houseInfor != null ? houseInfor.elevator_room : null;
            } else if (mContext.getString(R.string.add_per_school_district_room).equals(name)) {
                value = houseInfor != null ? houseInfor.school_district_room : null;
            } else if (mContext.getString(R.string.add_per_delegate_date).equals(name)) {
                value = houseInfor != null ? houseInfor.delegate_date : null;
            } else if (mContext.getString(R.string.add_per_delegate_sour).equals(name)) {
                value = houseInfor != null ? houseInfor.delegate_sour : null;
            } else if (mContext.getString(R.string.add_per_mortgage_record).equals(name)) {
                value = houseInfor != null ? houseInfor.mortgage_record : null;
            } else if (mContext.getString(R.string.add_per_view_time).equals(name)) {
                value = houseInfor != null ? houseInfor.viewing_time : null;
            }
            // Applies the chosen value and the two flags to the bean through the shared helper.
            ItemHelperUtils.upHouseItemInforBean(inforBean, value, isMust, isEnable);
        }
    }

    @Override
    public void onCreaterItemClick(ItemView view, HouseItemInforBean inforBean) {
        // Forwards the click only if a listener was set on the base class; otherwise the click is
        // dropped.
        if (clickLictener != null) clickLictener.onCreaterItemClick(view, inforBean);
    }

    @Override
    public void onItemChanger(View view, String s) {
        // Passes text changes on in the same way, and does nothing without a listener.
        if (changeListener != null) changeListener.onItemChanger(view, s);
    }

    @Override
    public List<ItemView> creatDefault() {
        // Uses the same string array that flush walks, so the list and the refresh cover the same
        // labels.
        return creatItems(R.array.public_house_passenger_modify);
    }

    @Override
    public List<ItemView> creatResidential() {
        // Each property type below returns the default list, so this form does not change with the
        // property type.
        return creatDefault();
    }

    @Override
    public List<ItemView> creatShop() {
        return creatDefault();
    }

    @Override
    public List<ItemView> creatApartmeng() {
        return creatDefault();
    }

    @Override
    public List<ItemView> creatOffice() {
        return creatDefault();
    }

    @Override
    public List<ItemView> creatParking() {
        return creatDefault();
    }

    @Override
    public List<ItemView> creatFactory() {
        return creatDefault();
    }

    @Override
    public List<ItemView> creatWarehouse() {
        return creatDefault();
    }

}
