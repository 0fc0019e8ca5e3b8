/*
 * Sends one image to a WeChat friend chat. The bitmap, or def_icon when it is null, is wrapped in
 * an image object and sent through WXUtils, which takes its API handle from WeiChatShareClient, so
 * that client must be initialised first.
 */
package com.prinolia.basemode.share.weichat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.prinolia.basemode.R;
import com.melbetor.library.util.JLog;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

public class ShareChact {


    /**
     * 微信好友分享
     */
    public static void weiChatShareBitmap(Context context, Bitmap bitmap) {
        JLog.i("------------weiChatShare--------------");
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.def_icon);
        }
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        WXUtils.getInstance().sendChatReq(msg);
    }
}
