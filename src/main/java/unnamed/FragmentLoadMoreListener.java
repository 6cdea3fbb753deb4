/*
 * Load-more callback for a WallpaperInnerFragment's list: when the adapter asks for more items, it
 * first ends any pull-to-refresh in progress on the fragment's refresh layout, then calls the
 * fragment's loadMore.
 */
package unnamed;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.pelvivel.beauty.wallpaper.R;
import com.pelvivel.beauty.wallpaper.ui.WallpaperInnerFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLoadMoreListener implements OnLoadMoreListener {
    public final WallpaperInnerFragment fragment;

    public FragmentLoadMoreListener(WallpaperInnerFragment wallpaperInnerFragment) {
        this.fragment = wallpaperInnerFragment;
    }

    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public final void onLoadMore() {
        ((SmartRefreshLayout) this.fragment.getView().findViewById(R.id.refreshLayout)).finishRefresh();
        this.fragment.loadMore();
    }
}
