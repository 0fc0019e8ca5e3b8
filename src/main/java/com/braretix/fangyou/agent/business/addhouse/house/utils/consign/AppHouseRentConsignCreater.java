/*
 * Builds the form rows for a rental consignment listing and chooses, for each property type, which
 * rows to show and in what order. initHouseInfor reads required flags through the inherited
 * requireMap and getIsRequired, then fills one row per field from houseInfor through a chained
 * AppHouseAllItemHelper and stores them in allItems. Each creat* method clears showItems, copies
 * the rows whose left label matches a string resource, stamps each one with a sort number and
 * sometimes a required flag or choice list, then sorts. Rows are the same objects in allItems and
 * showItems, so whatever one creat* call sets on a row stays there for the next call. flush can
 * reread the required flags without rebuilding any row.
 */
package com.braretix.fangyou.agent.business.addhouse.house.utils.consign;

import android.content.Context;

import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.househelper.HouseArraysUtils;
import com.prinolia.basemode.utils.househelper.control.HouseCreatControl;
import com.prinolia.basemode.utils.househelper.creater.AppHouseAllItemHelper;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.braretix.fangyou.agent.R;

import java.util.Collections;
import java.util.List;

/**
 * Declares no fields of its own: context, requireMap, houseInfor, allItems, showItems and the flag
 * fields written below all come from AppHouseBaseConsignCreater.
 */
public class AppHouseRentConsignCreater extends AppHouseBaseConsignCreater {
    /**
     * Only hands the context to the parent; no rows are built here, so allItems holds whatever the
     * parent put there until initHouseInfor runs.
     */
    public AppHouseRentConsignCreater(Context context) {
        super(context);
    }

