/*
 * Chooses one platform share client by an integer code, forwards the chained settings and share
 * calls to it, and registers itself as that client's listener so the result of each share comes
 * back through here. Code 1 picks QQShareClient.getInstance(), 2 the Weibo client and any other
 * value the WeChat client. The QQ client is a process-wide singleton that keeps a single listener
 * field, so each new ShareClient for QQ replaces the previous listener. When the caller sets no
 * listener of its own, outcomes are posted on the default EventBus as a ShareResult, and a success
 * also shows and resets a stored share-point message.
 */
package com.prinolia.basemode.share;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.prinolia.basemode.share.entity.ShareResult;
import com.prinolia.basemode.share.inter.IShareClient;
import com.prinolia.basemode.share.inter.OnShareListener;
import com.prinolia.basemode.share.qq.QQShareClient;
import com.prinolia.basemode.share.weibo.WeiBoShareClient;
import com.prinolia.basemode.share.weichat.WeiChatShareClient;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.MyToast;
import com.melbetor.library.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * ShareClient相当于Manager或者工厂类  内部含有Client，可进行判断
 */
public class ShareClient implements IShareClient, OnShareListener {
    /**
     * The platform client chosen in the constructor; every setter and share call is delegated to
     * it.
     */
    IShareClient shareClient;
    /**
     * The caller's listener; when null, outcomes go out as EventBus posts instead.
     */
    private OnShareListener onShareListener;
    private int clientType;//分享的客户端类型 0：微信 1：qq 2：微博
    private int shareType;//分享的类型 0：聊天 1：朋友圈/空间
    /**
     * Null until shareDefault or shareImage runs; while null, onShareSuccess skips the share-point
     * toast and reset.
     */
    private Activity activity;

    /**
     * Maps the code to a client: 1 gives the QQ singleton, 2 the Weibo client, and 0, 5 or -1 all
     * fall to the WeChat client. Registering this object as the inner listener means the inner
     * client reports here, not to the caller directly.
     */
    public ShareClient(int clientType) {
        this.clientType = clientType;
        if (clientType == 1) {
            shareClient = QQShareClient.getInstance();
        } else if (clientType == 2) {
            shareClient = WeiBoShareClient.getInstance();
        } else {
            shareClient = WeiChatShareClient.getInstance();
        }
        shareClient.setOnShareListener(this);
    }


    /**
     * Returns this wrapper rather than the inner client, so chained calls keep going through the
     * delegation here.
     */
    @Override
    public IShareClient shareType(int shareType) {
        this.shareType = shareType;
        shareClient.shareType(shareType);
        return this;
    }


    @Override
    public void shareDefault(Activity activity) {
        this.activity = activity;
        // The check uses the package for clientType. If the app is missing, a centered toast is
        // shown and the inner client is never called, so no success or failure callback fires.
        if (DeviceUtils.checkAppInstalled(activity, getPackageName(clientType))) {
            shareClient.shareDefault(activity);
        } else {
            ToastUtil.showCenterToast("尚未安装客户端,请安装后再试");
        }
    }

    @Override
    public void shareImage(Activity activity) {
        this.activity = activity;
        // Goes straight to the inner client with no installed-app check, unlike shareDefault.
        shareClient.shareImage(activity);
    }

    @Override
    public IShareClient setH5ImagePath(String h5ImagePath) {
        shareClient.setH5ImagePath(h5ImagePath);
        return this;
    }

    @Override
    public IShareClient setBigImagePath(String bigImagePath) {
        shareClient.setBigImagePath(bigImagePath);
        return this;
    }

    @Override
    public IShareClient setTitle(String title) {
        shareClient.setTitle(title);
        return this;
    }

    @Override
    public IShareClient setContent(String content) {
        shareClient.setContent(content);
        return this;
    }

    @Override
    public IShareClient setUrl(String url) {
        shareClient.setUrl(url);
        return this;
    }

    @Override
    public IShareClient setShareText(String text) {
        shareClient.setShareText(text);
        return this;
    }

    @Override
    public IShareClient setOnShareListener(OnShareListener onShareListener) {
        // Kept here rather than passed down: the inner client keeps reporting to this wrapper,
        // which forwards to this listener.
        this.onShareListener = onShareListener;
        return this;
    }

    /**
     * The hosting Activity's onActivityResult must call this so the inner client can hand the
     * platform's reply to its SDK.
     */
    @Override
    public IShareClient onActivityResult(int requestCode, int resultCode, Intent data) {
        shareClient.onActivityResult(requestCode, resultCode, data);
        return this;
    }

    /**
     * With a caller listener set, only that listener is told. Otherwise a ShareResult with status
     * 0 is posted on the default EventBus.
     */
    @Override
    public void onShareSuccess() {
        if (onShareListener != null) {
            onShareListener.onShareSuccess();
        } else {
            ShareResult result = new ShareResult();
            result.setStatusCode(0);
            result.setMsg("分享成功");
            EventBus.getDefault().post(result);
            if (activity!=null){
                if (!TextUtils.isEmpty(BaseUtils.getSharePoint())) {
                    MyToast.makeTextShare(activity, BaseUtils.getSharePoint()).show();
                }
                // Reset to "0" runs whenever an Activity is known, even if the stored text was
                // empty, so a non-empty value is toasted at most once.
                BaseUtils.saveSharePoint("0");
            }
        }

    }

    /**
     * Mirrors onShareSuccess with status 2, and without the toast or the share-point reset. The QQ
     * clients also report a user cancel through this path.
     */
    @Override
    public void onShareFail() {
        if (onShareListener != null) {
            onShareListener.onShareFail();
        } else {
            ShareResult result = new ShareResult();
            result.setStatusCode(2);
            result.setMsg("分享失败");
            EventBus.getDefault().post(result);
        }
    }

    /**
     * Used only for the install check, matching the clientType codes: 0 WeChat, 1 QQ, 2 Weibo; any
     * other value gives null.
     */
    private String getPackageName(int type) {
        if (type == 0) {
            return "com.tencent.mm";
        } else if (type == 1) {
            return "com.tencent.mobileqq";
        } else if (type == 2) {
            return "com.sina.weibo";
        } else {
            return null;
        }
    }
}
