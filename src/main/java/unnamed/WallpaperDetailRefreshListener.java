package unnamed;

import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;

import org.jetbrains.annotations.NotNull;

public final class WallpaperDetailRefreshListener implements OnRefreshListener {
    public final WallpaperDetailActivity activity;

    public WallpaperDetailRefreshListener(WallpaperDetailActivity wallpaperDetailActivity) {
        this.activity = wallpaperDetailActivity;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshLayout) {
        Intrinsics.f(refreshLayout, "it");
        this.activity.requestData(false);
    }
}
