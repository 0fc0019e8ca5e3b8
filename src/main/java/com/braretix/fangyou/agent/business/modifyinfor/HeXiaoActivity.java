/*
 * A write-off screen: the user picks a reason from a label group, may pick a tenant or house on
 * another screen, may set start and end dates, and enters a remark before saving. The activity is
 * the view for HexiaoPresenter, which is created in initDate with the intent extras and drives the
 * screen through the IHeXiaoView methods, such as changeHexiaoContent, changeViewState,
 * showFangYuan, the jump methods and finishSucce. Every input change (reason, remark, picker
 * result, date) reruns check(false), which only updates the save button's look. A save click runs
 * check(true), which also shows the first problem found, and then hands control to the presenter.
 */
package com.braretix.fangyou.agent.business.modifyinfor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.TimePickerView;
import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.ConvertUtils;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.PickerDialogUtils;
import com.prinolia.basemode.utils.TypeUtils;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.LabelGroups;
import com.prinolia.basemode.widget.mdialog.CenterDialog;
import com.prinolia.basemode.widget.mdialog.DialogFactory;
import com.braretix.fangyou.agent.FyAgentApp;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.modifyinfor.control.HeXiaoControl;
import com.braretix.fangyou.agent.business.modifyinfor.presenter.HexiaoPresenter;
import com.braretix.fangyou.agent.utils.CUtils;
import com.melbetor.library.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 核销/退租
 */
