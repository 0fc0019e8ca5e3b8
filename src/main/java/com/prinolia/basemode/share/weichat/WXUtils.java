/*
 * Lazily created singleton that builds WeChat web page messages and sends them either to the
 * Moments timeline or to a friend chat. It holds no API of its own: every send fetches the IWXAPI
 * from WeiChatShareClient, so WeiChatShareClient.init must run first. toFYZLSApp uses the same
 * handle to open a mini program.
 */
package com.prinolia.basemode.share.weichat;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信分享工具类
 */
public class WXUtils {
    private static WXUtils wxUtils;

    private WXUtils() {

    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static WXUtils getInstance() {
        if (wxUtils == null) {
            wxUtils = new WXUtils();
        }
        return wxUtils;
    }

    private Context cxt;

    public void init(Context cxt) {
        this.cxt = cxt;
    }

    /**
     * 获取api
     */
    public IWXAPI getApi() {
        return WeiChatShareClient.getInstance().getApi();

    }

    //获取分享构造桉树
    public WXMediaMessage getMsg(String url, String content, String description) {
        // Null or empty content and description leave the message's title and description unset.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        if (!TextUtils.isEmpty(content)) {
            msg.title = content;
        }
        if (!TextUtils.isEmpty(description)) {
            msg.description = description;
        }
        return msg;
    }

    /**
     * 用于微信分页，朋友圈分享
     */
    public void sendCircleReq(WXMediaMessage msg) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timeline scene posts to Moments rather than to a chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        req.message = msg;
        // The transaction id is the current time in milliseconds, so two sends within the same
        // millisecond get the same id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        getInstance().getApi().sendReq(req);
    }

    /**
     * 用于微信好友分享
     */
    public void sendChatReq(WXMediaMessage msg) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The session scene sends to a single friend chat.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        req.transaction = String.valueOf(System.currentTimeMillis());
        getInstance().getApi().sendReq(req);
    }

    public void toFYZLSApp() {
        // If WeiChatShareClient has not been initialised, api is null and sendReq below throws
        // NullPointerException.
        IWXAPI api = WeiChatShareClient.getInstance().getApi();
        final String userName = "YOUR_MINI_PROGRAM_ID";

        WXLaunchMiniProgram.Req launchMiniProgramReq = new WXLaunchMiniProgram.Req();
        launchMiniProgramReq.userName = userName;  //小程序原始id
        launchMiniProgramReq.path = "";            //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        launchMiniProgramReq.miniprogramType = 0;// 正式版
        api.sendReq(launchMiniProgramReq);
    }

}
