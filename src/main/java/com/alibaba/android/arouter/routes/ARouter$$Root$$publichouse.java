package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the "publichouse" route group: ARouter.init finds it by its package and name prefix and
 * loads the group's routes from ARouter$$Group$$publichouse on the first navigation into the group.
 */
public class ARouter$$Root$$publichouse implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("publichouse", ARouter$$Group$$publichouse.class);
  }
}
