// Stand-in for SmartRefreshLayout 1.1.0 (com.scwang.smartrefresh, not served by the registry).
// The handle a header gets on the layout that hosts it; this stand-in hands a header nothing through it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
