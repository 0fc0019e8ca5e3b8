/*
 * Shows a points-shop item's web page and lets the user start an order for it. toDetailActivity
 * starts the screen only when the item and its URL are present, and passes the item and the user's
 * point balance as intent extras. initData reads those extras back, and initAct then loads the URL
 * with the login token appended and wires the back and commit buttons. Commit checks stock and
 * points, then opens CommitOrderActivity for a result, and this screen closes when that result is
 * ORDER_SUCCEED_CODE.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.MWebView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.entity.score.ScoreListEntity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.ToastUtil;

public class StoreDetailActivity extends MBaseActivity {

    /**
     * Item passed in the launching intent; read in initData and needed by initAct and
     * toCommitOrder.
     */
    ScoreListEntity.ScoreListBean listBean;

    @BindView(R.id.webview)
    MWebView mWebView;

    @BindView(R.id.llBack)
    LinearLayout back;

    @BindView(R.id.commit)
    Button commit;

    /**
     * The user's available points as a decimal string from the caller; toCommitOrder parses it
     * with Integer.valueOf.
     */
    String point;

    @Override
    public int getLayoutById() {
        return R.layout.activity_score_store_list_detail;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        listBean = intent.getParcelableExtra(Param.PARCELABLE);
        point = intent.getStringExtra("point");
    }

    @Override
    public void initView() {
        initAct();
    }

    /**
     * Starts nothing when the item is null or its URL is null or empty, so a screen opened through
     * here has a URL to load.
     */
    public static void toDetailActivity(Context cxt, ScoreListEntity.ScoreListBean listBean,String point) {
        if (listBean == null || TextUtils.isEmpty(listBean.getUrl())) return;
        StartActUtils.startAct(cxt, StoreDetailActivity.class,StartActUtils.getIntent()
                .putExtra("point", point)
                .putExtra(Param.PARCELABLE, listBean));
        return;
    }

    void initAct(){
        String url;
        try {
            // Picks the separator: a URL that already has a query string gets "&token=", otherwise
            // "?token="; e.g. "a/b?id=3" becomes "a/b?id=3&token=T" and "a/b" becomes
            // "a/b?token=T".
            if (listBean.getUrl()!=null && listBean.getUrl().contains("?")){
                url =  listBean.getUrl() + "&token=" + BCUtils.getToken();
            }else {
                url =  listBean.getUrl() + "?token=" + BCUtils.getToken();
            }
            JLog.e("url>>>"+url);
            mWebView.loadUrl(url);
        }catch (Exception e){
            e.printStackTrace();
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });

        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                toCommitOrder();
            }
        });
    }

    /**
     * No order is started when stock is zero or below, or when the parsed balance is below the
     * item's price; e.g. a balance of "50" against a price of 80 shows the insufficient-points
     * toast.
     */
    private void toCommitOrder() {
        if (listBean.getStockCount() <=0){
            ToastUtil.showCenterToast("商品库存不足");
            return;
        }
        JLog.e("point>>>"+point);
        if (Integer.valueOf(point) < listBean.getPoint()){
            ToastUtil.showCenterToast("您的可用积分不足");
            return;
        }

        // Request code 0; the outcome comes back through onActivityResult.
        StartActUtils.startActResult(mContext, CommitOrderActivity.class,StartActUtils.getIntent()
                .putExtra(Param.TITLE,"提交信息")
                .putExtra(Param.PARCELABLE,listBean),0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the success code closes this screen; any other result, such as leaving the order
        // form, keeps the detail page open.
        if (resultCode == CommitOrderActivity.ORDER_SUCCEED_CODE){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view's resources; the null check covers a view that was never bound.
        if (mWebView!=null){
            mWebView.onDestroy();
        }
    }
}
