/*
 * Hosts a com.tencent.smtt WebView set up for JavaScript, DOM storage and wide viewports, with a
 * progress bar and a hand-off of tel: and sms: links to the system. The page address and title
 * arrive once as a sticky BaseEvent.H5Bean. onH5Event loads that address after addToken appends
 * the saved login token for the app's own web host. Back steps through web history first; when the
 * page is left, a bean flagged isAct makes it post PopClickNext so the home dialog sequence
 * continues.
 */
package com.braretix.fangyou.agent.business;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MWebView;
import com.braretix.fangyou.agent.R;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.event.BusFactory;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 腾讯X5内核的网页（/app/activity_x5_web：首页轮播、房友学院、活动弹窗、推送链接）。
 * 地址和标题由跳转前发出的粘性 BaseEvent.H5Bean 带来；isAct 为 true（首页活动弹窗打开的）时，关闭页面后通知首页继续弹窗。
 */
public class X5WebActivity extends MBaseActivity {

    WebView x5WebView;
    ProgressBar progressBar;
    /**
     * 本页面的参数，收到第一个 H5Bean 后不再替换
     */
    private BaseEvent.H5Bean h5Bean;

    @Override
    public int getLayoutById() {
        return R.layout.activity_x5_web;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        x5WebView = (WebView) findViewById(R.id.x5WebView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Empty title until onH5Event sets the bean's title.
        setWhiteToolbar("");
        initWebView();
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    private void initWebView() {
        WebSettings settings = x5WebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Pages see the default user agent with "; native_app" appended.
        settings.setUserAgentString(settings.getUserAgentString() + "; native_app");

        x5WebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 电话、短信交给系统处理
                if (url.startsWith("tel:") || url.startsWith("sms:")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    // Returning true stops the WebView from trying to load the tel: or sms:
                    // address itself.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        x5WebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (progressBar != null) {
                    // At 100 the load is done and the bar is hidden; any other value shows the bar
                    // at that percentage.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // 没有给标题且允许改标题时，显示网页自己的标题
                if (h5Bean != null && h5Bean.canChangeTitle && TextUtils.isEmpty(h5Bean.title)
                        && toolbarTitle != null && !TextUtils.isEmpty(title)) {
                    toolbarTitle.setText(title);
                }
            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onH5Event(BaseEvent.H5Bean bean) {
        // The sticky event is removed so it is not delivered again, and only the first bean is
        // kept, so later H5Beans never reload the page.
        BusFactory.getBus().removeStickyEvent(bean);
        if (bean == null || h5Bean != null) {
            return;
        }
        h5Bean = bean;
        setWhiteToolbar(bean.title);
        if (!TextUtils.isEmpty(bean.url)) {
            JLog.i(bean.url);
            x5WebView.loadUrl(addToken(bean.url));
        }
    }

    /**
     * 地址里没有 token 且是本应用自己的网页主机（Param.baseUrlWeb）时带上登录 token；别的网站（推送、轮播、活动弹窗的外链）不带
     */
    private String addToken(String url) {
        if (url.contains("token=") || !MWebView.isOwnWebHost(url))
            return url;
        else if (url.contains("?"))
            return url + "&token=" + SharedPreferencesUtil.getString(Param.APP_TOKEN);
        else
            return url + "?token=" + SharedPreferencesUtil.getString(Param.APP_TOKEN);
    }

    @Override
    public void onBackPressed() {
        if (x5WebView != null && x5WebView.canGoBack()) {
            x5WebView.goBack();
        } else {
            // Posted only when the page is really being left, not on a step back through history.
            if (h5Bean != null && h5Bean.isAct) {
                BusFactory.getBus().post(new BaseEvent.PopClickNext(Param.DIALOG_ACTIVITY));
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (x5WebView != null) {
            // Nulling the field after destroy makes the null check in onBackPressed skip the
            // destroyed view.
            x5WebView.destroy();
            x5WebView = null;
        }
    }
}
