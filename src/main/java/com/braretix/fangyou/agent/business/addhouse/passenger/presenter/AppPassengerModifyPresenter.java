/*
 * Presenter for editing an existing passenger's demand. initInfors stores the id and type, then
 * fetches detail, permission and area data together; in the zip combiner it turns the detail into
 * a passenger bean, rebuilds the image list and estate list, stores them in the mode and shows a
 * copy to the view. clickFinish rebuilds a bean from the on-screen item helpers and submits it
 * with the transfer parameters. The remaining methods route contact lookup, district and plate
 * dialogs and item text updates between the view and the mode.
 */
package com.braretix.fangyou.agent.business.addhouse.passenger.presenter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.AreaBean;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.utils.househelper.mode.PassengerInforBean;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.utils.itemhelper.LayoutItemControl;
import com.prinolia.basemode.utils.itemhelper.control.LayoutItemHelper;
import com.prinolia.basemode.utils.itemhelper.utils.ItemHelperUtils;
import com.prinolia.basemode.widget.ItemView;
import com.braretix.fangyou.agent.business.addhouse.control.AppPassengerModifyControl;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.AppAddPassengerParams;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.InquiryDTOBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.KeYuanBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.KeItemBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.ke.AppPassengerTranParamBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.ke.KePermissionBean;
import com.braretix.fangyou.agent.business.addhouse.passenger.mode.AppPassengerModifyMode;
import com.braretix.fangyou.agent.business.addhouse.passenger.utils.AppPassengerValueUtils;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.entity.AppDemandHosueInfor;
import com.braretix.fangyou.agent.entity.InquiriesOwner;

