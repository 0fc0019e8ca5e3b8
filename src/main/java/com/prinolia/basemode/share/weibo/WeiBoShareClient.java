/*
 * Builds Weibo share messages from the inherited share fields and sends them through the Weibo
 * SDK. shareDefault and shareImage first get a bitmap for the card thumbnail, falling back to
 * bundled drawables in some cases. They then create and register a new IWBAPI and assemble a
 * WeiboMultiMessage from getTextObj, getUrlObj and, for images, getImultiImageObject. The most
 * recently created IWBAPI is kept in mWBAPI, so onActivityResult can pass the returned Intent to
 * it and turn the SDK's complete, error and cancel callbacks into share-listener events. One
 * shared instance is reached through getInstance.
 */
package com.prinolia.basemode.share.weibo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.prinolia.basemode.R;
import com.prinolia.basemode.share.client.BaseShare;
import com.prinolia.basemode.share.inter.IShareClient;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.sina.weibo.sdk.api.MultiImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

/**
 * 新浪微博分享
 */
public class WeiBoShareClient extends BaseShare {
    /**
     * SDK handle, replaced on every share. It stays null until the first share, and while it is
     * null onActivityResult skips result handling.
     */
    private IWBAPI mWBAPI;

    /**
     * Holder-class singleton: InnerClass loads only on the first call, and JVM class
     * initialisation guarantees that a single instance is created.
     */
    public static WeiBoShareClient getInstance() {
        return WeiBoShareClient.InnerClass.client;
    }

    public void init(Context cxt) {


    }


    /**
     * Text part of the message, copied as-is from the inherited shareText, title and url,
     * including null values.
     */
    private TextObject getTextObj() {
        TextObject textObject = new TextObject();// 初始化TextObject()
        textObject.text = shareText;// 文字
        textObject.title = title; // 标题
        textObject.actionUrl = url;// url
        return textObject;

    }

    /**
     * Wraps one local path as a file Uri in a single-element list. The path is not checked for
     * existence here, and a null path throws NullPointerException from the File constructor.
     */
    private MultiImageObject getImultiImageObject(String imagePath) {
        MultiImageObject multiImageObject = new MultiImageObject();
        ArrayList<Uri> imageList = new ArrayList<Uri>();
        File f = new File(imagePath);
        Uri pathUri = Uri.fromFile(f);
        imageList.add(pathUri);
        multiImageObject.imageList = imageList;
        return multiImageObject;
    }

    @Override
    public void shareDefault(final Activity activity) {
        // With no image path, the bundled logo is decoded synchronously and shared at once.
        // Otherwise the image loads asynchronously and the share is sent from the callback.
        if (imagePath == null || imagePath.isEmpty()) {
            Bitmap logo = BitmapFactory.decodeResource(activity.getResources(),
                    R.drawable.logo);
            shareWeiboBitmap(logo, activity);
        } else {
            ImageLoader.getBitamp(activity, imagePath, new ImageLoader.LoadImageCallBack() {
                @Override
                public void onBitmap(Bitmap bitmap) {
                    shareWeiboBitmap(bitmap, activity);
                }

                // Only the base callback runs here, so no share is sent when loading fails.
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                }
            });
        }

    }

    /**
     * Each call registers a fresh SDK instance against the given activity, then shares text plus a
     * web page card that uses the bitmap as its thumbnail.
     */
    public void shareWeiboBitmap(Bitmap bitmap, final Activity activity) {
            AuthInfo mAuthInfo = new AuthInfo(activity, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "");

        // Overwriting mWBAPI means onActivityResult reports only on the latest share.
        mWBAPI = WBAPIFactory.createWBAPI(activity);
        mWBAPI.registerApp(activity, mAuthInfo);
        mWBAPI.setLoggerEnable(true);
        WeiboMultiMessage multiMessage = new WeiboMultiMessage();
        multiMessage.textObject = getTextObj();

        // A null bitmap, for example from a failed decode, is replaced by def_icon so the card
        // still gets a thumbnail.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.def_icon);
        }

        multiMessage.mediaObject = getUrlObj(bitmap);
        mWBAPI.shareMessage(multiMessage, false);

    }

    //新浪微博网页
    private WebpageObject getUrlObj(Bitmap thumbimage) {
        // Web page card carrying the title, content, url and shareText, with an optional JPEG
        // thumbnail.
        WebpageObject webpageObject = new WebpageObject();

        // A random UUID gives every card a distinct identify value.
        webpageObject.identify = UUID.randomUUID().toString();
        webpageObject.title = title;//标题
        webpageObject.description = content;//描述
        webpageObject.actionUrl = url;//url
        webpageObject.defaultText = shareText;//文字

        // A null thumbnail leaves thumbData unset.
        if (thumbimage != null) {

            ByteArrayOutputStream out = null;
            try {
                out = new ByteArrayOutputStream();
                // Compresses to JPEG at quality 85 in memory. Any exception is only printed, which
                // leaves thumbData unset while the card is still returned.
                thumbimage.compress(Bitmap.CompressFormat.JPEG, 85, out);
                webpageObject.thumbData = out.toByteArray();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return webpageObject;
    }

    //分享图片
    @Override
    public void shareImage(final Activity activity) {
        // The inherited imagePath supplies the card thumbnail, while bigImagePath supplies the
        // multi-image part.
        ImageLoader.getBitamp(activity, this.imagePath, new ImageLoader.LoadImageCallBack() {
            @Override
            public void onBitmap(Bitmap bitmap) {

                AuthInfo authInfo = new AuthInfo(activity, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "");
                mWBAPI = WBAPIFactory.createWBAPI(activity);
                mWBAPI.registerApp(activity, authInfo);
                mWBAPI.setLoggerEnable(true);

                WeiboMultiMessage messageToShare = new WeiboMultiMessage();
                messageToShare.textObject = getTextObj();
                // bigImagePath is treated as a local file path, not a URL.
                messageToShare.multiImageObject = getImultiImageObject(bigImagePath);
                messageToShare.mediaObject = getUrlObj(bitmap);
                mWBAPI.shareMessage(messageToShare, false);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // On failure the logo is decoded and passed to onBitmap, so the share still goes
                // out with the logo as its thumbnail.
                onBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo));
            }
        });

    }

    /**
     * Passes the returned Intent to the SDK instance from the latest share. Completion maps to
     * onShareSuccess, while both error and cancel map to onShareFail; the base result is returned
     * in every case.
     */
    @Override
    public IShareClient onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mWBAPI != null)
            mWBAPI.doResultIntent(data, new WbShareCallback() {
                @Override
                public void onComplete() {
                    if (onShareListener != null)
                        onShareListener.onShareSuccess();
                }

                @Override
                public void onError(UiError uiError) {
                    if (onShareListener != null)
                        onShareListener.onShareFail();
                }

                @Override
                public void onCancel() {
                    if (onShareListener != null)
                        onShareListener.onShareFail();
                }
            });
        return super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Holds the single instance that getInstance returns.
     */
    private static class InnerClass {

        private static WeiBoShareClient client = new WeiBoShareClient();
    }
}
