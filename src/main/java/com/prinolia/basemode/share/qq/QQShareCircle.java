/*
 * Shares the stored parameters to Qzone through the supplied Tencent instance. shareDefault sends
 * a link share through shareToQzone with a title, summary and URL. shareImage publishes the big
 * image through publishToQzone, using the title as its text. Images always go as a string list
 * holding at most one entry. Completion maps to onShareSuccess and error or cancel to onShareFail,
 * when a listener is set.
 */
package com.prinolia.basemode.share.qq;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.prinolia.basemode.share.client.BaseShare;
import com.prinolia.basemode.share.inter.IShareClient;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

/**
 * QQ发送到空间
 */
public class QQShareCircle extends BaseShare {
    Tencent mTencent;

    public QQShareCircle(Tencent mTencent) {
        this.mTencent = mTencent;
    }

    @Override
    public void shareDefault(Activity activity) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        // Unlike the chat share, title and summary get no app-name fallback and may be null.
        params.putString("title", title);
        params.putString("summary", content);
        params.putString("targetUrl", url);
        // The list is sent even when empty; a null or empty imagePath leaves it with no entries.
        ArrayList<String> imgList = new ArrayList<>();
        if (!TextUtils.isEmpty(imagePath)) {
            imgList.add(imagePath);
        }
        params.putStringArrayList("imageUrl", imgList);
        mTencent.shareToQzone(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                if (onShareListener != null) {
                    onShareListener.onShareSuccess();
                }
            }

            @Override
            public void onError(UiError uiError) {
                if (onShareListener != null) {
                    onShareListener.onShareFail();
                }
            }

            @Override
            public void onCancel() {
                if (onShareListener != null) {
                    onShareListener.onShareFail();
                }
            }
        });
    }

    @Override
    public void shareImage(Activity activity) {
        Bundle params = new Bundle();
        ArrayList<String> imgList = new ArrayList<>();
        if (!TextUtils.isEmpty(bigImagePath)) {
            imgList.add(bigImagePath);
        }
        params.putInt("req_type", 3);
        // The title, not content or shareText, becomes the published text.
        params.putString("summary", title);
        params.putStringArrayList("imageUrl", imgList);
        mTencent.publishToQzone(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                if (onShareListener != null) {
                    onShareListener.onShareSuccess();
                }
            }

            @Override
            public void onError(UiError uiError) {
                if (onShareListener != null) {
                    onShareListener.onShareFail();
                }
            }

            @Override
            public void onCancel() {
                if (onShareListener != null) {
                    onShareListener.onShareFail();
                }
            }
        });
    }

    /**
     * Ignores the value: the Qzone target is fixed by this class, so type is never stored here.
     */
    @Override
    public IShareClient shareType(int shareType) {
        return this;
    }
}
