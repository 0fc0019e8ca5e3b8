/*
 * Connects HxViewerActivity's four view fields to views found by id in a source view, and clears
 * them again in unbind. The one-argument constructor uses the window's decor view as the source.
 * Each lookup throws, naming the field, if the id is missing or the view is not the expected type.
 */
package com.braretix.fangyou.agent.business.newlp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.widget.ExtendedViewPager;

public class HxViewerActivity_ViewBinding implements Unbinder {
  private HxViewerActivity target;

  public HxViewerActivity_ViewBinding(HxViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HxViewerActivity_ViewBinding(HxViewerActivity target, View source) {
    this.target = target;

    target.hxDesTv = Utils.findRequiredViewAsType(source, R.id.hxDes, "field 'hxDesTv'", TextView.class);
    target.toward = Utils.findRequiredViewAsType(source, R.id.toward, "field 'toward'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ExtendedViewPager.class);
  }

  @Override
  public void unbind() {
    HxViewerActivity target = this.target;
    // unbind works only once, and a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hxDesTv = null;
    target.toward = null;
    target.area = null;
    target.viewPager = null;
  }
}
