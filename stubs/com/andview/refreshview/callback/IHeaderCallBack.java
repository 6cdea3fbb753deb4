// Stand-in for XRefreshView's header callback (com.andview.refreshview, not served), with the members its header uses.
package com.andview.refreshview.callback;

public interface IHeaderCallBack {
    void onMove(double distance, int random, int headerHeight);

    void onPullToRefresh();

    void onReleaseToRefresh();

    void onRefreshing();

    void onRefreshComplete(boolean result);

    void show();

    void hide();

    int getHeaderHeight();

    void setRefreshTime(long lastRefreshTime);
}
