/*
 * Edits a key record. It covers a status, a count, an optional return-date window, a storage
 * department, an id and up to 20 photos, and the same screen handles both adding and modifying.
 * onCreate builds the views, then the date pickers, grid and listeners, and only then creates the
 * presenter and passes it the intent extras. The submit button validates the form and checks the
 * upload helper's state, then calls giveUp, which hands this activity to presenter.upKeyInfor.
 * upKeyParams copies the form into an AppKeyInfo. The start and end date pickers are linked, so
 * the end picker's earliest day is always the day after the chosen start.
 */
package com.braretix.fangyou.agent.business.house;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.mvp.ui.BaseImageUpActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.HouseUIHelper;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.PickerDialogUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.HouseArraysUtils;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.house.control.AppKeyAddModifyControl;
import com.braretix.fangyou.agent.business.house.presenter.AppKeyAddModifyPresenter;
import com.braretix.fangyou.agent.entity.AppKeyInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.CollectionUtils;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.SystemUtil;
import com.melbetor.library.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AppKeyAddModifyActivity extends BaseImageUpActivity
        implements AppKeyAddModifyControl.IAppKeyAddModifyView, TimePickerView.OnTimeSelectListener, View.OnClickListener, ItemControl.OnItemViewChangeListener {
    /**
     * Row for the yes/no choice that decides whether return dates apply; onItemChanger shows or
     * hides llTime from its value.
     */
    ItemView itemTime;
    ItemView itemStart;
    ItemView itemEnd;
    ItemView itemStorageDepartment;
    ItemView itemStatue;
    ItemView keyCount;
    ItemView keyInfo;
    ItemView itemKeyId;
    Button btnUpload;
    RecyclerView rv;
    LinearLayout llTime;
    /**
     * Built once in initDate; it has no lower date bound set here, unlike the end picker.
     */
    private TimePickerView dataPickerViewStart;
    /**
     * Built lazily and rebuilt whenever a start date is picked, so its minimum always follows the
     * current start.
     */
    private TimePickerView dataPickerViewEnd;
    AppKeyAddModifyControl.IAppKeyAddModifyPresenter presenter;
    /**
     * Created on the first showKeyStoresDiaog call and reused afterwards.
     */
    private OptionsPickerView pickerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_key_add_modify);
        // The order matters: initDate and initListener use the views that initView looks up, so
        // swapping them would hit null fields.
        initView();
        initDate();
        initListener();
        // The presenter is created after the listeners are attached, and saveInfor gets the id,
        // the mode (type, 0 by default), any existing key info and the business type.
        presenter = new AppKeyAddModifyPresenter(this);
        String id = getIntent().getStringExtra(Param.ID);
        int type = getIntent().getIntExtra(Param.TYPE, 0);
        AppKeyInfo info = getIntent().getParcelableExtra(Param.TRANPARAMS);
        int businessType = getIntent().getIntExtra(Param.BUSINESSTYPE, 0);
        presenter.saveInfor(id, type, info, businessType);
    }

    @Override
    public void initView() {
        super.initView();
        itemTime = findViewById(R.id.time);
        itemStart = findViewById(R.id.dateStart);
        itemEnd = findViewById(R.id.dateEnd);
        itemStorageDepartment = findViewById(R.id.company);
        itemStatue = findViewById(R.id.key_statue);
        btnUpload = findViewById(R.id.bt_next);
        rv = findViewById(R.id.rv);
        keyCount = findViewById(R.id.keyCount);
        llTime = findViewById(R.id.llTime);
        itemKeyId = findViewById(R.id.keyId);
        keyInfo = findViewById(R.id.keyInfo);
    }

    @Override
    public void initDate() {
        super.initDate();
        dataPickerViewStart = PickerDialogUtils.initTimePicker(this, 0, this,null);
        // The photo grid has four columns; adapter is the upload adapter inherited from
        // BaseImageUpActivity.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(adapter);
        itemTime.setGroups(HouseArraysUtils.creatHasOrNo());
        // The photos row keeps its label, but its centre text is blank and its right image is
        // turned off.
        keyInfo.setTextCenter("   ");
        keyInfo.setImageRight(0, 0, false);
    }

    @Override
    protected void giveUp() {
        presenter.upKeyInfor(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        btnUpload.setOnClickListener(this);
        itemStart.setOnClickListener(this);
        itemEnd.setOnClickListener(this);
        itemStorageDepartment.setOnClickListener(this);
        itemStatue.setOnClickListener(this);
        itemTime.setItemChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Hides the soft keyboard before any dialog or picker opens, so it does not cover them.
        KeybordS.closeKeybord(v, this);
        if (v.getId() == R.id.bt_next) {
            if (!check(true)) {
                return;
            }
            // isFinish reports the upload state as a signed count: 0 submits, a negative value
            // shows the error dialog with its magnitude (-2 gives 2), and a positive value shows
            // the pending-image dialog with that count.
            int data = helper.isFinish();
            if (data == 0) {
                giveUp();
            } else if (data < 0) {
                showErrorImageDialog(mContext, -1 * data);
            } else {
                showImageDialog(mContext, data);
            }
        } else if (v.getId() == R.id.dateStart) {
            dataPickerViewStart.show(v);
        } else if (v.getId() == R.id.dateEnd) {
            // The end picker is built from the start date, so it cannot be opened until a start
            // date exists.
            if (TextUtils.isEmpty(itemStart.getCenterText())) {
                FyToast.showNomal(this, "请选择开始日期");
                return;
            }
            // Covers a start date that was prefilled by showView and never chosen through
            // onTimeSelect, which leaves the end picker unbuilt. If the text does not parse, the
            // method returns silently without showing a picker.
            if (dataPickerViewEnd == null) {
                try {
                    Date start = new SimpleDateFormat("yyyy-MM-dd").parse(itemStart.getCenterText());
                    dataPickerViewEnd = initTimePicker(this, new SimpleDateFormat("yyyy-MM-dd").format(BCUtils.getNextNDate(start, 1)), this);
                } catch (ParseException e) {
                    return;
                }
            }
            dataPickerViewEnd.show(v);
        } else if (v.getId() == R.id.company) {
            // The department list is fetched on each tap; the presenter is expected to show it
            // through showKeyStoresDiaog.
            presenter.queryKeyStores(this);
        } else if (v.getId() == R.id.key_statue) {
            HouseUIHelper.getInstance(DataBaseType.APP).showItemDialog(mContext, itemStatue);
        }
    }

    @Override
    public void onItemClick(int type, ImageInforBean bean) {
        super.onItemClick(type, bean);
        // Takes the images for this type out of datas and opens the label screen with change mode
        // off, started for a result with request code 1.
        ImageDatas imageDates = BaseUtils.getImageDates(type, datas);
        imageDates.showChang = false;
        ArouterUtils.getInstance().build("/app/activity_lable_changer")
                .withParcelable(Param.PARCELABLE, imageDates)
                .withInt(Param.TRANPARAMS, getImageType())
                .navigation((Activity) mContext, 1);
    }

    @Override
    public int getMaxCount() {
        return 20;
    }

    @Override
    public boolean getShowLabel() {
        return false;
    }

    /**
     * Checks rows in a fixed order and stops at the first failure, showing a toast made of the
     * row's hint text followed by its label. Start and end only fail while they are on screen, and
     * photos are required only while the grid is shown. Every caller here passes true.
     */
    private boolean check(boolean showToast) {
        if (!itemStatue.check(showToast)) {
            if (showToast) {
                ToastUtil.showTextToast(itemStatue.getCenterHintText() + itemStatue.getLeftText());
                return false;
            }
        }
        if (!keyCount.check(showToast)) {
            if (showToast) {
                ToastUtil.showTextToast(keyCount.getCenterHintText() + keyCount.getLeftText());
                return false;
            }
        }
        if (!itemTime.check(showToast)) {
            if (showToast) {
                ToastUtil.showTextToast(itemTime.getCenterHintText() + itemTime.getLeftText());
                return false;
            }
        }
        if (!itemStart.check(showToast) && itemStart.isShown()) {
            if (showToast) {
                ToastUtil.showTextToast(itemStart.getCenterHintText() + itemStart.getLeftText());
                return false;
            }
        }
        if (!itemEnd.check(showToast) && itemEnd.isShown()) {
            if (showToast) {
                ToastUtil.showTextToast(itemEnd.getCenterHintText() + itemEnd.getLeftText());
                return false;
            }
        }
        if (!itemStorageDepartment.check(showToast)) {
            if (showToast) {
                ToastUtil.showTextToast(itemStorageDepartment.getCenterHintText() + itemStorageDepartment.getLeftText());
                return false;
            }
        }
        if (!itemKeyId.check(showToast)) {
            if (showToast) {
                ToastUtil.showTextToast(itemKeyId.getCenterHintText() + itemKeyId.getLeftText());
                return false;
            }
        }
        if (rv.isShown()) {
            if (BaseUtils.isCollectionsEmpty(helper.getImages()) && showToast) {
                ToastUtil.showTextToast("请上传" + keyInfo.getLeftText());
                return false;
            }
        }
        return true;
    }

    @Override
    public void onItemChanger(View itemView, String s) {
        if (itemView.getId() == R.id.time) {
            // Only the exact string "有" reveals the date rows; any other value, including the "无"
            // set by showView, hides them.
            llTime.setVisibility("有".equals(s) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        if (v instanceof ItemView) {
            ((ItemView) v).setTextCenter(new SimpleDateFormat("yyyy-MM-dd").format(date));
        }
        // Choosing a new start rebuilds the end picker with the next day as its minimum and clears
        // the end text, so an older end date cannot stay before the new start.
        if (v == itemStart) {
            Date nextNDate = BCUtils.getNextNDate(date, 1);
            dataPickerViewEnd = initTimePicker(this, new SimpleDateFormat("yyyy-MM-dd").format(nextNDate),this);
            itemEnd.setTextCenter("");
        }
    }

    @Override
    public void showView(int type, AppKeyInfo info, List<ImageInforBean> list) {
        // type 1 is modify mode; any other value is treated as adding a new key.
        setWhiteToolbar(type == 1 ? "修改钥匙" : "录入钥匙");
        // The status row is hidden only when type is 0, so new keys submit no chosen status.
        itemStatue.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        if (type == 1) {
            if (info != null) {
                // Turns the numeric status into its display name through the PUBLICHOUSE "钥匙状态"
                // table.
                itemStatue.setTextCenter(DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getNameByValue("钥匙状态", info.getStatus() + ""));
                keyCount.setTextCenter(info.getQuantity() + "");
                // isLimitless 1 shows "有", which reveals the date rows through the item listener;
                // any other value shows "无".
                itemTime.setTextCenter(info.getIsLimitless() == 1 ? "有" : "无");
                itemStart.setTextCenter(info.getEarliestBackDate());
                itemEnd.setTextCenter(info.getLatestBackDate());
                itemStorageDepartment.setTextCenter(info.getStoreDepartmentName());
                itemKeyId.setTextCenter(info.getMerchantKeyNo());
            }
            if (list != null) {
                // Existing photos are appended to datas and pushed to the helper before the grid
                // is refreshed.
                datas.addAll(list);
                helper.upDates(datas);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showKeyStoresDiaog(final List<ZiKeys> ziKeys) {
        if (pickerDialog == null) {
            // The selection callback reads ziKeys from the first call's list, while setPicker
            // below loads each call's list into the dialog.
            pickerDialog = PickerDialogUtils.creatPickerDialog(itemStorageDepartment.getLeftText(), mContext, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    itemStorageDepartment.setTextCenter(ziKeys.get(options1).getName());
                    // Shows the chosen name and gives the presenter both the index and the entry.
                    presenter.changeKeyStores(options1, ziKeys.get(options1));
                }
            }).build();
        }
        pickerDialog.setPicker(ziKeys);
        pickerDialog.show(itemStorageDepartment);
    }

    @Override
    public void upKeyParams(AppKeyInfo info) {
        // Runs validation again, because the presenter can call this outside the button path; on
        // failure info is left unchanged.
        if (!check(true)) {
            return;
        }
        info.setQuantity(keyCount.getCenterText());
        // Looks up the status code from the APP table, using the row label as the category and the
        // shown text as the name.
        String result = DatabaseUtils.getInstance(DataBaseType.APP).getValueByName(itemStatue.getLeftText(), itemStatue.getCenterText());
        try {
            info.setStatus(Integer.parseInt(result));
        }catch (NumberFormatException e){
            info.setStatus(1);
        }
        info.setIsLimitless("有".equals(itemTime.getCenterText()) ? 1 : 0);
        if (info.getIsLimitless() == 1) {
            info.setEarliestBackDate(itemStart.getCenterText());
            info.setLatestBackDate(itemEnd.getCenterText());
        } else {
            // Without a time limit the dates are cleared, so stale values from an edited record
            // are not sent.
            info.setEarliestBackDate(null);
            info.setLatestBackDate(null);
        }
        info.setMerchantKeyNo(itemKeyId.getCenterText());
        // Image ids are set only when photos exist; with none, info keeps whatever imageIds it
        // already had.
        if (!CollectionUtils.isEmpty(datas)) {
            List<String> list = new ArrayList<>();
            for (ImageInforBean bean : datas) {
                list.add(bean.getId());
            }
            info.setImageIds(list);
        }
    }

    @Override
    public void finishWithSucces(Object o) {
        MyToast.makeSuccess(mContext).show();
        finish();
    }

    private TimePickerView initTimePicker(Context context, String note, TimePickerView.OnTimeSelectListener mListener) {//选择时间
        TimePickerView mPickerView = creatTimePicker(context, note, mListener).build();
        // The back key does not dismiss this picker.
        mPickerView.setKeyBackCancelable(false);
        return mPickerView;
    }

    /**
     * note must be yyyy-MM-dd with three numeric parts. It becomes the earliest selectable day,
     * the range ends at a fixed day, and the picker opens on the current time.
     */
    private TimePickerView.Builder creatTimePicker(Context context, String note, TimePickerView.OnTimeSelectListener mListener) {//选择时间

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        String[] split = note.split("-");
        // Calendar months count from zero, so "03" becomes index 2; in the same way, 11 below is
        // December.
        startDate.set(Integer.valueOf(split[0]), Integer.valueOf(split[1]) - 1, Integer.valueOf(split[2]));
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 28);

        // The text sizes are read from dimension resources in pixels and converted to dip for the
        // picker builder.
        int dip1 = SystemUtil.px2dip(context, getResources().getDimension(R.dimen.textsize_of_34px));
        int dip2 = SystemUtil.px2dip(context, getResources().getDimension(R.dimen.interval_of_34px));

//时间选择器
        TimePickerView.Builder builder = new TimePickerView.Builder(context, mListener);
        // Only the year, month and day wheels are shown, with empty unit labels.
        builder.setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)

                .setTitleText("")
                .setSubmitColor(getResources().getColor(R.color.color_of_333333))//确定文字颜色
                .setCancelColor(getResources().getColor(R.color.color_of_333333))//取消文字颜色
                .setTitleBgColor(getResources().getColor(R.color.color_of_f6f6f6))//标题背景

                .setSubmitText("确定")//确定按钮文字
                .setSubCalSize(dip1)//确定按钮文字大小
                .setCancelText("取消")//取消按钮文字

                .setContentSize(dip2)//文字大小
                .setDividerColor(0xffcccccc)//分割线
                .setBgColor(0xffffffff)
                .setTextColorCenter(0xff000000)
                .isCenterLabel(false)//是否显示标签
                .setBackgroundId(0x66000000);//弹出窗颜色0x66000000

        return builder;
    }
}
