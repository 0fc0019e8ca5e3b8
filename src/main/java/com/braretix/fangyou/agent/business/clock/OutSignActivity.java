/*
 * Shows a form for an outing sign entry. The activity finds its views and creates an
 * OutSignPresenter. It then calls back into that presenter for each user action. The presenter
 * drives the screen through the IOutSignView callbacks: initFunctions builds the label groups and
 * pickers, hideFKYuan toggles rows, showFangYuan and showKeYuan fill rows, and the jump2 methods
 * open selection screens. Picks from those screens come back through onActivityResult. After each
 * picker choice, returned selection and function label choice, check re-validates the rows and
 * recolours the save button. Saving runs check(true) and then presenter.upData, which reads the
 * values back through getDatas.
 */
package com.braretix.fangyou.agent.business.clock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.TimePickerView;
import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.PickerDialogUtils;
import com.prinolia.basemode.utils.textchangelistener.LengthLimitTextChangeListener;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.LabelGroups;
import com.prinolia.basemode.widget.mdialog.DialogFactory;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.clock.control.OutSignControl;
import com.braretix.fangyou.agent.business.clock.mode.bean.OutSingBean;
import com.braretix.fangyou.agent.business.clock.presenter.OutSignPresenter;
import com.braretix.fangyou.agent.utils.CUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class OutSignActivity extends ModuleBaseActivity implements OutSignControl.IOutSignView, TimePickerView.OnTimeSelectListener, View.OnClickListener {

    /**
     * Created in initDate; every click, label choice and returned selection is forwarded to it.
     */
    private OutSignControl.IOutSignPresenter presenter;
    LabelGroups lg;
    ItemView itemOrder;
    ItemView itemStart;
    ItemView itemEnd;
    Button btSave;
    ItemView itemFangyuan;
    ItemView itemKeyuan;
    LinearLayout itemTran;
    LabelGroups lgTranType;
    /**
     * Shared by the start and end rows, which both show it; onTimeSelect formats what it returns
     * as HH:mm.
     */
    private TimePickerView timePickerView;
    /**
     * Used only for the item_order row; onTimeSelect formats its result as yyyy-MM-dd.
     */
    private TimePickerView dataPickerView;
    private EditText etRemark;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_sign);
        setWhiteToolbar(getString(R.string.out_sign));


        // initView must run first, because initListener dereferences the views it looks up
        // (etRemark, the item rows, btSave).
        initView();
        initDate();
        initListener();


    }

    @Override
    public void initView() {
        super.initView();

        lg = findViewById(R.id.lg);
        itemOrder = findViewById(R.id.item_order);
        itemStart = findViewById(R.id.item_start);
        itemEnd = findViewById(R.id.item_end);
        lgTranType = findViewById(R.id.lg_tran_type);
        itemKeyuan = findViewById(R.id.item_keyuan);
        itemFangyuan = findViewById(R.id.item_fangyuan);
        btSave = findViewById(R.id.bt_save);
        itemTran = findViewById(R.id.item_tran);
        etRemark = findViewById(R.id.et_remark);

    }

    @Override
    public void initDate() {
        super.initDate();
        presenter = new OutSignPresenter(this);
        presenter.initData(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Passes a limit of 200 to the length-limit listener on the remark box.
        etRemark.addTextChangedListener(new LengthLimitTextChangeListener(200));
        itemEnd.setOnClickListener(this);
        itemStart.setOnClickListener(this);
        itemOrder.setOnClickListener(this);
        itemKeyuan.setOnClickListener(this);
        itemFangyuan.setOnClickListener(this);
        btSave.setOnClickListener(this);

    }

    @Override
    public void initFunctions(ArrayList<String> lables) {
        // Both pickers are created only here and report back to this activity's onTimeSelect, so
        // the time and date rows rely on the presenter having called initFunctions before they are
        // tapped. The view passed to show() tells onTimeSelect which row to fill.
        timePickerView = PickerDialogUtils.initTimePicker(this, this, new boolean[]{false, false, false, true, true, false});
        dataPickerView = PickerDialogUtils.initTimePicker(this, this, null);

        lg.addViews(lables);
        lg.setListener(new LabelGroups.OnSelectItemListener() {
            @Override
            public void onItemSelect(int position, View view) {
                // The presenter updates its state for the chosen function first, then re-checks.
                presenter.onClickFunction(position);
                presenter.check();
            }

            @Override
            public void onItemRemove(int position, View view) {

            }
        });
        lgTranType.setListener(new LabelGroups.OnSelectItemListener() {
            @Override
            public void onItemSelect(int position, View view) {
                presenter.dealSelect(position);
            }

            @Override
            public void onItemRemove(int position, View view) {

            }
        });
        // Preselects the first label in each group, after both listeners are attached.
        lgTranType.setSelects(0);
        lg.setSelects(0);

    }


    /**
     * Request code 1 comes from jump2Passenger and code 2 from jump2House. A result without data,
     * or any other code, goes to super instead. check(false) runs in every case to refresh the
     * save button without showing a dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && data != null) {
            ArrayList users = data.getParcelableArrayListExtra(Param.TRANPARAMS);
            presenter.savePassengerInfo(users);
        } else if (requestCode == 2 && data != null) {
            ArrayList users = data.getParcelableArrayListExtra(Param.TRANPARAMS);
            presenter.saveHouseInfo(users);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
        check(false);

    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Only an ItemView is updated. The order row gets a date string, and any other row (start
        // or end) gets hours and minutes; for example, 9:05 becomes "09:05".
        if (v instanceof ItemView) {
            ((ItemView) v).setTextCenter((v.getId() == R.id.item_order ? new SimpleDateFormat("yyyy-MM-dd") : new SimpleDateFormat("HH:mm")).format(date));
        }
        check(false);
    }

    /**
     * Each flag independently sets its row to GONE or VISIBLE. Rows set to GONE are skipped by
     * checkView, so hiding a row also removes it from validation.
     */
    @Override
    public void hideFKYuan(boolean hideTran, boolean hideFangyuan, boolean hideKeyuan) {
        if (hideTran) {
            itemTran.setVisibility(View.GONE);
        } else {
            itemTran.setVisibility(View.VISIBLE);
        }
        if (hideFangyuan) {
            itemFangyuan.setVisibility(View.GONE);
        } else {
            itemFangyuan.setVisibility(View.VISIBLE);
        }
        if (hideKeyuan) {
            itemKeyuan.setVisibility(View.GONE);
        } else {
            itemKeyuan.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rows are checked in a fixed order and the method stops at the first visible empty row, so at
     * most one error dialog appears. The button colour is left as set by the last row checked. If
     * every row is hidden, nothing is recoloured and the result is true. The itemTran container is
     * never validated.
     */
    @Override
    public boolean check(boolean dealErr) {
        // Never reassigned; reaching the end means every visible row passed.
        boolean success = true;
        if (!checkView(itemOrder, dealErr)) {
            return false;
        }
        if (!checkView(itemStart, dealErr)) {
            return false;
        }
        if (!checkView(itemEnd, dealErr)) {
            return false;
        }
        if (!checkView(itemKeyuan, dealErr)) {
            return false;
        }
        if (!checkView(itemFangyuan, dealErr)) {
            return false;
        }
        return success;
    }

    /**
     * Appends ":00" to the picker's HH:mm text to give a seconds field, e.g. "09:05" becomes
     * "09:05:00". An empty row would yield ":00", but the save path calls check(true) before
     * upData.
     */
    @Override
    public void getDatas(OutSingBean outSingBean) {
        outSingBean.setOutDate(itemOrder.getCenterText());
        outSingBean.setPreStartTime(itemStart.getCenterText() + ":00");
        outSingBean.setPreEndTime(itemEnd.getCenterText() + ":00");
        outSingBean.setRemark(etRemark.getText().toString());


    }

    @Override
    public void showFangYuan(String fangyuan) {
        itemFangyuan.setTextCenter(fangyuan);
    }

    @Override
    public void showKeYuan(String keyuan) {
        itemKeyuan.setTextCenter(keyuan);

    }

    @Override
    public void showSuccess() {
        // Shows a toast, then closes the screen with a result for the caller.
        MyToast.makeText(this).show();
        CUtils.finishiWithResult(this);
    }

    @Override
    public void jump2Passenger(ArrayList<PassengerListBean> passengerTemi, int businessType) {
        // Request code 1 routes the reply to the first branch of onActivityResult. The business
        // type is ORed with the STATEAPP flag.
        ArouterUtils.getInstance().build("/app/activity_app_passenger_select")
                .withInt(Param.COUNT, 1)
                .withParcelableArrayList(Param.TRANPARAMS,
                        passengerTemi)
                .withInt(Param.BUSINESSTYPE, businessType | Param.STATEAPP)
                .navigation(((Activity) mContext), 1);
    }

    @Override
    public void jump2House(ArrayList<BuyBean> passengerTemi, int businessType, int mode) {
        // In mode 1 the merge flag needs both isMergePassenger and isMerge; in any other mode
        // isMerge alone decides. Otherwise STATEAPP is used.
        int module;
        if (mode == 1) {
            module = (BaseUtils.isMergePassenger() && BaseUtils.isMerge())
                    ? Param.STATEMERGE : Param.STATEAPP;
        } else {
            module = BaseUtils.isMerge() ? Param.STATEMERGE : Param.STATEAPP;

        }

        // Uses COUNT 5 and request code 2, which onActivityResult passes to saveHouseInfo.
        ArouterUtils.getInstance().build("/app/activity_app_house_select")
                .withInt(Param.COUNT, 5)
                .withParcelableArrayList(Param.TRANPARAMS,
                        passengerTemi)
                .withInt(Param.BUSINESSTYPE, businessType | module)
                .navigation(((Activity) mContext), 2);
    }


    /**
     * A hidden row always passes and leaves the button untouched. A visible row passes only when
     * its centre text is non-empty, and it sets the button background to match. A failure with
     * dealErr set shows a dialog whose message is the row's hint text.
     */
    private boolean checkView(ItemView viewt, boolean dealErr) {
        boolean success = true;
        if (viewt.getVisibility() == View.VISIBLE) {
            success = !TextUtils.isEmpty(viewt.getCenterText());
            if (!success && dealErr) {
                DialogFactory.getInstance().creatDialog(2)
                        .setMsg(viewt.getCenterHintText())
                        .show(this);
            }
            CUtils.setBtBg(btSave, success);
        }
        return success;
    }

    @Override
    public void onClick(View v) {
        // Called first for every click, before the view id is dispatched.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.item_start) {
            timePickerView.show(v);
        } else if (v.getId() == R.id.item_end) {
            timePickerView.show(v);
        } else if (v.getId() == R.id.item_order) {
            dataPickerView.show(v);
        } else if (v.getId() == R.id.bt_save) {
            // Nothing is uploaded unless every visible row is filled. A failure shows the dialog
            // for the first empty row.
            if (check(true)) {
                presenter.upData(OutSignActivity.this);
            }
        } else if (v.getId() == R.id.item_keyuan) {
            presenter.onChoicePassenger();
        } else if (v.getId() == R.id.item_fangyuan) {
            presenter.onChoiceHouse();
        }

    }
}
