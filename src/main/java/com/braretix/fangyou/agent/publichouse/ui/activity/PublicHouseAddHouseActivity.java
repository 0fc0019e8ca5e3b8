/*
 * Collects the details of one new listing and hands them to a presenter, which creates the listing
 * or reports why it cannot. The screen runs in one of two modes, chosen by the integer extra
 * "pan_add" (1 or anything else), and the mode decides the toolbar title, which creator classes
 * build the item rows and which price row is used. Two HouseLayoutHelper instances build rows into
 * llBasic and llCon, and the presenter feeds results back through the IPublicHouseView callbacks
 * such as showRoomInfor, initInfor, showCanCreat and setParams. The next button runs check(true),
 * then asks the image helper whether uploads are ready, and only then calls giveUp. The duplicate,
 * recovery and success paths end in finishCloseSearch, which posts an event, sets RESULT_OK and
 * closes the screen.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.mvp.ui.BaseImageUpActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.HouseUIHelper;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ResUtils;
import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.HouseLayoutHelper;
import com.prinolia.basemode.utils.househelper.control.ItemNotifyCompleteControl;
import com.prinolia.basemode.utils.househelper.control.OnCreaterItemClickListener;
import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.widget.ItemContactInfor;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.prinolia.basemode.widget.keyboard.KeyboardTopPopuWindow;
import com.prinolia.basemode.widget.mdialog.CenterDialog;
import com.prinolia.basemode.widget.mdialog.DialogFactory;
import com.prinolia.basemode.widget.mdialog.FitDialog;
import com.prinolia.basemode.widget.mdialog.control.OnBackClickListener;
import com.prinolia.basemode.widget.mdialog.control.OnSheetItemClickListener;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseAddHouseControl;
import com.braretix.fangyou.agent.publichouse.entity.PublicHosueCreatApplyParams;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseAddTranInfroBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseSearchBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseCanCreatBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseContactInforBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseCreatHouseBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseHouseImageInforBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.braretix.fangyou.agent.publichouse.presenter.PublicHouseAddHousePersenter;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;
import com.braretix.fangyou.agent.publichouse.utils.house.PublicHouseBasicInforCreater;
import com.braretix.fangyou.agent.publichouse.utils.house.PublicHouseBasicInforCreaterNEW;
import com.braretix.fangyou.agent.publichouse.utils.house.PublicHouseConsignInforCreater;
import com.braretix.fangyou.agent.publichouse.utils.house.PublicHouseConsignInforCreaterNEW;
import com.melbetor.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加公盘房源
 */

