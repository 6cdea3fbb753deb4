// Stand-in for the header interface of the two refresh libraries (SmartRefreshLayout 1.x RefreshHeader, whose
// callbacks are InternalAbstract's, and XRefreshView's header callback; neither is served), under the one name both
// kinds of header here use: XRefreshView's callbacks default to nothing.
package unnamed;

public interface RefreshHeader {
    default void onMove(double distance, int random, int headerHeight) {
    }

    default void onPullToRefresh() {
    }

    default void onReleaseToRefresh() {
    }

    default void onRefreshing() {
    }

    default void onRefreshComplete(boolean result) {
    }

    default void show() {
    }

    default void hide() {
    }

    default int getHeaderHeight() {
        return 0;
    }

    default void setRefreshTime(long lastRefreshTime) {
    }
}
