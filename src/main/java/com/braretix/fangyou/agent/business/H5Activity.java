/*
 * Shows a web page in MWebView and adds a share button in the toolbar's right slot. The page's
 * address, title, toolbar style and optional POST body arrive as a sticky BaseEvent.H5Bean.
 * initView hides that slot and wires it to the share popup, and onH5Event sets up the toolbar and
 * loads the page once. Either onH5ShareEvent or the page itself, through showShare, can reveal the
 * button. onShare fills a ShareClient from the H5ShareBean when one arrived, otherwise from the
 * page title and the H5Bean url; subclasses change only initToolbar.
 */
package com.braretix.fangyou.agent.business;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.puzzle.ShareHousePopView;
import com.prinolia.basemode.puzzle.ShareInfoBean;
import com.prinolia.basemode.puzzle.ShareInfoReq;
import com.prinolia.basemode.share.ShareClient;
import com.prinolia.basemode.widget.MWebView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.utils.CUtils;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.event.BusFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * H5页面（/app/activity_h5，步数活动页 /app/activity_step_h5 也用它）。地址、标题、POST参数由跳转前发出的粘性 BaseEvent.H5Bean 带来；
 * 收到粘性 Event.H5ShareBean 时右上角显示分享。
 */
public class H5Activity extends MBaseActivity implements MWebView.ShareCallBack, ShareHousePopView.ShareListener {

    MWebView mWebView;
    /**
     * 本页面的参数，收到第一个 H5Bean 后不再替换
     */
    protected BaseEvent.H5Bean h5Bean;
    /**
     * Content from a sticky Event.H5ShareBean; when set it takes precedence in onShare and stops
     * hideShare from hiding the button.
     */
    private Event.H5ShareBean shareBean;
    /**
     * Share title: it starts as H5Bean.title and is replaced by the string the page passes to
     * showShare.
     */
    private String title;

    @Override
    public int getLayoutById() {
        return R.layout.activity_h5;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mWebView = (MWebView) findViewById(R.id.webview);
        mWebView.setShareCallBack(this);
        // Neutral white toolbar until the H5Bean arrives and onH5Event calls initToolbar again
        // with the real title and style.
        initToolbar("", 0);
        if (llRightTop != null) {
            // The share slot starts hidden; showShareButton is the only place that reveals it.
            llRightTop.setVisibility(View.GONE);
            llRightTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showShareDialog();
                }
            });
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 标题栏样式：H5Bean.style 0 白底黑字，1 紫色底白字
     */
    protected void initToolbar(String title, int style) {
        if (style == 1) {
            setToolbar(toolbar, toolbarTitle, toolbarBack, backBtn, title, R.color.h5_toolbar_purple);
            if (toolbarTitle != null) {
                toolbarTitle.setTextColor(getResources().getColor(R.color.color_of_ffffff));
            }
            if (toolbarBack != null) {
                toolbarBack.setImageResource(R.drawable.ic_back_white);
            }
        } else {
            setWhiteToolbar(title);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onH5Event(BaseEvent.H5Bean bean) {
        // Removing the sticky event stops it from being delivered again to the next subscriber
        // that registers. The guard below then keeps only the first bean, so a second H5Bean never
        // reloads this page.
        BusFactory.getBus().removeStickyEvent(bean);
        if (bean == null || h5Bean != null) {
            return;
        }
        h5Bean = bean;
        title = bean.title;
        initToolbar(bean.title, bean.style);
        // 允许改标题时，没有给标题就显示网页自己的标题
        if (bean.canChangeTitle) {
            mWebView.setTitle(toolbarTitle, baseTopTitleView);
        }
        mWebView.setTitle(bean.title);
        if (bean.showShare) {
            showShareButton();
        }
        // With no url the toolbar and share button are still set up, but nothing is loaded.
        if (TextUtils.isEmpty(bean.url)) {
            return;
        }
        // A non-null params body is sent as a POST through postUrl; otherwise the url is opened
        // with loadUrl.
        if (bean.params != null) {
            mWebView.postUrl(bean.url, bean.params);
        } else {
            mWebView.loadUrl(bean.url);
        }
    }

    /**
     * 分享内容（首页文字轮播点开的页面）
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onH5ShareEvent(Event.H5ShareBean bean) {
        // Unlike onH5Event, a later H5ShareBean replaces the earlier one.
        BusFactory.getBus().removeStickyEvent(bean);
        if (bean == null) {
            return;
        }
        shareBean = bean;
        showShareButton();
    }

    private void showShareButton() {
        // Both views come from the base activity's toolbar and may be missing from a layout, so
        // nothing is shown unless both exist.
        if (llRightTop != null && ivRightTop != null) {
            llRightTop.setVisibility(View.VISIBLE);
            ivRightTop.setImageDrawable(CUtils.getVectorDrawable(this, R.drawable.ic_share, getTheme()));
        }
    }

    private void showShareDialog() {
        // A new popup is built on every tap; it loads its own share info and calls back onShare
        // with the chosen mode and type.
        ShareHousePopView shareHousePopView = new ShareHousePopView(this);
        shareHousePopView.getShareInfo(new ShareInfoReq());
        shareHousePopView.setShareListener(this);
        shareHousePopView.showPopView(mWebView, true);
    }

    @Override
    public void onShare(PopupWindow popupWindow, int shareMode, int shareType, ShareInfoBean shareInfoBean) {
        ShareClient shareClient = new ShareClient(shareMode);
        shareClient.shareType(shareType);
        if (shareBean != null) {
            shareClient.setTitle(shareBean.title);
            shareClient.setContent(shareBean.des);
            shareClient.setUrl(shareBean.url);
            shareClient.setH5ImagePath(shareBean.img);
        } else if (h5Bean != null) {
            // 没有单独的分享内容时分享本页（跳转时给的地址，不带 token）
            shareClient.setTitle(title);
            shareClient.setContent(title);
            shareClient.setUrl(h5Bean.url);
        }
        // If neither bean is set, shareDefault runs with only the mode and type applied.
        shareClient.shareDefault(this);
        popupWindow.dismiss();
    }

    @Override
    public void showShare(String str) {
        title = str;
        showShareButton();
    }

    @Override
    public void hideShare() {
        // The button stays when a share bean arrived or the H5Bean asked for sharing, so only a
        // button the page itself showed can be hidden here.
        if (shareBean == null && (h5Bean == null || !h5Bean.showShare) && llRightTop != null) {
            llRightTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void url(String str) {
        JLog.i(str);
    }

    @Override
    public void startUrl(String url) {
    }

    @Override
    public void onBackPressed() {
        // 网页能后退时先后退
        if (mWebView != null && mWebView.mCanGoBack()) {
            mWebView.mGoBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The activity's own teardown runs before the web view is destroyed.
        super.onDestroy();
        if (mWebView != null) {
            mWebView.onDestroy();
        }
    }
}
