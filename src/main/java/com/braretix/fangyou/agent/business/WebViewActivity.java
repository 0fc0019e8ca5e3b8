/*
 * Hosts an MWebView page with a white toolbar whose behaviour depends on the title extra. Preview
 * pages and pages with isShare get a share button. The network house detail page gets a follow
 * toggle and an import button, and the mortgage calculator page builds share text from the URLs it
 * visits. The web view reports back through url, showShare and hideShare, which update url, title,
 * content and the top-right button. The share popup's onShare then sends those values through
 * ShareClient. Back presses walk the web history first; only on leaving the page does it post the
 * activity event, send the follow broadcast and clear the cache.
 */
package com.braretix.fangyou.agent.business;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.puzzle.ShareHousePopView;
import com.prinolia.basemode.puzzle.ShareInfoBean;
import com.prinolia.basemode.puzzle.ShareInfoReq;
import com.prinolia.basemode.share.ShareClient;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.MWebView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.search.SearchAddActivity;
import com.braretix.fangyou.agent.entity.PicsJDMFBean;
import com.braretix.fangyou.agent.entity.PropertiesBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.event.BusFactory;

/**
 * 网页白色头部
 */
public class WebViewActivity extends MBaseActivity implements MWebView.ShareCallBack, ShareHousePopView.ShareListener {
    @BindView(R.id.webview)
    MWebView mWebView;
    private String url;

    String title;
    String type;
    @BindView(R.id.llAdd)
    LinearLayout llAdd;
    @BindView(R.id.llBtn)
    LinearLayout llBtn;

    /**
     * Parcelable from the launch intent; it is passed on when the user taps the import button.
     */
    private PropertiesBean.ResultBean bean;
    private PicsJDMFBean picsJDMFBean;
    /**
     * The share fields start as empty strings, but initAct replaces them with intent extras, which
     * are null when absent.
     */
    private String content = "";
    private String shareTitle = "";
    private String pic = "";
    private String point = "";
    private String linkTitle = "";

    private String id;
    /**
     * Follow state of the network house; it is set by setFollow, followsAdd and followsDel and
     * read by clickShare and onBackPressed.
     */
    private boolean isFollow;
    private boolean isJSQ = false;
    /**
     * When true, leaving the page posts PopClickNext for the dialog activity.
     */
    private boolean isAct;
    /**
     * Forces the share button and share dialog even when the title is not the preview title.
     */
    private boolean isShare;

    @Override
    public int getLayoutById() {
        return R.layout.activity_webview;
    }

    @Override
    public void initData() {
        title = intent.getStringExtra(Param.TITLE);
        type = intent.getStringExtra(Param.TYPE);
    }

    @Override
    public void initView() {
        initAct();
    }

    @Override
    public void initListener() {

    }

    /**
     * 修改分享标题
     *
     * @param str
     */
    @Override
    public void showShare(String str) {
        // Replacing title also changes the title-based branches in clickShare, hideShare and
        // onShare.
        title = str;
        shareTitle = str;
        setShare();
    }

    @Override
    public void url(String str) {
        JLog.i(str);
        // Only the calculator page turns visited URLs into share text, and its share button shows
        // only once the web view can go back.
        if ("房贷计算器".equals(title)) {
            if (mWebView != null) {
                boolean canBack = mWebView.mCanGoBack();
                llRightTop.setVisibility(canBack ? View.VISIBLE : View.GONE);
                if (canBack && str != null) {
                    Uri uri = Uri.parse(str);
                    String loantype = uri.getQueryParameter("loantype");
                    // loantype "1" is commercial and "2" is provident fund; any other value lists
                    // both. For example, loantype=1&sdnum=100&sdyear=30 gives "商业贷款  100万  30年",
                    // and a missing parameter prints as "null".
                    if (TextUtils.equals(loantype, "1")) {
                        content = String.format("商业贷款  %s万  %s年", uri.getQueryParameter("sdnum"), uri.getQueryParameter("sdyear"));
                    } else if (TextUtils.equals(loantype, "2")) {
                        content = String.format("公积金贷款  %s万  %s年", uri.getQueryParameter("gjjnum"), uri.getQueryParameter("gjjyear"));
                    } else {
                        content = String.format("商业贷款  %s万  %s年\n 公积金贷款  %s万  %s年", uri.getQueryParameter("sdnum"), uri.getQueryParameter("sdyear"), uri.getQueryParameter("gjjnum"), uri.getQueryParameter("gjjyear"));
                    }
                }
            }
        }
        // Every page reports its URL here, so a share always sends the page currently shown.
        url = str;
    }