    /**
     * The flags are read first because several of them are passed to the helper as the required
     * argument of their row, and the rest are used later by the creat* methods.
     */
    @Override protected void initHouseInfor() {
        // Each flag is looked up in requireMap by a fixed string key; the resulting boolean
        // becomes a row's required setting either now, at row creation, or later through
        // setRequired.
        delegateSour = getIsRequired(requireMap, "source");//委托来源
        premisesPermitDate = getIsRequired(requireMap, "premisesPermitDate");
        level = getIsRequired(requireMap, "level");//户型结构
        decoration = getIsRequired(requireMap, "decorate");//装修情况
        isOnly = getIsRequired(requireMap, "isUnique");//唯一住房
        isYouZhi = getIsRequired(requireMap, "juJiao");
        isJuJiao = getIsRequired(requireMap, "youZhi");

        // The helper is bound to DataBaseType.APP, and each chained creat call appends one row, so
        // the order of calls here is the order of rows in allItems.
        AppHouseAllItemHelper appHouseAllItemHelper = new AppHouseAllItemHelper(context, DataBaseType.APP);
        // Every argument is guarded against a null houseInfor, so a new listing gets "" in each
        // text field. For example, with no houseInfor, creatRentPrice receives "" for both the
        // price and the unit. The third argument of this chain is premisesPermitDate, isOnly,
        // level or decoration for those four rows and a fixed true or false for the rest.
        appHouseAllItemHelper
                .creatSalePrice(houseInfor != null ? houseInfor.price : "", true, true)
                .creatRentPrice(houseInfor != null ? houseInfor.rent_price : "", true, true, houseInfor == null ? "" : houseInfor.rent_price_unit)
                .creatHouseType(houseInfor != null ? houseInfor.house_type : "", true, true)
                .creatHouseLevel(houseInfor != null ? houseInfor.house_lev : "", level, true)
                .creatHouseDecoration(houseInfor != null ? houseInfor.decoration : "", decoration, true)
                .creatRentTime(houseInfor != null ? houseInfor.rent_time : "", false, true)
                .creatTenantType(houseInfor != null ? houseInfor.tenant_type : "", false, true)
                .creatRentType(houseInfor != null ? houseInfor.rent_type : "", false, true)
                .creatTenantNumber(houseInfor != null ? houseInfor.tenant_number : "", false, true)
                .creatPremisesPermitDate(houseInfor != null ? houseInfor.premisesPermitDate : "", premisesPermitDate, true)
                .creatOnly(houseInfor != null ? houseInfor.only_house : "", isOnly, true);
        // The tag row exists only when at least one of the two tag flags is set; with both false
        // no tag row is built, so the tag branches in the creat* methods match nothing and the tag
        // is absent from every list.
        if (isJuJiao || isYouZhi) {
            // Passes null rather than "" when there is no houseInfor, as matching, free_time and
            // tran_fee do below, so the helper has to accept a null value for these rows.
            appHouseAllItemHelper.creatTag(houseInfor != null ? houseInfor.tag : null, false, true, isYouZhi, isJuJiao);
        }
        // This second chain keeps appending to the same helper, so these rows land after the tag
        // row when it was built and directly after the only-house row when it was not.
        appHouseAllItemHelper
                .creatStatusQuo(houseInfor != null ? houseInfor.status_quo : "", false, true)
                .creatDelegateSource(houseInfor != null ? houseInfor.delegate_source : "", delegateSour, true)
                .creatDelegateType(houseInfor != null ? houseInfor.delegate_type : "", false, true)
                .creatDelegateDate(houseInfor != null ? houseInfor.delegate_date : "", false, true)
                .creatViewintTime(houseInfor != null ? houseInfor.viewing_time : "", false, true)
                .creatIsCommon(houseInfor != null ? houseInfor.is_common : "", false, true)
                .creatMortageState(houseInfor != null ? houseInfor.mortgage_status : "", false, true)
                .creatLoanRemaining(houseInfor != null ? houseInfor.remaining_loan : "", false, true)
                .creatOwnerShipProve(houseInfor != null ? houseInfor.ownership_prove : "", false, true)
                .creatOwnershipNumber(houseInfor != null ? houseInfor.ownership_number : "", false, true)
                .creatOriginalPrice(houseInfor != null ? houseInfor.original_price : "", false, true)
                .creatPaymentRentRequest(houseInfor != null ? houseInfor.payment_request : "", false, true)//付租方式要求（出租）
                .creatDepositRequest(houseInfor != null ? houseInfor.deposit_request : "", false, true)
                .creatDownPaymentRequest(houseInfor != null ? houseInfor.down_payment_request : "", false, true)
                .creatMathing(houseInfor != null ? houseInfor.matching : null, false, true)
                .creatFreeTime(houseInfor != null ? houseInfor.free_time : null, false, true)
                .creatTranFree(houseInfor != null ? houseInfor.tran_fee : null, false, true)
        ;

        // Clearing before addAll makes a repeated call replace the rows rather than append a
        // second copy of each. Any row a caller held from before is no longer in allItems.
        allItems.clear();
        allItems.addAll(appHouseAllItemHelper.getItems());
    }

    /**
     * The default list is the residential one, with the same rows, sort numbers and required
     * flags.
     */
    @Override public List<HouseItemInforBean> creatDefault() {
        return creatResidential();
    }

