/*
 * Registers the two web routes: /web/exweb opens ExternalWebViewActivity, and /web/interweb opens
 * InternalWebViewActivity, each with the extras its injector reads.
 */
package com.alibaba.android.arouter.routes;

import com.ai.marki.webview.ExternalWebViewActivity;
import com.ai.marki.webview.InternalWebViewActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;

/**
 * The "web" route group, in the form ARouter's annotation processor generates.
 */
public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each params map names the extras a route takes, with the type code ARouter uses for them.
    // Here that is url, and below it is url and title, the same keys the two Autowired injectors
    // read with getString.
    Map<String, Integer> exwebParams = new HashMap<>();
    exwebParams.put("url", 8);
    atlas.put("/web/exweb", RouteMeta.build(RouteType.ACTIVITY, ExternalWebViewActivity.class, "/web/exweb", "web", exwebParams, -1, -2147483648));
    Map<String, Integer> interwebParams = new HashMap<>();
    interwebParams.put("url", 8);
    interwebParams.put("title", 8);
    atlas.put("/web/interweb", RouteMeta.build(RouteType.ACTIVITY, InternalWebViewActivity.class, "/web/interweb", "web", interwebParams, -1, -2147483648));
  }
}
