// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh, not served) under the name the
// headers and footers use.
package unnamed;

public interface RefreshLayout extends com.scwang.smartrefresh.layout.api.RefreshLayout {
}
