/*
 * Wires the phone-edit screen's views into fields of a PHPhoneEditAct and later clears them. The
 * constructor looks up each view by id under a source view and casts it to the field's type.
 * unbind nulls the same fields so the activity stops holding them, and it may run only once per
 * binding.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.publichouse.R;

public class PHPhoneEditAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as spent.
   */
  private PHPhoneEditAct target;

  /**
   * Uses the activity window's decor view as the search root, so the activity's layout must
   * already be set when this runs.
   */
  public PHPhoneEditAct_ViewBinding(PHPhoneEditAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field, if the id is missing or the view has another type, so
   * every listed view must exist in the layout.
   */
  public PHPhoneEditAct_ViewBinding(PHPhoneEditAct target, View source) {
    this.target = target;

    target.tvRegPhone = Utils.findRequiredViewAsType(source, R.id.tvRegPhone, "field 'tvRegPhone'", TextView.class);
    target.etPhone1 = Utils.findRequiredViewAsType(source, R.id.etPhone1, "field 'etPhone1'", EditText.class);
    target.llAddPhone1 = Utils.findRequiredViewAsType(source, R.id.llAddPhone1, "field 'llAddPhone1'", LinearLayout.class);
    target.etPhone2 = Utils.findRequiredViewAsType(source, R.id.etPhone2, "field 'etPhone2'", EditText.class);
    target.llAddPhone2 = Utils.findRequiredViewAsType(source, R.id.llAddPhone2, "field 'llAddPhone2'", LinearLayout.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.llAdd, "field 'llAdd'", LinearLayout.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.llEdit, "field 'llEdit'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    target.llDelPhone1 = Utils.findRequiredViewAsType(source, R.id.llDelPhone1, "field 'llDelPhone1'", LinearLayout.class);
    target.llDelPhone2 = Utils.findRequiredViewAsType(source, R.id.llDelPhone2, "field 'llDelPhone2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PHPhoneEditAct target = this.target;
    // A second call finds null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegPhone = null;
    target.etPhone1 = null;
    target.llAddPhone1 = null;
    target.etPhone2 = null;
    target.llAddPhone2 = null;
    target.llAdd = null;
    target.llEdit = null;
    target.rv = null;
    target.btn = null;
    target.llDelPhone1 = null;
    target.llDelPhone2 = null;
  }
}
