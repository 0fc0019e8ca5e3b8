/*
 * Connects GlodEyeFyListActivity to its layout. The constructor looks up five views by id and
 * stores them in the activity's fields. It also gives the back button a debounced click listener
 * that calls clickBack. unbind reverses this by nulling the fields and the listener; it may run
 * once, and a second call throws IllegalStateException.
 */
package com.braretix.fangyou.agent.business.goldeye;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.PullDownTabView;
import com.braretix.fangyou.agent.R;

public class GlodEyeFyListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as released.
   */
  private GlodEyeFyListActivity target;

  /**
   * Back button kept so unbind can remove its listener.
   */
  private View view2131296372;

  @UiThread
  public GlodEyeFyListActivity_ViewBinding(GlodEyeFyListActivity target) {
    // With no explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlodEyeFyListActivity_ViewBinding(final GlodEyeFyListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or wrong view type makes binding fail rather than
    // leave a null field.
    target.newLpListView = Utils.findRequiredViewAsType(source, R.id.newLplistView, "field 'newLpListView'", MRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MRefreshLayout.class);
    target.mPullDownTab = Utils.findRequiredViewAsType(source, R.id.pullDownTab, "field 'mPullDownTab'", PullDownTabView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'clickBack'");
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GlodEyeFyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newLpListView = null;
    target.refreshLayout = null;
    target.mPullDownTab = null;
    target.rlContent = null;
    target.rlList = null;

    view2131296372.setOnClickListener(null);
    view2131296372 = null;
  }
}
