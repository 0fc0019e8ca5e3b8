/*
 * A WebView that sorts each scroll change into three cases: reached the end, at the top, or
 * elsewhere. It reports each case to one listener. initSetting turns on JavaScript and DOM storage
 * and keeps link navigation inside this view.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MBaseWebView extends WebView {

    private OnScrollChangeListener mOnScrollChangeListener;
    public MBaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // WebView的总高度
        if (mOnScrollChangeListener != null) {
            // getContentHeight is in content units; multiplying by getScale gives screen pixels,
            // so it can be compared with the visible bottom edge.
            float contentHeight = getContentHeight() * getScale();
            // WebView的现高度
            float currentHeight = getHeight() + getScrollY();
            // 在结束前的某个高度，执行刷新界面
            if (Math.abs(contentHeight - currentHeight) < 50) {
                mOnScrollChangeListener.onPageEnd(l, t, oldl, oldt);
            } else if (getScrollY() == 0) {
                mOnScrollChangeListener.onPageTop(l, t, oldl, oldt);
            }else {
                mOnScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
            }
        }
    }

    public void setOnScrollChangeListener(OnScrollChangeListener mOnScrollChangeListener) {
        this.mOnScrollChangeListener = mOnScrollChangeListener;
    }


    public void initSetting() {
        WebSettings wSet = getSettings();

        wSet.setJavaScriptEnabled(true);//启用 JavaScript

        //启用在 WebView 内使用本地 DOM 存储 API。
        wSet.setDomStorageEnabled(true);

        setWebViewClient(new WebViewClient() {

            /**
             * 在当前 WebView 内加载链接
             * @param view 调用 webview 实例
             * */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps tapped links in this WebView
                // instead of handing them to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //当 ssl证书错误的时候，视为放弃
                super.onReceivedSslError(view, handler, error);
            }
        });
    }

    public interface OnScrollChangeListener {
        void onPageEnd(int l, int t, int oldl, int oldt);
        void onPageTop(int l, int t, int oldl, int oldt);
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
