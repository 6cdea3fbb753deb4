/*
 * Runs once a wallpaper has been set. It hides the detail screen's loading view and then shows a
 * short success toast, using the activity as context.
 */
package unnamed;

import android.widget.Toast;

import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;

public final class AfterSetPaperRunnable implements Runnable {
    public final WallpaperDetailActivity activity;

    public AfterSetPaperRunnable(WallpaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideLoadingView();
        ToastUtils.show(Toast.makeText(activity, "设置成功", Toast.LENGTH_SHORT));
    }
}
