/*
 * Connects CompanyNoticeActivity's view fields to views in a layout. The constructors look up each
 * id under the given root and assign it, cast to the field's type, and unbind later clears the
 * same six fields.
 */
package com.braretix.fangyou.agent.business.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MWebView;
import com.braretix.fangyou.agent.R;

public class CompanyNoticeActivity_ViewBinding implements Unbinder {
  private CompanyNoticeActivity target;

  public CompanyNoticeActivity_ViewBinding(CompanyNoticeActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyNoticeActivity_ViewBinding(CompanyNoticeActivity target, View source) {
    this.target = target;

    // The description string names the field, so a missing id or wrong view class is reported
    // against it rather than leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", MWebView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.ll_showPC = Utils.findRequiredViewAsType(source, R.id.ll_showPC, "field 'll_showPC'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CompanyNoticeActivity target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
    target.root = null;
    target.ll_showPC = null;
    target.rl = null;
  }
}
