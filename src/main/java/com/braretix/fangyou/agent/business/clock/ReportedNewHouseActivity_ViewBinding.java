/*
 * Binds ReportedNewHouseActivity's views from a root view. Each labelled widget is looked up by id
 * and stored in the activity's field. Four clickable views get debounced listeners that all call
 * the activity's single onClick(View). The constructor must run after the activity's layout is in
 * place, because every lookup is required and fails on a missing or mistyped view. unbind()
 * reverses the work exactly once: it clears the activity's fields and detaches the four listeners
 * held in this object's own view fields.
 */
package com.braretix.fangyou.agent.business.clock;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class ReportedNewHouseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which uses that null to detect a second call.
   */
  private ReportedNewHouseActivity target;

  /**
   * Kept only so unbind() can remove the listener; the three view fields below follow the same
   * pattern.
   */
  private View btNextView;

  private View imgMendianView;

  private View llMendianView;

  private View rlPerView;

  /**
   * Searches from the window's decor view, so any id in the activity's content can be found once
   * the layout has been set.
   */
  public ReportedNewHouseActivity_ViewBinding(ReportedNewHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportedNewHouseActivity_ViewBinding(final ReportedNewHouseActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
    // The view is looked up as a plain View first because it serves both the btNext field and the
    // click listener; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    // Each listener passes the clicked view to the one onClick, so the activity tells the four
    // click sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMendian = Utils.findRequiredViewAsType(source, R.id.tv_mendian, "field 'tvMendian'", TextView.class);
    target.tvJjrnphone = Utils.findRequiredViewAsType(source, R.id.tv_jjrnphone, "field 'tvJjrnphone'", TextView.class);
    target.tvGongsi = Utils.findRequiredViewAsType(source, R.id.tv_gongsi, "field 'tvGongsi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_mendian, "field 'imgMendian' and method 'onClick'");
    target.imgMendian = Utils.castView(view, R.id.img_mendian, "field 'imgMendian'", ImageView.class);
    imgMendianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvJjrname = Utils.findRequiredViewAsType(source, R.id.tv_jjrname, "field 'tvJjrname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mendian, "field 'llMendian' and method 'onClick'");
    target.llMendian = Utils.castView(view, R.id.ll_mendian, "field 'llMendian'", LinearLayout.class);
    llMendianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_per has no field in the activity, so only the listener is bound, and the view is held
    // here just for unbind().
    view = Utils.findRequiredView(source, R.id.rl_per, "method 'onClick'");
    rlPerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReportedNewHouseActivity target = this.target;
    // A second unbind() throws here rather than dereferencing view fields that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvArea = null;
    target.tvType = null;
    target.img = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvHousePrice = null;
    target.btNext = null;
    target.tvMendian = null;
    target.tvJjrnphone = null;
    target.tvGongsi = null;
    target.imgMendian = null;
    target.tvJjrname = null;
    target.llMendian = null;

    // Detaching the listeners means the views no longer hold anonymous listeners that reference
    // the activity.
    btNextView.setOnClickListener(null);
    btNextView = null;
    imgMendianView.setOnClickListener(null);
    imgMendianView = null;
    llMendianView.setOnClickListener(null);
    llMendianView = null;
    rlPerView.setOnClickListener(null);
    rlPerView = null;
  }
}
