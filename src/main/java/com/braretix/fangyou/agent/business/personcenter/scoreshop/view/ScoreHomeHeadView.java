/*
 * Header of the points shop home page. It shows the user's points, a sign-in streak line and a
 * sign-in image, and opens the goods list, earning rules, points history, order list or sign-in
 * dialog when the matching area is tapped. It can be built in code, searching a given layout view
 * for its children, or from XML, searching itself once onFinishInflate runs. Callers push data in
 * through refreshData. The stored point and day values later go to the goods list and sign-in
 * dialog as intent extras, and they hold the defaults "0" and 0 until the first full refresh.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.personcenter.scoreshop.EarnScoreRulesActivity;
import com.braretix.fangyou.agent.business.personcenter.scoreshop.OrderListActivity;
import com.braretix.fangyou.agent.business.personcenter.scoreshop.ScoreDetailListActivity;
import com.braretix.fangyou.agent.business.personcenter.scoreshop.ScoreSignDialog;
import com.braretix.fangyou.agent.business.personcenter.scoreshop.StoreListActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 积分商城首页列表头
 */

public class ScoreHomeHeadView extends RelativeLayout implements View.OnClickListener {

    /**
     * View searched for the child views: the passed layout when built in code, or this view when
     * inflated from XML.
     */
    View layout;
    TextView myScore;
    /**
     * Last points value from the full refreshData, sent to the goods list as the point extra.
     */
    private String point = "0";

    ImageView sign_layout;

    //商品列表部分
    LinearLayout store_view;

    //连续签到天数
    TextView scoreContinueSign;

    //赚积分规则
    LinearLayout rule_view;

    //积分明细
    LinearLayout score_view;

    //我的订货单
    LinearLayout order_view;

    private boolean first=true;

    /**
     * Current sign-in streak, sent to the sign-in dialog as the day extra.
     */
    private int day = 0;

    private Context mContext;

    /**
     * Views built in code are not inflated, so onFinishInflate does not run; the children are
     * looked up here straight away from the given layout.
     */
    public ScoreHomeHeadView(Context context, View layout) {
        super(context);
        this.layout = layout;
        initView(context);
    }

    public ScoreHomeHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children declared in XML are looked up in onFinishInflate, once they exist.
        this.layout = this;
    }

    public ScoreHomeHeadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Children declared in XML are looked up in onFinishInflate, once they exist.
        this.layout = this;
    }

    /**
     * Runs after the XML children have been added, so looking them up on this view can find them.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView(getContext());
    }

    private void initView(Context context) {
        mContext = context;
        myScore = layout.findViewById(R.id.my_score);
        //连续签到几天
        scoreContinueSign = layout.findViewById(R.id.my_score_continue_sign_in);
        sign_layout = layout.findViewById(R.id.signin_image);
        //商品列表
        store_view = layout.findViewById(R.id.store_view);
        //积分细则
        rule_view = layout.findViewById(R.id.rule_view);
        //积分明细
        score_view = layout.findViewById(R.id.score_view);
        //我的订货单
        order_view = layout.findViewById(R.id.order_view);

        // setOnClickListener makes a view clickable, so the sign-in image is switched back off
        // right after it. The image only becomes clickable when refreshData(false) runs.
        sign_layout.setOnClickListener(this);
        sign_layout.setClickable(false);
        store_view.setOnClickListener(this);
        rule_view.setOnClickListener(this);
        score_view.setOnClickListener(this);
        order_view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Dispatches on the tapped view's ID; a view with any other ID does nothing.
        switch (view.getId()){
            case R.id.signin_image:
                toSignDialog();
                break;
            case R.id.store_view:
                //商品列表
                toStoreList();
                break;
            case R.id.rule_view:
                //赚积分规则
                toRuleDetail();
                break;
            case R.id.score_view:
                //积分明细
                toScoreDetail();
                break;
            case R.id.order_view:
                //我的订货单
                toOrderList();
                break;
        }

    }

    private void toStoreList() {
        StartActUtils.startAct(mContext, StoreListActivity.class, StartActUtils.getIntent()
                .putExtra(Param.TITLE, "商品列表").putExtra("point", point));
    }

    private void toRuleDetail() {
        // The rules page gets a URL built from the web base URL plus the points rules path.
        StartActUtils.startAct(mContext, EarnScoreRulesActivity.class, StartActUtils.getIntent(Param.TITLE,
                "赚分规则").putExtra(Param.URL, Param.baseUrlWeb + Param.URL_SCORE));
    }

    private void toScoreDetail() {
        StartActUtils.startAct(mContext, ScoreDetailListActivity.class, StartActUtils.getIntent()
                .putExtra(Param.TITLE, "积分明细"));
    }

    private void toOrderList() {
        StartActUtils.startAct(mContext, OrderListActivity.class, StartActUtils.getIntent()
                .putExtra(Param.TITLE, "我的订单"));
    }

    private void toSignDialog(){

        // Opened through startActResult with request code 0, passing the current streak as the day
        // extra.
        StartActUtils.startActResult(mContext, ScoreSignDialog.class, StartActUtils.getIntent()
                .putExtra("day", day), 0);
    }

    /**
     * Full refresh. It stores point for the goods list extra and updates the points text and the
     * sign-in image through the two other overloads. It then stores day and rebuilds the streak
     * line.
     */
    public void refreshData(String point, int day, boolean scoreSign) {
        this.point = point;
        refreshData(point);
        refreshData(scoreSign);
        this.day = day;
        SpannableString str = new SpannableString("连续签到 " + day + " 天");
        // The span covers characters 4 and 5. For day 7 the text is 连续签到 7 天, so the space after
        // the four-character label and the 7 are colored.
        str.setSpan(new ForegroundColorSpan(Color.parseColor("#F2AA3D")), 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        scoreContinueSign.setText(str);
    }

    public void refreshData(boolean scoreSign) {
        // The image is made visible on every refresh. When scoreSign is true it shows jfsc_yqd and
        // ignores taps; otherwise it shows jfsc_qd and a tap opens the sign-in dialog.
        sign_layout.setVisibility(View.VISIBLE);
        if (scoreSign) {
            sign_layout.setImageResource(R.mipmap.jfsc_yqd );
            sign_layout.setClickable(false);
        } else {
            sign_layout.setImageResource(R.mipmap.jfsc_qd);
            sign_layout.setClickable(true);
        }
    }

    public void refreshData(String data) {
        // Only updates the visible points text; the stored point sent to the goods list changes
        // only through the three-argument overload.
        myScore.setText(data);
    }

}
