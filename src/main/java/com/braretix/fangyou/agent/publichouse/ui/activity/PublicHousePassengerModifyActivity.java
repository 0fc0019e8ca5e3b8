/*
 * Edits an existing customer: fixed fields for contact, property type and remark, plus a dynamic
 * group of intent items in llIntent built by a LayoutItemControl. initView clears the control's
 * helpers, registers one helper for llIntent and starts initInfor. When that completes,
 * presenter.initData loads the record named by the intent extras, and the result comes back
 * through showInfor, which fills the views and pushes the record and property type into the
 * control. Other callbacks keep items consistent: a district change re-filters plates, and the
 * estate item opens a chooser whose result returns through onActivityResult. Submitting copies all
 * item values into control.getInfor() and passes them to presenter.modifyPassenger together with
 * the images held by fileHelper.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.entity.MerchantEstates;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.HouseUIHelper;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.AppPassengerArraysUtils;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.utils.househelper.mode.PassengerInforBean;
import com.prinolia.basemode.utils.househelper.mode.PublicPassengerInforBean;
import com.prinolia.basemode.utils.image.ImageHelper;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.utils.image.ImageUpHelper;
import com.prinolia.basemode.utils.itemhelper.LayoutItemControl;
import com.prinolia.basemode.utils.itemhelper.control.OnNotifyFinishListener;
import com.prinolia.basemode.utils.itemhelper.utils.ItemHelperUtils;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.ItemPhoneInfor;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.prinolia.basemode.widget.mdialog.CenterDialog;
import com.prinolia.basemode.widget.mdialog.control.DefaultSheetItemClickListener;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.control.PublicHousePassengerModifyControl;
import com.braretix.fangyou.agent.publichouse.entity.PublicHousePassengerContactInforBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHousePassengerPermissions;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.braretix.fangyou.agent.publichouse.presenter.PublicHousePassengerModifyPresenter;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;
import com.braretix.fangyou.agent.publichouse.utils.house.PublicHousePassengerModifyCreater;
import com.braretix.fangyou.agent.publichouse.utils.house.layout.PublicHosuePassengerModifyLayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublicHousePassengerModifyActivity extends ModuleBaseActivity implements
        PublicHousePassengerModifyControl.IPublicHousePassengerModifyView,
        ItemControl.OnItemViewRightListener, ItemControl.OnItemViewChangeListener, OnNotifyFinishListener, View.OnClickListener {

    private PublicHousePassengerModifyControl.IPublicHousePassengerModifyPresenter presenter;

    private Button btNext;
    private ItemView itemPrope;
    private EditText etRemark;
    private ViewGroup llIntent;
    private ItemPhoneInfor itemContact;
    /**
     * Taken from LayoutItemControl.getInstance(); this screen reads item views and collected
     * values through it via the llIntent helper.
     */
    private LayoutItemControl control;
    private ViewGroup llMore;
    /**
     * Holds the customer's images; showInfor loads it and submit reads it back with getImages().
     */
    private ImageUpHelper fileHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_passenger_modify);
        setWhiteToolbar("修改客源信息");
        presenter = new PublicHousePassengerModifyPresenter(this);
        initView();
        initDate();
        initListener();
        // The contact starts hidden; its details are requested only through onRightClick and
        // arrive in showContact.
        hindContect();
    }

    private void hindContect() {
        itemContact.hideInfor();
    }

    @Override
    public void initView() {
        super.initView();
        btNext = (Button) findViewById(R.id.bt_next);
        itemPrope = (ItemView) findViewById(R.id.item_prope);
        etRemark = (EditText) findViewById(R.id.et_remark);
        llIntent = (ViewGroup) findViewById(R.id.ll_intent);
        itemContact = (ItemPhoneInfor) findViewById(R.id.item_contact);
        llMore = (ViewGroup) findViewById(R.id.ll_more);

        control = LayoutItemControl.getInstance();
        // Any helpers registered earlier are removed, so llIntent is the only group the control
        // holds when getLayoutHelpers() is read on submit.
        control.clearHelper();
        PublicHosuePassengerModifyLayoutHelper helper = new PublicHosuePassengerModifyLayoutHelper();
        helper.injectGroup(llIntent);
        helper.injectCreater(new PublicHousePassengerModifyCreater(mContext));
        helper.setNotifyListener(this);
        helper.setOnItemViewChangeListener(this);
        control.put(llIntent, helper);
        control.initInfor().subscribe(new NetObserver<Map<String, ItemView>>(this) {
            @Override
            public void onNext(Map<String, ItemView> map) {
                super.onNext(map);
                // A fixed property type is applied once the items exist; showInfor later replaces
                // it with the loaded record's type.
                control.setPropty("住宅");
                control.notifyItem();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The record is loaded only after initInfor completes, so showInfor can flush into
                // items that already exist.
                String customerId = getIntent().getStringExtra(Param.TRANPARAMS);
                int type = getIntent().getIntExtra(Param.TYPE, 0);
                presenter.initData(customerId, type, PublicHousePassengerModifyActivity.this);
            }
        });
    }

    @Override
    public void initDate() {
        super.initDate();
        itemContact.setMaxCount(1);
        fileHelper = ImageHelper.getInstance().creatHelper(mContext).getHelper();
    }

    @Override
    public void initListener() {
        super.initListener();
        itemContact.setHideClickListener(this);
        itemPrope.setOnClickListener(this);
        llMore.setOnClickListener(this);
        btNext.setOnClickListener(this);
    }

    @Override
    public void onRightClick(View v) {
        // Asks the presenter for the contact details; the answer comes back through showContact,
        // which reveals the contact block.
        presenter.queryContactInfor(this);
    }

    @Override
    public void onItemChanger(View v, String msg) {
        // Reacts only to the item whose left label equals the district string resource, and uses
        // that label to identify it.
        if (v instanceof ItemView && ((ItemView) v).getLeftText().equals(getString(R.string.add_per_demand_district))) {
            ItemView view = (ItemView) v;
            HouseItemInforBean inforBean = (HouseItemInforBean) view.getTag();
            ItemView houeView = control.getLayoutHelper(llIntent).getAllItems().get(getString(R.string.add_per_demand_plate));
            // Nothing happens if the district has no tag, or the plate item or its tag is missing.
            if (inforBean == null || houeView == null || houeView.getTag() == null) return;
            HouseItemInforBean houseInfor = (HouseItemInforBean) houeView.getTag();
            List<ZiKeys> plates = AppPassengerArraysUtils.getPlateByDistrict((String) (inforBean.getValue()), SharedPreferencesUtil.getString(Param.SHARE_CITY_ID));
            // The plate choices are replaced with the plates of the newly selected district in the
            // city saved under Param.SHARE_CITY_ID.
            houseInfor.setSelects(plates);

            String oldHouseId = (String) houseInfor.getValue();
            // With no previous plate, or no plates for the new district, the plate is cleared and
            // its value set to an empty string.
            if (TextUtils.isEmpty(oldHouseId) || BaseUtils.isCollectionsEmpty(plates)) {
                houeView.setTextCenter("");
                houseInfor.setValue("");
                houseInfor.setTextCenter("");
            }
            // Keep the previous plate if it is still offered for the new district
            if (!TextUtils.isEmpty(oldHouseId) && !BaseUtils.isCollectionsEmpty(plates)) {
                houseInfor.setTextCenter("");
                houseInfor.setValue(null);
                houeView.setTextCenter("");

                if (!TextUtils.isEmpty(oldHouseId) && !BaseUtils.isCollectionsEmpty(plates)) {
                    for (ZiKeys bean : plates) {
                        if ((bean.getValue()).equals(oldHouseId)) {
                            houseInfor.setTextCenter(bean.getName());
                            houeView.setTextCenter(bean.getName());
                            houseInfor.setValue(oldHouseId);
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 返回的是楼盘
        if (requestCode == 1 && resultCode == 0) {
            ArrayList<MerchantEstates.ResultBean> datas = data.getParcelableArrayListExtra(Param.PARCELABLE);
            if (datas == null) return;
            ItemView itemView = control.getLayoutHelper(llIntent).getAllItems().get(getString(R.string.add_per_demand_house));
            if (itemView == null) return;
            StringBuilder builder = new StringBuilder();
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                MerchantEstates.ResultBean bean = datas.get(i);
                builder.append(bean.getEstateName());
                // Example: estates A (id 1) and B (id 2) give the text "A" + Param.SPLIT + "B" and
                // the value list [1, 2]. No separator follows the last name.
                if (i < datas.size() - 1) builder.append(Param.SPLIT);
                ids.add(bean.getEstateId());
                JLog.i(bean.getEstateId() + ">>>" + bean.getEstateName());
            }
            HouseItemInforBean infor = (HouseItemInforBean) itemView.getTag();
            // The estate item's value is a List of ids, unlike the String values the district and
            // plate items use.
            infor.setValue(ids);
            infor.setTextCenter(builder.toString());
            itemView.setTextCenter(builder.toString());
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onNotifySuccess(ViewGroup parent) {
        // Runs only for llIntent, once its items have been built, because the estate item's click
        // listener can only be attached after that view exists.
        if (parent == llIntent) {
            final ItemView itemDemandHouse = control.getLayoutHelper(llIntent).getAllItems().get(getString(R.string.add_per_demand_house));
            itemDemandHouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    ArrayList<MerchantEstates.ResultBean> datas = new ArrayList<>();
                    HouseItemInforBean inforBean = (HouseItemInforBean) (itemDemandHouse.getTag());
                    // The displayed names and the stored ids are paired by position to preselect
                    // estates in the chooser.
                    List<String> values = (List<String>) inforBean.getValue();
                    String centerText = inforBean.getTextCenter();
                    if (centerText != null && (values != null)) {
                        // String.split treats Param.SPLIT as a regular expression. If the name
                        // count and id count differ, nothing is paired and the chooser opens with
                        // an empty list.
                        String[] names = centerText.split(Param.SPLIT);
                        if (values.size() == names.length) {
                            for (int i = 0; i < values.size(); i++) {
                                MerchantEstates.ResultBean bean = new MerchantEstates.ResultBean();
                                bean.setEstateId(values.get(i));
                                bean.setEstateName(names[i]);
                                datas.add(bean);
                            }
                        }
                    }

                    Intent intent = new Intent();
                    intent.putExtra(Param.PARCELABLE, datas);
                    // Request code 1 routes the chooser's result to onActivityResult.
                    StartActUtils.startActResult(mContext, PHChooseHouseAct.class, intent, 1);
                }
            });
        }
    }

    @Override
    public void onNotifyStart(ViewGroup parent) {
    }

    @Override
    public void onNotifyFail(ViewGroup parent) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_more) {
            List<View> goSelectedList = new ArrayList<>();
            goSelectedList.add(llIntent);
            // Passes a list holding only llIntent to control.retain before values are collected.
            control.retain(goSelectedList);
            ItemHelperUtils.getAllInforFromItemViews(control.getInfor(), control.getLayoutHelpers().values());
            // The collected info object is cast to PassengerInforBean here, but to
            // PublicPassengerInforBean on submit.
            PassengerInforBean bean = (PassengerInforBean) control.getInfor();
            ItemView houseName = control.getLayoutHelper(llIntent).getAllItems().get(getString(R.string.add_per_demand_house));
            if (houseName != null) {
                // The estate names are copied as displayed text, because the item's value holds
                // only ids.
                bean.demand_house_name = houseName.getCenterText();
            }
            // Opens the extra-details page by route, passing the current property type text as
            // Param.TRANPARAMS.
            ArouterUtils.getInstance().build("/publichouse/activity_public_house_passenger_modify_more").
                    withString(Param.TRANPARAMS, itemPrope.getCenterText())
                    .navigation(mContext);
        } else if (id == R.id.bt_next) {
            if (check(true)) {
                // A phone is sent only when the contact block is visible; otherwise the phone is
                // null while the name is still read.
                String phone = itemContact.isShow() ? itemContact.getPhone() : null;
                String remark = etRemark.getText().toString().trim();

                ItemHelperUtils.getAllInforFromItemViews(control.getInfor(), control.getLayoutHelpers().values());
                PublicPassengerInforBean inferbean = (PublicPassengerInforBean) control.getInfor();
                // The property item's left label serves as the dictionary category for turning the
                // chosen name back into its stored value.
                inferbean.propertyManagerType = DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).
                        getValueByName(itemPrope.getLeftText(), itemPrope.getCenterText());
                //调用修改方法
                presenter.modifyPassenger(itemPrope.getCenterText(),
                        itemContact.getName(), phone, remark, inferbean, fileHelper.getImages(), this);
            }
        } else if (id == R.id.item_prope) {
            // Options come from the customer property-type dictionary; true is passed along with
            // the list to showItemDialog.
            List<String> condition = DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getZiString("客源物业类型");
            HouseUIHelper.getInstance(DataBaseType.PUBLICHOUSE).showItemDialog(mContext, (ItemView) v, true, condition,
                    new DefaultSheetItemClickListener() {
                        @Override
                        public void onClick(int position, boolean isSave, String value) {
                            super.onClick(position, isSave, value);
                            itemPrope.setTextCenter(value);
                            // Picking a type updates the control's property type and re-notifies
                            // the items, so the intent group follows the new type.
                            control.setPropty(value);
                            control.notifyItem();
                        }
                    });
        }
    }

    @Override
    public void showInfor(PublicPassengerInforBean inforBean, PublicHousePassengerPermissions permissions, List<ImageInforBean> images, PublicHousePassengerContactInforBean contact) {
        // Editing is allowed when no permissions object is returned or when permission1 is true;
        // this flag is applied both to the property item and to the control under the key
        // "change".
        boolean isEnable = (permissions == null || permissions.permission1);
        if (contact != null) {
            itemContact.setName(contact.getName());
            // A null remark is shown as an empty field. The phone is not filled here, so it stays
            // unset until showContact.
            etRemark.setText(contact.getRemark() == null ? "" : contact.getRemark());
        }
        fileHelper.upDates(images);

        String prope = DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getNameByValue("客源物业类型", inforBean.propertyManagerType);
        itemPrope.setTextCenter(prope);
        itemPrope.setEnabled(isEnable);
        Map<String, Boolean> isEnables = new HashMap<>();
        isEnables.put("change", isEnable);
        control.configEnable(isEnables);
        // The record is flushed into the items before the property type is applied and the items
        // are notified.
        control.flush(inforBean);
        control.setPropty(prope);
        control.notifyItem();
    }

    @Override
    public void showErrorInfor(String error) {
        ToastUtil.showTextToast(error);
    }

    @Override
    public void showContact(PublicHousePassengerContactInforBean bean) {
        itemContact.showInfor();
        itemContact.setName(bean.getName());
        itemContact.setPhone(bean.getPhone());
        // A null remark from the contact query is shown as an empty field.
        etRemark.setText(bean.getRemark() == null ? "" : bean.getRemark());
    }

    @Override
    public void finishWithSuccess(PublicHouseResult result) {
        JLog.i("修改客源" + result);
        PHUtils.showToast((Activity) mContext, "修改客源", "", result);
        // Shows the result toast, then leaves through BCUtils.setResultFinish instead of calling
        // finish directly.
        BCUtils.setResultFinish(this);
    }

    private boolean check(boolean isShow) {
        if (!itemContact.check(isShow)) return false;

        // The property type is checked after the contact; a failure shows the item's hint followed
        // by its label when isShow is true.
        if (!itemPrope.check(isShow)) {
            if (isShow) ToastUtil.showTextToast(itemPrope.getCenterHintText() + itemPrope.getLeftText());
            return false;
        }

        ItemView itemView;
        ViewGroup parent;
        int countView;
        parent = llIntent;
        countView = parent.getChildCount();
        // Only the direct ItemView children of llIntent are checked, in layout order. The first
        // invalid one ends the check with a single toast.
        for (int index = 0; index < countView; index++) {
            View view = parent.getChildAt(index);
            if (view instanceof ItemView) {
                itemView = (ItemView) view;
                if (!itemView.check(isShow)) {
                    if (isShow)
                        ToastUtil.showTextToast(itemView.getCenterHintText() + itemView.getLeftText());
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        String string = getString(R.string.fang_change_entry_give_up);
        // Back closes the screen only after the right button of the confirmation dialog is
        // pressed; super.onBackPressed is never called.
        BaseUtils.creatCenterDialog(mContext, string, new CenterDialog.OnButtonRightClickListener() {
            @Override
            public void onRightClick(View view, Dialog dialog) {
                dialog.dismiss();
                finish();
            }
        }).show();
    }
}