    /**
     * 创建公寓
     */
    @Override public List<HouseItemInforBean> creatApartmeng() {
        // showItems is a single reused list and is also the value returned, so a list a caller got
        // from an earlier creat* call changes when this one runs.
        showItems.clear();
        // Because the branches are else-if, each row matches at most one label. A row matching
        // none is left out, for example the sale price row (label add_house_price) and the
        // premises permit, only-house, mortgage and ownership rows built in initHouseInfor.
        for (HouseItemInforBean item : allItems) {
            // Rows are identified by their visible label text compared to the string resource, not
            // by a key, so a row whose label is changed elsewhere falls out of every list here.
            if (item.getTextLeft().equals(context.getString(R.string.add_house_rent_price))) {
                showItems.add(item);
                item.setSort(1);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_type))) {
                showItems.add(item);
                item.setSort(2);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_lev))) {
                // setRequired applies the current value of level to the row, so a flag reread by
                // flush takes effect on this row at the next creat* call.
                item.setSort(3);
                item.setRequired(level);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_decoration))) {
                item.setSort(4);
                showItems.add(item);
                item.setRequired(decoration);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_rent_type))) {
                item.setSort(5);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_rent_time))) {
                item.setSort(6);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tenant_type))) {
                item.setSort(7);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tenant_number))) {
                item.setSort(8);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_status_quo))) {
                item.setSort(9);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_matching))) {
                // Replaces the row's choice list with the apartment set from HouseArraysUtils; the
                // list stays on the row until another creat* method that has a matching branch
                // replaces it.
                item.setSort(10);
                item.setSelects(HouseArraysUtils.getMatching("公寓"));
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tag))) {
                item.setSort(11);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_type))) {
                item.setSort(12);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_date))) {
                showItems.add(item);
                item.setSort(13);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_source))) {
                item.setSort(14);
                item.setRequired(delegateSour);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_payment_request))) {
                showItems.add(item);
                item.setSort(15);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_deposit_request))) {
                item.setSort(16);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_viewing_time))) {
                item.setSort(17);
                showItems.add(item);
            }
        }
        // Collections.sort uses HouseItemInforBean's own ordering; the list is sorted in place and
        // the same object is returned.
        Collections.sort(showItems);
        return showItems;
    }

    /**
     * 创建住宅
     */
    @Override public List<HouseItemInforBean> creatResidential() {
        // Picks the same seventeen rows with the same sort numbers and required handling as
        // creatApartmeng; only the label passed to getMatching differs.
        showItems.clear();
        for (HouseItemInforBean item : allItems) {
            if (item.getTextLeft().equals(context.getString(R.string.add_house_rent_price))) {
                showItems.add(item);
                item.setSort(1);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_type))) {
                showItems.add(item);
                item.setSort(2);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_lev))) {
                item.setSort(3);
                item.setRequired(level);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_decoration))) {
                item.setSort(4);
                showItems.add(item);
                item.setRequired(decoration);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_rent_type))) {
                item.setSort(5);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_rent_time))) {
                item.setSort(6);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tenant_type))) {
                item.setSort(7);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tenant_number))) {
                item.setSort(8);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_status_quo))) {
                item.setSort(9);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_matching))) {
                item.setSort(10);
                // The residential choice list replaces whatever an earlier call, such as
                // creatOffice, left on this row.
                item.setSelects(HouseArraysUtils.getMatching("住宅"));
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tag))) {
                item.setSort(11);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_type))) {
                item.setSort(12);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_date))) {
                showItems.add(item);
                item.setSort(13);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_source))) {
                item.setSort(14);
                item.setRequired(delegateSour);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_payment_request))) {
                showItems.add(item);
                item.setSort(15);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_deposit_request))) {
                item.setSort(16);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_viewing_time))) {
                item.setSort(17);
                showItems.add(item);
            }
        }
        // Sorts showItems in place by the items' own ordering and returns that same list.
        Collections.sort(showItems);
        return showItems;
    }

    /**
     * 创建商铺
     */
    @Override public List<HouseItemInforBean> creatShop() {
        // Has no matching branch, so the matching row is left out and the tag row takes sort 10,
        // shifting every later row down by one compared with the residential list; transfer fee
        // (17) and free time (18) are added at the end.
        showItems.clear();
        for (HouseItemInforBean item : allItems) {
            if (item.getTextLeft().equals(context.getString(R.string.add_house_rent_price))) {
                showItems.add(item);
                item.setSort(1);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_type))) {
                showItems.add(item);
                item.setSort(2);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_lev))) {
                item.setSort(3);
                item.setRequired(level);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_decoration))) {
                item.setSort(4);
                showItems.add(item);
                item.setRequired(decoration);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_rent_type))) {
                item.setSort(5);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_rent_time))) {
                item.setSort(6);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tenant_type))) {
                item.setSort(7);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tenant_number))) {
                item.setSort(8);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_status_quo))) {
                item.setSort(9);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tag))) {
                item.setSort(10);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_type))) {
                item.setSort(11);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_date))) {
                showItems.add(item);
                item.setSort(12);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_source))) {
                item.setSort(13);
                item.setRequired(delegateSour);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_payment_request))) {
                showItems.add(item);
                item.setSort(14);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_deposit_request))) {
                item.setSort(15);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_viewing_time))) {
                item.setSort(16);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tran_fee))) {
                item.setSort(17);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_free_time))) {
                item.setSort(18);
                showItems.add(item);
            }
        }
        // Sorts showItems in place by the items' own ordering and returns that same list.
        Collections.sort(showItems);
        return showItems;
    }

    /**
     * 创建写字楼
     */
    @Override public List<HouseItemInforBean> creatOffice() {
        // Same rows and numbers as the residential list, with the office choice list on the
        // matching row and free time added as sort 18; there is no transfer fee row.
        showItems.clear();
        for (HouseItemInforBean item : allItems) {
            if (item.getTextLeft().equals(context.getString(R.string.add_house_rent_price))) {
                showItems.add(item);
                item.setSort(1);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_type))) {
                showItems.add(item);
                item.setSort(2);

            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_lev))) {
                item.setSort(3);
                item.setRequired(level);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_decoration))) {
                item.setSort(4);
                showItems.add(item);
                item.setRequired(decoration);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_rent_type))) {
                item.setSort(5);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_rent_time))) {
                item.setSort(6);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tenant_type))) {
                item.setSort(7);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tenant_number))) {
                item.setSort(8);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_status_quo))) {
                item.setSort(9);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_matching))) {
                item.setSort(10);
                // Sets the office choice list on the shared matching row, replacing any set an
                // earlier call left.
                item.setSelects(HouseArraysUtils.getMatching("写字楼"));
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tag))) {
                item.setSort(11);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_type))) {
                item.setSort(12);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_date))) {
                showItems.add(item);
                item.setSort(13);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_source))) {
                item.setSort(14);
                item.setRequired(delegateSour);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_payment_request))) {
                showItems.add(item);
                item.setSort(15);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_deposit_request))) {
                item.setSort(16);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_viewing_time))) {
                item.setSort(17);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_free_time))) {
                item.setSort(18);
                showItems.add(item);
            }
        }
        // Sorts showItems in place by the items' own ordering and returns that same list.
        Collections.sort(showItems);
        return showItems;
    }

    /**
     * 创建车位
     */
    @Override public List<HouseItemInforBean> creatParking() {
        // Like the residential list without the matching row. Unlike creatShop, the later rows
        // keep the residential numbers, so 10 is simply unused; a gap changes nothing about the
        // relative order.
        showItems.clear();
        for (HouseItemInforBean item : allItems) {
            if (item.getTextLeft().equals(context.getString(R.string.add_house_rent_price))) {
                showItems.add(item);
                item.setSort(1);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_type))) {
                showItems.add(item);
                item.setSort(2);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_lev))) {
                item.setSort(3);
                item.setRequired(level);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_decoration))) {
                item.setSort(4);
                showItems.add(item);
                item.setRequired(decoration);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_rent_type))) {
                item.setSort(5);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_rent_time))) {
                item.setSort(6);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tenant_type))) {
                item.setSort(7);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tenant_number))) {
                item.setSort(8);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_status_quo))) {
                item.setSort(9);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tag))) {
                item.setSort(11);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_type))) {
                item.setSort(12);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_date))) {
                showItems.add(item);
                item.setSort(13);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_source))) {
                item.setSort(14);
                item.setRequired(delegateSour);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_payment_request))) {
                showItems.add(item);
                item.setSort(15);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_deposit_request))) {
                item.setSort(16);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_viewing_time))) {
                item.setSort(17);
                showItems.add(item);
            }
        }
        // Sorts showItems in place by the items' own ordering and returns that same list.
        Collections.sort(showItems);
        return showItems;
    }

    /**
     * 创建厂房
     */
    @Override public List<HouseItemInforBean> creatFactory() {
        // The largest set: the residential rows with the factory choice list, plus transfer fee at
        // 18 and free time at 19, for nineteen rows in all.
        showItems.clear();
        for (HouseItemInforBean item : allItems) {
            if (item.getTextLeft().equals(context.getString(R.string.add_house_rent_price))) {
                showItems.add(item);
                item.setSort(1);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_type))) {
                showItems.add(item);
                item.setSort(2);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_lev))) {
                item.setSort(3);
                item.setRequired(level);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_decoration))) {
                // Here setRequired comes before add, the reverse of the other methods; both act on
                // the same object, so the result is the same.
                item.setSort(4);
                item.setRequired(decoration);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_rent_type))) {
                item.setSort(5);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_rent_time))) {
                item.setSort(6);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tenant_type))) {
                item.setSort(7);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tenant_number))) {
                item.setSort(8);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_status_quo))) {
                item.setSort(9);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_matching))) {
                item.setSort(10);
                // Sets the factory choice list on the shared matching row.
                item.setSelects(HouseArraysUtils.getMatching("厂房"));
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tag))) {
                item.setSort(11);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_type))) {
                item.setSort(12);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_date))) {
                showItems.add(item);
                item.setSort(13);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_source))) {
                item.setSort(14);
                item.setRequired(delegateSour);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_payment_request))) {
                showItems.add(item);
                item.setSort(15);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_deposit_request))) {
                item.setSort(16);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_viewing_time))) {
                item.setSort(17);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tran_fee))) {
                item.setSort(18);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_free_time))) {
                item.setSort(19);
                showItems.add(item);
            }
        }
        // Sorts showItems in place by the items' own ordering and returns that same list.
        Collections.sort(showItems);
        return showItems;
    }

    /**
     * 创建仓库
     */
    @Override public List<HouseItemInforBean> creatWarehouse() {
        // Same as the parking list, including the unused 10, plus free time at 18; there is no
        // matching or transfer fee row.
        showItems.clear();
        for (HouseItemInforBean item : allItems) {
            if (item.getTextLeft().equals(context.getString(R.string.add_house_rent_price))) {
                showItems.add(item);
                item.setSort(1);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_type))) {
                showItems.add(item);
                item.setSort(2);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_lev))) {
                item.setSort(3);
                item.setRequired(level);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_decoration))) {
                item.setSort(4);
                showItems.add(item);
                item.setRequired(decoration);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_rent_type))) {
                item.setSort(5);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_rent_time))) {
                item.setSort(6);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tenant_type))) {
                item.setSort(7);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tenant_number))) {
                item.setSort(8);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_status_quo))) {
                item.setSort(9);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tag))) {
                item.setSort(11);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_type))) {
                item.setSort(12);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_date))) {
                showItems.add(item);
                item.setSort(13);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_source))) {
                item.setSort(14);
                item.setRequired(delegateSour);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_payment_request))) {
                showItems.add(item);
                item.setSort(15);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_deposit_request))) {
                item.setSort(16);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_viewing_time))) {
                item.setSort(17);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_free_time))) {
                item.setSort(18);
                showItems.add(item);
            }
        }
        // Sorts showItems in place by the items' own ordering and returns that same list.
        Collections.sort(showItems);
        return showItems;

    }

    /**
     * Any non-empty need array takes the first branch, whatever its values. For example,
     * flush(false) and flush(true) both reread the flags and return this, while flush() passes an
     * empty array and goes to the parent.
     */
    @Override public HouseCreatControl flush(boolean... need) {
        // The null check matters because a caller can pass an explicit null array to a varargs
        // method.
        if (need != null && need.length > 0) {
            // Rereading only updates the fields. Rows already built keep their settings until a
            // creat* call reapplies level, decoration or delegateSour, and the premises permit and
            // only-house rows keep what they got at build time.
            delegateSour = getIsRequired(requireMap, "source");//委托来源
            premisesPermitDate = getIsRequired(requireMap, "premisesPermitDate");
            level = getIsRequired(requireMap, "level");//户型结构
            decoration = getIsRequired(requireMap, "decorate");//装修情况
            isOnly = getIsRequired(requireMap, "isUnique");//唯一住房
            isYouZhi = getIsRequired(requireMap, "juJiao");
            isJuJiao = getIsRequired(requireMap, "youZhi");

            // Returns without calling the parent's flush, so nothing the parent does on flush
            // happens on this path.
            return this;
        }
        // An empty or null need is passed on unchanged to the parent.
        return super.flush(need);
    }


    /**
     * Copies values from houseInfor into rows that already exist in allItems, matched by their
     * left label, without rebuilding or reordering them.
     */
    private void upData() {
        for (HouseItemInforBean item : allItems) {
            if (item.getTextLeft().equals(context.getString(R.string.add_house_price))) {
                // Gets "" when houseInfor is null, just as at build time.
                item.setValue(houseInfor != null ? houseInfor.price : "");
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_price))) {
                item.setValue(houseInfor != null ? houseInfor.rent_price : "");
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_decoration))) {
                item.setValue(houseInfor != null ? houseInfor.decoration : "");
            }
        }
    }


}
