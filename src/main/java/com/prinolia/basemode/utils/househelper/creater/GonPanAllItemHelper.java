/*
 * Produces the rows of a house entry form for this variant by overriding builder methods of
 * AppHouseAllItemHelper. Each method creates one HouseItemInforBean from a label resource and the
 * caller's value, appends it to the inherited items list, tags it with the key string that
 * identifies the field, and returns this so calls can be chained. Choice rows get their options
 * through HouseArraysUtils.singleSelect with the helper's DataBaseType. The facilities row instead
 * loads its options from DatabaseUtils and composes its displayed text itself. Rows end up in
 * items in the order the methods are called.
 */
package com.prinolia.basemode.utils.househelper.creater;

import android.content.Context;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.HouseArraysUtils;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;

import java.util.ArrayList;
import java.util.List;

public class GonPanAllItemHelper extends AppHouseAllItemHelper {

    public GonPanAllItemHelper(Context context, DataBaseType type) {
        super(context, type);
    }

    /**
     * 使用面积
     */
    @Override
    public AppHouseAllItemHelper creatUseArea(String value, boolean isOptional, boolean isOptionalIns) {
        // Uses the constructor form that also takes a unit string and two numeric settings. The
        // raw value is shown as the centre text, and no option lookup is made for this row.
        HouseItemInforBean constructionArea = new HouseItemInforBean(context.getString(R.string.add_house_use_area), value, context.getString(R.string.square_meter),
                1, 1, isOptional, isOptionalIns);
        items.add(constructionArea);
        constructionArea.setTextCenter(value);
        constructionArea.setKeyWord("usableArea");
        return this;
    }

    /**
     * 租赁方式
     */
    @Override
    public AppHouseAllItemHelper creatRentType(String value, boolean isOptional, boolean isOptionalIns) {
        String rentType = context.getString(R.string.add_house_rent_type);
        HouseItemInforBean rentTypeBean = new HouseItemInforBean(rentType, value, isOptional, isOptionalIns);
        items.add(rentTypeBean);
        rentTypeBean.setKeyWord("rentType");
        // The label handed to singleSelect is a literal, not the resource string shown as the row
        // title; creatPaymentRentRequest does the same, while the other choice rows in this class
        // pass their resource string.
        HouseArraysUtils.singleSelect("租赁方式", value, rentTypeBean, type);
        return this;
    }

    /**
     * 出租年限
     */
    @Override
    public AppHouseAllItemHelper creatRentTime(String value, boolean isOptional, boolean isOptionalIns) {
        String rentTime = context.getString(R.string.add_house_rent_time);
        HouseItemInforBean rentTimeBean = new HouseItemInforBean(rentTime, value, isOptional, isOptionalIns);
        rentTimeBean.setKeyWord("timeLimit");
        items.add(rentTimeBean);
        HouseArraysUtils.singleSelect(rentTime, value, rentTimeBean, type);
        return this;
    }

    /**
     * 租客类型
     */
    @Override
    public AppHouseAllItemHelper creatTenantType(String value, boolean isOptional, boolean isOptionalIns) {
        String tenantType = context.getString(R.string.add_house_tenant_type);
        HouseItemInforBean tenantTypeBean = new HouseItemInforBean(tenantType, value, isOptional, isOptionalIns);
        tenantTypeBean.setKeyWord("tenantType");
        items.add(tenantTypeBean);
        HouseArraysUtils.singleSelect(tenantType, value, tenantTypeBean, type);
        return this;
    }

    /**
     * 租客人数
     */
    @Override
    public AppHouseAllItemHelper creatTenantNumber(String value, boolean isOptional, boolean isOptionalIns) {
        String tenantNumber = context.getString(R.string.add_house_tenant_number);
        // Besides the unit, the row stores a three-character length cap and an upper bound of 127
        // for the entered number. The value itself is copied straight into the centre text with no
        // option list.
        HouseItemInforBean tenantNumberBean = new HouseItemInforBean(tenantNumber, value, context.getString(R.string.person), 1,
                3, isOptional, isOptionalIns);
        items.add(tenantNumberBean);
        tenantNumberBean.setKeyWord("tenantCount");
        tenantNumberBean.setMaxLength(3);
        tenantNumberBean.setMaxValue(127);
        tenantNumberBean.setTextCenter(value);
        return this;
    }

    /**
     * 物况
     */
    @Override
    public AppHouseAllItemHelper creatStatusQuo(String value, boolean isOptional, boolean isOptionalIns) {
        String statusQuo = context.getString(R.string.add_house_status_quo);
        HouseItemInforBean statusQuoBean = new HouseItemInforBean(statusQuo, value, isOptional, isOptionalIns);
        items.add(statusQuoBean);
        statusQuoBean.setKeyWord("propertyStatus");
        HouseArraysUtils.singleSelect(statusQuo, value, statusQuoBean, type);
        return this;
    }

