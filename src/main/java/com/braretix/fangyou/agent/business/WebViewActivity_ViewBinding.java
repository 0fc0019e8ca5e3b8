/*
 * Binds WebViewActivity's web view and two layouts, and routes clicks on llRightTop to clickShare.
 * unbind clears the fields and removes the click listener, and it may run only once.
 */
package com.braretix.fangyou.agent.business;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MWebView;
import com.braretix.fangyou.agent.R;

public class WebViewActivity_ViewBinding implements Unbinder {

    private WebViewActivity target;

    /**
     * Kept so that unbind can detach the listener, since llRightTop is not a bound field of the
     * activity.
     */
    private View llRightTopView;

    public WebViewActivity_ViewBinding(WebViewActivity activity) {
        // Uses the decor view, so ids from the base toolbar and the content layout are both found.
        this(activity, activity.getWindow().getDecorView());
    }

    public WebViewActivity_ViewBinding(final WebViewActivity target, View view) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'mWebView'", MWebView.class);
        target.llAdd = Utils.findRequiredViewAsType(view, R.id.llAdd, "field 'llAdd'", LinearLayout.class);
        target.llBtn = Utils.findRequiredViewAsType(view, R.id.llBtn, "field 'llBtn'", LinearLayout.class);

        // The message names clickShare, so a missing llRightTop fails binding with a clear error.
        llRightTopView = Utils.findRequiredView(view, R.id.llRightTop, "method 'clickShare'");
        // DebouncingOnClickListener ignores a second click that arrives right after the first, so
        // quick double taps do not open two popups or send two follow requests.
        llRightTopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickShare();
            }
        });
    }

    @Override
    public void unbind() {
        final WebViewActivity target = this.target;
        // A second unbind call fails here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.llAdd = null;
        target.llBtn = null;

        // Removing the listener frees the view's hold on the anonymous class, and through it on
        // the activity.
        llRightTopView.setOnClickListener(null);
        llRightTopView = null;
    }
}
