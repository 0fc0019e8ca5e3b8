/*
 * Connects NewJoinFenXiao's six view fields and two click handlers to views found by id in a
 * source view, and undoes both in unbind. The city view is both a field and a click target. The
 * upload button has no field, so its view is held only so its listener can be removed later.
 * Clicks go through DebouncingOnClickListener, which suppresses rapid repeated clicks before
 * calling the activity's handler.
 */
package com.braretix.fangyou.agent.business.newlp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.VEdit;
import com.prinolia.basemode.widget.VSelect;
import com.prinolia.basemode.widget.VSelectMul;
import com.braretix.fangyou.agent.R;

public class NewJoinFenXiao_ViewBinding implements Unbinder {
  private NewJoinFenXiao target;

  /**
   * Kept so that unbind can detach the city view's click listener.
   */
  private View view2131296531;

  /**
   * Kept so that unbind can detach the upload button's click listener.
   */
  private View view2131296445;

  public NewJoinFenXiao_ViewBinding(NewJoinFenXiao target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewJoinFenXiao_ViewBinding(final NewJoinFenXiao target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.city, "field 'city' and method 'onCityClicked'");
    // The view found once above is reused as the typed city field, so the field and the click
    // target are the same view.
    target.city = Utils.castView(view, R.id.city, "field 'city'", VSelect.class);
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClicked();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", VEdit.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", VEdit.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", VEdit.class);
    target.menDianShu = Utils.findRequiredViewAsType(source, R.id.menDianShu, "field 'menDianShu'", VEdit.class);
    target.gangWei = Utils.findRequiredViewAsType(source, R.id.gangWei, "field 'gangWei'", VSelectMul.class);
    // Throws if the upload button is missing, rather than leaving the form without a submit
    // handler.
    view = Utils.findRequiredView(source, R.id.btnUpload, "method 'onUploadClicked'");
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewJoinFenXiao target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.city = null;
    target.name = null;
    target.phone = null;
    target.companyName = null;
    target.menDianShu = null;
    target.gangWei = null;

    // Removing both listeners drops the anonymous handlers, which hold a reference to the
    // activity.
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
  }
}
