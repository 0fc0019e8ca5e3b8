/*
 * Builds the list of form items for a house sale-consignment screen and picks, per property
 * category, which of them to show and in what order. initHouseInfor reads required flags from
 * requireMap, fills allItems from an AppHouseAllItemHelper seeded with houseInfor's values (or
 * empty values when houseInfor is null), and each listing method then filters allItems into the
 * shared showItems list by matching each item's left label against string resources. Each listing
 * method assigns a sort number and required flag per matched item and sorts the list. flush either
 * re-reads the required flags in place or defers to the base class.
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

/** 出售委托信息 */
public class AppHouseSaleConsignCreater extends AppHouseBaseConsignCreater {
    /**
     * Passes the context straight to the base class; the context field used below for getString
     * lookups and for building the item helper comes through this call.
     */
    public AppHouseSaleConsignCreater(Context context) {
        super(context);
    }

    /**
     * Rebuilds allItems from scratch: required flags are read first because several creat calls
     * take them as arguments, so reordering these steps would build items with stale flags.
     */
    @Override
    protected void initHouseInfor() {
        // Each flag comes from requireMap under a fixed key through getIsRequired; flush repeats
        // this exact block, so any key added or changed here must be changed there too.
        delegateSour = getIsRequired(requireMap, "source");
        premisesPermitDate = getIsRequired(requireMap, "premisesPermitDate");
        level = getIsRequired(requireMap, "level");
        decoration = getIsRequired(requireMap, "decorate");
        isOnly = getIsRequired(requireMap, "isUnique");
        // isYouZhi is read under the "juJiao" key and isJuJiao under "youZhi"; both the tag check
        // below and the creatTag arguments use the fields as named here, and flush assigns them
        // the same way.
        isYouZhi = getIsRequired(requireMap, "juJiao");
        isJuJiao = getIsRequired(requireMap, "youZhi");
        // A fresh helper is made on each call with DataBaseType.APP, so no items carry over from
        // an earlier build; the helper collects items as each creat call runs and hands them back
        // through getItems.
        AppHouseAllItemHelper appHouseAllItemHelper = new AppHouseAllItemHelper(context, DataBaseType.APP);
        // Every value falls back to an empty string when houseInfor is null, so a new, unsaved
        // listing still gets every item, just blank; the level, decoration, rent time, permit date
        // and uniqueness items take the flags read above as their second argument, while the rest
        // pass false there.
        appHouseAllItemHelper.creatSalePrice(houseInfor != null ? houseInfor.price : "", true, true)
                .creatRentPrice(houseInfor != null ? houseInfor.rent_price : "", true, true, houseInfor == null ? "" : houseInfor.rent_price_unit)
                .creatHouseType(houseInfor != null ? houseInfor.house_type : "", true, true)
                .creatHouseLevel(houseInfor != null ? houseInfor.house_lev : "", level, true)
                .creatHouseDecoration(houseInfor != null ? houseInfor.decoration : "", decoration, true)
                .creatRentTime(houseInfor != null ? houseInfor.rent_time : "", decoration, true)
                .creatTenantType(houseInfor != null ? houseInfor.tenant_type : "", false, true)
                .creatRentType(houseInfor != null ? houseInfor.rent_type : "", false, true)
                .creatTenantNumber(houseInfor != null ? houseInfor.tenant_number : "", false, true)
                .creatPremisesPermitDate(houseInfor != null ? houseInfor.premisesPermitDate : "", premisesPermitDate, true)
                .creatOnly(houseInfor != null ? houseInfor.only_house : "", isOnly, true);
        // 标签项只在开启聚焦或优质时才创建
        if (isJuJiao || isYouZhi) {
            // The tag item is built only when at least one of the two flags is set; with both
            // false it is never in allItems, so the tag branch in every listing method finds
            // nothing and the tag row simply does not appear. Unlike most values, the
            // missing-house fallback here is null, not an empty string.
            appHouseAllItemHelper.creatTag(houseInfor != null ? houseInfor.tag : null, false, true, isYouZhi, isJuJiao);
        }
        // The second half of the chain resumes on the same helper after the optional tag item;
        // delegate source is the only item here that gets a required flag from requireMap, and
        // matching and transfer fee fall back to null instead of an empty string.
        appHouseAllItemHelper.creatStatusQuo(houseInfor != null ? houseInfor.status_quo : "", false, true)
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
                .creatPaymentRequest(houseInfor != null ? houseInfor.payment_request : "", false, true)
                .creatDepositRequest(houseInfor != null ? houseInfor.deposit_request : "", false, true)
                .creatDownPaymentRequest(houseInfor != null ? houseInfor.down_payment_request : "", false, true)
                .creatMathing(houseInfor != null ? houseInfor.matching : null, false, true)
                .creatTranFree(houseInfor != null ? houseInfor.tran_fee : null, false, true);
        // Clearing before adding keeps repeated calls from piling up duplicate items; allItems
        // then holds exactly what this helper built, which every listing method below filters.
        allItems.clear();
        allItems.addAll(appHouseAllItemHelper.getItems());
    }


