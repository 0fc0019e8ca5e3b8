/*
 * Binds the views of ActDialog.ViewHolderJoin from an inflated join layout by resource id, using
 * the ButterKnife Utils helpers. Each of the seven fields must be found with the stated type, and
 * unbind clears all of them again.
 */
package com.braretix.fangyou.agent.widget.Mdialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class ActDialog$ViewHolderJoin_ViewBinding implements Unbinder {
  private ActDialog.ViewHolderJoin target;

  /**
   * Fills each field of target from source; a view that is missing or has the wrong type makes
   * findRequiredViewAsType fail, naming the field in its message.
   */
  public ActDialog$ViewHolderJoin_ViewBinding(ActDialog.ViewHolderJoin target, View source) {
    this.target = target;

    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.ivHeadBg, "field 'ivHeadBg'", ImageView.class);
    target.ivBtn = Utils.findRequiredViewAsType(source, R.id.ivBtn, "field 'ivBtn'", ImageView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tvBtn, "field 'tvBtn'", TextView.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.llClose, "field 'llClose'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvHintTop = Utils.findRequiredViewAsType(source, R.id.tvHintTop, "field 'tvHintTop'", TextView.class);
    target.tvHintBottom = Utils.findRequiredViewAsType(source, R.id.tvHintBottom, "field 'tvHintBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    ActDialog.ViewHolderJoin target = this.target;
    // Null here means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadBg = null;
    target.ivBtn = null;
    target.tvBtn = null;
    target.llClose = null;
    target.ll = null;
    target.tvHintTop = null;
    target.tvHintBottom = null;
  }
}
