/*
 * Binds PosterActivity's layoutWindow field to the FrameLayout with id layout_poster_home_main and
 * clears it again on unbind. The one-argument constructor searches from the window's decor view.
 * Unbinding twice throws.
 */
package com.braretix.fangyou.agent.business.poster;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class PosterActivity_ViewBinding implements Unbinder {
  private PosterActivity target;

  @UiThread
  public PosterActivity_ViewBinding(PosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterActivity_ViewBinding(PosterActivity target, View source) {
    this.target = target;

    // Throws if no view with this id, or a view of another type, is found under source.
    target.layoutWindow = Utils.findRequiredViewAsType(source, R.id.layout_poster_home_main, "field 'layoutWindow'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PosterActivity target = this.target;
    // Target is nulled on the first unbind, so a second call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutWindow = null;
  }
}