import io.reactivex.Observable;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppPassengerModifyPresenter implements AppPassengerModifyControl.IAppPassengerModifyPresenter {

    AppPassengerModifyControl.IAppPassengerModifyView view;
    AppPassengerModifyControl.IAppPassengerModifyMode mode;

    public AppPassengerModifyPresenter(AppPassengerModifyControl.IAppPassengerModifyView view) {
        this.view = view;
        mode = new AppPassengerModifyMode();
    }

    @Override
    public void initInfors(String kePId, int pType, BaseControl.TaskListener recyclerViewHelper) {
        mode.saveID(kePId, pType);
        // All work happens inside the combiner, so the subscriber only observes the outcome; the
        // area result is fetched but not used here, and the returned detail bean is not used
        // further.
        Observable.zip(mode.queryKeInfor(), mode.queryKePremission(), HttpFactory.getArea(false), new Function3<KeYuanBean, KePermissionBean, AreaBean, Object>() {
            @Override
            public Object apply(KeYuanBean keYuanBean, KePermissionBean keRequiredBean, AreaBean areaBean) throws Exception {
                InquiryDTOBean baseDTOBean = keYuanBean.inquiryDTO;
                KeItemBean mDetailInfor;
                // type 0 is a buy demand, anything else a rent demand
                if (mode.getType() == 0) {
                    mDetailInfor = keYuanBean.demandBuyDTO;
                } else {
                    mDetailInfor = keYuanBean.demandRentDTO;
                }
                PassengerInforBean inforBean = AppPassengerValueUtils.Ke2App(mode.getType(), keYuanBean);
                // The view gets this copy with keName filled in, while the mode keeps inforBean
                // without that name set.
                PassengerInforBean oldInfor = inforBean.clone();
                oldInfor.keName = keYuanBean.inquiryDTO.name;
                List<String> oldIds, oldUrls;
                List<ImageInforBean> images = null;
                oldIds = baseDTOBean.imgList;
                oldUrls = baseDTOBean.imgUrlList;
                // Images are built only when both lists are non-empty and of equal length, paired
                // by index; for example, 2 ids with 3 URLs leaves images null, and that null goes
                // to both the mode and the view.
                if (!(BaseUtils.isCollectionsEmpty(oldIds) || BaseUtils.isCollectionsEmpty(oldUrls)) && oldIds.size() == oldUrls.size()) {
                    images = new ArrayList<>();
                    for (int i = 0; i < oldUrls.size(); i++) {
                        ImageInforBean infor = new ImageInforBean();
                        infor.setId(oldIds.get(i));
                        infor.setPathUrl(oldUrls.get(i));
                        infor.setUri(Uri.parse(oldUrls.get(i)));
                        images.add(infor);
                    }
                }
                String estates = mDetailInfor.estates;
                String names = mDetailInfor.estatesNames;
                String flags = mDetailInfor.estatesFlag;
                String[] ids, names_, flags_;
                // The empty check avoids "".split(","), which returns one empty element and would
                // create a blank estate entry.
                if (TextUtils.isEmpty(estates)) {
                    ids = new String[0];
                } else {
                    ids = estates.split(",");
                }
                if (TextUtils.isEmpty(names)) {
                    names_ = new String[0];
                } else {
                    names_ = names.split(",");
                }
                if (TextUtils.isEmpty(flags)) {
                    flags_ = new String[0];
                } else {
                    flags_ = flags.split(",");
                }
                List<AppDemandHosueInfor> infors = new ArrayList<>();
                // The id count decides how many estates are made; missing names or flags become
                // "", so ids "a,b,c" with names "x,y" gives the third estate an empty name. split
                // also drops trailing empty pieces, so "a,b," yields two ids.
                for (int i = 0; i < ids.length; i++) {
                    AppDemandHosueInfor hosueInfor = new AppDemandHosueInfor();
                    hosueInfor.setEstates(ids[i]);
                    hosueInfor.setEstatesName(i < names_.length ? names_[i] : "");
                    hosueInfor.setEstatesFlag(i < flags_.length ? flags_[i] : "");
                    infors.add(hosueInfor);
                }
                mode.saveInfor(mDetailInfor.inquiryId, inforBean, images, infors);
                // The detail permissions are stored separately from the field permission bean,
                // which goes only to the view.
                mode.saveDetailPermission(keYuanBean.inquiryPermissionsDTO);
                view.showKeInfor(oldInfor, keRequiredBean, images);
                return keYuanBean;
            }
        }).subscribe(new NetObserver(recyclerViewHelper));
    }

    @Override
    public void go2More() {
        view.go2More(mode.getType(), mode.getDemandHouse());
    }

    @Override
    public void clickFinish(AppPassengerTranParamBean txParam, LayoutItemControl layoutItemControl, BaseControl.TaskListener recyclerViewHelper) {
        try {
            // A fresh bean is filled from every registered item helper, in the key-set order of
            // the map, so values come only from what is on screen.
            PassengerInforBean inforBean = new PassengerInforBean();
            Map<View, LayoutItemHelper> inforBeanMap = layoutItemControl.getLayoutHelpers();
            Set<View> viewSet = inforBeanMap.keySet();
            for (View view : viewSet) {
                ItemHelperUtils.getInforFromItemView(inforBean, inforBeanMap.get(view));
            }
            // Set after the loop, so this database lookup, keyed by a fixed category name and
            // txParam.property, overrides any property type an item helper wrote.
            inforBean.propertyManagerType = DatabaseUtils.getInstance(DataBaseType.APP).getValueByName("\u7269\u4e1a\u7c7b\u578b", txParam.property);
            mode.modifyPassenger(inforBean, txParam).subscribe(new NetObserver<AppAddPassengerParams>(recyclerViewHelper) {
                @Override
                public void onNext(AppAddPassengerParams appAddPassengerParams) {
                    super.onNext(appAddPassengerParams);
                    view.showSuccess(appAddPassengerParams);
                }
            });

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void queryContect(BaseControl.TaskListener recyclerViewHelper) {
        mode.queryContact().subscribe(new NetObserver<InquiriesOwner>(recyclerViewHelper) {
            @Override
            public void onNext(InquiriesOwner inquiriesOwner) {
                super.onNext(inquiriesOwner);
                // The mode's phone-edit flag is passed with the contact so the view can decide how
                // to show it.
                view.showContact(inquiriesOwner, mode.isModifyPhone());
            }
        });
    }

    @Override
    public void saveDamendHouse(ArrayList<AppDemandHosueInfor> mustEstatesList) {
        mode.saveDemandHouse(mustEstatesList);
    }

    @Override
    public void switchDistrict(HouseItemInforBean houseItemInforBean, String defaultStr) {
        // The current selections are turned into strings by getAllMsg before the dialog is shown.
        view.showDistrictDialog(houseItemInforBean, getAllMsg(houseItemInforBean.getSelects()), defaultStr);
    }

    @Override
    public void switchPlate(Object defaultDistrict, Object districtInfor) {
        // Both arguments arrive as Object and are copied into raw lists; a non-list argument
        // throws ClassCastException, and a null one fails in addAll, and either is caught and
        // printed, leaving that list empty so the dialog still opens.
        List as = new ArrayList<>();
        List ps = new ArrayList<>();
        try {
            as.addAll((List) defaultDistrict);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ps.addAll((List) districtInfor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.showDistrictDialog(as, ps);
    }

    @Override
    public void upDateItemInfo(HouseItemInforBean houseItemInforBean, ItemView infor_itemView, List<ZiKeys> ziKeys) {
        // Values are collected in order and names joined with Param.SPLIT between entries but not
        // after the last; two keys named A and B give A, then the separator, then B. A null or
        // empty list clears the item to empty text and no values.
        List<String> values = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();
        if (!BaseUtils.isCollectionsEmpty(ziKeys)) {
            for (int i = 0; i < ziKeys.size(); i++) {
                ZiKeys keys = ziKeys.get(i);
                values.add(keys.value);
                stringBuilder.append(keys.name);
                if (i != ziKeys.size() - 1) {
                    stringBuilder.append(Param.SPLIT);
                }
            }
        }
        // The bean is updated before the view, so both hold the same text and values.
        houseItemInforBean.setTextCenter(stringBuilder.toString());
        houseItemInforBean.setValue(values);
        view.showItemInfo(infor_itemView, values, stringBuilder);
    }

    /**
     * A null or empty input returns an empty list; each element's toString is used, so a null
     * element would throw.
     */
    private List<String> getAllMsg(List<Object> objects) {
        List<String> msgs = new ArrayList<>();
        if (!BaseUtils.isCollectionsEmpty(objects)) {
            for (Object object : objects) {
                msgs.add(object.toString());
            }
        }
        return msgs;
    }

}
