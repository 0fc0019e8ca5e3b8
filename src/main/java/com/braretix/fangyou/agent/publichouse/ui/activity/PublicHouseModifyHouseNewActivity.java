/*
 * Lets an agent edit an existing listing: a sticky SharingDetailBeanNew arrives over EventBus and
 * is passed to the presenter, which calls back into this view to fill the image grid, the contact
 * item and two form sections built by HouseLayoutHelper (basic rows into llBasic, consignment rows
 * into llCon). configPermission decides which parts show and rebuilds both sections for the
 * listing's property type. On the next button, check validates the contact and every form row, the
 * upload helper's isFinish reports upload state, and checkImage enforces the minimum image counts
 * fetched from the prospect config. Only then does presenter.clickFinish run; it reads
 * getHouseInfro, which gathers the form values, images and contacts into one
 * PublicHouseModifyHouseBean.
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
import com.alibaba.fastjson.JSONObject;
import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.entity.SharingOwnerBean;
import com.prinolia.basemode.mvp.ui.BaseImageUpActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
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
import com.braretix.fangyou.agent.publichouse.control.PublicHouseModifyHouseControlNew;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseModifyPermissionParams;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBeanNew;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseContactInforBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseHouseImageInforBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseModifyHouseBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.braretix.fangyou.agent.publichouse.presenter.PublicHouseModifyNewHousePresenter;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;
import com.braretix.fangyou.agent.publichouse.utils.house.PublicHouseBasicInforCreaterRentNew;
import com.braretix.fangyou.agent.publichouse.utils.house.PublicHouseConsignInforCreaterRenNEW;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改房源
 */
public class PublicHouseModifyHouseNewActivity extends BaseImageUpActivity implements PublicHouseModifyHouseControlNew.IModifyHouseView, ItemControl.OnItemViewChangeListener, View.OnClickListener, OnCreaterItemClickListener {
    /**
     * Attached to the keyboard popup in onCreate and scrolled back to the top after the
     * low-resolution image dialog is dismissed.
     */
    private NestedScrollView scrollView;
    //<editor-fold desc="变量参数初始化">=========================================================================
    private ImageButton imgEyes;
    //业主电话
    protected ItemContactInfor itemContact;
    protected RecyclerView rv;
    protected Button btNext;
    protected ItemView itemPrope;
    LinearLayout llBasic;
    LinearLayout llCon;
    /**
     * Assigned in onCreate before EventBus registration, because the sticky event can be delivered
     * during register and Event calls presenter.initDate at once.
     */
    PublicHouseModifyHouseControlNew.IModifyHousePresenterNew presenter;
    /**
     * Set only by the sticky event; getHouseInfro and the ll_more click read its id, so both need
     * the event to have arrived first.
     */
    public SharingDetailBeanNew detailBean;
    //============================================================================================
    private ViewGroup ll_more;
    private TextView tvAleart;
    private TextView tvPass;
    /**
     * Builds and holds the basic-information rows inside llBasic; bottomHelper does the same for
     * the consignment rows in llCon.
     */
    private HouseLayoutHelper topHelper;
    private HouseLayoutHelper bottomHelper;
    private View line;
    private View photoTip;
    /**
     * Minimum real-scene and floor-plan image counts from getProspectConfig; both stay 0 until the
     * response arrives, so checkImage accepts any counts before then.
     */
    private int viewCount;
    private int floorCount;
    private Map<String, List<String>> map = new HashMap<>();

