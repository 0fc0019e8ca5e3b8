/*
 * Binds the six views of LaunchActivity by id. The one-argument constructor searches the window's
 * decor view, the two-argument one searches a given view. unbind nulls each field and refuses a
 * second call. The field names must match those declared on LaunchActivity.
 */
package com.braretix.fangyou.agent.business;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  public LaunchActivity_ViewBinding(LaunchActivity target) {
    // The decor view covers the whole window, so every id set by the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public LaunchActivity_ViewBinding(LaunchActivity target, View source) {
    this.target = target;

    // A missing view or a view of another type makes the lookup throw, with the quoted field name
    // in the message.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.llPoint, "field 'llPoint'", LinearLayout.class);
    target.rlLaunch = Utils.findRequiredViewAsType(source, R.id.rlLaunch, "field 'rlLaunch'", RelativeLayout.class);
    target.rlPager = Utils.findRequiredViewAsType(source, R.id.rlPager, "field 'rlPager'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LaunchActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.viewPager = null;
    target.llPoint = null;
    target.rlLaunch = null;
    target.rlPager = null;
    target.rl = null;
  }
}