public class PublicHouseAddHouseActivity extends BaseImageUpActivity implements PublicHouseAddHouseControl.IPublicHouseView,
        OnSheetItemClickListener, OnBackClickListener, View.OnClickListener, ItemControl.OnItemViewChangeListener,
        OnCreaterItemClickListener, ItemNotifyCompleteControl.ItemNotifyCompleteListener, ItemNotifyCompleteControl.ItemNotifyErrorListener {

    /**
     * 0 不是 1 是 租房
     */
    int pan_add = 0;
    /**
     * Found in initView; item_price_zu is the price row used when pan_add is 1 (itemPrice is then
     * hidden), and itemPrice is the one used otherwise, as check and setParams show.
     */
    protected ItemView itemEastName, itemHouseInfor, itemTimes, itemDecoration, itemPrice, item_price_zu;
    protected ItemContactInfor itemContact;
    protected ItemView itemProperty;
    protected Button btNext;
    protected RecyclerView rv;
    protected TextView tvImgTitle;
    /**
     * Assigned in onCreate only after initView, initDate and initListener have run; none of those
     * paths touch it, so it must stay out of anything they call.
     */
    protected PublicHouseAddHouseControl.IPublicHousePresenter presenter;
    private LinearLayout ll58;
    /**
     * The house-info sheet, null until showHousInforDialog first runs; showHouseItemInfor,
     * onCancleClick, showGiveUp and onActivityResult dismiss or re-show this same instance, so
     * each of them checks for null first.
     */
    FitDialog dialog;
    /**
     * topHelper builds its rows into llBasic and bottomHelper builds into llCon; check,
     * onItemChanger and onActivityResult walk those two layouts directly rather than asking the
     * helpers.
     */
    private HouseLayoutHelper topHelper;
    private HouseLayoutHelper bottomHelper;
    private NestedScrollView scrollView;
    LinearLayout llBasic, llCon;

    /**
     * True only when the intent carried pan_add 1; any other value, including the default 0,
     * counts as the other mode.
     */
    @Override
    public boolean iszufang() {
        return pan_add == 1;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_add_house);
        // Must be read before initView, because initView picks the creator classes and the price
        // row by this value; a missing extra gives 0.
        pan_add = getIntent().getIntExtra("pan_add", 0);

        // Only a first title; initInfor may replace it once the presenter has read the transfer
        // bean.
        if (pan_add == 1) {
            setWhiteToolbar("新增公盘租房");
        } else {
            setWhiteToolbar("新增二手房");
        }

        initView();
        initDate();
        initListener();
        // The presenter is built after the views exist because initDate may call straight back
        // into view methods; getSerializableExtra and getParcelableExtra give null for a missing
        // extra, so the presenter can receive null for either bean.
        presenter = new PublicHouseAddHousePersenter(PublicHouseAddHouseActivity.this);
        PublicHouseAddTranInfroBean bean = (PublicHouseAddTranInfroBean) getIntent().getSerializableExtra(Param.TRANPARAMS);
        PublicHouseSearchBean bean1 = getIntent().getParcelableExtra(Param.ESTATE);
        presenter.initDate(bean, bean1, PublicHouseAddHouseActivity.this);
        //软件盘顶栏
        KeyboardTopPopuWindow keyboardTopPopuWindow = new KeyboardTopPopuWindow(this);
        keyboardTopPopuWindow.attchView(scrollView);
    }

    @Override
    protected int getImageType() {
        return 4;
    }

    @Override
    public boolean isHuCan() {
        return false;
    }

    /**
     * Builds both helpers and their rows before any data arrives; showRoomInfor later reconfigures
     * topHelper with the real house data and requirement flags.
     */
    @Override
    public void initView() {
        super.initView();
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        ll58 = (LinearLayout) findViewById(R.id.ll_58);
        itemTimes = (ItemView) findViewById(R.id.item_build_year);
        itemDecoration = (ItemView) findViewById(R.id.item_decoration);
        itemEastName = (ItemView) findViewById(R.id.item_east_name);
        itemHouseInfor = (ItemView) findViewById(R.id.item_house_infor);
        itemPrice = (ItemView) findViewById(R.id.item_price);
        item_price_zu = (ItemView) findViewById(R.id.item_price_zu);
        itemContact = (ItemContactInfor) findViewById(R.id.item_contact);
        llBasic = (LinearLayout) findViewById(R.id.ll_basic);
        llCon = (LinearLayout) findViewById(R.id.ll_con);
        itemProperty = (ItemView) findViewById(R.id.item_property);
        btNext = (Button) findViewById(R.id.bt_next);
        rv = (RecyclerView) findViewById(R.id.rv);
        tvImgTitle = (TextView) findViewById(R.id.tv_img_title);
        topHelper = new HouseLayoutHelper();
        topHelper.init(mContext);
        // The creator is picked by mode; this activity is registered as the change, completion and
        // error listener, and the property starts as "" until showRoomInfor or the property picker
        // supplies one.
        topHelper.configCreater(pan_add == 1 ? new PublicHouseBasicInforCreaterNEW(mContext) : new PublicHouseBasicInforCreater(mContext))
                .setOnItemViewChangeListener(this)
                .configNotifyComplet(this)
                .configNotifyErrorListener(this)
                .flush()
                .setProperty("");
        // Setting the parent and then calling notifyAllItem lays the rows into llBasic;
        // notifyComplete is then called back with llBasic as the parent.
        topHelper.configQuiredParent(llBasic).notifyAllItem();

        bottomHelper = new HouseLayoutHelper();
        bottomHelper.init(mContext);
        bottomHelper
                .configNotifyComplet(this);
        bottomHelper.setOnItemViewChangeListener(this);
        // Unlike topHelper, this helper also gets an item click listener, which routes a tap on
        // one of its rows to onCreaterItemClick to open the remark editor.
        bottomHelper.configCreater(pan_add == 1 ? new PublicHouseConsignInforCreaterNEW(mContext) : new PublicHouseConsignInforCreater(mContext))
                .configNotifyComplet(this)
                .flush()
                .configNotifyErrorListener(this)
                .setProperty("");

        bottomHelper.configItemClickListener(this);

        bottomHelper.configNotifyComplet(this);


        bottomHelper.configQuiredParent(llCon).notifyAllItem();

        // 租房
        if (pan_add == 1) {
            item_price_zu.setVisibility(View.VISIBLE);
            item_price_zu.setEnabled(true);
            item_price_zu.setItemChangeListener(this);
            item_price_zu.setSelected(true);

            getItemRight();
            item_price_zu.setRightImgClickListener(new ItemControl.OnItemViewRightListener() {
                @Override
                public void onRightClick(View view) {
                    ItemView itemView = (ItemView) view;
                    // The sheet lists the unit names from getItemRight; picking one shows the name
                    // on the right and stores its value from keysMap in the tag, which setParams
                    // sends as the price type.
                    FitDialog dialog = HouseUIHelper.getInstance(DataBaseType.APP)
                            .creatDialog(mContext, itemView, true, list);
                    dialog.setDialogListener(new OnSheetItemClickListener() {
                        @Override
                        public void onClick(int pos, boolean selected, String val) {
                            item_price_zu.setTextRight(val);
                            item_price_zu.setTag(keysMap.get(val));

                            dialog.dimiss();
                            // Passing false re-runs validation only to refresh the next button's
                            // state, without showing toasts.
                            check(false);
                        }

                        @Override
                        public void onCancleClick() {

                        }

                        @Override
                        public void onEntry(int pos, String val) {

                        }
                    });

                    // With setCanEmpty(false) the user cannot clear the unit; the tag keeps the
                    // last chosen value or the default set in getItemRight.
                    dialog.setCanEmpty(false);
                    dialog.show();
                }
            });

            itemPrice.setVisibility(View.GONE);
        }
    }


    /**
     * Unit names in database order; keysMap maps each name to its value; getItemRight fills both.
     */
    List<String> list;

    Map<String, String> keysMap = new HashMap<>();

    /**
     * Reads every unit entry from the APP database and fills list and keysMap. The tag is set only
     * while it is still null, so it ends up holding the first entry's value: with entries (X,"a")
     * and (Y,"b"), list is [X,Y], keysMap is {X:"a",Y:"b"} and the tag is "a". A repeated name
     * keeps both list entries, but keysMap holds the later value.
     */
    private List<String> getItemRight() {


        List<ZiKeys> lists = DatabaseUtils.getInstance(DataBaseType.APP).getZiKeys("租价单位");

        list = new ArrayList<>();
        for (ZiKeys zi : lists) {
            list.add(zi.name);
            keysMap.put(zi.name, zi.value);

            if (item_price_zu.getTag() == null)
                item_price_zu.setTag(zi.value);
        }


        return list;


    }


    @Override
    public void initDate() {
        super.initDate();
        // Defaults to true here; showRoomInfor overwrites it with the presenter's to58 flag.
        helper.setTo58(true);
        // Four image columns; nested scrolling is off so the grid scrolls with the outer
        // NestedScrollView rather than by itself.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // Taps on these rows go to onClick(View) and text changes go to onItemChanger, which
        // re-runs check(false).
        super.initListener();
        btNext.setOnClickListener(this);
        itemEastName.setOnClickListener(this);
        itemHouseInfor.setOnClickListener(this);
        itemEastName.setItemChangeListener(this);
        itemHouseInfor.setItemChangeListener(this);
        itemProperty.setOnClickListener(this);
        itemTimes.setOnClickListener(this);
        itemDecoration.setOnClickListener(this);
        itemDecoration.setItemChangeListener(this);
        itemTimes.setItemChangeListener(this);

    }


    /**
     * Merges the results of both helpers into one HouseInforBean and submits it through the
     * presenter. It is reached from the next button when the images are ready and from the
     * upload-failure dialog's entry button.
     */
    @Override
    protected void giveUp() {
        HouseInforBean infor = new HouseInforBean();
        topHelper.getResultHouseInfor(infor);
        bottomHelper.getResultHouseInfor(infor);
        // An empty style is replaced by a fixed layout string before submission, so the presenter
        // never receives an empty one.
        if (TextUtils.isEmpty(infor.style)) {
            infor.style = "1室0厅0卫";
        }
        presenter.clickFinish(infor, this);
    }

    /**
     * Requirement config from the presenter; showRoomInfor reads its keys, and onItemChanger looks
     * up the value of the chosen right type to get the list of required field keys. putAll adds to
     * it on each call and never clears it.
     */
    Map<String, List<String>> map = new HashMap<>();


    /**
     * Applies the presenter's house data and visibility flags, then rebuilds both helpers with the
     * property type and the required-field flags.
     */
    @Override
    public void showRoomInfor(HouseInforBean infor, Map<String, List<String>> config, boolean showPro, boolean to58, boolean
            showImage) {

        // Rent mode always hides the image grid and its title, whatever showImage the presenter
        // passed.
        if (pan_add == 1) {
            showImage = false;
        }

        rv.setVisibility(showImage ? View.VISIBLE : View.GONE);
        tvImgTitle.setVisibility(showImage ? View.VISIBLE : View.GONE);

        map.putAll(config);
        // Maps row labels to 1 for required and 0 for optional; topHelper takes it through
        // configRequire.
        Map<String, Integer> res = new HashMap<>();
        res.put("enable58", to58 ? 1 : 0);
        ll58.setVisibility(showPro ? View.VISIBLE : View.GONE);
        itemDecoration.setVisibility(to58 ? View.VISIBLE : View.GONE);
        itemTimes.setVisibility(to58 ? View.VISIBLE : View.GONE);
        helper.setTo58(to58);
        // Used only when infor is null; otherwise the property name is looked up from
        // infor.propertyManagementType in the PUBLICHOUSE database.
        String property = "住宅";
        if (infor != null) {

            property = DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getNameByValue("物业类型",
                    infor.propertyManagementType);
            itemProperty.setTextCenter(property);
            if (to58) {

                itemDecoration.setTextCenter(DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getNameByValue
                        (getString(R.string.add_house_decoration), infor.decoration));
                itemTimes.setTextCenter(infor.tiems);
            }

        }
        // With a "rightType" key, only the property-type row is marked required here, and the area
        // rows are set later in onItemChanger once a right type is picked. Without it, each area
        // row follows its own key: a config holding only "buildingArea" gives build area 1 and use
        // area 0.
        if (config.containsKey("rightType")) {
            res.put(ResUtils.getString(R.string.add_house_property_type), 1);
        } else {
            res.put(ResUtils.getString(R.string.add_house_build_area), config.containsKey("buildingArea") ? 1 : 0);
            res.put(ResUtils.getString(R.string.add_house_use_area), config.containsKey("usableArea") ? 1 : 0);
        }
        // The decoration row is marked required both in the helper's flags and directly on
        // itemDecoration, because that row belongs to the layout and not to a helper.
        int requiredDecorate = config.containsKey("decorate") ? 1 : 0;
        res.put(ResUtils.getString(R.string.add_house_decoration), requiredDecorate);
        itemDecoration.setRequired(requiredDecorate != 0);
        // The order matters: house data and requirements are set, flush runs, and then the
        // property is applied before the rows are rebuilt; bottomHelper only takes the property.
        topHelper.configHouseInfro(infor).configRequire(res).flush().setProperty(property);
        topHelper.notifyAllItem();
        bottomHelper.setProperty(property);
        bottomHelper.notifyAllItem();
    }

    @Override
    public void clickQuit() {
        // Same presenter call as the system back key, but with true instead of false.
        presenter.onBackPress(mContext, true);
    }


    @Override
    public void showError(String error) {
        showAleartDialog("", error);
    }

    /**
     * Type 1 fills and locks the estate name and address and retitles the screen; any other type
     * restores the mode's title and unlocks both rows.
     */
    @Override
    public void initInfor(PublicHouseAddTranInfroBean infors) {
        itemEastName.setTextCenter(infors.getEastName());
        if (infors.getType() == 1) {
            itemEastName.setTextCenter(infors.getEastName());
            itemHouseInfor.setTextCenter(infors.getAddress() == null ? "" : infors.getAddress());
            itemEastName.setEnabled(false);
            itemHouseInfor.setEnabled(false);
            setWhiteToolbar("推荐房源");
        } else {
            if (pan_add == 1) {
                setWhiteToolbar("新增公盘租房");
            } else {
                setWhiteToolbar("新增二手房");
            }
            itemEastName.setEnabled(true);
            itemHouseInfor.setEnabled(true);
        }

    }

    @Override
    public void showHousInforDialog(String title, List<String> lists, String leftText, int selectPos, String
            rightText) {
        // A sheet that cannot be dismissed by touch or cancel, so the user leaves it only through
        // its buttons; this activity receives the picks (onClick), the entry button (onEntry),
        // cancel (onCancleClick) and back (onBackPress).
        dialog = new FitDialog(mContext).builder();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setDialogListener(this);
        dialog.setBackClickListener(this);
        dialog.setCanEmpty(false);
        dialog.setTitle(title);
        dialog.setEntryColor(getResources().getColor(R.color.color_of_6488B0));
        dialog.setBtEntry(rightText);
        // The entry button appears only when rightText is non-empty.
        dialog.showEntry(!TextUtils.isEmpty(rightText));
        dialog.setSelect(selectPos);
        dialog.setBtCancle(leftText);
        dialog.setMsg(lists);
        dialog.show();
    }

    /**
     * Shows the chosen house info and closes the sheet, if one exists.
     */
    @Override
    public void showHouseItemInfor(String str) {
        itemHouseInfor.setTextCenter(str);
        if (dialog != null) {
            dialog.dimiss();
        }
    }

    /**
     * Only selections (b true) reach the presenter; deselect events are ignored.
     */
    @Override
    public void onClick(int i, boolean b, String s) {
        if (b)
            presenter.onSelectHouseInfor(i, s, this);

    }

    /**
     * The sheet's entry button; the presenter may answer with jumpToAddHosueApply.
     */
    @Override
    public void onEntry(int i, String s) {
        presenter.clickAddHouseApply();
    }

    /**
     * Closes the sheet and lets the presenter step back; onBackPress also routes here.
     */
    @Override
    public void onCancleClick() {
        if (dialog != null) {
            dialog.dimiss();
        }
        presenter.onBackHoueInfor(this);
    }

    /**
     * Checks run in priority order: restore == 1 shows recovery, a non-empty verification time
     * shows the recently-written-off notice, and canCreate == 1 shows the maintainer dialog if
     * maintainerNum > 0, otherwise the exists dialog. For example, restore 0, empty time,
     * canCreate 1 and maintainerNum 2 give showHousHasMaintain; if none of these match, nothing is
     * shown.
     */
    @Override
    public void showCanCreat(final PublicHouseCanCreatBean bean) {
        if (bean.getRestore() == 1) {
            showHousRecover(bean);
        } else if (!TextUtils.isEmpty(bean.getVerification_time())) {
            showHousHasHexiao(bean);
        } else if (bean.getCanCreate() == 1) {
            if (bean.getMaintainerNum() > 0) {
                showHousHasMaintain(bean);
            } else if (!TextUtils.isEmpty(bean.getId())) {
                showHousHasExist(bean);
            } else {
                showHousHasExist(bean);
            }
        }


    }

    @Override
    public void showAleartDialog(String title, String msg) {
        super.showAleartDialog(title, msg);
    }

    /**
     * Copies the on-screen values the helpers do not hold into the request bean before the
     * presenter sends it.
     */
    @Override
    public void setParams(PublicHouseCreatHouseBean t) {

        // Decoration and completion time are sent only when the build-year row is visible, which
        // showRoomInfor ties to to58; the decoration name is turned back into its stored value.
        if (itemTimes.getVisibility() == View.VISIBLE) {
            t.setDecorate(DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getValueByName(getString(R.string
                    .add_house_decoration), itemDecoration.getCenterText()));
            t.setCompletionTime(itemTimes.getCenterText());
        }

        if (pan_add == 1) {
            t.setPriceTotal(item_price_zu.getCenterText());
            // In rent mode the price type comes from the tag that getItemRight or the unit sheet
            // set.
            t.setPriceType(item_price_zu.getTag().toString());
        } else {
            t.setPriceTotal(itemPrice.getCenterText());
        }

        List<OwnersBean> ownersBeans = itemContact.getContacts();

        // Stays null when there are no contacts, so the request gets null rather than an empty
        // list.
        List<PublicHouseContactInforBean> beans = null;

        if (!ownersBeans.isEmpty()) {
            beans = new ArrayList<>();
            for (OwnersBean bean : ownersBeans) {
                PublicHouseContactInforBean contactInforBean = new PublicHouseContactInforBean(bean.name, bean.mobilePhone,
                        bean.role);
                beans.add(contactInforBean);
            }
        }

        t.setOwnerList(beans);
        List<PublicHouseHouseImageInforBean> infors = new ArrayList<>();
        // Only images that already have an id are sent. A cover image goes to index 0 and sets the
        // cover type: "" when its label is "户型图", otherwise Param.CoverViewImage. With several
        // covers, the last one processed ends up first.
        for (ImageInforBean bean : datas) {
            if (!TextUtils.isEmpty(bean.getId())) {
                if (bean.isCover()) {

                    if ("户型图".equals(bean.getLable())) {
                        t.setCoverType("");
                    } else {
                        t.setCoverType(Param.CoverViewImage);
                    }
                    infors.add(0, new PublicHouseHouseImageInforBean(bean.getId(), bean.getLable()));
                } else {
                    infors.add(new PublicHouseHouseImageInforBean(bean.getId(), bean.getLable()));
                }
            }
            t.setAppImageList(infors);
        }

    }

    @Override
    public void showNoHouseInfor(String error) {
        showNo(error);
    }

    /**
     * Posts the list-refresh event, shows the result toast, closes this screen and any search
     * screen, then records the tracking event.
     */
    @Override
    public void finishSuccess(PublicHouseResult result) {
        EventBus.getDefault().post(new BaseEvent.RefreshHouseListEvent());
        PHUtils.showToast((Activity) mContext, "录入房源", "上传实勘", result);
        finishCloseSearch();

        GIOUtils.setTrack(BCParamGIO.新增买卖房源_公盘MLS_Andriod);
    }


    /**
     * The FinishActEvent named "PHSearchAddAct" lets a subscriber close that screen; RESULT_OK is
     * set before finish so the caller sees it.
     */
    public void finishCloseSearch() {
        EventBus.getDefault().post(new BaseEvent.FinishActEvent("PHSearchAddAct"));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void finishError() {
        finish();
        ToastUtil.showTextToast(getString(R.string.param_error));
    }

    /**
     * The left button closes the prompt and, when show is true, re-opens the house-info sheet; the
     * right button abandons the screen.
     */
    @Override
    public void showGiveUp(String message, final boolean show) {

        BaseUtils.creatCenterDialog(mContext, message, "", new CenterDialog.OnButtonLeftClickListener() {
                    @Override
                    public void onLeftClick(View view, Dialog dialog) {
                        dialog.dismiss();
                        if (show && PublicHouseAddHouseActivity.this.dialog != null) {
                            PublicHouseAddHouseActivity.this.dialog.show();
                        }
                    }
                }
                , new CenterDialog.OnButtonRightClickListener() {
                    @Override
                    public void onRightClick(View view, Dialog dialog) {
                        dialog.dismiss();
                        finish();
                    }
                }).show();

    }

    /**
     * The sheet position is shifted by one for Param.TYPE, so position 0 sends type 1; request
     * code 2 is what onActivityResult matches for this screen's result.
     */
    @Override
    public void jumpToAddHosueApply(int pos, PublicHosueCreatApplyParams.EstateData tranParams) {
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_add_apply")
                .withInt(Param.TYPE, pos + 1)
                .withParcelable(Param.TRANPARAMS, tranParams).navigation(((Activity) mContext), 2);
    }

    /**
     * An empty roomId only shows a toast and the screen stays open; otherwise the recovery screen
     * opens with fromRent 1 and this screen and the search screen close.
     */
    @Override
    public void jump2Recover(String roomId) {

        if (!TextUtils.isEmpty(roomId)) {
            ArouterUtils.getInstance().build("/publichouse/activity_public_house_add_recover")
                    .withString(Param.ID, roomId)
                    .withInt("fromRent", 1)
                    .navigation(mContext);
            finishCloseSearch();
        } else {
            ToastUtil.showTextToast("roomId异常");
        }
    }

    /**
     * The system back key is handed to the presenter with false, unlike clickQuit.
     */
    @Override
    public void onBackPressed() {
        presenter.onBackPress(mContext, false);
    }

    /**
     * Validates in a fixed order: the price row for the mode, decoration, contacts, then each
     * ItemView in llBasic and llCon. It stops at the first failure and, when toast is true, shows
     * the row's hint followed by its label. The next button's background is set only when
     * everything passes.
     */
    protected boolean check(boolean toast) {
        if (pan_add == 1) {
            if (!item_price_zu.check(toast)) {

                if (toast)
                    ToastUtil.showTextToast(item_price_zu.getCenterHintText() + item_price_zu.getLeftText());

                return false;
            }
        } else {
            if (!itemPrice.check(toast)) {

                if (toast)
                    ToastUtil.showTextToast(itemPrice.getCenterHintText() + itemPrice.getLeftText());

                return false;
            }
        }


        if (!itemDecoration.check(toast)) {

            if (toast)
                ToastUtil.showTextToast(itemDecoration.getCenterHintText() + itemDecoration.getLeftText());

            return false;
        }
        if (!itemContact.check(toast))
            return false;

        // Only direct ItemView children are checked; any other view in the layout is skipped.
        for (int i = 0; i < llBasic.getChildCount(); i++) {
            View child = llBasic.getChildAt(i);
            if (child instanceof ItemView) {
                ItemView itemView = (ItemView) child;
                if (!itemView.check(toast)) {
                    if (toast)
                        ToastUtil.showTextToast(itemView.getCenterHintText() + itemView.getLeftText());

                    return false;
                }
            }
        }


        for (int i = 0; i < llCon.getChildCount(); i++) {
            View child = llCon.getChildAt(i);
            if (child instanceof ItemView) {
                ItemView itemView = (ItemView) child;
                if (!itemView.check(toast)) {
                    if (toast)
                        ToastUtil.showTextToast(itemView.getCenterHintText() + itemView.getLeftText());

                    return false;
                }
            }
        }
        ViewUtils.setBtBg(btNext, true);
        return true;
    }

    /**
     * Shows the serial number and maintainerNum in the message with a single acknowledge button
     * that closes the screen.
     */
    public void showHousHasMaintain(PublicHouseCanCreatBean bean) {
        creatDialog().setDialogTitle("该房源委托已存在")
                .setDialogContent(String.format("房源编号：%s\n你可以在电脑端进入该房源详情页成为房源的第%s维护人", bean.getSerialNumber(), "" + bean.getMaintainerNum()))
                .setBtRight("知道了").hideBtLeft()
                .setRightClickListener(new CenterDialog.OnButtonRightClickListener() {
                    @Override
                    public void onRightClick(View view, Dialog dialog) {
                        dialog.dismiss();
                        finishCloseSearch();
                    }
                }).creatDialog(mContext)
                .show();
    }

    /**
     * Uses the server message as the title when present. With an id, the left button opens the
     * detail screen (an explicit rent activity when pan_add is 1, a router path otherwise) and the
     * right button cancels; without an id, the left button is hidden and the right button
     * acknowledges. Both buttons close the screen.
     */
    public void showHousHasExist(PublicHouseCanCreatBean bean) {
        CenterDialog dialog = creatDialog().setDialogTitle(TextUtils.isEmpty(bean.getMessage()) ? "该房源已存在" :
                bean.getMessage())
                .hideContent()
                .setBtLeft(TextUtils.isEmpty(bean.getId()) ? "" : "查看")
                .setBtRight(TextUtils.isEmpty(bean.getId()) ? "知道了" : "取消")
                .setLeftClickListener(new CenterDialog.OnButtonLeftClickListener() {
                    @Override
                    public void onLeftClick(View view, Dialog dialog) {
                        dialog.dismiss();
                        if (pan_add == 1) {
                            Intent intent = new Intent(PublicHouseAddHouseActivity.this, PHDetailHouseRentActNew.class);
                            intent.putExtra(Param.ID, bean.getId());
                            startActivity(intent);
                        } else {
                            ArouterUtils.getInstance().build("/publichouse/ui/activity/PHDetail")
                                    .withString(Param.ID, bean.getId())
                                    .navigation(mContext);
                        }
                        finishCloseSearch();
                    }
                }).setRightClickListener(new CenterDialog.OnButtonRightClickListener() {
                    @Override
                    public void onRightClick(View view, Dialog dialog) {
                        dialog.dismiss();
                        finishCloseSearch();
                    }
                })
                .creatDialog(mContext);
        // Hides the left button on the built dialog as well, for the case of no id.
        dialog.hideBtLeft(TextUtils.isEmpty(bean.getId()));
        dialog.show();
    }


    /**
     * The verification time is inserted with %s, so Locale.ENGLISH does not change it; the
     * acknowledge button closes the screen.
     */
    public void showHousHasHexiao(PublicHouseCanCreatBean bean) {
        creatDialog().setDialogTitle("该房源48小时内曾被核销")
                .setDialogContent(String.format(Locale.ENGLISH, "该房源在48小时内曾被贵公司核销，请在%s分后再次新增", bean.getVerification_time()))
                .setBtRight("知道了").hideBtLeft()
                .setRightClickListener(new CenterDialog.OnButtonRightClickListener() {
                    @Override
                    public void onRightClick(View view, Dialog dialog) {
                        dialog.dismiss();
                        finishCloseSearch();
                    }
                }).creatDialog(mContext)
                .show();

    }

    /**
     * The left button closes the screen. The right button depends on changeOwner: when it is 1,
     * the dialog closes only if presenter.jump2Recover() returns true, and otherwise stays up; any
     * other value closes it and asks the presenter to restore the house.
     */
    public void showHousRecover(final PublicHouseCanCreatBean bean) {
        creatDialog().setDialogTitle("该房源15天内曾被核销")
                .setDialogContent("为保障角色人权益，点击恢复房源后将为该房源恢复所有历史数据")
                .setBtRight("恢复房源")
                .setBtLeft("取消")
                .setLeftClickListener(new CenterDialog.OnButtonLeftClickListener() {
                    @Override
                    public void onLeftClick(View view, Dialog dialog) {
                        dialog.dismiss();
                        finishCloseSearch();
                    }
                })
                .setRightClickListener(new CenterDialog.OnButtonRightClickListener() {
                    @Override
                    public void onRightClick(View view, Dialog dialog) {
                        if (bean.getChangeOwner() == 1) {
                            if (presenter.jump2Recover())
                                dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            presenter.houseRecover(PublicHouseAddHouseActivity.this);
                        }
                    }
                }).creatDialog(mContext).show();
    }

    /**
     * Shared builder for the result dialogs: they cannot be cancelled by back or an outside touch,
     * content is centred, and the button colours are fixed.
     */
    public CenterDialog.Builder creatDialog() {
        return new CenterDialog.Builder()
                .setDialogTitleBOLD(false)
                .setBtLeftColor(getResources().getColor(R.color.color_of_ea4c40))
                .setBtRightColor(getResources().getColor(R.color.color_of_00a0e9))
                .setCancelable(false)
                .setContentAlign(Gravity.CENTER)
                .setCanceledOnTouchOutside(false);
    }

    /**
     * A single-button notice whose button sends the presenter back to the house-info step and then
     * closes.
     */
    public void showNo(String title) {
        new CenterDialog.Builder().setDialogTitle(title)
                .hideContent()
                .setDialogTitleBOLD(false)
                .setBtLeftColor(getResources().getColor(R.color.color_of_ea4c40))
                .setBtRightColor(getResources().getColor(R.color.color_of_00a0e9))
                .hideBtLeft()
                .setBtRight("知道了")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setRightClickListener(new CenterDialog.OnButtonRightClickListener() {
                    @Override
                    public void onRightClick(View view, Dialog dialog) {
                        presenter.onBackHoueInfor(PublicHouseAddHouseActivity.this);
                        dialog.dismiss();

                    }
                })
                .creatDialog(mContext)
                .show();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_next) {

            if (check(true)) {

                // isFinish reports the upload state: 0 means ready and giveUp runs; a positive
                // value is the number of photos still needed; a negative value is negated, so -3
                // passes 3 to showErrorImageDialog.
                int i = helper.isFinish();
                //0 状态 可以进行下一步
                if (i == 0) {
                    giveUp();
                } else if (i > 0) //大于0 提示需要补充 i张照片
                {
                    showImageDialog(mContext, i);
                } else// 小于0 表示 有图片异常
                {
                    showErrorImageDialog(mContext, i * -1);
                }

            }

        } else if (id == R.id.item_east_name) {
            // Tapping the estate name closes this screen and returns to the previous one.
            finish();
        } else if (id == R.id.item_house_infor) {
            presenter.showHouseInforDialog(this);

        } else if (id == R.id.item_build_year) {
            // Years from 1937 up to 2019 inclusive, 83 entries.
            List<String> list = new ArrayList<>();
            for (int i = 1937; i < 2020; i++) {
                list.add("" + i);
            }
            HouseUIHelper.getInstance(DataBaseType.PUBLICHOUSE).showItemDialog(mContext, itemTimes, list);

        } else if (id == R.id.item_decoration) {
            HouseUIHelper.getInstance(DataBaseType.PUBLICHOUSE).showItemDialog(mContext, itemDecoration);

        } else if (id == R.id.item_property) {
            // Property picker: a selection shows the name, a deselection clears it, but both
            // helpers receive val either way and rebuild their rows for it before validation
            // refreshes.
            ItemView itemView = (ItemView) v;
            FitDialog dialog = HouseUIHelper.getInstance(DataBaseType.PUBLICHOUSE)
                    .creatDialog(mContext, itemView, true, null);
            dialog.setDialogListener(new OnSheetItemClickListener() {
                @Override
                public void onClick(int pos, boolean selected, String val) {

                    if (selected) {
                        itemProperty.setTextCenter(val);
                    } else
                        itemProperty.setTextCenter("");


                    topHelper.setProperty(val);
                    bottomHelper.setProperty(val);

                    topHelper.notifyAllItem();
                    bottomHelper.notifyAllItem();
                    dialog.dimiss();
                    check(false);
                }

                @Override
                public void onCancleClick() {

                }

                @Override
                public void onEntry(int pos, String val) {

                }
            });

            dialog.setCanEmpty(false);
            dialog.show();
        }

    }

    /**
     * Back pressed on the house-info sheet behaves the same as its cancel button.
     */
    @Override
    public void onBackPress() {
        onCancleClick();
    }


    /**
     * resultCode FINISH_REMARK is tested first, whatever the request code. It writes the returned
     * text into the row labelled with the remark string and into that row's HouseItemInforBean
     * tag, as both text and value. Request code 2 comes from the apply screen: success closes this
     * screen and cancel re-shows the sheet. Everything else goes to the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Param.FINISH_REMARK) {
            for (int i = 0; i < llCon.getChildCount(); i++) {
                View child = llCon.getChildAt(i);

                if (child instanceof ItemView) {
                    ItemView itemView = (ItemView) child;

                    if (itemView.getLeftText().equals(getString(R.string.add_house_remark))) {
                        itemView.setTextCenter(data.getStringExtra(Param.TRANPARAMS));
                        HouseItemInforBean bean = (HouseItemInforBean) child.getTag();
                        bean.setTextCenter(data.getStringExtra(Param.TRANPARAMS));
                        bean.setValue(data.getStringExtra(Param.TRANPARAMS));

                    }
                }
            }
        } else if (requestCode == 2 && (resultCode == Param.FINISH_SUCCESS)) {
            finish();
        } else if (requestCode == 2 && (resultCode == Activity.RESULT_CANCELED)) {
            if (dialog != null) {
                dialog.show();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Opens the label editor for the tapped image with cover choice shown and isHideHuCover set,
     * using request code 1.
     */
    @Override
    public void onItemClick(int pos, ImageInforBean bean) {
        super.onItemClick(pos, bean);
        ImageDatas infors = BaseUtils.getImageDates(pos, datas);
        infors.showCover = true;
        infors.isHideHuCover = true;
        ArouterUtils.getInstance().build("/app/activity_lable_changer")
                .withParcelable(Param.PARCELABLE, infors)
                .withInt(Param.TRANPARAMS, getImageType())
                .navigation(((Activity) mContext), 1);
    }

    /**
     * Every change re-runs check(false), even for a view that is not an ItemView.
     */
    @Override
    public void onItemChanger(View view, String text) {
        check(false);
        if (!(view instanceof ItemView)) {
            return;
        }

        ItemView itemView2 = (ItemView) view;

        // Only for the "产权类型" row, and only when the config had "rightType". The chosen value's
        // key list decides whether the two area rows are required; a missing list makes both
        // optional. For example, a value mapped to ["buildingArea"] makes build area required and
        // use area optional.
        if (itemView2.getLeftText().equals("产权类型") && map.containsKey("rightType")) {

            Object tag = view.getTag();
            if (tag != null && tag instanceof HouseItemInforBean) {
                HouseItemInforBean i = (HouseItemInforBean) tag;
                List<String> list = map.get(i.getValue());
                // Both the helper's item beans and the visible rows are updated, so a later
                // notifyAllItem rebuild keeps the same flags as the screen shows now.
                for (HouseItemInforBean inforBean : topHelper.getAllItems()) {


                    if (inforBean.getTextLeft().equals("建筑面积")) {
                        inforBean.setRequired(list == null ? false : list.contains("buildingArea"));
                    }
                    if (inforBean.getTextLeft().equals("使用面积")) {
                        inforBean.setRequired(list == null ? false : list.contains("usableArea"));
                    }


                }


                for (int i2 = 0; i2 < llBasic.getChildCount(); i2++) {
                    View child = llBasic.getChildAt(i2);
                    if (child instanceof ItemView) {
                        ItemView itemView = (ItemView) child;

                        if (itemView.getLeftText().equals("建筑面积")) {
                            itemView.setRequired(list == null ? false : list.contains("buildingArea"));
                        }

                        if (itemView.getLeftText().equals("使用面积")) {
                            itemView.setRequired(list == null ? false : list.contains("usableArea"));
                        }


                    }
                }
            }
        }


    }


    /**
     * Opens the remark editor with the row's current text; the edited text comes back in
     * onActivityResult under resultCode FINISH_REMARK.
     */
    @Override
    public void onCreaterItemClick(ItemView itemView, HouseItemInforBean bean) {
        Postcard postcard = ArouterUtils.getInstance().build("/app/activity_remark");
        postcard.withString(Param.TRANPARAMS, itemView.getCenterText());
        postcard.navigation(this, Param.CHOICE_DATA);
    }

    @Override
    public void showErrorImageDialog(Context context, int i) {
        // When the helper reports low-resolution images, the first dialog explains this and, once
        // closed, flags the images whose errorType is 1 and refreshes the grid. Otherwise a
        // failure dialog reports i images: its entry button submits anyway through giveUp, and its
        // cancel button re-uploads datas.
        if (helper.getMinError() > 0) {
            new CenterDialog.Builder()
                    .setDialogTitle("共有" + helper.getMinError() + "张图片像素过低")
                    .setDialogContent("图片分辨率≥600*600")
                    .setDialogTitleBOLD(false)
                    .hideBtRight()
                    .setBtLeft("知道了")
                    .setBtLeftColor(getResources().getColor(com.prinolia.basemode.R.color.color_of_00a0e9))
                    .setLeftClickListener(new CenterDialog.OnButtonLeftClickListener() {
                        @Override
                        public void onLeftClick(View view, Dialog dialog) {
                            dialog.dismiss();
                            List<ImageInforBean> errorDates = helper.getMinErrorDates();
                            if (!BaseUtils.isCollectionsEmpty(errorDates)) {
                                for (ImageInforBean inforBean : errorDates) {
                                    if (inforBean.getErrorType() == 1) {
                                        inforBean.setShowMinError(true);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    })
                    .creatDialog(mContext)
                    .show();

        } else {


            DialogFactory.getInstance()
                    .creatDialog(1)
                    .setBtnInfor("放弃上传", "重新上传")
                    .setMsg("您有" + i + "张图片上传失败!")
                    .setEntryClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogFactory.getInstance().dimiss();
                            PublicHouseAddHouseActivity.this.giveUp();
                        }
                    })
                    .setCancleClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogFactory.getInstance().dimiss();
                            PublicHouseAddHouseActivity.this.helper.upDates(PublicHouseAddHouseActivity.this.datas);
                        }
                    }).show(context);
        }
    }

    /**
     * When a helper reports completion but its layout still has no children, that helper is asked
     * to lay out its required items.
     */
    @Override
    public void notifyComplete(View parent) {
        if (parent.equals(llBasic)) {
            if (llBasic.getChildCount() == 0) {
                topHelper.notifyRequiredItem();
            }
        }

        if (parent.equals(llCon)) {
            if (llCon.getChildCount() == 0) {
                bottomHelper.notifyRequiredItem();
            }
        }
    }

    /**
     * Any helper error shows a toast and is reported through taskFaile with code "1000" and the
     * throwable's message.
     */
    @Override
    public void notifyError(View parent, Throwable t) {
        ToastUtil.showTextToast("数据异常");
        taskFaile(t, "1000", BaseUtils.getMessage(t));
    }

    @Override
    public int getMaxCount() {
        return 50;
    }
}
