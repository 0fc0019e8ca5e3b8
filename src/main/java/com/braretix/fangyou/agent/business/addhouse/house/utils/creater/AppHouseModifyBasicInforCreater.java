/*
 * Builds and refreshes the basic-information rows of a house listing form. initInfor runs the
 * helper that declares every possible row, turns each row bean into an ItemView through
 * ItemViewCreater, and stores the views in the inherited items map, keyed by their left-hand
 * label, with the bean kept as each view's tag. flush, flushRequired and flushEnable then walk the
 * labels of a string array chosen by type, look up each view by its label and write the value,
 * required and enable flags back onto the tagged bean. The creatX methods refill tempMap with
 * per-category required flags before building their row list, and flush and flushRequired read
 * that map. items must be filled by a subscribed initInfor before any flush call, or the first
 * label lookup throws.
 */
package com.braretix.fangyou.agent.business.addhouse.house.utils.creater;

import android.content.Context;
import android.view.View;

import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.househelper.ItemViewCreater;
import com.prinolia.basemode.utils.househelper.control.OnCreaterItemClickListener;
import com.prinolia.basemode.utils.househelper.creater.AppHouseAllItemHelper;
import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.utils.househelper.mode.HouseRequiredParams;
import com.prinolia.basemode.utils.itemhelper.BaseCreater;
import com.prinolia.basemode.utils.itemhelper.utils.ItemHelperUtils;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.braretix.fangyou.agent.R;
import com.melbetor.library.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用模块 - 房源详情
 */
