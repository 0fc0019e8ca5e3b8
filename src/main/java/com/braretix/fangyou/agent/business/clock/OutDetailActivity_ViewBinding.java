/*
 * Assigns each view field of the activity from the view with the matching id under a source view,
 * and wires the close icon to clickClose; unbind clears both. The one-argument constructor uses
 * the window's decor view as the source, so the content view must already be set. A missing id, or
 * a view of the wrong type, raises an exception naming the field.
 */
package com.braretix.fangyou.agent.business.clock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class OutDetailActivity_ViewBinding implements Unbinder {
  private OutDetailActivity target;

  /**
   * Holds the close icon so unbind can remove its click listener.
   */
  private View view2131297033;

  public OutDetailActivity_ViewBinding(OutDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutDetailActivity_ViewBinding(final OutDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the view by id under source and casts it to the field's type.
    target.rvFang = Utils.findRequiredViewAsType(source, R.id.rv_fang, "field 'rvFang'", RecyclerView.class);
    target.rvKe = Utils.findRequiredViewAsType(source, R.id.rv_ke, "field 'rvKe'", RecyclerView.class);
    target.tvFangYuanCount = Utils.findRequiredViewAsType(source, R.id.tvFangYuanCount, "field 'tvFangYuanCount'", TextView.class);
    target.tvKeYuanCount = Utils.findRequiredViewAsType(source, R.id.tvKeYuanCount, "field 'tvKeYuanCount'", TextView.class);
    target.tvHeadStr = Utils.findRequiredViewAsType(source, R.id.tvHeadStr, "field 'tvHeadStr'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.lineK = Utils.findRequiredView(source, R.id.lineK, "field 'lineK'");
    target.lineF = Utils.findRequiredView(source, R.id.lineF, "field 'lineF'");
    // The close icon is looked up once, then cast for the field and kept for unbind. Its
    // debouncing listener calls clickClose.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'clickClose'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
    target.llStart = Utils.findRequiredViewAsType(source, R.id.llStart, "field 'llStart'", LinearLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
  }

  @Override
  public void unbind() {
    OutDetailActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFang = null;
    target.rvKe = null;
    target.tvFangYuanCount = null;
    target.tvKeYuanCount = null;
    target.tvHeadStr = null;
    target.sv = null;
    target.llTitle = null;
    target.rl = null;
    target.line1 = null;
    target.line2 = null;
    target.lineK = null;
    target.lineF = null;
    target.ivClose = null;
    target.llStart = null;
    target.tvStart = null;

    // The listener is removed before the reference is dropped, so the view no longer holds a
    // callback into the activity.
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
  }
}
