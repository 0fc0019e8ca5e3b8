/*
 * A WebView subclass whose two constructors only hand their arguments on to WebView.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * MWebView内部使用的WebView
 */
public class WebViewEx extends WebView {

    public WebViewEx(Context context) {
        super(context);
    }

    public WebViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