public class HeXiaoActivity extends ModuleBaseActivity implements
        HeXiaoControl.IHeXiaoView, TimePickerView.OnTimeSelectListener, View.OnClickListener {

    LabelGroups lg;
    ItemView item_onwer;
    EditText etRemark;
    LinearLayout frameLayout;
    Button btSave;
    ItemView itemEnd, itemStart;
    HeXiaoControl.IHeXiaoPresenter presenter;
    /**
     * One picker serves both date items; onTimeSelect writes into whichever ItemView it is handed.
     */
    private TimePickerView dataPickerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_he_xiao);
        setWhiteToolbar("核销");
        // Runs first so the view fields are set before the presenter is created and given the
        // intent data.
        initView();
        initDate();
        initListener();
    }

    @Override
    public void initView() {
        super.initView();
        lg = (LabelGroups) findViewById(R.id.lg);
        item_onwer = (ItemView) findViewById(R.id.item_onwer);
        etRemark = (EditText) findViewById(R.id.et_remark);
        frameLayout = (LinearLayout) findViewById(R.id.fl_bg);
        btSave = (Button) findViewById(R.id.bt_save);
        itemEnd = (ItemView) findViewById(R.id.item_end);
        itemStart = (ItemView) findViewById(R.id.item_start);
        dataPickerView = PickerDialogUtils.initTimePicker(HeXiaoActivity.this, HeXiaoActivity.this, null);
    }

    @Override
    public void initDate() {
        super.initDate();
        String tranId = getIntent().getStringExtra(Param.ID);
        // A missing extra yields false here and 0 for the business type.
        boolean isPermission = getIntent().getBooleanExtra(Param.PERMISSION_DETAIL, false);
        int businessType = getIntent().getIntExtra(Param.BUSINESSTYPE, 0);

        TypeUtils.checkBuyOrRent(businessType);
        TypeUtils.checkHouseOrPassenger(businessType);

        presenter = new HexiaoPresenter(this);
        // Hands the transaction id, business type and permission flag to the presenter, which sets
        // up the screen content.
        presenter.saveInfor(tranId, businessType, isPermission);

    }

    @Override
    public void initListener() {
        super.initListener();
        lg.setListener(new LabelGroups.OnSelectItemListener() {
            @Override
            public void onItemSelect(int position, View view) {
                // Passes the chosen index and the selected child to the presenter, then refreshes
                // the button without messages.
                presenter.dealSelectitem(position, lg.getSelectChild());
                check(false);
            }

            @Override
            public void onItemRemove(int position, View view) {
            }
        });
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                check(false);
            }
        });
        // Called after setListener, so any selection callback it triggers reaches the presenter.
        lg.setSelects(0);
        btSave.setOnClickListener(this);
        itemEnd.setOnClickListener(this);
        itemStart.setOnClickListener(this);
        item_onwer.setOnClickListener(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1 and 2 match the codes jump2Passenger and jump2House navigate with. A
        // null result, as when the picker is left without choosing, falls through to super, and
        // check still runs in every case.
        if (data != null && requestCode == 1) {
            ArrayList types = data.getParcelableArrayListExtra(Param.TRANPARAMS);
            presenter.onPassengerChange(types);
        } else if (data != null && requestCode == 2) {
            ArrayList houseMessages = data.getParcelableArrayListExtra(Param.TRANPARAMS);
            presenter.onHouseChange(houseMessages);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
        check(false);
    }

    @Override
    public void changeViewState(boolean ltOnwerEnable, boolean showDate, boolean showStartAndEnd) {
        item_onwer.setVisibility((ltOnwerEnable ? View.VISIBLE : View.GONE));
        // Each date item is shown only when both showDate and showStartAndEnd are true.
        itemStart.setVisibility(showDate && showStartAndEnd ? View.VISIBLE : View.GONE);
        itemEnd.setVisibility(showDate && showStartAndEnd ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setByState(boolean jurisdiction) {
        CUtils.setBtBg(btSave, jurisdiction);
    }

    @Override
    public void showAleart(String msg) {
        DialogFactory.getInstance().creatDialog(2)
                .setMsg(msg)
                .show(HeXiaoActivity.this);
    }

    @Override
    public void changeHexiaoContent(int contentID, boolean needJumpEto, int itemViewLabelId, int ltRightId, boolean showDate) {
        // The owner item's label and hint come from resource ids chosen by the presenter.
        item_onwer.setTextLeft(getString(itemViewLabelId));
        item_onwer.setTextCenterHint(getString(ltRightId));

        lg.removeAllViews();
        // A content id of 0 means there is no reason list, so the screen shows a parameter-error
        // toast and closes.
        if (contentID != 0) {
            //核销原因
            List<String> strings = Arrays.asList(FyAgentApp.getInstance().getResources().getStringArray(contentID));
            lg.addViews(getResources().getStringArray(contentID));
            if (!needJumpEto) {
                // Without the jump option, the second-to-last reason is dropped: with five
                // reasons, index 3 is removed. The grid then uses 4 columns instead of 5.
                lg.removeView(strings.size() - 2);
                lg.setSpanSize(4);
            } else {
                lg.setSpanSize(5);
            }
            // Here only showDate decides date visibility, unlike changeViewState.
            itemStart.setVisibility(showDate ? View.VISIBLE : View.GONE);
            itemEnd.setVisibility(showDate ? View.VISIBLE : View.GONE);
        } else {
            ToastUtil.showTextToast(getString(R.string.para_error));
            finish();
        }

    }

    @Override
    public void showFangYuan(String address) {
        item_onwer.setTextCenter(address);
    }

    @Override
    public void finishSucce() {
        MyToast.makeText(HeXiaoActivity.this).show();
        CUtils.finishiWithResult(HeXiaoActivity.this);
    }

    @Override
    public void showHeAlert(String alertMsg) {
        BaseUtils.creatCenterDialog(mContext, alertMsg
                , new CenterDialog.OnButtonRightClickListener() {
                    @Override
                    public void onRightClick(View v, Dialog dialog) {
                        // The upload runs only after the user confirms. It sends the remark and
                        // both date texts as they are shown.
                        dialog.dismiss();
                        presenter.upData(HeXiaoActivity.this, etRemark.getText().toString()
                                , itemStart.getCenterText(), itemEnd.getCenterText());
                    }
                })
                .show();
    }

    @Override
    public void jump2Passenger(int businessType) {
        ArouterUtils.getInstance().build("/app/activity_app_passenger_select")
                .withInt(Param.COUNT, 1)
                .withInt(Param.BUSINESSTYPE, businessType)
                .navigation(HeXiaoActivity.this, 1);
    }

    @Override
    public void jump2House(int businessType) {
        // Only the copy passed to the house picker changes. The flags swaps happen only when the
        // PASSENGER bit is set.
        int houseType = businessType;
        if ((businessType & Param.PASSENGER) == Param.PASSENGER) {
            //调整查询房源用的业务类型标志位
            if ((businessType & Param.STATEMERGE) == Param.STATEMERGE) {
                houseType = houseType | Param.STATEAPP;
                houseType = houseType & (~Param.STATEMERGE);
            }
            // With merged passengers enabled, the public state is swapped for the app state in the
            // same way.
            if (BaseUtils.isMergePassenger() && (businessType & Param.PASSENGER) == Param.PASSENGER
                    && (businessType & Param.STATEPUBLIC) == Param.STATEPUBLIC) {
                houseType = houseType | Param.STATEAPP;
                houseType = houseType & (~Param.STATEPUBLIC);
            }
        }

        ArouterUtils.getInstance().build("/app/activity_app_house_select")
                .withInt(Param.COUNT, 1)
                .withInt(Param.BUSINESSTYPE, houseType)
                .navigation(HeXiaoActivity.this, 2);
    }

    /**
     * Rules are tested in order and the first failure returns false: a reason is selected, then
     * the owner is filled if shown, then start and end are filled when they and the owner are
     * shown, then start is not after end, then the remark has at least 2 characters. isToast
     * decides only whether the failure is told to the user.
     */
    public boolean check(boolean isToast) {
        if (lg.getSelectPosition() < 0) {
            if (isToast) {
                DialogFactory.getInstance().creatDialog(2)
                        .setMsg("请选择核销原因").show(mContext);
            }
            CUtils.setBtBg(btSave, false);
            return false;
        }

        // isShown makes hidden items optional.
        if (item_onwer.isShown() && TextUtils.isEmpty(item_onwer.getCenterText())) {
            CUtils.setBtBg(btSave, false);
            if (isToast) {
                ToastUtil.showTextToast(item_onwer.getCenterHintText());
            }
            return false;
        }

        if (item_onwer.isShown() && itemStart.isShown() && TextUtils.isEmpty(itemStart.getCenterText())) {
            CUtils.setBtBg(btSave, false);
            if (isToast) {
                ToastUtil.showTextToast(itemStart.getCenterHintText());
            }
            return false;
        }

        if (item_onwer.isShown() && itemEnd.isShown() && TextUtils.isEmpty(itemEnd.getCenterText())) {
            CUtils.setBtBg(btSave, false);
            if (isToast) {
                ToastUtil.showTextToast(itemEnd.getCenterHintText());
            }
            return false;
        }
        // Dates are compared only when both are filled, parsed with the same yyyy-MM-dd pattern
        // onTimeSelect writes. The test is a strict >, so equal start and end dates pass.
        if ((!TextUtils.isEmpty(itemStart.getCenterText()) && !TextUtils.isEmpty(itemEnd.getCenterText()))
                &&
                (ConvertUtils.StrToTime(itemStart.getCenterText(), "yyyy-MM-dd") > ConvertUtils.StrToTime(itemEnd.getCenterText(), "yyyy-MM-dd"))) {
            if (isToast) {
                ToastUtil.showTextToast("起租日期必须早于退租日期");
            }
            return false;
        }
        // Length is counted after trimming, so " a " fails and "ab" passes. The remark's own hint
        // text is used as the alert message.
        if (etRemark.getVisibility() == View.VISIBLE && etRemark.getText().toString().trim().length() < 2) {
            if (isToast) {
                showAleart(etRemark.getHint().toString());
            }
            CUtils.setBtBg(btSave, false);
            return false;
        }

        CUtils.setBtBg(btSave, true);
        return true;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        if (v instanceof ItemView) {
            ((ItemView) v).setTextCenter(new SimpleDateFormat("yyyy-MM-dd").format(date));
        }
        check(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_onwer:
                //选择房客
                presenter.choiceFangKe(this);
                break;
            case R.id.bt_save:
                // The presenter's save is reached only when every rule passes, and failures are
                // shown to the user.
                if (check(true)) {
                    presenter.clickSave();
                }
                break;
            case R.id.item_start:
            case R.id.item_end:
                // Both date items open the same picker, which is given the clicked view as its
                // target.
                dataPickerView.show(v);
                break;
        }
    }
}
