/*
 * Connects NewsDetailActivity to its layout: it looks up the web view and the share button in a
 * view tree and routes share-button clicks to clickAddShare. unbind reverses this. It clears the
 * activity's fields and the click listener, and refuses to run a second time.
 */
package com.braretix.fangyou.agent.business.news;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MWebView;
import com.braretix.fangyou.agent.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private NewsDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View tvAddShareView;

  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Uses the window's decor view as the root to search, so it needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", MWebView.class);
    view = Utils.findRequiredView(source, R.id.tvAddShare, "field 'tvAddShare' and method 'clickAddShare'");
    target.tvAddShare = Utils.castView(view, R.id.tvAddShare, "field 'tvAddShare'", TextView.class);
    tvAddShareView = view;
    // The debouncing listener drops rapid repeated taps, so one burst opens a single action sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddShare();
      }
    });
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    // A second unbind throws instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.tvAddShare = null;

    tvAddShareView.setOnClickListener(null);
    tvAddShareView = null;
  }
}
