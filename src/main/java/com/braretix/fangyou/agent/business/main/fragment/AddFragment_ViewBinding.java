/*
 * ButterKnife view binding for AddFragment, used through ButterKnife.bind in onCreateView. The
 * constructor finds each bound view in the inflated layout and casts it into the fragment's field.
 * For each of the eight clickable views, it also installs a DebouncingOnClickListener that
 * forwards to onViewClicked. References to those eight views are kept in the numbered fields so
 * that unbind can remove their listeners. unbind may run only once: it nulls the fragment's view
 * fields, clears the listeners and drops its own references, and a second call throws.
 */
package com.braretix.fangyou.agent.business.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class AddFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already released.
   */
  private AddFragment target;

  private View view2131297252;

  private View view2131297837;

  private View view2131297245;

  private View view2131297244;

  private View view2131297238;

  private View view2131297243;

  private View view2131297253;

  private View view2131296936;

  @UiThread
  public AddFragment_ViewBinding(final AddFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_tab_3, "field 'imgTab3' and method 'onViewClicked'");
    target.imgTab3 = Utils.castView(view, R.id.img_tab_3, "field 'imgTab3'", ImageView.class);
    view2131297252 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, across all
    // of these listeners, so two quick taps do not both run onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast, so no reference to them is kept
    // for unbind.
    target.lilayoutSelecet = Utils.findRequiredViewAsType(source, R.id.lilayout_selecet, "field 'lilayoutSelecet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relayout_add_selecet, "field 'relayoutAdd' and method 'onViewClicked'");
    target.relayoutAdd = Utils.castView(view, R.id.relayout_add_selecet, "field 'relayoutAdd'", RelativeLayout.class);
    view2131297837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lilayout_used_house, "field 'lilayoutUsedHouse' and method 'onViewClicked'");
    target.lilayoutUsedHouse = Utils.castView(view, R.id.lilayout_used_house, "field 'lilayoutUsedHouse'", LinearLayout.class);
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUsedHouse = Utils.findRequiredViewAsType(source, R.id.tv_used_house, "field 'tvUsedHouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lilayout_rent_house, "field 'lilayoutRentHouse' and method 'onViewClicked'");
    target.lilayoutRentHouse = Utils.castView(view, R.id.lilayout_rent_house, "field 'lilayoutRentHouse'", LinearLayout.class);
    view2131297244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lilayout_rent_house2, "field 'lilayoutRentHouse2' and method 'onViewClicked'");
    target.lilayoutRentHouse2 = Utils.castView(view, R.id.lilayout_rent_house2, "field 'lilayoutRentHouse2'", LinearLayout.class);
    view2131297238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lilayoutTop = Utils.findRequiredViewAsType(source, R.id.lilayout_top, "field 'lilayoutTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lilayout_buy_customer, "field 'lilayoutBuyCustomer' and method 'onViewClicked'");
    target.lilayoutBuyCustomer = Utils.castView(view, R.id.lilayout_buy_customer, "field 'lilayoutBuyCustomer'", LinearLayout.class);
    view2131297243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lilayout_rent_customer, "field 'lilayoutRentCustomer' and method 'onViewClicked'");
    target.lilayoutRentCustomer = Utils.castView(view, R.id.lilayout_rent_customer, "field 'lilayoutRentCustomer'", LinearLayout.class);
    view2131297253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lilayout_used_house_ph, "field 'layoutUsedHousePh' and method 'onViewClicked'");
    target.layoutUsedHousePh = Utils.castView(view, R.id.lilayout_used_house_ph, "field 'layoutUsedHousePh'", LinearLayout.class);
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFragment target = this.target;
    // A second unbind fails at once instead of running on fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields releases the destroyed view hierarchy while the fragment
    // object lives on.
    target.imgTab3 = null;
    target.lilayoutSelecet = null;
    target.relayoutAdd = null;
    target.lilayoutUsedHouse = null;
    target.tvUsedHouse = null;
    target.lilayoutRentHouse = null;
    target.lilayoutRentHouse2 = null;
    target.lilayoutTop = null;
    target.lilayoutBuyCustomer = null;
    target.lilayoutRentCustomer = null;
    target.layoutUsedHousePh = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // fragment through the anonymous listeners.
    view2131297252.setOnClickListener(null);
    view2131297252 = null;
    view2131297837.setOnClickListener(null);
    view2131297837 = null;
    view2131297245.setOnClickListener(null);
    view2131297245 = null;
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131297238.setOnClickListener(null);
    view2131297238 = null;
    view2131297243.setOnClickListener(null);
    view2131297243 = null;
    view2131297253.setOnClickListener(null);
    view2131297253 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
  }
}
