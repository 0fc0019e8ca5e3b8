/*
 * Registers the single route of the "base" group, which maps the path /base/act/hint to the
 * HintAct activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinolia.basemode.mvp.ui.HintAct;

import java.util.Map;

/**
 * Route group "base": the account/company hint page (AppArouterParams.act_base_hint).
 */
public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes the route type, target class, path and group, then no parameter-type
    // map (null), priority -1 and extra Integer.MIN_VALUE.
    atlas.put("/base/act/hint", RouteMeta.build(RouteType.ACTIVITY, HintAct.class, "/base/act/hint", "base", null, -1, Integer.MIN_VALUE));
  }
}
