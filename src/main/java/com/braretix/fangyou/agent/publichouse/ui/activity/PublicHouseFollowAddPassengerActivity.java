/*
 * Records a new follow-up for a listing or inquiry: the user picks a valid or invalid status,
 * types or dictates a remark, and saves. The intent extras are passed once to the presenter
 * through saveInfor. The presenter then calls back into changState, which sets the hint text and
 * the visibility of the notice view. check gates the save button on both the status and the remark
 * length. Save sends the status code and the trimmed remark to addFollow, and the result comes
 * back through finishWithSuccess or taskFaile.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.widget.mdialog.DialogFactory;
import com.prinolia.basemode.widget.yuyin.ASRUtils;
import com.prinolia.basemode.widget.yuyin.ASRView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.control.PublicHosueAddFollowControl;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.braretix.fangyou.agent.publichouse.presenter.PublicHosueAddFollowPresenter;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;

/**
 * Description:  新增补充跟进 补充跟进
 */
public class PublicHouseFollowAddPassengerActivity extends ModuleBaseActivity implements View.OnClickListener, ASRUtils.OnASRListener, PublicHosueAddFollowControl.IPublicHosueAddFollowView {


    /**
     * Notice view. changState hides it for forced follow-ups and shows it otherwise.
     */
    public TextView tv;
    protected EditText etRemark;
    protected Button btSave;

    /**
     * Speech-input widget. Its recognised text arrives in onASRResult and is appended to the
     * remark.
     */
    protected ASRView ll_record;

    protected LinearLayout ll_state;
    protected RadioGroup rg;
    protected RadioButton rb_valid;
    protected RadioButton rb_invalid;

    /**
     * Holds saved follow-up context and supplies getMinRemarkCount, isCanBack and addFollow.
     */
    PublicHosueAddFollowControl.IPublicHosueAddFollowPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_follow_add_passenger);
        setWhiteToolbar("录入跟进");
        // Missing extras fall back to true for followType, 0 for type and null for both ids. The
        // presenter receives them unchanged.
        boolean followType = getIntent().getBooleanExtra(Param.TRANPARAMS, true);
        int type = getIntent().getIntExtra(Param.TYPE, 0);
        String id = getIntent().getStringExtra(Param.ID);
        String inquiryId = getIntent().getStringExtra(Param.INQUIRYID);
        initView();
        initDate();
        initListener();
        // Pre-selects "valid", so a user who only types a remark can still save.
        rb_valid.performClick();
        presenter = new PublicHosueAddFollowPresenter(this);
        presenter.saveInfor(followType, type, id, inquiryId);


    }


    @Override
    public void initView() {
        super.initView();
        etRemark = (EditText) findViewById(R.id.et_remark);
        btSave = (Button) findViewById(R.id.bt_save);
        ll_record = (ASRView) findViewById(R.id.ll_record);


        ll_state = (LinearLayout) findViewById(R.id.ll_state);
        rg = (RadioGroup) findViewById(R.id.rg);
        rb_valid = (RadioButton) findViewById(R.id.rb_valid);
        rb_invalid = (RadioButton) findViewById(R.id.rb_invalid);

        btSave.setOnClickListener(this);

        tv = findViewById(R.id.tv);
    }

    @Override
    public void initDate() {
        super.initDate();

    }

    @Override
    public void initListener() {
        super.initListener();


        ll_record.setAsrListener(this);
        // Re-checks after every edit, so the save button's look follows the remark length live.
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
        // Switching between valid and invalid also re-runs the check, which only cares that one of
        // the two is chosen.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                check(false);
            }
        });
        check(false);
    }


    /**
     * Returns whether saving is allowed and restyles the save button to match. Passing true also
     * shows a dialog explaining the blocker.
     */
    public boolean check(boolean isBtClick) {
        if (rb_valid.isChecked() || rb_invalid.isChecked()) {
            String content = etRemark.getText().toString().trim();
            // The minimum comes from the presenter, not from the hint text. For example, with a
            // minimum of 3, "ok" (2 chars after trimming) fails and "ok!" passes. Whitespace-only
            // input trims to empty and fails.
            if (TextUtils.isEmpty(content) || content.length() < presenter.getMinRemarkCount()) {
                if (isBtClick) {
                    // The remark's own hint doubles as the error message, so it shows the length
                    // range set in changState.
                    DialogFactory.getInstance().creatDialog(2).setMsg(etRemark.getHint().toString().trim()).show(this);
                }
                ViewUtils.setBtBg(btSave, false);
                return false;
            } else {
                ViewUtils.setBtBg(btSave, true);
                return true;
            }
        } else
        {
            // Reached only when neither radio button is checked. The dialog asks the user to
            // choose a follow-up status.
            if (isBtClick) {
                DialogFactory.getInstance().creatDialog(2).setMsg("请选择跟进状态").show(this);

            }
            ViewUtils.setBtBg(btSave, false);
            return false;
        }
    }


    @Override
    public void onASRResult(String result) {
        // Appends rather than replaces, so dictation adds to whatever was already typed. The text
        // watcher then re-runs the check.
        etRemark.append(result);
    }

    @Override
    public void onBackPressed() {
        // When the presenter refuses, the back press is swallowed and the screen stays open.
        if (presenter.isCanBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.bt_save) {
            // The else below pairs with the inner if, so nothing is sent when check fails.
            if (check(true))
                // 1 = valid follow-up, 0 = invalid
                if (rb_invalid.isChecked())
                    presenter.addFollow(0, etRemark.getText().toString().trim(), this);
                else
                    presenter.addFollow(1, etRemark.getText().toString().trim(), this);
        }

    }

    @Override
    public void taskFaile(Throwable error, String title, String content) {
        // Grouping is (non-empty content mentioning write-off or deletion) OR a title of "400".
        // Either case shows the message as a toast and closes the screen. Other failures use the
        // base handling.
        if (!TextUtils.isEmpty(content) && (content.contains("核销") || content.contains("删除")) || "400".equals(title)) {
            ToastUtil.showCenterToast(content);
            this.finish();
        } else {
            super.taskFaile(error, title, content);
        }
    }

    @Override
    public void finishWithSuccess(PublicHouseResult task) {
        PHUtils.showToast((Activity) mContext, "新增有效跟进", "", task);
        BCUtils.setResultFinish(mContext);
    }

    @Override
    public void changState(boolean isForceFollow, int type) {
        if (isForceFollow) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            setToolbarLeftIcon(0);
        }
        // Only the hint changes here. The length actually enforced still comes from the
        // presenter's minimum.
        if (type == 1) {
            etRemark.setHint("请填写跟进内容,2-200字以内");
        } else {
            etRemark.setHint("请填写跟进内容,3-200字以内");
        }
    }
}
