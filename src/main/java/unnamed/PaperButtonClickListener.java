/*
 * Handles taps on an image detail fragment's set-wallpaper button by checking the fragment's
 * download task. Depending on its state, it pauses the download, applies the image, or starts the
 * download.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.pelvivel.beauty.wallpaper.R;
import com.pelvivel.beauty.wallpaper.ui.image.WallpaperImageDetailFragment;

/**
 * 设置壁纸按钮点击：下载中则暂停，已下载完成则设置壁纸，否则开始下载.
 */
public final class PaperButtonClickListener implements View.OnClickListener {

    public final WallpaperImageDetailFragment fragment;

    public PaperButtonClickListener(WallpaperImageDetailFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {

        DownloadTaskWrapper task = this.fragment.getDownloadTask();
        // Running or pending is checked before completion, so a task still in progress is
        // cancelled rather than applied.
        if (task.isRunningOrPending()) {
            Logger.log("initView: isDownloading->stop");

            task.cancelTask();
            Button button = (Button) this.fragment.getView().findViewById(R.id.setPaperBtn);
            button.setText("已暂停");
        } else {
            if (task.isCompleted()) {
                Logger.log("initView: isComplete");
                this.fragment.setImageToPaper();
            } else {
                Logger.log("initView: start download");
                // Progress is reported to the fragment's own listener.
                task.enqueue(this.fragment.progressListener);
            }
        }
    }
}
