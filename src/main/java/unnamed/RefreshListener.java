/*
 * The refresh layout calls onRefresh on each pull, and the work goes to the fragment with false,
 * the flag that keeps the loading box hidden.
 */
package unnamed;

import com.pelvivel.beauty.wallpaper.ui.WallpaperInnerFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新：列表从第一页重新加载（不显示加载框）。
 */
public final class RefreshListener implements OnRefreshListener {
    public final WallpaperInnerFragment fragment;

    public RefreshListener(WallpaperInnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.refreshData(false);
    }
}
