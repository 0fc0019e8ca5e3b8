/*
 * Turns a shared-listing detail bean into a list of rental form items, then narrows that list by
 * property type. flush asks the helper to create one item per rental field from the bean's values
 * and keeps the result in allItems. setProperty then picks a per-type method. That method copies
 * the matching items from allItems into the shared currentItems list, gives each a sort position
 * and sorts the list. flush must run before setProperty, because until it does allItems is empty
 * and every filter returns an empty list.
 */
package com.braretix.fangyou.agent.business.addhouse.house;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.househelper.control.HouseCreatControl;
import com.prinolia.basemode.utils.househelper.creater.GonPanAllItemHelper;
import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBeanNew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Implements the house-creation control for the rental section. Only flush, setProperty and the
 * per-type creat methods build anything. The config methods and creatApartmeng and creatDefault
 * return null.
 */
class ConfigTwo implements HouseCreatControl<HouseInforBean> {

    /**
     * Source of every field value written in flush. Its owner right also sets the last flag passed
     * to each helper call.
     */
    private SharingDetailBeanNew bean;
    /**
     * Used to build the helper and to read the localized label strings that the filters compare
     * against.
     */
    private Context context;
    /**
     * One list reused by every creat method. Each call clears and refills it and returns it, so a
     * list returned earlier changes when another creat method runs.
     */
    private List<HouseItemInforBean> currentItems = new ArrayList<>();
    /**
     * Full set of items produced by the last flush. The creat methods read from it and never add
     * to it.
     */
    private List<HouseItemInforBean> allItems = new ArrayList<>();

    /**
     * Helper that creates the items and holds them in its own list until flush reads them out.
     */
    private GonPanAllItemHelper builder;
    public ConfigTwo(Context context,SharingDetailBeanNew bean) {
        this.context = context;
        this.bean = bean;
        // Built once per instance, so every flush reuses the same helper. That is why flush clears
        // the helper's list before creating items again.
        builder = new GonPanAllItemHelper(context, DataBaseType.APP);
    }

    @Override
    public HouseCreatControl flush(boolean... paravalible) {
        // Both lists are cleared first so that calling flush again replaces the items instead of
        // adding a second copy of each field.
        allItems.clear();
        builder.getItems().clear();
        // Adding "" turns each bean value into its text form for the helper. Every call passes
        // false as the middle argument, and the last argument is true only when getOwnerRight
        // returns 1.
        builder.creatRentType(bean.getRentType() + "",false,bean != null && bean.getOwnerRight() == 1);
        builder.creatRentTime(bean.getTimeLimit() + "",false,bean != null && bean.getOwnerRight() == 1);
        builder.creatTenantType(bean.getTenantType() + "",false,bean != null && bean.getOwnerRight() == 1);
        builder.creatTenantNumber(bean.getTenantCount() + "",false,bean != null && bean.getOwnerRight() == 1);
        builder.creatStatusQuo(bean.getPropertyStatus() + "",false,bean != null && bean.getOwnerRight() == 1);
        // The complement value goes to the helper as it is, without the + "" conversion the other
        // fields use.
        builder.creatMathing(bean.getComplement(),false,bean != null && bean.getOwnerRight() == 1);
        builder.creatDelegateType(bean.getDelegateType() + "",false,bean != null && bean.getOwnerRight() == 1);
        // A null delegation date is mapped to an empty string. Adding "" to null would otherwise
        // give the four-letter text "null".
        builder.creatDelegateDate((bean.getDelegationDate() != null ? bean.getDelegationDate() + "" : ""),false,bean != null && bean.getOwnerRight() == 1);
        builder.creatPaymentRentRequest(bean.getPaymentType() + "",false,bean != null && bean.getOwnerRight() == 1);
        builder.creatDepositRequest(bean.getDepositType() + "",false,bean != null && bean.getOwnerRight() == 1);
        builder.creatViewintTime(bean.getSeeHousePoint() + "",false,bean != null && bean.getOwnerRight() == 1);
        // From here on, allItems holds whatever list getItems returns. The creat methods filter
        // that list.
        allItems = builder.getItems();
        return this;
    }

    @Override
    public HouseCreatControl configEnable(Map<String, Integer> map) {
        return null;
    }

    @Override
    public HouseCreatControl configRequire(Map<String, Integer> map) {
        return null;
    }

    @Override
    public HouseCreatControl configHouseInfro(HouseInforBean houseInforBean) {
        return null;
    }

    @Override
    public List<HouseItemInforBean> setProperty(String property) {
        List<HouseItemInforBean> result;
        switch (property) {
            case "住宅":
            case "商住":
            case "别墅":
            case "酒店式公寓":
                result = creatResidential();
                break;
            case "商铺":
                result = creatShop();
                break;
            case "写字楼":
                result = creatOffice();
                break;
            case "车位":
                result = creatParking();
                break;
            case "厂房":
                result = creatFactory();
                break;
            case "仓库":
                result = creatWarehouse();
                break;
            default:
                result = creatDefault();
                break;
        }
        return result;
    }

