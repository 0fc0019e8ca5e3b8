/*
 * ButterKnife binding that wires the report activity's views. It looks up each annotated view by
 * id and assigns it to the activity field. The three clickable views get debouncing listeners that
 * forward to the activity's onClick. unbind clears the fields and listeners and can run only once.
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

import com.prinolia.basemode.widget.ItemContactInfor;
import com.braretix.fangyou.agent.R;

public class ReportedNHNewHouseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value here means the bindings were already released.
   */
  private ReportedNHNewHouseActivity target;

  /**
   * Click views are kept here so unbind can remove their listeners.
   */
  private View btNextView;

  private View imgMendianView;

  private View llMendianView;

  public ReportedNHNewHouseActivity_ViewBinding(ReportedNHNewHouseActivity target) {
    // Uses the window's decor view as the source, so this has to run after setContentView;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ReportedNHNewHouseActivity_ViewBinding(final ReportedNHNewHouseActivity target,
      View source) {
    this.target = target;

    // Throws with the quoted field description if the id is missing or the view is not an
    // ImageView.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
    View view;
    // bt_next is found once and reused both for the field cast and for the click listener.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks until the earlier click's reset
    // has run, so a fast double tap sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMendian = Utils.findRequiredViewAsType(source, R.id.tv_mendian, "field 'tvMendian'", TextView.class);
    target.tvJjrnphone = Utils.findRequiredViewAsType(source, R.id.tv_jjrnphone, "field 'tvJjrnphone'", TextView.class);
    target.tvGongsi = Utils.findRequiredViewAsType(source, R.id.tv_gongsi, "field 'tvGongsi'", TextView.class);
    // img_mendian is wired to the same onClick as the other two views.
    view = Utils.findRequiredView(source, R.id.img_mendian, "field 'imgMendian' and method 'onClick'");
    target.imgMendian = Utils.castView(view, R.id.img_mendian, "field 'imgMendian'", ImageView.class);
    imgMendianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJjrname = Utils.findRequiredViewAsType(source, R.id.tv_jjrname, "field 'tvJjrname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mendian, "field 'llMendian' and method 'onClick'");
    target.llMendian = Utils.castView(view, R.id.ll_mendian, "field 'llMendian'", LinearLayout.class);
    llMendianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemContact = Utils.findRequiredViewAsType(source, R.id.item_contact, "field 'itemContact'", ItemContactInfor.class);
  }

  @Override
  public void unbind() {
    ReportedNHNewHouseActivity target = this.target;
    // A second unbind call fails fast here instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.itemContact = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the anonymous classes.
    btNextView.setOnClickListener(null);
    btNextView = null;
    imgMendianView.setOnClickListener(null);
    imgMendianView = null;
    llMendianView.setOnClickListener(null);
    llMendianView = null;
  }
}
