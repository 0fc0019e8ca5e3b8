/*
 * Builds and refreshes the intention-info form rows of a house listing, such as house type, level,
 * tags, only-house, permit date, school district, elevator, subway and delegate source. initInfor
 * has AppHouseAllItemHelper create one HouseItemInforBean per row, turns each into an ItemView and
 * stores it in the inherited items map, keyed by the row's left text. flush and flushEnable then
 * walk the key list of a string array, chosen by type (0 for sale, anything else for rent), and
 * push values and must or enable flags into each row's bean. The creat* methods return the views
 * for a property kind in array order. initInfor must have filled items before any of these run, or
 * they throw. Clicks and value changes are passed on to the inherited listeners.
 */
package com.braretix.fangyou.agent.business.addhouse.house.utils.creater;

import android.content.Context;
import android.view.View;

import com.prinolia.basemode.entity.ZiKeys;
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
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述： 意向信息Item 创建器
 */
public class AppHouseModifyIntentionInforCreater extends BaseCreater<HouseInforBean, ItemView> implements OnCreaterItemClickListener, ItemControl.OnItemViewChangeListener {

    /**
     * Created once in the constructor with DataBaseType.APP and reused by every initInfor call.
     */
    private AppHouseAllItemHelper builder;
    //用于初始化 数据
    private HouseInforBean houseInfor;

    //0为出售，1为出租，用于根据资源表获取对应资源key 的数据
    private int type;

    /**
     * Set this before flush, flushEnable or any creat* call, since each one reads it to pick the
     * sale or rent array; the default of 0 selects the sale arrays.
     */
    public void setType(int type) {
        this.type = type;
    }

    public AppHouseModifyIntentionInforCreater(Context context) {
        super(context);
        builder = new AppHouseAllItemHelper(context, DataBaseType.APP);
    }


    /**
     * 初始化生成所有对象
     *
     * @return
     */
    @Override
    public Observable<Map<String, ItemView>> initInfor() {
        // The helper is pushed through two map steps: the first configures the rows and returns
        // their beans, and the second turns those beans into views.
        return Observable.just(builder).map(new Function<AppHouseAllItemHelper, List<HouseItemInforBean>>() {

            @Override
            public List<HouseItemInforBean> apply(AppHouseAllItemHelper appHouseAllItemHelper) throws Exception {
                //配置所有根据key配置的item
                appHouseAllItemHelper.creatHouseType(null != houseInfor ? houseInfor.house_type : null, true, true)
                        .creatHouseLevel(null != houseInfor ? houseInfor.house_lev : null, true, true)
                        .creatTag(null != houseInfor ? houseInfor.tag : null, true, true, true, true)
                        .creatOnly(null != houseInfor ? houseInfor.only_house : null, true, true)
                        .creatPremisesPermitDate(null != houseInfor ? houseInfor.premisesPermitDate : null, true, true)
                        .creatSchoolSdistrict(null != houseInfor ? houseInfor.school_district_room : null, false, true)
                        .creatElevatorRoom(null != houseInfor ? houseInfor.elevator_room : null, false, true)
                        .creatSubway(null != houseInfor ? houseInfor.subway : null, false, true)
                        .creatDelegateSource(null != houseInfor ? houseInfor.delegate_source : null, true, true);
                return appHouseAllItemHelper.getItems();
            }
        }).map(new Function<List<HouseItemInforBean>, Map<String, ItemView>>() {
            @Override
            public Map<String, ItemView> apply(List<HouseItemInforBean> houseItemInforBeans) throws Exception {
                // Views from an earlier call are dropped, so each call rebuilds the map from
                // scratch instead of adding to it.
                items.clear();
                for (HouseItemInforBean houseItemInforBean : houseItemInforBeans) {
                    ItemView itemView = new ItemViewCreater(houseItemInforBean.getItemType())
                            .configInfor(houseItemInforBean)
                            .setOnClickLictener(AppHouseModifyIntentionInforCreater.this)
                            .configOnItemChangeListener(AppHouseModifyIntentionInforCreater.this)
                            .creatItemView(mContext);
                    itemView.setTag(houseItemInforBean);
                    // The key is the row's left text, and flush and creatItems look views up by
                    // the string-array entries, so those entries must match getTextLeft exactly.
                    items.put(houseItemInforBean.getTextLeft(), itemView);
                }
                // The same inherited map object is returned, so subscribers and later lookups
                // share it.
                return items;
            }
        }).compose(RxUtils.getInstance().<Map<String, ItemView>>getSchedulersTransformer());
    }

