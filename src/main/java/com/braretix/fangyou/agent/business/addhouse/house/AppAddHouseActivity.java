/*
 * Collects a new house listing and submits it through the presenter. The listing has an estate,
 * building and room, a property type, a base-info form and a consignment form, owner contacts, a
 * remark and photos. onCreate binds the views, then initDate builds both forms with two
 * HouseLayoutHelper instances, then initListener wires them, and then the presenter starts pushing
 * dialogs and data back through the IAddHouseView callbacks. The Next button runs check, waits
 * until both image helpers report zero, and then giveUp merges both forms into one HouseInforBean
 * for creatHouse. Sticky EventBus events feed imported data and pictures in. onNewIntent rebuilds
 * the screen for a second business type and sets isIntent, which suppresses the house-picker
 * dialog and stops the chaining from repeating.
 */
package com.braretix.fangyou.agent.business.addhouse.house;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.entity.ListHistoryBean;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.mvp.ui.BaseImageUpActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.HouseUIHelper;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.PickerDialogUtils;
import com.prinolia.basemode.utils.ResUtils;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.utils.TypeUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.HouseLayoutHelper;
import com.prinolia.basemode.utils.househelper.control.ItemNotifyCompleteControl;
import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.utils.image.ImageHelper;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.utils.image.ImageUpHelper;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.ItemOwnerInfor;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.prinolia.basemode.widget.item.mode.OwnerInfor;
import com.prinolia.basemode.widget.keyboard.KeyboardTopPopuWindow;
import com.prinolia.basemode.widget.mdialog.CenterDialog;
import com.prinolia.basemode.widget.mdialog.DialogFactory;
import com.prinolia.basemode.widget.mdialog.FitDialog;
import com.prinolia.basemode.widget.mdialog.MAlertDialog;
import com.prinolia.basemode.widget.mdialog.control.OnSheetItemClickListener;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.control.AppAddHouseControl;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppJDJImportInforBean;
import com.braretix.fangyou.agent.business.addhouse.house.presenter.AppAddHousePresenter;
import com.braretix.fangyou.agent.business.addhouse.house.utils.baseinfor.AppBaseInforHelper;
import com.braretix.fangyou.agent.business.addhouse.house.utils.baseinfor.AppHouseBasicInforCreater;
import com.braretix.fangyou.agent.business.addhouse.house.utils.consign.AppConsignInforHelper;
import com.braretix.fangyou.agent.business.addhouse.house.utils.consign.AppHouseBaseConsignCreater;
import com.braretix.fangyou.agent.business.addhouse.house.utils.consign.AppHouseRentConsignCreater;
import com.braretix.fangyou.agent.business.addhouse.house.utils.consign.AppHouseSaleConsignCreater;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppAddHouseShowInforControlBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppRoomConfig;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.entity.PicUploadBean;
import com.braretix.fangyou.agent.entity.PicsJDMFBean;
import com.braretix.fangyou.agent.entity.PointBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHosueCreatApplyParams;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.widget.Mdialog.HandleInputDialog;
import com.braretix.fangyou.agent.widget.Mdialog.JDJDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.util.event.BusFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the listener for the house-picker sheet, the owner list,
 * item changes and form-completion events. All of these callbacks land in this one instance.
 */
