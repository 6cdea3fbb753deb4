// Stand-in for SmartRefreshLayout 1.x's RefreshHeader (com.scwang.smartrefresh, not served), under the name its
// callers use: a header's callbacks are InternalAbstract's.
package unnamed;

public interface RefreshHeader {
}
