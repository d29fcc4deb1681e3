// Stand-in for com.scwang.smartrefresh.layout.api.RefreshLayout of SmartRefreshLayout 1.x (not served at that
// version): what a refresh listener may tell the layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();

    void setNoMoreData(boolean noMoreData);
}
