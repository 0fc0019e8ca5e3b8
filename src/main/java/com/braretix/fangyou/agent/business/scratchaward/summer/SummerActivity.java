/*
 * Shows a seasonal reward campaign screen. On start it fetches a home summary, turns its status
 * text into a numeric phase in state, and refreshUI redraws the gold total, the claim buttons, the
 * hint text and the countdown for that phase. A tap on either claim button requests a red packet,
 * shows the award dialog and then fetches the summary again, so after each successful claim the
 * screen is redrawn from the server's flags. The rules button fetches the rule text once and
 * caches it. In the cash-out phase the gold button opens an extract fragment on the back stack,
 * and its callback also fetches the summary again.
 */
package com.braretix.fangyou.agent.business.scratchaward.summer;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.business.scratchaward.summer.bean.SummerHomeBean;
import com.braretix.fangyou.agent.business.scratchaward.summer.bean.SummerStateBean;
import com.braretix.fangyou.agent.business.scratchaward.summer.fragment.SummerExtractFragment;
import com.braretix.fangyou.agent.utils.CountDownUtils;
import com.dd.ShadowLayout;
import com.melbetor.library.util.DateUtil;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.event.BusFactory;

public class SummerActivity extends MBaseActivity {

    @BindView(R.id.btn_li_layout_back)
    LinearLayout btnLiLayoutBack;
    @BindView(R.id.btn_li_layout_rule)
    LinearLayout btnLiLayoutRule;
    @BindView(R.id.tv_summer_total_gold)
    TextView tvSummerTotalGold;
    @BindView(R.id.btn_summer_gold)
    Button btnSummerGold;
    @BindView(R.id.re_layout_summer_gold)
    ShadowLayout reLayoutSummerGold;
    @BindView(R.id.tv_summer_activity_hint)
    TextView tvSummerActivityHint;
    @BindView(R.id.img_summer_everyday)
    ImageView imgSummerEveryday;
    @BindView(R.id.tv_summer_everyday)
    TextView tvSummerEveryday;
    @BindView(R.id.btn_summer_everyday)
    Button btnSummerEveryday;
    @BindView(R.id.img_summer_type_in)
    ImageView imgSummerTypeIn;
    @BindView(R.id.tv_summer_type_in)
    TextView tvSummerTypeIn;
    @BindView(R.id.btn_summer_type_in)
    Button btnSummerTypeIn;
    @BindView(R.id.tv_summer_day)
    TextView tvSummerDay;
    @BindView(R.id.tv_summer_hour)
    TextView tvSummerHour;
    @BindView(R.id.tv_summer_minute)
    TextView tvSummerMinute;
    @BindView(R.id.li_layout_summer_activity_time)
    LinearLayout liLayoutSummerActivityTime;
    @BindView(R.id.fm_layout_summer)
    FrameLayout fmLayoutSummer;
    /**
     * Last summary from the server. refreshUI reads it without a null check, which works because
     * refreshUI is only called from getHomeData's success path after this field is set.
     */
    SummerHomeBean mSummerHomeBean;
    /**
     * Starts at 0, which matches no case in refreshUI, so only the disabled defaults show until a
     * known status arrives.
     */
    private int state;
    /*
    还未开始: 1
    进行中:2
    领取阶段:3
    活动结束;4
     */
    private String ruleString;
    private String fromTag; //first - 用于首页弹框跳转进入，其他-为null
    /**
     * Countdown for the running phase. It is replaced on each redraw and cancelled in onDestroy.
     */
    private CountDownUtils countDownUtils;

    @Override
    public void initData() {
        // Read once here. back() checks it to decide whether to post the event-bus notice before
        // finishing.
        fromTag = getIntent().getStringExtra("from");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Loading the summary is the only view setup. The widgets are filled in by refreshUI once
        // the response arrives.
        getHomeData();
    }

