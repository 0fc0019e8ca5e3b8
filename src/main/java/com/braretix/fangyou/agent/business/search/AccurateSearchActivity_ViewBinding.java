/*
 * Connects AccurateSearchActivity's layout views to its fields, and routes clicks on the
 * house-name item and the finish button to onViewClicked. unbind reverses this by clearing the
 * fields and the listeners.
 */
package com.braretix.fangyou.agent.business.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.ItemView;
import com.braretix.fangyou.agent.R;

public class AccurateSearchActivity_ViewBinding implements Unbinder {
  private AccurateSearchActivity target;

  private View itemHouseNameClick;
  private View btFinishClick;

  public AccurateSearchActivity_ViewBinding(AccurateSearchActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AccurateSearchActivity_ViewBinding(final AccurateSearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, with a message naming the field and method that
    // need it.
    view = Utils.findRequiredView(source, R.id.item_house_name, "field 'itemHouseName' and method 'onViewClicked'");
    target.itemHouseName = Utils.castView(view, R.id.item_house_name, "field 'itemHouseName'", ItemView.class);
    itemHouseNameClick = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_finish, "field 'btFinish' and method 'onViewClicked'");
    target.btFinish = Utils.castView(view, R.id.bt_finish, "field 'btFinish'", Button.class);
    // Kept so unbind can detach the listener later.
    btFinishClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNumb = Utils.findRequiredViewAsType(source, R.id.et_numb, "field 'etNumb'", EditText.class);
    target.etElement = Utils.findRequiredViewAsType(source, R.id.et_element, "field 'etElement'", EditText.class);
    target.etRoom = Utils.findRequiredViewAsType(source, R.id.et_room, "field 'etRoom'", EditText.class);
  }

  @Override
  public void unbind() {
    AccurateSearchActivity target = this.target;
    // Nulling target right after the check makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHouseName = null;
    target.btFinish = null;
    target.etNumb = null;
    target.etElement = null;
    target.etRoom = null;

    // Removes the click listeners so the views no longer reference the activity.
    itemHouseNameClick.setOnClickListener(null);
    itemHouseNameClick = null;
    btFinishClick.setOnClickListener(null);
    btFinishClick = null;
  }
}
