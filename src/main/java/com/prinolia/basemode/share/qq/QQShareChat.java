/*
 * Sends the stored parameters to a QQ chat through the supplied Tencent instance. shareDefault
 * builds a link share whose title and summary fall back to the app name. shareImage builds an
 * image-only share from the big image path. Both map completion to onShareSuccess and error or
 * cancel to onShareFail, but only when a listener is set.
 */
package com.prinolia.basemode.share.qq;

import android.app.Activity;
import android.os.Bundle;

import com.prinolia.basemode.R;
import com.prinolia.basemode.share.client.BaseShare;
import com.prinolia.basemode.utils.ResUtils;
import com.melbetor.library.util.JLog;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * QQ发送到聊天或会话
 */
public class QQShareChat extends BaseShare {
    Tencent mTencent;

    /**
     * The Tencent instance comes from QQShareClient and is used as given, so it must have been
     * created before a share is made.
     */
    public QQShareChat(Tencent mTencent) {
        this.mTencent = mTencent;
    }

    @Override
    public void shareDefault(Activity activity) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);//默认为标准类型
        params.putString("title", title == null ? ResUtils.getString(R.string.app_name) : title);
        params.putString("summary", content == null ? ResUtils.getString(R.string.app_name) : content);
        params.putString("targetUrl", url);
        // A path starting with http (https too) is sent as a remote image URL; anything else, such
        // as /sdcard/a.png, is sent as a local file path. A null path adds no image key.
        if (imagePath != null) {
            if (imagePath.startsWith("http")) {
                params.putString("imageUrl", imagePath);
            } else {
                params.putString("imageLocalUrl", imagePath);
            }
        }
        // Each outcome is forwarded only if a listener was set; error and cancel both count as
        // failure.
        mTencent.shareToQQ(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                JLog.e("--------------------");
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
     * Only the big image and the app name are sent; title, content and url are not read here.
     */
    @Override
    public void shareImage(Activity activity) {
        final Bundle params = new Bundle();
        params.putInt("req_type", 5);
        // Same http-prefix rule as in shareDefault, applied to the big image.
        if (bigImagePath != null) {
            if (bigImagePath.startsWith("http")) {
                params.putString("imageUrl", bigImagePath);
            } else {
                params.putString("imageLocalUrl", bigImagePath);
            }
        }
        // The name is read from the passed Activity, while shareDefault uses ResUtils for its
        // fallback.
        params.putString("appName", activity.getString(R.string.app_name));
        mTencent.shareToQQ(activity, params, new IUiListener() {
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
}
