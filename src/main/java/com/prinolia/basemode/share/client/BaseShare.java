/*
 * Default IShareClient that only stores share parameters. Each setter writes a protected field and
 * returns this for chaining, while the two share methods and onActivityResult do nothing. Platform
 * clients extend it and read these fields in their own share methods, so whatever was set before a
 * share call is what gets sent.
 */
package com.prinolia.basemode.share.client;

import android.app.Activity;
import android.content.Intent;

import com.prinolia.basemode.share.inter.IShareClient;
import com.prinolia.basemode.share.inter.OnShareListener;

public class BaseShare implements IShareClient {
    protected String content;
    protected int type;//分享的类型 0：聊天  1：朋友圈/空间
    protected String imagePath;//普通分享的图片
    protected String bigImagePath;//带地址水印的大图片
    protected String title;
    /**
     * Subclasses notify this when a share ends; it may stay null, and the QQ subclasses then drop
     * the outcome.
     */
    protected OnShareListener onShareListener;
    protected String url;
    protected String shareText;//分享的文字

    /**
     * No-op: a subclass that does not override it shares nothing and fires no callback.
     */
    @Override
    public void shareDefault(Activity activity) {

    }

    @Override
    public void shareImage(Activity activity) {

    }

    @Override
    public IShareClient shareType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public IShareClient setH5ImagePath(String h5ImagePath) {
        this.imagePath = h5ImagePath;
        return this;
    }

    @Override
    public IShareClient setBigImagePath(String bigImagePath) {
        this.bigImagePath = bigImagePath;
        return this;
    }

    @Override
    public IShareClient setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public IShareClient setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public IShareClient setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public IShareClient setShareText(String text) {
        this.shareText = text;
        return this;
    }

    @Override
    public IShareClient setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
        return this;
    }

    /**
     * Returns this without reading the result; subclasses that need the platform reply override
     * it.
     */
    @Override
    public IShareClient onActivityResult(int requestCode, int resultCode, Intent data) {
        return this;
    }
}