@SuppressWarnings({"FieldCanBeLocal", "FieldMayBeFinal"})
public class AppHouseModifyBasicInforCreater extends BaseCreater<HouseInforBean, ItemView> implements
        OnCreaterItemClickListener, ItemControl.OnItemViewChangeListener {
    // Helper bound to DataBaseType.APP; initInfor reuses this one instance for every row it
    // declares and then reads the rows back through getItems.
    private AppHouseAllItemHelper builder;
    // Listing data last passed to flush; while it is null, initInfor declares every row with an
    // empty value.
    private HouseInforBean houseInfor;
    // Chooses the label arrays: 0 uses the sale arrays (app_house_basic_*), any other value uses
    // the rent arrays (app_house_basic_rent_*). It defaults to 0.
    private int type;

    // flush, flushRequired, flushEnable and every creatX method read type at call time instead of
    // caching it, so a change takes effect on their next call.
    public void setType(int type) {
        this.type = type;
    }

    //按房源类型临时存放的必填配置，key 为 Item 名称
    private Map<String, Boolean> tempMap;

    // tempMap is created here and afterwards only cleared and refilled, never reassigned. Its null
    // checks in flush and flushRequired therefore never see a null map.
    public AppHouseModifyBasicInforCreater(Context mContext) {
        super(mContext);
        builder = new AppHouseAllItemHelper(mContext, DataBaseType.APP);
        tempMap = new HashMap<>();
    }

    // houseInfor is read when the chain runs, not when initInfor is called, so a flush that lands
    // before subscription still supplies its values.
    @Override
    public Observable<Map<String, ItemView>> initInfor() {
        // The returned Observable does nothing until it is subscribed; until then items keeps
        // whatever views it already held.
        return Observable
                .just(builder)
                .map(new Function<AppHouseAllItemHelper, List<HouseItemInforBean>>() {
                    // Only sale price and rent price are declared with the first boolean set to
                    // true; every row passes true as the second boolean. The meaning of the flags
                    // belongs to the helper.
                    @Override
                    public List<HouseItemInforBean> apply(AppHouseAllItemHelper itemHelper) throws Exception {
                        //售价 默认必填
                        itemHelper.creatSalePrice(houseInfor != null ? houseInfor.price : null, true, true);
                        // Rent price is the only row that takes a fourth, unit argument. With no
                        // listing loaded it passes "" for both value and unit, where the other
                        // rows pass null.
                        itemHelper.creatRentPrice(
                                houseInfor != null ? houseInfor.rent_price : "",
                                true,
                                true,
                                houseInfor != null ? houseInfor.rent_price_unit : "");
                        //户型
                        itemHelper.creatHouseStyle(
                                houseInfor != null ? houseInfor.style : null,
                                false, true);
                        //建筑面积
                        itemHelper.creatBuildArea(
                                houseInfor != null ? houseInfor.build_area : null,
                                false, true);
                        //朝向
                        itemHelper.creatOriented(
                                houseInfor != null ? houseInfor.oriented : null,
                                false, true);
                        //装修状态
                        itemHelper.creatHouseDecoration(
                                houseInfor != null ? houseInfor.decoration : null,
                                false, true);
                        //建筑形态
                        itemHelper.creatBuildForm(
                                houseInfor != null ? houseInfor.building_form : null,
                                false, true);
                        //建成年代
                        itemHelper.creatBuildTime(
                                houseInfor != null ? houseInfor.tiems : null,
                                false, true);
                        //产权类型
                        itemHelper.creatPropertyType(
                                houseInfor != null ? houseInfor.property_type : null,
                                false, true);
                        //产权年限
                        itemHelper.creatPropertyInt(
                                houseInfor != null ? houseInfor.property_int : null,
                                false, true);
                        //面宽
                        itemHelper.creatFaceWidth(
                                houseInfor != null ? houseInfor.face_width : null,
                                false, true);
                        //进深
                        itemHelper.creatHouseDepth(
                                houseInfor != null ? houseInfor.depth : null,
                                false, true);
                        //层数
                        itemHelper.creatFloorNumber(
                                houseInfor != null ? houseInfor.floor_number : null,
                                false, true);
                        //层高
                        itemHelper.creatFloorHeight(
                                houseInfor != null ? houseInfor.floor_height : null,
                                false, true);
                        //宽度
                        itemHelper.creatWidth(
                                houseInfor != null ? houseInfor.width : null,
                                false, true);
                        //长度
                        itemHelper.creatLength(
                                houseInfor != null ? houseInfor.length : null,
                                false, true);
                        //车位类型
                        itemHelper.creatParkingType(
                                houseInfor != null ? houseInfor.parking_type : null,
                                false, true);
                        //位置
                        itemHelper.creatLocation(
                                houseInfor != null ? houseInfor.location : null,
                                false, true);
                        //地段
                        itemHelper.creatLot(
                                houseInfor != null ? houseInfor.lot : null,
                                false, true);
                        //行业
                        itemHelper.creatIndustry(
                                houseInfor != null ? houseInfor.industry : null,
                                false, true);
                        //商铺类型
                        itemHelper.creatShopType(
                                houseInfor != null ? houseInfor.shop_type : null,
                                false, true);
                        //得房率
                        itemHelper.creatRoomRate(
                                houseInfor != null ? houseInfor.room_rate : null,
                                false, true);
                        //写字楼类型
                        itemHelper.creatOfficeBuildingType(
                                houseInfor != null ? houseInfor.office_building : null,
                                false, true);
                        //厂房类型
                        itemHelper.creatFactoryType(
                                houseInfor != null ? houseInfor.factory : null,
                                false, true);
                        //配置完成之后，返回去一个Items
                        return itemHelper.getItems();
                    }
                })
                .map(new Function<List<HouseItemInforBean>, Map<String, ItemView>>() {
                    // Second stage: turns each declared row bean into a view and indexes the view
                    // by its label.
                    @Override
                    public Map<String, ItemView> apply(List<HouseItemInforBean> houseItemInforBeans) throws Exception {
                        // Clearing first means a repeated subscription replaces the old views
                        // instead of mixing old and new views under the same labels.
                        items.clear();
                        //遍历所有的数据，生成ItemView
                        for (HouseItemInforBean houseItemInforBean : houseItemInforBeans) {
                            // The row's item type decides which kind of view the builder produces.
                            ItemViewCreater creater = new ItemViewCreater(houseItemInforBean.getItemType());
                            // This creater registers itself as both click and change listener, so
                            // every row event reaches onCreaterItemClick and onItemChanger below,
                            // which pass it on.
                            ItemView itemView = creater
                                    //配置数据
                                    .configInfor(houseItemInforBean)
                                    //监听事件
                                    .setOnClickLictener(AppHouseModifyBasicInforCreater.this)
                                    //监听变化
                                    .configOnItemChangeListener(AppHouseModifyBasicInforCreater.this)
                                    //生成View
                                    .creatItemView(mContext);
                            //设置,把信息存放在Item 中
                            itemView.setTag(houseItemInforBean);
                            // The key is the left label text, which is what the label arrays read
                            // by flush contain. If two rows share a label, only the later view
                            // stays in the map.
                            items.put(houseItemInforBean.getTextLeft(), itemView);
                        }
                        // Returns the shared items field itself, so the subscriber and later flush
                        // calls work on the same views.
                        return items;
                    }
                })
                .compose(RxUtils.getInstance().<Map<String, ItemView>>getSchedulersTransformer());
    }

    // Fills each listed row with its value from baseInfor plus its required and enable flags. For
    // every label in the chosen array the view must already exist, and the row bean comes from the
    // view's tag. Required is true if tempMap or mustMap says so; an absent or null entry counts
    // as false. Enable comes from enableMap and defaults to true. The value is chosen by comparing
    // the label with string resources.
    @Override
    public void flush(HouseInforBean baseInfor) {
        // Stored before anything else, so a later run of initInfor also declares its rows with
        // this listing's values.
        houseInfor = baseInfor;
        String[] tempStrings;
        // type 0 fills the sale layout and any other value fills the rent layout; flushRequired
        // and flushEnable repeat the same test, so all three walk the same labels.
        if (type == 0) {
            tempStrings = mContext.getResources().getStringArray(R.array.app_house_basic_all);
        } else {
            tempStrings = mContext.getResources().getStringArray(R.array.app_house_basic_rent_all);
        }
        String itemName;
        ItemView itemView;
        // The array size is read once; the loop touches only rows named in the array, so other
        // views in items keep their current state.
        for (int i = 0, size = tempStrings.length; i < size; i++) {
            itemName = tempStrings[i];
            // Labels come from resources and views from initInfor; a label with no view ends the
            // whole flush.
            itemView = items.get(itemName);
            if (itemView == null) {
                // The toast names the missing label before the exception ends the call. Rows
                // earlier in the array have already been updated; later rows have not.
                ToastUtil.showCenterToast("缺失Item数据：" + itemName);
                throw new RuntimeException("缺失Item数据：" + itemName);
            }
            //获取对应的使用对象
            HouseItemInforBean tempItemBean = (HouseItemInforBean) itemView.getTag();
            /**
             * 基础配置
             * 1.是否在需要填写
             * 2.是不是只读的
             * 3.填充的数据
             */
            boolean temRequired = false;
            // tempMap can hold null values when mustMap lacks the key that a creatX method copied,
            // so the second null test guards the unboxing.
            if (tempMap != null && tempMap.get(itemName) != null) {
                temRequired = tempMap.get(itemName);
            }
            // mustMap is read by label here, while the creatX methods read it by
            // HouseRequiredParams key; both lookups feed the same row.
            boolean required = false;
            //获取配置的配置
            if (mustMap != null && mustMap.get(itemName) != null) {
                required = mustMap.get(itemName);
            }
            // Worked case: creatShop stores true under the shop-type label, and mustMap has false
            // or nothing under that label. The row is still required, because it is optional only
            // when both sources give false or null.
            boolean isRequiredItem = temRequired || required;
            // Rows absent from enableMap stay editable.
            boolean isEnableItem = true;
            if (enableMap != null && enableMap.get(itemName) != null) {
                isEnableItem = enableMap.get(itemName);
            }
            //定制化，根据实际情况来匹配
            String dataHere = null;
            // Labels are compared one by one with resource strings. A label that matches none
            // keeps dataHere null, and upHouseItemInforBean still runs and writes null as its
            // value.
            if (mContext.getString(R.string.add_house_price).equals(itemName)) {
                //售房价格
                dataHere = houseInfor != null ? houseInfor.price : null;
            } else if (mContext.getString(R.string.add_house_rent_price).equals(itemName)) {
                //租赁价格
                dataHere = houseInfor != null ? houseInfor.rent_price : null;
                //租赁价格
                tempItemBean.setRequired(true);
                // The rent price row is handled entirely in this branch. It is always marked
                // required, whatever tempMap and mustMap hold, and its value is written to both
                // the value and the centre text.
                tempItemBean.setEnable(isEnableItem);
                tempItemBean.setValue(dataHere);
                tempItemBean.setTextCenter(dataHere);
                // The unit code is stored as the right-hand value; the loop below only sets the
                // visible right-hand text.
                String unitValue = houseInfor != null ? houseInfor.rent_price_unit : null;
                tempItemBean.setValueRight(unitValue);
                //根据单位值匹配显示名称
                List<Object> celects = tempItemBean.getSelects();
                // With no unit or no options, the right-hand text is left as it was.
                if (unitValue != null && !BaseUtils.isCollectionsEmpty(celects)) {
                    //遍历数组，寻找到对应的结果
                    for (Object obj : celects) {
                        // Only ZiKeys options are compared; other option objects are skipped.
                        // Example: options with values "1" and "2" and a unit of "2" set the
                        // right-hand text to the second option's name.
                        if (obj instanceof ZiKeys) {
                            ZiKeys ziKeys = (ZiKeys) obj;
                            if (ziKeys.value.equals(unitValue)) {
                                tempItemBean.setTextRight(ziKeys.name);
                                // Stops at the first matching option, so a duplicate value later
                                // in the list is never shown.
                                break;
                            }
                        }
                    }
                }
                // Skips the shared upHouseItemInforBean call at the end of the loop, so the flags
                // set above are not overwritten for this row.
                continue;
            } else if (mContext.getString(R.string.add_house_style).equals(itemName)) {
                //户型
                dataHere = houseInfor != null ? houseInfor.style : null;
            } else if (mContext.getString(R.string.add_house_style).equals(itemName)) {
                //户型
                dataHere = houseInfor != null ? houseInfor.style : null;
            } else if (mContext.getString(R.string.add_house_build_area).equals(itemName)) {
                //建筑面积
                dataHere = houseInfor != null ? houseInfor.build_area : null;
            } else if (mContext.getString(R.string.add_house_oriented).equals(itemName)) {
                //朝向
                dataHere = houseInfor != null ? houseInfor.oriented : null;
            } else if (mContext.getString(R.string.add_house_decoration).equals(itemName)) {
                //装修情况
                dataHere = houseInfor != null ? houseInfor.decoration : null;
            } else if (mContext.getString(R.string.add_house_building_form).equals(itemName)) {
                //建筑形态
                dataHere = houseInfor != null ? houseInfor.building_form : null;
            } else if (mContext.getString(R.string.add_house_tiems).equals(itemName)) {
                //建成年代
                dataHere = houseInfor != null ? houseInfor.tiems : null;
            } else if (mContext.getString(R.string.add_house_property_type).equals(itemName)) {
                //产权类型
                dataHere = houseInfor != null ? houseInfor.property_type : null;
            } else if (mContext.getString(R.string.add_house_property_int).equals(itemName)) {
                //产权年限
                dataHere = houseInfor != null ? houseInfor.property_int : null;
            } else if (mContext.getString(R.string.add_house_face_width).equals(itemName)) {
                //面宽
                dataHere = houseInfor != null ? houseInfor.face_width : null;
            } else if (mContext.getString(R.string.add_house_depth).equals(itemName)) {
                //进深
                dataHere = houseInfor != null ? houseInfor.depth : null;
            } else if (mContext.getString(R.string.add_house_floor_number).equals(itemName)) {
                //层数
                dataHere = houseInfor != null ? houseInfor.floor_number : null;
            } else if (mContext.getString(R.string.add_house_floor_height).equals(itemName)) {
                //层高
                dataHere = houseInfor != null ? houseInfor.floor_height : null;
            } else if (mContext.getString(R.string.add_house_width).equals(itemName)) {
                //宽度
                dataHere = houseInfor != null ? houseInfor.width : null;
            } else if (mContext.getString(R.string.add_house_length).equals(itemName)) {
                //长度
                dataHere = houseInfor != null ? houseInfor.length : null;
            } else if (mContext.getString(R.string.add_house_parking_type).equals(itemName)) {
                //车位类型
                dataHere = houseInfor != null ? houseInfor.parking_type : null;
            } else if (mContext.getString(R.string.add_house_location).equals(itemName)) {
                //位置
                dataHere = houseInfor != null ? houseInfor.location : null;
            } else if (mContext.getString(R.string.add_house_lot).equals(itemName)) {
                //地段
                dataHere = houseInfor != null ? houseInfor.lot : null;
            } else if (mContext.getString(R.string.add_house_industry).equals(itemName)) {
                //行业
                dataHere = houseInfor != null ? houseInfor.industry : null;
            } else if (mContext.getString(R.string.add_house_shop_type).equals(itemName)) {
                //商铺类型
                dataHere = houseInfor != null ? houseInfor.shop_type : null;
            } else if (mContext.getString(R.string.add_house_room_rate).equals(itemName)) {
                //得房率
                dataHere = houseInfor != null ? houseInfor.room_rate : null;
            } else if (mContext.getString(R.string.add_house_office_building).equals(itemName)) {
                //写字楼类型
                dataHere = houseInfor != null ? houseInfor.office_building : null;
            } else if (mContext.getString(R.string.add_house_factory).equals(itemName)) {
                //厂房类型
                dataHere = houseInfor != null ? houseInfor.factory : null;
            }
            //设置数据
            ItemHelperUtils.upHouseItemInforBean(tempItemBean, dataHere, isRequiredItem, isEnableItem);
        }
    }

    // Re-applies only the required flag to each listed row, using the same tempMap-or-mustMap rule
    // as flush, without touching values or enable state. Here the rent price row also gets the
    // combined flag, while flush always sets it to true.
    @Override
    public void flushRequired() {
        // The inherited step runs before the loop, so for the listed rows the flag set below is
        // the one left in place.
        super.flushRequired();
        String[] tempStrings;
        // Uses the same array choice as flush; changing type between calls changes which rows are
        // covered.
        if (type == 0) {
            tempStrings = mContext.getResources().getStringArray(R.array.app_house_basic_all);
        } else {
            tempStrings = mContext.getResources().getStringArray(R.array.app_house_basic_rent_all);
        }
        String itemName;
        ItemView itemView;
        for (int i = 0, size = tempStrings.length; i < size; i++) {
            itemName = tempStrings[i];
            itemView = items.get(itemName);
            // Same rule as flush: a missing view shows a toast and throws, leaving later rows
            // unchanged.
            if (itemView == null) {
                ToastUtil.showCenterToast("缺失Item数据：" + itemName);
                throw new RuntimeException("缺失Item数据：" + itemName);
            }
            //获取对应的使用对象
            HouseItemInforBean tempItemBean = (HouseItemInforBean) itemView.getTag();
            //校验是否必填
            boolean temRequired = false;
            // Null values in tempMap come from creatX copying mustMap entries that do not exist.
            if (tempMap != null && tempMap.get(itemName) != null) {
                temRequired = tempMap.get(itemName);
            }
            boolean required = false;
            //获取配置的配置
            if (mustMap != null && mustMap.get(itemName) != null) {
                required = mustMap.get(itemName);
            }
            //true为必填
            boolean isNeedItem = temRequired || required;
            //设置是否显示星号
            tempItemBean.setRequired(isNeedItem);
        }
    }

    // Re-applies only the enable flag: rows found in enableMap take its value, and every other
    // listed row becomes editable again.
    @Override
    public void flushEnable() {
        // The inherited step runs first and the loop second, so the listed rows end with the value
        // set here.
        super.flushEnable();
        String[] tempStrings;
        if (type == 0) {
            tempStrings = mContext.getResources().getStringArray(R.array.app_house_basic_all);
        } else {
            tempStrings = mContext.getResources().getStringArray(R.array.app_house_basic_rent_all);
        }
        String itemName;
        ItemView itemView;
        for (int i = 0, size = tempStrings.length; i < size; i++) {
            itemName = tempStrings[i];
            itemView = items.get(itemName);
            // Same missing-view rule as flush and flushRequired.
            if (itemView == null) {
                ToastUtil.showCenterToast("缺失Item数据：" + itemName);
                throw new RuntimeException("缺失Item数据：" + itemName);
            }
            //获取对应的使用对象
            HouseItemInforBean tempItemBean = (HouseItemInforBean) itemView.getTag();
            //校验是否只读
            boolean isEnableItem = true;
            if (enableMap != null && enableMap.get(itemName) != null) {
                isEnableItem = enableMap.get(itemName);
            }
            // Unlike flush, this leaves the value and the required flag alone.
            tempItemBean.setEnable(isEnableItem);
        }
    }

    // Forwards row clicks from every view to the outer listener; when none is set, clicks are
    // dropped.
    @Override
    public void onCreaterItemClick(ItemView itemView, HouseItemInforBean item) {
        if (clickLictener != null) {
            clickLictener.onCreaterItemClick(itemView, item);
        }
    }

    // Forwards value changes together with the row's label, so the receiver can tell which row
    // changed; dropped when no listener is set.
    @Override
    public void onItemChanger(View view, String itemName) {
        if (changeListener != null) {
            changeListener.onItemChanger(view, itemName);
        }
    }

    /**
     * 默认按住宅生成
     */
    @Override
    public List<ItemView> creatDefault() {
        // The residential layout is used when no category is chosen.
        return creatResidential();
    }

    // Each creatX method follows the same steps: clear tempMap, copy the category's required flags
    // from mustMap under the form labels, then build the rows named in that category's sale or
    // rent array. Clearing first stops flags from a previously chosen category carrying over.
    // Without mustMap the map stays empty, and in flush only mustMap's own label entries can make
    // a row required.
    @Override
    public List<ItemView> creatResidential() {
        //必填的设置
        tempMap.clear();
        // Each entry maps a form label to the mustMap value under a HouseRequiredParams key; a
        // missing key stores null, which flush and flushRequired treat as false.
        if (mustMap != null) {
            //建筑形态
            tempMap.put(mContext.getString(R.string.add_house_building_form), mustMap.get(HouseRequiredParams.建筑形态));
            //建成年代
            tempMap.put(mContext.getString(R.string.add_house_tiems), mustMap.get(HouseRequiredParams.建成年代));
            //产权年限
            tempMap.put(mContext.getString(R.string.add_house_property_int), mustMap.get(HouseRequiredParams.产权年限));
            //产权类型
            tempMap.put(mContext.getString(R.string.add_house_property_type), mustMap.get(HouseRequiredParams.产权类型));
            //户型
            tempMap.put(mContext.getString(R.string.add_house_style), mustMap.get(HouseRequiredParams.户型));
            //面积
            tempMap.put(mContext.getString(R.string.add_house_build_area), mustMap.get(HouseRequiredParams.面积));
            //朝向
            tempMap.put(mContext.getString(R.string.add_house_oriented), mustMap.get(HouseRequiredParams.朝向));
        }
        // type chooses between the sale and rent row lists for residential listings.
        if (type == 0) {
            return creatItems(R.array.app_house_basic_residential);
        } else {
            return creatItems(R.array.app_house_basic_rent_residential);
        }
    }

    // Shop listings copy twelve flags, adding face width, depth, floor count, floor height,
    // location, lot and industry to the type, age, property and area flags.
    @Override
    public List<ItemView> creatShop() {
        //必填的设置
        tempMap.clear();
        // The shop keys in HouseRequiredParams are separate from the residential ones, so shop and
        // residential required settings are read independently.
        if (mustMap != null) {
            //商铺类型
            tempMap.put(mContext.getString(R.string.add_house_shop_type), mustMap.get(HouseRequiredParams.商铺类型));
            //建成年代
            tempMap.put(mContext.getString(R.string.add_house_tiems), mustMap.get(HouseRequiredParams.商铺建成年代));
            //产权年限
            tempMap.put(mContext.getString(R.string.add_house_property_int), mustMap.get(HouseRequiredParams.商铺产权年限));
            //产权类型
            tempMap.put(mContext.getString(R.string.add_house_property_type), mustMap.get(HouseRequiredParams.商铺产权类型));
            //面积
            tempMap.put(mContext.getString(R.string.add_house_build_area), mustMap.get(HouseRequiredParams.商铺面积));
            //商铺面宽
            tempMap.put(mContext.getString(R.string.add_house_face_width), mustMap.get(HouseRequiredParams.商铺面宽));
            //进深
            tempMap.put(mContext.getString(R.string.add_house_depth), mustMap.get(HouseRequiredParams.商铺进深));
            //层数
            tempMap.put(mContext.getString(R.string.add_house_floor_number), mustMap.get(HouseRequiredParams.商铺层数));
            //层高
            tempMap.put(mContext.getString(R.string.add_house_floor_height), mustMap.get(HouseRequiredParams.商铺层高));
            //位置
            tempMap.put(mContext.getString(R.string.add_house_location), mustMap.get(HouseRequiredParams.商铺位置));
            //地段
            tempMap.put(mContext.getString(R.string.add_house_lot), mustMap.get(HouseRequiredParams.商铺地段));
            //行业
            tempMap.put(mContext.getString(R.string.add_house_industry), mustMap.get(HouseRequiredParams.商铺行业));
        }
        // type 0 builds the sale shop rows and any other value builds the rent shop rows.
        if (type == 0) {
            return creatItems(R.array.app_house_basic_shop);
        } else {
            return creatItems(R.array.app_house_basic_rent_shop);
        }
    }

    // Apartment listings copy the same seven required flags as residential listings, from the same
    // HouseRequiredParams keys; only the row arrays differ.
    @Override
    public List<ItemView> creatApartmeng() {
        //必填的设置
        tempMap.clear();
        if (mustMap != null) {
            //建筑形态
            tempMap.put(mContext.getString(R.string.add_house_building_form), mustMap.get(HouseRequiredParams.建筑形态));
            //建成年代
            tempMap.put(mContext.getString(R.string.add_house_tiems), mustMap.get(HouseRequiredParams.建成年代));
            //产权年限
            tempMap.put(mContext.getString(R.string.add_house_property_int), mustMap.get(HouseRequiredParams.产权年限));
            //产权类型
            tempMap.put(mContext.getString(R.string.add_house_property_type), mustMap.get(HouseRequiredParams.产权类型));
            //户型
            tempMap.put(mContext.getString(R.string.add_house_style), mustMap.get(HouseRequiredParams.户型));
            //面积
            tempMap.put(mContext.getString(R.string.add_house_build_area), mustMap.get(HouseRequiredParams.面积));
            //朝向
            tempMap.put(mContext.getString(R.string.add_house_oriented), mustMap.get(HouseRequiredParams.朝向));
        }
        // type chooses between the sale and rent apartment rows.
        if (type == 0) {
            return creatItems(R.array.app_house_basic_apartment);
        } else {
            return creatItems(R.array.app_house_basic_rent_apartment);
        }
    }

    // Office listings copy ten flags, including office type, office level and room rate, from the
    // office keys of HouseRequiredParams.
    @Override
    public List<ItemView> creatOffice() {
        //必填的设置
        tempMap.clear();
        if (mustMap != null) {
            //写字楼类型
            tempMap.put(mContext.getString(R.string.add_house_office_building), mustMap.get(HouseRequiredParams.写字楼类型));
            //朝向
            tempMap.put(mContext.getString(R.string.add_per_oriented), mustMap.get(HouseRequiredParams.写字楼朝向));
            //建成年代
            tempMap.put(mContext.getString(R.string.add_house_tiems), mustMap.get(HouseRequiredParams.写字楼建成年代));
            //产权年限
            tempMap.put(mContext.getString(R.string.add_house_property_int), mustMap.get(HouseRequiredParams.写字楼产权年限));
            //产权类型
            tempMap.put(mContext.getString(R.string.add_house_property_type), mustMap.get(HouseRequiredParams.写字楼产权类型));
            //写字楼级别
            tempMap.put(mContext.getString(R.string.add_house_office_level), mustMap.get(HouseRequiredParams.写字楼级别));
            //面积
            tempMap.put(mContext.getString(R.string.add_house_build_area), mustMap.get(HouseRequiredParams.写字楼面积));
            //层数
            tempMap.put(mContext.getString(R.string.add_house_floor_number), mustMap.get(HouseRequiredParams.写字楼层数));
            //层高
            tempMap.put(mContext.getString(R.string.add_house_floor_height), mustMap.get(HouseRequiredParams.写字楼层高));
            //得房率
            tempMap.put(mContext.getString(R.string.add_house_room_rate), mustMap.get(HouseRequiredParams.写字楼得房率));
        }
        // type chooses between the sale and rent office rows.
        if (type == 0) {
            return creatItems(R.array.app_house_basic_office);
        } else {
            return creatItems(R.array.app_house_basic_rent_office);
        }
    }

    // Parking listings flag width and length, which no other category here flags, along with the
    // parking-type row and the shared age, property, area and floor-height rows.
    @Override
    public List<ItemView> creatParking() {
        //必填的设置
        tempMap.clear();
        if (mustMap != null) {
            //车位类型
            tempMap.put(mContext.getString(R.string.add_house_parking_type), mustMap.get(HouseRequiredParams.车位类型));
            //建成年代
            tempMap.put(mContext.getString(R.string.add_house_tiems), mustMap.get(HouseRequiredParams.车位建成年代));
            //产权年限
            tempMap.put(mContext.getString(R.string.add_house_property_int), mustMap.get(HouseRequiredParams.车位产权年限));
            //产权类型
            tempMap.put(mContext.getString(R.string.add_house_property_type), mustMap.get(HouseRequiredParams.车位产权类型));
            //面积
            tempMap.put(mContext.getString(R.string.add_house_build_area), mustMap.get(HouseRequiredParams.车位面积));
            //宽度
            tempMap.put(mContext.getString(R.string.add_house_width), mustMap.get(HouseRequiredParams.车位宽度));
            //长度
            tempMap.put(mContext.getString(R.string.add_house_length), mustMap.get(HouseRequiredParams.车位长度));
            //层高
            tempMap.put(mContext.getString(R.string.add_house_floor_height), mustMap.get(HouseRequiredParams.车位层高));
        }
        // type chooses between the sale and rent parking rows.
        if (type == 0) {
            return creatItems(R.array.app_house_basic_parktype);
        } else {
            return creatItems(R.array.app_house_basic_rent_parktype);
        }
    }

    // Factory listings copy the largest set here, thirteen flags, all read from the factory keys
    // of HouseRequiredParams.
    @Override
    public List<ItemView> creatFactory() {
        //必填的设置
        tempMap.clear();
        if (mustMap != null) {
            //厂房类型
            tempMap.put(mContext.getString(R.string.add_house_factory), mustMap.get(HouseRequiredParams.厂房类型));
            //建成年代
            tempMap.put(mContext.getString(R.string.add_house_tiems), mustMap.get(HouseRequiredParams.厂房建成年代));
            //产权年限
            tempMap.put(mContext.getString(R.string.add_house_property_int), mustMap.get(HouseRequiredParams.厂房产权年限));
            //产权类型
            tempMap.put(mContext.getString(R.string.add_house_property_type), mustMap.get(HouseRequiredParams.厂房产权类型));
            //面积
            tempMap.put(mContext.getString(R.string.add_house_build_area), mustMap.get(HouseRequiredParams.厂房面积));
            //行业
            tempMap.put(mContext.getString(R.string.add_house_industry), mustMap.get(HouseRequiredParams.厂房行业));
            //面宽
            tempMap.put(mContext.getString(R.string.add_house_face_width), mustMap.get(HouseRequiredParams.厂房面宽));
            //进深
            tempMap.put(mContext.getString(R.string.add_house_depth), mustMap.get(HouseRequiredParams.厂房进深));
            //层数
            tempMap.put(mContext.getString(R.string.add_house_floor_number), mustMap.get(HouseRequiredParams.厂房层数));
            //层高
            tempMap.put(mContext.getString(R.string.add_house_floor_height), mustMap.get(HouseRequiredParams.厂房层高));
            //位置
            tempMap.put(mContext.getString(R.string.add_house_location), mustMap.get(HouseRequiredParams.厂房位置));
            //地段
            tempMap.put(mContext.getString(R.string.add_house_lot), mustMap.get(HouseRequiredParams.厂房地段));
            //朝向
            tempMap.put(mContext.getString(R.string.add_house_oriented), mustMap.get(HouseRequiredParams.厂房朝向));
        }
        // type chooses between the sale and rent factory rows.
        if (type == 0) {
            return creatItems(R.array.app_house_basic_factory);
        } else {
            return creatItems(R.array.app_house_basic_rent_factory);
        }
    }

    // Warehouse listings copy six flags, each read from a warehouse key of HouseRequiredParams.
    @Override
    public List<ItemView> creatWarehouse() {
        //必填的设置
        tempMap.clear();
        if (mustMap != null) {
            //仓库建筑形态
            tempMap.put(mContext.getString(R.string.add_house_parking_type), mustMap.get(HouseRequiredParams.仓库建筑形态));
            //建成年代
            tempMap.put(mContext.getString(R.string.add_house_tiems), mustMap.get(HouseRequiredParams.仓库建成年代));
            //产权年限
            tempMap.put(mContext.getString(R.string.add_house_property_int), mustMap.get(HouseRequiredParams.仓库产权年限));
            //产权类型
            tempMap.put(mContext.getString(R.string.add_house_property_type), mustMap.get(HouseRequiredParams.仓库产权类型));
            //面积
            tempMap.put(mContext.getString(R.string.add_house_build_area), mustMap.get(HouseRequiredParams.仓库面积));
            //朝向
            tempMap.put(mContext.getString(R.string.add_house_oriented), mustMap.get(HouseRequiredParams.仓库朝向));
        }
        // type chooses between the sale and rent warehouse rows.
        if (type == 0) {
            return creatItems(R.array.app_house_basic_warehouse);
        } else {
            return creatItems(R.array.app_house_basic_rent_warehouse);
        }
    }

}
