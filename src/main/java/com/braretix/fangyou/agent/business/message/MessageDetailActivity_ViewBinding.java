/*
 * Connects MessageDetailActivity's list, refresh layout and root fields to their views by id,
 * casting each to its field type. unbind sets all three back to null.
 */
package com.braretix.fangyou.agent.business.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // The decor view serves as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srFresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'srFresh'", MRefreshLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    // The first unbind nulls target, so a second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srFresh = null;
    target.root = null;
  }
}
