/*
 * Screen for entering optional details: two helpers fill a basic-info panel and a demand panel
 * with item rows, and there is a remark box and a four-column image grid. Each row's ItemView
 * carries a HouseItemInforBean tag holding its display text and its list of ids. The dialogs and
 * the estate picker write into those tags and into the row text. The remark and the chosen estates
 * (demandInfo) arrive through the launching Intent and are sent back in finish(). The image list
 * is loaded from the ImageHelper helper and kept in step with it through EventBus events.
 */
package com.braretix.fangyou.agent.business.addhouse.passenger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.entity.MerchantEstates;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.mvp.ui.BaseImageUpActivity;
import com.prinolia.basemode.mvp.ui.ChooseHouseAct;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.utils.househelper.control.ItemNotifyCompleteControl;
import com.prinolia.basemode.utils.househelper.control.OnCreaterItemClickListener;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.utils.image.ImageHelper;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.LabelGroups;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.prinolia.basemode.widget.keyboard.KeyboardTopPopuWindow;
import com.prinolia.basemode.widget.mdialog.FitDialog;
import com.prinolia.basemode.widget.mdialog.control.DefaultSheetItemClickListener;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.passenger.utils.basicinfor.AppPassengerBasicHelper;
import com.braretix.fangyou.agent.business.addhouse.passenger.utils.demand.AppPassengerDamendHelper;
import com.braretix.fangyou.agent.entity.AppDemandHosueInfor;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.widget.Mdialog.AreaDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens for three helper callbacks: the optional rows are ready, an error occurred, and a row
 * was clicked. All three are wired to this activity in initView().
 */
