/*
 * Shows a store product's detail web page with the user's token appended and lets the user go on
 * to order submission. Callers launch it through toDetailActivity, which puts the product bean and
 * the coin balance string into the intent. initData reads them back, and initView builds the URL,
 * loads it and wires the back and commit buttons. A commit is refused when stock is not positive
 * or the balance is below the cost. Coming back with ORDER_SUCCEED_CODE closes the screen.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.MWebView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.entity.PublicHosueStoreDetailBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.ToastUtil;

public class PHStoreDetailActivity extends MBaseActivity {
    @BindView(R2.id.webview)
    MWebView mWebView;
    @BindView(R2.id.llBack)
    LinearLayout back;
    @BindView(R2.id.commit)
    Button commit;
    PublicHosueStoreDetailBean listBean;
    /**
     * The user's coin balance as a string. toCommitOrder parses it with Integer.valueOf, so it
     * must hold a decimal integer.
     */
    String point;

    @Override
    public int getLayoutById() {
        return R.layout.activity_ph_score_store_list_detail;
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
     * These result codes are compared against resultCode in onActivityResult.
     */
    public static int ORDER_SUCCEED_CODE = 112;
    public static int ORDER_FAILE_CODE = 113;

    public static void toDetailActivity(Context context, PublicHosueStoreDetailBean bean, String point) {
        // Launch is skipped silently without a bean or detail URL, so initAct can rely on listBean
        // and its URL being present.
        if (bean == null || TextUtils.isEmpty(bean.getDetailUrl())) return;
        StartActUtils.startAct(context, PHStoreDetailActivity.class, StartActUtils.getIntent().putExtra("point", point).putExtra(Param.PARCELABLE, bean));
    }

    void initAct() {
        try {
            String url;
            // The token joins with "&" when the URL already has a query and with "?" otherwise.
            // For example, a URL ending "detail?id=5" becomes "detail?id=5&token=T", while one
            // ending "detail" becomes "detail?token=T".
            if (listBean.getDetailUrl() != null && listBean.getDetailUrl().contains("?")) {
                url = listBean.getDetailUrl() + "&token=" + BCUtils.getToken();
            } else {
                url = listBean.getDetailUrl() + "?token=" + BCUtils.getToken();
            }
            // log the page address without the token
            JLog.e("url>>>" + listBean.getDetailUrl());
            mWebView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                onBackPressed();
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                toCommitOrder();
            }
        });
    }

    private void toCommitOrder() {
        // Stock is checked before coins, so a product with zero or negative stock shows the stock
        // toast even when the balance is too low.
        if (listBean.getStock() <= 0) {
            ToastUtil.showCenterToast("商品库存不足");
            return;
        }
        JLog.e("point>>>" + point);
        // Compares the parsed balance with the cost. For example, a point of "80" against a cost
        // of 100 shows the coin toast and stops.
        if (Integer.valueOf(point) < listBean.getCost()) {
            ToastUtil.showCenterToast("金币不足");
            return;
        }
        // Passes the whole bean to the submit-order route. This screen stays open beneath it.
        ArouterUtils.getInstance()
                .build("/publichouse/activity_public_house_submit_order")
                .withParcelable(Param.TRANPARAMS, listBean)
                .navigation(this);
    }

    @Override
    public void initListener() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so a result from any request with ORDER_SUCCEED_CODE
        // finishes this screen.
        if (resultCode == ORDER_SUCCEED_CODE) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is destroyed after super.onDestroy. The null check covers a field that was
        // never bound.
        if (mWebView != null)
            mWebView.onDestroy();
    }
}