    //</editor-fold>======================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_modify_house_new);
        setWhiteToolbar("修改房源");
        initView();
        initDate();
        initListener();
        // Created here, after initView and initDate, and before register on the next lines, so
        // that a sticky event delivered during registration finds a presenter.
        presenter = new PublicHouseModifyNewHousePresenter(this);
        new KeyboardTopPopuWindow(this).attchView(scrollView);
        EventBus.getDefault().register(this);
    }

    /**
     * sticky = true delivers the last posted SharingDetailBeanNew as soon as this activity
     * registers, even if it was posted before the activity existed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void Event(SharingDetailBeanNew detailBean) {
        this.detailBean = detailBean;
        presenter.initDate(detailBean, this);
    }

    //<editor-fold desc="各种初始化">=========================================================================
    @Override
    public void initView() {
        super.initView();
        photoTip = findViewById(R.id.photoTip);
        scrollView = findViewById(R.id.scrollView);
        tvAleart = findViewById(R.id.tv_aleart);
        line = findViewById(R.id.line);
        ll_more = findViewById(R.id.ll_more);
        tvPass = findViewById(R.id.tv_pass);
        imgEyes = findViewById(R.id.img_eyes);
        itemContact = findViewById(R.id.item_contact);
        rv = findViewById(R.id.rv);
        btNext = findViewById(R.id.bt_next);
        itemPrope = findViewById(R.id.item_prope);
        llBasic = findViewById(R.id.ll_basic);
        llCon = findViewById(R.id.ll_con);
        topHelper = new HouseLayoutHelper();
        topHelper.init(mContext);
        // Rows are first built with an empty property type; configPermission later flushes them
        // and builds them again for the real type.
        topHelper.configCreater(new PublicHouseBasicInforCreaterRentNew(mContext)).setOnItemViewChangeListener(this).flush().setProperty("");
        // Attaches the rows to llBasic; check and onActivityResult later walk that container's
        // children to find the ItemViews.
        topHelper.configQuiredParent(llBasic).notifyAllItem();
        bottomHelper = new HouseLayoutHelper();
        bottomHelper.init(mContext);
        bottomHelper.configCreater(new PublicHouseConsignInforCreaterRenNEW(mContext)).setOnItemViewChangeListener(this).flush().setProperty("");
        // Only the consignment section gets an item click listener, so tapping one of its creator
        // rows opens the remark editor through onCreaterItemClick.
        bottomHelper.configQuiredParent(llCon).configItemClickListener(this).notifyAllItem();
    }

    @Override
    public void initDate() {
        super.initDate();
        // Default value only; showHouseDetailInfor overwrites it with the isInAddress flag once
        // the listing is loaded.
        helper.setTo58(true);
        // Four images per row; nested scrolling is turned off below so the grid moves with the
        // outer NestedScrollView.
        GridLayoutManager layManager = new GridLayoutManager(this, 4);
        layManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layManager);
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
        // The upload restriction text depends on whether the current user is a maintainer.
        String content = PHUtils.isMaintainer() ? "房源委托录入18小时内，仅录入人能上传实勘" : "房源委托录入18小时内，仅录入人和归属人能上传实勘";
        tvAleart.setText(content);
    }


    @Override
    public void initListener() {
        super.initListener();
        imgEyes.setOnClickListener(this);
        rv.setOnClickListener(this);
        btNext.setOnClickListener(this);
        itemContact.setOnClickListener(this);
        itemContact.setItemChangeListener(this);
        ll_more.setOnClickListener(this);
        // The config request is asynchronous; its values land in the fields whenever it emits,
        // independent of the form loading.
        HttpPublicHouseFactory.getProspectConfig().subscribe(new Consumer<JSONObject>() {
            @Override
            public void accept(JSONObject jsonObject) throws Exception {
                // fastjson's getIntValue returns 0 for a missing key, which leaves that minimum at
                // zero.
                viewCount = jsonObject.getIntValue("viewCount");
                floorCount = jsonObject.getIntValue("floorCount");
            }
        });
    }

    /**
     * Passes when the grid is hidden or empty. Otherwise images labelled exactly "户型图" count as
     * floor plans, any other non-empty label counts as real-scene, and unlabelled images count as
     * neither. For example, with floorCount 1 and viewCount 3, one floor plan plus two other
     * labelled images gives countL2 = 2 < 3, so it shows a toast and returns false.
     */
    private boolean checkImage() {

        if (rv.getVisibility() == View.GONE || helper.getImages().size() == 0) {
            return true;
        }
        //每种类型图片的数量
        int countL1 = 0, countL2 = 0;
        for (ImageInforBean imageBean : helper.getImages()) {
            if (TextUtils.equals(imageBean.getLable(), "户型图")) {
                countL1++;
            } else if (!TextUtils.isEmpty(imageBean.getLable())) {
                countL2++;
            }
        }
        if (countL1 >= floorCount && countL2 >= viewCount) {
            return true;
        }
        ToastUtil.showTextToast("户型图至少上传" + floorCount + "张," + "实景图至少上传" + viewCount + "张");
        return false;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.img_eyes) {
            presenter.queryAddress(PublicHouseModifyHouseNewActivity.this);

        } else if (i == R.id.bt_next) {
            // check(true) shows a toast for the first invalid field and stops the submit there.
            if (check(true)) {
                // Sign convention of isFinish: 0 means every image is uploaded and it can submit;
                // a positive value goes to showImageDialog; a negative value is negated into a
                // count, so -2 reports two failed uploads.
                int isFinish = helper.isFinish();
                if (isFinish == 0) {
                    if (checkImage())
                        presenter.clickFinish(PublicHouseModifyHouseNewActivity.this);
                } else if (isFinish > 0) {
                    showImageDialog(mContext, isFinish);
                } else {
                    showErrorImageDialog(mContext, isFinish * -1);
                }

            }

        } else if (v.getId() == R.id.ll_more) {
            // Opens the optional-information screen with the property type text now shown and the
            // listing id, which requires detailBean to be set.
            ArouterUtils.getInstance().build("/app/activity_app_house_optional_new")
                    .withString("propertyType", itemPrope.getCenterText())
                    .withString("id", detailBean.getId())
                    .navigation(mContext);
        }
    }

    /**
     * 放弃上传失败的图片时直接提交修改
     */
    @Override
    protected void giveUp() {
        // Submits directly, skipping checkImage and the upload-state check that the next button
        // does.
        presenter.clickFinish(PublicHouseModifyHouseNewActivity.this);
    }


    @Override
    public void onBackPressed() {

        // Leaves the screen only after the user confirms with the dialog's right button;
        // dismissing the dialog any other way keeps the activity open.
        String tip = getString(R.string.fang_change_entry_give_up);
        BaseUtils.creatCenterDialog(mContext, tip, new CenterDialog.OnButtonRightClickListener() {
            @Override
            public void onRightClick(View view, Dialog dialog) {
                dialog.dismiss();
                PublicHouseModifyHouseNewActivity.this.finish();

            }
        }).show();
    }


    @Override
    public void showParamError() {
        // The toast is posted 500 ms later on the main thread through the image button's view
        // handler.
        imgEyes.postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showTextToast("数据异常");
            }
        }, 500);
    }

    @Override
    public void showHouseDetailInfor(HouseInforBean houseInfor, PublicHouseModifyHouseBean houseBean, List<ImageInforBean> houseImages, boolean isInAddress) {

        // Loaded images are appended to the base adapter's list, and helper.upDates then syncs the
        // upload helper with that same list.
        if (houseImages != null)
            datas.addAll(houseImages);//适配图片
        adapter.notifyDataSetChanged();
        helper.upDates(datas);
        itemPrope.setEnabled(false);
        // The property type is shown as a name looked up in the APP database and cannot be edited.
        // configPermission looks its name up in the PUBLICHOUSE database instead.
        itemPrope.setTextCenter(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("物业类型", houseInfor.propertyType));
        topHelper.configHouseInfro(houseInfor);
        bottomHelper.configHouseInfro(houseInfor);
        helper.setTo58(isInAddress);
    }

    @Override
    public void showAddress(String address) {
        // "error" is a sentinel that shows a masked placeholder. The eye button is hidden in both
        // branches, so the address can be revealed only once on this screen.
        if (address.equals("error")) {
            tvPass.setText("**  **  **  **");
            imgEyes.setVisibility(View.GONE);
        } else {
            tvPass.setText(address);
            imgEyes.setVisibility(View.GONE);
        }
    }


    @Override
    public void showContact(List<SharingOwnerBean.OwnersBean> contact) {
        // The first contact switches the item into display mode and replaces its content, and
        // later ones are appended. A null or empty list leaves the item unchanged.
        if (contact != null && !contact.isEmpty()) {
            for (int i = 0; i < contact.size(); i++) {
                SharingOwnerBean.OwnersBean bean = contact.get(i);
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
        // Builds a new bean on every call. Both helpers write their current row values into the
        // same HouseInforBean, and the rental-specific fields are copied unchanged from
        // detailBean, turned into strings by concatenation.
        PublicHouseModifyHouseBean houseInfor = new PublicHouseModifyHouseBean();
        HouseInforBean bean = new HouseInforBean();
        /*最后保存的时候，集合所有信息，统一的在这里组合*/
        topHelper.getResultHouseInfor(bean);
        bottomHelper.getResultHouseInfor(bean);
        houseInfor.setId(detailBean.getId());
        houseInfor.setPriceTotal(bean.priceTotal);
        houseInfor.setPriceType(bean.priceType);
        houseInfor.setBuildingType(bean.buildingType);
        houseInfor.setRemark(bean.remark);
        houseInfor.setOrientation(bean.orientation);
        houseInfor.setRightType(bean.rightType);
        houseInfor.setBuildingArea(bean.buildingArea);
        houseInfor.setInnerArea(bean.innerArea);
        houseInfor.setDecorate(bean.decorate);
        houseInfor.setTagElevtor(bean.tagElevtor);
        houseInfor.setTagSchool(bean.tagSchool);
        houseInfor.setCompletionTime(bean.completionTime);
        houseInfor.setRightLimit(bean.rightLimit);
        houseInfor.setRightType(bean.rightType);
        houseInfor.setDelegateSource(bean.delegateSource);
        houseInfor.setLevel(bean.level);
        houseInfor.setUsableArea(detailBean.getUsableArea());
        houseInfor.setRentType(detailBean.getRentType()+"");
        houseInfor.setTenantType(detailBean.getTenantType()+"");
        houseInfor.setTenantCount(detailBean.getTenantCount()+"");
        houseInfor.setPropertyStatus(detailBean.getPropertyStatus()+"");
        houseInfor.setComplement(detailBean.getComplement());
        houseInfor.setDelegateType(detailBean.getDelegateType()+"");
        houseInfor.setDelegationDate(detailBean.getDelegationDate());
        houseInfor.setTimeLimit(detailBean.getTimeLimit()+"");
        houseInfor.setPaymentType(detailBean.getPaymentType()+"");
        houseInfor.setDepositType(detailBean.getDepositType()+"");
        houseInfor.setSeeHousePoint(detailBean.getSeeHousePoint()+"");
        if (!TextUtils.isEmpty(bean.style)) {
            // Splits on every non-digit character, so "3-2-1" gives room 3, hall 2 and toilet 1.
            // Adjacent separators leave empty parts, so "3ab2" gives ["3", "", "2"]. With fewer
            // than three parts the index exception is caught, which keeps the counts already set
            // and skips the rest.
            String[] styles = bean.style.split("[^0-9]");
            try {
                houseInfor.setRoomCount(styles[0]);
                houseInfor.setHallCount(styles[1]);
                houseInfor.setToiletCount(styles[2]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        houseInfor.setLevel(bean.level);
        // Images are sent only when image permission made the grid visible. Only uploaded images,
        // those with a non-empty id, are included, and the cover is moved to index 0.
        if (rv.getVisibility() == View.VISIBLE) {
            /*封面图片放在列表首位，并据其标签设置封面类型*/
            houseInfor.setCoverType("");
            List<PublicHouseHouseImageInforBean> datas = new ArrayList<>();
            for (ImageInforBean data : this.datas) {
                if (!TextUtils.isEmpty(data.getId())) {
                    if (data.isCover()) {
                        // A floor-plan cover keeps the empty cover type and any other cover uses
                        // Param.CoverViewImage; with no cover the type stays the empty string set
                        // above.
                        if ("户型图".equals(data.getLable())) {
                            houseInfor.setCoverType("");
                        } else {
                            houseInfor.setCoverType(Param.CoverViewImage);
                        }
                        datas.add(0, new PublicHouseHouseImageInforBean(data.getId(), data.getLable()));
                    } else {
                        datas.add(new PublicHouseHouseImageInforBean(data.getId(), data.getLable()));
                    }
                }
            }
            houseInfor.setAppImageList(datas);
        }
        // Owners are sent only when the contact item is visible. An empty contact list sends a
        // null owner list rather than an empty one.
        if (itemContact.getVisibility() == View.VISIBLE) {
            List<OwnersBean> cons = itemContact.getContacts();
            List<PublicHouseContactInforBean> ownerList = null;
            if (!cons.isEmpty()) {
                ownerList = new ArrayList<>();
                for (OwnersBean con : cons) {
                    ownerList.add(new PublicHouseContactInforBean(con.name, con.mobilePhone, con.role));
                }
            }
            houseInfor.setOwnerList(ownerList);
        }
        return houseInfor;
    }


    @Override
    public void configPermission(PublicHouseModifyPermissionParams permissionParams) {
        /*1、配置权限 2、根据物业类型刷新表单项*/
        map.clear();
        map.putAll(permissionParams.getMap());
        rv.setVisibility(permissionParams.isImgPermission() ? View.VISIBLE : View.GONE);
        photoTip.setVisibility(permissionParams.isImgPermission() ? View.VISIBLE : View.GONE);
        String name = DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getNameByValue("物业类型", permissionParams.getPropertyType());
        topHelper.flush().setProperty(name);
        topHelper.notifyAllItem();
        bottomHelper.flush().setProperty(name);
        bottomHelper.notifyAllItem();
        itemContact.setVisibility(permissionParams.isShowContact() ? View.VISIBLE : View.GONE);
        itemContact.setEnabled(permissionParams.isEnableContact());
        tvAleart.setVisibility(permissionParams.isShowAleart() ? View.VISIBLE : View.GONE);
    }



    /**
     * A null map enables every field; otherwise the key must map to exactly 1, and a missing key
     * counts as disabled. && binds tighter than ||, so the null check alone short-circuits.
     */
    private boolean isEnable(String fieldKey, Map<String, Integer> map) {
        return map == null || map.get(fieldKey) != null && map.get(fieldKey) == 1;
    }

    @Override
    public void finishSuccess(PublicHouseResult result) {
        // Shows the result toast for the modify action, then finishes with a result set for the
        // caller.
        PHUtils.showToast((Activity) mContext, "修改房源", "", result);
        BCUtils.setResultFinish(this);
    }



    //</editor-fold>
    //================================================================================================

    //<editor-fold desc="检查输入是否合理">===================================================================

    /**
     * @param isToast 是否显示检测吐司
     * @return 是否录入完整
     */
    protected boolean check(boolean isToast) {
        // Validation order is the contact item, then the basic rows, then the consignment rows,
        // each in layout order. Children that are not ItemViews are skipped, and the first failure
        // returns false, with an optional toast built from the hint and label.
        ViewUtils.setBtBg(btNext, true);
        if (!itemContact.check(isToast)) return false;
        //基本信息
        for (int i = 0; i < llBasic.getChildCount(); i++) {
            View v = llBasic.getChildAt(i);
            if (v instanceof ItemView) {
                ItemView con = (ItemView) v;
                if (!con.check(isToast)) {
                    if (isToast) ToastUtil.showTextToast(con.getCenterHintText() + con.getLeftText());
                    return false;
                }
            }
        }
        //委托信息
        for (int i = 0; i < llCon.getChildCount(); i++) {
            View v = llCon.getChildAt(i);
            if (v instanceof ItemView) {
                ItemView con = (ItemView) v;
                if (!con.check(isToast)) {
                    if (isToast) ToastUtil.showTextToast(con.getCenterHintText() + con.getLeftText());
                    return false;
                }
            }
        }
        ViewUtils.setBtBg(btNext, true);
        return true;
    }

    //</editor-fold>================================================================================================
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onItemChanger(View view, String newResult) {
    }



    @Override
    public void initPrice(String text, boolean state) {

    }


    //判断对应物业下身份是否是互厦主体
    @Override
    public boolean isHuCan() {
        // Returns false unconditionally for this screen.
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Param.FINISH_REMARK is the result from the remark editor. The row whose label matches
        // the remark string gets the new text both on screen and in its HouseItemInforBean tag
        // (text and value), so getResultHouseInfor reads the edited remark. It needs a non-null
        // result Intent. Every other result goes to the base class.
        if (resultCode == Param.FINISH_REMARK) {
            for (int i = 0; i < llCon.getChildCount(); i++) {
                View childAt = llCon.getChildAt(i);
                if (childAt instanceof ItemView) {
                    ItemView item = (ItemView) childAt;
                    if (item.getLeftText().equals(getString(R.string.add_house_remark))) {
                        item.setTextCenter(data.getStringExtra(Param.TRANPARAMS));
                        HouseItemInforBean bean1 = (HouseItemInforBean) childAt.getTag();
                        bean1.setTextCenter(data.getStringExtra(Param.TRANPARAMS));
                        bean1.setValue(data.getStringExtra(Param.TRANPARAMS));

                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onItemClick(int position, ImageInforBean imageInfor) {
        super.onItemClick(position, imageInfor);
        // Opens the label editor for the tapped image with cover selection enabled, passing
        // getImageType and request code 1.
        ImageDatas imageDates = BaseUtils.getImageDates(position, datas);
        imageDates.showCover = true;
        imageDates.isHideHuCover = true;
        ArouterUtils.getInstance().build("/app/activity_lable_changer").withParcelable(Param.PARCELABLE, imageDates).withInt(Param.TRANPARAMS, getImageType()).navigation((Activity) mContext, 1);
    }


    @Override
    public void onCreaterItemClick(ItemView v, HouseItemInforBean bean) {
        // Opens the remark editor with the row's current text; its result comes back through
        // onActivityResult.
        Postcard build = ArouterUtils.getInstance().build("/app/activity_remark");
        build.withString(Param.TRANPARAMS, v.getCenterText());
        build.navigation(this, Param.CHOICE_DATA);
    }

    @Override
    public boolean useEventBus() {
        // Tells the base class that this screen uses EventBus; this screen also registers itself
        // in onCreate.
        return true;
    }

    @Override
    public void showErrorImageDialog(Context context, int count) {
        // Low-resolution images take priority. That dialog flags every image whose errorType is 1
        // and scrolls to the top. Otherwise the upload-failure dialog either gives up and submits
        // via giveUp, or uploads again by passing the current list back to helper.upDates.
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
                            List<ImageInforBean> images = helper.getImages();
                            if (!BaseUtils.isCollectionsEmpty(images)) {
                                for (ImageInforBean bean : images) {
                                    bean.setShowMinError(bean.getErrorType() == 1);
                                }
                                adapter.notifyDataSetChanged();
                            }
                            scrollView.scrollTo(0, 0);
                        }
                    })
                    .creatDialog(mContext)
                    .show();
        } else {
            DialogFactory.getInstance().creatDialog(1)
                    .setBtnInfor("放弃上传", "重新上传")
                    .setMsg("您有" + count + "张图片上传失败!")
                    .setEntryClickListener(new View.OnClickListener() {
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
                    helper.upDates(datas);
                }
            })
                    .show(context);
        }
    }

    @Override
    protected int getImageType() {
        // Image type passed to the label editor in onItemClick.
        return 5;
    }

    @Override
    public int getMaxCount() {
        // Upper limit on images in this grid.
        return 50;
    }

}
