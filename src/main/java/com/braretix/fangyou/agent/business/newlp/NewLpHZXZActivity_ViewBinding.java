/*
 * Binds the three view fields of NewLpHZXZActivity to views by id and nulls them again in unbind.
 * Each lookup fails with a message naming the field if the id is missing or the view has a
 * different type.
 */
package com.braretix.fangyou.agent.business.newlp;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class NewLpHZXZActivity_ViewBinding implements Unbinder {
  private NewLpHZXZActivity target;

  public NewLpHZXZActivity_ViewBinding(NewLpHZXZActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public NewLpHZXZActivity_ViewBinding(NewLpHZXZActivity target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.contentEmpty = Utils.findRequiredViewAsType(source, R.id.contentEmpty, "field 'contentEmpty'", RelativeLayout.class);
    target.textWrap = Utils.findRequiredViewAsType(source, R.id.textWrap, "field 'textWrap'", ScrollView.class);
  }

  @Override
  public void unbind() {
    NewLpHZXZActivity target = this.target;
    // Throws on a second call, so unbind works only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.contentEmpty = null;
    target.textWrap = null;
  }
}
