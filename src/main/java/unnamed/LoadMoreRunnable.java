/*
 * A Runnable that, when run, calls finishLoadMore on the RefreshLayout given at construction, so
 * ending a load-more can be posted or delayed.
 */
package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Ends the load-more it was posted for.
 */
public final class LoadMoreRunnable implements Runnable {
    public final RefreshLayout refreshLayout;

    public LoadMoreRunnable(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        refreshLayout.finishLoadMore();
    }
}
