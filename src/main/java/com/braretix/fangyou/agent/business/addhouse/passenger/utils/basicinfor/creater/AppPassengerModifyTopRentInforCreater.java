/*
 * Builds and refreshes the rental requirement rows of a passenger edit form: rent budget with its
 * price unit, intention area, district, plate, client level, demand level, tag and delegate
 * source. initInfor chains the helper's creat calls, turns each resulting bean into an ItemView
 * tagged with that bean and keys it by left text in the inherited items map. It also gives the
 * client level row a top gap and hides the divider of the row above it. flush walks the
 * app_passenger_modify_top_rent array, reads the required flag for each key from the inherited
 * mustMap and writes the PassengerInforBean values into the tag beans. The rent budget row is
 * filled by hand so that its unit code can be turned into a display name.
 */
package com.braretix.fangyou.agent.business.addhouse.passenger.utils.basicinfor.creater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BaseUtils;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * app_passenger_modify_top_rent数据生成器
 */
public class AppPassengerModifyTopRentInforCreater extends BaseCreater<PassengerInforBean, ItemView> implements
        OnCreaterItemClickListener, ItemControl.OnItemViewChangeListener {

    /**
     * Created once in the constructor for the APP data type and reused on each initInfor run.
     */
    private AppPassengerAllItemHelper builder;

    public AppPassengerModifyTopRentInforCreater(Context mContext) {
        super(mContext);
        builder = new AppPassengerAllItemHelper(mContext, DataBaseType.APP);
    }

    /**
     * 初始化数据
     *
     * @return
     */
    @Override
    public Observable<Map<String, ItemView>> initInfor() {
        return Observable.just(builder)
                .map(new Function<AppPassengerAllItemHelper, List<HouseItemInforBean>>() {
                    @Override
                    public List<HouseItemInforBean> apply(AppPassengerAllItemHelper houseStoreItemHelper) throws Exception {
                        // Here the price unit defaults to an empty string when houseInfor is null,
                        // while flush uses null. Unlike the more-info creator, several rows pass
                        // true as their first flag.
                        houseStoreItemHelper.creatRentBudget(houseInfor != null ? houseInfor.rent_budget : null, true, true,
                                houseInfor != null ? houseInfor.price_unit : "")
                                .creatIntentionArea(houseInfor != null ? houseInfor.intention_area : null, true, true)
                                .creatDemandDistrict(houseInfor != null ? houseInfor.demand_district : null, false, true)
                                .creatDemandPlate(houseInfor != null ? houseInfor.demand_plate : null, false, true)
                                .creatKeLevel(houseInfor != null ? houseInfor.ke_level : null, true, true)
                                .creatDemandLevel(houseInfor != null ? houseInfor.demand_level : null, true, true)
                                .creatTag(houseInfor != null ? houseInfor.tag : null, false, true)
                                .creatDelegateSource(houseInfor != null ? houseInfor.delegate_sour : null, false, true);
                        return houseStoreItemHelper.getItems();
                    }
                })
                .map(new Function<List<HouseItemInforBean>, Map<String, ItemView>>() {
                    @Override
                    public Map<String, ItemView> apply(List<HouseItemInforBean> houseItemInforBeen) throws Exception {
                        // Clearing first replaces the views from any earlier run; when two beans
                        // share a left text, only the later view is kept.
                        items.clear();
                        // Holds the view built just before the current one, so the client level
                        // row can turn off the divider above it.
                        ItemView preItemView = null;
                        for (HouseItemInforBean houseItemInforBean : houseItemInforBeen) {
                            // 根据配置信息生成ItemView
                            ItemView itemView = new ItemViewCreater(houseItemInforBean.getItemType())
                                    .configInfor(houseItemInforBean)
                                    .setOnClickLictener(AppPassengerModifyTopRentInforCreater.this)
                                    .configOnItemChangeListener(AppPassengerModifyTopRentInforCreater.this)
                                    .creatItemView(mContext);
                            itemView.setTag(houseItemInforBean);
                            items.put(houseItemInforBean.getTextLeft(), itemView);
                            // Only the client level row gets this spacing; if it comes first,
                            // preItemView is null and no divider is changed.
                            if (mContext.getString(R.string.add_per_ke_level).equals(houseItemInforBean.getTextLeft())) {
                                // 带间距的客户级别
                                if (preItemView != null) {
                                    preItemView.setShowLine(false);
                                }
                                // The view may have no layout params before it is attached, so
                                // fresh MATCH_PARENT by WRAP_CONTENT margin params are made to
                                // carry the top margin.
                                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                                if (layoutParams == null) {
                                    layoutParams = new ViewGroup.MarginLayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);
                                }
                                // The form_gap dimension becomes the top margin in pixels,
                                // truncated to an int; for example, 12.6 becomes 12.
                                layoutParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen.form_gap), 0, 0);
                                itemView.setLayoutParams(layoutParams);
                            }
                            // Updated after each view, whether or not it was the client level row.
                            preItemView = itemView;
                        }
                        return items;
                    }
                })
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Holds the last bean given to flush and may be null; initInfor reads it when its chain runs.
     */
    private PassengerInforBean houseInfor;

    /**
     * 刷新数据
     *
     * @param houseInfor
     */
    @Override
    public void flush(PassengerInforBean houseInfor) {
        // 默认数据刷新
        this.houseInfor = houseInfor;
        // A key with no view only raises a toast and is skipped, so flush does not throw for rows
        // that are not built yet.
        String[] itemKeys = mContext.getResources().getStringArray(R.array.app_passenger_modify_top_rent);
        for (String itemKey : itemKeys) {
            ItemView itemView = items.get(itemKey);
            if (itemView == null) {
                ToastUtil.showCenterToast("缺失Item数据：" + itemKey);
                continue;
            } else {
                // 刷新数据
                HouseItemInforBean dataTag = (HouseItemInforBean) itemView.getTag();
                boolean isRequire = false;
                // A key that is absent from mustMap, or a null mustMap, leaves the row not
                // required; otherwise the stored Boolean is unboxed.
                if (mustMap != null && mustMap.get(itemKey) != null) {
                    // 判断是否必填
                    isRequire = mustMap.get(itemKey);
                }
                // The rent budget row sets its fields directly instead of going through
                // ItemHelperUtils, because it also needs the unit shown on the right.
                if (mContext.getString(R.string.add_per_rent_budget).equals(itemKey)) {
                    // 租房预算
                    String rent_budget = houseInfor != null ? houseInfor.rent_budget : null;
                    dataTag.setRequired(isRequire);
                    dataTag.setEnable(true);
                    dataTag.setValue(rent_budget);
                    dataTag.setTextCenter(rent_budget);

                    // 设置单位
                    String price_unit = houseInfor != null ? houseInfor.price_unit : null;
                    // The raw unit code goes into valueRight, and the text shown on the right
                    // comes from the option list below.
                    dataTag.setValueRight(price_unit);
                    List<Object> selects = dataTag.getSelects();
                    // The first ZiKeys option whose value equals the code supplies the right text.
                    // For example, a code k with an option {value k, name n} shows n. If nothing
                    // matches, or the unit is null or the list is empty, the right text is left as
                    // it was.
                    if (price_unit != null && !BaseUtils.isCollectionsEmpty(selects)) {
                        for (Object select : selects) {
                            if (select instanceof ZiKeys) {
                                if (((ZiKeys) select).value.equals(price_unit)) {
                                    dataTag.setTextRight(((ZiKeys) select).name);
                                    break;
                                }
                            }
                        }
                    }
                    // Skips the generic update below, which would overwrite the budget fields just
                    // set.
                    continue;
                }

                // Stays null for keys that match none of the labels below, and those rows are then
                // updated with null.
                Object value = null;
                if (mContext.getString(R.string.add_per_intention_area).equals(itemKey)) {
                    // 意向面积
                    value = houseInfor != null ? houseInfor.intention_area : null;
                } else if (mContext.getString(R.string.add_per_demand_district).equals(itemKey)) {
                    // 需求区域
                    value = houseInfor != null ? houseInfor.demand_district : null;
                } else if (mContext.getString(R.string.add_per_demand_plate).equals(itemKey)) {
                    // 需求板块
                    value = houseInfor != null ? houseInfor.demand_plate : null;
                } else if (mContext.getString(R.string.add_per_ke_level).equals(itemKey)) {
                    // 客户级别
                    value = houseInfor != null ? houseInfor.ke_level : null;
                } else if (mContext.getString(R.string.add_per_demand_level).equals(itemKey)) {
                    // 级别
                    value = houseInfor != null ? houseInfor.demand_level : null;
                } else if (mContext.getString(R.string.add_per_tag).equals(itemKey)) {
                    // 标签
                    value = houseInfor != null ? houseInfor.tag : null;
                } else if (mContext.getString(R.string.add_per_delegate_sour).equals(itemKey)) {
                    // 委托来源
                    value = houseInfor != null ? houseInfor.delegate_sour : null;
                }
                // Unlike the more-info creator, the required flag here comes from mustMap rather
                // than being fixed at false.
                ItemHelperUtils.upHouseItemInforBean(dataTag, value, isRequire, true);
            }
        }
    }

    /**
     * 点击item，内部可以覆写
     *
     * @param itemView
     * @param houseItemInforBean
     */
    @Override
    public void onCreaterItemClick(ItemView itemView, HouseItemInforBean houseItemInforBean) {
        // Clicks are forwarded only when a click listener has been set on the base creator.
        if (clickLictener != null) {
            clickLictener.onCreaterItemClick(itemView, houseItemInforBean);
        }
    }

    /**
     * 监听item改变
     *
     * @param view
     * @param data
     */
    @Override
    public void onItemChanger(View view, String data) {
        // Changes reach the outside only through the change listener set on the base creator, when
        // there is one.
        if (changeListener != null) {
            changeListener.onItemChanger(view, data);
        }
    }

    /**
     * 配置默认显示的item
     *
     * @return
     */
    @Override
    public List<ItemView> creatDefault() {
        // The list follows the array's order, and each entry is whatever the items map holds for
        // that key.
        String[] itemKeys = mContext.getResources().getStringArray(R.array.app_passenger_modify_top_rent);
        List<ItemView> itemViews = new ArrayList<>();
        for (String itemKey : itemKeys) {
            itemViews.add(items.get(itemKey));
        }
        return itemViews;
    }

}
