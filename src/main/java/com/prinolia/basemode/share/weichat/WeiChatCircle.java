/*
 * Mirrors WeiChatChat but posts to the Moments timeline through the IWXAPI passed to the
 * constructor. shareDefault sends a web page card whose thumbnail comes from def_icon when
 * imagePath is empty, from an asynchronous load when it starts with http (with the logo on
 * failure), or else from decoding a local file. shareImage sends a standalone image that is either
 * downloaded or referenced by local path. Every branch ends in sendCircleReq.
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
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WeiChatCircle extends BaseShare {
    /**
     * Final, so the handle chosen at construction is used for every send. It is null if
     * WeiChatShareClient was not initialised.
     */
    private final IWXAPI api;

    public WeiChatCircle(IWXAPI api) {
        this.api = api;
    }

    @Override
    public void shareDefault(final Activity activity) {
        // Null and empty paths both fall through to def_icon, which keeps the startsWith test
        // below from seeing null.
        if (TextUtils.isEmpty(imagePath)) {//没有缩略图
            WXMediaMessage msg = getMsg(url, title, content);
            Bitmap mipmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.def_icon);
            msg.thumbData = BaseUtils.getWXThumb(mipmap, 100, 100).toByteArray();
            sendCircleReq(msg);
        } else if (imagePath.startsWith("http")) {//网络图片
            // The prefix test matches http and https URLs. The request is sent from the callback
            // once the bitmap arrives.
            ImageLoader.getBitamp(activity, imagePath, 200, new ImageLoader.LoadImageCallBack() {
                @Override
                public void onBitmap(Bitmap bitmap) {
                    WXMediaMessage msg = getMsg(url, title, content);
                    msg.thumbData = BaseUtils.getWXThumb(bitmap, 100, 100).toByteArray();
                    sendCircleReq(msg);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // The logo replaces a failed download, so the card is still posted.
                    onBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo));

                }
            });
        } else {//本地图片
            WXMediaMessage msg = getMsg(url, title, content);
            // Decodes the local file synchronously and scales it to a 100 by 100 thumbnail.
            msg.thumbData = BaseUtils.getWXThumb(BitmapFactory.decodeFile(imagePath), 100, 100).toByteArray();
            sendCircleReq(msg);
        }
    }

    @Override
    public void shareImage(Activity activity) {

        // A null bigImagePath throws NullPointerException here.
        if (bigImagePath.startsWith("http")) {//大图
            ImageLoader.getBitamp(activity, bigImagePath, 200, new ImageLoader.LoadImageCallBack() {
                @Override
                public void onBitmap(Bitmap bitmap) {
                    WXImageObject imgObj = new WXImageObject(bitmap);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    sendCircleReq(msg);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    onBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo));
                }
            });

        } else {
            WXImageObject imgObj = new WXImageObject();
            // WeChat is given only the path and reads the file itself.
            imgObj.setImagePath(bigImagePath);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            sendCircleReq(msg);
        }
    }

    /**
     * Duplicate of WXUtils.getMsg: a null or empty title or description is left unset.
     */
    public WXMediaMessage getMsg(String url, String content, String description) {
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
        // The timeline scene sends to Moments.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        req.message = msg;
        // A millisecond timestamp is the transaction id, so two sends within the same millisecond
        // share an id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        api.sendReq(req);
    }
}
