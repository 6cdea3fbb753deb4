// Stand-in for SmartRefreshLayout 1.x's RefreshFooter (com.scwang.smartrefresh, not served), under the name its
// callers use: told whether all data has been loaded.
package unnamed;

public interface RefreshFooter {
    boolean setNoMoreData(boolean noMoreData);
}
