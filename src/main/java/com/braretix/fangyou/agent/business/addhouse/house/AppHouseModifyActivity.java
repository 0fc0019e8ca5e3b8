/*
 * Edits an existing house listing: it builds the basic and demand sections through the
 * LayoutItemControl singleton, then loads the listing through the presenter and fills the
 * sections, the property type, the remark, the view and document image grids and the owner
 * contacts. Order matters: clearHelper removes helpers from any earlier screen, the two helpers
 * are registered, control.initInfor() builds the items, and only when it completes does the
 * presenter load data, which comes back in showHouseInfor. Saving runs check, then the upload
 * state of both image helpers, then giveUp, which gathers every registered helper's values into a
 * HouseInforBean and passes it to presenter.clickFinish. Contacts are added or edited on a
 * separate screen whose result comes back through onActivityResult.
 */
package com.braretix.fangyou.agent.business.addhouse.house;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.mvp.ui.BaseImageUpActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.HouseUIHelper;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.prinolia.basemode.utils.image.ImageHelper;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.utils.image.ImageUpHelper;
import com.prinolia.basemode.utils.itemhelper.LayoutItemControl;
import com.prinolia.basemode.utils.itemhelper.control.LayoutItemHelper;
import com.prinolia.basemode.utils.itemhelper.control.OnNotifyFinishListener;
import com.prinolia.basemode.utils.itemhelper.utils.ItemHelperUtils;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.ItemOwnerInfor;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.prinolia.basemode.widget.item.mode.OwnerInfor;
import com.prinolia.basemode.widget.keyboard.KeyboardTopPopuWindow;
import com.prinolia.basemode.widget.mdialog.CenterDialog;
import com.prinolia.basemode.widget.mdialog.control.DefaultSheetItemClickListener;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.control.AppHouseModifyControl;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppHouseModifyTranBean;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppHouseTempInforBean;
import com.braretix.fangyou.agent.business.addhouse.house.presenter.AppHouseModifyPresenter;
import com.braretix.fangyou.agent.business.addhouse.house.utils.creater.AppHouseModifyBasicInforCreater;
import com.braretix.fangyou.agent.business.addhouse.house.utils.creater.AppHouseModifyIntentionInforCreater;
import com.braretix.fangyou.agent.business.addhouse.house.utils.layouthelper.AppHouseModifyLayoutHelper;
import com.braretix.fangyou.agent.entity.PointBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.melbetor.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppHouseModifyActivity extends BaseImageUpActivity implements AppHouseModifyControl.IAppHouseModifyView, View.OnClickListener, ItemControl.OnItemViewChangeListener, ItemOwnerInfor.OnClickEyesListener, ItemControl.ItemOwnerClickListener, OnNotifyFinishListener {
    private ItemView itemProperty;
    private EditText etRemark;
    private Button btSave;
    private ImageUpHelper fileHelper;
    private TextView tvPass;
    private ImageButton imgEyes;

    private LinearLayout llBasic, llDemand, llMore;

    private RecyclerView rvAdd;

    String id;
    String name;
    /**
     * Business-type flags read from the intent; only the TYPEBUY bit is tested when type is
     * derived.
     */
    private int STATE;
    /**
     * 0 or 1, derived from STATE in initDate and passed to both creaters, the presenter and the
     * extra-info screen.
     */
    private int type;
    private ItemOwnerInfor itemOwner;
    private AppHouseModifyControl.IAppHouseModifyPresenter presenter;
    private LayoutItemControl control;

    private NestedScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_house);
        GIOUtils.setPageName(this,"房源修改页");//【GIO统计埋点】页面PV
        setWhiteToolbar(getString(R.string.change_house));
        id = getIntent().getStringExtra(Param.ID);
        name = getIntent().getStringExtra(Param.NAME);
        STATE = getIntent().getIntExtra(Param.BUSINESSTYPE, 0);
        initView();
        initDate();
        initListener();
    }


    @Override
    public void initView() {
        super.initView();
        scrollView = findViewById(R.id.scrollView);
        // Attached before the fields are looked up so the keyboard popup follows the whole scroll
        // view.
        KeyboardTopPopuWindow keyboardTopPopuWindow = new KeyboardTopPopuWindow(this);
        keyboardTopPopuWindow.attchView(scrollView);
        itemProperty = findViewById(R.id.item_prope);
        etRemark = findViewById(R.id.et_remark);

        llBasic = findViewById(R.id.ll_basic);
        llDemand = findViewById(R.id.ll_demand);
        llMore = findViewById(R.id.ll_more);

        btSave = findViewById(R.id.bt_next);

        rvAdd = findViewById(R.id.rv_add);

        imgEyes = findViewById(R.id.img_eyes);
        tvPass = findViewById(R.id.tv_pass);

        itemOwner = findViewById(R.id.item_owner);
    }

    @Override
    public void initDate() {
        super.initDate();
        // Starts disabled; while it stays disabled giveUp sends a null property and leaves
        // propertyManagementType as it was collected.
        itemProperty.setEnabled(false);
        itemOwner.hideInfor();
        // A second image helper kept apart from the inherited helper, so document images and view
        // images upload and report progress separately.
        fileHelper = ImageHelper.getInstance().creatHelper(mContext).getHelper();

        GridLayoutManager manager = new GridLayoutManager(this, 4);

        manager.setOrientation(RecyclerView.VERTICAL);
        rvAdd.setLayoutManager(manager);
        rvAdd.setNestedScrollingEnabled(false);
        rvAdd.setAdapter(adapter);

        presenter = new AppHouseModifyPresenter(this);
        control = LayoutItemControl.getInstance();

        // The control is a singleton, so helpers left from another screen are cleared before this
        // screen's two containers are registered.
        control.clearHelper();
        // business type bit 0x20 set -> type 0, otherwise type 1
        type = (STATE & Param.TYPEBUY) != Param.TYPEBUY ? 1 : 0;

        AppHouseModifyLayoutHelper basicHelper = new AppHouseModifyLayoutHelper();
        basicHelper.injectGroup(llBasic);
        AppHouseModifyBasicInforCreater basicCreater = new AppHouseModifyBasicInforCreater(mContext);

        basicCreater.setType(type);
        basicHelper.injectCreater(basicCreater);
        control.put(llBasic, basicHelper);

        AppHouseModifyLayoutHelper demandHelper = new AppHouseModifyLayoutHelper();
        demandHelper.setNotifyListener(this);
        demandHelper.injectGroup(llDemand);

        AppHouseModifyIntentionInforCreater demandCreater = new AppHouseModifyIntentionInforCreater(mContext);
        demandCreater.setType(type);
        demandHelper.injectCreater(demandCreater);
        control.put(llDemand, demandHelper);

        control.initInfor().subscribe(new NetObserver<Map<String, ItemView>>(this) {
            @Override
            public void onNext(Map<String, ItemView> itemViewMap) {
                super.onNext(itemViewMap);
                // A default property is applied so required flags can be computed before the real
                // listing arrives; showHouseInfor later replaces it.
                control.setPropty("住宅");
                control.flushRequired();
                control.notifyItem();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Loading waits for onComplete so the items exist before showHouseInfor flushes
                // values into them.
                presenter.initInfors(id, type, AppHouseModifyActivity.this);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        itemProperty.setOnClickListener(this);
        llMore.setOnClickListener(this);
        btSave.setOnClickListener(this);
        imgEyes.setOnClickListener(this);
        itemOwner.setEyesListener(this);
        itemOwner.setClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with result 100 is the contact screen; other results, including those
        // from the image label screen also opened with code 1, go to the base class.
        if (requestCode == 1 && resultCode == 100) {
            int postion = data.getIntExtra(Param.POSITION, -1);
            // A missing position defaults to -1, which onAddClick causes by passing none, so a new
            // contact row is added; any other value replaces the row at that index.
            if (postion == -1)
                itemOwner.addView(data.getStringExtra(Param.NAME), data.getStringExtra(Param.PHONE), data.getStringArrayListExtra(Param.TRANPARAMS));
            else
                itemOwner.upView(postion, data.getStringExtra(Param.NAME), data.getStringExtra(Param.PHONE), data.getStringArrayListExtra(Param.TRANPARAMS));
        } else super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back only asks for confirmation; closing happens just from the dialog's right button.
        String string = getString(R.string.fang_change_entry_give_up);
        CenterDialog dialog = BaseUtils.creatCenterDialog(mContext, string, new CenterDialog.OnButtonRightClickListener() {
            @Override
            public void onRightClick(View view, Dialog centerDialog) {
                centerDialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    @Override
    protected void giveUp() {
        AppHouseModifyTranBean bean = new AppHouseModifyTranBean();
        // The property text is sent only while the item is enabled.
        bean.proprety = itemProperty.isEnabled() ? itemProperty.getCenterText() : null;
        bean.contactInfor = itemOwner.getOwnerInfors();

        bean.images = helper.getImages();
        bean.fileImages = fileHelper.getImages();

        HouseInforBean houseInforBean = new HouseInforBean();
        Map<View, LayoutItemHelper> layoutHelpers = control.getLayoutHelpers();
        // Every registered helper is read into one bean, so values from any container still
        // registered in the shared control are included.
        for (View view : layoutHelpers.keySet()) {
            ItemHelperUtils.getInforFromItemView(houseInforBean, layoutHelpers.get(view));
        }

        // The displayed property name is turned back into its stored value, the reverse of the
        // lookup in showHouseInfor.
        if (!TextUtils.isEmpty(bean.proprety)) houseInforBean.propertyManagementType =
                DatabaseUtils.getInstance(DataBaseType.APP).getValueByName("物业类型", bean.proprety);

        houseInforBean.remark = etRemark.getText().toString().trim();
        bean.inforBean = houseInforBean;

        // Rejects a digits-only tenant count above 127, for example "128" shows the toast and
        // nothing is submitted, while "127" passes and a non-numeric or empty value skips the
        // test.
        if (!TextUtils.isEmpty(houseInforBean.tenant_number) && TextUtils.isDigitsOnly(houseInforBean.tenant_number) && Integer.parseInt(houseInforBean.tenant_number) > 127) {
            ToastUtil.showTextToast("租住人数最多127人");
            return;
        }
        presenter.clickFinish(this, bean);
    }

    @Override
    public void onItemClick(int position, ImageInforBean bean) {
        presenter.clickImage(position, bean);
    }

    /**
     * Checks the property item, then every ItemView in the basic section, then the demand section,
     * stopping at the first failure; children that are not ItemView are skipped.
     */
    protected boolean check(boolean showError) {
        if (!itemProperty.check(showError)) {
            if (showError) {
                scrollView.scrollTo(0, itemProperty.getTop());
                ToastUtil.showTextToast(itemProperty.getCenterHintText() + itemProperty.getLeftText());
            }
            return false;
        }

        for (int i = 0; i < llBasic.getChildCount(); i++) {
            View childAt = llBasic.getChildAt(i);
            if (childAt instanceof ItemView) {
                ItemView childAt1 = (ItemView) childAt;
                if (!childAt1.check(showError)) {
                    if (showError) {
                        // A child's top is relative to its container, so the container's top is
                        // added to scroll to the failing row; the toast joins the hint with the
                        // row label.
                        scrollView.scrollTo(0, llBasic.getTop() + childAt.getTop());
                        ToastUtil.showTextToast(childAt1.getCenterHintText() + childAt1.getLeftText());
                    }

                    return false;
                }
            }
        }

        for (int i = 0; i < llDemand.getChildCount(); i++) {
            View childAt = llDemand.getChildAt(i);
            if (childAt instanceof ItemView) {
                ItemView childAt1 = (ItemView) childAt;
                if (!childAt1.check(showError)) {
                    if (showError) {
                        scrollView.scrollTo(0, llDemand.getTop() + childAt.getTop());
                        ToastUtil.showTextToast(childAt1.getCenterHintText() + childAt1.getLeftText());
                    }
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.item_prope) {
            HouseUIHelper.getInstance(DataBaseType.APP).showItemDialog(mContext, (ItemView) v, true, new DefaultSheetItemClickListener() {
                @Override
                public void onClick(int which, boolean sigonOrMutile, String data) {
                    super.onClick(which, sigonOrMutile, data);
                    itemProperty.setTextCenter(data);
                    // Changing the property type changes which fields are required, so the
                    // required flags are recomputed and the items redrawn.
                    control.setPropty(data);
                    control.flushRequired();
                    control.notifyItem();
                }
            });
        } else if (v.getId() == R.id.bt_next) {
            if (check(true)) {
                // The two results are combined: both 0 submits, both non-negative shows the upload
                // dialog with their sum, for example 2 and 1 gives 3, and otherwise the error
                // dialog gets the negated sum, for example -1 and -2 gives 3.
                int media = helper.isFinish();
                int doc = fileHelper.isFinish();
                if (media == 0 && doc == 0) {
                    giveUp();
                } else {
                    if (media >=0 && doc >= 0) {
                        showImageDialog(mContext, media + doc);
                    } else {

                        showErrorImageDialog(mContext, -(media + doc));
                    }
                }
            }
        } else if (v.getId() == R.id.ll_more) {
            List<View> excludes = new ArrayList<>();
            excludes.add(llBasic);
            excludes.add(llDemand);
            // Before opening the extra-info screen, every item's value is copied into
            // control.getInfor(), which that screen reads through the same singleton and writes
            // back on finish.
            control.retain(excludes);
            ItemHelperUtils.getAllInforFromItemViews(control.getInfor(), control.getLayoutHelpers().values());
            ArouterUtils.getInstance().build("/app/activity_app_house_modifu_more")
                    .withString(Param.TRANPARAMS, itemProperty.getCenterText())
                    .withInt(Param.TYPE, type)
                    .navigation(mContext);
        } else if (v.getId() == R.id.img_eyes) {
            // The presenter answers through showAddress, which shows the address and hides this
            // button.
            presenter.queryAddress(this);
        }
    }

    @Override
    public void showHouseInfor(AppHouseTempInforBean data, Map<String, Boolean> requiredMap, Map<String, Boolean> enableMap) {
        HouseInforBean inforBean = data.inforBean;
        // The stored property value is turned into its name, which drives the required fields and
        // the property item.
        String proprety = DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("物业类型", inforBean.propertyManagementType);
        // Maps go in before setPropty and flush so the items are marked required or disabled while
        // their values are set.
        control.configMust(requiredMap);
        control.configEnable(enableMap);
        control.setPropty(proprety);
        control.flush(inforBean);
        control.notifyItem();

        itemProperty.setTextCenter(proprety);
        fileHelper.upDates(data.docImage);
        // Loaded view images are appended to the adapter's list and then given to the helper, so
        // grid and upload state share one list.
        datas.addAll(data.viewImage);
        adapter.notifyDataSetChanged();
        helper.upDates(datas);
        etRemark.setText(inforBean.remark == null ? "" : inforBean.remark);
        // When the "intent" flag is false the remark becomes read-only; a null enableMap leaves it
        // editable.
        if (enableMap != null && !enableMap.get("intent")) {
            etRemark.setFocusable(false);
            etRemark.setFocusableInTouchMode(false);
        }
    }

    @Override
    public void finishSuccess(PointBean pionts) {
        // Shows the returned points, or 0 when there are none, before closing with a result.
        if (pionts != null && pionts.getPoint() != null) MyToast.makeText(this, pionts.getPoint()).show();
        else MyToast.makeText(this, 0).show();
        CUtils.finishiWithResult(this);
    }

    @Override
    public void showAddress(String address) {
        tvPass.setText(address == null ? "" : address);
        imgEyes.setVisibility(View.GONE);
    }

    @Override
    public void showContactInfor(List<OwnerInfor> list) {
        // Called after onClickEyes; the owner area is shown even when the list is empty or null.
        itemOwner.showInfor();
        if (!BaseUtils.isCollectionsEmpty(list)) {
            for (OwnerInfor infor : list) {
                itemOwner.addView(infor.name, infor.phone, infor.owners);
            }
        }
    }

    @Override
    public void showNoContactPremission() {
        showAleartDialog("", getString(R.string.no_permiss));
    }

    @Override
    public void changePremission(boolean isPremission) {
        // Updates the shared enable map in place and reapplies it, so items tied to "intent" turn
        // on or off without reloading.
        control.getEnableMap().put("intent", isPremission);
        control.flushEnable();
        control.notifyItem();
    }

    @Override
    protected int getImageType() {
        return 0;
    }

    @Override
    public void clickImage(int position, ImageInforBean bean, boolean canDelete, boolean canModify) {
        ImageDatas imageDates = BaseUtils.getImageDates(position, datas);
        // The delete and modify flags come from the presenter; showCover follows the modify flag.
        imageDates.canChange = canModify;
        imageDates.canDeleted = canDelete;
        imageDates.showCover = canModify;
        ArouterUtils.getInstance().build("/app/activity_lable_changer")
                .withParcelable(Param.PARCELABLE, imageDates)
                .withInt(Param.TRANPARAMS, getImageType())
                .navigation((Activity) mContext, 1);
    }

    @Override
    public void onClickEyes() {
        presenter.queryOwnerInfor(this);
    }

    @Override
    public void onAddClick(View view) {
        // No position is passed, so the result arrives with -1 and adds a new contact.
        ArouterUtils.getInstance().build("/app/activity_app_add_contact")
                .navigation(this, 1);
    }

    @Override
    public void onOwnerInforClick(int position, OwnerInfor infor, View view) {
        // A null infor sends empty strings and an empty owner list, so the contact screen opens
        // blank but still returns this row's position.
        ArouterUtils.getInstance().build("/app/activity_app_add_contact")
                .withInt(Param.POSITION, position)
                .withString(Param.NAME, infor != null ? infor.name : "")
                .withString(Param.PHONE, infor != null ? infor.phone : "")
                .withStringArrayList(Param.TRANPARAMS, infor != null ? (ArrayList<String>) infor.owners : new ArrayList<String>())
                .navigation(this, 1);
    }

    @Override
    public void onItemChanger(View view, String data) {

    }

    @Override
    public void onNotifyStart(ViewGroup parent) {

    }

    @Override
    public void onNotifySuccess(ViewGroup parent) {
        // The demand items exist only after their helper reports success, so the change listener
        // is attached then and only for that container.
        if (parent == llDemand) control.getLayoutHelper(llDemand).setOnItemViewChangeListener(this);
    }

    @Override
    public void onNotifyFail(ViewGroup parent) {

    }

    @Override
    public int getMaxCount() {
        // Passed up to the image base class as its maximum count.
        return 50;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
