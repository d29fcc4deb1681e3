// Stand-in for com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener of SmartRefreshLayout 1.x (not
// served at that version): told of a pull-down (refresh) and a pull-up (load more).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
