/*
 * Static helpers that post to the WeChat Moments timeline through WXUtils.sendCircleReq. The three
 * overloads differ in what they send: a web page card whose thumbnail is loaded asynchronously
 * from a path, a web page card with a ready bitmap thumbnail, or a bare image. Each one
 * substitutes def_icon when no image is given. All of them depend on WeiChatShareClient having
 * been initialised, because WXUtils fetches its API handle from there.
 */
package com.prinolia.basemode.share.weichat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.BaseUtils;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.JLog;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * 微信分页，朋友圈分享静态类
 */
public class ShareCircle {
    /**
     * 微信朋友圈分享
     *
     * @param shareUrl       地址
     * @param content        标题
     * @param h5ImagePath    分享的缩略图
     * @param roomProperties 描述
     */
    public static void weiCircleShare(final Context cxt, final String shareUrl, final String content, final String h5ImagePath, final String roomProperties) {
        JLog.i("------------weiCircleShare--------------");
        // With an image path, the loader runs asynchronously with the value 200 and the request is
        // sent from the callback. With none, a def_icon thumbnail is sent synchronously.
        if (!TextUtils.isEmpty(h5ImagePath)) {
            ImageLoader.getBitamp(cxt, h5ImagePath, 200, new ImageLoader.LoadImageCallBack() {
                @Override
                public void onBitmap(Bitmap bitmap) {
                    WXMediaMessage msg = WXUtils.getInstance().getMsg(shareUrl, content, roomProperties);
                    // getWXThumb scales the bitmap to 100 by 100, and the resulting stream is
                    // turned into the thumbnail bytes.
                    msg.thumbData = BaseUtils.getWXThumb(bitmap, 100, 100).toByteArray();
                    WXUtils.getInstance().sendCircleReq(msg);
                }
            });

        } else {
            WXMediaMessage msg = WXUtils.getInstance().getMsg(shareUrl, content, roomProperties);
            Bitmap mipmap = BitmapFactory.decodeResource(cxt.getResources(), R.mipmap.def_icon);
            msg.thumbData = BaseUtils.getWXThumb(mipmap, 100, 100).toByteArray();
            WXUtils.getInstance().sendCircleReq(msg);
        }


    }

    /***
     *
     * 微信图文分享
     */
    public static void weiCircleShare(Context cxt, String shareUrl, String content, Bitmap thumb, String roomProperties) {
        JLog.i("------------weiCircleShare--------------");
        if (thumb == null) {
            thumb = BitmapFactory.decodeResource(cxt.getResources(), R.mipmap.def_icon);
        }
        // Builds the same card that WXUtils.getMsg does, inline: an empty title or description is
        // left unset instead of being set.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        if (!TextUtils.isEmpty(content)) {
            msg.title = content;
        }
        if (!TextUtils.isEmpty(roomProperties)) {
            msg.description = roomProperties;
        }
        msg.thumbData = BaseUtils.getWXThumb(thumb, 100, 100).toByteArray();
        WXUtils.getInstance().sendCircleReq(msg);
    }


    /**
     * Bare image share with no title, description or link.
     */
    public static void weiCircleShare(Context cxt, Bitmap bitmap) {
        JLog.i("------------weiCircleShare--------------");
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(cxt.getResources(), R.mipmap.def_icon);
        }
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        WXUtils.getInstance().sendCircleReq(msg);
    }
}
