/*
 * Process-wide QQ entry point, held as a singleton in a nested holder class. After init creates
 * the Tencent instance, callers set parameters on it. Each share call then builds a fresh
 * QQShareChat for type 0, or a QQShareCircle for any other type, copies the stored fields and
 * listener onto it, and runs the matching share. Fields set on the singleton stay in place between
 * shares, so values not set again carry over from the previous share.
 */
package com.prinolia.basemode.share.qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.prinolia.basemode.share.client.BaseShare;
import com.prinolia.basemode.share.inter.IShareClient;
import com.melbetor.library.util.JLog;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * 分享内容没做过控制,直接按照参数分享
 * 根据type分享到QQ好友(QQShareChat)或QQ空间(QQShareCircle).
 * 首先通过QQShareClient.getInstance()获取实例
 * 之后设置分享的参数.setXXX().
 * 最后调用分享方法.shareDefault/shareImage
 */
public class QQShareClient extends BaseShare implements IUiListener {
    private Tencent mTencent;
    /**
     * App ID handed to Tencent.createInstance in init.
     */
    private String appID = "YOUR_QQ_APP_ID";

    /**
     * Private, so getInstance is the only way to get the object.
     */
    private QQShareClient() {
    }

    public static QQShareClient getInstance() {
        return InnerClass.client;
    }

    /**
     * The JVM initialises this holder on the first getInstance call, so the instance is built
     * once, under class-initialisation locking.
     */
    private static class InnerClass {
        private static QQShareClient client = new QQShareClient();
    }

    /**
     * Must run before any share call; until then mTencent is null and is passed on as null to the
     * sub-clients. The application context keeps the Tencent instance from holding the caller's
     * Activity.
     */
    public void init(Context contex) {
        mTencent = Tencent.createInstance(appID, contex.getApplicationContext());
    }

    /**
     * Returns the concrete type so that chains on the singleton keep QQShareClient's methods; 0
     * selects chat, and any other value selects Qzone.
     */
    @Override
    public QQShareClient shareType(int shareType) {
        this.type = shareType;
        return this;
    }

    @Override
    public void shareDefault(Activity activity) {
        IShareClient client;
        if (type == 0) {
            client = new QQShareChat(mTencent);
        } else {
            client = new QQShareCircle(mTencent);
        }
        // Copies every stored field, including shareText. Because a new sub-client is made per
        // call, none of its own state outlives the share.
        client.setContent(content)
                .setH5ImagePath(imagePath)
                .setBigImagePath(bigImagePath)
                .setTitle(title)
                .setUrl(url)
                .setOnShareListener(onShareListener)
                .setShareText(shareText);
        client.shareDefault(activity);
    }

    @Override
    public void shareImage(Activity activity) {
        IShareClient client;
        if (type == 0) {
            client = new QQShareChat(mTencent);
        } else {
            client = new QQShareCircle(mTencent);
        }
        // shareText is not copied here; neither sub-client's shareImage reads it.
        client.setContent(content)
                .setBigImagePath(bigImagePath)
                .setH5ImagePath(imagePath)
                .setTitle(title)
                .setOnShareListener(onShareListener)
                .setUrl(url);
        client.shareImage(activity);
    }

    @Override
    public IShareClient onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the reply to the SDK with a listener that only logs. onShareListener is not
        // called from here, and the base call just returns this.
        Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {
            @Override
            public void onComplete(Object response) {
                JLog.i("分享成功");
            }

            @Override
            public void onError(UiError e) {
                JLog.i("分享失败");
            }

            @Override
            public void onCancel() {
                JLog.i("分享失败");
            }
        });
        return super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * These IUiListener methods are empty; each share registers its own anonymous listener
     * instead.
     */
    @Override
    public void onComplete(Object response) {

    }

    @Override
    public void onError(UiError uiError) {
    }

    @Override
    public void onCancel() {

    }
}
