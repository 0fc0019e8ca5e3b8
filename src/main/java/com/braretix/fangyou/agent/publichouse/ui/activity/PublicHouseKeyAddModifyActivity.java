/*
 * Form for entering (keyFlag 0) or editing (keyFlag 1) key details, with images handled by the
 * BaseImageUpActivity base through datas, helper and adapter. onCreate binds the views and then
 * hands the intent's id, keyFlag and parcelled HPDetailKeyBean to the presenter. This class
 * implements the view callbacks: showView fills the form, showKeyStoresDiaog offers storage
 * stores, upKeyParams copies the form into the upload bean, and finishWithSucces closes the
 * screen. The save button first validates with check, then uses helper.isFinish to either submit
 * through giveUp or show an image dialog. Start and end dates use separate pickers, and the end
 * picker's lower bound is rebuilt from the start date.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.mvp.ui.BaseImageUpActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.HouseUIHelper;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.PickerDialogUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.HouseArraysUtils;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseKeyAddModifyControl;
import com.braretix.fangyou.agent.publichouse.entity.HPDetailKeyBean;
import com.braretix.fangyou.agent.publichouse.entity.PHKeyAddUploadBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.braretix.fangyou.agent.publichouse.presenter.PublicHouseKeyAddModifyPresenter;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.SystemUtil;
import com.melbetor.library.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PublicHouseKeyAddModifyActivity extends BaseImageUpActivity implements PublicHouseKeyAddModifyControl.IPublicHouseKeyAddModifyView, TimePickerView.OnTimeSelectListener, View.OnClickListener, ItemControl.OnItemViewChangeListener {

    ItemView keyCount;
    ItemView itemTime;
    ItemView itemStart;
    ItemView itemEnd;
    ItemView itemStorageDepartment;
    ItemView itemStatue;
    Button btnUpload;
    RecyclerView rv;
    LinearLayout llTime;
    ItemView itemKeyId;
    ItemView keyInfo;

    /**
     * True only when the "fromRent" extra equals 1; exposed to the base through iszuli.
     */
    private boolean fromRent;
    /**
     * Built once in initDate with no lower bound given here.
     */
    private TimePickerView dataPickerViewStart;
    /**
     * Its range starts from the chosen start date. It is rebuilt in onTimeSelect whenever a start
     * date is picked, and built on demand in onClick when the start date was filled some other
     * way.
     */
    private TimePickerView dataPickerViewEnd;

    PublicHouseKeyAddModifyControl.IPublicHouseKeyAddModifyPresenter presenter;
    /**
     * Created on the first showKeyStoresDiaog call and reused afterwards. Each call swaps in the
     * new options through setPicker.
     */
    private OptionsPickerView pickerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_key_add_modify);
        initView();
        initDate();
        initListener();
        // Created after the views are bound and listeners set, so any view callback from saveInfor
        // finds the fields ready.
        presenter = new PublicHouseKeyAddModifyPresenter(this);
        String id = getIntent().getStringExtra(Param.ID);
        fromRent = 1 == getIntent().getIntExtra("fromRent", 0);
        int keyFlag = getIntent().getIntExtra(Param.TYPE, 0);//0-新增 1-更新
        // May be null; showView checks both infor and its key before reading them.
        HPDetailKeyBean infor = (HPDetailKeyBean) getIntent().getParcelableExtra(Param.TRANPARAMS);
        presenter.saveInfor(id, keyFlag, infor);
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
        dataPickerViewStart = PickerDialogUtils.initTimePicker(this, 0, this, null);

        // Images are laid out four per row through the adapter supplied by the base class.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(adapter);

        // Fills itemTime with the options from creatHasOrNo. Choosing "有" reveals the date row in
        // onItemChanger.
        itemTime.setGroups(HouseArraysUtils.creatHasOrNo());
        // keyInfo only acts as a label here: blank center text and no right image. Its left text
        // is reused in the missing-image toast in check.
        keyInfo.setTextCenter("   ");
        keyInfo.setImageRight(0, 0, false);

    }

    /**
     * Hook from the base image flow. It runs when the save button finds all images ready, and
     * sends the form through the presenter.
     */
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
        KeybordS.closeKeybord(v, this);
        if (v.getId() == R.id.bt_next) {
            // Validation comes before the image state check, so a form error is reported even
            // while uploads are pending.
            if (!check(true)) return;
            int position = helper.isFinish();
            // The sign of helper.isFinish picks the outcome: 0 submits, a negative value opens the
            // error dialog with its magnitude (-3 passes 3), and a positive value opens the normal
            // image dialog.
            if (position == 0) {
                giveUp();
            }else if ( position < 0){
                showErrorImageDialog(mContext,position * (-1));
            }else {
                showImageDialog(mContext,position);
            }
        } else if (v.getId() == R.id.dateStart) {
            dataPickerViewStart.show(v);
        } else if (v.getId() == R.id.dateEnd) {
            if (TextUtils.isEmpty(itemStart.getCenterText())) {
                FyToast.showNomal(this, "请选择开始日期");
                return;
            }
            // Null when the start date came from showView instead of the picker. The end picker is
            // then built here from the start text shown on screen.
            if (dataPickerViewEnd == null) {
                try {
                    // The start text must be in yyyy-MM-dd form. If it cannot be parsed, the same
                    // toast as an empty start is shown and no picker opens.
                    Date start = new SimpleDateFormat("yyyy-MM-dd").parse(itemStart.getCenterText());
                    // The end range begins at getNextNDate(start, 1), not at the start day itself.
                    Date nextNDate = BCUtils.getNextNDate(start, 1);
                    dataPickerViewEnd = initTimePicker(this, new SimpleDateFormat("yyyy-MM-dd").format(nextNDate), this);
                } catch (ParseException e) {
                    FyToast.showNomal(this, "请选择开始日期");
                    return;
                }
            }
            dataPickerViewEnd.show(v);
        } else if (v.getId() == R.id.company) {
            // Only asks the presenter; the store list comes back through showKeyStoresDiaog.
            presenter.queryKeyStores(this);
        } else if (v.getId() == R.id.key_statue) {
            HouseUIHelper.getInstance(DataBaseType.PUBLICHOUSE).showItemDialog(mContext,itemStatue);
        }
    }

    @Override
    public void onItemClick(int position, ImageInforBean imageInforBean) {
        super.onItemClick(position, imageInforBean);
        // Opens the label editor for the tapped image with request code 1, with showChang turned
        // off and the base's image type passed along.
        ImageDatas changerModel =  BaseUtils.getImageDates(position,datas);
        changerModel.showChang = false;
        ArouterUtils.getInstance().build("/app/activity_lable_changer")
                .withParcelable(Param.PARCELABLE, changerModel)
                .withInt(Param.TRANPARAMS,getImageType())
                .navigation((Activity) mContext,1);
    }

    /**
     * Fields are checked in a fixed order, and only the first failure is toasted, as its hint text
     * plus its label. When finish is false every branch is skipped and the method returns true,
     * though each field's check(false) still runs. The two date fields fail only while shown, so a
     * hidden date row is never required.
     */
    private boolean check(boolean finish) {
        if (!itemStatue.check(finish) && finish) {
            ToastUtil.showTextToast(itemStatue.getCenterHintText() + itemStatue.getLeftText());
            return false;
        }

        if (!keyCount.check(finish) && finish) {
            ToastUtil.showTextToast(keyCount.getCenterHintText() + keyCount.getLeftText());
            return false;
        }

        if (!itemTime.check(finish) && finish) {
            ToastUtil.showTextToast(itemTime.getCenterHintText() + itemTime.getLeftText());
            return false;
        }
        if (!itemStart.check(finish) && itemStart.isShown() && finish) {
            ToastUtil.showTextToast(itemStart.getCenterHintText() + itemStart.getLeftText());
            return false;
        }
        if (!itemEnd.check(finish) && itemEnd.isShown() && finish) {
            ToastUtil.showTextToast(itemEnd.getCenterHintText() + itemEnd.getLeftText());
            return false;
        }
        if (!itemStorageDepartment.check(finish) && finish) {
            ToastUtil.showTextToast(itemStorageDepartment.getCenterHintText() + itemStorageDepartment.getLeftText());
            return false;
        }
        if (!itemKeyId.check(finish) && finish) {
            ToastUtil.showTextToast(itemKeyId.getCenterHintText() + itemKeyId.getLeftText());
            return false;
        }

        // At least one image is required whenever finish is true.
        if (BaseUtils.isCollectionsEmpty(helper.getImages())
                && finish) {
            ToastUtil.showTextToast("请上传" + keyInfo.getLeftText());
            return false;
        }

        return true;
    }


    @Override
    public void onItemChanger(View view, String text) {
        if (view.getId() == R.id.time) {
            // Hiding the row also makes itemStart and itemEnd report not shown, which removes them
            // from validation in check.
            llTime.setVisibility("有".equals(text) ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public void onTimeSelect(Date date, View v) {

        // Any ItemView that opened a picker receives the date as yyyy-MM-dd text.
        if (v instanceof ItemView) {
            ((ItemView) v).setTextCenter(new SimpleDateFormat("yyyy-MM-dd").format(date));
        }

        // A new start date rebuilds the end picker from the following day and clears the end text,
        // so an end earlier than the new start cannot stay selected.
        if (v == itemStart) {
            Date nextNDate = BCUtils.getNextNDate(date, 1);
            dataPickerViewEnd = initTimePicker(this, new SimpleDateFormat("yyyy-MM-dd").format(nextNDate), this);
            itemEnd.setTextCenter("");
        }
    }

    @Override
    public void showView(int keyFlag, HPDetailKeyBean infor, List<ImageInforBean> imageInforBeans) {
        setWhiteToolbar(keyFlag == 1 ? "修改钥匙" : "录入钥匙");
        // The status field appears only in update mode.
        itemStatue.setVisibility(0 == keyFlag ? View.GONE : View.VISIBLE);
        if (1 == keyFlag) {
            if (null != infor && infor.getKey() != null) {
                HPDetailKeyBean.KeyBean keyBean = infor.getKey();
                // The server holds a status value; it is shown as its name from the "钥匙状态"
                // dictionary. upKeyParams maps it back using the field's left label as the
                // dictionary name.
                itemStatue.setTextCenter(DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getNameByValue("钥匙状态",keyBean.getStatus() + ""));
                keyCount.setTextCenter(keyBean.getCount() + "");

                // dateLimit 1 maps to "有", and any other value to "无"; upKeyParams maps it back
                // the same way.
                itemTime.setTextCenter(keyBean.getDateLimit() == 1 ? "有" : "无");
                itemStart.setTextCenter(keyBean.getDateFrom());
                itemEnd.setTextCenter(keyBean.getDateTo());

                itemStorageDepartment.setTextCenter(keyBean.getStoreName());
                itemKeyId.setTextCenter(keyBean.getKeyNo());
            }

            // Existing images are appended to datas and pushed to helper before the adapter is
            // refreshed, so helper.isFinish counts them.
            if (null != imageInforBeans) {
                datas.addAll(imageInforBeans);
                helper.upDates(datas);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showKeyStoresDiaog(List<ZiKeys> ziKeys) {
        if (null == pickerDialog) {
            pickerDialog = PickerDialogUtils.creatPickerDialog(itemStorageDepartment.getLeftText(),
                    mContext, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 indexes the list captured when the dialog was first built.
                            // The chosen store goes to the presenter with its index.
                            itemStorageDepartment.setTextCenter(ziKeys.get(options1).getName());
                            presenter.changeKeyStores(options1, ziKeys.get(options1));
                        }
                    }).build();
        }
        pickerDialog.setPicker(ziKeys);
        pickerDialog.show(itemStorageDepartment);
    }

    @Override
    public void upKeyParams(PHKeyAddUploadBean params) {
        // On a failed check this returns without touching params.
        if (!check(true)) return;
        params.setCount(keyCount.getCenterText());

        String statue = DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getValueByName(itemStatue.getLeftText(), itemStatue.getCenterText());
        try {
            // If the dictionary lookup returns something non-numeric, the status is left unset and
            // only the stack trace is printed.
            params.setStatus(Integer.parseInt(statue));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        params.setDateLimit("有".equals(itemTime.getCenterText()) ? 1 : 0);
        // Both dates are copied as shown, even while the date row is hidden.
        params.setDateFrom(itemStart.getCenterText());
        params.setDateTo(itemEnd.getCenterText());
        params.setKeyNo(itemKeyId.getCenterText());
        List<PHKeyAddUploadBean.ImageCreateParam> ids = new ArrayList<>();
        // Only each image's id is sent; other image fields are not copied.
        for (int i = 0, size = datas.size(); i < size; i++) {
            ImageInforBean imageInfo = datas.get(i);
            PHKeyAddUploadBean.ImageCreateParam idBean = new PHKeyAddUploadBean.ImageCreateParam();
            idBean.setImageId(imageInfo.getId());
            ids.add(idBean);
        }
        params.setImageList(ids);
    }

    @Override
    public void finishWithSucces(PublicHouseResult baseResultBean) {
        PHUtils.showToast((Activity) mContext, "", "", baseResultBean);
        // Param.FINISH_SUCCESS is set before finishing so the caller can tell this outcome apart.
        setResult(Param.FINISH_SUCCESS);
        finish();
    }

    @Override
    public boolean iszuli() {
        return fromRent;
    }

    @Override
    public int getMaxCount() {
        // Fixed value returned to the base image class as its maximum count.
        return 20;
    }

    @Override
    public boolean getShowLabel() {
        return false;
    }


    private TimePickerView initTimePicker(Context context, String start, TimePickerView.OnTimeSelectListener listener) {
        TimePickerView pickerView = creatTimePicker(context, start, listener).build();
        // The back key does not dismiss this end-date picker.
        pickerView.setKeyBackCancelable(false);
        return pickerView;
    }

    private TimePickerView.Builder creatTimePicker(Context context, String startDate, TimePickerView.OnTimeSelectListener listener) {

        Calendar date = Calendar.getInstance();

        Calendar startCalendar = Calendar.getInstance();
        // Expects three dash-separated numeric parts. Fewer parts or non-digits throw here,
        // because callers pass only formatted dates. The month is lowered by one because Calendar
        // months are zero-based, so a text month of 3 becomes index 2.
        String[] split = startDate.split("-");
        startCalendar.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));

        //重新设置开始时间和结束时间的值
        Calendar endCalendar = Calendar.getInstance();
        // The upper bound of the range is fixed and also uses a zero-based month argument.
        endCalendar.set(2050, 11, 28);

        //重新设置样式尺寸大小
        int subCalSize = SystemUtil.px2dip(context, getResources().getDimension(R.dimen.textsize_of_34px));
        int contentSize = SystemUtil.px2dip(context, getResources().getDimension(R.dimen.interval_of_34px));
        return new TimePickerView.Builder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒 的显示与否，不设置则默认全部显示
                .setLabel("", "", "", "", "", "")//设置空字符串以隐藏单位提示   hide label
                .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                .setDate(date)//默认选中当前日期
                .setTitleText("")
                .setSubmitColor(getResources().getColor(R.color.color_of_333333))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_of_333333))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.color_of_f6f6f6))//标题背景颜色
                .setSubmitText("确定")
                .setSubCalSize(subCalSize)
                .setCancelText("取消")
                .setContentSize(contentSize)
                .setDividerColor(Color.LTGRAY)
                .setBgColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label
                .setBackgroundId(0x66000000);//设置外部遮罩颜色
    }

}