public class AppAddHouseActivity extends BaseImageUpActivity implements AppAddHouseControl.IAddHouseView,
        OnSheetItemClickListener,
        View.OnClickListener,
        ItemControl.ItemOwnerClickListener,
        ItemControl.OnItemViewChangeListener,
        ItemNotifyCompleteControl.ItemNotifyCompleteListener,
        ItemNotifyCompleteControl.ItemNotifyUnRequitedCompleteListener,
        ItemNotifyCompleteControl.ItemNotifyErrorListener {

    /**
     * Fixed header items. Apart from itemEastName, their clicks open pickers, and itemPrope's
     * value also drives which fields the two forms show.
     */
    protected ItemView itemEastName, itemHouseInfor, itemPrope, itemArea;
    LinearLayout llBasic;
    /**
     * llConsign is the container that the consignment form fills. check and notifyComplete walk or
     * inspect its children.
     */
    private ViewGroup llConsign, ll_more;
    /**
     * The house-picker sheet. It is kept so that later dialogs can dismiss it or show it again,
     * and onBackPressed tests whether it is showing.
     */
    private FitDialog dialog;
    protected Button btNext;
    protected ItemOwnerInfor itemOwner;
    /**
     * Second image helper besides the base class's helper. Its finish state and images are added
     * to the base helper's in the Next flow and in giveUp.
     */
    private ImageUpHelper fileHelper;

    private EditText etRemark;
    private RecyclerView rvAdd;
    private View tongshiview;
    private TextView text_addT;
    private CheckBox addCheckBox;
    /**
     * Business type bit mask read from the BUSINESSTYPE extra. Bits are tested with (STATE & X) ==
     * X, so a value can carry more than one flag.
     */
    private int STATE;
    AppAddHouseControl.IAddHousePresenter presenter;
    NestedScrollView scrollView;
    /**
     * Base-info form builder, bound to llBasic in initDate.
     */
    private HouseLayoutHelper baseInfor;
    /**
     * Consignment form builder, bound to llConsign. Its creator depends on whether STATE has the
     * buy bit.
     */
    private HouseLayoutHelper consignInfor;

    /**
     * Last floor, unit and door values entered in the manual-input dialog, saved just before the
     * presenter query.
     */
    String templou, tempdanyuan, tempmen;

    /**
     * Runs when an intent is delivered to an existing instance. It reuses the already-built
     * helpers and presenter, so initDate and initListener are not repeated. It relies on
     * roomInfor, propertyType and conignMap having been set earlier by showHouseInfor.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Must be set first: showHouseInforDialog returns early while it is true, and addSuccessed
        // will not chain another launch.
        isIntent = true;

        // Replaces the stored intent so that later getIntent() calls, including the ones in
        // addSuccessed, read the new extras.
        setIntent(intent);
        STATE = getIntent().getIntExtra(Param.BUSINESSTYPE, 0);
        boolean isSale = (STATE & Param.TYPEBUY) == Param.TYPEBUY;
        AppHouseBaseConsignCreater creater;
        // Picks the consignment creator for the new type: sale fields when the buy bit is set,
        // rent fields otherwise.
        if (isSale) {
            creater = new AppHouseSaleConsignCreater(mContext);
        } else {
            creater = new AppHouseRentConsignCreater(mContext);
        }
        // Updates the shared conignMap. The form is then configured with the local config map that
        // follows.
        conignMap.put("youZhi", 0);
        conignMap.put("source", 1);
        conignMap.put("juJiao", 0);

        // Field-key-to-0/1 flag map passed to configRequire for the re-entered form, in place of
        // the one built from the server's delegation list.
        Map<String, Integer> config = new HashMap<>();
        config.put("decorate", 0);
        config.put("youZhi", 1);
        config.put("level", 0);
        config.put("isUnique", 0);
        config.put("source", 0);
        config.put("premisesPermitDate", 0);
        config.put("juJiao", 1);

        // Rebuilds the consignment form with the new creator. It keeps the same house data and
        // property type, so the room does not have to be chosen again.
        consignInfor.configCreater(creater).configHouseInfro(roomInfor).configRequire(config).flush().setProperty(propertyType);
        consignInfor.configQuiredParent(llConsign).notifyRequiredItem();
        // The plain flush() above only rebuilds. This second call passes true; the consignment
        // form is flushed twice in the isIntent branch of showHouseInfor as well.
        consignInfor.flush(true);

        String id = getIntent().getStringExtra(Param.ID);
        String type = getIntent().getStringExtra(Param.NAME);
        // Hands the new type and the id and name extras to the existing presenter, so that the
        // next creatHouse targets this type.
        presenter.savehouseId(STATE, id, type);
        // Hides the option to add the other type at the same time, so the second pass cannot chain
        // a third.
        text_addT.setVisibility(View.GONE);
        addCheckBox.setVisibility(View.GONE);
        // Rebinds the views and re-evaluates tongshiview visibility against the new STATE.
        initView();
        String title;
        // Same title rule as onCreate: when the rent bit is set the page is the rent page and the
        // checkbox label offers a sale consignment; otherwise the reverse.
        if ((STATE & Param.TYPERENT) == Param.TYPERENT) {
            title = getString(R.string.add_house_zu);
            GIOUtils.setPageName(AppAddHouseActivity.this, "新增租赁房源");
            text_addT.setText("同时新增买卖委托");
        } else {
            title = getString(R.string.add_house_sale);
            GIOUtils.setPageName(AppAddHouseActivity.this, "新增买卖房源");
            text_addT.setText("同时新增租赁委托");
        }
        setWhiteToolbar(title);
    }

    /**
     * Setup order matters. Content must be set before initView looks up views. initDate creates
     * baseInfor and consignInfor, which initListener registers on. The presenter is created last
     * because its initInfor call can immediately trigger view callbacks that use those helpers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_add_house);
        STATE = getIntent().getIntExtra(Param.BUSINESSTYPE, 0);
        TypeUtils.checkBuyOrRent(STATE);
        initView();

        String title;
        if ((STATE & Param.TYPERENT) == Param.TYPERENT) {
            title = getString(R.string.add_house_zu);
            GIOUtils.setPageName(AppAddHouseActivity.this, "新增租赁房源");
            text_addT.setText("同时新增买卖委托");
        } else {
            title = getString(R.string.add_house_sale);
            GIOUtils.setPageName(AppAddHouseActivity.this, "新增买卖房源");
            text_addT.setText("同时新增租赁委托");
        }
        setWhiteToolbar(title);
        initDate();
        initListener();
        presenter = new AppAddHousePresenter(this);
        // Starts the flow. The presenter gets the type, estate id and estate name, and answers
        // through showHouseInforDialog, showHouseInfor and related callbacks.
        presenter.initInfor(STATE, getIntent().getStringExtra(Param.ID), getIntent().getStringExtra(Param.NAME), this);
        // Attaches a popup above the soft keyboard to the scroll view.
        new KeyboardTopPopuWindow(this).attchView(scrollView);
    }

    /**
     * Binds all views and decides whether the add-the-other-type row (tongshiview) is shown. It is
     * also called again from onNewIntent.
     */
    @Override
    public void initView() {
        super.initView();
        addCheckBox = findViewById(R.id.addCheckBox);
        tongshiview = findViewById(R.id.tongshiview);
        text_addT = findViewById(R.id.text_addT);
        scrollView = findViewById(R.id.scroll);
        itemEastName = findViewById(R.id.item_name);
        itemHouseInfor = findViewById(R.id.item_house);
        itemPrope = findViewById(R.id.item_prope);
        itemArea = findViewById(R.id.item_area);
        llBasic = findViewById(R.id.ll_basic_infor);
        ll_more = findViewById(R.id.ll_more);
        llConsign = findViewById(R.id.ll_consign_infor);
        itemOwner = findViewById(R.id.item_owner);
        rvAdd = findViewById(R.id.rv_add);
        etRemark = findViewById(R.id.et_remark);
        btNext = findViewById(R.id.bt_next);

        MeInfoBean info = BaseUtils.getMyInfo();

        // Two sharing switches read from preferences. Only the exact string "1" counts as enabled.
        String value = SharedPreferencesUtil.getString(Param.enableSharingRent);
        String enableSell = SharedPreferencesUtil.getString(Param.ENABLE_SELL);
        boolean hasSharingSell = TextUtils.equals("1", enableSell);
        boolean hasSharingRent = value.equals("1");

        // Visibility rule: a user whose sysType is "1" always sees the row. Otherwise, on a buy
        // page it shows when rent sharing is not "1", and on a rent page it shows when sell
        // sharing is "1". This method only ever makes the row visible, so in the other cases the
        // layout's own visibility stands.
        if ((STATE & Param.TYPEBUY) == Param.TYPEBUY) {
            if (info.getSysType().equals("1")) {
                tongshiview.setVisibility(View.VISIBLE);
            } else {
                if (!hasSharingRent) {
                    tongshiview.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (info.getSysType().equals("1")) {
                tongshiview.setVisibility(View.VISIBLE);
            } else {
                if (hasSharingSell) {
                    tongshiview.setVisibility(View.VISIBLE);
                }
            }
        }


    }


    /**
     * Builds both dynamic forms and the photo grid. The base and consignment helpers come from
     * getInstance() and are re-initialised with this context each time. This activity registers
     * for their complete, error and unrequired-complete notifications.
     */
    @Override
    public void initDate() {
        super.initDate();
        fileHelper = ImageHelper.getInstance().creatHelper(mContext).getHelper();
        baseInfor = AppBaseInforHelper.getInstance();
        baseInfor.init(mContext);
        // The property type starts empty. It is replaced once showHouseInfor or the property
        // picker supplies one.
        baseInfor.configCreater(new AppHouseBasicInforCreater(mContext)).flush().configNotifyComplet(this).configNotifyErrorListener(this).configNotifyUnRequitedComplet(this).setProperty("");
        // Binds the form to its container and then asks it to lay out the required items.
        // configQuiredParent must come first so the items have a parent to go into.
        baseInfor.configQuiredParent(llBasic).notifyRequiredItem();

        AppHouseBaseConsignCreater creater;
        // The sale or rent creator is chosen once here from the buy bit. onNewIntent repeats the
        // choice for the new STATE.
        boolean isSale = (STATE & Param.TYPEBUY) == Param.TYPEBUY;
        if (isSale) {
            creater = new AppHouseSaleConsignCreater(mContext);
        } else {
            creater = new AppHouseRentConsignCreater(mContext);
        }
        consignInfor = AppConsignInforHelper.getInstance();
        consignInfor.init(mContext);
        consignInfor.configCreater(creater).configNotifyComplet(this).configNotifyErrorListener(this).configNotifyUnRequitedComplet(this).flush().setProperty("");
        consignInfor.configQuiredParent(llConsign).notifyRequiredItem();
        // The estate name comes straight from the NAME extra. onClick(item_name) treats a
        // non-empty name as an estate already chosen.
        itemEastName.setTextCenter(getIntent().getStringExtra(Param.NAME));
        // Four-column grid for the photo adapter inherited from the base class.
        GridLayoutManager glm = new GridLayoutManager(this, 4);
        glm.setOrientation(RecyclerView.VERTICAL);
        rvAdd.setLayoutManager(glm);
        // Nested scrolling is turned off so that the grid scrolls with the outer NestedScrollView
        // instead of by itself.
        rvAdd.setNestedScrollingEnabled(false);
        rvAdd.setAdapter(adapter);
    }


    /**
     * Performs the actual submit and is reached only from the Next button once validation and
     * image checks pass. Remarks longer than 500 characters (after trimming) are refused with a
     * toast.
     */
    @Override
    protected void giveUp() {
        if (etRemark.getText().toString().trim().length() <= 500) {
            // Both helpers write their current values into one fresh bean, base first and then
            // consignment.
            HouseInforBean bean = new HouseInforBean();
            baseInfor.getResultHouseInfor(bean);
            consignInfor.getResultHouseInfor(bean);
            // The picker shows a display name. The database lookup in the property-type category
            // converts it back to the stored value the server expects.
            bean.propertyManagementType = DatabaseUtils.getInstance(DataBaseType.APP).getValueByName("物业类型", itemPrope.getCenterText());

            // Tenant count is limited only when it is non-empty and all digits. For example, "128"
            // shows a toast and aborts, while "127" passes.
            if (!TextUtils.isEmpty(bean.tenant_number)) {
                if ((TextUtils.isDigitsOnly(bean.tenant_number)) && Integer.parseInt(bean.tenant_number) > 127) {
                    ToastUtil.showTextToast("租住人数最多127人");
                    return;
                }
            }
            // The remark is sent untrimmed. Owners come from the owner widget, and the images from
            // both the base class list and fileHelper.
            presenter.creatHouse(bean, itemOwner.getOwnerInfors(), etRemark.getText().toString(), datas, fileHelper.getImages(), this);
        } else {
            ToastUtil.showTextToast("备注最多500字");
        }

    }

    /**
     * Returns false when both floor fields are filled and the floor is above the total. For
     * example, total "5" and floor "8" gives 5 < 8, so it returns false. If either is empty the
     * check passes. The flag controls only the toast.
     */
    private boolean checkFloor(boolean isShowTost) {
        HouseInforBean bean = new HouseInforBean();
        baseInfor.getResultHouseInfor(bean);
        consignInfor.getResultHouseInfor(bean);
        if (!TextUtils.isEmpty(bean.total_floor) && !TextUtils.isEmpty(bean.floor)) {
            if (Integer.parseInt(bean.total_floor) < Integer.parseInt(bean.floor)) {
                if (isShowTost)
                    ToastUtil.showTextToast("所在楼层不能大于总楼层");
                return false;
            }
        }
        return true;
    }


    /**
     * Opens the label editor for the tapped photo with the cover option on and this page's image
     * type. Request code 1 is shared with the contact and apply screens.
     */
    @Override
    public void onItemClick(int position, ImageInforBean bean) {
        ImageDatas imgData = BaseUtils.getImageDates(position, datas);
        imgData.showCover = true;
        ArouterUtils.getInstance().build("/app/activity_lable_changer").withParcelable(Param.PARCELABLE, imgData).withInt(Param.TRANPARAMS, getImageType()).navigation((Activity) mContext, 1);
    }

    /**
     * Depends on initDate having created baseInfor and consignInfor. Change events from the header
     * items, the owner list and both forms all go to onItemChanger.
     */
    @Override
    public void initListener() {
        super.initListener();
        itemEastName.setOnClickListener(this);
        itemPrope.setOnClickListener(this);
        itemHouseInfor.setOnClickListener(this);
        btNext.setOnClickListener(this);
        ll_more.setOnClickListener(this);
        itemOwner.setClickListener(this);
        itemOwner.setOnItemViewChangeListener(this);
        itemArea.setOnClickListener(this);
        itemArea.setItemChangeListener(this);
        itemPrope.setItemChangeListener(this);
        baseInfor.setOnItemViewChangeListener(this);
        consignInfor.setOnItemViewChangeListener(this);
    }


    /**
     * Shows the presenter's current house-picker step (building, unit or room list). It replaces
     * any previous sheet, so only one is held in dialog.
     */
    @Override
    public void showHouseInforDialog(List<String> data, boolean isEntry, int select, String title, String btCancle, boolean isEmpty, String btEntry) {
        // A screen re-entered through onNewIntent already has its room, so the picker is skipped.
        if (isIntent) {
            return;
        }
        if (this.dialog != null) {
            this.dialog.dimiss();
        }
        this.dialog = new FitDialog(mContext).builder();
        this.dialog.setBtEntry(TextUtils.isEmpty(btEntry) ? "" : btEntry);
        // The entry button appears when either flag is set. The non-short-circuit | gives the same
        // result as || here.
        this.dialog.showEntry(isEntry | isEmpty);
        this.dialog.setCanEmpty(false);
        this.dialog.setTitle(title);
        // The sheet cannot be dismissed by touch or back. Only its buttons close it, and their
        // clicks come back to onClick, onEntry and onCancleClick.
        this.dialog.setBtCancle(btCancle).showCancle(true)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false).setEntryColor(getResources().getColor(R.color.color_of_00a0e9))
                .setMsg(data)
                .setDialogListener(this);
        // A negative select leaves nothing pre-selected.
        if (select >= 0)
            this.dialog.setSelect(select);
        this.dialog.show();

    }


    /**
     * Manual floor, unit and door entry. The three flags enable or disable each field, and
     * inforMap pre-fills them.
     */
    @Override
    public void showHanldeInputDialog(boolean isEnableLou, boolean isEnableDanyuan, boolean isEnableMen
            , Map<Integer, String> inforMap) {
        new HandleInputDialog(mContext).builder().
                setBackClickListener(new HandleInputDialog.OnBackClickListener() {
                    // Back inside this dialog is treated as cancelling the current picker step in
                    // the presenter.
                    @Override
                    public void onBackPress() {
                        AppAddHouseActivity.this.onCancleClick();
                    }
                })
                .setTitle("填写楼层门牌")
                .setBtCancle("返回选择")
                .setBtEntry("确定")
                .setSelectInfor(inforMap)
                .configEnable(isEnableLou, isEnableDanyuan, isEnableMen)
                .showCancle(true)
                .showEntry(true)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setDialogListener(new HandleInputDialog.OnSheetItemClickListener() {
                    @Override
                    public void onCancleClick() {
                        if (AppAddHouseActivity.this.dialog != null) {
                            AppAddHouseActivity.this.dialog.show();
                        }
                    }

                    @Override
                    public void onEntry(int textId, String lou, String danyuan, String men) {
                        templou = lou;
                        tempdanyuan = danyuan;
                        tempmen = men;
                        presenter.queryInputHouseInfor(lou, danyuan, men, AppAddHouseActivity.this);
                    }
                }).show();
    }

    /**
     * One-button message. After dismissing, it calls onCancleClick so that the presenter steps the
     * picker back.
     */
    @Override
    public void showErrorDialog(String info) {
        CenterDialog dialog = new CenterDialog.Builder().setDialogTitle(info).hideContent().setDialogTitleBOLD(false).setBtRightColor(getResources().getColor(R.color.color_of_00a0e9)).hideBtLeft()
                .setBtRight("知道了").setCancelable(false).setCanceledOnTouchOutside(false).setRightClickListener(new CenterDialog.OnButtonRightClickListener() {
                    @Override
                    public void onRightClick(View v, Dialog dialog) {
                        dialog.dismiss();
                        AppAddHouseActivity.this.onCancleClick();
                    }
                }).creatDialog(mContext);
        dialog.hideBtLeft(true);
        dialog.show();
    }


    /**
     * With true, closes the picker sheet; this path expects dialog to have been created. With
     * false, asks for confirmation and finishes the activity only if the user confirms.
     */
    @Override
    public void showGiveAdd(boolean isDimiss) {
        if (isDimiss) {
            dialog.dimiss();
        } else {
            String content = getString(R.string.fang_entry_give_up);
            BaseUtils.creatCenterDialog(mContext, content, new CenterDialog.OnButtonRightClickListener() {
                @Override
                public void onRightClick(View v, Dialog dialog) {
                    dialog.dismiss();
                    finish();
                }
            }).show();

        }
    }

    /**
     * While the picker sheet is open, back steps the presenter's selection back. Otherwise it asks
     * before leaving.
     */
    @Override
    public void onBackPressed() {
        if (dialog != null && dialog.isShow()) {
            onCancleClick();
        } else {
            showGiveAdd(false);
        }

    }

    @Override
    public void shouHouseTitleInfo(String info) {
        itemHouseInfor.setTextCenter(info);
    }

    /**
     * isIntent becomes true only in onNewIntent. propertyType holds the property-type display
     * name, and roomInfor the chosen room data. showHouseInfor sets both, and onNewIntent reuses
     * them.
     */
    boolean isIntent;
    String propertyType;
    HouseInforBean roomInfor;

    /**
     * Applies the chosen house to the screen. It stores the room, converts its property type to a
     * display name, sets which base fields are editable, and rebuilds both forms with the
     * required-field maps from controlBean.
     */
    @Override
    public void showHouseInfor(AppAddHouseShowInforControlBean controlBean) {
        if (this.dialog != null) {
            this.dialog.dimiss();
        }
        this.roomInfor = controlBean.inforBean;
        Map<String, Integer> config = controlBean.estateConfigure;
        AppRoomConfig roomConfig = controlBean.roomConfig;
        List<String> delegations = controlBean.delegations;
        boolean flag = controlBean.canChangePropty;
        boolean isFirst = controlBean.isFirst;

        // Converts the stored property value into the name that the picker and the helpers work
        // with. giveUp performs the reverse lookup.
        propertyType = DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("物业类型", roomInfor.propertyManagementType);
        Map<String, Integer> map = new HashMap<>();
        // Enable map as 0/1 per key. The floor item is editable (1) only when the room has no
        // roomId yet. The other four flags copy the room configuration.
        map.put(ResUtils.getString(R.string.add_house_floor), TextUtils.isEmpty(roomInfor.roomId) ? 1 : 0);
        map.put("buildingOperationFlg", roomConfig.buildingOperationFlg ? 1 : 0);
        map.put("estateOperationFlg", roomConfig.estateOperationFlg ? 1 : 0);
        map.put("unitOperationFlg", roomConfig.unitOperationFlg ? 1 : 0);
        map.put("roomOperationFlg", roomConfig.roomOperationFlg ? 1 : 0);

        // Missing names become empty strings. For example, dicName "X" with a null areaName shows
        // "X ".
        itemArea.setTextCenter((roomInfor.dicName == null ? "" : roomInfor.dicName) + " " +
                (roomInfor.areaName != null ? roomInfor.areaName : ""));
        // Whether the property type may be changed comes from the presenter, and the area may be
        // changed only when buildingOperationFlg is set.
        itemPrope.setEnabled(flag);
        itemPrope.setTextCenter(propertyType);
        baseInfor.
                configHouseInfro(roomInfor).configRequire(config).configEnable(map).flush();
        baseInfor.setProperty(propertyType);
        baseInfor.notifyRequiredItem();
        itemArea.setEnabled(roomConfig.buildingOperationFlg);
        // Rebuilds the consignment flag map. Each listed delegation key gets 1 when the server
        // list contains it. youZhi and juJiao depend on the user holding permissions "1009" and
        // "1010".
        conignMap = new HashMap<>();
        conignMap.put("source", delegations.contains("source") ? 1 : 0);
        conignMap.put("premisesPermitDate", delegations.contains("premisesPermitDate") ? 1 : 0);
        conignMap.put("level", delegations.contains("level") ? 1 : 0);
        conignMap.put("isUnique", delegations.contains("isUnique") ? 1 : 0);
        conignMap.put("decorate", delegations.contains("decorate") ? 1 : 0);
        conignMap.put("youZhi", BaseUtils.isPermission("1009") ? 1 : 0);
        conignMap.put("juJiao", BaseUtils.isPermission("1010") ? 1 : 0);

        consignInfor.
                configHouseInfro(roomInfor).configRequire(conignMap);
        // A first load only rebuilds the form. Later loads call flush(true), preceded by a plain
        // flush() when the screen was re-entered through onNewIntent.
        if (isFirst) {
            consignInfor.flush();
        } else {
            if(isIntent){
                consignInfor.flush();
            }
            consignInfor.flush(true);
        }
        consignInfor.setProperty(propertyType);
        consignInfor.notifyRequiredItem();
    }

    /**
     * Asks before importing network listing data for the chosen building and shows its property
     * type. Cancel returns to the saved picker sheet, and continue passes the data back to the
     * presenter.
     */
    @Override
    public void showNetLoadDialog(AppAddHouseShowInforControlBean controlBean, String propertyType) {
        MAlertDialog dialog = new MAlertDialog(this).builder();
        dialog.setContent(getString(R.string.house_load)).setBtLeftButton(getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Analytics click hook. It runs before the handler's own work.
                VdsAgent.onClick(this, view);
                dialog.dimiss();
                if (AppAddHouseActivity.this.dialog != null) {
                    AppAddHouseActivity.this.dialog.show();
                }
            }
        }).
                setRightButton("继续导入", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        dialog.dimiss();
                        presenter.showLoadNetInfor(controlBean, propertyType);
                    }
                });
        dialog.setMsg("所选楼栋物业类型为 \"" + propertyType + "\"");
        dialog.show();
    }

    /**
     * Handles a successful create. It records an analytics event by sale or rent, then takes one
     * of three exits: the review dialog, chaining a second add, or a success message followed by
     * finish.
     */
    @Override
    public void addSuccessed(PointBean pointBean, int reviewState, String houseId, boolean isSale) {
        if (isSale) {
            //买卖房源
            GIOUtils.setTrack(BCParamGIO.新增买卖房源_公司SAAS_Andriod);
        } else {
            //租赁
            GIOUtils.setTrack(BCParamGIO.新增租赁房源_Andriod);
        }
        // Review state 2 shows a dialog and returns, so neither the chaining nor the normal
        // success path runs.
        if (reviewState == 2) {
            new JDJDialog.Builder().
                    setCancelable(false).setCanceledOnTouchOutside(false).
                    setLeftClickListener(new JDJDialog.OnButtonLeftClickListener() {
                        @Override
                        public void onLeftClick(View v, Dialog dialog) {
                            dialog.dismiss();
                            try {
                                // Opens a custom-scheme URI carrying the new house id. Any
                                // failure, such as no app handling the scheme, is caught so that
                                // the finish steps below still run.
                                Uri uri = Uri.parse("jdmf://www.jdmf.com/publish?House_Id=" + houseId + "&text=预留文字，暂时未使用");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                            // Tells other screens to finish and then closes this one with a
                            // result.
                            BusFactory.getBus().post(new BaseEvent.FinishActEvent());
                            CUtils.finishiWithResult((Activity) mContext);
                        }
                    }).setRightClickListener(new JDJDialog.OnButtonRightClickListener() {
                @Override
                public void onRightClick(View v, Dialog dialog) {
                    dialog.dismiss();
                    CUtils.activityToast(pointBean.getPoint(), "成功新增房源");
                    BusFactory.getBus().post(new BaseEvent.RefreshHouseListEvent());
                    CUtils.finishiWithResult((Activity) mContext);
                }
            }).
                            creatDialog(mContext).show();
            return;
        }

        // The add-the-other-type option applies only on the first pass. The list is refreshed now,
        // and this activity is left open while the same screen is started with the estate id and
        // name reused.
        if (addCheckBox.isChecked() && !isIntent) {
            BusFactory.getBus().post(new BaseEvent.RefreshHouseListEvent());

            Intent intent = new Intent(this, AppAddHouseActivity.class);
            // The new type defaults to buy and switches to rent when BCUtils.isMaiMai() is true.
            int type = Param.TYPEBUY;
            if (BCUtils.isMaiMai()) {
                type = Param.TYPERENT;
            }
            intent.putExtra(Param.BUSINESSTYPE, type);
            intent.putExtra(Param.ID, getIntent().getStringExtra(Param.ID));
            intent.putExtra(Param.NAME, getIntent().getStringExtra(Param.NAME));
            startActivity(intent);
            return;
        }

        // A null pointBean becomes an empty point string, so the message shows "+" with nothing
        // after it.
        String point = pointBean == null ? "" : pointBean.getPoint();

        // The larger success hint is shown only when a banner exists and the add-success hint flag
        // is not yet set. Otherwise a toast with the points is shown.
        if (SharedPreferencesUtil.getBoolean(Param.isExistBanner, false)
                && !SharedPreferencesUtil.getBoolean(Param.success_hint_add, false)) {

            StartActUtils.showGoldHint(this, 4, "新增房源成功", String.format("+%s积分", point));

        } else {
            CUtils.activityToast(point, "成功新增房源");
        }
        BusFactory.getBus().post(new BaseEvent.RefreshHouseListEvent());
        CUtils.finishiWithResult(this);
    }

    /**
     * Shown when the chosen room already exists. Cancel makes the presenter restart the house
     * choice, and "view" opens that house's detail with the current STATE.
     */
    @Override
    public void showCanCreatDialog(final String roomId) {
        DialogFactory.getInstance().creatDialog(1)
                .setMsg("该房源已存在").setBtnInfor("查看", "取消").setCancelable(false).setCancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                presenter.resetChoiceHouseInfor(AppAddHouseActivity.this);
            }
        }).setEntryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                PassengerJumpParams jumpParams = new PassengerJumpParams();
                jumpParams.setId(roomId);
                jumpParams.setState(STATE);
                jumpParams.setTitle("");
                BCUtils.jumpTOHouseDetail(mContext, jumpParams);

            }
        }).show(this);
    }

    /**
     * Two-level picker: district first, then the areas under it, indexed by
     * area[options1][options2]. The third option index is ignored. The presenter stores the choice
     * and the item shows "district area".
     */
    @Override
    public void showAreaDialog(List<ZiKeys> dic, List<List<ZiKeys>> area) {
        OptionsPickerView picker = PickerDialogUtils.creatPickerDialog("请选择区域板块", mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                ZiKeys d = dic.get(options1);
                ZiKeys p = area.get(options1).get(options2);
                presenter.saveAreaInfor(d, p);
                itemArea.setTextCenter(d.name + " " + p.name);
            }
        }).build();
        picker.setPicker(dic, area);
        picker.show(itemArea);
    }

    /**
     * Adds one owner row per bean. A null or empty list does nothing.
     */
    @Override
    public void addContact(List<OwnersBean> bean) {
        if (!BaseUtils.isCollectionsEmpty(bean)) {
            for (OwnersBean ownersBean : bean) {
                itemOwner.addView(ownersBean.getName(), ownersBean.mobilePhone, ownersBean.role);
            }
        }
    }

    @Override
    public void showRemark(String remark) {
        // A null remark leaves the current text in place.
        if (remark != null)
            etRemark.setText(remark);
    }

    /**
     * Opens the public-house apply screen with request code 1 and passes the business type and
     * estate data.
     */
    @Override
    public void jump2Apply(int businesType, PublicHosueCreatApplyParams.EstateData params) {
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_add_apply").withInt(Param.TYPE, businesType).withParcelable(Param.TRANPARAMS, params).navigation((Activity) mContext, 1);
    }

    /**
     * Picker sheet item callback. Only selections (isChice true) are sent to the presenter;
     * deselections are ignored.
     */
    @Override
    public void onClick(int position, boolean isChice, String data) {
        if (isChice) {
            presenter.onChoiceHouseInfor(position, data, this);
        }
    }

    /**
     * The sheet's entry button switches the presenter to manual input. The text argument is not
     * used.
     */
    @Override
    public void onEntry(int textId, String text) {
        presenter.onClickHandleInput();
    }

    @Override
    public void onCancleClick() {
        presenter.onCancleHouseInfor(this);
    }


    /**
     * Handles the header items, the Next button and the more-options row by view id.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.item_name) {
            // Changing the estate means leaving this screen. If an estate name is shown the user
            // must confirm first; otherwise it finishes at once.
            if (!TextUtils.isEmpty(itemEastName.getCenterText())) {
                new CenterDialog.Builder().
                        setDialogTitle("更换小区将不保存已编辑内容").
                        hideContent().
                        setDialogTitleBOLD(false).
                        setBtRight("确定").
                        setBtLeft("取消").
                        setCancelable(false).setCanceledOnTouchOutside(false).
                        setRightClickListener(new CenterDialog.OnButtonRightClickListener() {
                            @Override
                            public void onRightClick(View v, Dialog dialog) {
                                dialog.dismiss();
                                finish();
                            }
                        }).
                        setLeftClickListener(new CenterDialog.OnButtonLeftClickListener() {
                            @Override
                            public void onLeftClick(View v, Dialog dialog) {
                                dialog.dismiss();
                            }
                        }).creatDialog(mContext).show();
            } else {
                finish();
            }
        } else if (v.getId() == R.id.item_house) {
            presenter.resetChoiceHouseInfor(this);
        } else if (v.getId() == R.id.item_area) {
            presenter.showArea(this);
        } else if (v.getId() == R.id.item_prope) {
            ItemView itemView = (ItemView) v;

            // Property-type picker built on the tapped item. The choice is written to the item and
            // to both forms so that they can adjust their fields.
            final FitDialog dialog = HouseUIHelper.getInstance(DataBaseType.APP).creatDialog(mContext
                    , itemView
                    , true
                    , null);


            dialog.setDialogListener(new OnSheetItemClickListener() {
                @Override
                public void onClick(int textId, boolean isChice, String data) {
                    if (isChice) {
                        itemPrope.setTextCenter(data);
                        baseInfor.setProperty(data);
                        consignInfor.setProperty(data);
                    } else {
                        itemPrope.setTextCenter("");
                        baseInfor.setProperty("");
                        consignInfor.setProperty("");
                    }
                    // Only the base form is asked to re-lay out its required items here. Then a
                    // silent check updates state without toasts.
                    baseInfor.notifyRequiredItem();
                    dialog.dimiss();
                    check(false);
                }

                @Override
                public void onCancleClick() {

                }

                @Override
                public void onEntry(int textId, String text) {

                }
            });
            dialog.setCanEmpty(false);
            dialog.show();
        } else if (v.getId() == R.id.bt_next) {
            // Submission requires validation to pass, then both image helpers to report zero. If
            // either reports a negative value, the negated sum goes to the error dialog; for
            // example, -1 and -2 gives 3. Otherwise the positive sum goes to showImageDialog; for
            // example, 2 and 1 gives 3.
            if (check(true)) {
                int helperFinish = helper.isFinish();
                int fileFinish = fileHelper.isFinish();
                if (!(helperFinish == 0 & fileFinish == 0)) {
                    if (helperFinish < 0 || fileFinish < 0) {
                        showErrorImageDialog(mContext, -1 * (helperFinish + fileFinish));
                    } else {

                        showImageDialog(mContext, helperFinish + fileFinish);
                    }

                } else {
                    giveUp();
                }

            }
        } else if (v.getId() == R.id.ll_more) {
            ArouterUtils.getInstance().build("/app/activity_app_house_optional").navigation(mContext);
        }
    }

    /**
     * Opens the add-contact screen with request code 1. The result comes back in onActivityResult
     * with no position, which means append.
     */
    @Override
    public void onAddClick(View v) {
        ArouterUtils.getInstance().build("/app/activity_app_add_contact").navigation(this, 1);
    }

    /**
     * Opens the same contact screen to edit the row at position. A null ownerInfor sends an empty
     * name, phone and owner list.
     */
    @Override
    public void onOwnerInforClick(int position, OwnerInfor ownerInfor, View v) {
        ArouterUtils.getInstance().build("/app/activity_app_add_contact").
                withInt(Param.POSITION, position).
                withString(Param.NAME, ownerInfor != null ? ownerInfor.name : "").
                withString(Param.PHONE, ownerInfor != null ? ownerInfor.phone : "").
                withStringArrayList(Param.TRANPARAMS, ownerInfor != null ? (ArrayList<String>) ownerInfor.owners : new ArrayList<String>()).
                navigation(this, 1);
    }


    /**
     * Runs on every field change. The silent check updates state, and floor consistency is checked
     * with a toast only when the changed item is the floor or total-floor row, matched by its left
     * label.
     */
    @Override
    public void onItemChanger(View view, String name) {
        check(false);
        if (view instanceof ItemView) {
            ItemView itemView = (ItemView) view;
            if (itemView.getLeftText().equals(getString(R.string.add_house_total_floor)) ||
                    itemView.getLeftText().equals(getString(R.string.add_house_floor))) {
                checkFloor(true);
            }
        }
    }


    /**
     * Contact results use request code 1 with result code 100. Position -1 appends a new owner
     * row, and any other value replaces that row. Everything else goes to the base class, which
     * handles image results.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == 100) {
            int position = data.getIntExtra(Param.POSITION, -1);
            if (position == -1) {
                itemOwner.addView(data.getStringExtra(Param.NAME), data.getStringExtra(Param.PHONE), data.getStringArrayListExtra(Param.TRANPARAMS));
            } else {
                itemOwner.upView(position, data.getStringExtra(Param.NAME), data.getStringExtra(Param.PHONE), data.getStringArrayListExtra(Param.TRANPARAMS));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Validates in order: owners, property type, each ItemView in the base form, each in the
     * consignment form, then floors. It stops at the first failure. When showTost is true it
     * scrolls to the failing row and shows its hint followed by its label; when false it has no
     * side effects.
     */
    private boolean check(boolean showTost) {
        if (BaseUtils.isCollectionsEmpty(itemOwner.getOwnerInfors())) {
            if (showTost) {
                scrollView.scrollTo(0, itemOwner.getTop());
                ToastUtil.showTextToast("请输入联系人信息");
            }

            return false;
        }

        if (!itemPrope.check(showTost)) {
            if (showTost) {
                scrollView.scrollTo(0, itemPrope.getTop());
                ToastUtil.showTextToast(itemPrope.getCenterHintText() + itemPrope.getLeftText());
            }
            return false;
        }

        for (int i = 0; i < llBasic.getChildCount(); i++) {
            View childAt = llBasic.getChildAt(i);
            if (childAt instanceof ItemView) {
                ItemView itemView = (ItemView) childAt;
                if (!itemView.check(showTost)) {
                    if (showTost) {
                        // A child's top is relative to its container, so the container's top is
                        // added to scroll to the right place.
                        scrollView.scrollTo(0, llBasic.getTop() + childAt.getTop());
                        ToastUtil.showTextToast(itemView.getCenterHintText() + itemView.getLeftText());
                    }
                    return false;
                }
            }
        }

        for (int i = 0; i < llConsign.getChildCount(); i++) {
            View childAt = llConsign.getChildAt(i);
            if (childAt instanceof ItemView) {
                ItemView itemView = (ItemView) childAt;
                if (!itemView.check(showTost)) {
                    if (showTost) {
                        scrollView.scrollTo(0, llConsign.getTop() + childAt.getTop());
                        ToastUtil.showTextToast(itemView.getCenterHintText() + itemView.getLeftText());
                    }
                    return false;
                }
            }
        }

        if (!checkFloor(showTost)) {
            if (showTost) {
                scrollView.scrollTo(0, llBasic.getTop());
            }
            return false;
        }
        return true;
    }

    /**
     * Sticky events can arrive at registration, before or after setup, and are delivered on the
     * main thread. Each one is removed after handling so that it is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.LoadNetSour sour) {
        if (sour != null) {
            presenter.saveNetLoadInfor(sour);
        }
        BusFactory.getBus().removeStickyEvent(sour);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListHistoryBean bean) {
        if (bean != null) {
            presenter.saveAddApply(bean);
        }
        EventBus.getDefault().removeStickyEvent(bean);
    }

    /**
     * Saves imported listing data, then requires the stored scheme preference to split on "#" into
     * at least three parts. If it does not, a toast is shown and the screen finishes. The sticky
     * event is removed only when the bean is non-null.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onJDJMessageEvent(AppJDJImportInforBean bean) {
        if (bean != null) {
            presenter.saveJDMF(bean);
            String schemes = SharedPreferencesUtil.getString(Param.SCHEME);
            String[] scheme = schemes.split("#");
            if (scheme.length < 3) {
                ToastUtil.showTextToast(getString(R.string.param_error));
                finish();
            }


            EventBus.getDefault().removeStickyEvent(bean);
        }
    }

    /**
     * Appends imported pictures to the shared image list. Other pictures go in first without a
     * label, then floor-plan pictures tagged with the huxingtu label. After that the base helper
     * and grid adapter are refreshed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onImageMessageEvent(PicsJDMFBean bean) {
        if (bean != null) {
            ArrayList<PicUploadBean> picHuXingBeans = bean.getPicHuXingBeans();
            ArrayList<PicUploadBean> picOtherBeans = bean.getPicOtherBeans();
            if (!BaseUtils.isCollectionsEmpty(picOtherBeans)) {
                for (PicUploadBean b : picOtherBeans) {
                    ImageInforBean imageBean = new ImageInforBean();
                    imageBean.setId(b.getId());
                    imageBean.setPathUrl(b.getUrl());
                    imageBean.setUri(Uri.parse(b.getUrl()));
                    datas.add(imageBean);
                }
            }

            if (!BaseUtils.isCollectionsEmpty(picHuXingBeans)) {
                for (PicUploadBean b : picHuXingBeans) {
                    ImageInforBean imageBean = new ImageInforBean();
                    imageBean.setId(b.getId());
                    imageBean.setLable(getString(R.string.huxingtu));
                    imageBean.setPathUrl(b.getUrl());
                    imageBean.setUri(Uri.parse(b.getUrl()));
                    datas.add(imageBean);
                }
            }
            helper.upDates(datas);
            adapter.notifyDataSetChanged();

            EventBus.getDefault().removeStickyEvent(bean);
        }
    }


    /**
     * Called when either form finishes building. Every time, any consignment item whose label
     * matches the delegate-source string gets its options replaced by CUtils.getDelegation(), when
     * that list is non-empty.
     */
    @Override
    public void notifyComplete(View parent) {
        List<HouseItemInforBean> allItems = consignInfor.getAllItems();
        for (HouseItemInforBean bean : allItems) {
            if (getString(R.string.add_house_delegate_source).equals(bean.getTextLeft())) {
                List<ZiKeys> delegation = CUtils.getDelegation();
                if (!BaseUtils.isCollectionsEmpty(delegation)) {
                    bean.setSelects(delegation);
                }
            }
        }
        // If the container that finished has no children, the problem is logged and the required
        // items are requested again.
        if (parent.equals(llBasic)) {
            if (llBasic.getChildCount() == 0) {
                JLog.e("基础数据异常，没有任何条码");
                baseInfor.notifyRequiredItem();
            }
        }

        if (parent.equals(llConsign)) {
            if (llConsign.getChildCount() == 0) {
                JLog.e("基础数据异常，没有任何条码");
                consignInfor.notifyRequiredItem();
            }
        }
    }

    /**
     * A form build failure shows a toast and is reported through taskFaile with code "1000".
     */
    @Override
    public void notifyError(View parent, Throwable e) {
        ToastUtil.showTextToast("数据异常");
        taskFaile(e, "1000", BaseUtils.getMessage(e));
    }

    /**
     * Consignment field-key-to-0/1 map. showHouseInfor builds it and onNewIntent adds entries to
     * it.
     */
    Map<String, Integer> conignMap;

    /**
     * Fixed image type 2, also passed to the label editor in onItemClick.
     */
    @Override
    protected int getImageType() {
        return 2;
    }

    /**
     * Returns the fixed value 50 to the base class.
     */
    @Override
    public int getMaxCount() {
        return 50;
    }

    /**
     * Completion of non-required items needs no action here.
     */
    @Override
    public void notifyUnRequitedComplete(View parent) {
    }

}