    /**
     * Sorted list for the default view: same branches, sort numbers and matching category as
     * creatDefault and creatResidential, 22 possible rows numbered 0 to 21.
     */
    @Override
    protected List<HouseItemInforBean> upItems() {
        // showItems is a shared field that is cleared and refilled on every listing call and
        // returned directly, so a list a caller got from an earlier call changes under it when any
        // listing method runs again.
        showItems.clear();
        // Items are picked by comparing their left label with localized string resources; an item
        // whose label matches no branch is left out, and two items with the same label would both
        // be added with the same sort number.
        for (HouseItemInforBean item : allItems) {
            // equals is called on getTextLeft, so an item built with a null left label would throw
            // here; the resource string is looked up again on each comparison, with no caching.
            if (item.getTextLeft().equals(context.getString(R.string.add_house_price))) {
                showItems.add(item);
                item.setSort(0);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_type))) {
                showItems.add(item);
                item.setSort(1);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_lev))) {
                // The required flag is pushed onto the item on every listing call, so a flag
                // changed by flush(true) reaches the item the next time a listing method runs,
                // even though allItems itself is not rebuilt.
                item.setRequired(level);
                showItems.add(item);
                item.setSort(2);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_decoration))) {
                showItems.add(item);
                item.setSort(3);
                item.setRequired(decoration);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_premisesPermitDate))) {
                item.setSort(4);
                showItems.add(item);
                item.setRequired(premisesPermitDate);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_only_house))) {
                item.setSort(5);
                showItems.add(item);
                item.setRequired(isOnly);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tag))) {
                // The tag row is only present when initHouseInfor built it, which needs isYouZhi
                // or isJuJiao to be true at build time.
                item.setSort(6);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_status_quo))) {
                showItems.add(item);
                item.setSort(7);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_source))) {
                showItems.add(item);
                item.setSort(8);
                // Delegate source is one of five rows whose required state follows requireMap; the
                // other rows keep whatever required state the helper gave them.
                item.setRequired(delegateSour);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_date))) {
                item.setSort(9);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_viewing_time))) {
                item.setSort(10);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_is_common))) {
                item.setSort(11);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_mortgage_status))) {
                item.setSort(12);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_loan_situation))) {
                item.setSort(13);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_remaining_loan))) {
                item.setSort(14);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_ownership_prove))) {
                item.setSort(15);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_ownership_number))) {
                item.setSort(16);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_original_price))) {
                item.setSort(17);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_type))) {
                item.setSort(18);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_payment_request))) {
                item.setSort(19);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_down_payment_request))) {
                item.setSort(20);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_matching))) {
                // Matching options are replaced with the list for the residential category label,
                // so the choices shown depend on which listing method ran last, not on how the
                // item was built.
                item.setSelects(HouseArraysUtils.getMatching("住宅"));
                item.setSort(21);
                showItems.add(item);
            }
        }
        // Collections.sort uses the items' own ordering from HouseItemInforBean, so the sort
        // numbers above take effect only through its compareTo; the sort reorders showItems in
        // place and the same list object is returned.
        Collections.sort(showItems);
        return showItems;
    }

    /**
     * Dual-mode refresh: any argument array re-reads the required flags and stops there, while a
     * call with no arguments (or a null array) falls through to the base class behaviour.
     */
    @Override
    public HouseCreatControl flush(boolean... creat) {
        // Only the length is checked, not the values: flush(false) has length 1 and takes this
        // branch just like flush(true), while flush() has length 0 and goes to super.flush.
        if (creat != null && creat.length > 0) {
            // Same key-to-field reads as initHouseInfor, including the swapped-looking youZhi and
            // juJiao keys; keep both blocks identical.
            delegateSour = getIsRequired(requireMap, "source");
            premisesPermitDate = getIsRequired(requireMap, "premisesPermitDate");
            level = getIsRequired(requireMap, "level");
            decoration = getIsRequired(requireMap, "decorate");
            isOnly = getIsRequired(requireMap, "isUnique");
            isYouZhi = getIsRequired(requireMap, "juJiao");
            isJuJiao = getIsRequired(requireMap, "youZhi");
            // Returns without touching allItems, so items built earlier keep their values and the
            // tag item is neither added nor removed here even if its flags change; the new flags
            // reach items only when a listing method calls setRequired.
            return this;
        } else {
            // With no arguments the base class decides what flushing means; this override does not
            // reload flags on that path.
            return super.flush(creat);
        }
    }

    /**
     * Default category listing; it filters and orders exactly as upItems does, using the
     * residential matching options and sort numbers 0 to 21.
     */
    @Override
    public List<HouseItemInforBean> creatDefault() {
        // Clears the shared list first, so rows from a previously shown category do not linger.
        showItems.clear();
        for (HouseItemInforBean item : allItems) {
            if (item.getTextLeft().equals(context.getString(R.string.add_house_price))) {
                showItems.add(item);
                item.setSort(0);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_type))) {
                showItems.add(item);
                item.setSort(1);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_lev))) {
                // Level is required exactly when requireMap's "level" entry says so, as read at
                // the last initHouseInfor or flush(true).
                item.setRequired(level);
                showItems.add(item);
                item.setSort(2);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_decoration))) {
                showItems.add(item);
                item.setSort(3);
                item.setRequired(decoration);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_premisesPermitDate))) {
                // Permit date gets sort 4 and follows the "premisesPermitDate" flag; with sort 3
                // for decoration and 5 for uniqueness, it stays between them after sorting.
                item.setSort(4);
                showItems.add(item);
                item.setRequired(premisesPermitDate);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_only_house))) {
                item.setSort(5);
                showItems.add(item);
                item.setRequired(isOnly);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tag))) {
                // Sort 6 is reserved for the tag row; when the tag item was not built, numbers
                // simply skip from 5 to 7, which sorting tolerates.
                item.setSort(6);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_status_quo))) {
                showItems.add(item);
                item.setSort(7);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_source))) {
                showItems.add(item);
                item.setSort(8);
                item.setRequired(delegateSour);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_date))) {
                item.setSort(9);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_viewing_time))) {
                item.setSort(10);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_is_common))) {
                item.setSort(11);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_mortgage_status))) {
                item.setSort(12);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_loan_situation))) {
                // The loan-situation row is matched by label only; it appears only if some item in
                // allItems carries that label.
                item.setSort(13);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_remaining_loan))) {
                item.setSort(14);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_ownership_prove))) {
                item.setSort(15);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_ownership_number))) {
                item.setSort(16);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_original_price))) {
                item.setSort(17);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_type))) {
                item.setSort(18);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_payment_request))) {
                item.setSort(19);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_down_payment_request))) {
                item.setSort(20);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_matching))) {
                // Same residential matching options as upItems and creatResidential.
                item.setSelects(HouseArraysUtils.getMatching("住宅"));
                item.setSort(21);
                showItems.add(item);
            }
        }
        // Sorting by the assigned numbers gives price, house type, level, decoration, permit date,
        // uniqueness, tag, status quo and so on, ending with matching at 21.
        Collections.sort(showItems);
        return showItems;
    }

    /**
     * Apartment listing: same rows and order as the default view, differing only in which matching
     * options the matching row receives.
     */
    @Override
    public List<HouseItemInforBean> creatApartmeng() {
        // Reuses and clears the same shared showItems list as every other listing method.
        showItems.clear();
        for (HouseItemInforBean item : allItems) {
            if (item.getTextLeft().equals(context.getString(R.string.add_house_price))) {
                showItems.add(item);
                item.setSort(0);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_type))) {
                showItems.add(item);
                item.setSort(1);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_lev))) {
                // Required flags are applied to the same five rows in every category; only the
                // trailing rows differ between categories.
                item.setRequired(level);
                showItems.add(item);
                item.setSort(2);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_decoration))) {
                showItems.add(item);
                item.setSort(3);
                item.setRequired(decoration);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_premisesPermitDate))) {
                item.setSort(4);
                showItems.add(item);
                item.setRequired(premisesPermitDate);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_only_house))) {
                item.setSort(5);
                showItems.add(item);
                item.setRequired(isOnly);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tag))) {
                item.setSort(6);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_status_quo))) {
                showItems.add(item);
                item.setSort(7);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_source))) {
                showItems.add(item);
                item.setSort(8);
                item.setRequired(delegateSour);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_date))) {
                item.setSort(9);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_viewing_time))) {
                item.setSort(10);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_is_common))) {
                item.setSort(11);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_mortgage_status))) {
                item.setSort(12);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_loan_situation))) {
                item.setSort(13);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_remaining_loan))) {
                item.setSort(14);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_ownership_prove))) {
                item.setSort(15);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_ownership_number))) {
                item.setSort(16);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_original_price))) {
                item.setSort(17);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_type))) {
                item.setSort(18);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_payment_request))) {
                item.setSort(19);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_down_payment_request))) {
                item.setSort(20);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_matching))) {
                // The matching row is given the options for the apartment category label,
                // replacing whatever an earlier listing set on this same item.
                item.setSelects(HouseArraysUtils.getMatching("公寓"));
                item.setSort(21);
                showItems.add(item);
            }
        }
        // Returns the shared list, now holding at most 22 rows ordered by sort numbers 0 to 21.
        Collections.sort(showItems);
        return showItems;
    }

    /**
     * Residential listing; identical in rows, numbering and matching options to creatDefault and
     * upItems.
     */
    @Override
    public List<HouseItemInforBean> creatResidential() {
        // Clearing here means a caller holding the list from another category sees it replaced by
        // this one.
        showItems.clear();
        for (HouseItemInforBean item : allItems) {
            if (item.getTextLeft().equals(context.getString(R.string.add_house_price))) {
                showItems.add(item);
                item.setSort(0);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_type))) {
                showItems.add(item);
                item.setSort(1);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_lev))) {
                // Level's required state is set even when that flag is false, so a row that was
                // required under an earlier flag value becomes optional again.
                item.setRequired(level);
                showItems.add(item);
                item.setSort(2);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_decoration))) {
                showItems.add(item);
                item.setSort(3);
                item.setRequired(decoration);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_premisesPermitDate))) {
                item.setSort(4);
                showItems.add(item);
                item.setRequired(premisesPermitDate);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_only_house))) {
                item.setSort(5);
                showItems.add(item);
                item.setRequired(isOnly);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tag))) {
                item.setSort(6);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_status_quo))) {
                showItems.add(item);
                item.setSort(7);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_source))) {
                showItems.add(item);
                item.setSort(8);
                // Delegate source gets sort 8, placing it right after status quo (7) and before
                // delegate date (9).
                item.setRequired(delegateSour);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_date))) {
                item.setSort(9);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_viewing_time))) {
                item.setSort(10);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_is_common))) {
                item.setSort(11);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_mortgage_status))) {
                item.setSort(12);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_loan_situation))) {
                item.setSort(13);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_remaining_loan))) {
                item.setSort(14);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_ownership_prove))) {
                item.setSort(15);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_ownership_number))) {
                item.setSort(16);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_original_price))) {
                item.setSort(17);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_type))) {
                item.setSort(18);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_payment_request))) {
                item.setSort(19);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_down_payment_request))) {
                item.setSort(20);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_matching))) {
                // Residential matching options, the same ones the default view uses.
                item.setSelects(HouseArraysUtils.getMatching("住宅"));
                item.setSort(21);
                showItems.add(item);
            }
        }
        // At most 22 rows, from price at 0 to matching at 21.
        Collections.sort(showItems);
        return showItems;
    }

    /**
     * Shop listing: the first 21 rows match the other categories, but the last slot, 21, goes to
     * the transfer-fee row instead of matching, so shops show no matching row.
     */
    @Override
    public List<HouseItemInforBean> creatShop() {
        // Shared list cleared before refill, as in every listing method.
        showItems.clear();
        for (HouseItemInforBean item : allItems) {
            if (item.getTextLeft().equals(context.getString(R.string.add_house_price))) {
                showItems.add(item);
                item.setSort(0);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_type))) {
                showItems.add(item);
                item.setSort(1);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_lev))) {
                // Same required-flag handling for level as every other category.
                item.setRequired(level);
                showItems.add(item);
                item.setSort(2);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_decoration))) {
                showItems.add(item);
                item.setSort(3);
                item.setRequired(decoration);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_premisesPermitDate))) {
                item.setSort(4);
                showItems.add(item);
                item.setRequired(premisesPermitDate);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_only_house))) {
                item.setSort(5);
                showItems.add(item);
                item.setRequired(isOnly);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tag))) {
                item.setSort(6);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_status_quo))) {
                showItems.add(item);
                item.setSort(7);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_source))) {
                showItems.add(item);
                item.setSort(8);
                // Delegate source follows the "source" entry of requireMap.
                item.setRequired(delegateSour);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_date))) {
                item.setSort(9);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_viewing_time))) {
                item.setSort(10);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_is_common))) {
                item.setSort(11);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_mortgage_status))) {
                item.setSort(12);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_loan_situation))) {
                item.setSort(13);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_remaining_loan))) {
                item.setSort(14);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_ownership_prove))) {
                item.setSort(15);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_ownership_number))) {
                item.setSort(16);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_original_price))) {
                item.setSort(17);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_type))) {
                item.setSort(18);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_payment_request))) {
                item.setSort(19);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_down_payment_request))) {
                item.setSort(20);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tran_fee))) {
                item.setSort(21);
                showItems.add(item);
            }
        }
        // With transfer fee at 21 the shop list ends in it, just after down payment request at 20.
        Collections.sort(showItems);
        return showItems;
    }

    /**
     * Office listing: same rows as the default view, with the matching row filled from the
     * office-building category label.
     */
    @Override
    public List<HouseItemInforBean> creatOffice() {
        // Shared list cleared before refill.
        showItems.clear();
        for (HouseItemInforBean item : allItems) {
            if (item.getTextLeft().equals(context.getString(R.string.add_house_price))) {
                showItems.add(item);
                item.setSort(0);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_type))) {
                showItems.add(item);
                item.setSort(1);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_lev))) {
                // Level required state follows requireMap's "level" entry.
                item.setRequired(level);
                showItems.add(item);
                item.setSort(2);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_decoration))) {
                showItems.add(item);
                item.setSort(3);
                item.setRequired(decoration);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_premisesPermitDate))) {
                item.setSort(4);
                showItems.add(item);
                item.setRequired(premisesPermitDate);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_only_house))) {
                item.setSort(5);
                showItems.add(item);
                item.setRequired(isOnly);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tag))) {
                item.setSort(6);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_status_quo))) {
                showItems.add(item);
                item.setSort(7);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_source))) {
                showItems.add(item);
                item.setSort(8);
                // Delegate source required state follows requireMap's "source" entry.
                item.setRequired(delegateSour);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_date))) {
                item.setSort(9);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_viewing_time))) {
                item.setSort(10);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_is_common))) {
                item.setSort(11);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_mortgage_status))) {
                item.setSort(12);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_loan_situation))) {
                item.setSort(13);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_remaining_loan))) {
                item.setSort(14);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_ownership_prove))) {
                item.setSort(15);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_ownership_number))) {
                item.setSort(16);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_original_price))) {
                item.setSort(17);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_type))) {
                item.setSort(18);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_payment_request))) {
                item.setSort(19);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_down_payment_request))) {
                item.setSort(20);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_matching))) {
                // Here the sort number is set before the options, unlike the residential branches;
                // the order of these two calls does not matter since they touch different
                // properties.
                item.setSort(21);
                // Options come from the office-building category label, overwriting any options
                // left on this item by another listing call.
                item.setSelects(HouseArraysUtils.getMatching("写字楼"));
                showItems.add(item);
            }
        }
        // At most 22 rows, ending with matching at 21.
        Collections.sort(showItems);
        return showItems;
    }

    /**
     * Parking listing: the same rows as the other categories up to down payment request, with
     * neither a matching row nor a transfer-fee row, so it holds at most 21 rows numbered 0 to 20.
     */
    @Override
    public List<HouseItemInforBean> creatParking() {
        // Shared list cleared; because the matching row is skipped here, options set on it by an
        // earlier listing stay on the item but it is not shown.
        showItems.clear();
        for (HouseItemInforBean item : allItems) {
            if (item.getTextLeft().equals(context.getString(R.string.add_house_price))) {
                showItems.add(item);
                item.setSort(0);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_type))) {
                showItems.add(item);
                item.setSort(1);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_lev))) {
                // Level required state follows requireMap, as elsewhere.
                item.setRequired(level);
                showItems.add(item);
                item.setSort(2);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_decoration))) {
                showItems.add(item);
                item.setSort(3);
                item.setRequired(decoration);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_premisesPermitDate))) {
                item.setSort(4);
                showItems.add(item);
                item.setRequired(premisesPermitDate);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_only_house))) {
                item.setSort(5);
                showItems.add(item);
                item.setRequired(isOnly);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tag))) {
                item.setSort(6);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_status_quo))) {
                showItems.add(item);
                item.setSort(7);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_source))) {
                showItems.add(item);
                item.setSort(8);
                // Delegate source required state follows requireMap's "source" entry.
                item.setRequired(delegateSour);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_date))) {
                item.setSort(9);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_viewing_time))) {
                item.setSort(10);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_is_common))) {
                item.setSort(11);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_mortgage_status))) {
                item.setSort(12);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_loan_situation))) {
                item.setSort(13);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_remaining_loan))) {
                item.setSort(14);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_ownership_prove))) {
                item.setSort(15);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_ownership_number))) {
                item.setSort(16);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_original_price))) {
                item.setSort(17);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_type))) {
                item.setSort(18);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_payment_request))) {
                item.setSort(19);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_down_payment_request))) {
                // Down payment request at sort 20 is the last row the parking view can show.
                item.setSort(20);
                showItems.add(item);
            }
        }
        // Sorts the at most 21 parking rows by their numbers.
        Collections.sort(showItems);
        return showItems;
    }

    /**
     * Factory listing: the only one that shows both matching and transfer fee, at 21 and 22, so it
     * can hold up to 23 rows.
     */
    @Override
    public List<HouseItemInforBean> creatFactory() {
        // Shared list cleared before refill.
        showItems.clear();
        for (HouseItemInforBean item : allItems) {
            if (item.getTextLeft().equals(context.getString(R.string.add_house_price))) {
                showItems.add(item);
                item.setSort(0);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_type))) {
                showItems.add(item);
                item.setSort(1);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_lev))) {
                // Level required state follows requireMap.
                item.setRequired(level);
                showItems.add(item);
                item.setSort(2);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_decoration))) {
                showItems.add(item);
                item.setSort(3);
                item.setRequired(decoration);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_premisesPermitDate))) {
                item.setSort(4);
                showItems.add(item);
                item.setRequired(premisesPermitDate);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_only_house))) {
                item.setSort(5);
                showItems.add(item);
                item.setRequired(isOnly);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tag))) {
                item.setSort(6);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_status_quo))) {
                showItems.add(item);
                item.setSort(7);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_source))) {
                showItems.add(item);
                item.setSort(8);
                // Delegate source required state follows requireMap's "source" entry.
                item.setRequired(delegateSour);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_date))) {
                item.setSort(9);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_viewing_time))) {
                item.setSort(10);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_is_common))) {
                item.setSort(11);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_mortgage_status))) {
                item.setSort(12);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_loan_situation))) {
                item.setSort(13);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_remaining_loan))) {
                item.setSort(14);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_ownership_prove))) {
                item.setSort(15);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_ownership_number))) {
                item.setSort(16);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_original_price))) {
                item.setSort(17);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_type))) {
                item.setSort(18);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_payment_request))) {
                item.setSort(19);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_down_payment_request))) {
                item.setSort(20);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_matching))) {
                // Matching takes 21 and gets the options for the factory category label.
                item.setSort(21);
                item.setSelects(HouseArraysUtils.getMatching("厂房"));
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tran_fee))) {
                // Transfer fee takes 22, so after sorting it comes last, right after matching; for
                // example a full list ends down payment request (20), matching (21), transfer fee
                // (22).
                item.setSort(22);
                showItems.add(item);
            }
        }
        // Sorts the at most 23 factory rows.
        Collections.sort(showItems);
        return showItems;
    }

    /**
     * Warehouse listing: same rows as parking, ending at down payment request with sort 20 and
     * without matching or transfer fee.
     */
    @Override
    public List<HouseItemInforBean> creatWarehouse() {
        // Shared list cleared before refill.
        showItems.clear();
        for (HouseItemInforBean item : allItems) {
            if (item.getTextLeft().equals(context.getString(R.string.add_house_price))) {
                showItems.add(item);
                item.setSort(0);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_type))) {
                showItems.add(item);
                item.setSort(1);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_house_lev))) {
                // Level required state follows requireMap.
                item.setRequired(level);
                showItems.add(item);
                item.setSort(2);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_decoration))) {
                showItems.add(item);
                item.setSort(3);
                item.setRequired(decoration);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_premisesPermitDate))) {
                item.setSort(4);
                showItems.add(item);
                item.setRequired(premisesPermitDate);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_only_house))) {
                item.setSort(5);
                showItems.add(item);
                item.setRequired(isOnly);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_tag))) {
                item.setSort(6);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_status_quo))) {
                showItems.add(item);
                item.setSort(7);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_source))) {
                showItems.add(item);
                item.setSort(8);
                // Delegate source required state follows requireMap's "source" entry.
                item.setRequired(delegateSour);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_date))) {
                item.setSort(9);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_viewing_time))) {
                item.setSort(10);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_is_common))) {
                item.setSort(11);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_mortgage_status))) {
                item.setSort(12);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_loan_situation))) {
                item.setSort(13);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_remaining_loan))) {
                item.setSort(14);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_ownership_prove))) {
                item.setSort(15);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_ownership_number))) {
                item.setSort(16);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_original_price))) {
                item.setSort(17);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_delegate_type))) {
                item.setSort(18);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_payment_request))) {
                item.setSort(19);
                showItems.add(item);
            } else if (item.getTextLeft().equals(context.getString(R.string.add_house_down_payment_request))) {
                // Down payment request is the last row the warehouse view includes.
                item.setSort(20);
                showItems.add(item);
            }
        }
        // Sorts the at most 21 warehouse rows and returns the shared list.
        Collections.sort(showItems);
        return showItems;
    }
}
