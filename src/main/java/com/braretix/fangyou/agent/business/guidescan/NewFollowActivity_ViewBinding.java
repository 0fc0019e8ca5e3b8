/*
 * Connects NewFollowActivity's annotated fields to views looked up by id, searched in the window's
 * decor view unless another root is given, and wires the save button to target.save(). Every
 * lookup is required, so a missing id or a view of the wrong type fails during construction.
 * unbind clears every field and the save button's listener, and throws IllegalStateException if
 * called a second time.
 */
package com.braretix.fangyou.agent.business.guidescan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.yuyin.ASRView;
import com.braretix.fangyou.agent.R;

public class NewFollowActivity_ViewBinding implements Unbinder {
  private NewFollowActivity target;

  /**
   * Kept only so unbind can detach the click listener from the save button.
   */
  private View viewBtSave;

  public NewFollowActivity_ViewBinding(NewFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFollowActivity_ViewBinding(final NewFollowActivity target, View source) {
    this.target = target;

    View view;
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.beiZhu = Utils.findRequiredView(source, R.id.beiZhu, "field 'beiZhu'");
    // The save view is looked up once as a plain View, then cast for the field and reused for the
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'save'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    viewBtSave = view;
    // The debouncing listener ignores further clicks until it resets, so a fast double tap calls
    // save once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.ll_record = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'll_record'", ASRView.class);
    target.ll_contact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'll_contact'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llPhones = Utils.findRequiredViewAsType(source, R.id.ll_phones, "field 'llPhones'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ll_state = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'll_state'", LinearLayout.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rb_valid = Utils.findRequiredViewAsType(source, R.id.rb_valid, "field 'rb_valid'", RadioButton.class);
    target.rb_invalid = Utils.findRequiredViewAsType(source, R.id.rb_invalid, "field 'rb_invalid'", RadioButton.class);
    target.itemType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'itemType'", ItemView.class);
  }

  @Override
  public void unbind() {
    NewFollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields are cleared, so a second unbind hits the check above.
    this.target = null;

    target.etRemark = null;
    target.beiZhu = null;
    target.btSave = null;
    target.ll_record = null;
    target.ll_contact = null;
    target.tvName = null;
    target.llPhones = null;
    target.tvRemark = null;
    target.ll_state = null;
    target.rg = null;
    target.rb_valid = null;
    target.rb_invalid = null;
    target.itemType = null;

    // Removing the listener drops the anonymous listener's reference to target.
    viewBtSave.setOnClickListener(null);
    viewBtSave = null;
  }
}
