/*
 * Builds and refreshes the "more" section of the public-house passenger edit form, which holds
 * four personal fields: sex type, marital state, nationality and census register. When initInfor
 * is subscribed, it has the shared helper create the four item beans through chained calls, using
 * the stored record or null. It then turns each bean into an ItemView stored in the inherited
 * items map under its left label. flush stores a record and walks the
 * public_house_passenger_modify_more string array. For each label it updates the matching bean
 * with the field value, a required flag and an enabled flag. It throws when a label has no view,
 * so initInfor must emit before flush is called. Clicks and text changes go to the base-class
 * listeners when set.
 */
package com.braretix.fangyou.agent.publichouse.utils.house;

import android.content.Context;
import android.view.View;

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
 * describe: 乘客编辑-更多
 *
 */
public class PublicHousePassengerModifyMoreCreater extends BaseCreater<PublicPassengerInforBean, ItemView> implements OnCreaterItemClickListener, ItemControl.OnItemViewChangeListener {

    private PublicHousePassengerAllItemHelper builder;

    /**
     * 表单数据
     */
    private PublicPassengerInforBean houseInfor;

    public PublicHousePassengerModifyMoreCreater(Context mContext) {
        super(mContext);
        builder = new PublicHousePassengerAllItemHelper(mContext, DataBaseType.PUBLICHOUSE);
    }

    @Override
    public Observable<Map<String, ItemView>> initInfor() {
        return Observable.just(builder)
                .map(new Function<PublicHousePassengerAllItemHelper, List<HouseItemInforBean>>() {
                    @Override
                    public List<HouseItemInforBean> apply(PublicHousePassengerAllItemHelper provider) throws Exception {
                        // The helper's creat methods return the helper itself, which is what
                        // allows this chain. The beans are added in this order: sex, marital
                        // state, nationality, census register.
                        provider.creatSexType(houseInfor != null ? houseInfor.sex_type : null, false, true)
                                .creatmatrialState(houseInfor != null ? houseInfor.marital_state : null, false, true)
                                .creatNationality(houseInfor != null ? houseInfor.nationality : null, false, true)
                                .creatCensusRegister(houseInfor != null ? houseInfor.census_register : null, false, true);
                        return provider.getItems();
                    }
                })
                .map(new Function<List<HouseItemInforBean>, Map<String, ItemView>>() {
                    @Override
                    public Map<String, ItemView> apply(List<HouseItemInforBean> houseItemInforBeans) throws Exception {
                        // Clearing first makes each run replace the map's contents rather than add
                        // to them.
                        items.clear();
                        for (HouseItemInforBean bean : houseItemInforBeans) {
                            ItemView itemView = new ItemViewCreater(bean.getItemType())
                                    .configInfor(bean)
                                    .setOnClickLictener(PublicHousePassengerModifyMoreCreater.this)
                                    .configOnItemChangeListener(PublicHousePassengerModifyMoreCreater.this)
                                    .creatItemView(mContext);
                            // Keeps the bean on the view so that flush can find and change it
                            // without rebuilding the view.
                            itemView.setTag(bean);
                            // The label text is the key, and it must match the entries of the
                            // string array that flush reads.
                            items.put(bean.getTextLeft(), itemView);
                        }
                        return items;
                    }
                }).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    @Override
    public void flush(PublicPassengerInforBean objects) {
        // Saves the record for later initInfor runs, then updates the existing beans in place.
        houseInfor = objects;
        String[] itemNames = mContext.getResources().getStringArray(R.array.public_house_passenger_modify_more);
        for (String name : itemNames) {
            ItemView view = items.get(name);
            // A missing view means the build has not run or a label differs. A toast is shown and
            // a RuntimeException is then thrown.
            if (view == null) {
                ToastUtil.showCenterToast("缺失Item数据：" + name);
                throw new RuntimeException("缺失Item数据：" + name);
            }
            HouseItemInforBean inforBean = (HouseItemInforBean) view.getTag();
            // Required only when mustMap holds true for this label. Otherwise it is false.
            boolean isMust = mustMap != null && mustMap.get(name) != null ? mustMap.get(name) : false;
            // The shared "change" entry enables or disables all four items. Without it, they stay
            // enabled.
            boolean isEnable = enableMap != null && enableMap.get("change") != null ? enableMap.get("change") : true;

            // All four fields are plain strings, so no special case like the demand-house item in
            // the main section is needed here.
            String value = null;
            if (mContext.getString(R.string.add_per_sex_type).equals(name)) {
                value = houseInfor != null ? houseInfor.sex_type : null;
            } else if (mContext.getString(R.string.add_per_marital_state).equals(name)) {
                value = houseInfor != null ? houseInfor.marital_state : null;
            } else if (mContext.getString(R.string.add_per_nationality).equals(name)) {
                value = houseInfor != null ? houseInfor.nationality : null;
            } else if (mContext.getString(R.string.add_per_census_register).equals(name)) {
                value = houseInfor != null ? houseInfor.census_register : null;
            }

            // A label outside the four branches, or a null record, reaches the helper with value
            // null.
            ItemHelperUtils.upHouseItemInforBean(inforBean, value, isMust, isEnable);
        }
    }

    @Override
    public void onCreaterItemClick(ItemView view, HouseItemInforBean inforBean) {
        // Forwards the click only when a listener has been set.
        if (clickLictener != null) clickLictener.onCreaterItemClick(view, inforBean);
    }

    @Override
    public void onItemChanger(View view, String s) {
        // Forwards text changes only when a listener has been set.
        if (changeListener != null) changeListener.onItemChanger(view, s);
    }

    @Override
    public List<ItemView> creatDefault() {
        // Builds from the same string array that flush walks.
        return creatItems(R.array.public_house_passenger_modify_more);
    }

    @Override
    public List<ItemView> creatResidential() {
        // Each property type returns the default list, so this section is the same for every type.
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
