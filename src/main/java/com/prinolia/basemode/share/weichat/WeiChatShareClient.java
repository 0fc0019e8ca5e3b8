/*
 * Entry point for WeChat sharing. It holds the app identifiers and owns the IWXAPI created by
 * init. On each share call it delegates to a new WeiChatChat when type is 0 and to a WeiChatCircle
 * otherwise, after copying the inherited share fields onto it. init must run before any share or
 * any use of getApi, because the handle stays null until then, and WXUtils also fetches its handle
 * from here.
 */
package com.prinolia.basemode.share.weichat;

import android.app.Activity;
import android.content.Context;

import com.prinolia.basemode.share.client.BaseShare;
import com.prinolia.basemode.share.inter.IShareClient;
import com.melbetor.library.util.JLog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeiChatShareClient extends BaseShare {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    public static final String APP_S_ID_FYZL = "YOUR_MINI_PROGRAM_ID";

    /**
     * Holder-class singleton, created on first access.
     */
    public static WeiChatShareClient getInstance() {
        return InnerClass.chatShareClient;
    }

    private static class InnerClass {
        private static WeiChatShareClient chatShareClient = new WeiChatShareClient();
    }

    private IWXAPI api;

    /**
     * When init has not run, this logs an error and still returns null.
     */
    public IWXAPI getApi() {
        if (api == null) JLog.e("WXUtils 尚未初始化，请先调用 init 方法进行初始化");
        return api;
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public void init(Context context) {
        // Each call replaces the previous handle and registers the app id with WeChat.
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    /**
     * The stored type persists on the singleton and applies to every later share until it is
     * changed, and returning this allows chaining.
     */
    @Override
    public IShareClient shareType(int shareType) {
        this.type = shareType;
        return this;
    }

    //0-好友    1-朋友圈
    @Override
    public void shareDefault(final Activity activity) {
        IShareClient iShareClient = null;
        // Only 0 selects a friend chat; any other value sends to Moments.
        if (type == 0) {
            iShareClient = new WeiChatChat(api);
        } else {
            iShareClient = new WeiChatCircle(api);
        }
        // The delegate receives imagePath through setH5ImagePath, and that value is what it later
        // reads as imagePath in shareDefault.
        iShareClient.setContent(content).setH5ImagePath(imagePath).setTitle(title).setUrl(url).setShareText(shareText).setBigImagePath(bigImagePath);
        iShareClient.shareDefault(activity);
    }

    @Override
    public void shareImage(Activity activity) {
        IShareClient iShareClient = null;
        if (type == 0) {
            iShareClient = new WeiChatChat(api);
        } else {
            iShareClient = new WeiChatCircle(api);
        }

        // Copies the fields that the delegates' shareImage uses, and shareText is not among them.
        iShareClient.setContent(content).setH5ImagePath(imagePath).setBigImagePath(bigImagePath).setTitle(title).setUrl(url);
        iShareClient.shareImage(activity);

    }


}
