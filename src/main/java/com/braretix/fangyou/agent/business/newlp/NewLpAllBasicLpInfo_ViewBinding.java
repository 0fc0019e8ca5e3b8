/*
 * Connects the view fields of NewLpAllBasicLpInfo to views in its layout and later clears them.
 * The one-argument constructor searches the activity's window decor view, and the two-argument
 * form searches any given root view. Each lookup uses findRequiredViewAsType, which fails with a
 * message naming the field if the id is absent or the view has another type. unbind nulls every
 * field and may succeed only once.
 */
package com.braretix.fangyou.agent.business.newlp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class NewLpAllBasicLpInfo_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings have already been cleared.
   */
  private NewLpAllBasicLpInfo target;

  public NewLpAllBasicLpInfo_ViewBinding(NewLpAllBasicLpInfo target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // are found, provided the content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each assignment overwrites the matching field on the target, so this has to run before any
   * code reads those fields.
   */
  public NewLpAllBasicLpInfo_ViewBinding(NewLpAllBasicLpInfo target, View source) {
    this.target = target;

    target.lpSaleStatus = Utils.findRequiredViewAsType(source, R.id.lpSaleStatus, "field 'lpSaleStatus'", TextView.class);
    target.lpPrice = Utils.findRequiredViewAsType(source, R.id.lpPrice, "field 'lpPrice'", TextView.class);
    target.lpKpTime = Utils.findRequiredViewAsType(source, R.id.lpKpTime, "field 'lpKpTime'", TextView.class);
    // kpWrap is the one LinearLayout here, so the view with this id must be a LinearLayout for the
    // type check to pass.
    target.kpWrap = Utils.findRequiredViewAsType(source, R.id.kpWrap, "field 'kpWrap'", LinearLayout.class);
    target.lpWyType = Utils.findRequiredViewAsType(source, R.id.lpWyType, "field 'lpWyType'", TextView.class);
    target.lpJzType = Utils.findRequiredViewAsType(source, R.id.lpJzType, "field 'lpJzType'", TextView.class);
    target.lpcjYears = Utils.findRequiredViewAsType(source, R.id.lpcjYears, "field 'lpcjYears'", TextView.class);
    target.lphs = Utils.findRequiredViewAsType(source, R.id.lphs, "field 'lphs'", TextView.class);
    target.lpdeco = Utils.findRequiredViewAsType(source, R.id.lpdeco, "field 'lpdeco'", TextView.class);
    target.lpkfs = Utils.findRequiredViewAsType(source, R.id.lpkfs, "field 'lpkfs'", TextView.class);
    target.lpAddr = Utils.findRequiredViewAsType(source, R.id.lpAddr, "field 'lpAddr'", TextView.class);
    target.lpWyCompany = Utils.findRequiredViewAsType(source, R.id.lpWyCompany, "field 'lpWyCompany'", TextView.class);
    target.lpWyf = Utils.findRequiredViewAsType(source, R.id.lpWyf, "field 'lpWyf'", TextView.class);
    target.lpRjl = Utils.findRequiredViewAsType(source, R.id.lpRjl, "field 'lpRjl'", TextView.class);
    target.lpLhl = Utils.findRequiredViewAsType(source, R.id.lpLhl, "field 'lpLhl'", TextView.class);
    target.lpParkingNum = Utils.findRequiredViewAsType(source, R.id.lpParkingNum, "field 'lpParkingNum'", TextView.class);
  }

  @Override
  public void unbind() {
    NewLpAllBasicLpInfo target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer holds the activity even if
    // a later line fails.
    this.target = null;

    target.lpSaleStatus = null;
    target.lpPrice = null;
    target.lpKpTime = null;
    target.kpWrap = null;
    target.lpWyType = null;
    target.lpJzType = null;
    target.lpcjYears = null;
    target.lphs = null;
    target.lpdeco = null;
    target.lpkfs = null;
    target.lpAddr = null;
    target.lpWyCompany = null;
    target.lpWyf = null;
    target.lpRjl = null;
    target.lpLhl = null;
    target.lpParkingNum = null;
  }
}
