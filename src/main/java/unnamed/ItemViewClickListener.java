/*
 * Routes each button of a detail page to the matching handler on WallpaperDetailActivity. Like,
 * unlock, download and save always go through, while apply and share carry a ready flag from the
 * adapter.
 */
package unnamed;

import com.pelvivel.beauty.wallpaper.adapter.MultiDetailAdapter;
import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;

/**
 * 详情页每页按钮的点击交给页面；设置与分享要等图片加载完（成功或失败）才响应。
 */
public final class ItemViewClickListener implements MultiDetailAdapter.OnItemViewClickListener {
    public final WallpaperDetailActivity activity;

    public ItemViewClickListener(WallpaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void like() {
        activity.handleLikeClick();
    }

    @Override
    public void unlock() {
        activity.handleUnLockClick();
    }

    @Override
    public void download() {
        activity.handleDownClick();
    }

    @Override
    public void applyWallpaper(boolean ready) {
        // Clicks with ready false are dropped, not queued, so the user must click again.
        if (ready) activity.handleApplyClick();
    }

    @Override
    public void share(boolean ready) {
        if (ready) activity.handleShare();
    }

    @Override
    public void save() {
        activity.handleSaveClick();
    }
}
