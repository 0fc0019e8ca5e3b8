/*
 * Lets the user pick a reason from a label group and enter a remark, then, after a confirmation
 * dialog, submits them for either a listing or a customer record. initDate reads the intent to set
 * typeFK, delegationID and the dialog title, and fills lg with one of three option arrays. The
 * confirm button routes on typeFK to hexiao or hexiaoKY. Each of these maps the selected label
 * text to a stored value through the PUBLICHOUSE dictionary before sending. On success it shows a
 * toast and hands the activity to BCUtils.setResultFinish.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.widget.LabelGroups;
import com.prinolia.basemode.widget.mdialog.CenterDialog;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseValidationBean;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;

public class PublicHouseHeXiaoActivity extends ModuleBaseActivity implements TextWatcher, View.OnClickListener {

    LabelGroups lg;
    Button btSave;
    EditText etRemark;

    /**
     * Replaced in initDate by the Param.TYPE_TAB extra, which may be null; the else branch there
     * resets it to this value, so the later typeFK.equals call never sees null.
     */
    private String typeFK = "tabFangYuan";
    /**
     * Taken from the Param.ID extra. hexiaoKY parses it with Long.valueOf, so a missing or
     * non-numeric id throws on that branch.
     */
    private String delegationID;
    /**
     * Set once in initDate to match the chosen branch and reused as the confirmation dialog title.
     */
    private String alterTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_he_xiao);
        setWhiteToolbar("核销");
        initView();
        initDate();
        initListener();
    }

    @Override
    public void initView() {
        super.initView();
        lg = findViewById(R.id.lg);
        btSave = findViewById(R.id.bt_save);
        etRemark = findViewById(R.id.et_remark);
    }

    @Override
    public void initDate() {
        super.initDate();

        delegationID = getIntent().getStringExtra(Param.ID);
        typeFK = getIntent().getStringExtra(Param.TYPE_TAB);

        // Only the exact value "tabKeYuan" selects the customer options; null or any other value
        // falls to the listing branch.
        if (null != typeFK && typeFK.equals("tabKeYuan")) {
            lg.addViews(getResources().getStringArray(R.array.public_house_hexiao_ky));
            // Only the customer option set gets a span size of 4; the listing branches keep the
            // widget's default.
            lg.setSpanSize(4);
            alterTitle = "您是否确认核销客源？";
        } else {
            typeFK = "tabFangYuan";
            // A "fromRent" extra of exactly 1 selects the rent option array; hexiao reads the same
            // extra again to fill the request.
            if (1 == getIntent().getIntExtra("fromRent", 0)) {
                lg.addViews(getResources().getStringArray(R.array.public_house_hexiao_rent));
            } else {
                lg.addViews(getResources().getStringArray(R.array.public_house_hexiao));
            }
            alterTitle = "是否确定将该房源委托核销？";
        }
        // Preselects the first option, so getSelectChild has a value even if the user never taps a
        // label.
        lg.setSelects(0);
    }

    @Override
    public void initListener() {
        super.initListener();
        etRemark.addTextChangedListener(this);
        btSave.setOnClickListener(this);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Passes whether the remark currently has text to ViewUtils.setBtBg for the save button.
        // The click handler does not re-check the remark.
        ViewUtils.setBtBg(btSave, !TextUtils.isEmpty(etRemark.getText().toString()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_save) {

            // The dialog is neither cancelable nor closed by an outside touch, so only the two
            // buttons dismiss it. The request starts only from the right button.
            new CenterDialog.Builder()
                    .setDialogTitle(alterTitle).hideContent()
                    .setDialogTitleBOLD(false).setBtLeft("取消")
                    .setBtRight("确认")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setLeftClickListener(new CenterDialog.OnButtonLeftClickListener() {
                        @Override
                        public void onLeftClick(View v, Dialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .setRightClickListener(new CenterDialog.OnButtonRightClickListener() {
                        @Override
                        public void onRightClick(View v, Dialog dialog) {
                            dialog.dismiss();
                            // typeFK is non-null here because initDate replaced any null; any
                            // value other than "tabKeYuan" uses the listing request.
                            if (typeFK.equals("tabKeYuan")) {
                                hexiaoKY();
                            } else {
                                hexiao();
                            }

                        }
                    })
                    .creatDialog(mContext)
                    .show();

        }
    }


    private void hexiao() {
        PublicHouseValidationBean publicHouseValidationBean = new PublicHouseValidationBean();
        publicHouseValidationBean.setDelegationId(delegationID);
        publicHouseValidationBean.setRemark(etRemark.getText().toString().trim());
        // The selected label's display text is looked up by name in the "委托状态" dictionary, and the
        // stored value becomes the status.
        publicHouseValidationBean.setStatus(DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getValueByName("委托状态", lg.getSelectChild()));
        // Forwards the same "fromRent" flag that chose the option array in initDate.
        publicHouseValidationBean.fromRent = getIntent().getIntExtra("fromRent", 0);
        HttpPublicHouseFactory.validationHouse(publicHouseValidationBean)
                .subscribe(new NetObserver<PublicHouseResult>(this) {
                    @Override
                    public void onNext(PublicHouseResult o) {
                        super.onNext(o);
                        // Runs only in onNext; other outcomes are left to NetObserver.
                        PHUtils.showToast((Activity) mContext, "核销房源状态", "", o);
                        BCUtils.setResultFinish(PublicHouseHeXiaoActivity.this);
                    }
                });
    }

    private void hexiaoKY() {
        // The chosen label is mapped through the "客源核销原因" dictionary. The result must parse with
        // Integer.valueOf at the request call, or that call throws before any request is made.
        final String cuase = DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getValueByName("客源核销原因", lg.getSelectChild());
        String remark = etRemark.getText().toString().trim();
        HttpPublicHouseFactory.validationKy(Long.valueOf(delegationID), Integer.valueOf(cuase), remark)
                .subscribe(new NetObserver<PublicHouseResult>(this) {
                    @Override
                    public void onNext(PublicHouseResult o) {
                        super.onNext(o);
                        PHUtils.showToast((Activity) mContext, "核销客源状态", "", o);
                        BCUtils.setResultFinish(PublicHouseHeXiaoActivity.this);
                    }
                });
    }

}