    void getHomeData() {
        HttpCall.getApiService().getSummerHome()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<SummerHomeBean>(this) {
                    @Override
                    public void onSuccess(SummerHomeBean bean) {
                        // A missing body or status leaves the previous summary and screen
                        // untouched. The status check is also needed because switching on a null
                        // String throws NullPointerException.
                        if (bean == null || bean.getStatus() == null)
                            return;

                        mSummerHomeBean = bean;

                        String status = mSummerHomeBean.getStatus();
                        // A status string outside these four matches no case, so state keeps its
                        // earlier value. For example, an unknown status on the first load keeps
                        // state at 0.
                        switch (status) {
                            case "not_start":
                                state = 1;
                                break;
                            case "start":
                                state = 2;
                                break;
                            case "receive":
                                state = 3;
                                break;
                            case "finish":
                                state = 4;
                                break;
                        }

                        refreshUI();

                    }

                });
    }

    /**
     * Fetches the rule text and caches it. The dialog is shown even when the body is null, in
     * which case ruleString keeps its earlier value, possibly empty.
     */
    void getRuleApi() {
        HttpCall.getApiService().getSummerRule()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<SummerStateBean>(this) {
                    @Override
                    public void onSuccess(SummerStateBean mRuleBean) {
                        if (mRuleBean != null) {
                            ruleString = mRuleBean.getRule();
                        }
                        showAleterDialog("1", "");
                    }
                });
    }

    /**
     * Any value other than "1", not only "2", takes the award branch.
     */
    void showAleterDialog(String what, String awardString) { // what 1 规则， 2 金币

        if (what.equals("1")) {
            new SummerDialog(this)
                    .buildWebDialog(ruleString)
                    .showDialog();
        } else {
            new SummerDialog(this)
                    .buildAwardDialog(awardString)
                    .showDialog();
        }
    }

    void getSummerRedPacket(String what) {// what 1 每日领取 2 录入任务
        HttpCall.getApiService().getSummerRedPacket(what)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<SummerStateBean>(this) {
                    @Override
                    public void onSuccess(SummerStateBean mBean) {
                        // A missing body or fewer than 0.1 points passes an empty award string.
                        // For example, 0.05 gives "" while 1.5 gives "1.5".
                        if (mBean == null || mBean.getPoint() < 0.1) {
                            showAleterDialog("2", "");
                        } else {
                            showAleterDialog("2", String.valueOf(mBean.getPoint()));
                        }
                        // Fetching again redraws the buttons from the server's login and bizz
                        // flags, so a claimed task changes its look without any local bookkeeping.
                        getHomeData();
                    }
                });
    }

    void refreshUI() {
        float total = mSummerHomeBean.getSum();
        // Totals under 0.1 print as "0". Above that, String.valueOf on a float always keeps a
        // decimal, so 0.04 shows "0", 12.5 shows "12.5" and 15 shows "15.0".
        if (total < 0.1) {
            tvSummerTotalGold.setText("0");
        } else {
            tvSummerTotalGold.setText(String.valueOf(total));
        }

        // Each redraw starts with all three buttons disabled, and each phase enables only what it
        // allows. Without this reset, a button enabled by an earlier redraw would stay clickable.
        btnSummerGold.setVisibility(View.VISIBLE);
        btnSummerGold.setEnabled(false);
        btnSummerTypeIn.setEnabled(false);
        btnSummerEveryday.setEnabled(false);

        switch (state) {
            case 1:
                break;
            case 2:

                btnSummerGold.setText("活动结束后可兑现");
                btnSummerGold.setTextColor(getResources().getColor(R.color.color_of_999999));
                btnSummerGold.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_of_22px));
                btnSummerGold.setBackgroundResource(R.drawable.bg_circular_dddddd_35);

                // Both values are truncated to long, and only their difference goes to
                // CountDownUtils. The units are whatever the server sends.
                long endTime = (long) mSummerHomeBean.getEndTime();
                long sysTime = (long) mSummerHomeBean.getSysTime();

                // Once the server clock reaches the end time, the closed hint replaces the
                // countdown, even though the status still says running.
                if (endTime <= sysTime) {
                    tvSummerActivityHint.setText("活动已截止");
                    tvSummerActivityHint.setVisibility(View.VISIBLE);
                    liLayoutSummerActivityTime.setVisibility(View.GONE);
                } else {
                    tvSummerActivityHint.setVisibility(View.GONE);
                    liLayoutSummerActivityTime.setVisibility(View.VISIBLE);
                    // The old timer is cancelled first so that two timers never write to the same
                    // day, hour and minute views.
                    if (countDownUtils != null) {
                        countDownUtils.cancel();
                    }
                    countDownUtils = new CountDownUtils(endTime - sysTime, tvSummerDay, tvSummerHour, tvSummerMinute);
                    countDownUtils.startCount();
                }

                btnSummerEveryday.setVisibility(View.VISIBLE);
                btnSummerTypeIn.setVisibility(View.VISIBLE);

                tvSummerEveryday.setText("1/1");
                tvSummerTypeIn.setText("1/1");

                // A login value of 1 means the daily reward is already taken. That button keeps
                // the disabled state from the reset above and only changes its text and
                // background.
                if (mSummerHomeBean.getLogin() == 1) {
                    btnSummerEveryday.setText("已领取");
                    btnSummerEveryday.setBackgroundResource(R.drawable.oval_35_d8d8d8);
                } else {
                    btnSummerEveryday.setText("领取");
                    btnSummerEveryday.setEnabled(true);
                }

                // bizz has three meanings here: 1 is claimed, 0 is a task not yet done (progress
                // shows 0/1), and any other value is claimable.
                if (mSummerHomeBean.getBizz() == 1) {
                    btnSummerTypeIn.setText("已领取");
                    btnSummerTypeIn.setBackgroundResource(R.drawable.oval_35_d8d8d8);
                } else if (mSummerHomeBean.getBizz() == 0) {
                    tvSummerTypeIn.setText("0/1");
                    btnSummerTypeIn.setText("待完成");
                    btnSummerTypeIn.setBackgroundResource(R.drawable.oval_35_d8d8d8);
                } else {
                    btnSummerTypeIn.setText("领取");
                    btnSummerTypeIn.setEnabled(true);
                }

                // isLimit overrides both claim buttons after the branches above have run. It
                // disables and greys them whatever login or bizz said.
                if (mSummerHomeBean.isLimit()) {
                    btnSummerTypeIn.setEnabled(false);
                    btnSummerEveryday.setEnabled(false);
                    btnSummerTypeIn.setBackgroundResource(R.drawable.oval_35_d8d8d8);
                    btnSummerEveryday.setBackgroundResource(R.drawable.oval_35_d8d8d8);
                }

                break;
            case 3:
                // An already-received cash-out shows the done label and closes everything else.
                // The gold button stays disabled from the reset.
                if (mSummerHomeBean.isReceive() == true) {
                    btnSummerGold.setText("已兑现");
                    btnSummerGold.setTextColor(getResources().getColor(R.color.white));
                    btnSummerGold.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_of_30px));
                    btnSummerGold.setBackgroundResource(R.drawable.oval_35_fe9400_fe6a0b_alph40);

                    btnSummerEveryday.setVisibility(View.GONE);
                    btnSummerTypeIn.setVisibility(View.GONE);

                    tvSummerActivityHint.setVisibility(View.VISIBLE);
                    tvSummerActivityHint.setText("兑现金额将于8月6日-8月10日到账");
                    liLayoutSummerActivityTime.setVisibility(View.GONE);
                    tvSummerEveryday.setText("0/1");
                    tvSummerTypeIn.setText("0/1");
                } else {

                    // 15 gold is the cash-out threshold, and this branch is the only one that
                    // enables the gold button. For example, a total of 15.0 enables it, while 14.9
                    // shows the not-reached label.
                    if (total >= 15.0f) {
                        btnSummerGold.setText("兑现");
                        btnSummerGold.setTextColor(getResources().getColor(R.color.white));
                        btnSummerGold.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_of_30px));
                        btnSummerGold.setBackgroundResource(R.drawable.oval_35_fe9400_fe6a0b);
                        btnSummerGold.setEnabled(true);

                        btnSummerEveryday.setVisibility(View.GONE);
                        btnSummerTypeIn.setVisibility(View.GONE);

                        tvSummerActivityHint.setVisibility(View.VISIBLE);
                        tvSummerActivityHint.setText("活动已结束，8月6前满15金币可兑现到支付宝");
                        liLayoutSummerActivityTime.setVisibility(View.GONE);
                        tvSummerEveryday.setText("0/1");
                        tvSummerTypeIn.setText("0/1");
                    } else {
                        btnSummerGold.setText("未达到兑现标准");
                        btnSummerGold.setTextColor(getResources().getColor(R.color.white));
                        btnSummerGold.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_of_22px));
                        btnSummerGold.setBackgroundResource(R.drawable.oval_35_fe9400_fe6a0b_alph40);

                        btnSummerEveryday.setVisibility(View.GONE);
                        btnSummerTypeIn.setVisibility(View.GONE);

                        tvSummerActivityHint.setVisibility(View.VISIBLE);
                        tvSummerActivityHint.setText("活动已结束，8月6前满15金币可兑现到支付宝");
                        liLayoutSummerActivityTime.setVisibility(View.GONE);
                        tvSummerEveryday.setText("0/1");
                        tvSummerTypeIn.setText("0/1");
                    }

                }


                break;

            case 4:

                btnSummerGold.setText("活动结束");
                btnSummerGold.setTextColor(getResources().getColor(R.color.white));
                btnSummerGold.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_of_30px));
                btnSummerGold.setBackgroundResource(R.drawable.oval_35_d8d8d8);

                btnSummerEveryday.setVisibility(View.GONE);
                btnSummerTypeIn.setVisibility(View.GONE);

                // INVISIBLE keeps the hint's space in the layout, unlike the GONE used for the
                // countdown row.
                tvSummerActivityHint.setVisibility(View.INVISIBLE);
                liLayoutSummerActivityTime.setVisibility(View.GONE);
                tvSummerEveryday.setText("0/1");
                tvSummerTypeIn.setText("0/1");

                break;
        }
    }

    @OnClick({R.id.btn_li_layout_back, R.id.btn_li_layout_rule,
            R.id.btn_summer_gold, R.id.btn_summer_everyday, R.id.btn_summer_type_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_li_layout_back:
                back();
                break;
            case R.id.btn_li_layout_rule:
                // Rules are fetched only while no text is cached. An empty rule from the server
                // means the next tap fetches again.
                if (TextUtils.isEmpty(ruleString)) {
                    getRuleApi();
                } else {
                    showAleterDialog("1", "");
                }
                break;
            case R.id.btn_summer_everyday:
                getSummerRedPacket("1");
                break;
            case R.id.btn_summer_type_in:
                getSummerRedPacket("2");
                // The current day is stored under SUMMER_BUSINESS_TOKEN as soon as the request is
                // sent, without waiting for its result.
                SharedPreferencesUtil.putString(Param.SUMMER_BUSINESS_TOKEN, DateUtil.getCurrentTime_Today());
                break;
            case R.id.btn_summer_gold:
                // The gold button is enabled only in phase 3 with at least 15 gold. This check is
                // a second guard on the phase.
                if (state == 3) {
                    SummerExtractFragment mFragment = new SummerExtractFragment();
                    mFragment.setCallBack(new SummerExtractFragment.ISummerExtract() {
                        @Override
                        public void extractCallBack() {
                            getHomeData();
                        }
                    });
                    FragmentManager manager1 = getSupportFragmentManager();
                    // The fragment goes into fm_layout_summer under the summer_extract back-stack
                    // entry, so the back key pops it before the screen closes.
                    manager1.beginTransaction().addToBackStack("summer_extract").add(R.id.fm_layout_summer, mFragment, "summer_extract").commit();
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields stay null until this binding runs after super.onCreate.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        if (countDownUtils != null) {
            countDownUtils.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first pops an open fragment such as the extract page, and leaves through back()
        // only when the back stack is empty. Returning true suppresses the default back handling
        // in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FragmentManager manager = getSupportFragmentManager();
            int count = manager.getBackStackEntryCount();
            if (count >= 1) {
                manager.popBackStackImmediate();
            } else {
                back();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back(){
        //首登活动 夏季高温,点击返回按钮后 继续后续流程
        if (!TextUtils.isEmpty(fromTag) && fromTag.equals("first")) {
            JLog.h("夏季高温-首登退出 fromTag=" + fromTag);
            BusFactory.getBus().post(new BaseEvent.PopClickNext(Param.DIALOG_ACTIVITY));
        }
        finish();
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_summer;
    }
}