    /**
     * 刷新意向信息  若houseInfor为空则 为初始化
     *
     * @param houseInfor
     */
    @Override
    public void flush(HouseInforBean houseInfor) {
        // Stored so a later initInfor call rebuilds the rows from the same data.
        this.houseInfor = houseInfor;
        String[] datas = null;
        if (type == 0) {
            datas = mContext.getResources().getStringArray(R.array.app_house_intent_sale_all);
        } else {
            datas = mContext.getResources().getStringArray(R.array.app_house_intent_rent_all);
        }
        int length = datas.length;
        for (int i = 0; i < length; i++) {
            String key = datas[i];
            ItemView itemView = items.get(key);
            if (null == itemView) {
                // The toast is shown before throwing; rows earlier in the array have already been
                // updated and stay that way.
                ToastUtil.showCenterToast("缺失Item数据：" + key);
                throw new RuntimeException("缺失Item数据：" + key);
            }
            HouseItemInforBean houseItemInforBean = (HouseItemInforBean) itemView.getTag();
            boolean isMust = false;
            // The must flag defaults to false and the enable flag to true when the map or its
            // entry is absent; the null checks guard against unboxing a missing Boolean.
            if (null != mustMap && null != mustMap.get(key)) isMust = mustMap.get(key);
            boolean isEnable = true;
            if (null != enableMap && null != enableMap.get(key)) isEnable = enableMap.get(key);
            Object value = null;
            // Only the keys below get a value from houseInfor; any other key in the array is
            // passed a null value.
            if (mContext.getString(R.string.add_house_house_lev).equals(key)) {
                if (null != this.houseInfor) value = this.houseInfor.house_lev;
            } else if (mContext.getString(R.string.add_house_tag).equals(key)) {
                if (null != this.houseInfor) value = this.houseInfor.tag;
                // The tag row's options are rebuilt from the enable flags, for example {"聚焦房":
                // true, "优质房": false} leaves only the 聚焦房 option.
                List<Object> list = houseItemInforBean.getSelects();
                if (null == list) list = new ArrayList<>();
                else list.clear();
                if (null != enableMap && enableMap.get("聚焦房") != null && enableMap.get("聚焦房")) {
                    list.add(new ZiKeys("聚焦房", "聚焦房"));
                }
                if (null != enableMap && enableMap.get("优质房") != null && enableMap.get("优质房")) {
                    list.add(new ZiKeys("优质房", "优质房"));
                }
            } else if (mContext.getString(R.string.add_house_only_house).equals(key)) {
                if (null != this.houseInfor) value = this.houseInfor.only_house;
            } else if (mContext.getString(R.string.add_house_premisesPermitDate).equals(key)) {
                if (null != this.houseInfor) value = this.houseInfor.premisesPermitDate;
            } else if (mContext.getString(R.string.add_house_school_district_room).equals(key)) {
                if (null != this.houseInfor) value = this.houseInfor.school_district_room;
            } else if (mContext.getString(R.string.add_house_elevator_room).equals(key)) {
                if (null != this.houseInfor) value = this.houseInfor.elevator_room;
            } else if (mContext.getString(R.string.add_house_subway).equals(key)) {
                if (null != this.houseInfor) value = this.houseInfor.subway;
            } else if (mContext.getString(R.string.add_house_delegate_source).equals(key)) {
                if (null != this.houseInfor) value = this.houseInfor.delegate_source;
            }
            // Writes the value and both flags into the bean that initInfor attached to the view as
            // its tag.
            ItemHelperUtils.upHouseItemInforBean(houseItemInforBean, value, isMust, isEnable);
        }
    }


