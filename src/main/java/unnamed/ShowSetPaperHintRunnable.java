/*
 * A delayed toast: by the time it runs the fragment may be detached, so getContext can return null
 * and the toast is then skipped; otherwise the toast goes through ToastUtils.show.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.pelvivel.beauty.wallpaper.ui.image.WallpaperImageDetailFragment;

/** Shown a moment after the image detail screen started setting its wallpaper. */
public final class ShowSetPaperHintRunnable implements Runnable {
    public final WallpaperImageDetailFragment fragment;

    public ShowSetPaperHintRunnable(WallpaperImageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Context context = fragment.getContext();
        if (context != null) {
            ToastUtils.show(Toast.makeText(context, "壁纸设置成功", Toast.LENGTH_SHORT));
        }
    }
}
