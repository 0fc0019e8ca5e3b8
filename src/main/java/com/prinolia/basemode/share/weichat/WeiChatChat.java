/*
 * Sends to a WeChat friend chat through the IWXAPI passed to the constructor. shareDefault builds
 * a web page card from the inherited url, title and content and picks the thumbnail source by
 * imagePath. With no path it uses def_icon, an http prefix loads the image asynchronously with the
 * logo as fallback, and anything else is decoded as a local file. shareImage sends a standalone
 * image, downloaded when bigImagePath starts with http and otherwise referenced by path. Every
 * branch ends in sendChatReq.
 */
package com.prinolia.basemode.share.weichat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.prinolia.basemode.R;
import com.prinolia.basemode.share.client.BaseShare;
import com.prinolia.basemode.utils.BaseUtils;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.JLog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WeiChatChat extends BaseShare {

    /**
     * Handle supplied by WeiChatShareClient. It is null if that client was not initialised, and
     * this only surfaces when sendReq is called.
     */
    private IWXAPI api;

    public WeiChatChat(IWXAPI api) {
        this.api = api;
    }

    @Override
    public void shareDefault(final Activity activity) {
        // Both null and empty paths take the def_icon branch, which keeps the startsWith checks
        // below from hitting null.
        if (TextUtils.isEmpty(imagePath)) {//没有缩略图
            WXMediaMessage msg = getMsg(url, title, content);
            Bitmap mipmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.def_icon);
            msg.thumbData = BaseUtils.getWXThumb(mipmap, 100, 100).toByteArray();
            sendChatReq(msg);
        } else if (imagePath.startsWith("http")) {//网络图片
            // The prefix test matches both http and https URLs. The image loads asynchronously and
            // the request is sent from onBitmap.
            ImageLoader.getBitamp(activity, imagePath, 200, new ImageLoader.LoadImageCallBack() {
                @Override
                public void onBitmap(Bitmap bitmap) {
                    WXMediaMessage msg = getMsg(url, title, content);
                    msg.thumbData = BaseUtils.getWXThumb(bitmap, 100, 100).toByteArray();
                    sendChatReq(msg);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // On failure the logo is handed to onBitmap, so the card is still sent.
                    Bitmap mipmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo);
                    JLog.i(mipmap + ">>>>>>>>>>>>>");

                    onBitmap(mipmap);

                }
            });
        } else {//本地图片
            WXMediaMessage msg = getMsg(url, title, content);
            // The local file is decoded synchronously on the calling thread before being scaled to
            // a 100 by 100 thumbnail.
            msg.thumbData = BaseUtils.getWXThumb(BitmapFactory.decodeFile(imagePath), 100, 100).toByteArray();
            sendChatReq(msg);
        }
    }

    @Override
    public void shareImage(final Activity activity) {
        // bigImagePath must be non-null, because a null value throws NullPointerException here
        // before any branch is taken.
        if (bigImagePath.startsWith("http")) {
            ImageLoader.getBitamp(activity, bigImagePath, 200, new ImageLoader.LoadImageCallBack() {
                @Override
                public void onBitmap(Bitmap bitmap) {
                    // The downloaded bitmap itself becomes the image payload, not just a
                    // thumbnail.
                    WXImageObject imgObj = new WXImageObject(bitmap);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    sendChatReq(msg);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    onBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo));
                }
            });

        }else{
            WXImageObject imgObj = new WXImageObject();
            // The file is not decoded here; WeChat receives only its path.
            imgObj.setImagePath(bigImagePath);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            sendChatReq(msg);
        }


    }
    /**
     * 获取分享信息
     */
    public WXMediaMessage getMsg(String url, String content, String description) {
        // Same construction as WXUtils.getMsg: an empty title or description stays unset.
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
     * 用于微信好友分享
     */
    public void sendChatReq(WXMediaMessage msg) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        // A millisecond timestamp serves as the transaction id, so sends within the same
        // millisecond share an id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        api.sendReq(req);
    }

}
