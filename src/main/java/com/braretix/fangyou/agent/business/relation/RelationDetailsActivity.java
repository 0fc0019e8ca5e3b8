/*
 * Shows one maintenance-relationship binding application and lets the reviewer pass or reject it.
 * initData reads the record id and list type from the launching Intent, styles the toolbar, then
 * getData fetches the record and setBaseView fills the labels and decides which sections appear.
 * setBaseView also stores the count of other applicants and the house delegation id, which the
 * click handler reads later. Scrolling drives onScrollChange, which fades the toolbar from
 * transparent with white text to solid white with dark text. doAudit sends the verdict and closes
 * the screen once the server reply contains "ok".
 */
package com.braretix.fangyou.agent.business.relation;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.Keys;
import com.prinolia.basemode.widget.ColorImageView;
import com.prinolia.basemode.widget.mdialog.MAlertDialog;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.RelationBean;
import com.braretix.fangyou.agent.widget.MNestedScrollView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 维护关系绑定申请
 */
public class RelationDetailsActivity extends MBaseActivity implements MNestedScrollView
        .OnScrollChangeListener {
    @BindView(R.id.img_backBtn)
    ColorImageView imgBackBtn;
    @BindView(R.id.backBtn)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar_divide)
    View toolbarDivide;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_enter)
    Button btnEnter;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_house_code)
    TextView tvHouseCode;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.layout_head_hint)
    LinearLayout layoutHeadHint;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.tv_apply_hint)
    TextView tvApplyHint;
    @BindView(R.id.tv_apply_person)
    TextView tvApplyPerson;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_apply_relation)
    TextView tvApplyRelation;
    @BindView(R.id.tv_apply_remark)
    TextView tvApplyRemark;
    @BindView(R.id.layout_apply_remark)
    LinearLayout layoutApplyRemark;
    @BindView(R.id.layout_follow)
    LinearLayout layoutFollow;
    @BindView(R.id.tv_audit_person)
    TextView tvAuditPerson;
    @BindView(R.id.tv_audit_reason)
    TextView tvAuditReason;
    @BindView(R.id.layout_audit)
    LinearLayout layoutAudit;
    @BindView(R.id.edt_opinion)
    EditText edtOpinion;
    @BindView(R.id.layout_opinion)
    LinearLayout layoutOpinion;
    @BindView(R.id.observa_scroll)
    MNestedScrollView observaScroll;
    @BindView(R.id.layout_audit_reason)
    LinearLayout layoutAuditReason;

    /**
     * Distance in pixels over which the toolbar fades in: the top block's height minus the
     * toolbar's height, recomputed on every scroll event.
     */
    private float topHeight;
    /**
     * Application record id from the Intent; used to fetch the details, to submit the verdict and
     * to open the list of other applicants.
     */
    private String id;
    /**
     * House delegation id from the loaded record; it stays null until data arrives, and the
     * house-code click does nothing while it is empty.
     */
    private String delegationId;
    /**
     * List type passed by the caller; only the value 1 reveals the opinion box and action buttons
     * for a pending application.
     */
    private int typeFragm = 0;
    /**
     * Number of other applicants taken from the loaded record; when above zero, passing asks for
     * confirmation first.
     */
    private int alreadyAudit;

    @Override
    public int getLayoutById() {
        return R.layout.activity_relation_detail;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initDate();
        id = getIntent().getStringExtra(Param.ID);
        // A missing extra falls back to 0, which keeps the review controls hidden.
        typeFragm = getIntent().getIntExtra(Param.TYPE, 0);
        initToolBar();
        // The verdict buttons depend on state filled in by this asynchronous load; until it
        // returns, alreadyAudit is 0 and delegationId is null.
        getData();
    }

    @Override
    public void initListener() {
        super.initListener();
        observaScroll.setOnScrollChangeListener(this);
        edtOpinion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Enables both buttons only for 2 to 500 characters. Empty text, a single character or
            // 501 characters disables them, so an opinion is required for a pass as well as for a
            // reject.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString() != null && editable.toString().length() > 1 && editable
                        .toString().length() < 501) {
                    btnEnter.setEnabled(true);
                    btnCancel.setEnabled(true);
                } else {
                    btnEnter.setEnabled(false);
                    btnCancel.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields annotated above and attaches their click handlers through
        // RelationDetailsActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    /**
     * Sets the transparent starting look, the same state changeColor produces for a scale of 0, so
     * the toolbar matches the top of the page before any scroll.
     */
    private void initToolBar() {
        tvRight.setVisibility(View.GONE);
        toolbarDivide.setVisibility(View.GONE);
        toolbar.setBackgroundColor(0);
        tvTitle.setTextColor(Color.WHITE);
        imgBackBtn.setCurrentColor(Color.WHITE);
        tvTitle.setText("维护关系绑定申请");
    }

    /**
     * 颜色的变化
     */
    private void changeColor(float scale) {
        int color;
        // Clamps scale into 0..1, so scrolling past the top block keeps the final solid colours.
        // Infinity, from a positive offset divided by a zero height, becomes 1.
        if (scale < 0) {
            scale = 0;
        } else if (scale > 1) {
            scale = 1;
        }
        // A NaN scale fails every test below and leaves the colours unchanged. A zero scroll
        // offset divided by a zero height before layout gives NaN.
        if (scale == 0) {
            tvTitle.setTextColor(Color.WHITE);
            imgBackBtn.setCurrentColor(Color.WHITE);
            toolbar.setBackgroundColor(0);
        } else if (scale > 0 && scale < 1) {
            // Between the ends, the title and back icon blend from white toward the dark grey
            // colour and the toolbar from transparent to white. For example, scale 0.5 gives
            // roughly halfway colours.
            color = BaseUtils.evaluateColor(scale, Color.WHITE, getResources().getColor(R.color
                    .color_of_333333));
            int bgColor = BaseUtils.evaluateColor(scale, 0x00000000, getResources().getColor(R
                    .color.color_of_eeeeee));
            int bgColor1 = BaseUtils.evaluateColor(scale, 0x00000000, Color.WHITE);
            tvTitle.setTextColor(color);
            imgBackBtn.setCurrentColor(color);
            toolbar.setBackgroundColor(bgColor1);
        } else if (scale == 1) {
            // Fully scrolled state: dark title and icon on a solid white toolbar.
            tvTitle.setTextColor(getResources().getColor(R.color.color_of_333333));
            imgBackBtn.setCurrentColor(getResources().getColor(R.color.color_of_333333));
            toolbar.setBackgroundColor(Color.WHITE);
        }
    }


    @Override
    public void onScrollChange(MNestedScrollView nestedScrollView, int l, int t, int oldl, int
            oldt) {
        // Example: a top block of 600 px and a toolbar of 150 px give topHeight 450. A scroll
        // offset t of 225 then yields scale 0.5, and t of 450 or more yields the fully opaque
        // toolbar.
        topHeight = layoutTop.getHeight() - toolbar.getHeight();
        changeColor(t * 1.0f / topHeight);
    }


    @OnClick({R.id.backBtn, R.id.btn_enter, R.id.btn_cancel, R.id.layout_head_hint, R.id
            .tv_house_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;
            case R.id.btn_enter:
                // With other applicants pending, a dialog warns that passing also rejects the
                // other alreadyAudit applications from the same company, since one company may not
                // bind with the first-, second- and third-tier maintainers. Only its confirm
                // button submits; the cancel button has no listener and just closes the dialog.
                if (alreadyAudit > 0) {
                    new MAlertDialog(this).builder().setMsg("确定要通过该申请吗？").setContent("由于同一家公司不可与一二三维护人绑定关系，所以点击确定后将同时驳回同公司其他" + alreadyAudit +
                            "人的申请").setRightButton
                            (getString(R.string.entry), R.color.color_of_00a0e9, new View
                                    .OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    VdsAgent.onClick(this, v);
                                    doAudit("1");
                                }
                            }).setBtLeftButton(getString(R.string.cancle), R.color.color_of_333333,
                            null)
                            .show();
                } else {
                    doAudit("1");

                }
                break;
            case R.id.btn_cancel:
                // Rejection is sent at once, without confirmation.
                doAudit("2");
                break;
            case R.id.layout_head_hint:
                // Opens the list of other applications for this same record id.
                ArouterUtils.getInstance().build("/app/RelationSingleListActivity").withString
                        (Param.ID, id).navigation(mContext);
                break;
            case R.id.tv_house_code:
                // Ignores the tap before the details load, or when the record carries no
                // delegation id.
                if (TextUtils.isEmpty(delegationId)) {
                    return;
                }
                // Opens the house detail screen in its public-listing mode.
                ArouterUtils.getInstance().build("/publichouse/ui/activity/PHDetail").withString
                        (Param.ID, delegationId).withInt(Param.BUSINESSTYPE, Param.STATEPUBLIC).navigation(mContext);
                break;
        }
    }

    private void setBaseView(RelationBean bean) {
        // Kept for the pass button's confirmation check in onViewClicked.
        alreadyAudit = bean.getProposerCount();
        delegationId = bean.getDelegationId();
        StringBuilder stringBuilder = new StringBuilder();
        String state = "";
        // Resolves the display name for the status code by scanning the audit-status dictionary
        // loaded from the local database. A later matching entry overwrites an earlier one, and no
        // match leaves the state empty.
        List<Keys> guestLevel = BCUtils.getKeysArray(BaseUtils.getKeysFromDb("审核状态", 1));
        if (null != guestLevel && guestLevel.size() > 0) {
            for (Keys keys : guestLevel) {
                if (bean.getStatus().equals(keys.value)) {
                    state = keys.name;
                }
            }
        }
        tvState.setText(state);
        tvType.setText("举报类型：维护关系绑定申请");
        stringBuilder.append("楼盘名称：");
        stringBuilder.append(bean.getEstateName()); //楼盘名称
        tvHouse.setText(stringBuilder.toString());
        // One builder is reused for every label and cleared with setLength(0) before the next
        // label, so each label starts from empty text.
        stringBuilder.setLength(0);
        stringBuilder.append("房源编号：");
        stringBuilder.append(bean.getSerialNumber()); //房源编号
        stringBuilder.append(" >");
        tvHouseCode.setText(stringBuilder.toString());
        stringBuilder.setLength(0);
        // The hint row is only ever made visible here, never hidden, so its starting visibility
        // comes from the layout.
        if (bean.getProposerCount() > 0) {
            layoutHeadHint.setVisibility(View.VISIBLE);
            stringBuilder.append("该房源还有");
            stringBuilder.append(bean.getProposerCount());
            stringBuilder.append("人向你申请绑定维护关系");
            tvHint.setText(stringBuilder.toString());
            stringBuilder.setLength(0);
        }
        // Example: proposer "A", store "S" and merchant "M" give "A(S-M)"; a null part is appended
        // as the text "null".
        stringBuilder.append(bean.getProposerName()); //申请人
        stringBuilder.append("(");
        stringBuilder.append(bean.getProposerStoreName()); //申请人门店
        stringBuilder.append("-");
        stringBuilder.append(bean.getProposerMerchantName()); //申请人商户名
        stringBuilder.append(")");
        tvApplyPerson.setText(stringBuilder.toString());
        stringBuilder.setLength(0);

        tvApplyTime.setText(bean.getCreateTime());//申请时间
        stringBuilder.append(bean.getInquiryName()); //现绑定经纪人
        stringBuilder.append("(");
        stringBuilder.append(bean.getInquiryStoreName()); //现绑定经纪人门店
        stringBuilder.append("-");
        stringBuilder.append(bean.getInquiryMerchantName());//现绑定经纪人商户
        stringBuilder.append(")");
        tvApplyRelation.setText(stringBuilder.toString());

        stringBuilder.setLength(0);

        // The remark row appears only when the application carries remark text.
        if (!TextUtils.isEmpty(bean.getProposerText())) {
            layoutApplyRemark.setVisibility(View.VISIBLE);
            tvApplyRemark.setText(bean.getProposerText());//申请备注
        }
        // The reviewer line is filled only once someone has reviewed the application; otherwise
        // the label keeps its layout text.
        if (!TextUtils.isEmpty(bean.getApprovalName())) { //审核人
            stringBuilder.append(bean.getApprovalName()); //审核人
            stringBuilder.append("(");
            stringBuilder.append(bean.getApprovalStoreName()); //审核人门店
            stringBuilder.append("-");
            stringBuilder.append(bean.getApprovalMerchantName()); //审核人商户
            stringBuilder.append(")");
            tvAuditPerson.setText(stringBuilder.toString());
        }
        stringBuilder.setLength(0);
        // This compares the resolved display name, not the raw status code. Pending applications
        // hide the audit block, and only when typeFragm is 1 do they show the opinion box and
        // buttons.
        if (state.equals("待审核")) {
            layoutAudit.setVisibility(View.GONE);
            if (typeFragm == 1) {
                layoutBottom.setVisibility(View.VISIBLE);
                layoutOpinion.setVisibility(View.VISIBLE);

            }
        } //待审核
        // The review opinion row appears only when the server returned one.
        if (!TextUtils.isEmpty(bean.getApprovalRemark())) {
            layoutAuditReason.setVisibility(View.VISIBLE);
            tvAuditReason.setText(bean.getApprovalRemark());


        }//审核意见
    }

    private void getData() {
        // Fetches the record by id. A null result leaves the screen unfilled and the click state
        // at its defaults.
        HttpPublicHouseFactory.getRelationDetail(id).subscribe(new NetObserver<RelationBean>
                (this) {
            @Override
            public void onNext(RelationBean bean) {
                super.onNext(bean);
                if (bean != null) {
                    setBaseView(bean);
                }
            }
        });
    }

    /**
     * @param passType 1通过，2驳回
     */
    private void doAudit(String passType) {
        // The opinion text is sent as the reason for both verdicts.
        String reason = edtOpinion.getText().toString();
        HttpPublicHouseFactory.approvalRelation(id, passType, reason).subscribe(new NetObserver<ResponseBody>
                (this) {
            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if (null != responseBody) {
                    try {
                        // An OkHttp body can be read only once. Success is judged by "ok"
                        // appearing anywhere in the text; any other reply leaves the screen open
                        // with no message.
                        if (responseBody.string().contains("ok")) {
                            ToastUtil.showTextToast("操作成功");
                            finish();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }
}
