// Stand-in for SmartRefreshLayout 1.x's RefreshKernel (com.scwang.smartrefresh, not served): the layout's handle
// given to a header or footer; nothing is asked of it here.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
