/*
 * Records a follow-up for one house listing and sends it to the server. Launch parameters come
 * from the intent, and the remark length limits are fetched from the server. The user picks a
 * level-one tag and its level-two tags on a separate screen opened with request code 1, and
 * onActivityResult writes the choice back into title and tags. On save, check() validates the
 * input, the tag names are turned into ids, and some tag combinations first open a confirmation
 * dialog. creatFollow then posts to one of two endpoints, chosen by the fromRent extra, and
 * returns a result flag to the caller.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.widget.mdialog.CenterDialog;
import com.prinolia.basemode.widget.yuyin.ASRUtils;
import com.prinolia.basemode.widget.yuyin.ASRView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseFollowAddTranParams;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicFollowAddParamsBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class PublicHouseFollowAddHouseActivity extends ModuleBaseActivity implements View.OnClickListener, ASRUtils.OnASRListener {
    private TextView labeledLevel1;
    private TextView labeledLevel2;
    private LinearLayout llState;
    private TextView tv;
    private EditText etRemark;
    /**
     * When false, the user is meant to finish the form: the header tv is shown, the back key is
     * ignored, and the tag picker gets TYPE true.
     */
    private boolean canBack;
    private ASRView llRecord;
    private Button btSave;
    /**
     * Name of the level-one tag returned by the tag picker. It stays null until the first pick,
     * and check() refuses to save while it is null.
     */
    String title;
    /**
     * Names of the level-two tags under title. May be null or empty when nothing is picked.
     */
    ArrayList<String> tags;
    /**
     * House id from the launch parameters. It is sent as delegationId and passed to every detail
     * screen opened from here.
     */
    private String id_2;
    private boolean isPool;
    /**
     * Only when true can getAleartType's result turn a save into a confirmation dialog.
     */
    private boolean showAlert;
    private TextView tvDetails;
    private boolean isFromRent;
    /**
     * When true, a successful save opens the house detail screen before this one finishes.
     */
    private boolean isFirstLauch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_follow_add_house);
        setWhiteToolbar("录入跟进");
        initView();
        initDate();
        initListener();
        // This is read after initDate and initListener. That still works, because the listeners
        // that use isFromRent only read it when they are clicked.
        isFromRent = getIntent().getIntExtra("fromRent", 0) == 1;
    }

    @Override
    public void initView() {
        super.initView();
        labeledLevel1 = (TextView) findViewById(R.id.labeled_level1);
        labeledLevel2 = (TextView) findViewById(R.id.labeled_level2);
        llState = (LinearLayout) findViewById(R.id.ll_state);
        tv = (TextView) findViewById(R.id.tv);
        etRemark = (EditText) findViewById(R.id.et_remark);
        llRecord = (ASRView) findViewById(R.id.ll_record);
        btSave = (Button) findViewById(R.id.bt_save);
        tvDetails = findViewById(R.id.tv_house);
        loadTraceRule();
    }

    /**
     * Zero means no minimum-length rule. It is filled in by the asynchronous loadTraceRule, so a
     * save made before that reply arrives only gets the two-character check.
     */
    int minTraceWords = 0;

    /**
     * Called from initView. The raw body is read as UTF-8 JSON, and only status 1 applies the max
     * length filter, the minimum and the hint. Any other status leaves the EditText as it is.
     */
    public void loadTraceRule() {
        HttpPublicHouseFactory.traceRule().subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws Exception {
                String json = responseBody.source().readUtf8();
                JSONObject jsonObject = new JSONObject(json);
                int status = jsonObject.getInt("status");
                if (status == 1) {
                    // The LengthFilter cuts off typed or pasted text beyond maxTraceWords.
                    // setFilters replaces any filters the EditText already had.
                    InputFilter[] filter = {new InputFilter.LengthFilter(jsonObject.getInt("maxTraceWords"))};
                    etRemark.setFilters(filter);
                    minTraceWords = jsonObject.getInt("minTraceWords");
                    // check() reuses this hint as its error message, so it must keep describing
                    // the length rule.
                    etRemark.setHint("请填写跟进内容，" + jsonObject.getInt("minTraceWords") + "-" + jsonObject.getInt("maxTraceWords") + "字以内");
                }
            }
        });
    }

    @Override
    public void initDate() {
        super.initDate();

        isFirstLauch = getIntent().getBooleanExtra(Param.IS_FIRST_LAUNCH, false);
        PublicHouseFollowAddTranParams params = getIntent().getParcelableExtra(Param.TRANPARAMS);
        // getParcelableExtra returns null when the extra is absent, so the launching intent has to
        // carry the TRANPARAMS parcelable.
        canBack = params.isCanBack();

        id_2 = params.getId();
        isPool = params.isPool();
        showAlert = params.isShowAlert();

        tv.setVisibility(!canBack ? View.VISIBLE : View.GONE);

        if (!canBack) {
            setToolbarLeftIcon(0);
            String easteName = params.getEasteName();
            if (!TextUtils.isEmpty(easteName)) {
                tv.append("(" + easteName + ")");
            }
            tvDetails.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvDetails.setVisibility(View.VISIBLE);
            tvDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The branch is chosen at click time. Rent houses open the rent detail
                    // activity directly, and others route to PHDetail with the forced-follow flag
                    // and business type 2.
                    if (isFromRent) {
                        Intent intent = new Intent(PublicHouseFollowAddHouseActivity.this, PHDetailHouseRentActNew.class);
                        intent.putExtra(Param.ID, id_2);
                        startActivity(intent);
                    } else {
                        ArouterUtils.getInstance().build("/publichouse/ui/activity/PHDetail")
                                .withString(Param.ID, id_2)
                                .withBoolean(Param.isForceGj, true)
                                .withInt(Param.BUSINESSTYPE, 2)
                                .navigation(mContext);
                    }
                }
            });
        }

        // On first entry title and tags are null, so both labels are hidden. onActivityResult
        // calls this again once the user has picked tags.
        setTagInfor(title, tags);

        // The claim-rule toolbar button appears only for a pool house that cannot be left without
        // saving.
        if (isPool && !canBack) {
            setToolbarRightText("认领规则");
            setToolbarRighOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);

                    HttpPublicHouseFactory.queryGlobalConfig(false).subscribe(new NetObserver<PublicHouseConfigInfor>(null) {
                        @Override
                        public void onNext(PublicHouseConfigInfor globalConfigModel) {
                            super.onNext(globalConfigModel);
                            globalConfigModel.getMaintainerInfo();
                            // A nonzero getMaintainer2 opens the routed claim-rule page. Zero
                            // shows the local rule dialog instead.
                            if (globalConfigModel.getMaintainer2() != 0) {
                                ArouterUtils.getInstance().build("/publichouse/activity_public_house_claim_rule").navigation(mContext);
                            } else {
                                showPoolAleart();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Shows a dialog with one button and fixed claim-rule text. It cannot be cancelled by back or
     * by an outside touch, so the only way out is the button, which just dismisses it.
     */
    private void showPoolAleart() {
        new CenterDialog.Builder().setDialogTitle("认领规则").setDialogContent("1、实勘\n2、隐通挂断后写跟进且标签为「在售」\n" +
                "注：通过规则2认领，系统10分钟后通知认领结果。").hideBtLeft().setContentAlign(Gravity.START).setDialogTitleBOLD(false).
                setBtRight("我知道了").setCancelable(false).setCanceledOnTouchOutside(false).setRightClickListener(new CenterDialog.OnButtonRightClickListener() {
            @Override
            public void onRightClick(View view, Dialog dialog) {
                dialog.dismiss();
            }
        }).creatDialog(mContext).show();
    }

    @Override
    public void initListener() {
        super.initListener();
        llState.setOnClickListener(this);
        btSave.setOnClickListener(this);
        llRecord.setAsrListener(this);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.bt_save) {
            if (check()) {
                PublicFollowAddParamsBean bean = new PublicFollowAddParamsBean();
                String remark = etRemark.getText().toString().trim();
                // An empty trimmed remark is sent as null rather than as an empty string.
                bean.setRemark(TextUtils.isEmpty(remark) ? null : remark);
                bean.setDelegationId(id_2);
                bean.setStatus(1);
                // Tag ids come from the local public-house database. The level-one id is looked up
                // by title under the fixed level-one category. Each level-two id is looked up by
                // its name, using title as its category.
                bean.setTagL1(DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getIntValueByName("跟进一级标签", title));
                List<Integer> tagL2 = new ArrayList<>();
                if (!BaseUtils.isCollectionsEmpty(tags)) {
                    for (String s : tags) {
                        tagL2.add(DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getIntValueByName(title, s));
                    }
                }
                bean.setTagL2(tagL2);
                // An empty alert string, or showAlert being false, saves at once with isHeXiao
                // false. Otherwise the user must confirm, and creatFollow gets true.
                String alert = getAleartType(bean);
                if (!TextUtils.isEmpty(alert) && showAlert) {
                    CenterDialog dialog = BaseUtils.creatCenterDialog(mContext, String.format("确定提交%s跟进？", alert),
                            "提交后该房源将被核销", new CenterDialog.OnButtonRightClickListener() {
                                @Override
                                public void onRightClick(View view, Dialog dialog) {
                                    dialog.dismiss();
                                    creatFollow(bean, true);
                                }
                            });

                    dialog.show();
                } else {
                    creatFollow(bean, false);
                }

            }
        } else if (v.getId() == R.id.ll_state) {
            // Opens the tag picker with the current selection so it can be shown again. The reply
            // comes back through onActivityResult with request code 1.
            ArouterUtils.getInstance().build("/publichouse/activity_public_house_follow_add_house_tag")
                    .withString(Param.TITLE, title)
                    .withBoolean(Param.TYPE, !canBack)
                    .withStringArrayList(Param.TRANPARAMS, tags)
                    .navigation((Activity) mContext, 1);
        }
    }

    /**
     * Only onNext is overridden here. On success it logs the tracking event, shows a toast, sets
     * FINISH_SUCCESS with isHeXiao under TRANPARAMS for the caller, opens the detail screen on
     * first launch, and then finishes.
     */
    private void creatFollow(PublicFollowAddParamsBean bean, boolean isHeXiao) {
        Observable observable;
        if (isFromRent) {
            observable = HttpPublicHouseFactory.addHosueFollowNew(bean);
        } else {
            observable = HttpPublicHouseFactory.addHosueFollow(bean);
        }

        observable.subscribe(new NetObserver<PublicHouseResult>(PublicHouseFollowAddHouseActivity.this) {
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
                finish();
            }
        });
    }

    /**
     * The remark is optional: a length of 0 passes both length rules. Length is measured before
     * trimming. For example, with minTraceWords 10, a 5-character remark fails and shows the hint.
     * With minTraceWords 0, a 1-character remark still fails the second rule.
     */
    private boolean check() {

        if (title == null) {
            showAleartDialog("", "请选择跟进内容");
            return false;
        }

        int length = etRemark.getText().toString().length();
        if (minTraceWords != 0 && length > 0 && length < minTraceWords) {
            showAleartDialog("", etRemark.getHint().toString());
            return false;
        }

        if (length > 0 && length < 2) {
            showAleartDialog("", etRemark.getHint().toString());
            return false;
        }

        return true;
    }

    @Override
    public void onASRResult(final String result) {
        // Speech text is added at the end of the remark, not at the cursor. The length filter set
        // in loadTraceRule still limits what gets appended.
        etRemark.append(result);
    }

    @Override
    public void onBackPressed() {
        // When canBack is false, the back key does nothing, so the user leaves through a
        // successful save.
        if (canBack) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed reply with data from the tag picker replaces title and tags. A
        // cancelled picker keeps the previous selection.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            tags = data.getStringArrayListExtra(Param.TRANPARAMS);
            title = data.getStringExtra(Param.TITLE);
            setTagInfor(title, tags);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Level-two names are shown side by side in square brackets. For example, ["A","B"] is shown
     * as "[A][B]". An empty or null list hides the label.
     */
    private void setTagInfor(String title, List<String> list) {
        boolean empty = TextUtils.isEmpty(title);
        labeledLevel1.setText(empty ? "" : title);
        labeledLevel1.setVisibility(empty ? View.GONE : View.VISIBLE);

        if (BaseUtils.isCollectionsEmpty(list)) {
            labeledLevel2.setVisibility(View.GONE);
        } else {
            labeledLevel2.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            for (String s : list) {
                stringBuilder.append("[");
                stringBuilder.append(s);
                stringBuilder.append("]");
            }
            labeledLevel2.setText(stringBuilder.toString().trim());
        }
    }

    /**
     * Level-one ids 3 and 4 give the title itself. Id 2 gives one label for each of the level-two
     * ids 15 and 18 that are present. Each label is wrapped in 「」. For example, tagL1 2 with tagL2
     * [15, 18] gives "「空号」「电话有误」". Any other case gives "", which means no confirmation.
     */
    private String getAleartType(PublicFollowAddParamsBean bean) {
        List<String> types = new ArrayList<>();
        if (bean.getTagL1() == 3 || bean.getTagL1() == 4) {
            types.add(TextUtils.isEmpty(title) ? "" : title);
        } else if (bean.getTagL1() == 2) {
            if (bean.getTagL2().contains(15)) {
                types.add("空号");
            }
            if (bean.getTagL2().contains(18)) {
                types.add("电话有误");
            }
        }

        StringBuilder stringBuilder = new StringBuilder();

        for (String s : types) {
            stringBuilder.append("「");
            stringBuilder.append(s);
            stringBuilder.append("」");
        }

        return stringBuilder.toString();
    }
}
