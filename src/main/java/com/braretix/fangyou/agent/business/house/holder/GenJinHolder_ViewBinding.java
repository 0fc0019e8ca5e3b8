/*
 * Looks up under source the seven views that GenJinHolder draws into and assigns them to its
 * fields, then clears them on unbind. All lookups are required, so a layout that lacks any of
 * these ids, or holds a view of another type under one, fails when binding rather than later in
 * genJin.
 */
package com.braretix.fangyou.agent.business.house.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class GenJinHolder_ViewBinding implements Unbinder {
  private GenJinHolder target;

  public GenJinHolder_ViewBinding(GenJinHolder target, View source) {
    this.target = target;

    target.tvGenJinYouXiao = Utils.findRequiredViewAsType(source, R.id.tvGenJinYouXiao, "field 'tvGenJinYouXiao'", TextView.class);
    target.tvGenJinAll = Utils.findRequiredViewAsType(source, R.id.tvGenJinAll, "field 'tvGenJinAll'", TextView.class);
    target.llGenJin = Utils.findRequiredViewAsType(source, R.id.llGenJin, "field 'llGenJin'", LinearLayout.class);
    target.tvCheckGenJinAll = Utils.findRequiredViewAsType(source, R.id.tvCheckGenJinAll, "field 'tvCheckGenJinAll'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.llNull, "field 'llNull'", LinearLayout.class);
    target.tvNullHint = Utils.findRequiredViewAsType(source, R.id.tvNullHint, "field 'tvNullHint'", TextView.class);
  }

  @Override
  public void unbind() {
    GenJinHolder target = this.target;
    // unbind may run only once; a second call throws because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGenJinYouXiao = null;
    target.tvGenJinAll = null;
    target.llGenJin = null;
    target.tvCheckGenJinAll = null;
    target.ll = null;
    target.llNull = null;
    target.tvNullHint = null;
  }
}