    /**
     * 配套
     */
    @Override
    public AppHouseAllItemHelper creatMathing(List<String> values, boolean isOptional, boolean isOptionalIns) {
        String matching = context.getString(R.string.add_house_matching);
        // A multi-select row built from a list of values. Each value has to equal an option name
        // to be displayed, because the options built below carry the name in both fields.
        HouseItemInforBean matchingBean = new HouseItemInforBean(matching, values, isOptional, isOptionalIns);
        matchingBean.setMultipleSelection(true);
        items.add(matchingBean);
        matchingBean.setKeyWord("complement");
        // Options come from the database selected by type, queried with the same resource string
        // that titles the row.
        List<ZiKeys> matchings = DatabaseUtils.getInstance(type).getZiKeys(matching);
        List<ZiKeys> ziKeys = new ArrayList<>();
        // Each option is rebuilt with its name in both fields, so a selection is stored as the
        // visible name rather than any separate value the database entry carried.
        for (ZiKeys ziKeys1 : matchings) {
            ziKeys.add(new ZiKeys(ziKeys1.name, ziKeys1.name));
        }
        matchingBean.setSelects(ziKeys);
        // The centre text is composed only when BaseUtils.isCollectionsEmpty reports entries;
        // otherwise it is left unset.
        if (!BaseUtils.isCollectionsEmpty(values)) {
            StringBuilder stringBuilder = new StringBuilder();
            // Walks the selected values in order, and for every option whose value equals one,
            // appends that option's name, followed by Param.SPLIT unless it is the last selected
            // value. For example, values [A, B] with options A and B give A, then SPLIT, then B. A
            // value with no matching option adds nothing.
            for (int i = 0; i < values.size(); i++) {
                String v = values.get(i);
                for (ZiKeys ziKeys1 : ziKeys) {
                    if (ziKeys1.value.equals(v)) {
                        stringBuilder.append(ziKeys1.name);
                        if (i < values.size() - 1) {
                            stringBuilder.append(Param.SPLIT);
                        }
                    }
                }
            }
            matchingBean.setTextCenter(stringBuilder.toString());

        }
        return this;
    }

    /**
     * 委托类型
     */
    @Override
    public AppHouseAllItemHelper creatDelegateType(String value, boolean isOptional, boolean isOptionalIns) {
        String delegateType = context.getString(R.string.add_house_delegate_type);
        HouseItemInforBean delegateTypeBean = new HouseItemInforBean(delegateType, value, isOptional, isOptionalIns);
        items.add(delegateTypeBean);
        delegateTypeBean.setKeyWord("delegateType");
        HouseArraysUtils.singleSelect(delegateType, value, delegateTypeBean, type);
        return this;
    }

    /**
     * 委托日期
     */
    @Override
    public AppHouseAllItemHelper creatDelegateDate(String value, boolean isOptional, boolean isOptionalIns) {
        String delegateDate = context.getString(R.string.add_house_delegate_date);
        HouseItemInforBean delegateDateBean = new HouseItemInforBean(delegateDate, value, isOptional, isOptionalIns);
        // Unlike the other rows here, this one sets a select type of 3 and attaches no option
        // list. The value is copied to the centre text as given.
        delegateDateBean.setSelectType(3);
        items.add(delegateDateBean);
        delegateDateBean.setTextCenter(value);
        delegateDateBean.setKeyWord("delegationDate");
        return this;
    }

    /**
     * 付款要求（租赁）
     */
    @Override
    public AppHouseAllItemHelper creatPaymentRentRequest(String value, boolean isOptional, boolean isOptionalIns) {
        String paymentRentRequest = context.getString(R.string.add_house_payment_request);
        HouseItemInforBean paymentRentRequestBean = new HouseItemInforBean(paymentRentRequest, value, isOptional, isOptionalIns);
        items.add(paymentRentRequestBean);
        paymentRentRequestBean.setKeyWord("paymentType");
        // Like creatRentType, passes a literal label to singleSelect instead of the row's resource
        // string.
        HouseArraysUtils.singleSelect("付款要求（租赁）", value, paymentRentRequestBean, type);
        return this;
    }

    /**
     * 押金要求
     */
    @Override
    public AppHouseAllItemHelper creatDepositRequest(String value, boolean isOptional, boolean isOptionalIns) {
        String depositRequest = context.getString(R.string.add_house_deposit_request);
        HouseItemInforBean depositBean = new HouseItemInforBean(depositRequest, value, isOptional, isOptionalIns);
        depositBean.setKeyWord("depositType");
        items.add(depositBean);
        HouseArraysUtils.singleSelect(depositRequest, value, depositBean, type);
        return this;
    }

    /**
     * 看房时间
     */
    @Override
    public AppHouseAllItemHelper creatViewintTime(String value, boolean isOptional, boolean isOptionalIns) {
        String viewTime = context.getString(R.string.add_house_viewing_time);
        HouseItemInforBean viewTimeBean = new HouseItemInforBean(viewTime, value, isOptional, isOptionalIns);
        items.add(viewTimeBean);

        viewTimeBean.setKeyWord("seeHousePoint");
        HouseArraysUtils.singleSelect(viewTime, value, viewTimeBean, type);
        return this;
    }
}