    /**
     * 刷新状态是否是可编辑
     */
    @Override
    public void flushEnable() {
        // The base state is applied first, and then each listed row gets its own enable flag,
        // defaulting to true.
        super.flushEnable();
        String[] datas = null;
        if (type == 0) {
            datas = mContext.getResources().getStringArray(R.array.app_house_intent_sale_all);
        } else {
            datas = mContext.getResources().getStringArray(R.array.app_house_intent_rent_all);
        }
        int length = datas.length;
        for (int i = 0; i < length; i++) {
            String key = datas[i];
            ItemView itemView = items.get(key);
            if (null == itemView) {
                ToastUtil.showCenterToast("缺失Item数据：" + key);
                throw new RuntimeException("缺失Item数据：" + key);
            }
            HouseItemInforBean houseItemInforBean = (HouseItemInforBean) itemView.getTag();
            boolean isEnable = true;
            if (null != enableMap && null != enableMap.get(key)) isEnable = enableMap.get(key);
            // Only the enable state changes here; values and must flags stay as flush left them.
            houseItemInforBean.setEnable(isEnable);
        }
    }

    /**
     * Item 点击事件
     *
     * @param itemView
     * @param bean
     */
    @Override
    public void onCreaterItemClick(ItemView itemView, HouseItemInforBean bean) {
        // When no listener is set, the click is ignored.
        if (null != clickLictener)
            clickLictener.onCreaterItemClick(itemView, bean);
    }

    /**
     * Item 改变事件
     *
     * @param itemView
     * @param value
     */
    @Override
    public void onItemChanger(View itemView, String value) {
        // When no listener is set, the change is ignored.
        if (null != changeListener) changeListener.onItemChanger(itemView, value);
    }


    @Override
    public List<ItemView> creatDefault() {
        // The default layout is the residential one, which uses the full sale or rent arrays.
        return creatResidential();
    }

    @Override
    public List<ItemView> creatResidential() {
        if (type == 0) {
            return creatItems(R.array.app_house_intent_sale_all);
        } else {
            return creatItems(R.array.app_house_intent_rent_all);
        }
    }

    @Override
    public List<ItemView> creatShop() {
        // Shops use the shorter sale or rent arrays instead of the full ones.
        if (type == 0) {
            return creatItems(R.array.app_house_intent_sale);
        } else {
            return creatItems(R.array.app_house_intent_rent);
        }
    }

    /**
     * Apartments, offices, parking, factories and warehouses all share the shop list.
     */
    @Override
    public List<ItemView> creatApartmeng() {
        return creatShop();
    }

    @Override
    public List<ItemView> creatOffice() {
        return creatShop();
    }

    @Override
    public List<ItemView> creatParking() {
        return creatShop();
    }

    @Override
    public List<ItemView> creatFactory() {
        return creatShop();
    }

    @Override
    public List<ItemView> creatWarehouse() {
        return creatShop();
    }


    @Override
    protected List<ItemView> creatItems(int id) {
        // The order of the returned list follows the order of the array entries.
        String[] datas = mContext.getResources().getStringArray(id);
        List<ItemView> lists = new ArrayList<>();
        for (String value : datas) {
            ItemView itemView = items.get(value);
            if (null == itemView) {
                // This is thrown when a key has no view because initInfor has not finished yet or
                // the keys do not match.
                throw new RuntimeException(value + " itemView 尚未初始");
            }
            boolean focus = false;//聚焦房
            boolean qulity = false;//优质房
            // An absent flag counts as false, so the tag row is left out unless at least one of
            // the two flags is explicitly true.
            if (null != enableMap && enableMap.get("聚焦房") != null) {
                focus = enableMap.get("聚焦房");
            }
            if (null != enableMap && enableMap.get("优质房") != null) {
                qulity = enableMap.get("优质房");
            }
            JLog.i(focus + ">>>>>" + qulity);
            // The tag row only gets special handling when its tag is a HouseItemInforBean;
            // otherwise it is added like any other row.
            if (value.equals(mContext.getString(R.string.add_house_tag)) && (itemView.getTag() instanceof HouseItemInforBean)) {
                // The view's groups come from the options that flush built, so flush should run
                // before this to show current tag choices.
                itemView.setGroups(((HouseItemInforBean) itemView.getTag()).getSelects());
                if (focus || qulity) {
                    lists.add(itemView);
                }
            } else {
                lists.add(itemView);
            }
        }
        return lists;
    }


}
