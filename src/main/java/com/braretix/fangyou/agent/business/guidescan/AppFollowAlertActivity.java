/*
 * Screen for adding or editing a reminder tied to a business id: the user picks a time, one of two
 * targets, and a note that can be typed or extended by speech recognition. The intent supplies the
 * id, a type and, for editing, an existing FollowNotify that prefills the form. onCreate calls
 * initView, initDate and initListener in that order, because initDate fills views found by
 * initView. On save, check validates the form, type selects the add or modify request, and on
 * success a toast is shown and BCUtils.setResultFinish is called.
 */
package com.braretix.fangyou.agent.business.guidescan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bigkoo.pickerview.TimePickerView;
import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.ConvertUtils;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.PickerDialogUtils;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.yuyin.ASRUtils;
import com.prinolia.basemode.widget.yuyin.ASRView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.FollowNotify;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.ResponseBody;

public class AppFollowAlertActivity extends ModuleBaseActivity implements ASRUtils.OnASRListener, View.OnClickListener, TimePickerView.OnTimeSelectListener {

    ASRView ll_record;
    EditText etRemark;
    ItemView item_alert, item_time;
    Button bt_save;
    /**
     * Target labels; position + 1 is the notifyTarget value sent, so the first label is 1 and the
     * second is 2.
     */
    private ArrayList<String> alerts;
    private FollowNotify notify;
    /**
     * On save, 0 adds and any other value modifies, but initDate prefills the form only when the
     * value is 1.
     */
    private int type;
    private String id;
    private TimePickerView dataPickerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_follow_alert);
        setWhiteToolbar("设置提醒");
        id = getIntent().getStringExtra(Param.ID);
        type = getIntent().getIntExtra(Param.TYPE, 0);
        notify = getIntent().getParcelableExtra(Param.TRANPARAMS);
        initView();
        initDate();
        initListener();
    }

    @Override
    public void initView() {
        super.initView();
        ll_record = findViewById(R.id.ll_record);
        etRemark = findViewById(R.id.et_remark);
        item_alert = findViewById(R.id.item_alert);
        item_time = findViewById(R.id.item_time);
        bt_save = findViewById(R.id.bt_save);
        // This activity is passed in as the selection listener, so the picked time arrives in
        // onTimeSelect.
        dataPickerView = PickerDialogUtils.initTimePicker(this, this, new boolean[]{true, true, true, true, true, false});
    }

    @Override
    public void initDate() {
        super.initDate();
        alerts = new ArrayList<>();
        alerts.add("自己");
        alerts.add("本部及下属部门");
        item_alert.setGroups(alerts);
        if (type == 1 && notify != null) {
            item_time.setTextCenter(notify.getNotifyTime());
            etRemark.setText(TextUtils.isEmpty(notify.getNotifyContent()) ? "" : notify.getNotifyContent());
            // notifyTarget is stored 1-based, so it is shifted to the 0-based label index: target
            // 2 selects the second label.
            item_alert.setTextSelect(notify.getNotifyTarget() - 1);
        } else {
            // New reminders default to the first label.
            item_alert.setTextSelect(0);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        ll_record.setAsrListener(this);
        bt_save.setOnClickListener(this);
        item_time.setOnClickListener(this);
    }

    @Override
    public void onASRResult(String result) {
        // Appends, so each recognized phrase follows whatever text is already in the note.
        etRemark.append(result);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.bt_save) {
            if (check(true)) {
                if (type == 0) {
                    addNotify();
                } else {
                    modifyNotify();
                }
            }
        } else if (v.getId() == R.id.item_time) {
            // The time is only filled through the picker, whose callback writes it to item_time.
            dataPickerView.show(v);
        }
    }

    private void addNotify() {
        FollowNotify addnotify = new FollowNotify();
        addnotify.setBizzId(id);
        addnotify.setNotifyTime(item_time.getCenterText());
        // Maps the shown label back to its index: the second label gives 1 + 1 = 2; a text
        // matching no label would give -1 + 1 = 0.
        addnotify.setNotifyTarget(alerts.indexOf(item_alert.getCenterText()) + 1);
        addnotify.setNotifyContent(etRemark.getText().toString());
        HttpFactory.addFollowNotify(addnotify).subscribe(new NetObserver<ResponseBody>(this) {
            @Override
            public void onNext(ResponseBody value) {
                super.onNext(value);
                MyToast.makeSuccessText(mContext, "提交成功").show();
                BCUtils.setResultFinish(mContext);
            }
        });
    }
    private void modifyNotify(){
        FollowNotify addnotify = new FollowNotify();
        addnotify.setBizzId(id);
        addnotify.setNotifyTime(item_time.getCenterText());
        addnotify.setNotifyTarget(alerts.indexOf(item_alert.getCenterText())+1);
        // Unlike addNotify, an empty note is sent as null rather than as an empty string.
        addnotify.setNotifyContent(TextUtils.isEmpty(etRemark.getText().toString()) ? null : etRemark.getText().toString());
        HttpFactory.modifyFollowNotify(addnotify).subscribe(new NetObserver<ResponseBody>(this){
            @Override
            public void onNext(ResponseBody value) {
                super.onNext(value);
                MyToast.makeSuccessText(mContext, "提交成功").show();
                BCUtils.setResultFinish(mContext);
            }
        });
    }

    /**
     * Checks run in order: time entered, time not in the past, target chosen, note length; the
     * first failure stops the rest. show controls the toasts, except for the past-time check,
     * which always shows one.
     */
    private boolean check(boolean show) {
        if (!item_time.check(show)) {
            if (show) {
                ToastUtil.showCenterToast(item_time.getCenterHintText() + item_time.getLeftText());
            }
            return false;
        }
        // Parses with the same pattern onTimeSelect writes, so seconds are 0: at 14:05:20, picking
        // 14:05 gives 14:05:00 and is rejected.
        if(ConvertUtils.StrToDate(item_time.getCenterText(), "yyyy-MM-dd HH:mm").getTime()< System.currentTimeMillis()){
            ToastUtil.showCenterToast("提醒时间不能早于当前时间");
            return false;
        }
        if (!item_alert.check(show)) {
            if (show) {
                ToastUtil.showCenterToast(item_alert.getCenterHintText() + item_alert.getLeftText());
            }
            return false;
        }
        // The trimmed note must be 3 to 200 characters inclusive: "  ab " trims to 2 and fails;
        // the field's hint serves as the message.
        int size = etRemark.getText().toString().trim().length();
        if (size < 3 || size > 200) {
            if (show) {
                ToastUtil.showCenterToast(etRemark.getHint().toString());
            }
            return false;
        }
        return true;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The pattern must stay the same as the one parsed in check.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        item_time.setTextCenter(dateFormat.format(date));
    }
}
