/*
 * Binds three views of a DemoItemHd item to its fields using ButterKnife and later releases them.
 * The constructor looks each view up by id and casts it, and unbind() must run at most once.
 */
package com.braretix.fangyou.agent.demo.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class DemoItemHd_ViewBinding implements Unbinder {
  private DemoItemHd target;

  public DemoItemHd_ViewBinding(DemoItemHd target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at bind time if the id is missing or the view has another
    // type, so a layout change fails at bind time and not on first use.
    target.mImgPic = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImgPic'", ImageView.class);
    target.mLabelShow = Utils.findRequiredViewAsType(source, R.id.text, "field 'mLabelShow'", TextView.class);
    target.wrapContent = Utils.findRequiredViewAsType(source, R.id.wrap_content, "field 'wrapContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DemoItemHd target = this.target;
    // A second unbind() reaches this throw because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the views after unbinding.
    target.mImgPic = null;
    target.mLabelShow = null;
    target.wrapContent = null;
  }
}
