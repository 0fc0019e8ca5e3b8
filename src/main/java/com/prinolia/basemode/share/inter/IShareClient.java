/*
 * Chained contract for a share client: the setters return an IShareClient so calls can be linked,
 * then shareDefault or shareImage starts the share, and onActivityResult relays the platform's
 * reply. Implementers report outcomes through the registered OnShareListener.
 */
package com.prinolia.basemode.share.inter;

import android.app.Activity;
import android.content.Intent;

/**
 * 分享接口
 */
public interface IShareClient {
    /**
     * 聊天   朋友圈
     */
    IShareClient shareType(int shareType);

    /**
     * 普通分享的图片
     */
    IShareClient setH5ImagePath(String h5ImagePath);


    /**
     * 带地址水印的大图片
     */
    IShareClient setBigImagePath(String bigImagePath);

    IShareClient setTitle(String title);

    IShareClient setContent(String content);

    IShareClient setUrl(String url);

    IShareClient setShareText(String text);

    IShareClient setOnShareListener(OnShareListener onShareListener);

    IShareClient onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 开始分享功能
     */
    void shareDefault(Activity activity);

    /**
     * 开始分享图片
     */
    void shareImage(Activity activity);
}
