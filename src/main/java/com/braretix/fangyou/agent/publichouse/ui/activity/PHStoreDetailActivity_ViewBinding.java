/*
 * Binds the store detail screen's web view, back container and commit button from a root view into
 * the activity's fields, and clears them again on unbind. No listeners are attached here, because
 * the activity wires its own clicks in initAct.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MWebView;
import com.braretix.fangyou.agent.publichouse.R;

public class PHStoreDetailActivity_ViewBinding implements Unbinder {
  private PHStoreDetailActivity target;

  /**
   * Uses the window's decor view as root, so the content view must already be set.
   */
  public PHStoreDetailActivity_ViewBinding(PHStoreDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PHStoreDetailActivity_ViewBinding(PHStoreDetailActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", MWebView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'back'", LinearLayout.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", Button.class);
  }

  @Override
  public void unbind() {
    PHStoreDetailActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.back = null;
    target.commit = null;
  }
}
