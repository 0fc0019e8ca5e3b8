/*
 * Edits an existing shared-house listing on a single form: two generated field groups (basic and
 * consignment) built by HouseLayoutHelper, plus price, contact, decoration and build-year items
 * and an image grid that comes from BaseImageUpActivity. The parcelled SharingDetailBean from the
 * intent goes to the presenter, and the IModifyHouseView callbacks here fill in values, apply
 * permissions and show the address or contacts. On submit, check validates every item, the upload
 * helper's state chooses between submitting and showing an image dialog, and getHouseInfro packs
 * the form into a PublicHouseModifyHouseBean. The fromRent intent flag switches address lookup and
 * submit to the presenter's NEW variants.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.entity.SharingOwnerBean;
import com.prinolia.basemode.mvp.ui.BaseImageUpActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.HouseUIHelper;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ResUtils;
import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.HouseLayoutHelper;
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
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseModifyHouseControl;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseModifyPermissionParams;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseContactInforBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseHouseImageInforBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseModifyHouseBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.braretix.fangyou.agent.publichouse.presenter.PublicHouseModifyHousePresenter;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;
import com.braretix.fangyou.agent.publichouse.utils.house.PublicHouseBasicInforCreater;
import com.braretix.fangyou.agent.publichouse.utils.house.PublicHouseConsignInforCreater;
import com.melbetor.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the MVP view for the modify-house presenter, and as the click, item-change and
 * creator-item listener for its own widgets and generated items.
 */