public class AppPassengerOptionalActivity extends BaseImageUpActivity implements ItemNotifyCompleteControl.ItemNotifyUnRequitedCompleteListener, ItemNotifyCompleteControl.ItemNotifyErrorListener, OnCreaterItemClickListener {
    private AppPassengerBasicHelper basicHelper;
    private AppPassengerDamendHelper demantHelper;
    private NestedScrollView scrollView;
    private EditText remark;
    private TextView tvBasic;
    private TextView tvDemant;
    private ViewGroup basicView;
    private ViewGroup damentView;
    private RecyclerView rvAdd;
    /**
     * Built on first use in showPlateDialog and reused on later opens. Its listeners are
     * registered only once, so they look up the plate row again each time they fire.
     */
    AreaDialog areaDialog;
    /**
     * Built on first use in showDistrictDialog. Its configuration and listeners are set only once,
     * when it is created.
     */
    FitDialog districtDialog;
    /**
     * Holds the demand row labelled as the intended-estate item. It is set only when
     * notifyUnRequitedComplete finds that row. Until then onActivityResult does not touch any
     * row's display.
     */
    private ItemView itemDemandHouse;
    /**
     * Estates sent back to the caller. They start as the Intent's parcelable list, which may be
     * null, and are replaced whenever the estate picker returns a non-null list.
     */
    private ArrayList<AppDemandHosueInfor> demandInfo;
    @Override
    public boolean useEventBus() {
        // Returning true makes the base class register this activity with EventBus, so the two
        // onMessageEvent handlers receive image events.
        return true;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_passenger_optional);
        setWhiteToolbar("更多信息（选填）");
        initView();
        // initDate depends on initView having run, because it uses rvAdd and remark.
        initDate();
        initListener();
        KeyboardTopPopuWindow popuWindow = new KeyboardTopPopuWindow(this);
        // Attaches a popup that sits above the soft keyboard to the scroll view holding the form.
        popuWindow.attchView(scrollView);
    }

    @Override
    public void finish() {
        //先隐藏键盘
        DeviceUtils.hideKeyboard(getCurrentFocus(), this);
        Intent intent = new Intent();
        // The caller gets the current remark text and demandInfo back under request result code 0.
        // If the estate picker was never used, demandInfo is whatever list came in, possibly null.
        intent.putExtra(Param.TRANPARAMS,remark.getText().toString());
        intent.putExtra(Param.ESTATE, demandInfo);
        setResult(0, intent);
        // Clearing the listeners stops both helper objects, which come from getInstance(), from
        // calling back into this activity once it has finished.
        basicHelper.configItemClickListener(null);
        demantHelper.configItemClickListener(null);
        super.finish();
    }

    @Override
    protected void giveUp() {

    }

    @Override
    public void initView() {
        super.initView();
        demandInfo = getIntent().getParcelableArrayListExtra(Param.ESTATE);
        scrollView = findViewById(R.id.scrollView);
        basicView = findViewById(R.id.ll_basic_infor);
        damentView = findViewById(R.id.ll_dament_infor);
        tvBasic = findViewById(R.id.tv_basic);
        tvDemant = findViewById(R.id.tv_dament);
        remark = findViewById(R.id.et_remark);
        basicHelper = AppPassengerBasicHelper.getInstance();
        // The basic panel gets a click listener, an error listener, its parent view and a ready
        // callback. notifyUnRequiredItem() then asks the helper to populate its optional rows.
        basicHelper.configItemClickListener(this)
                .configNotifyErrorListener(this)
                .configUnQuiredParent(basicView)
                .configNotifyUnRequitedComplet(this);
        basicHelper.notifyUnRequiredItem();

        demantHelper = AppPassengerDamendHelper.getInstance();
        // Same wiring for the demand panel. notifyUnRequitedComplete and getItemView search
        // damentView for rows, so they only find rows that this helper has added.
        demantHelper.configItemClickListener(this)
                .configUnQuiredParent(damentView)
                .configNotifyErrorListener(this)
                .configNotifyUnRequitedComplet(this);
        demantHelper.notifyUnRequiredItem();
        rvAdd = findViewById(R.id.rv_add);
    }


    @Override
    public void initDate() {
        super.initDate();
        // datas and adapter come from the base class. datas is seeded with the helper's current
        // images, and the removal handler later writes the list back with upDates.
        helper = ImageHelper.getInstance().getHelper();
        datas.addAll(helper.getImages());
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this, 4);
        gridLayoutManager4.setOrientation(RecyclerView.VERTICAL);
        rvAdd.setLayoutManager(gridLayoutManager4);
        // Nested scrolling is turned off so the grid scrolls together with the outer
        // NestedScrollView instead of scrolling by itself.
        rvAdd.setNestedScrollingEnabled(false);
        rvAdd.setAdapter(adapter);
        adapter.setShowLable(false);

        String remark = getIntent().getStringExtra(Param.TRANPARAMS);
        // A missing remark extra shows as an empty box rather than the text "null".
        this.remark.setText(remark == null ? "" : remark);
    }

    @Override
    public void notifyUnRequitedComplete(View relativePanel) {
        //意向楼盘点击后跳转选择楼盘，并带上已选楼盘
        int childCount = damentView.getChildCount();
        for (int i=0; i < childCount;i++ ){
            View childAt = damentView.getChildAt(i);
            if (childAt instanceof ItemView) {
                ItemView tagItem = (ItemView) childAt;
                // Every child is checked and none are skipped, so if more than one row has this
                // label, the last one becomes itemDemandHouse.
                if (tagItem.getLeftText().equals("意向楼盘")) {
                    itemDemandHouse = tagItem;
                    childAt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            ArrayList<MerchantEstates.ResultBean> resultBeans = new ArrayList<>();
                            HouseItemInforBean itemInfor = (HouseItemInforBean) itemDemandHouse.getTag();
                            List<String> ids = (List<String>) itemInfor.getValue();
                            String textCenter = itemInfor.getTextCenter();
                            // Rebuilds the current selection for the picker by pairing ids with
                            // names split from the row text. For example, ids [e1, e2] and text
                            // "A" SPLIT "B" give beans (e1, A) and (e2, B). If either value is
                            // null, or the counts differ, the picker opens with no preselection.
                            if (!(textCenter == null || ids == null)) {
                                String[] names = textCenter.split(Param.SPLIT);
                                if (ids.size() == names.length) {
                                    for (int j =0; j < ids.size();j++) {
                                        MerchantEstates.ResultBean resultBean = new MerchantEstates.ResultBean();
                                        resultBean.setEstateId(ids.get(j));
                                        resultBean.setEstateName(names[j]);
                                        resultBeans.add(resultBean);
                                    }
                                }
                            }
                            // Request code 0 is the one onActivityResult handles here.
                            StartActUtils.startActResult(mContext, ChooseHouseAct.class, StartActUtils.getIntent().putParcelableArrayListExtra(Param.PARCELABLE, resultBeans), 0);
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an estate-picker reply is handled here, with both request and result code 0. Any
        // other reply, including code 1 from the label screen, goes to the base class.
        if (requestCode == 0 && resultCode == 0) {
            ArrayList<MerchantEstates.ResultBean> list = data.getParcelableArrayListExtra(Param.PARCELABLE);
            if (list != null) {
                // The selection, empty or not, replaces demandInfo, which is what finish() returns.
                if (!BaseUtils.isCollectionsEmpty(list)) {
                    ArrayList<AppDemandHosueInfor> demandHosueInfors = new ArrayList<>();
                    for (MerchantEstates.ResultBean bean : list) {
                        AppDemandHosueInfor infor = new AppDemandHosueInfor();
                        infor.setEstatesName(bean.getEstateName());
                        infor.setEstates(bean.getEstateId());
                        // The bean's type is stored as a string flag. Each bean becomes one
                        // AppDemandHosueInfor, kept in the picker's order.
                        infor.setEstatesFlag(String.valueOf(bean.getType()));
                        demandHosueInfors.add(infor);
                    }
                    demandInfo = demandHosueInfors;
                } else {
                    demandInfo = new ArrayList<>();
                }



                // Updates the row's tag and text from the same list, so both stay in the order the
                // picker returned. For example, picks A(e1) and B(e2) give text "A" SPLIT "B" and
                // value [e1, e2]. An empty list clears both.
                if (itemDemandHouse != null) {
                    StringBuilder builder = new StringBuilder();
                    List<String> ids = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        MerchantEstates.ResultBean resultBean = list.get(i);
                        builder.append(resultBean.getEstateName());
                        if (i < list.size() - 1) {
                            builder.append(Param.SPLIT);
                        }
                        ids.add(resultBean.getEstateId());
                    }

                    HouseItemInforBean inforBean = (HouseItemInforBean) itemDemandHouse.getTag();
                    inforBean.setValue(ids);
                    inforBean.setTextCenter(builder.toString());

                    itemDemandHouse.setTextCenter(builder.toString());
                }
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onItemClick(int position, ImageInforBean imageInforBean) {
        // Builds the label-editor payload from the tapped position and the whole image list. It
        // also sets showChang to false before handing it over.
        ImageDatas imageDatas = BaseUtils.getImageDates(position, datas);
        imageDatas.showChang = false;
        ArouterUtils.getInstance()
                .build("/app/activity_lable_changer")
                .withParcelable(Param.PARCELABLE, imageDatas)
                .withInt(Param.TRANPARAMS, getImageType())
                .navigation((Activity) mContext, 1);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent.PicLableEvent lableEvent) {
        // The index is range-checked against the current list, since an event can refer to a
        // position that no longer exists.
        if (lableEvent != null && !BaseUtils.isCollectionsEmpty(datas)) {
            if (lableEvent.index >= 0 && lableEvent.index<datas.size()) {
                if (lableEvent.remove) {
                    datas.remove(lableEvent.index);
                    adapter.notifyItemDeleted(lableEvent.index);
                    // After a removal the shared helper gets the shortened list, so the next
                    // screen that reads helper.getImages() sees it.
                    helper.upDates(datas);
                } else {
                    datas.get(lableEvent.index).setLable(lableEvent.lable);
                    adapter.notifyItemChanged(lableEvent.index);
                }
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImageInforBean imageInforBean) {
        // indexOf uses the bean's equals. The bean is passed as the change payload, so the adapter
        // can do a partial rebind.
        if (imageInforBean != null && datas.contains(imageInforBean)) {
            int index = datas.indexOf(imageInforBean);
            adapter.notifyItemChanged(index, imageInforBean);
        }
    }

    @Override
    public void notifyError(View view, Throwable e) {
        ToastUtil.showTextToast("数据异常");
        // Reports the failure to the base class with code "1000" and the message taken from the
        // throwable.
        taskFaile(e, "1000", BaseUtils.getMessage(e));
    }

    @Override
    public void onCreaterItemClick(ItemView view, HouseItemInforBean inforBean) {
        String plate = getString(R.string.add_per_demand_plate);
        String demandZone = getString(R.string.add_per_demand_district);
        // Rows are told apart by their left label, compared with string resources. Clicks on any
        // other row are ignored.
        if (inforBean.getTextLeft().equals(plate)) {
            //获取区域
            ItemView itemDemant = getItemView(demandZone);
            // The plate dialog needs the ids already chosen in the district row. Those are passed
            // as the area list, with the plate row's own ids as the current selection.
            List<String> selects = getListValue(((HouseItemInforBean) itemDemant.getTag()).getValue());
            List<String> values = getListValue(inforBean.getValue());
            showPlateDialog(selects, values);
        } else if (inforBean.getTextLeft().equals(demandZone)) {
            //获取房源区域

            List<String> msgs = getAllMsg(inforBean.getSelects());
            // The district dialog is given every option's text and the row's current text, which
            // lists the selected names joined with SPLIT.
            String selects = view.getCenterText();

            showDistrictDialog(inforBean, msgs, selects);
        }
    }

    /**
     * Copies a row value into a new list. Null or any non-List object fails the cast or addAll,
     * and the exception is caught, so callers always get a list, empty in those cases.
     */
    private List<String> getListValue(Object object) {
        List<String> values = new ArrayList<>();
        try {
            List<String> value = (List<String>) object;
            values.addAll(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return values;
    }

    /**
     * Linear search of the demand panel by left label. It returns the first match, or null if no
     * row has that label.
     */
    private ItemView getItemView(String itemName) {
        for (int i = 0; i < damentView.getChildCount(); i++) {
            View view = damentView.getChildAt(i);
            if (view instanceof ItemView) {
                ItemView tagItem = (ItemView) view;
                if (tagItem.getLeftText().equals(itemName)) {
                    return tagItem;
                }
            }
        }
        return null;
    }


    public void showPlateDialog(List<String> area, List<String> selectPlate) {
        if (areaDialog == null) {
            areaDialog = new AreaDialog(mContext);
            areaDialog.setOnReceiveMaxListener(new LabelGroups.OnReceiveMaxListener() {
                @Override
                public void onReceiveMax(int max, View view) {
                    ToastUtil.showCenterToast("最多可选5个板块");
                }
            });
            areaDialog.setAreaEntryListener(new AreaDialog.AreaEntryListener() {
                @Override
                public void onEntryArea(Dialog dialog, List<ZiKeys> areas, List<ZiKeys> selectPlates) {
                    ItemView item = getItemView(getString(R.string.add_per_demand_plate));
                    HouseItemInforBean inforBean = (HouseItemInforBean) item.getTag();
                    upDateItemInfo(inforBean, item, selectPlates);
                    dialog.dismiss();
                }
            });
        }

        // Without any chosen districts there are no plates to offer, so a hint is shown and the
        // dialog is not opened.
        if (area.isEmpty()) {
            ToastUtil.showTextToast("请先选择意向区域");
        } else {
            areaDialog.setValues(area, selectPlate);
            areaDialog.show();
        }
    }

    public void showDistrictDialog(HouseItemInforBean inforBean, List<String> district, String selects) {

        if (districtDialog == null) {
            districtDialog = new FitDialog(mContext).builder();
            // Settings: four columns, confirm and cancel buttons, multi-select, and at most five
            // choices. Going past five triggers the toast below.
            districtDialog.setSpanCount(4)
                    .setBtEntry("确定")
                    .setBtCancle("取消")
                    .showCancleImg(false)
                    .showCancle(true)
                    .showEntry(true)
                    .setMaxSelect(5)
                    .setSingle(false);
            districtDialog.setOnReceiveMaxListener(new LabelGroups.OnReceiveMaxListener() {
                @Override
                public void onReceiveMax(int max, View view) {
                    ToastUtil.showCenterToast("最多可选5个区域");
                }
            });
            districtDialog.setItemChangeListener(new ItemControl.OnItemViewChangeListener() {
                @Override
                public void onItemChanger(View view, String s) {
                    String title = "意向区域";
                    if (!BaseUtils.isCollectionsEmpty(districtDialog.getSelect())) {
                        // The title shows the live count. For example, three picks give
                        // "意向区域(3/5)", and with no picks it is the bare title.
                        title = String.format("意向区域(%s/5)", districtDialog.getSelect().size());
                    }
                    districtDialog.setTitle(title);
                }
            });
            districtDialog.setDialogListener(new DefaultSheetItemClickListener() {
                @Override
                public void onEntry(int postion, String selectDigit) {
                    districtDialog.dimiss();
                    ItemView itemView = getItemView(getString(R.string.add_per_demand_district));
                    // The row text is the selection string from the dialog, that is, names joined
                    // with SPLIT.
                    itemView.setTextCenter(selectDigit);
                    List<String> ids = new ArrayList<>();

                    inforBean.setTextCenter(selectDigit);
                    if (TextUtils.isEmpty(selectDigit)) {
                        // An empty confirmation clears the district ids. ids stays empty, so the
                        // plate step below gets no districts.
                        inforBean.setValue(new ArrayList<>());
                    } else {

                        String[] names = selectDigit.split(Param.SPLIT);
                        List<Object> msgs = inforBean.getSelects();

                        // Maps each chosen name back to its id by matching ZiKeys names in the
                        // row's options. Names with no match add nothing, and a name matching
                        // several options adds each of their ids.
                        for (String name : names) {
                            for (Object obj : msgs) {
                                if (obj instanceof ZiKeys) {
                                    ZiKeys keys = (ZiKeys) obj;
                                    if (keys.name.equals(name)) {
                                        ids.add(keys.value);
                                    }
                                }
                            }
                        }
                        inforBean.setValue(ids);
                    }

                    //区域变更后，按新区域筛选已选板块
                    ItemView plateView = getItemView(getString(R.string.add_per_demand_plate));
                    HouseItemInforBean oldInforBean = (HouseItemInforBean) plateView.getTag();
                    List<String> oldPlate = (List<String>) oldInforBean.getValue();
                    List<ZiKeys> correctPlats = CUtils.getPlatmByDis(ids, oldPlate);

                    // Whatever CUtils returns for the new district ids and the old plate ids
                    // replaces the plate row's value and text.
                    upDateItemInfo(oldInforBean, plateView, correctPlats);
                }
            });
        }

        // Runs on every open, so the option list, preselection and title reflect the row's current
        // state even though the dialog is reused.
        districtDialog.setMsg(district).setSelect(selects);
        String title = "意向区域";
        if (!TextUtils.isEmpty(selects)) {
            // The count comes from splitting the row text. For example, "A" SPLIT "B" gives
            // "意向区域(2/5)".
            title = String.format("意向区域(%s/5)", selects.split(Param.SPLIT).length);
        }
        districtDialog.setTitle(title);
        districtDialog.show();
    }

    /**
     * 用选中的板块更新板块条目
     */
    private void upDateItemInfo(HouseItemInforBean inforBean, ItemView plateView, List<ZiKeys> correctPlats) {
        List<String> newPlate = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        // A null or empty list leaves both outputs empty, which clears the row. Otherwise the ids
        // and names are kept in input order, with SPLIT between names but not after the last one.
        if (!BaseUtils.isCollectionsEmpty(correctPlats)) {
            for (int i = 0; i < correctPlats.size(); i++) {
                ZiKeys key = correctPlats.get(i);
                newPlate.add(key.value);
                builder.append(key.name);
                if (i != correctPlats.size() - 1) {
                    builder.append(Param.SPLIT);
                }
            }
        }
        inforBean.setTextCenter(builder.toString());
        inforBean.setValue(newPlate);
        plateView.setTextCenter(builder.toString());
    }

    /**
     * 获取行政区数据
     */
    private List<String> getAllMsg(List<Object> objects) {
        List<String> msgs = new ArrayList<>();
        // Uses each option's toString as its dialog label. Null or empty input gives an empty
        // list.
        if (!BaseUtils.isCollectionsEmpty(objects)) {
            for (Object obj : objects) {
                msgs.add(obj.toString());
            }
        }

        return msgs;
    }

}
