/*
 * Builds and refreshes the form rows for the supplementary part of a passenger's intention: demand
 * house, floor, building age, matching, delegate date, payment method, down budget, mortgage
 * record, purpose and viewing time. initInfor has the AppPassengerAllItemHelper create one item
 * bean per field from the current houseInfor. It then turns each bean into an ItemView tagged with
 * that bean and stores it in the inherited items map, keyed by its left text. flush later writes a
 * new PassengerInforBean into those tagged beans, so the map must already be filled. The per-type
 * creat methods refresh the matching options before choosing rows from a string array resource,
 * and clicks and changes are forwarded to the listeners held by the base class.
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
 *  修改客源意向的补充信息
 */
public class AppPassengerModifyIntentionInforMoreCreater extends BaseCreater<PassengerInforBean,ItemView> implements OnCreaterItemClickListener, ItemControl.OnItemViewChangeListener {


    /**
     * Passenger record the rows reflect; it stays null until flush runs, so an initInfor run
     * before any flush passes null for every field.
     */
    private PassengerInforBean houseInfor                         ;
    /**
     * Created once here; initInfor chains its creat calls on this same instance and then reads its
     * collected items.
     */
    private AppPassengerAllItemHelper builder          ;


    public AppPassengerModifyIntentionInforMoreCreater(Context mContext) {
        super(mContext);
        builder = new AppPassengerAllItemHelper(mContext,DataBaseType.APP);
    }

    @Override
    public  Observable<Map<String,ItemView>> initInfor(){
        // Nothing runs until subscription; the RxUtils transformer applied at the end decides the
        // threads the two map steps run on.
        return Observable.just(builder)
                .map(new Function<AppPassengerAllItemHelper, List<HouseItemInforBean>>() {
                    // Every row is created with the flags false and true, the same pair flush
                    // passes again, where the demand house branch spells them out as
                    // setRequired(false) and setEnable(true).
                    @Override
                    public List<HouseItemInforBean> apply(AppPassengerAllItemHelper infor) throws Exception {

                        //补充信息
                        infor.creatDemandHouse(
                                houseInfor != null ? houseInfor.demand_house : null,
                                houseInfor != null ? houseInfor.demand_house_name : null, false, true)
                                .creatFollor(houseInfor != null ? houseInfor.floor : null,false,true)
                                .creatBuildTime(houseInfor != null ? houseInfor.building_times : null, false, true)
                                .creatMathing(houseInfor != null ? houseInfor.matching : null,false,true)
                                .creatDelegateDate(houseInfor != null ? houseInfor.delegate_date : null, false, true)
                                .creatPaymentRequest(houseInfor != null ? houseInfor.payment_method : null, false, true)
                                .creatDownBudget(houseInfor != null ? houseInfor.down_budget : null, false, true)
                                .creatMortageRecord(houseInfor != null ? houseInfor.mortgage_record : null, false, true)
                                .creatPurpose(houseInfor != null ? houseInfor.purpose : null, false, true)
                                .creatViewintTime(houseInfor != null ? houseInfor.viewing_time : null, false, true);


                        return infor.getItems();
                    }
                })
                .map(new Function<List<HouseItemInforBean>, Map<String,ItemView>>() {
                    @Override
                    public Map<String,ItemView> apply(List<HouseItemInforBean> houseItemBeans) throws Exception {
                        // Clearing first drops views from an earlier run, so the map holds only
                        // rows built from this list.
                        items.clear();

                        for (HouseItemInforBean bean : houseItemBeans){
                            ItemViewCreater creater = new ItemViewCreater(bean.getItemType());
                            ItemView item_View =
                                    creater.configInfor(bean).setOnClickLictener(AppPassengerModifyIntentionInforMoreCreater.this)
                                            .configOnItemChangeListener(AppPassengerModifyIntentionInforMoreCreater.this)
                                            .creatItemView(mContext);
                            item_View.setTag(bean);
                            // Rows are keyed by their left text, so a later bean with the same
                            // left text replaces the earlier view. flush finds rows by the names
                            // in the all-items array, so those names must equal these left texts.
                            items.put(bean.getTextLeft(),item_View);
                        }
                        return items;
                    }
                })
                .compose(RxUtils.getInstance().<Map<String,ItemView>>getSchedulersTransformer());
    }

    /****************************************修改******************************************************/