    @Override
    //住宅
    public List<HouseItemInforBean> creatResidential() {
        currentItems.clear();
        for (HouseItemInforBean houseItemInforBean:allItems) {
            String textLeft = houseItemInforBean.getTextLeft();
            // Skips items with no left label before any comparison runs, so equals is never called
            // on a null label.
            if (!TextUtils.isEmpty(textLeft)){
                // Items are matched by their visible label, read through context.getString on
                // every comparison. The helper must therefore build its labels from the same
                // string resources and locale, or nothing will match.
                if (textLeft.equals(context.getString(R.string.add_house_rent_type))) {
                    currentItems.add(houseItemInforBean);
                    // The sort value is written onto the shared item object itself. A later creat
                    // call for another type overwrites it, and any list that still holds the item
                    // sees the new value.
                    houseItemInforBean.setSort(0);
                } else if (textLeft.equals(context.getString(R.string.add_house_rent_time))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(1);
                } else if (textLeft.equals(context.getString(R.string.add_house_tenant_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(2);
                } else if (textLeft.equals(context.getString(R.string.add_house_tenant_number))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(3);
                } else if (textLeft.equals(context.getString(R.string.add_house_status_quo))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(4);
                } else if (textLeft.equals(context.getString(R.string.add_house_matching))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(5);
                } else if (textLeft.equals(context.getString(R.string.add_house_delegate_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(6);
                } else if (textLeft.equals(context.getString(R.string.add_house_delegate_date))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(7);
                } else if (textLeft.equals(context.getString(R.string.add_house_payment_request))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(8);
                } else if (textLeft.equals(context.getString(R.string.add_house_deposit_request))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(9);
                } else if (textLeft.equals(context.getString(R.string.add_house_viewing_time))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(10);
                }
            }
        }
        // Collections.sort uses the items' own compareTo. The sort values set above decide the
        // final order only if that comparison reads them, and otherwise the order of allItems is
        // what remains.
        Collections.sort(currentItems);
        return  currentItems;
    }



    //厂房
    @Override
    public List<HouseItemInforBean> creatFactory() {
        currentItems.clear();
        for (HouseItemInforBean houseItemInforBean:allItems) {
            String textLeft = houseItemInforBean.getTextLeft();
            if (!TextUtils.isEmpty(textLeft)){
                if (textLeft.equals(context.getString(R.string.add_house_rent_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(0);
                } else if (textLeft.equals(context.getString(R.string.add_house_rent_time))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(1);
                } else if (textLeft.equals(context.getString(R.string.add_house_tenant_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(2);
                } else if (textLeft.equals(context.getString(R.string.add_house_tenant_number))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(3);
                } else if (textLeft.equals(context.getString(R.string.add_house_status_quo))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(4);
                }else if (textLeft.equals(context.getString(R.string.add_house_matching))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(5);
                } else if (textLeft.equals(context.getString(R.string.add_house_delegate_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(6);
                } else if (textLeft.equals(context.getString(R.string.add_house_delegate_date))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(7);
                } else if (textLeft.equals(context.getString(R.string.add_house_payment_request))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(8);
                } else if (textLeft.equals(context.getString(R.string.add_house_deposit_request))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(9);
                } else if (textLeft.equals(context.getString(R.string.add_house_viewing_time))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(10);
                }
            }
        }
        // Sorts the shared list in place and returns it. The caller receives the same object the
        // next creat call will clear.
        Collections.sort(currentItems);
        return  currentItems;
    }


    //仓库
    @Override
    public List<HouseItemInforBean> creatWarehouse() {
        currentItems.clear();
        for (HouseItemInforBean houseItemInforBean:allItems) {
            String textLeft = houseItemInforBean.getTextLeft();
            if (!TextUtils.isEmpty(textLeft)){
                if (textLeft.equals(context.getString(R.string.add_house_rent_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(0);
                } else if (textLeft.equals(context.getString(R.string.add_house_rent_time))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(1);
                } else if (textLeft.equals(context.getString(R.string.add_house_tenant_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(2);
                } else if (textLeft.equals(context.getString(R.string.add_house_tenant_number))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(3);
                } else if (textLeft.equals(context.getString(R.string.add_house_status_quo))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(4);
                } else if (textLeft.equals(context.getString(R.string.add_house_delegate_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(5);
                } else if (textLeft.equals(context.getString(R.string.add_house_delegate_date))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(6);
                } else if (textLeft.equals(context.getString(R.string.add_house_payment_request))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(7);
                } else if (textLeft.equals(context.getString(R.string.add_house_deposit_request))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(8);
                } else if (textLeft.equals(context.getString(R.string.add_house_viewing_time))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(9);
                }
            }
        }
        // Ten items at most, sorted by the items' compareTo after their sort values were set
        // above.
        Collections.sort(currentItems);
        return  currentItems;
    }

    //商铺
    @Override
    public List<HouseItemInforBean> creatShop() {
        currentItems.clear();
        for (HouseItemInforBean houseItemInforBean:allItems) {
            String textLeft = houseItemInforBean.getTextLeft();

            // An empty label ends the check for that item, so it is never added.
            if (!TextUtils.isEmpty(textLeft)){
                if (textLeft.equals(context.getString(R.string.add_house_rent_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(0);
                } else if (textLeft.equals(context.getString(R.string.add_house_rent_time))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(1);
                } else if (textLeft.equals(context.getString(R.string.add_house_tenant_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(2);
                } else if (textLeft.equals(context.getString(R.string.add_house_tenant_number))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(3);
                } else if (textLeft.equals(context.getString(R.string.add_house_status_quo))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(4);
                }else if (textLeft.equals(context.getString(R.string.add_house_delegate_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(5);
                } else if (textLeft.equals(context.getString(R.string.add_house_delegate_date))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(6);
                } else if (textLeft.equals(context.getString(R.string.add_house_payment_request))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(7);
                } else if (textLeft.equals(context.getString(R.string.add_house_deposit_request))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(8);
                } else if (textLeft.equals(context.getString(R.string.add_house_viewing_time))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(9);
                }
            }

        }
        // Returns the shared currentItems list, not a copy.
        Collections.sort(currentItems);
        return  currentItems;
    }


    //写字楼
    @Override
    public List<HouseItemInforBean> creatOffice() {
        currentItems.clear();
        for (HouseItemInforBean houseItemInforBean:allItems) {
            String textLeft = houseItemInforBean.getTextLeft();

            if (!TextUtils.isEmpty(textLeft)){
                if (textLeft.equals(context.getString(R.string.add_house_rent_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(0);
                } else if (textLeft.equals(context.getString(R.string.add_house_rent_time))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(1);
                } else if (textLeft.equals(context.getString(R.string.add_house_tenant_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(2);
                } else if (textLeft.equals(context.getString(R.string.add_house_tenant_number))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(3);
                } else if (textLeft.equals(context.getString(R.string.add_house_status_quo))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(4);
                }else if (textLeft.equals(context.getString(R.string.add_house_matching))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(5);
                } else if (textLeft.equals(context.getString(R.string.add_house_delegate_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(6);
                } else if (textLeft.equals(context.getString(R.string.add_house_delegate_date))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(7);
                } else if (textLeft.equals(context.getString(R.string.add_house_payment_request))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(8);
                } else if (textLeft.equals(context.getString(R.string.add_house_deposit_request))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(9);
                } else if (textLeft.equals(context.getString(R.string.add_house_viewing_time))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(10);
                }
            }

        }
        // Sorts in place. Calling another creat method afterwards clears this returned list.
        Collections.sort(currentItems);
        return  currentItems;
    }


    //停车位
    @Override
    public List<HouseItemInforBean> creatParking() {
        currentItems.clear();
        for (HouseItemInforBean houseItemInforBean:allItems) {
            String textLeft = houseItemInforBean.getTextLeft();

            if (!TextUtils.isEmpty(textLeft)) {
                if (textLeft.equals(context.getString(R.string.add_house_rent_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(0);
                } else if (textLeft.equals(context.getString(R.string.add_house_rent_time))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(1);
                } else if (textLeft.equals(context.getString(R.string.add_house_tenant_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(2);
                } else if (textLeft.equals(context.getString(R.string.add_house_tenant_number))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(3);
                } else if (textLeft.equals(context.getString(R.string.add_house_status_quo))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(4);

                } else if (textLeft.equals(context.getString(R.string.add_house_delegate_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(5);
                } else if (textLeft.equals(context.getString(R.string.add_house_delegate_date))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(6);
                } else if (textLeft.equals(context.getString(R.string.add_house_payment_request))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(7);
                } else if (textLeft.equals(context.getString(R.string.add_house_deposit_request))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(8);
                } else if (textLeft.equals(context.getString(R.string.add_house_viewing_time))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(9);
                }
            }

        }
        // After sorting, the list holds only parking-relevant items from the last flush.
        Collections.sort(currentItems);
        return  currentItems;
    }

    @Override
    public List<HouseItemInforBean> creatApartmeng() {
        return null;
    }

    @Override
    public List<HouseItemInforBean> creatDefault() {
        return null;
    }
}
