/*
 * Holds the layout so that finishRefresh can run later, for example after a delayed post, on
 * whichever thread runs it.
 */
package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Ends the pull-to-refresh it was posted for.
 */
public final class RefreshRunnable implements Runnable {
    public final RefreshLayout refreshLayout;

    public RefreshRunnable(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        refreshLayout.finishRefresh();
    }
}
