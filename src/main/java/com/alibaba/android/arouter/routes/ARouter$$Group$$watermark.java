/*
 * Registers the watermark group's one route: the path /watermark/main leads to
 * WatermarkMainFragment as a fragment route, with no autowired params.
 */
package com.alibaba.android.arouter.routes;

import com.ai.marki.watermark.ui.WatermarkMainFragment;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * The "watermark" route group, in the form ARouter's annotation processor generates.
 */
public class ARouter$$Group$$watermark implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument matches the path's first segment, and ARouter picks this class from
    // ARouter$$Root$$app's table by that group name.
    atlas.put("/watermark/main", RouteMeta.build(RouteType.FRAGMENT, WatermarkMainFragment.class, "/watermark/main", "watermark", null, -1, -2147483648));
  }
}