    @Override
    public void hideShare() {
        // Only the hkxq page hides its button on this callback.
        if (TextUtils.equals(title, getString(R.string.hkxq))) {
            llRightTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void startUrl(String url) {
    }

    void initAct() {
        setWhiteToolbar(title);
        showTitleBottonLine();
        Intent intent = this.intent;
        url = intent.getStringExtra(Param.URL);
        id = intent.getStringExtra(Param.ID);
        isJSQ = intent.getBooleanExtra("isJSQ", false);
        // These extras overwrite the "" defaults and become null when the launcher did not supply
        // them.
        content = intent.getStringExtra("content");
        shareTitle = intent.getStringExtra("title");
        linkTitle = intent.getStringExtra("linkTitle");
        pic = intent.getStringExtra("pic");
        isShare = intent.getBooleanExtra("isShare", false);
        point = intent.getStringExtra("point");
        isAct = intent.getBooleanExtra("isAct", false);
        bean = intent.getParcelableExtra(Param.PARCELABLE);
        // Hands the toolbar views to the web view, so page titles can be shown in the toolbar.
        mWebView.setTitle(toolbarTitle, baseTopTitleView);
        mWebView.setTitle(title);
        mWebView.loadUrl(url);
        mWebView.setShareCallBack(this);

        // Without a title, neither the share button nor the follow button is set up.
        if (title != null) {
            if (title.equals(getString(R.string.yu_lan)) || isShare) {
                setShare();
            } else if (title.equals(getString(R.string.wang_luo_fang_yuan_xiang_qing))) {
                // The follow button appears only after the server returns a non-null status, and
                // setFollow then picks its icon.
                Api.followsNet(id, new BaseObserver<ToStringBean>(this, false) {
                    @Override
                    public void onSuccess(ToStringBean bean) {
                        if (bean == null) {
                            return;
                        }
                        llRightTop.setVisibility(View.VISIBLE);
                        setFollow(bean.getStatus());
                    }
                });
                llAdd.setVisibility(View.VISIBLE);
                // If the user info is missing, this counts as sharing enabled, so the import
                // button stays visible.
                boolean enable = BaseUtils.getMyInfo() != null ? BaseUtils.getMyInfo().getEnableSharingRent() : false;//是否禁用共享房源，true则禁用，false为启用
                if (enable) {
                    llBtn.setVisibility(View.GONE);
                }
                llBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean isPermission = BaseUtils.isPermission(Param.新增房源);

                        if (isPermission) {
                            // bean here is the PARCELABLE field from the intent, not the
                            // followsNet response.
                            daoRuClick(bean);
                        } else {
                            FyToast.showNomal(mContext, "无权新增房源");
                        }

                    }
                });

                // llAdd stays visible unless the type is MAIMAI and BCUtils.isAddHouse() is false;
                // this overrides the unconditional show above.
                if (TextUtils.isEmpty(type) || !type.equals(Param.MAIMAI) || BCUtils.isAddHouse()) {
                    llAdd.setVisibility(View.VISIBLE);
                } else {
                    llAdd.setVisibility(View.GONE);
                }
            }
        }

        // The toolbar back arrow goes through onBackPressed, so it also steps back through web
        // history.
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setShare() {
        llRightTop.setVisibility(View.VISIBLE);
        ivRightTop.setImageDrawable(CUtils.getVectorDrawable(this, R.drawable.ic_share, getTheme()));
    }


