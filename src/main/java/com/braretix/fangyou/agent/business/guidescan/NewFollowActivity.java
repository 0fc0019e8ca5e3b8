/*
 * Lets a user record a follow-up on a house or a client: a follow type (house business only), a
 * valid or invalid state, and a remark that can be typed or dictated through ASRView.
 * NewFollowPresenter receives this view in iniAct. The INewFollowView methods here set titles,
 * contacts, owner info and back-key blocking, fill the save bean in setData, and handle the result
 * in finishSuccess or taskFaile. check runs after every input change to toggle the save button. On
 * save it runs with testFocus true, showing the first failing rule. canFinish and disFinish decide
 * whether dialogs and the back key close the screen.
 */
package com.braretix.fangyou.agent.business.guidescan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.HouseUIHelper;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.utils.TypeUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.mdialog.DialogFactory;
import com.prinolia.basemode.widget.yuyin.ASRUtils;
import com.prinolia.basemode.widget.yuyin.ASRView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.guidescan.contral.NewFollowControl;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.NewFollowBean;
import com.braretix.fangyou.agent.business.guidescan.presenter.NewFollowPresenter;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.entity.PointBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.util.event.BusFactory;

import java.util.ArrayList;

public class NewFollowActivity extends ModuleBaseActivity implements ASRUtils.OnASRListener,
        NewFollowControl.INewFollowView, View.OnClickListener {
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.beiZhu)
    View beiZhu;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.ll_record)
    ASRView ll_record;
    @BindView(R.id.ll_contact)
    LinearLayout ll_contact;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_phones)
    LinearLayout llPhones;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_state)
    LinearLayout ll_state;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb_valid)
    RadioButton rb_valid;
    @BindView(R.id.rb_invalid)
    RadioButton rb_invalid;
    @BindView(R.id.item_type)
    ItemView itemType;

    /**
     * Follow type labels in display order; a label's index plus one is sent as the category in
     * setData, so this order must not change.
     */
    private ArrayList<String> data;

    /**
     * Business type from the BUSINESSTYPE extra, 0 when absent; it picks house or client tracking
     * names and the tab name in deletion events.
     */
    private int STATE;
    private NewFollowControl.INewFollowPresenter presenter;
    /**
     * While true, onBackPressed ignores the back key; set through disFinish.
     */
    private boolean disFinish;


    String type, id, demandId;
    /**
     * Set once the record turns out to be gone, so the confirm and cancel dialog handlers close
     * the screen.
     */
    boolean canFinish;
    /**
     * Follow state from the radio group; stays false until rb_valid is picked, so setData sends
     * '2' when nothing was chosen.
     */
    private boolean valid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_follow);
        type = getIntent().getStringExtra(Param.TYPE);
        id = getIntent().getStringExtra(Param.ID);
        demandId = getIntent().getStringExtra(Param.TRANPARAMS);
        TypeUtils.checkHouseOrPassenger(STATE = getIntent().getIntExtra(Param.BUSINESSTYPE, 0));
        TypeUtils.checkBuyOrRent(STATE);
        // iniAct must come first because it binds the views that initDate and initListener use.
        iniAct();
        initDate();
        initListener();
    }


    @Override
    public void initDate() {
        super.initDate();
        data = new ArrayList<>();
        data.add("联系");
        data.add("来访");
        data.add("拜访");
        data.add("其他");
        data.add("实勘");
        // Preselects the first label, so the type rule in check passes even when itemType is
        // hidden for clients, who then send category 1.
        itemType.setTextCenter(data.get(0));
    }

    @Override
    public void initListener() {
        super.initListener();
        itemType.setOnClickListener(this);
    }

    void iniAct() {
        ButterKnife.bind(this);
        if (TypeUtils.isHouse(STATE)) {
            GIOUtils.setPageName(this, "房源录入跟进");
        } else {
            GIOUtils.setPageName(this, "客源录入跟进");
            itemType.setVisibility(View.GONE);
        }
        presenter = new NewFollowPresenter(this);
        presenter.getTranData(getIntent(), STATE, type, id, demandId);
        ll_record.setAsrListener(this);
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Revalidates silently on every edit, including text appended by dictation.
                check(false);
            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                // Only these two ids change valid; any other id leaves it as it was before the
                // recheck.
                switch (checkedId) {
                    case R.id.rb_invalid:
                        valid = false;
                        break;
                    case R.id.rb_valid:
                        valid = true;
                        break;
                }
                check(false);
            }
        });
        // Sets the initial button state; at this point initDate has not yet filled itemType.
        check(false);
    }

    @Override
    public void disFinish(boolean disFinish) {
        this.disFinish = disFinish;
    }

    @Override
    public void onBackPressed() {
        if (!disFinish) {
            super.onBackPressed();
        }
    }

    /**
     * Runs three rules in order and stops at the first failure, greying the save button: a follow
     * state must be picked when ll_state is shown, the type label must not be empty, and the
     * remark must pass checkView. With testFocus true the failing rule's message also appears in a
     * dialog. Returns true and enables the button only when all three pass.
     */
    public boolean check(boolean testFocus) {
        if (ll_state.getVisibility() == View.VISIBLE && !rb_valid.isChecked() && !rb_invalid.isChecked()) {
            if (testFocus) {
                DialogFactory.getInstance().creatDialog(2).setMsg("请选择跟进状态").show(this);
            }
            CUtils.setBtBg(btSave, false);
            return false;
        }

        if (TextUtils.isEmpty(itemType.getCenterText())) {
            if (testFocus) {
                DialogFactory.getInstance().creatDialog(2).setMsg(itemType.getCenterHintText()).show(this);
            }
            CUtils.setBtBg(btSave, false);
            return false;
        }

        String data = etRemark.getText().toString().trim();
        // remarks shorter than 2 characters count as empty
        data = TextUtils.isEmpty(data) || data.length() < 2 ? "" : data;
        // The remark field's hint doubles as the dialog message.
        if (!checkView(etRemark, data, etRemark.getHint().toString().trim(), testFocus)) {
            return false;
        }
        CUtils.setBtBg(btSave, true);
        return true;
    }

    /**
     * Skips the rule when the view is hidden; otherwise it sets the button from whether data is
     * empty and returns the same answer.
     */
    private boolean checkView(View view, String data, String msg, boolean testFocus) {
        if (view.getVisibility() == View.VISIBLE) {
            boolean empty = TextUtils.isEmpty(data);
            if (empty && testFocus) {
                DialogFactory.getInstance().creatDialog(2).setMsg(msg).show(this);
            }
            CUtils.setBtBg(btSave, !empty);
            return !empty;
        }
        return true;
    }

    @OnClick(R.id.bt_save)
    void save() {
        if (check(true)) {
            // Only a form that passes every rule is handed to the presenter.
            presenter.dealSave(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the presenter first, then the form is revalidated, and the
        // presenter's recover runs last.
        presenter.onActivityResult(resultCode, data);
        check(false);
        presenter.recover();
    }

    @Override
    public void onASRResult(String text) {
        // Appending fires the TextWatcher, so dictated text is validated like typed text.
        etRemark.append(text);
        if (TypeUtils.isHouse(STATE)) {
            GIOUtils.setTrack("fy_speak");
        } else {
            GIOUtils.setTrack("ky_speak");
        }
    }

    /**
     * New-follow layout: back button shown, contact panel hidden, state panel shown.
     */
    @Override
    public void showNewTitle(int title) {
        setWhiteToolbar(getString(title));
        toolbarBack.setVisibility(View.VISIBLE);
        ll_contact.setVisibility(View.GONE);
        ll_state.setVisibility(View.VISIBLE);
    }

    /**
     * Contact layout hides the back button and shows the contact panel only when showPhone is
     * true; the state panel is shown in both layouts, so the state rule in check applies to each.
     */
    @Override
    public void showContactTitle(int title, boolean showPhone) {
        setWhiteToolbar(getString(title));
        toolbarBack.setVisibility(View.GONE);
        ll_contact.setVisibility(showPhone ? View.VISIBLE : View.GONE);
        ll_state.setVisibility(View.VISIBLE);
    }

    @Override
    public void addContacts(String name, String phone) {
        // Inflated with llPhones as parent for its layout params but not attached, then added once
        // below; this local tvName is the row's own view, not the owner field.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_follow_contact, llPhones, false);
        TextView tvPhone = view.findViewById(R.id.tv_phone);
        TextView tvName = view.findViewById(R.id.tv_name);
        tvPhone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (v instanceof TextView) {
                    // Dials whatever number the tapped row currently shows, trimmed.
                    BaseUtils.callPhone(mContext, ((TextView) v).getText().toString()
                            .trim());
                }
            }
        });
        tvPhone.setText(phone);
        tvName.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
        tvName.setText(TextUtils.isEmpty(name) ? "" : name);

        llPhones.addView(view);

    }

    @Override
    public void setData(NewFollowBean bean) {
        // Fills the bean from the form: trimmed remark, status '1' for valid and '2' otherwise,
        // and category as the label's position plus one.
        bean.content = etRemark.getText().toString().trim();
        bean.status = valid ? "1" : "2";
        // Example: '联系' gives '1' and '实勘' gives '5'; a label not in data gives indexOf -1 and so
        // '0'.
        bean.category = String.valueOf(data.indexOf(itemType.getCenterText()) + 1);
    }

    @Override
    public void finishSuccess(PointBean bean, int businessType) {
        // The tracking event follows the business type passed in, sell versus rent.
        GIOUtils.setTrack(TypeUtils.isSell(businessType) ? BCParamGIO.新增买卖跟进_公司SAAS_Andriod : BCParamGIO.新增租赁跟进_Andriod);
        if (type != null && type.equals(Param.NEW_FOLLOW)) {
            String point = bean == null ? "" : bean.getPoint();
            boolean isExistBanner = SharedPreferencesUtil.getBoolean(Param.isExistBanner, false);
            // The points hint dialog appears only when the banner flag is stored as true and
            // success_hint_follow is false; otherwise a plain toast shows the point text.
            if (!isExistBanner || SharedPreferencesUtil.getBoolean(Param.success_hint_follow, false)) {
                CUtils.activityToast(point, "成功录入跟进");
            } else {
                StartActUtils.showGoldHint(NewFollowActivity.this, 4, "录入跟进成功", String.format("+%s积分", point));
            }

        } else {
            // Other follow types show the returned point text, or MyToast with 0 when there is
            // none.
            if (bean != null && bean.getPoint() != null) {
                MyToast.makeText(NewFollowActivity.this, bean.getPoint()).show();
            } else {
                MyToast.makeText(NewFollowActivity.this, 0).show();
            }
        }
        CUtils.finishiWithResult(this);
    }

    @Override
    public void taskFaile(Throwable e, String code, String msg) {
        // For a contact follow whose error message contains one of these three keywords, the
        // record is treated as removed. The loading view is hidden and the message toasted, a
        // deletion event is posted with the house or client tab name, and the screen finishes
        // without the base handling.
        if (Param.CONTACT_FOLLOW.equals(type) && msg != null) {
            if (msg.contains("核销") || msg.contains("删除") || msg.contains("不存在")) {
                hideLoad();
                ToastUtil.showTextToast(msg);
                BusFactory.getBus().post(new Event.HouseOrKeDeletedEvent(TypeUtils.isHouse(STATE) ? "tabFangYuan" : "tabKeYuan"));
                finish();
                // Set so that entryListener and clacleListener also finish the screen if either is
                // called afterwards.
                canFinish = true;
                return;
            }
        }
        super.taskFaile(e, code, msg);
    }


    @Override
    protected void entryListener() {
        // Confirm handler: once canFinish is set it posts the same deletion event and closes.
        DialogFactory.getInstance().dimiss();
        if (canFinish) {
            BusFactory.getBus().post(new Event.HouseOrKeDeletedEvent(TypeUtils.isHouse(STATE) ? "tabFangYuan" : "tabKeYuan"));
            finish();
        }
    }

    @Override
    protected void clacleListener() {
        DialogFactory.getInstance().dimiss();
        if (canFinish) {
            finish();
        }
    }

    @Override
    public void showOwner(String name, String remark) {
        // A null name or remark becomes ''; the name view and the remark block are hidden when
        // empty.
        tvName.setText(name == null ? "" : name);
        tvName.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
        tvRemark.setText(remark != null ? remark : "");
        beiZhu.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.item_type:
                // Shows the label picker for itemType over the data list.
                HouseUIHelper.getInstance(DataBaseType.APP).showItemDialog(mContext, itemType, data);
        }

    }

}
