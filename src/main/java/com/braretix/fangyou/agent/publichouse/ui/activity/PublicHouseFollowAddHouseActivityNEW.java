/*
 * Records a follow-up for one house using a fixed list of five follow-up types and a valid/invalid
 * choice. Launch parameters come from the intent. check(isShow) validates the form without dialogs
 * whenever the radio choice changes, and with dialogs on save. A save always posts to
 * addHosueFollowNew. On success it returns FINISH_SUCCESS to the caller, posts a bus event and
 * finishes.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.HouseUIHelper;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.mdialog.DialogFactory;
import com.prinolia.basemode.widget.yuyin.ASRUtils;
import com.prinolia.basemode.widget.yuyin.ASRView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseFollowAddTranParams;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicFollowAddParamsBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.event.BusFactory;

import java.util.ArrayList;

public class PublicHouseFollowAddHouseActivityNEW extends ModuleBaseActivity implements View.OnClickListener, ASRUtils.OnASRListener {
    TextView tv;
    LinearLayout ll_state;
    private EditText etRemark;
    private String id_2;
    private ASRView llRecord;
    private Button btSave;
    RadioGroup rg;
    RadioButton rb_valid;
    RadioButton rb_invalid;
    /**
     * Set by the radio listener. It starts false, so status 0 is sent unless "valid" is checked.
     */
    private boolean valid;
    private boolean isFirstLauch;

    ItemView itemType;

    /**
     * Follow-up type names in display order. Their position plus one is the level-one tag id sent
     * to the server.
     */
    private ArrayList<String> data;
    private boolean canBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_follow_add_house_new);
        setWhiteToolbar("录入跟进");
        initView();
        initDate();
        initListener();
    }

    @Override
    public void initView() {
        super.initView();
        tv = (TextView) findViewById(R.id.tv);
        ll_state = findViewById(R.id.ll_state);
        etRemark = (EditText) findViewById(R.id.et_remark);
        llRecord = (ASRView) findViewById(R.id.ll_record);
        btSave = (Button) findViewById(R.id.bt_save);
        rg = findViewById(R.id.rg);
        rb_valid = findViewById(R.id.rb_valid);
        rb_invalid = findViewById(R.id.rb_invalid);
        itemType = findViewById(R.id.item_type);
        itemType.setOnClickListener(this);

        // Each change of the radio choice updates valid and then reruns the checks without showing
        // any dialog.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                if (checkedId == R.id.rb_valid) {
                    valid = true;
                } else if (checkedId == R.id.rb_invalid) {
                    valid = false;
                }
                check(false);

            }
        });
    }

    /**
     * The checks run in order and stop at the first failure. The state row, when visible, must
     * have one radio checked. The type text must not be empty. The remark must have at least two
     * characters after trimming, which is enforced only while etRemark is visible. For example, "a
     * " trims to "a", is treated as empty, and fails with the hint as the message. With isShow
     * false, nothing is displayed and only the result is returned.
     */
    public boolean check(boolean isShow) {
        if (ll_state.getVisibility() == View.VISIBLE && (!rb_valid.isChecked() && !rb_invalid.isChecked())) {
            if (isShow) {
                DialogFactory.getInstance().creatDialog(2).setMsg("请选择跟进状态").show(PublicHouseFollowAddHouseActivityNEW.this);
            }
            return false;
        } else if (TextUtils.isEmpty(itemType.getCenterText())) {
            if (isShow)
                DialogFactory.getInstance().creatDialog(2).setMsg(itemType.getCenterHintText()).show(PublicHouseFollowAddHouseActivityNEW.this);
            return false;
        }

        String text = etRemark.getText().toString().trim();
        if (TextUtils.isEmpty(text) || text.length() < 2) {
            text = "";
        }

        if (!checkView(etRemark, text, etRemark.getHint().toString().trim(), isShow)) return false;

        return true;
    }

    /**
     * A hidden view always passes. A visible one fails on empty text and shows msg only when
     * isShow is true.
     */
    private boolean checkView(View v, String text, String msg, boolean isShow) {
        if (v.getVisibility() == View.VISIBLE) {
            boolean empty = TextUtils.isEmpty(text);
            if (empty && isShow) {
                DialogFactory.getInstance().creatDialog(2).setMsg(msg).show(this);
            }
            return !empty;
        }
        return true;
    }


    @Override
    public void initDate() {
        super.initDate();
        isFirstLauch = getIntent().getBooleanExtra(Param.IS_FIRST_LAUNCH, false);
        PublicHouseFollowAddTranParams params = getIntent().getParcelableExtra(Param.TRANPARAMS);
        canBack = params.isCanBack();
        if (!canBack) {
            tv.setVisibility(View.VISIBLE);
        }
        id_2 = params.getId();

        data = new ArrayList<>();
        data.add("联系");
        data.add("来访");
        data.add("拜访");
        data.add("实勘");
        data.add("其他");

        // The first type is preselected, so the type check passes unless the text is cleared.
        itemType.setTextCenter(data.get(0));
    }

    @Override
    public void initListener() {
        super.initListener();
        ll_state.setOnClickListener(this);
        btSave.setOnClickListener(this);
        llRecord.setAsrListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);

        if (v.getId() == R.id.bt_save) {
            if (check(true)) {
                PublicFollowAddParamsBean bean = new PublicFollowAddParamsBean();
                String remark = etRemark.getText().toString().trim();
                bean.setRemark(TextUtils.isEmpty(remark) ? null : remark);
                bean.setDelegationId(id_2);
                // Status is 1 for valid and 0 otherwise.
                bean.setStatus(valid ? 1 : 0);
                // For example, "联系" gives 1 and "其他" gives 5. A text not in data gives indexOf -1,
                // which is sent as 0.
                bean.setTagL1(data.indexOf(itemType.getCenterText()) + 1);
                creatFollow(bean, false);
            }
        } else if (v.getId() == R.id.item_type) {
            // Opens a choice dialog over data for itemType, using the app database type.
            HouseUIHelper.getInstance(DataBaseType.APP).showItemDialog(mContext, itemType, data);
        }
    }

    private void creatFollow(PublicFollowAddParamsBean bean, boolean isHeXiao) {
        // This screen always posts to the new endpoint. onClick passes isHeXiao false, so the
        // caller always receives false.
        HttpPublicHouseFactory.addHosueFollowNew(bean).subscribe(new NetObserver<PublicHouseResult>(PublicHouseFollowAddHouseActivityNEW.this) {
            @Override
            public void onNext(PublicHouseResult result) {
                super.onNext(result);
                GIOUtils.setTrack(BCParamGIO.新增买卖跟进_公盘MLS_Andriod);
                PHUtils.showToast((Activity) mContext, "新增有效跟进", "", result);
                Intent intent = new Intent();
                intent.putExtra(Param.TRANPARAMS, isHeXiao);
                setResult(Param.FINISH_SUCCESS, intent);
                if (isFirstLauch) {
                    ArouterUtils.getInstance().build("/publichouse/ui/activity/PHDetail")
                            .withString(Param.ID, id_2)
                            .withInt(Param.BUSINESSTYPE, 2)
                            .navigation(mContext);
                }
                // Posted after setResult and before finish, so bus listeners learn that a
                // follow-up was added.
                BusFactory.getBus().post(new BaseEvent.NewGpAddGenJinEvent(""));
                finish();
            }
        });
    }


    @Override
    public void onASRResult(final String result) {
        etRemark.append(result);
    }

    @Override
    public void onBackPressed() {
        // When canBack is false, the back key does nothing, and the screen can only be left
        // through a successful save.
        if (canBack) {
            super.onBackPressed();
        }
    }
}
