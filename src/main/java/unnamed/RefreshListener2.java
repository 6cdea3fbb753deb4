package unnamed;

import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;

/**
 * WallpaperDetailRefreshListener under the name the detail page uses.
 */
public class RefreshListener2 extends WallpaperDetailRefreshListener {
    public RefreshListener2(WallpaperDetailActivity activity) {
        super(activity);
    }
}