    @Override
    public void flush(PassengerInforBean infor) {

        // Kept so that a later initInfor run builds its rows from this record too.
        this.houseInfor = infor;

        // Each name in this array must already be a key in items; the loop below updates the bean
        // behind each row rather than building new views.
        String[] item_names = mContext.getResources().getStringArray(R.array.app_passenger_modify_intent_sale_more_all);
        for (String itemName : item_names) {


            ItemView view = items.get(itemName);

            // A missing row means flush ran before initInfor had emitted its map, or the resource
            // array names a row that was never built. The toast shows the name, then the exception
            // stops the update.
            if (view == null){
                ToastUtil.showCenterToast("缺失Item数据："+itemName);
                throw new RuntimeException("缺失Item数据："+itemName);
            }

            // The tag set in initInfor carries the bean, so changes made here reach the row
            // through that shared object.
            HouseItemInforBean bean = (HouseItemInforBean) view.getTag();
            // Demand house is set by hand because it needs both a list value and a separate
            // display name, which the single-value helper call below does not take.
            if (mContext.getString(R.string.add_per_demand_house).equals(itemName)){

                List demand_house = houseInfor != null ? houseInfor.demand_house : null;
                String demand_house_name = houseInfor != null ? houseInfor.demand_house_name : null;

                bean.setTextCenter(demand_house_name);
                bean.setValue(demand_house);
                bean.setRequired(false);
                bean.setEnable(true);

            }else {
                // A name matched by none of the branches still reaches the helper, with a null
                // value.
                Object value = null;
                if (mContext.getString(R.string.add_per_floor).equals(itemName)) {
                    value = houseInfor != null ? houseInfor.floor : null;
                } else if (mContext.getString(R.string.add_per_building_times).equals(itemName)) {
                    value = houseInfor != null ? houseInfor.building_times : null;
                } else if (mContext.getString(R.string.add_per_matching).equals(itemName)) {
                    value = houseInfor != null ? houseInfor.matching : null;
                } else if (mContext.getString(R.string.add_per_delegate_date).equals(itemName)) {
                    value = houseInfor != null ? houseInfor.delegate_date : null;
                } else if (mContext.getString(R.string.add_per_payment_method).equals(itemName)) {
                    value = houseInfor != null ? houseInfor.payment_method : null;
                } else if (mContext.getString(R.string.add_per_down_budget).equals(itemName)) {
                    value = houseInfor != null ? houseInfor.down_budget : null;
                } else if (mContext.getString(R.string.add_per_mortgage_record).equals(itemName)) {
                    value = houseInfor != null ? houseInfor.mortgage_record : null;
                } else if (mContext.getString(R.string.add_per_purpose).equals(itemName)) {
                    value = houseInfor != null ? houseInfor.purpose : null;
                } else if (mContext.getString(R.string.add_per_view_time).equals(itemName)) {
                    value = houseInfor != null ? houseInfor.viewing_time : null;
                }
                // Same required=false and enabled=true flags the rows were created with.
                ItemHelperUtils.upHouseItemInforBean(bean,
                        value ,false,true);
            }

        }
    }

    /****************************************监听******************************************************/

    @Override
    public void onCreaterItemClick(ItemView item_view, HouseItemInforBean bean) {
        // With no listener registered the click is dropped.
        if(clickLictener != null){
            clickLictener.onCreaterItemClick(item_view,bean);
        }
    }

    @Override
    public void onItemChanger(View item_view, String itemView_Name) {
        // Forwarded only when a listener is set; otherwise the change is ignored.
        if(changeListener != null){
            changeListener.onItemChanger(item_view,itemView_Name);
        }
    }

    /**
     * 默认按住宅
     **/
    @Override
    public List<ItemView> creatDefault() {
        // With no property type chosen, the matching options follow the residential set.
        return  creatResidential();
    }

    /**
     * 住宅
     **/
    @Override
    public List<ItemView> creatResidential() {
        // The matching options and shown text are switched to this property type before its rows
        // are picked, so the returned matching row already fits the type.
        upMatch("住宅");
        return  creatItems(R.array.app_passenger_modify_intent_sale_more_residential);
    }

    /**
     * 商铺
     **/
    @Override
    public List<ItemView> creatShop() {
        upMatch("商铺");
        return  creatItems(R.array.app_passenger_modify_intent_sale_more_shop);
    }

    /**
     * 酒店式公寓
     */
    @Override
    public List<ItemView> creatApartmeng() {
        upMatch("酒店式公寓");
        return   creatItems(R.array.app_passenger_modify_intent_sale_more_apartment);
    }

    /**
     * 写字楼
     **/
    @Override
    public List<ItemView> creatOffice() {
        upMatch("写字楼");
        return  creatItems(R.array.app_passenger_modify_intent_sale_more_office);
    }

    /**
     * 车位
     **/
    @Override
    public List<ItemView> creatParking() {
        upMatch("车位");
        return   creatItems(R.array.app_passenger_modify_intent_sale_more_parktype);
    }

    /**
     * 厂房
     **/
    @Override
    public List<ItemView> creatFactory() {
        upMatch("厂房");
        return   creatItems(R.array.app_passenger_modify_intent_sale_more_factory);
    }

    /**
     * 仓库
     **/
    @Override
    public List<ItemView> creatWarehouse() {
        upMatch("仓库");
        return   creatItems(R.array.app_passenger_modify_intent_sale_more_warehouse);
    }

    /**
     * 按房屋类型更新配套的可选项和显示文字
     */
    private void upMatch(String houseType) {

        // The lookup key is the add_house_matching string. When no row has that key or its tag is
        // not a HouseItemInforBean, nothing changes.
        ItemView view = items.get(ResUtils.getString(R.string.add_house_matching));
        if (view != null && view.getTag() instanceof HouseItemInforBean){

            HouseItemInforBean bean = (HouseItemInforBean) view.getTag();

            //已选的值
            List<String> values = (List<String>) bean.getValue();

            //更新可选项
            List<ZiKeys> matchings = AppPassengerArraysUtils.getMatching(houseType);
            // The options are replaced even when nothing has been selected yet.
            bean.setSelects(matchings);
            //更新值
            if(!BaseUtils.isCollectionsEmpty(values)){
                // This local builder hides the helper field of the same name; it only gathers the
                // display text.
                StringBuilder  builder = new StringBuilder();
                for (int i =0; i< values.size(); i++){
                    String value  =values.get(i);

                    //更新值 的 name
                    for (ZiKeys mathcing:matchings){
                        // Each selected value is matched by option value and shown by option name.
                        // For values a and b whose options are named A and B, the text becomes A,
                        // then Param.SPLIT, then B. A value with no matching option adds no name.
                        if(mathcing.value.equals(value)){
                            builder.append(mathcing.name);
                            if (i<values.size()-1){
                                builder.append(Param.SPLIT);
                            }
                        }
                    }
                }
                // With no selected values this line is skipped, and the previous centre text stays
                // as it was.
                bean.setTextCenter(builder.toString());
            }
        }
    }

}
