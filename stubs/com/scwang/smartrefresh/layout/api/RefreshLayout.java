// Stand-in for SmartRefreshLayout 1.1.0 (com.scwang.smartrefresh, not served by the registry).
// The refresh container as its listeners and headers see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
