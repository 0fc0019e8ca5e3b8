package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MBaseWebView;
import com.braretix.fangyou.agent.publichouse.R;

public class PHMessageDetailAct_ViewBinding implements Unbinder {
  private PHMessageDetailAct target;

  public PHMessageDetailAct_ViewBinding(PHMessageDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public PHMessageDetailAct_ViewBinding(PHMessageDetailAct target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", MBaseWebView.class);
  }

  @Override
  public void unbind() {
    PHMessageDetailAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.tvContent = null;
    target.webview = null;
  }
}
