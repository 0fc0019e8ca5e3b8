/*
 * Edit screen for an existing customer demand record, in buy or rent mode. onCreate reads the
 * record id and business type, builds two layout helpers for the top and intention field groups,
 * and registers them in a LayoutItemControl. Once their items are created, the presenter loads the
 * record and calls back into showKeInfor. District, plate and "more" edits pass through the
 * presenter and come back as view callbacks. The contact is masked until the presenter delivers it
 * to showContact. Saving validates the fields, settles pending image uploads, then hands a
 * transfer bean and the control to presenter.clickFinish, which ends in showSuccess.
 */
package com.braretix.fangyou.agent.business.addhouse.passenger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.HouseUIHelper;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.TypeUtils;
import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.control.OnCreaterItemClickListener;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.utils.househelper.mode.PassengerInforBean;
import com.prinolia.basemode.utils.image.ImageHelper;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.utils.image.ImageUpHelper;
import com.prinolia.basemode.utils.itemhelper.LayoutItemControl;
import com.prinolia.basemode.utils.itemhelper.control.LayoutItemHelper;
import com.prinolia.basemode.utils.itemhelper.control.OnNotifyFinishListener;
import com.prinolia.basemode.utils.itemhelper.utils.ItemHelperUtils;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.LabelGroups;
import com.prinolia.basemode.widget.item.ItemPhoneInfor;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.prinolia.basemode.widget.keyboard.KeyboardTopPopuWindow;
import com.prinolia.basemode.widget.mdialog.CenterDialog;
import com.prinolia.basemode.widget.mdialog.DialogFactory;
import com.prinolia.basemode.widget.mdialog.FitDialog;
import com.prinolia.basemode.widget.mdialog.control.DefaultSheetItemClickListener;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.control.AppPassengerModifyControl;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.AppAddPassengerParams;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.ke.AppPassengerTranParamBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.ke.KePermissionBean;
import com.braretix.fangyou.agent.business.addhouse.passenger.presenter.AppPassengerModifyPresenter;
import com.braretix.fangyou.agent.business.addhouse.passenger.utils.basicinfor.creater.AppPassengerModifyIntentionInforCreater;
import com.braretix.fangyou.agent.business.addhouse.passenger.utils.basicinfor.creater.AppPassengerModifyTopInforCreater;
import com.braretix.fangyou.agent.business.addhouse.passenger.utils.basicinfor.creater.AppPassengerModifyTopRentInforCreater;
import com.braretix.fangyou.agent.business.addhouse.passenger.utils.basicinfor.layouthelper.AppPassengerModifyLayoutHelper;
import com.braretix.fangyou.agent.entity.AppDemandHosueInfor;
import com.braretix.fangyou.agent.entity.InquiriesOwner;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.widget.Mdialog.AreaDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppPassengerModifyActivity extends ModuleBaseActivity implements AppPassengerModifyControl.IAppPassengerModifyView, View.OnClickListener,
        ItemControl.OnItemViewChangeListener,
        OnNotifyFinishListener,
        ItemControl.OnItemViewRightListener,
        OnCreaterItemClickListener {

    private int STATE;//默认是买
    private LinearLayout llTop;
    private LinearLayout llIntent;
    /**
     * Receives every user action that needs data or network work, and calls the
     * IAppPassengerModifyView methods of this activity back with results.
     */
    AppPassengerModifyControl.IAppPassengerModifyPresenter presenter;
    private ItemView itemPrope;
    private LinearLayout llMore;
    private ItemView itemRemark;
    private ItemPhoneInfor itemContact;
    private EditText etRemark;
    private Button btNext;
    private ImageUpHelper fileHelper;
    private NestedScrollView scrollView;
    /**
     * Holds the field helpers of both groups, keyed by their container views llTop and llIntent;
     * most callbacks look fields up through it by label.
     */
    private LayoutItemControl control;
    /**
     * Id of the record being edited, taken from the Param.TRANPARAMS extra and passed to
     * presenter.initInfors.
     */
    String id;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_passenger_modify);
        id = getIntent().getStringExtra(Param.TRANPARAMS);
        // Business-type flags. A missing extra gives 0, and initDate tests the rent bit of this
        // value.
        STATE = getIntent().getIntExtra(Param.BUSINESSTYPE, 0);
        TypeUtils.checkBuyOrRent(STATE);
        setWhiteToolbar(getString(R.string.add_per_change));
        // The presenter is created before initView and initDate because the observer in initDate
        // calls it once the fields are built.
        presenter = new AppPassengerModifyPresenter(this);
        initView();
        initDate();
        initListener();
        GIOUtils.setPageName(this, "客源修改页");
    }


    @Override
    public void initView() {
        scrollView = findViewById(R.id.scrollView);
        // Attaches a keyboard popup to the scroll view so that edits inside the scrolling form are
        // covered by it.
        new KeyboardTopPopuWindow(this).attchView(scrollView);
        llTop = findViewById(R.id.ll_top);
        llIntent = findViewById(R.id.ll_intent);
        itemPrope = findViewById(R.id.item_prope);
        llMore = findViewById(R.id.ll_more);
        itemRemark = findViewById(R.id.item_remark);
        itemContact = findViewById(R.id.item_contact);
        etRemark = findViewById(R.id.et_remark);
        btNext = findViewById(R.id.bt_next);
        // The form opens with contact details hidden; showContact reveals them later.
        hindContect();
    }

    /**
     * Masks the remark row with asterisks and a closed-eye icon and hides the remark editor;
     * showContact undoes each of these steps.
     */
    private void hindContect() {
        itemContact.hideInfor();
        itemRemark.setType(0);
        itemRemark.setTextCenter("***********");
        itemRemark.setImageRight(R.drawable.ic_close_eye_999999, DeviceUtils.dip2px(mContext, 13));
        etRemark.setVisibility(View.GONE);
    }

    @Override
    public void initDate() {
        super.initDate();
        // Image uploader whose isFinish and getImages results drive the save flow in onClick and
        // giveUp.
        fileHelper = ImageHelper.getInstance().creatHelper(mContext).getHelper();
        control = LayoutItemControl.getInstance();
        // Cleared before the two helpers are put, because the instance comes from getInstance and
        // may still hold helpers from an earlier use.
        control.clearHelper();
        AppPassengerModifyLayoutHelper topHelper = new AppPassengerModifyLayoutHelper();
        topHelper.injectGroup(llTop);
        // Mask test on the rent bit, so other flags in STATE do not change which creator builds
        // the top fields; otherwise the buy creator is used.
        if ((STATE & Param.TYPERENT) == Param.TYPERENT) {
            topHelper.injectCreater(new AppPassengerModifyTopRentInforCreater(mContext));
        } else {
            topHelper.injectCreater(new AppPassengerModifyTopInforCreater(mContext));
        }
        // Only the top group gets change and notify listeners; both groups report item clicks to
        // onCreaterItemClick.
        topHelper.setOnItemViewChangeListener(this);
        topHelper.setOnItemViewClickListener(this);
        topHelper.setNotifyListener(this);
        control.put(llTop, topHelper);
        AppPassengerModifyLayoutHelper inteHelper = new AppPassengerModifyLayoutHelper();
        inteHelper.injectGroup(llIntent);
        inteHelper.injectCreater(new AppPassengerModifyIntentionInforCreater(mContext));
        inteHelper.setOnItemViewClickListener(this);
        control.put(llIntent, inteHelper);
        // Builds the items of every registered helper asynchronously. onNext renders them for the
        // default residential property, and onComplete then asks the presenter for the record, so
        // showKeInfor runs only after the helpers have their items.
        control.initInfor().subscribe(new NetObserver<Map<String, ItemView>>(this) {
            @Override
            public void onNext(Map<String, ItemView> items) {
                super.onNext(items);
                control.setPropty("住宅");
                control.notifyItem();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                presenter.initInfors(id, STATE, AppPassengerModifyActivity.this);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        itemPrope.setOnClickListener(this);
        llMore.setOnClickListener(this);
        itemContact.setHideClickListener(this);
        itemRemark.setRightImgClickListener(this);
        btNext.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Property row: opens a single-choice sheet. The choice becomes the row text and the
        // control's property, and notifyItem redraws the fields for that property.
        if (view.getId() == R.id.item_prope) {
            HouseUIHelper
                    .getInstance(DataBaseType.APP)
                    .showItemDialog(mContext, (ItemView) view, true, new DefaultSheetItemClickListener() {
                        @Override
                        public void onClick(int position, boolean isChecked, String name) {
                            super.onClick(position, isChecked, name);
                            itemPrope.setTextCenter(name);
                            control.setPropty(name);
                            control.notifyItem();
                        }
                    });
        } else if (view.getId() == R.id.ll_more) {//跳转更多
            presenter.go2More();
        } else if (view.getId() == R.id.bt_next) {
            // check(true) toasts the first failing field and scrolls to it, so nothing further
            // happens until every required field passes.
            if (check(true)) {
                // isFinish packs the upload status into one int: 0 goes straight to giveUp, a
                // negative value is a negated failure count, and a positive value is an
                // in-progress count. For example, -2 shows the "2 failed" dialog with wrongNum 2.
                int state = fileHelper.isFinish();
                if (state == 0) {//没有上传图片
                    giveUp();
                } else if (state < 0) {//有上传失败的,需要另外一种提示框
                    showErrorImageDialog(mContext, state * -1);
                } else {//说明有正在上传的图片
                    showImageDialog(mContext, state);
                }
            }
        }
    }


    /**
     * Collects the screen's values into a transfer bean and hands it to the presenter together
     * with the control, which carries the field values.
     */
    private void giveUp() {
        AppPassengerTranParamBean transParamBean = new AppPassengerTranParamBean();
        transParamBean.name = itemContact.getName();
        // Phones are sent only when the contact item is enabled, which showContact sets from the
        // VIP flag; otherwise the field stays null.
        transParamBean.phones = itemContact.isEnabled() ? itemContact.getPhones() : null;
        // Remark text is taken only when ViewUtils.isCover reports false for the editor; otherwise
        // it is null.
        transParamBean.remark = !ViewUtils.isCover(etRemark) ? etRemark.getText().toString() : null;
        // Requires the control's info object to be a PassengerInforBean; the extra remark edited
        // on the "more" page is read from it.
        transParamBean.moreRemark = ((PassengerInforBean) control.getInfor()).remark;
        transParamBean.images = fileHelper.getImages();
        transParamBean.property = itemPrope.getCenterText();
        presenter.clickFinish(transParamBean, control, this);
    }

    /**
     * Dialog for failed uploads. The entry button ("give up upload") saves with the images as they
     * stand; the cancel button ("re-upload") closes the dialog and calls upDates with all current
     * images.
     */
    public void showErrorImageDialog(Context context, int wrongNum) {
        DialogFactory.getInstance().creatDialog(1)
                .setBtnInfor("放弃上传", "重新上传")
                .setMsg("您有" + wrongNum + "张文件资料上传失败!")
                .setEntryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        DialogFactory.getInstance().dimiss();
                        giveUp();
                    }
                })
                .setCancleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        DialogFactory.getInstance().dimiss();
                        //重新上传失败的图片
                        fileHelper.upDates(fileHelper.getImages());
                    }
                })
                .show(context);

    }

    /**
     * Dialog for uploads still running. The entry button ("give up upload") saves at once; the
     * cancel button ("continue upload") only closes the dialog, and the user must press save again
     * later.
     */
    public void showImageDialog(Context context, int state) {
        DialogFactory.getInstance().creatDialog(1).setBtnInfor("放弃上传", "继续上传").setMsg("您有" + state + "张文件资料正在上传!").setEntryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                DialogFactory.getInstance().dimiss();
                giveUp();
            }
        }).setCancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                DialogFactory.getInstance().dimiss();
            }
        }).show(context);
    }


    @Override
    public void showKeInfor(PassengerInforBean bean, KePermissionBean permissionBean, List<ImageInforBean> images) {
        fileHelper.upDates(images);//更新图片信息
        // The record stores the property type as a value; it is turned into the display name under
        // the "物业类型" dictionary, and that name is used both as row text and as the control's
        // property.
        String name = DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("物业类型", bean.propertyManagerType);
        itemPrope.setTextCenter(name);
        itemContact.setName(bean.keName);
        //必填
        Map<String, Boolean> mustCfg = new HashMap<>();
        mustCfg.put(getString(R.string.add_per_house_budget), permissionBean.getConfigDataDTO().isInputRentPrice());
        mustCfg.put(getString(R.string.add_per_rent_budget), permissionBean.getConfigDataDTO().isInputRentPrice());
        mustCfg.put(getString(R.string.add_per_ke_level), permissionBean.getConfigDataDTO().isInputLevel());
        mustCfg.put(getString(R.string.add_per_intention_area), permissionBean.getConfigDataDTO().isInputSquare());
        mustCfg.put(getString(R.string.add_per_demand_level), permissionBean.getConfigDataDTO().isInputUrgency());
        mustCfg.put(getString(R.string.add_per_delegate_sour), permissionBean.getConfigDataDTO().isInputDemandSource());
        mustCfg.put(getString(R.string.add_per_demand_house_type), permissionBean.getConfigDataDTO().isInputRooms());
        control.getLayoutHelper(llTop).configMust(mustCfg);
        control.getLayoutHelper(llIntent).configMust(mustCfg);
        //刷新自定义字段
        control.flush(bean);
        // The property is set after flush and before notifyItem, so the redraw uses the record's
        // property rather than the default from initDate.
        control.setPropty(name);
        control.notifyItem();
    }

    @Override
    public void go2More(int state, ArrayList<AppDemandHosueInfor> infors) {
        List<View> moives = new ArrayList<>();
        moives.add(llTop);
        moives.add(llIntent);
        // Keeps only the helpers of these two groups in the control before values are collected
        // from its helpers.
        control.retain(moives);
        ItemHelperUtils.getAllInforFromItemViews(control.getInfor(), control.getLayoutHelpers().values());
        ArouterUtils.getInstance()
                .build("/app/activity_app_passenger_modifu_more")
                .withString(Param.TRANPARAMS, itemPrope.getCenterText())
                .withParcelableArrayList(Param.PARCELABLE, infors)
                .withInt(Param.TYPE, state)
                .navigation((Activity) mContext, 1);
    }

    @Override
    public void showSuccess(AppAddPassengerParams params) {
        MyToast.makeText(this).show();
        CUtils.finishiWithResult(this);
    }

    @Override
    public void showContact(InquiriesOwner data, boolean isVip) {
        itemContact.setEnabled(isVip);
        itemContact.showInfor();
        itemRemark.setType(0);
        itemRemark.setTextCenter("       ");
        itemRemark.setImageRight(0, 0, false);
        etRemark.setVisibility(View.VISIBLE);
        // A null remark becomes an empty string rather than leaving the previous text.
        etRemark.setText(data.getRemark() == null ? "" : data.getRemark());
        List<String> phones = data.getPhones();
        // The first phone fills the existing row and each further phone adds a row. For example,
        // three numbers give one setPhone and two addPhone calls; an empty or null list leaves the
        // rows unchanged.
        if (!BaseUtils.isCollectionsEmpty(phones)) {
            itemContact.setPhone(phones.get(0));
            for (int i = 1; i < phones.size(); i++) {
                itemContact.addPhone(phones.get(i));
            }
        }
    }

    /**
     * Built on first use and reused afterwards, so its listeners are set up only once.
     */
    FitDialog districtDialog;

    @Override
    public void showDistrictDialog(HouseItemInforBean itemInforBean, List<String> districts, String selectDis) {
        if (districtDialog == null) {
            districtDialog = new FitDialog(mContext)
                    .builder();
            districtDialog.setSpanCount(4);
            districtDialog.setBtEntry("确定");
            districtDialog.setBtCancle("取消");
            districtDialog.showCancleImg(false);
            districtDialog.showCancle(true);
            districtDialog.showEntry(true);
            districtDialog.setMaxSelect(5);
            districtDialog.setSingle(false);
            districtDialog.setOnReceiveMaxListener(new LabelGroups.OnReceiveMaxListener() {
                @Override
                public void onReceiveMax(int maxNum, View view) {
                    ToastUtil.showCenterToast("最多可选5个区域");
                }
            });
            districtDialog.setItemChangeListener(new ItemControl.OnItemViewChangeListener() {
                @Override
                public void onItemChanger(View view, String str) {
                    // Recomputes the title after each toggle; with nothing selected it drops the
                    // count.
                    String title = BaseUtils.isCollectionsEmpty(districtDialog.getSelect()) ?
                            "意向区域" : String.format("意向区域(%s/5)", districtDialog.getSelect().size());
                    districtDialog.setTitle(title);
                }
            });
            districtDialog.setDialogListener(new DefaultSheetItemClickListener() {
                @Override
                public void onEntry(int position, String name) {
                    districtDialog.dimiss();
                    LayoutItemHelper helper = control.getLayoutHelper(llTop);
                    ((ItemView) helper.getAllItems().get(getString(R.string.add_per_demand_district))).setTextCenter(name);
                    List<String> codes = new ArrayList<>();
                    itemInforBean.setTextCenter(name);
                    // An empty selection clears the stored value to an empty list instead of
                    // leaving the old codes.
                    if (TextUtils.isEmpty(name)) {
                        itemInforBean.setValue(new ArrayList<String>());
                    } else {
                        String[] names = name.split(Param.SPLIT);
                        List<Object> objects = itemInforBean.getSelects();
                        // Each chosen name is matched against the item's ZiKeys options to collect
                        // codes in selection order. For example, names A and B that both exist
                        // give [codeA, codeB]; a name with no match adds nothing.
                        for (String k : names) {
                            for (Object o : objects) {
                                if (o instanceof ZiKeys) {
                                    if (((ZiKeys) o).name.equals(k)) {
                                        codes.add(((ZiKeys) o).value);
                                    }
                                }
                            }
                        }
                        itemInforBean.setValue(codes);
                    }
                    //对应板块的转换
                    ItemView itemView = ((ItemView) helper.getAllItems().get(getString(R.string.add_per_demand_plate)));
                    HouseItemInforBean plateInforBean = (HouseItemInforBean) itemView.getTag();
                    //更新
                    presenter.upDateItemInfo(plateInforBean, itemView, CUtils.getPlatmByDis(codes, (List) plateInforBean.getValue()));
                }
            });
        }
        // Options and current choice are reset on every show; the title count comes from splitting
        // selectDis, so "A" + separator + "B" shows 2/5.
        districtDialog.setMsg(districts).setSelect(selectDis);
        String title = !TextUtils.isEmpty(selectDis) ?
                String.format("意向区域(%s/5)", selectDis.split(Param.SPLIT).length) : "意向区域";
        districtDialog.setTitle(title);
        districtDialog.show();
    }


    /**
     * Plate dialog, created on first use and kept for later calls.
     */
    AreaDialog areaDialog;

    /**
     * AreaDialog内有区域和板块、自定义区域内容更新
     *
     * @param districts
     * @param plates
     */
    @Override
    public void showDistrictDialog(List<String> districts, List<String> plates) {
        if (areaDialog == null) {
            areaDialog = new AreaDialog(mContext);
            areaDialog.setOnReceiveMaxListener(new LabelGroups.OnReceiveMaxListener() {
                @Override
                public void onReceiveMax(int maxNum, View view) {
                    ToastUtil.showCenterToast("最多可选5个板块");
                }
            });
            // On confirm, only the plate field is updated through the presenter; the districts
            // passed to the listener are not used here.
            areaDialog.setAreaEntryListener(new AreaDialog.AreaEntryListener() {
                @Override
                public void onEntryArea(Dialog dialog, List<ZiKeys> districts, List<ZiKeys> plates) {
                    LayoutItemHelper helper = control.getLayoutHelper(llTop);
                    ItemView itemView = ((ItemView) helper.getAllItems().get(getString(R.string.add_per_demand_plate)));
                    HouseItemInforBean plateInforBean = (HouseItemInforBean) itemView.getTag();
                    //更新
                    presenter.upDateItemInfo(plateInforBean, itemView, plates);
                    dialog.dismiss();
                }
            });
        }
        // Plates depend on districts, so with no district chosen a toast is shown and the dialog
        // stays closed. The dialog is still created on this first call.
        if (districts.isEmpty()) {
            ToastUtil.showTextToast("请先选择意向区域");
            return;
        }
        areaDialog.setValues(districts, plates);
        areaDialog.show();
    }

    @Override
    public void showItemInfo(ItemView itemView, List<String> districts, StringBuilder sb) {
        // The presenter builds the display text; districts is not used here.
        itemView.setTextCenter(sb.toString());
    }


    @Override
    public void onRightClick(View view) {
        presenter.queryContect(this);
    }

    /**
     * Validates in screen order: contact, property, then direct ItemView children of the top and
     * intention groups, stopping at the first failure. With isCheck false the same test runs
     * without toast or scroll.
     */
    private boolean check(boolean isCheck) {
        if (!itemContact.check(isCheck)) {
            if (isCheck) scrollView.scrollTo(0, itemContact.getTop());
            return false;
        }
        if (!itemPrope.check(isCheck)) {
            if (isCheck) {
                ToastUtil.showTextToast(itemPrope.getCenterHintText() + itemPrope.getLeftText());
                scrollView.scrollTo(0, itemPrope.getTop());
            }
            return false;
        }
        for (int i = 0; i < llTop.getChildCount(); i++) {
            View view = llTop.getChildAt(i);
            if (view instanceof ItemView) {
                ItemView iv = (ItemView) view;
                if (!iv.check(isCheck)) {
                    if (isCheck) {
                        ToastUtil.showTextToast(iv.getCenterHintText() + iv.getLeftText());
                        // getTop of a child is relative to its group, so the group's offset is
                        // added. For example, a child at 120 inside llTop at 400 scrolls to 520.
                        scrollView.scrollTo(0, view.getTop() + llTop.getTop());
                    }
                    return false;
                }
            }
        }
        for (int i = 0; i < llIntent.getChildCount(); i++) {
            View view = llIntent.getChildAt(i);
            if (view instanceof ItemView) {
                ItemView iv = (ItemView) view;
                if (!iv.check(isCheck)) {
                    if (isCheck) {
                        ToastUtil.showTextToast(iv.getCenterHintText() + iv.getLeftText());
                        scrollView.scrollTo(0, view.getTop() + llIntent.getTop());
                    }
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code with RESULT_OK and data is treated as the "more" page result, whose
        // list comes back under Param.TRANPARAMS.
        if (resultCode == RESULT_OK && null != data) {
            ArrayList<AppDemandHosueInfor> infors = data.getParcelableArrayListExtra(Param.TRANPARAMS);
            presenter.saveDamendHouse(infors);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        String msg = getString(R.string.fang_change_entry_give_up);
        BaseUtils.creatCenterDialog(mContext, msg, new CenterDialog.OnButtonRightClickListener() {
            @Override
            public void onRightClick(View view, Dialog dialog) {
                dialog.dismiss();
                finish();
            }
        }).show();
    }

    @Override
    public void onItemChanger(View view, String type) {
    }

    @Override
    public void onNotifyStart(ViewGroup itemView) {
    }

    @Override
    public void onNotifyFail(ViewGroup itemView) {
    }

    @Override
    public void onNotifySuccess(ViewGroup itemView) {
    }


    @Override
    public void onCreaterItemClick(ItemView view, HouseItemInforBean inforBean) {
        if (inforBean.getTextLeft().equals(getString(R.string.add_per_demand_plate))) {
            HouseItemInforBean disBean = (HouseItemInforBean) control.getLayoutHelper(llTop)
                    .getAllItems()
                    .get(getString(R.string.add_per_demand_district))
                    .getTag();
            presenter.switchPlate(disBean.getValue(), inforBean.getValue());
        } else if (inforBean.getTextLeft().equals(getString(R.string.add_per_demand_district))) {
            presenter.switchDistrict(inforBean, view.getCenterText());
        }
    }
}
