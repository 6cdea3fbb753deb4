// Stand-in for SmartRefreshLayout 1.x's RefreshState (com.scwang.smartrefresh, not served): the states its callers
// switch on.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullDownCanceled, ReleaseToRefresh, Refreshing, RefreshFinish,
    ReleaseToLoad, Loading, LoadingFinish
}
