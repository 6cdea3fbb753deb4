/*
 * Closes the wallpaper detail screen when the bound view is clicked, as if the back key were
 * pressed.
 */
package unnamed;

import android.view.View;

import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;

// 页面关闭
public final class BackClickListener implements View.OnClickListener {
    public final WallpaperDetailActivity activity;

    public BackClickListener(WallpaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
