/*
 * Builds the list rows for a house's intention details and keeps them in step. These cover rent,
 * tenants, delegation, fees, mortgage, ownership and payment, using sale lists when type is 0 and
 * rent lists otherwise. initInfor turns the helper's row descriptions into ItemView rows and
 * stores them in the inherited items map, keyed by each row's left text. flush, flushEnable,
 * upMatch and the category methods all look rows up by that same key, so initInfor must have
 * filled the map first or flush and flushEnable throw. flush copies values from a HouseInforBean
 * into the row beans held as view tags, while the category methods relink the matching row's
 * choices and pick which rows to show; row clicks and value changes are passed on to the base
 * class listeners.
 */
package com.braretix.fangyou.agent.business.addhouse.house.utils.creater;

import android.content.Context;
import android.view.View;

import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ResUtils;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.househelper.HouseArraysUtils;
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
 * 房源信息区域管理类
 */
public class AppHouseModifyIntentionMoreInforCreater extends BaseCreater<HouseInforBean, ItemView> implements
        OnCreaterItemClickListener, ItemControl.OnItemViewChangeListener {
    /**
     * Chooses the sale arrays and sale payment row when 0 and the rent ones for any other value;
     * it defaults to 0 and should be set before initInfor, since the payment row is picked from it
     * there.
     */
    private int type;
    /**
     * Latest bean given to flush; initInfor reads it when its first map runs, and while it is null
     * every row starts empty or null.
     */
    private HouseInforBean houseInfor;
    /**
     * Helper that collects row descriptions; it is made once per instance and handed to every
     * initInfor call.
     */
    private AppHouseAllItemHelper builder;

    /**
     * The helper is bound to the APP database type before any row is described.
     */
    public AppHouseModifyIntentionMoreInforCreater(Context context) {
        super(context);
        builder = new AppHouseAllItemHelper(context, DataBaseType.APP);
    }

    /**
     * Only rows and arrays read after this call see the new value; views already in items are not
     * rebuilt.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public Observable<Map<String, ItemView>> initInfor() {
        // The chain is lazy, so houseInfor and type are read when a subscriber makes the first map
        // run, not when initInfor is called; the work then runs under the schedulers RxUtils
        // supplies.
        return Observable.just(builder).map(new Function<AppHouseAllItemHelper, List<HouseItemInforBean>>() {

            @Override
            public List<HouseItemInforBean> apply(AppHouseAllItemHelper builder) throws Exception {
                // Each creat call adds one row description seeded with the stored value. With no
                // houseInfor, text fields start as an empty string, while matching, transfer fee
                // and free time start as null; the same two boolean flags go to every row.
                builder.creatRentType(houseInfor != null ? houseInfor.rent_type : "", false, true)
                        .creatRentTime(houseInfor != null ? houseInfor.rent_time : "", false, true)
                        .creatTenantType(houseInfor != null ? houseInfor.tenant_type : "", false, true)
                        .creatTenantNumber(houseInfor != null ? houseInfor.tenant_number : "", false, true)
                        .creatStatusQuo(houseInfor != null ? houseInfor.status_quo : "", false, true)
                        .creatMathing(houseInfor != null ? houseInfor.matching : null, false, true)
                        .creatDelegateType(houseInfor != null ? houseInfor.delegate_type : "", false, true)
                        .creatDelegateDate(houseInfor != null ? houseInfor.delegate_date : "", false, true)
                        .creatDepositRequest(houseInfor != null ? houseInfor.deposit_request : "", false, true)
                        .creatViewintTime(houseInfor != null ? houseInfor.viewing_time : "", false, true)
                        .creatTranFree(houseInfor != null ? houseInfor.tran_fee : null, false, true)
                        .creatFreeTime(houseInfor != null ? houseInfor.free_time : null, false, true)
                        .creatIsCommon(houseInfor != null ? houseInfor.is_common : "", false, true)
                        .creatMortageState(houseInfor != null ? houseInfor.mortgage_status : "", false, true)
                        .creatLoanRemaining(houseInfor != null ? houseInfor.remaining_loan : "", false, true)
                        .creatOwnerShipProve(houseInfor != null ? houseInfor.ownership_prove : "", false, true)
                        .creatOwnershipNumber(houseInfor != null ? houseInfor.ownership_number : "", false, true)
                        .creatOriginalPrice(houseInfor != null ? houseInfor.original_price : "", false, true)
                        .creatDownPaymentRequest(houseInfor != null ? houseInfor.down_payment_request : "", false, true);
                // Only the payment row depends on type: 0 builds the sale payment row, any other
                // value the rent one, and both are fed from payment_request.
                if (type == 0) {
                    builder.creatPaymentRequest(houseInfor != null ? houseInfor.payment_request : "", false, true);
                } else {
                    builder.creatPaymentRentRequest(houseInfor != null ? houseInfor.payment_request : "", false, true);
                }
                // The collected descriptions feed the next map, which turns each into a view.
                return builder.getItems();
            }
        }).map(new Function<List<HouseItemInforBean>, Map<String, ItemView>>() {

            @Override
            public Map<String, ItemView> apply(List<HouseItemInforBean> list) throws Exception {
                // Clearing first drops views from an earlier run, so the map holds only the rows
                // built now.
                items.clear();
                ItemView itemView;
                for (HouseItemInforBean houseItemInforBean : list) {
                    // Each row gets a view of its own item type, with this creater as both click
                    // and change listener, so row events reach onCreaterItemClick and
                    // onItemChanger below.
                    itemView = new ItemViewCreater(houseItemInforBean.getItemType()).configInfor
                            (houseItemInforBean).setOnClickLictener(AppHouseModifyIntentionMoreInforCreater.this)
                            .configOnItemChangeListener(AppHouseModifyIntentionMoreInforCreater.this).creatItemView
                                    (mContext);
                    // The bean rides on the view as its tag; flush, flushEnable and upMatch read
                    // it back from there to update the row.
                    itemView.setTag(houseItemInforBean);
                    // Rows are keyed by their left text, the same labels the string arrays list;
                    // two rows with one label would leave only the later view in the map.
                    items.put(houseItemInforBean.getTextLeft(), itemView);
                }
                return items;
            }
        }).compose(RxUtils.getInstance().<Map<String, ItemView>>getSchedulersTransformer());
    }

    /**
     * Stores the bean, then walks every label in the sale or rent array and writes the matching
     * field into that row's bean. Each label must already have a view in items, so initInfor has
     * to have completed before flush is called.
     */
    @Override
    public void flush(HouseInforBean infor) {
        this.houseInfor = infor;
        String[] sales;
        if (type == 0) {
            sales = mContext.getResources().getStringArray(R.array.app_house_intent_more_sale_all);
        } else {
            sales = mContext.getResources().getStringArray(R.array.app_house_intent_more_rent_all);
        }
        ItemView view;
        HouseItemInforBean bean;
        for (String resource : sales) {
            view = items.get(resource);
            // A label with no built row shows a toast and then throws, stopping the whole flush
            // instead of skipping that row.
            if (view == null) {
                ToastUtil.showCenterToast("缺失Item数据：" + resource);
                throw new RuntimeException("缺失Item数据：" + resource);
            }
            bean = (HouseItemInforBean) view.getTag();
            // The single intent flag in enableMap switches all these rows on or off together; a
            // null map or an absent key means enabled. Example: enableMap holding intent set to
            // false updates every row with enable false.
            boolean enable = enableMap == null || enableMap.get("intent") == null ? true : enableMap.get("intent");
            // Each label is compared with the row string resources in turn, and the first equal
            // one picks the field to copy; a label equal to none of them leaves its row untouched.
            // With houseInfor null, null is written to the row.
            if (mContext.getString(R.string.add_house_rent_type).equals(resource)) {
                ItemHelperUtils.upHouseItemInforBean(bean, houseInfor != null ? houseInfor.rent_type : null, false,
                        enable);
            } else if (mContext.getString(R.string.add_house_rent_time).equals(resource)) {
                ItemHelperUtils.upHouseItemInforBean(bean, houseInfor != null ? houseInfor.rent_time : null, false,
                        enable);
            } else if (mContext.getString(R.string.add_house_tenant_type).equals(resource)) {
                ItemHelperUtils.upHouseItemInforBean(bean, houseInfor != null ? houseInfor.tenant_type : null, false,
                        enable);
            } else if (mContext.getString(R.string.add_house_tenant_number).equals(resource)) {
                ItemHelperUtils.upHouseItemInforBean(bean, houseInfor != null ? houseInfor.tenant_number : null, false,
                        enable);
            } else if (mContext.getString(R.string.add_house_status_quo).equals(resource)) {
                ItemHelperUtils.upHouseItemInforBean(bean, houseInfor != null ? houseInfor.status_quo : null, false,
                        enable);
            } else if (mContext.getString(R.string.add_house_matching).equals(resource)) {
                ItemHelperUtils.upHouseItemInforBean(bean, houseInfor != null ? houseInfor.matching : null, false,
                        enable);
            } else if (mContext.getString(R.string.add_house_delegate_type).equals(resource)) {
                ItemHelperUtils.upHouseItemInforBean(bean, houseInfor != null ? houseInfor.delegate_type : null, false,
                        enable);
            } else if (mContext.getString(R.string.add_house_delegate_date).equals(resource)) {
                ItemHelperUtils.upHouseItemInforBean(bean, houseInfor != null ? houseInfor.delegate_date : null, false,
                        enable);
            } else if (mContext.getString(R.string.add_house_deposit_request).equals(resource)) {
                ItemHelperUtils.upHouseItemInforBean(bean, houseInfor != null ? houseInfor.deposit_request : null,
                        false, enable);
            } else if (mContext.getString(R.string.add_house_viewing_time).equals(resource)) {
                ItemHelperUtils.upHouseItemInforBean(bean, houseInfor != null ? houseInfor.viewing_time : null, false,
                        enable);
            } else if (mContext.getString(R.string.add_house_tran_fee).equals(resource)) {
                ItemHelperUtils.upHouseItemInforBean(bean, houseInfor != null ? houseInfor.tran_fee : null, false,
                        enable);
            } else if (mContext.getString(R.string.add_house_free_time).equals(resource)) {
                ItemHelperUtils.upHouseItemInforBean(bean, houseInfor != null ? houseInfor.free_time : null, false,
                        enable);
            } else if (mContext.getString(R.string.add_house_is_common).equals(resource)) {
                ItemHelperUtils.upHouseItemInforBean(bean, houseInfor != null ? houseInfor.is_common : null, false,
                        enable);
            } else if (mContext.getString(R.string.add_house_mortgage_status).equals(resource)) {
                ItemHelperUtils.upHouseItemInforBean(bean, houseInfor != null ? houseInfor.mortgage_status : null,
                        false, enable);
            } else if (mContext.getString(R.string.add_house_remaining_loan).equals(resource)) {
                ItemHelperUtils.upHouseItemInforBean(bean, houseInfor != null ? houseInfor.remaining_loan : null,
                        false, enable);
            } else if (mContext.getString(R.string.add_house_ownership_prove).equals(resource)) {
                ItemHelperUtils.upHouseItemInforBean(bean, houseInfor != null ? houseInfor.ownership_prove : null,
                        false, enable);
            } else if (mContext.getString(R.string.add_house_ownership_number).equals(resource)) {
                ItemHelperUtils.upHouseItemInforBean(bean, houseInfor != null ? houseInfor.ownership_number : null,
                        false, enable);
            } else if (mContext.getString(R.string.add_house_original_price).equals(resource)) {
                ItemHelperUtils.upHouseItemInforBean(bean, houseInfor != null ? houseInfor.original_price : null,
                        false, enable);
            } else if (mContext.getString(R.string.add_house_down_payment_request).equals(resource)) {
                ItemHelperUtils.upHouseItemInforBean(bean, houseInfor != null ? houseInfor.down_payment_request :
                        null, false, enable);
            } else if (mContext.getString(R.string.add_house_payment_request).equals(resource)) {
                ItemHelperUtils.upHouseItemInforBean(bean, houseInfor != null ? houseInfor.payment_request :
                        null, false, enable);
            }
        }
    }

    /**
     * 刷新状态
     */
    @Override
    public void flushEnable() {
        // Base class state is refreshed first, then every row in the current sale or rent array
        // gets the shared intent flag, with the same missing-row toast and exception as flush.
        super.flushEnable();
        //刷新状态
        String[] sales;
        if (type == 0) {
            sales = mContext.getResources().getStringArray(R.array.app_house_intent_more_sale_all);
        } else {
            sales = mContext.getResources().getStringArray(R.array.app_house_intent_more_rent_all);
        }
        ItemView view;
        HouseItemInforBean bean;
        for (String resource : sales) {
            view = items.get(resource);
            if (view == null) {
                ToastUtil.showCenterToast("缺失Item数据：" + resource);
                throw new RuntimeException("缺失Item数据：" + resource);
            }
            bean = (HouseItemInforBean) view.getTag();
            // Same default as flush: rows are enabled when enableMap is null or has no intent key.
            bean.setEnable(enableMap == null || enableMap.get("intent") == null ? true : enableMap.get("intent"));
        }
    }

    /**
     * Passes row clicks on to the outer listener; with none set the click is dropped.
     */
    @Override
    public void onCreaterItemClick(ItemView view, HouseItemInforBean houseItemInforBean) {
        if (clickLictener != null) {
            clickLictener.onCreaterItemClick(view, houseItemInforBean);
        }
    }

    /**
     * Passes row value changes on the same way; they are ignored when no change listener is set.
     */
    @Override
    public void onItemChanger(View view, String key) {
        if (changeListener != null) {
            changeListener.onItemChanger(view, key);
        }
    }

    /**
     * Residential is the default category, so its matching choices and rows are used.
     */
    @Override
    public List<ItemView> creatDefault() {
        return creatResidential();
    }

    /**
     * Each category method first relinks the matching row's choices to its category, then returns
     * the rows named in that category's array; type 0 picks the sale array and any other value the
     * rent one.
     */
    @Override
    public List<ItemView> creatResidential() {
        upMatch("住宅");
        if (type == 0) {
            return creatItems(R.array.app_house_intent_more_sale_residential);
        } else {
            return creatItems(R.array.app_house_intent_more_rent_residential);
        }
    }

    @Override
    public List<ItemView> creatShop() {
        // Shops get their own matching choices and row arrays, split into sale and rent as for
        // residential.
        upMatch("商铺");
        if (type == 0) {
            return creatItems(R.array.app_house_intent_more_sale_shop);
        } else {
            return creatItems(R.array.app_house_intent_more_rent_shop);
        }
    }

    @Override
    public List<ItemView> creatApartmeng() {
        // The apartment category has its own matching choices and its own sale and rent row
        // arrays.
        upMatch("酒店式公寓");
        if (type == 0) {
            return creatItems(R.array.app_house_intent_more_sale_apartment);
        } else {
            return creatItems(R.array.app_house_intent_more_rent_apartment);
        }
    }

    @Override
    public List<ItemView> creatOffice() {
        // Offices follow the same pattern with their own matching choices and arrays.
        upMatch("写字楼");
        if (type == 0) {
            return creatItems(R.array.app_house_intent_more_sale_office);
        } else {
            return creatItems(R.array.app_house_intent_more_rent_office);
        }
    }

    @Override
    public List<ItemView> creatParking() {
        // Parking has its own matching choices and its own sale and rent row arrays.
        upMatch("车位");
        if (type == 0) {
            return creatItems(R.array.app_house_intent_more_sale_parktype);
        } else {
            return creatItems(R.array.app_house_intent_more_rent_parktype);
        }
    }

    @Override
    public List<ItemView> creatFactory() {
        // Factories follow the same pattern with their own matching choices and arrays.
        upMatch("厂房");
        if (type == 0) {
            return creatItems(R.array.app_house_intent_more_sale_factory);
        } else {
            return creatItems(R.array.app_house_intent_more_rent_factory);
        }
    }

    /**
     * 匹配条件联动
     *
     * @param type
     */
    private void upMatch(String type) {
        // Here type is the category label parameter, which hides the sale or rent field of the
        // same name. If the matching row has not been built, or its tag is not a row bean, nothing
        // changes.
        ItemView view = items.get(ResUtils.getString(R.string.add_house_matching));
        if (view != null && view.getTag() instanceof HouseItemInforBean) {
            HouseItemInforBean bean = (HouseItemInforBean) view.getTag();
            // The current value is read as a list of option values before the row's choices are
            // swapped for those of the new category.
            List<String> valuesList = (List<String>) bean.getValue();
            List<ZiKeys> selectList = HouseArraysUtils.getMatching(type);
            bean.setSelects(selectList);
            // With no selected values the centre text is left as it was.
            if (!BaseUtils.isCollectionsEmpty(valuesList)) {
                StringBuilder strBuilder = new StringBuilder();
                String str;
                // Each selected value is turned into its option name, and the names are joined
                // with Param.SPLIT; a value with no option in the new category adds nothing.
                // Example: values a and b with options a named X and b named Y give X, then SPLIT,
                // then Y.
                for (int i = 0; i < valuesList.size(); i++) {
                    str = valuesList.get(i);
                    for (ZiKeys zk : selectList) {
                        if (zk.value.equals(str)) {
                            strBuilder.append(zk.name);
                            // The separator follows every matched value except the one at the last
                            // index of the value list.
                            if (i < valuesList.size() - 1) {
                                strBuilder.append(Param.SPLIT);
                            }
                        }
                    }
                }
                // The rebuilt names replace the row's centre text, so the display follows the new
                // category's choices.
                bean.setTextCenter(strBuilder.toString());
            }
        }
    }

    @Override
    public List<ItemView> creatWarehouse() {
        // Warehouses follow the same pattern with their own matching choices and sale and rent
        // arrays.
        upMatch("仓库");
        if (type == 0) {
            return creatItems(R.array.app_house_intent_more_sale_warehouse);
        } else {
            return creatItems(R.array.app_house_intent_more_rent_warehouse);
        }
    }
}