public class PublicHouseModifyHouseActivity extends BaseImageUpActivity implements PublicHouseModifyHouseControl.IModifyHouseView, ItemControl.OnItemViewChangeListener, View.OnClickListener, OnCreaterItemClickListener {
    /**
     * Builds the consignment field group inside llCon; its creator items can open the remark
     * screen through onCreaterItemClick.
     */
    private HouseLayoutHelper bottomHelper;
    protected ItemContactInfor itemContact;
    protected ItemView itemPrice;
    protected Button btNext;
    LinearLayout llBasic;
    LinearLayout llCon;
    protected ViewGroup con58;
    protected ViewGroup ll58;
    protected RecyclerView rv;
    protected ItemView itemTimes;
    protected ItemView itemDecoration;
    private TextView tvPass;
    private ImageButton imgEyes;
    private TextView tvAleart;
    private NestedScrollView scrollView;
    PublicHouseModifyHouseControl.IModifyHousePresenter presenter;
    private HouseLayoutHelper topHelper;
    private View line;
    /**
     * Maps a property-right value to the field keys that become required for it (for example
     * "buildingArea" or "usableArea"). configPermission replaces its contents and onItemChanger
     * reads them.
     */
    private Map<String, List<String>> map = new HashMap<>();
    /**
     * True when the intent extra "fromRent" equals 1. It is read once in onCreate, and giveUp uses
     * it to choose the NEW submit path.
     */
    private boolean fromRent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_modify_house);
        setWhiteToolbar("修改房源");
        fromRent=getIntent().getIntExtra("fromRent",0)==1;
        // Views and listeners must exist before the presenter is created, because the view
        // callbacks it is given write straight into these widgets.
        initView();
        initDate();
        initListener();
        presenter = new PublicHouseModifyHousePresenter(this);
        SharingDetailBean bean = getIntent().getParcelableExtra(Param.PARCELABLE);
        presenter.initDate(bean, this);
        KeyboardTopPopuWindow popupWindow = new KeyboardTopPopuWindow(this);
        popupWindow.attchView(scrollView);

    }

    @Override
    public void initView() {
        super.initView();
        scrollView = findViewById(R.id.scrollView);
        ll58 = findViewById(R.id.ll_58);
        con58 = findViewById(R.id.con_58);
        line = findViewById(R.id.line);
        itemTimes = findViewById(R.id.item_build_year);
        itemDecoration = findViewById(R.id.item_decoration);
        tvPass = findViewById(R.id.tv_pass);
        imgEyes = findViewById(R.id.img_eyes);
        tvAleart = findViewById(R.id.tv_aleart);
        itemPrice = findViewById(R.id.item_price);
        itemContact = findViewById(R.id.item_contact);
        rv = findViewById(R.id.rv);
        btNext = findViewById(R.id.bt_next);
        llBasic = findViewById(R.id.ll_basic);
        llCon = findViewById(R.id.ll_con);
        topHelper = new HouseLayoutHelper();
        topHelper.init(mContext);
        // Each helper starts with an empty property, so it shows a default field set until
        // configPermission flushes it again with the real property name.
        topHelper.configCreater(new PublicHouseBasicInforCreater(mContext)).setOnItemViewChangeListener(this).flush().setProperty("");
        topHelper.configQuiredParent(llBasic).notifyAllItem();
        bottomHelper = new HouseLayoutHelper();
        bottomHelper.init(mContext);
        bottomHelper.configCreater(new PublicHouseConsignInforCreater(mContext)).setOnItemViewChangeListener(this).flush().setProperty("");
        bottomHelper.configQuiredParent(llCon).configItemClickListener(this).notifyAllItem();
        // Both 58 sections stay hidden until configPermission reads the permissions and decides to
        // show them.
        ll58.setVisibility(View.GONE);
        con58.setVisibility(View.GONE);
    }

    @Override
    public void initDate() {
        super.initDate();
        // Upload helper starts in 58 mode; showHouseDetailInfor later resets this to the loaded
        // value.
        helper.setTo58(true);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        // Turning off nested scrolling lets the 4-column image grid scroll together with the outer
        // NestedScrollView instead of by itself.
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
        // Alert text differs depending on whether PHUtils.isMaintainer() reports the current user
        // as a maintainer.
        String text = PHUtils.isMaintainer() ? "房源委托录入48小时内，仅录入人能上传实勘" : "房源委托录入48小时内，仅录入人和归属人能上传实勘";
        tvAleart.setText(text);
    }

    @Override
    public void initListener() {
        super.initListener();
        imgEyes.setOnClickListener(this);
        rv.setOnClickListener(this);
        btNext.setOnClickListener(this);
        itemPrice.setOnClickListener(this);
        itemContact.setOnClickListener(this);
        itemPrice.setItemChangeListener(this);
        itemContact.setItemChangeListener(this);
        itemTimes.setOnClickListener(this);
        itemDecoration.setOnClickListener(this);
        itemDecoration.setItemChangeListener(this);
        itemTimes.setItemChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The eye button asks the presenter for the hidden address. showAddress then puts the
        // result into tvPass and hides the button.
        if (id == R.id.img_eyes) {
            if(getIntent().getIntExtra("fromRent",0)==1){
                presenter.queryAddressNEW(this);
            }else {
                presenter.queryAddress(this);
            }
        } else if (id == R.id.bt_next) {
            // Submit runs only if every item validates. helper.isFinish() returns 0 when all
            // uploads are done, a positive count for the image dialog, or a negative count for
            // failures. For example, -2 means two failed images, and showErrorImageDialog receives
            // 2.
            if (check(true)) {
                int i = helper.isFinish();
                if (i == 0) {
                    if(getIntent().getIntExtra("fromRent",0)==1){
                        presenter.clickFinishNEW(this);
                    }else {
                        presenter.clickFinish(this);
                    }
                } else if (i > 0) {
                    showImageDialog(mContext, i);
                } else {
                    showErrorImageDialog(mContext, i * -1);
                }
            }
        } else if (id == R.id.item_build_year) {
            List<String> data = new ArrayList<>();
            // Offers each year from 1937 through 2019 (83 entries) in the build-year picker.
            for (int i = 1937; i < 2020; i++) {
                data.add(i + "");
            }
            HouseUIHelper.getInstance(DataBaseType.PUBLICHOUSE).showItemDialog(mContext, itemTimes, data);
        } else if (id == R.id.item_decoration) {
            HouseUIHelper.getInstance(DataBaseType.PUBLICHOUSE).showItemDialog(mContext, itemDecoration);
        }
    }

    @Override
    protected void giveUp() {
        // Abandoning the failed uploads still submits the form, through clickFinish, or clickFinishNEW
        // in the rent flow.
        if (fromRent) {
            presenter.clickFinishNEW(this);
        } else {
            presenter.clickFinish(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back press does not leave directly. Only the dialog's right button dismisses the dialog
        // and finishes; any other way of closing it keeps the user on the form.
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
    public void showParamError() {
        // The toast is posted with a 500 ms delay through imgEyes, so it shows only after the view
        // has been laid out.
        imgEyes.postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showTextToast("数据异常");
            }
        }, 500);

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initPrice(String text, boolean isEnable) {
        itemPrice.setTextCenter(text);
        itemPrice.setEnabled(isEnable);
    }

    @Override
    public void showHouseDetailInfor(HouseInforBean infrobean, PublicHouseModifyHouseBean bean, List<ImageInforBean> imageInfor, boolean is58) {
        // Loaded images are appended to the shared datas list and handed back to the upload
        // helper, so they count as already present. A null list adds nothing.
        if (imageInfor != null) {
            datas.addAll(imageInfor);
        }
        //添加图片
        adapter.notifyDataSetChanged();
        helper.upDates(datas);
        itemPrice.setTextCenter(bean.getPriceTotal());
        topHelper.configHouseInfro(infrobean);
        bottomHelper.configHouseInfro(infrobean);
        helper.setTo58(is58);
        // Only in 58 mode are decoration and build year filled in. The stored decoration value is
        // turned into its display name by looking it up in the PUBLICHOUSE database under the
        // decoration string.
        if (is58) {
            String stringArray = getString(R.string.add_house_decoration);
            String key = infrobean.decoration;
            String name = DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getNameByValue(stringArray, key);
            itemDecoration.setTextCenter(name);
            itemTimes.setTextCenter(infrobean.tiems);
        }
    }


    @Override
    public void showAddress(String address) {
        tvPass.setText(address);
        imgEyes.setVisibility(View.GONE);
    }

    @Override
    public void showContact(List<SharingOwnerBean.OwnersBean> list) {
        // The first owner fills the contact item and makes its details visible, and each later
        // owner is appended. A null or empty list leaves the item untouched.
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                SharingOwnerBean.OwnersBean bean = list.get(i);
                if (i == 0) {
                    itemContact.showInfor(true);
                    itemContact.setContacts(bean.getName(), bean.getPhone(), bean.getRoles());
                } else {
                    itemContact.addContact(bean.getName(), bean.getPhone(), bean.getRoles());
                }
            }
        }
    }

    @Override
    public PublicHouseModifyHouseBean getHouseInfro() {
        // Reads both generated groups into one fresh HouseInforBean, then copies each field onto
        // the request bean one by one.
        PublicHouseModifyHouseBean bean = new PublicHouseModifyHouseBean();
        HouseInforBean infrobean = new HouseInforBean();
        topHelper.getResultHouseInfor(infrobean);
        bottomHelper.getResultHouseInfor(infrobean);
        bean.setPriceTotal(itemPrice.getCenterText());
        bean.setRemark(infrobean.remark);
        // The 58-only fields are read only while ll58 is visible. A disabled decoration or
        // build-year item contributes null, so that value is cleared rather than kept.
        if (ll58.getVisibility() == View.VISIBLE) {
            String stringArray = getString(R.string.add_house_decoration);
            infrobean.decoration = itemDecoration.isEnabled() ? DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getValueByName(stringArray, itemDecoration.getCenterText()) : null;
            infrobean.tiems = itemTimes.isEnabled() ? itemTimes.getCenterText() : null;
        }
        bean.setOrientation(infrobean.oriented);
        bean.setRightType(infrobean.property_type);
        bean.setBuildingArea(infrobean.build_area);
        bean.setUsableArea(infrobean.use_area);
        bean.setInnerArea(infrobean.inner_area);
        bean.setDecorate(infrobean.decoration);
        bean.setTagElevtor(infrobean.elevator_room);
        bean.setHeatingType(infrobean.heating_type);
        bean.setPropertyStatus(infrobean.status_quo);
        bean.setCompletionTime(infrobean.tiems);
        bean.setRightLimit(infrobean.property_int);
        bean.setShopType(infrobean.shop_type);
        bean.setFaceWidth(infrobean.face_width);
        bean.setDepth(infrobean.depth);
        bean.setOwnFloor(infrobean.floor_number);
        bean.setFloorHeight(infrobean.floor_height);
        bean.setOfficeBuildingType(infrobean.office_building);
        bean.setOfficeBuildingLevel(infrobean.office_level);
        bean.setConstructionRatio(infrobean.room_rate);
        bean.setTrunkSpaceType(infrobean.parking_type);

        bean.setWidth(infrobean.width);
        bean.setLength(infrobean.length);
        bean.setIsWall(infrobean.fence);
        bean.setPlantType(infrobean.factory);
        bean.setTrade(infrobean.industry);
        bean.setLevel(infrobean.level);
        bean.setSeeHousePoint(infrobean.viewing_time);
        bean.setTagTwofiveyear(infrobean.premisesPermitDate);
        bean.setTagUnique(infrobean.only_house);
        bean.setDelegateType(infrobean.delegate_type);
        if (!TextUtils.isEmpty(infrobean.style)) {
            String sRoom = infrobean.style;
            // Splitting on every non-digit pulls out the room, hall and toilet counts, so a style
            // like "3a2b1c" gives "3", "2", "1". If fewer than three numbers come out, the index
            // error is caught, and the counts already set stay on the bean.
            String[] split = sRoom.split("[^0-9]");
            try {
                bean.setRoomCount(split[0]);
                bean.setHallCount(split[1]);
                bean.setToiletCount(split[2]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        bean.setLevel(infrobean.house_lev);
        bean.setDelegateSource(infrobean.delegate_source);
        bean.setDelegateType(infrobean.delegate_type);
        //rv可见时收集已上传的图片，封面图放在首位
        if (rv.getVisibility() == View.VISIBLE) {
            bean.setCoverType("");
            List<PublicHouseHouseImageInforBean> resultType = new ArrayList<>();
            for (ImageInforBean bean2 : datas) {
                if (!TextUtils.isEmpty(bean2.getId())) {
                    if (bean2.isCover()) {
                        if("户型图".equals(bean2.getLable())){
                            bean.setCoverType("");
                        }else {
                            bean.setCoverType(Param.CoverViewImage);
                        }
                        resultType.add(0, new PublicHouseHouseImageInforBean(bean2.getId(), bean2.getLable()));
                    } else {
                        resultType.add(new PublicHouseHouseImageInforBean(bean2.getId(), bean2.getLable()));
                    }
                }
            }
            bean.setAppImageList(resultType);
        }
        // An empty contact list sends a null owner list, not an empty one. A hidden contact item
        // leaves the owner list unset.
        if (itemContact.getVisibility() == View.VISIBLE) {
            List<OwnersBean> list = itemContact.getContacts();
            List<PublicHouseContactInforBean> resultType = null;
            if (!list.isEmpty()) {
                resultType = new ArrayList<>();
                for (OwnersBean bean3 : list) {
                    resultType.add(new PublicHouseContactInforBean(bean3.name, bean3.mobilePhone, bean3.role));
                }
            }
            bean.setOwnerList(resultType);
        }
        return bean;
    }


    @Override
    public void configPermission(PublicHouseModifyPermissionParams impl) {
        // Replaces the property-right-to-required-fields map; onItemChanger later reads it to
        // toggle the area fields.
        map.clear();
        map.putAll(impl.getMap());
        if (impl.isOpen58()) {
            ll58.setVisibility(View.VISIBLE);
            line.setVisibility(impl.isImgPermission() ? View.VISIBLE : View.GONE);
        } else {
            //不同步到58
            ll58.setVisibility(View.GONE);
        }
        // The 58 container's visibility follows isEnable58 by itself, separate from whether ll58
        // is shown by isOpen58.
        con58.setVisibility(impl.isEnable58() ? View.VISIBLE : View.GONE);

        if (impl.getEnableMap() != null) {
            itemTimes.setEnabled(isEnable(ResUtils.getString(R.string.add_per_building_times), impl.getEnableMap()));
            itemDecoration.setEnabled(isEnable(ResUtils.getString(R.string.add_house_decoration), impl.getEnableMap()));
        }
        // Decoration becomes required only when the required map holds its key with the value 1. A
        // missing key leaves the current required state as it is.
        if(impl.getRequiredMap()!=null&&impl.getRequiredMap().get(ResUtils.getString(R.string.add_house_decoration))!=null){
            itemDecoration.setRequired(impl.getRequiredMap().get(ResUtils.getString(R.string.add_house_decoration))==1);
        }
        tvAleart.setVisibility(impl.isShowAleart() ? View.VISIBLE : View.GONE);
        rv.setVisibility(impl.isImgPermission() ? View.VISIBLE : View.GONE);
        String rightType="物业类型";
        // The property type value is turned into its display name, and both helpers are rebuilt
        // for that property with the new enable and required maps. The property name decides which
        // fields the creators produce.
        String name = DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getNameByValue(rightType, impl.getPropertyType());
        topHelper.configEnable(impl.getEnableMap()).configRequire(impl.getRequiredMap()).flush().setProperty(name);
        topHelper.notifyAllItem();
        bottomHelper.configEnable(impl.getEnableMap()).configRequire(impl.getRequiredMap()).flush().setProperty(name);
        bottomHelper.notifyAllItem();
        itemContact.setVisibility(impl.isShowContact() ? View.VISIBLE : View.GONE);
        itemContact.setEnabled(impl.isEnableContact());
        itemPrice.setShowLine(!impl.isShowContact());

        // The decoration and build-year enablement is set again here with the same map; decoration
        // is looked up by its on-screen left text.
        Map<String, Integer> permiss=impl.getEnableMap();
        itemDecoration.setEnabled(isEnable(itemDecoration.getLeftText(),permiss));
        itemTimes.setEnabled(isEnable(ResUtils.getString(R.string.add_per_building_times),permiss));
    }
    /**
     * A null map enables everything. Otherwise the key must map to exactly 1, so a missing key or
     * a 0 disables the item. For example, {"x":1} enables "x" and disables "y".
     */
    private boolean isEnable(String key,Map<String ,Integer> map){
      return   map==null|| (map.get(key)!=null&&map.get(key)==1);
    }

    @Override
    public void finishSuccess(PublicHouseResult bean) {
        // The result toast goes through PHUtils, then BCUtils sets the activity result and
        // finishes.
        PHUtils.showToast((Activity) mContext, "修改房源", "", bean);
        BCUtils.setResultFinish(this);
    }

    @Override
    public int getMaxCount() {
        return 50;

    }


    /**
     * With isCheck false it only validates silently, which is how onItemChanger refreshes state.
     * With true, the first failing item shows a toast made of its hint plus its label. Order is
     * decoration, price, contact, then the basic and consignment children; contact failures show
     * no toast from here.
     */
    protected boolean check(boolean isCheck) {
        ViewUtils.setBtBg(btNext, true);
        if (!itemDecoration.check(isCheck)) {
            if (isCheck) ToastUtil.showTextToast(itemDecoration.getCenterHintText() + itemDecoration.getLeftText());
            return false;
        }
        if (!itemPrice.check(isCheck)) {
            if (isCheck) ToastUtil.showTextToast(itemPrice.getCenterHintText() + itemPrice.getLeftText());
            return false;
        }
        if (!itemContact.check(isCheck)) {
            return false;
        }
        // Only direct ItemView children of the groups are validated; any other child view is
        // skipped.
        for (int i = 0; i < llBasic.getChildCount(); i++) {
            View viewItem = llBasic.getChildAt(i);
            if (viewItem instanceof ItemView) {
                ItemView view = (ItemView) viewItem;
                if (!view.check(isCheck)) {
                    if (isCheck)
                        ToastUtil.showTextToast(view.getCenterHintText() + view.getLeftText());
                    return false;
                }
            }
        }
        for (int i = 0; i < llCon.getChildCount(); i++) {
            View viewItem = llCon.getChildAt(i);
            if (viewItem instanceof ItemView) {
                ItemView view = (ItemView) viewItem;
                if (!view.check(isCheck)) {
                    if (isCheck)
                        ToastUtil.showTextToast(view.getCenterHintText() + view.getLeftText());
                    return false;
                }
            }
        }
        ViewUtils.setBtBg(btNext, true);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A FINISH_REMARK result comes from the remark screen opened by onCreaterItemClick. The
        // returned text is written to both the remark ItemView and the HouseItemInforBean in its
        // tag, so getHouseInfro sees it. This branch expects a non-null data intent.
        if (resultCode == Param.FINISH_REMARK) {
            for (int i = 0; i < llCon.getChildCount(); i++) {
                View viewItem = llCon.getChildAt(i);
                if (viewItem instanceof ItemView) {
                    ItemView view = (ItemView) viewItem;
                    if (view.getLeftText().equals(getString(R.string.add_house_remark))) {
                        view.setTextCenter(data.getStringExtra(Param.TRANPARAMS));
                        HouseItemInforBean entity = (HouseItemInforBean) viewItem.getTag();
                        entity.setTextCenter(data.getStringExtra(Param.TRANPARAMS));
                        entity.setValue(data.getStringExtra(Param.TRANPARAMS));
                    }
                }
            }
        } else {
            // Every other result, such as image label edits, is left to BaseImageUpActivity.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getImageType() {
        return 5;
    }

    @Override
    public boolean isHuCan() {
        return false;
    }

    @Override
    public void onItemClick(int pos, ImageInforBean bean) {
        super.onItemClick(pos, bean);
        // Opens the label editor for the tapped image with the cover option on, using request code
        // 1; BaseImageUpActivity handles its result.
        ImageDatas datas = BaseUtils.getImageDates(pos, this.datas);
        datas.showCover = true;
        datas.isHideHuCover = true;
        ArouterUtils.getInstance().build("/app/activity_lable_changer").withParcelable(Param.PARCELABLE, datas)
                .withInt(Param.TRANPARAMS, getImageType()).navigation((Activity) mContext, 1);
    }

    @Override
    public void onItemChanger(View view, String leftText) {
        // Any item change first re-runs validation silently. Area requirements are then adjusted
        // only when the changed item is the property-right type and the permission map holds a
        // "rightType" entry.
        check(false);
        if (view instanceof ItemView && ((ItemView) view).getLeftText().equals("产权类型") && map.containsKey("rightType")) {
            Object obj = view.getTag();
            if (obj != null && obj instanceof HouseItemInforBean) {
                HouseItemInforBean model = (HouseItemInforBean) obj;
                //按产权类型配置面积是否必填
                List<String> require = map.get(model.getValue());
                // Required flags are updated on the helper's item models and on the visible
                // ItemViews alike, so the models and the on-screen views stay in step.
                List<HouseItemInforBean> list = topHelper.getAllItems();
                for (HouseItemInforBean bean : list) {
                    if (bean.getTextLeft().equals("建筑面积")) {
                        bean.setRequired(require != null && require.contains("buildingArea"));
                    }
                    if (bean.getTextLeft().equals("使用面积")) {
                        bean.setRequired(require != null && require.contains("usableArea"));
                    }
                }
                for (int i = 0; i < llBasic.getChildCount(); i++) {
                    View viewItem = llBasic.getChildAt(i);
                    if (viewItem instanceof ItemView) {
                        ItemView itemView = (ItemView) viewItem;
                        if (itemView.getLeftText().equals("建筑面积")) {
                            itemView.setRequired(require != null && require.contains("buildingArea"));
                        }
                        if (itemView.getLeftText().equals("使用面积")) {
                            itemView.setRequired(require != null && require.contains("usableArea"));
                        }
                    }
                }

            }
        }


    }

    @Override
    public void onCreaterItemClick(ItemView item, HouseItemInforBean data) {
        // Sends the item's current text to the remark screen under request code Param.CHOICE_DATA;
        // the edited text returns through onActivityResult.
        Postcard card = ArouterUtils.getInstance().build("/app/activity_remark");
        card.withString(Param.TRANPARAMS, item.getCenterText());
        card.navigation(this, Param.CHOICE_DATA);
    }

    @Override
    public void showErrorImageDialog(Context context, int isFinish) {
        // Low-resolution images take priority over upload failures. Closing this dialog marks each
        // image whose error type is 1, refreshes the grid and scrolls to the top so the user can
        // find them.
        if (helper.getMinError() > 0) {
            new CenterDialog.Builder().setDialogTitle("共有" + helper.getMinError() + "张图片像素过低").setDialogContent("图片分辨率≥600*600").setDialogTitleBOLD(false)
                    .hideBtRight().setBtLeft("知道了").setBtLeftColor(getResources().getColor(com.prinolia.basemode.R.color.color_of_00a0e9)).setLeftClickListener(new CenterDialog.OnButtonLeftClickListener() {
                @Override
                public void onLeftClick(View view, Dialog dialog) {
                    dialog.dismiss();
                    List<ImageInforBean> datas = helper.getImages();
                    if (!BaseUtils.isCollectionsEmpty(datas)) {
                        for (ImageInforBean bean : datas) {
                            bean.setShowMinError(bean.getErrorType() == 1 ? true : false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    scrollView.scrollTo(0, 0);
                }
            }).creatDialog(mContext).show();
        } else {
            // Otherwise the failed count is shown. The entry button dismisses the dialog and calls
            // giveUp, which submits anyway; the cancel button dismisses it and hands the current
            // images back to the helper to upload again.
            DialogFactory.getInstance().creatDialog(1).setBtnInfor("放弃上传", "重新上传").setMsg("您有" + isFinish + "张图片上传失败!").setEntryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogFactory.getInstance().dimiss();
                    giveUp();
                }
            }).setCancleClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogFactory.getInstance().dimiss();
                    helper.upDates(datas);
                }
            }).show(context);
        }
    }

}
