// Stand-in for SmartRefreshLayout 1.x's RefreshHeader (com.scwang.smartrefresh, not served): a header's
// callbacks are InternalAbstract's.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
