/*
 * Runs a scratch-card award dialog: the caller passes the award source and points as intent
 * extras, and a GetAwardPresenterImpl attached in initAct fetches the award and calls back into
 * this view with win, lose, rule or error content. The ScratchView stays locked until the user
 * confirms the first panel, which also reports exchange code "2" to the presenter; closing, or
 * pressing any key, reports code "3". In the shown code the activity finishes itself only when
 * finishView is called.
 */
package com.braretix.fangyou.agent.business.scratchaward;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.base.BaseProjectActivity;
import com.braretix.fangyou.agent.widget.ScratchView;

public class AwardDialogActivity extends BaseProjectActivity implements com.braretix.fangyou.agent.widget.ScratchView.EraseStatusListener, IGuajiang.IGetAwardView {

    @BindView(R.id.layout_guajiang_before)
    LinearLayout layoutBefore;
    @BindView(R.id.tv_guojiang_before)
    TextView tvTitleBefore;
    @BindView(R.id.btn_guajiang_before_ensure)
    Button btnBefore;
    @BindView(R.id.view_guajiang_scrape)
    ScratchView mScratchView;
    @BindView(R.id.layout_guajiang_win)
    LinearLayout layoutWin;
    @BindView(R.id.tv_guojiang_win_title)
    TextView tvTitleWin;
    @BindView(R.id.tv_guojiang_win_details)
    TextView tvDetailsWin;
    @BindView(R.id.btn_guajiang_win_ensure)
    Button btnEnsureWin;
    @BindView(R.id.btn_guajiang_issue)
    ImageView btnIssue;
    @BindView(R.id.btn_close_guajiang)
    ImageView btnClose;
    @BindView(R.id.tv_guajiang_event)
    TextView tvGjEvent;
    @BindView(R.id.tv_guajiang_integral)
    TextView tvGjIntegral;
    @BindView(R.id.tv_guajiang_activity_time)
    TextView tvActivityTime;
    @BindView(R.id.layout_guajiang_issue)
    LinearLayout layoutGjIssue;
    @BindView(R.id.btn_close_issue)
    ImageView btnCloseIssue;
    @BindView(R.id.tv_content_issue)
    TextView tvRule;

    /**
     * Raw intent extras; awardFrom is shown as the event text and awardPoint drives the points
     * line.
     */
    String awardFrom, awardPoint;
    private GetAwardPresenterImpl awardPresenterImpl;

    /**
     * True while the rule panel is shown or its content is being fetched; guards against repeated
     * rule requests.
     */
    private Boolean isIssueShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guajiang);
        awardFrom = getIntent().getStringExtra("awardFrom");
        awardPoint = getIntent().getStringExtra("awardPoint");
        initAct();
    }

    void initAct() {
        // Views must be bound here before any of the setters below run.
        ButterKnife.bind(this);
        tvGjEvent.setText(awardFrom);
        // The points line is set only for a non-empty value other than "0"; for example "50" shows
        // "获得50积分".
        if (!TextUtils.isEmpty(awardPoint) && !awardPoint.equals("0")) {
            tvGjIntegral.setText("获得" + awardPoint + "积分");
        }
        mScratchView.setWatermark(R.mipmap.img_ggk_mb);
        mScratchView.setEraseStatusListener(this);
        // Scratching stays disabled until onClickBefore enables it.
        mScratchView.setIsOK(false);
        awardPresenterImpl = new GetAwardPresenterImpl();
        // The view is attached before getAward so results have somewhere to go; onDestroy detaches
        // it.
        awardPresenterImpl.attachView(this, this);
        awardPresenterImpl.getAward();
    }

    @OnClick({R.id.btn_guajiang_before_ensure})
    void onClickBefore() {
        // Unlocks scratching and hides the first panel, then reports code "2".
        mScratchView.setIsOK(true);
        layoutBefore.setVisibility(View.GONE);
        awardPresenterImpl.getExchangeAward("2");
    }

    @OnClick(R.id.btn_close_guajiang)
    void onClickClose() {
        awardPresenterImpl.getExchangeAward("3");
    }

    @OnClick(R.id.btn_guajiang_issue)
    void onClickIssue() {
        if (!isIssueShow) {
            // The flag is set before the request, so repeated taps while waiting do not fetch the
            // rule again.
            isIssueShow = true;
            awardPresenterImpl.getRuleAward();
        }
    }

    @OnClick(R.id.btn_close_issue)
    void clickCloseIssue() {
        if (isIssueShow) {
            // Starts the exit animation and hides the panel in the same step; setFillAfter keeps
            // the final animated state.
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.pop_exit_anim);
            animation.setDuration(500);
            animation.setFillAfter(true);
            layoutGjIssue.startAnimation(animation);
            layoutGjIssue.setVisibility(View.GONE);
            isIssueShow = false;
        }
    }

    @OnClick(R.id.btn_guajiang_win_ensure)
    void onClickOpenAward() {
        awardPresenterImpl.clickForIntent();
    }

    @Override
    public void onCompleted(View view) {
        mScratchView.setVisibility(View.GONE);//当刮奖区完成后去掉遮盖层
    }

    @Override
    public void setAwardWin(String time, String details, String btnText) {
        // Swaps the win panel background and fills title, details, activity time and button text
        // from the values passed in.
        layoutWin.setBackgroundDrawable(getResources().getDrawable(R.mipmap.img_ggkpd));
        tvTitleWin.setText(getResources().getString(R.string.award_win_title));
        tvDetailsWin.setText(details);
        tvActivityTime.setText(time);
        btnEnsureWin.setText(btnText);
    }

    @Override
    public void setAwardLose(String time) {
        // INVISIBLE rather than GONE keeps the space of the button and title so the layout does
        // not shift; the details text is enlarged and centred instead.
        btnEnsureWin.setVisibility(View.INVISIBLE);
        tvTitleWin.setVisibility(View.INVISIBLE);
        tvDetailsWin.setText(getResources().getString(R.string.award_lose_title));
        tvDetailsWin.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_of_44px));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        tvDetailsWin.setLayoutParams(params);
        tvActivityTime.setText(time);
    }

    @Override
    public void showRuleLayout(String rule) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.pop_enter_anim);
        animation.setDuration(500);
        animation.setFillAfter(true);
        tvRule.setText(rule);
        // The panel is made visible before the enter animation starts so the animation is drawn.
        layoutGjIssue.setVisibility(View.VISIBLE);
        layoutGjIssue.startAnimation(animation);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void showError(String msg) {
        // Hides the first panel's button and leaves only the message, so scratching cannot be
        // unlocked after an error.
        btnBefore.setVisibility(View.INVISIBLE);
        tvTitleBefore.setText(msg);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        awardPresenterImpl.detachView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key, not only back, reports code "3"; the screen closes only if finishView is
        // called afterwards.
        awardPresenterImpl.getExchangeAward("3");
        return true;//消费按键，不走默认的返回处理
    }
}
