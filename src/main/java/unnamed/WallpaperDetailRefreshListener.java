/*
 * Pull-to-refresh listener that asks the held WallpaperDetailActivity to request its data again
 * each time the refresh layout triggers.
 */
package unnamed;

import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class WallpaperDetailRefreshListener implements OnRefreshListener {
    public final WallpaperDetailActivity activity;

    public WallpaperDetailRefreshListener(WallpaperDetailActivity wallpaperDetailActivity) {
        this.activity = wallpaperDetailActivity;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Always passes false to requestData; the layout argument is only checked for null.
        this.activity.requestData(false);
    }
}
