/*
 * Collects a new-listing request (structure, area, district, building, unit, floor and room rows,
 * two addresses, a remark and photos) and submits it through a presenter. onCreate binds the
 * views, then passes the intent's structure type and optional prefilled estate data to the
 * presenter, which calls back into the show methods to fill rows, open pickers and set which rows
 * are visible. Row clicks go to the presenter, and picker choices go back to it as indexes. The
 * submit button runs check, then asks the image helper for its status, and only then calls giveUp
 * to build the request.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.mvp.ui.BaseImageUpActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.HouseUIHelper;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.PickerDialogUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.mdialog.FitDialog;
import com.prinolia.basemode.widget.mdialog.control.OnSheetItemClickListener;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseAddApplyControl;
import com.braretix.fangyou.agent.publichouse.entity.PublicHosueCreatApplyParams;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.braretix.fangyou.agent.publichouse.presenter.PublicHouseAddApplyPresenter;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建增盘申请
 */

public class PublicHouseAddApplyActivity extends BaseImageUpActivity  implements PublicHouseAddApplyControl.IPublicHouseAddApplyView,View.OnClickListener {


    /**
     * Created in onCreate before the views are bound. Every row click, picker choice and the final
     * submit is routed through it.
     */
    PublicHouseAddApplyControl.IPublicHouseAddApplyPresenter presenter;
    /**
     * Structure sheet, built on the first showStructure call and reused afterwards, so the list
     * passed on later calls is not applied to it.
     */
    private FitDialog fitDialog;
    /**
     * Built lazily on the first showAreaDialog call and then reused; its option list is replaced
     * on every call.
     */
    private OptionsPickerView areaDialog;
    /**
     * Built lazily like areaDialog; its option list is replaced on every showDistrictDialog call.
     */
    private OptionsPickerView districtDialog;
    /**
     * True only when the int extra "isGonpan" is exactly 1. It is passed to the area and district
     * queries.
     */
    boolean isGonpan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_add_apply);
        setWhiteToolbar("增盘申请");
        presenter = new PublicHouseAddApplyPresenter(this);
        // Views are bound first because initDate and initListener use them, and presenter.initData
        // at the end calls show methods that write into them.
        initView();
        initDate();
        initListener();
        // A missing type defaults to 0, which in showInfor shows the building number and unit
        // number rows and hides building name, unit name, current floor and room name.
        int type = getIntent().getIntExtra(Param.TYPE, 0);
        isGonpan=getIntent().getIntExtra("isGonpan",0)==1;
        // Null when the caller passes no prefilled estate data.
        PublicHosueCreatApplyParams.EstateData data = getIntent().getParcelableExtra(Param.TRANPARAMS);
        presenter.initData(type, data);
    }

    // 房源结构
    ItemView itemStructure;
    LinearLayout llInfor;

    // 地址录入
    EditText etAdministrativeAddress;
    EditText etPropertyAddress;
    EditText etRemark;
    // 房源资料
    ItemView itemArea;// 大区
    ItemView itemDistrict;// 街区
    ItemView itemEstateName;// 楼盘名称
    ItemView itemBuildNumber; // 楼栋号
    ItemView itemBuildName; // 栋座名称
    ItemView itemUnitName; // 单元名称
    ItemView itemUnitNumber; // 单元号
    ItemView itemRoomName; // 房间名称
    ItemView itemFloorCount; // 总楼层
    ItemView itemRoomNumber; // 房号
    ItemView itemCurrentFloorNumber; // 该房号对应的楼层

    /**
     * Photo grid; its adapter comes from the base image-upload class.
     */
    RecyclerView rv;
    Button btNext;

    @Override
    public void initView() {
        super.initView();

        itemStructure = findViewById(R.id.item_structure);
        llInfor = findViewById(R.id.ll_infor);
        etAdministrativeAddress = findViewById(R.id.et_administrative_address);
        etPropertyAddress = findViewById(R.id.et_property_address);
        etRemark = findViewById(R.id.et_remark);
        itemArea = findViewById(R.id.item_area);
        itemDistrict = findViewById(R.id.item_district);
        itemEstateName = findViewById(R.id.item_estate_name);
        itemBuildNumber = findViewById(R.id.item_build_number);
        itemBuildName = findViewById(R.id.item_build_name);
        itemUnitName = findViewById(R.id.item_unit_name);
        itemUnitNumber = findViewById(R.id.item_unit_number);
        itemRoomName = findViewById(R.id.item_room_name);
        itemFloorCount = findViewById(R.id.item_floor_count);
        itemRoomNumber = findViewById(R.id.item_room_number);
        itemCurrentFloorNumber = findViewById(R.id.item_floor_number);

        rv = findViewById(R.id.rv);
        btNext = findViewById(R.id.bt_next);
    }

    @Override
    public void initDate() {
        super.initDate();

        // Four photos per row. Nested scrolling is turned off so the grid scrolls with the outer
        // page rather than on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rv.setLayoutManager(gridLayoutManager);
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        itemStructure.setOnClickListener(this);
        itemArea.setOnClickListener(this);
        itemDistrict.setOnClickListener(this);
        btNext.setOnClickListener(this);
    }

    /**
     * Builds the request from the form and hands it to the presenter. The submit path calls it
     * only after check passes and the image helper reports 0. Each empty text row becomes null
     * rather than an empty string.
     */
    @Override
    protected void giveUp() {

        PublicHosueCreatApplyParams.EstateData estateData = new PublicHosueCreatApplyParams.EstateData();
        estateData.setEstateName(TextUtils.isEmpty(itemEstateName.getCenterText()) ? null : itemEstateName.getCenterText());
        estateData.setBuildingNumber(TextUtils.isEmpty(itemBuildNumber.getCenterText()) ? null : itemBuildNumber.getCenterText());
        estateData.setUnitNumber(TextUtils.isEmpty(itemUnitNumber.getCenterText()) ? null : itemUnitNumber.getCenterText());
        estateData.setFloorTotal(TextUtils.isEmpty(itemFloorCount.getCenterText()) ? null : itemFloorCount.getCenterText());
        estateData.setDoorNumber(TextUtils.isEmpty(itemRoomNumber.getCenterText()) ? null : itemRoomNumber.getCenterText());
        estateData.setBuildingName(TextUtils.isEmpty(itemBuildName.getCenterText()) ? null : itemBuildName.getCenterText());
        estateData.setUnitName(TextUtils.isEmpty(itemUnitName.getCenterText()) ? null : itemUnitName.getCenterText());
        estateData.setRoomName(TextUtils.isEmpty(itemRoomName.getCenterText()) ? null : itemRoomName.getCenterText());
        estateData.setCurrentFloor(TextUtils.isEmpty(itemCurrentFloorNumber.getCenterText()) ? null : itemCurrentFloorNumber.getCenterText());
        estateData.setPropertyRight(TextUtils.isEmpty(etPropertyAddress.getText().toString()) ? null : etPropertyAddress.getText().toString());
        estateData.setAdministration(TextUtils.isEmpty(etAdministrativeAddress.getText().toString()) ? null : etAdministrativeAddress.getText().toString());

        List<PublicHosueCreatApplyParams.CreatApplyImage> images = null;
        // images stays null when there are no photos, so an empty list is never sent. Each photo's
        // id fills both id and imageId.
        if (!BaseUtils.isCollectionsEmpty(datas)) {
            images = new ArrayList<>();
            for (ImageInforBean imgInfor : datas) {
                PublicHosueCreatApplyParams.CreatApplyImage image = new PublicHosueCreatApplyParams.CreatApplyImage();
                image.setId(imgInfor.getId());
                image.setImageId(imgInfor.getId());
                image.setUrl(imgInfor.getPathUrl());
                images.add(image);
            }
        }
        // The remark is optional; a blank remark is sent as null.
        presenter.createApply(TextUtils.isEmpty(etRemark.getText().toString())?null: etRemark.getText().toString(), estateData, images, this);
    }
    /**
     * Opens the photo editor route for the tapped photo with its image data and the image type,
     * using request code 1 for the result. showChang is cleared before navigating.
     */
    @Override
    public void onItemClick(int position, ImageInforBean bean) {
        // 照片编辑
        ImageDatas data = BaseUtils.getImageDates(position, datas);
        data.showChang = false;
        ArouterUtils.getInstance().build("/app/activity_lable_changer")
                .withParcelable(Param.PARCELABLE, data).withInt(Param.TRANPARAMS, getImageType()).navigation((Activity) mContext, 1);
    }

    /**
     * Sets the structure text and which rows are visible for a structure type, then fills rows
     * from data when it is present. Traced: type 0 shows building number and unit number; type 1
     * swaps building number for building name; type 2 also swaps unit number for unit name; type 3
     * adds current floor; type 4 or more adds room name. Total floors and door number are not
     * touched here.
     */
    @Override
    public void showInfor(int type, String structure, PublicHosueCreatApplyParams.EstateData data) {

        itemStructure.setTextCenter(structure);
        itemBuildName.setVisibility(type == 0 ? View.GONE : View.VISIBLE);// 栋座名称

        itemBuildNumber.setVisibility(type > 0 ? View.GONE : View.VISIBLE);// 楼栋号
        itemUnitNumber.setVisibility(type > 1 ? View.GONE : View.VISIBLE);// 单元号
        itemUnitName.setVisibility(type > 1 ? View.VISIBLE : View.GONE);//单元名称
        itemCurrentFloorNumber.setVisibility(type < 3 ? View.GONE : View.VISIBLE);// 所在楼层
        itemRoomName.setVisibility(type >= 4 ? View.VISIBLE : View.GONE);

        if (data != null) {
            // Area and district are objects; only their labels are shown, and a null one clears
            // the row.
            itemArea.setTextCenter(data.getAreaId() == null ? "" : data.getAreaId().getLabel());
            itemDistrict.setTextCenter(data.getDistrictId() == null ? "" : data.getDistrictId().getLabel());
            itemEstateName.setTextCenter(data.getEstateName());
            itemBuildName.setTextCenter(data.getBuildingName());
            itemUnitName.setTextCenter(data.getUnitName());

            etAdministrativeAddress.setText(data.getAdministration() == null ? "" : data.getAdministration());
            etPropertyAddress.setText(data.getPropertyRight() == null ? "" : data.getPropertyRight());
        }
    }

    @Override
    public void showStructure(List<String> structures) {
        if(null==fitDialog){
            fitDialog = HouseUIHelper.getInstance(DataBaseType.PUBLICHOUSE).creatDialog(mContext, itemStructure, true, structures);
            fitDialog.setTitle("选择创建的房源结构");
            fitDialog.setCanEmpty(false);
            fitDialog.setDialogListener(new OnSheetItemClickListener() {
                @Override
                public void onClick(int position, boolean isEnabel, String entry) {
                    // The sheet closes on every tap. Only an enabled entry updates the row and
                    // sends the chosen position to the presenter.
                    fitDialog.dimiss();
                    if (isEnabel) {
                        itemStructure.setTextCenter(entry);
                        presenter.changeStructure(position, entry);
                    }
                }
                @Override
                public void onCancleClick() {
                }
                @Override
                public void onEntry(int position, String entry) {
                }
            });
        }
        fitDialog.show();

    }

    @Override
    public void showAreaDialog(List<String> areas) {
        if(areaDialog==null){
            areaDialog= PickerDialogUtils.creatPickerDialog(itemArea.getLeftText(),mContext, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Only the chosen index goes back to the presenter; the row text is not set
                    // here.
                    presenter.changeArea(options1);
                }
            }).build();
        }

        // indexOf gives -1 when the row is empty or its text is not in the list, so the picker
        // then starts at the first entry. With areas [A, B, C] and current text B, it starts at
        // index 1.
        int areaIndex=areas.indexOf(itemArea.getCenterText());
        areaDialog.setPicker(areas);
        areaDialog.setSelectOptions(areaIndex<0?0:areaIndex);
        areaDialog.show();
    }

    @Override
    public void showAreaName(String area) {
        itemArea.setTextCenter(area);
    }

    @Override
    public void showDistrictName(String district) {
        itemDistrict.setTextCenter(district);
    }

    @Override
    public void showDistrictDialog(List<String> districts) {
        if(districtDialog==null){
            districtDialog= PickerDialogUtils.creatPickerDialog(itemDistrict.getLeftText(),mContext, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    presenter.changeDistrict(options1);
                }
            }).build();
        }
        // Same preselection rule as the area picker: empty or unknown text starts at index 0.
        int districtIndex=districts.indexOf(itemDistrict.getCenterText());
        districtDialog.setPicker(districts);
        districtDialog.setSelectOptions(districtIndex<0?0:districtIndex);
        districtDialog.show();
    }

    @Override
    public void showError(String message) {
        ToastUtil.showCenterToast(message);
    }

    @Override
    public void finishWithSuccess(PublicHouseResult result) {
        // Shows the result toast, then finishes with a result through BCUtils.
        PHUtils.showToast((Activity) mContext, "增盘申请", "", result);
        BCUtils.setResultFinish(this);
    }

    @Override
    public void onBackPressed() {
        // Sets a cancelled result before the default back handling finishes the screen, so the
        // caller can tell a back press from a successful submit.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the GrowingIO tracking agent before handling it.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.item_structure) {
            presenter.clickStructure();
        } else if (id == R.id.item_area) {
            // Passes this activity and isGonpan; the area and district queries both take the same
            // flag.
            presenter.queryAreaInfor(this,isGonpan);
        } else if (id == R.id.item_district) {
            presenter.queryDistrictInfor(this,isGonpan);
        } else if (id == R.id.bt_next) {
            if (check(true)) {
                // The image helper's status decides the next step. 0 submits. A negative value
                // opens the error dialog with its absolute value, so -2 passes 2. A positive value
                // opens the other image dialog with the same number.
                int i = helper.isFinish();
                if (i == 0) {
                    giveUp();
                } else if (i < 0) {
                    showErrorImageDialog(mContext, i * -1);
                } else {
                    showImageDialog(mContext, i);
                }
            }
        }
    }

    /**
     * Checks the rows from top to bottom and stops at the first failure. When showMsg is true, the
     * toast shows the row's hint followed by its label. Number-format and floor-order failures
     * show a toast even when showMsg is false. The property address and the remark are not
     * required.
     */
    private boolean check(boolean showMsg){

        if(!itemStructure.check(showMsg)){
            if(showMsg){
                ToastUtil.showCenterToast(itemStructure.getCenterHintText()+itemStructure.getLeftText());
            }
            return false;
        }
        if(!itemArea.check(showMsg)){
            if(showMsg){
                ToastUtil.showCenterToast(itemArea.getCenterHintText()+itemArea.getLeftText());
            }
            return false;
        }
        if(!itemDistrict.check(showMsg)){
            if(showMsg){
                ToastUtil.showCenterToast(itemDistrict.getCenterHintText()+itemDistrict.getLeftText());
            }
            return false;
        }
        if(!itemEstateName.check(showMsg)){
            if(showMsg){
                ToastUtil.showCenterToast(itemEstateName.getCenterHintText()+itemEstateName.getLeftText());
            }
            return false;
        }
        if(!itemBuildNumber.check(showMsg)){
            if(showMsg){
                ToastUtil.showCenterToast(itemBuildNumber.getCenterHintText()+itemBuildNumber.getLeftText());
            }
            return false;
        }

        // A shown building number must parse to a positive whole number. Text such as abc parses
        // to 0 and is rejected as a format error.
        if(itemBuildNumber.isShown()&&checkFormat(itemBuildNumber)<=0){
            ToastUtil.showCenterToast(itemBuildNumber.getLeftText()+"格式错误");
            return false;
        }

        if(!itemBuildName.check(showMsg)){
            if(showMsg){
                ToastUtil.showCenterToast(itemBuildName.getCenterHintText()+itemBuildName.getLeftText());
            }
            return false;
        }

        if(!itemUnitName.check(showMsg)){
            if(showMsg){
                ToastUtil.showCenterToast(itemUnitName.getCenterHintText()+itemUnitName.getLeftText());
            }
            return false;
        }

        if(!itemUnitNumber.check(showMsg)){
            if(showMsg){
                ToastUtil.showCenterToast(itemUnitNumber.getCenterHintText()+itemUnitNumber.getLeftText());
            }
            return false;
        }

        if(!itemRoomName.check(showMsg)){
            if(showMsg){
                ToastUtil.showCenterToast(itemRoomName.getCenterHintText()+itemRoomName.getLeftText());
            }
            return false;
        }

        if(!itemFloorCount.check(showMsg)){
            if(showMsg){
                ToastUtil.showCenterToast(itemFloorCount.getCenterHintText()+itemFloorCount.getLeftText());
            }
            return false;
        }

        if(itemFloorCount.isShown()&&checkFormat(itemFloorCount)<=0){
            ToastUtil.showCenterToast(itemFloorCount.getLeftText()+"格式错误");
            return false;
        }

        if(!itemRoomNumber.check(showMsg)){
            if(showMsg){
                ToastUtil.showCenterToast(itemRoomNumber.getCenterHintText()+itemRoomNumber.getLeftText());
            }
            return false;
        }
        if(itemRoomNumber.isShown()&&checkFormat(itemRoomNumber)<=0){
            ToastUtil.showCenterToast(itemRoomNumber.getLeftText()+"格式错误");
            return false;
        }


        if(!itemCurrentFloorNumber.check(showMsg)){
            if(showMsg){
                ToastUtil.showCenterToast(itemCurrentFloorNumber.getCenterHintText()+itemCurrentFloorNumber.getLeftText());
            }
            return false;
        }

        if(itemCurrentFloorNumber.isShown()&&checkFormat(itemCurrentFloorNumber)<=0){
            ToastUtil.showCenterToast(itemCurrentFloorNumber.getLeftText()+"格式错误");
            return false;
        }

        // Compared only when both rows are shown. A total of 10 with a current floor of 12 fails;
        // a current floor of 10 passes because equal is allowed.
        if(itemCurrentFloorNumber.isShown()&&itemFloorCount.isShown()){
            if(checkFormat(itemFloorCount)<checkFormat(itemCurrentFloorNumber)){
               ToastUtil.showCenterToast("所在楼层必须<=总楼层");
               return false;
            }
        }

        // The text is trimmed, so an address of only spaces counts as empty. The toast reuses the
        // field's hint.
        if(TextUtils.isEmpty(etAdministrativeAddress.getText().toString().trim())){
            if(showMsg){
                ToastUtil.showCenterToast(etAdministrativeAddress.getHint().toString());
            }
            return false;
        }


        return true;
    }
    /**
     * Parses the row text as an int and returns 0 for null or anything that is not a plain whole
     * number (letters, spaces, decimals, values beyond int range). Callers therefore treat 0 or
     * less as invalid, so -3 also fails their <= 0 test.
     */
    private int checkFormat(ItemView itemView){
        int count=0;
        try {
            count=Integer.parseInt(itemView.getCenterText());
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        return count;
    }
    /**
     * Returned to the base image-upload class as its maximum count of 20.
     */
    @Override
    public int getMaxCount() {
        return 20;
    }

    /**
     * Returned to the base class as false for its label setting.
     */
    @Override
    public boolean getShowLabel() {
        return false;
    }



}
