package com.alibaba.android.arouter.routes;

import com.ai.marki.webview.ExternalWebViewActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;

/**
 * The "web" route group, in the form ARouter's annotation processor generates. /web/interweb
 * (InternalWebViewActivity) joins it when that screen is in the build.
 */
public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    Map<String, Integer> exwebParams = new HashMap<>();
    exwebParams.put("url", 8);
    atlas.put("/web/exweb", RouteMeta.build(RouteType.ACTIVITY, ExternalWebViewActivity.class, "/web/exweb", "web", exwebParams, -1, -2147483648));
  }
}
