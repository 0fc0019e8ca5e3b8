/*
 * Builds and refreshes the optional passenger profile rows of a passenger edit form, such as sex,
 * age, marital state, nationality, census register, profession, house count and social security
 * state. initInfor has an AppPassengerAllItemHelper produce one item bean per field, turns each
 * bean into an ItemView that carries the bean as its tag, and stores the view in the inherited
 * items map under the bean's left text. flush walks the app_passenger_modify_top_more string
 * array, looks up each view by that same text and writes the matching PassengerInforBean value
 * into the tag bean. creatDefault returns the views in array order. The array entries, the left
 * texts and the add_per_* strings must match exactly for any lookup to succeed.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * app_passenger_modify_top_more数据生成器
 */
public class AppPassengerModifyTopMoreInforCreater extends BaseCreater<PassengerInforBean, ItemView> implements
        OnCreaterItemClickListener, ItemControl.OnItemViewChangeListener {

    /**
     * Created once in the constructor against the APP data type and reused by every initInfor run.
     */
    private AppPassengerAllItemHelper builder;

    public AppPassengerModifyTopMoreInforCreater(Context mContext) {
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
        // The chain is lazy, so houseInfor is read when a subscriber runs it, not when initInfor
        // is called; if flush has not set it yet, every row is built with a null value.
        return Observable.just(builder)
                .map(new Function<AppPassengerAllItemHelper, List<HouseItemInforBean>>() {
                    @Override
                    public List<HouseItemInforBean> apply(AppPassengerAllItemHelper houseStoreItemHelper) throws Exception {
                        houseStoreItemHelper.creatSexType(houseInfor != null ? houseInfor.sex_type : null, false, true)
                                .creatAges(houseInfor != null ? houseInfor.ages : null, false, true)
                                .creatmatrialState(houseInfor != null ? houseInfor.marital_state : null, false, true)
                                .creatNationality(houseInfor != null ? houseInfor.nationality : null, false, true)
                                .creatCensusRegister(houseInfor != null ? houseInfor.census_register : null, false, true)
                                .creatProfession(houseInfor != null ? houseInfor.profession : null, false, true)
                                .creatHouseNumber(houseInfor != null ? houseInfor.house_number : null, false, true)
                                .creatSocialSecurityState(houseInfor != null ? houseInfor.social_security_state : null, false, true);
                        return houseStoreItemHelper.getItems();
                    }
                })
                .map(new Function<List<HouseItemInforBean>, Map<String, ItemView>>() {
                    @Override
                    public Map<String, ItemView> apply(List<HouseItemInforBean> houseItemInforBeen) throws Exception {
                        // Clearing first makes a repeated initInfor replace the views instead of
                        // adding to them; two beans with the same left text leave only the later
                        // view.
                        items.clear();
                        for (HouseItemInforBean houseItemInforBean : houseItemInforBeen) {
                            // 根据配置信息生成ItemView
                            ItemView itemView = new ItemViewCreater(houseItemInforBean.getItemType())
                                    .configInfor(houseItemInforBean)
                                    .setOnClickLictener(AppPassengerModifyTopMoreInforCreater.this)
                                    .configOnItemChangeListener(AppPassengerModifyTopMoreInforCreater.this)
                                    .creatItemView(mContext);
                            // flush reads this tag back and casts it to HouseItemInforBean, so the
                            // tag must stay the bean.
                            itemView.setTag(houseItemInforBean);
                            // The display label is the map key, so flush and creatDefault can find
                            // this view only through an identical array entry.
                            items.put(houseItemInforBean.getTextLeft(), itemView);
                        }
                        return items;
                    }
                })
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Holds the last bean given to flush and may be null; initInfor uses it for its starting
     * values.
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
        // A key with no view, for example before initInfor has emitted, only raises a centred
        // toast and is skipped, so flush does not throw for missing rows.
        String[] itemKeys = mContext.getResources().getStringArray(R.array.app_passenger_modify_top_more);
        for (String itemKey : itemKeys) {
            ItemView itemView = items.get(itemKey);
            if (itemView == null) {
                ToastUtil.showCenterToast("缺失Item数据：" + itemKey);
                continue;
            } else {
                // 刷新数据
                HouseItemInforBean dataTag = (HouseItemInforBean) itemView.getTag();
                // Stays null when the key matches none of the labels below, and the row is then
                // updated with null.
                String value = null;
                if (mContext.getString(R.string.add_per_sex_type).equals(itemKey)) {
                    // 性别
                    value = houseInfor != null ? houseInfor.sex_type : null;
                } else if (mContext.getString(R.string.add_per_ages).equals(itemKey)) {
                    // 年龄
                    value = houseInfor != null ? houseInfor.ages : null;
                } else if (mContext.getString(R.string.add_per_marital_state).equals(itemKey)) {
                    // 婚姻状况
                    value = houseInfor != null ? houseInfor.marital_state : null;
                } else if (mContext.getString(R.string.add_per_nationality).equals(itemKey)) {
                    // 国籍
                    value = houseInfor != null ? houseInfor.nationality : null;
                } else if (mContext.getString(R.string.add_per_census_register).equals(itemKey)) {
                    // 户籍
                    value = houseInfor != null ? houseInfor.census_register : null;
                } else if (mContext.getString(R.string.add_per_profession).equals(itemKey)) {
                    // 职业
                    value = houseInfor != null ? houseInfor.profession : null;
                } else if (mContext.getString(R.string.add_per_house_number).equals(itemKey)) {
                    // 有房数量
                    value = houseInfor != null ? houseInfor.house_number : null;
                } else if (mContext.getString(R.string.add_per_social_security_state).equals(itemKey)) {
                    // 社保状况
                    value = houseInfor != null ? houseInfor.social_security_state : null;
                }
                // Passes the same false, true flag pair that initInfor gave the matching creat
                // call.
                ItemHelperUtils.upHouseItemInforBean(dataTag, value, false, true);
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
        // Forwarded only when a click listener has been set on the base creator; otherwise the
        // click is dropped.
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
        // Value changes are passed on only when a change listener is set; with none set they are
        // ignored.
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
        // Unlike flush, any array entry without a view throws here, so this must run after
        // initInfor has emitted.
        String[] itemKeys = mContext.getResources().getStringArray(R.array.app_passenger_modify_top_more);
        List<ItemView> itemViews = new ArrayList<>();
        for (String itemKey : itemKeys) {
            ItemView itemView = items.get(itemKey);
            if (itemView == null) {
                throw new RuntimeException(itemKey + " ItemView不存在，请确认字段是否一致");
            }
            itemViews.add(itemView);
        }
        // The list follows the string array's order, not the order in which the helper created the
        // items.
        return itemViews;
    }

}