    @OnClick(R.id.llRightTop)
    void clickShare() {
        // Returns when there is no title and sharing is off.
        if (title == null && !isShare) {
            return;
        }
        // The preview page, the hkxq page and isShare pages open the share popup; the network
        // house page toggles follow instead.
        if (title.equals(getString(R.string.yu_lan)) || TextUtils.equals(title, getString(R.string.hkxq)) || isShare) {
            if (title.equals(getString(R.string.yu_lan))) {
                GIOUtils.setTrack(BCParamGIO.软文营销_预览_分享_0313_安卓);
            }
            showDialog();
        } else {
            if (title.equals(getString(R.string.wang_luo_fang_yuan_xiang_qing))) {
                if (isFollow) {
                    followsDel();
                } else {
                    followsAdd();
                }
            }
        }
    }

    /**
     * The popup loads share info from an empty request and calls back onShare on this activity
     * when a target is chosen.
     */
    private void showDialog() {
        ShareHousePopView shareHousePopView = new ShareHousePopView(this);
        shareHousePopView.getShareInfo(new ShareInfoReq());
        shareHousePopView.setShareListener(this);
        shareHousePopView.showPopView(mWebView, true);
    }

    private void setFollow(String status) {
        // Only status "0" and "1" are handled; any other value leaves isFollow and the icon
        // unchanged.
        switch (status) {
            case "0":
                isFollow = false;
                ivRightTop.setImageResource(R.drawable.ic_follow);
                break;
            case "1":
                isFollow = true;
                ivRightTop.setImageResource(R.drawable.ic_follow_choosed);
                break;
        }
    }

    /**
     * 关注网络房源
     */
    private void followsAdd() {
        // The icon and flag change only on success, so a failed request leaves the previous follow
        // state showing.
        Api.followsAddNet(id, new BaseObserver<ToStringBean>(this, true) {
            @Override
            public void onSuccess(ToStringBean bean) {
                isFollow = true;
                ivRightTop.setImageDrawable(CUtils.getVectorDrawable(mContext, R.drawable.ic_follow_choosed, getTheme()));
                FyToast.showNomal(mContext, "已关注");
            }
        });
    }

    /**
     * 删除关注网络房源
     */
    private void followsDel() {
        Api.followsDelNet(id, new BaseObserver<ToStringBean>(this, true) {
            @Override
            public void onSuccess(ToStringBean bean) {
                isFollow = false;
                ivRightTop.setImageDrawable(CUtils.getVectorDrawable(mContext, R.drawable.ic_follow, getTheme()));
                FyToast.showNomal(mContext, "取消关注");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Steps back through web history first; the activity closes only when there is no page
        // left to go back to.
        if (mWebView.mCanGoBack()) {
            mWebView.mGoBack();
        } else {
            if (isAct) {
                BusFactory.getBus().post(new BaseEvent.PopClickNext(Param.DIALOG_ACTIVITY));
            }
            // The broadcast is sent on every exit where the house is not followed at that moment.
            if (!isFollow) {
                sendBroadcast(new Intent("FollowNetworkHouse"));
            }
            // With true, the WebView cache is cleared including disk files before the activity
            // closes.
            mWebView.getWebView().clearCache(true);
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view; the null check covers a destroy that happens before binding.
        if (mWebView != null) {
            mWebView.onDestroy();
        }
    }

    @Override
    public void onShare(PopupWindow popupWindow, int shareMode, int shareType, ShareInfoBean shareInfoBean) {
        // Stores the share point before sharing.
        BaseUtils.saveSharePoint(point);
        ShareClient shareClient = new ShareClient(shareMode);
        shareClient.shareType(shareType);
        // On the preview page the link title is shared instead of the toolbar title.
        shareClient.setTitle(title.equals("预览") ? linkTitle : title);
        shareClient.setContent(content);
        shareClient.setUrl(url);
        shareClient.setH5ImagePath(pic);
        shareClient.shareDefault(this);
        popupWindow.dismiss();
    }

    /**
     * Opens the community search in import mode with the house bean, using request code 1.
     */
    private void daoRuClick(PropertiesBean.ResultBean bean) {
        Intent intent = new Intent();
        intent.putExtra("title", "选择小区");
        intent.putExtra("isDaoRu", true);
        intent.putExtra(Param.PARCELABLE, bean);
        StartActUtils.startActResult(this, SearchAddActivity.class, intent, 1);
    }
}
