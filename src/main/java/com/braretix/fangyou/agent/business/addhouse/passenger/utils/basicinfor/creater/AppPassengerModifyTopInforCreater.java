/*
 * Builds and refreshes the top block of a passenger edit form: budget, intended area, district,
 * plate, client level, demand level, tag and delegate source. initInfor has the shared helper
 * describe one bean per field from the stored record, makes an ItemView for each with the bean as
 * its tag, and keys it by left label in the inherited items map, adding a top margin before the
 * client-level row. flush stores a record and, for each label in the top array, recomputes the
 * row's value and required flag from the inherited mustMap. creatDefault returns the rows in that
 * array's order, and clicks and text changes are passed on to listeners held by the base class.
 */
package com.braretix.fangyou.agent.business.addhouse.passenger.utils.basicinfor.creater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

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
 * 客源 修改 顶部信息
 */

public class AppPassengerModifyTopInforCreater extends BaseCreater<PassengerInforBean, ItemView> implements OnCreaterItemClickListener, ItemControl.OnItemViewChangeListener {

    /**
     * Created once with the creater and reused by each initInfor run to gather the bean
     * definitions.
     */
    private AppPassengerAllItemHelper builder;

    public AppPassengerModifyTopInforCreater(Context context) {
        super(context);
        builder = new AppPassengerAllItemHelper(context, DataBaseType.APP);

    }

    @Override
    public Observable<Map<String, ItemView>> initInfor() {
        return Observable.just(builder)
                .map(new Function<AppPassengerAllItemHelper, List<HouseItemInforBean>>() {
                    @Override
                    public List<HouseItemInforBean> apply(AppPassengerAllItemHelper builder) throws Exception {
                        // Local alias of the stored record; the calls that use houseInfor read the
                        // same field.
                        PassengerInforBean per = houseInfor;
                        // Budget, intended area, client level and demand level get true as their
                        // first flag; district, plate, tag and delegate source get false.
                        builder.creatHouseBudget(per != null ? per.house_budget : null, true, true)
                                .creatIntentionArea(per != null ? per.intention_area : null, true, true)
                                .creatDemandDistrict(per != null ? per.demand_district : null, false, true)
                                .creatDemandPlate(per != null ? per.demand_plate : null, false, true)
                                .creatKeLevel(per != null ? per.ke_level : null, true, true)
                                .creatDemandLevel(per != null ? per.demand_level : null, true, true)
                                .creatTag(houseInfor != null ? houseInfor.tag : null, false, true)
                                .creatDelegateSource(houseInfor != null ? houseInfor.delegate_sour : null, false, true);
                        return builder.getItems();
                    }
                })
                .map(new Function<List<HouseItemInforBean>, Map<String, ItemView>>() {
                    @Override
                    public Map<String, ItemView> apply(List<HouseItemInforBean> houseItemInforBeens) throws Exception {
                        // Clearing first lets a rerun rebuild the map; a duplicate left label
                        // keeps only the later view.
                        items.clear();
                        // Holds the view built in the previous pass, so it is null when the
                        // client-level bean comes first and no line is hidden.
                        ItemView preItem = null;
                        for (HouseItemInforBean infor : houseItemInforBeens) {
                            ItemView view = new ItemViewCreater(infor.getItemType())
                                    .configInfor(infor)
                                    .setOnClickLictener(AppPassengerModifyTopInforCreater.this)
                                    .configOnItemChangeListener(AppPassengerModifyTopInforCreater.this)
                                    .creatItemView(mContext);
                            view.setTag(infor);
                            items.put(infor.getTextLeft(), view);
                            // 客源等级前留出分组间距，并隐藏上一项的分割线
                            if (mContext.getString(R.string.add_per_ke_level).equals(infor.getTextLeft())){
                                if (preItem!=null){
                                    preItem.setShowLine(false);
                                }

                                // Existing layout params are reused and must be MarginLayoutParams
                                // for this cast to succeed; a view with none gets full-width,
                                // wrap-height params.
                                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                                if (lp == null) {
                                    lp = new ViewGroup.MarginLayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);
                                }
                                // getDimension returns pixels as a float, truncated here to an int
                                // for the top margin.
                                int margin = (int)mContext.getResources().getDimension(R.dimen.form_gap);
                                lp.setMargins(0,margin,0,0);
                                view.setLayoutParams(lp);
                            }
                            preItem = view;
                        }
                        return items;
                    }
                })
                .compose(RxUtils.getInstance().<Map<String, ItemView>>getSchedulersTransformer());

    }

    /**
     * Record from the last flush; initInfor reads it when its stream runs, so flush before
     * subscribing to get filled rows.
     */
    private PassengerInforBean houseInfor;

    @Override
    public void flush(PassengerInforBean houseInfor) {
        this.houseInfor = houseInfor;
        // The top array decides which rows are refreshed and in what order.
        String[] keys = mContext.getResources().getStringArray(R.array.app_passenger_modify_top);
        for (String key : keys) {
            ItemView temp = items.get(key);
            if (temp == null) {
                // A missing row only shows a toast, and the loop goes on to the next label.
                ToastUtil.showCenterToast("缺失Item数据：" + key);
            } else {
                HouseItemInforBean inforBean = (HouseItemInforBean) temp.getTag();
                // The required flag comes only from mustMap: false when the map is null or has no
                // entry for the key, which also avoids unboxing a null. With mustMap {budget:
                // true}, only the budget row is required.
                boolean must = mustMap != null && mustMap.get(key) != null ? mustMap.get(key) : false;
                Object value = null;
                if (mContext.getString(R.string.add_per_house_budget).equals(key)) {
                    value = houseInfor != null ? houseInfor.house_budget : null;
                } else if (mContext.getString(R.string.add_per_intention_area).equals(key)) {
                    value = houseInfor != null ? houseInfor.intention_area : null;
                } else if (mContext.getString(R.string.add_per_demand_district).equals(key)) {
                    value = houseInfor != null ? houseInfor.demand_district : null;
                } else if (mContext.getString(R.string.add_per_demand_plate).equals(key)) {
                    value = houseInfor != null ? houseInfor.demand_plate : null;
                } else if (mContext.getString(R.string.add_per_ke_level).equals(key)) {
                    value = houseInfor != null ? houseInfor.ke_level : null;
                } else if (mContext.getString(R.string.add_per_demand_level).equals(key)) {
                    value = houseInfor != null ? houseInfor.demand_level : null;
                } else if (mContext.getString(R.string.add_per_tag).equals(key)) {
                    value = houseInfor != null ? houseInfor.tag : null;
                } else if (mContext.getString(R.string.add_per_delegate_sour).equals(key)) {
                    value = houseInfor != null ? houseInfor.delegate_sour : null;
                }

                // value stays null for a label that matches none of the branches, so that row is
                // updated with no value.
                ItemHelperUtils.upHouseItemInforBean(inforBean, value, must, true);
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
        // Rows come back in the top array's order; a label with no built row adds a null entry to
        // the list.
        String[] tmps = mContext.getResources().getStringArray(R.array.app_passenger_modify_top);
        List<ItemView> views = new ArrayList<>();
        for (String tmp : tmps) {
            views.add(items.get(tmp));
        }
        return views;
    }
}
