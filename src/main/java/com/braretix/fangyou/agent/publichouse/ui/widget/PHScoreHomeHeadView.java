/*
 * Header for the points home screen that shows the user's point total and an expiry text, and
 * turns four areas into navigation entries. Its child views are looked up once. When inflated from
 * XML this happens in onFinishInflate; when built around a given layout it happens at once. Each
 * click goes to VdsAgent.onClick and then opens either the store list or one of three routes.
 * refreshData updates the shown values and the point count passed on to the store list.
 */
package com.braretix.fangyou.agent.publichouse.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHStoreListActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class PHScoreHomeHeadView extends RelativeLayout {

    private Context mContext;
    /**
     * Point count passed to the store list; it stays "0" until refreshData is called.
     */
    private String point="0";
    private boolean first=true;
    TextView tvExpire;
    /**
     * Root searched for the child views: the view itself when inflated from XML, or the layout
     * handed to the third constructor.
     */
    View layout;
    TextView myScore;//总积分
    LinearLayout store_view;
    LinearLayout rule_view;
    LinearLayout score_view;
    LinearLayout order_view;

    public PHScoreHomeHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Children declared in XML are looked up in onFinishInflate, once they exist.
        this.layout = this;
    }

    public PHScoreHomeHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children declared in XML are looked up in onFinishInflate, once they exist.
        this.layout = this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView(getContext());
    }

    public PHScoreHomeHeadView(Context context,View mLayout) {
        super(context);
        // The given layout must already contain the child ids, because they are looked up right
        // away and a missing one leaves a null field that setOnClickListener is then called on.
        this.layout = mLayout;
        initView(context);
    }
    private void initView(Context context) {
        mContext=context;
        // Each child is found in layout, which is not necessarily this view.
        myScore = layout.findViewById(R.id.my_score);
        tvExpire = layout.findViewById(R.id.tvExpire);
        store_view = layout.findViewById(R.id.store_view);
        rule_view = layout.findViewById(R.id.rule_view);
        score_view = layout.findViewById(R.id.score_view);
        order_view = layout.findViewById(R.id.order_view);
        store_view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click is reported to VdsAgent before the navigation runs.
                VdsAgent.onClick(this, view);
                toStoreList();
            }
        });
        rule_view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                toRankingList();
            }
        });
        score_view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                toScoreDetail();
            }
        });
        order_view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                toOrderList();
            }
        });
    }

    /*
     * 商品列表
     */
    private void toStoreList() {
        // Passes the title and the current point count as intent extras.
        StartActUtils.startAct(mContext, PHStoreListActivity.class, StartActUtils.getIntent().putExtra(Param.TITLE,"商品列表").putExtra("point",point));
    }

    /**
     * 我的积分
     */
    private void toRankingList() {
        // Navigates by route path through ArouterUtils, using mContext as the context.
        ArouterUtils.getInstance().build("/publichouse/my_coin").navigation(mContext);
    }

    /**
     * 积分明细
     */
    private void toScoreDetail() {
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_gold_detail").navigation(getContext());
    }

    /**
     * 我的兑换
     */
    private void toOrderList() {
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_my_order").navigation(mContext);
    }

    /**
     * Requires initView to have run, because it writes straight into the looked-up text views.
     * integral is also kept for later store-list launches.
     */
    public void refreshData(String integral,String expire) {
        point = integral;
        myScore.setText(integral);
        tvExpire.setText(expire);
    }
}
