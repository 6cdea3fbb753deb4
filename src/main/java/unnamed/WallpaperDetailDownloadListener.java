/*
 * Passes a wallpaper download task's events on to WallpaperDetailActivity's loading view. Removal
 * shows the loading view, while cancel, pause and error hide it, and pause also hands the task to
 * setImageToPaper. Progress is ignored, and the start, complete and resume callbacks defer to the
 * interface's DefaultImpls helpers.
 */
package unnamed;

import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WallpaperDetailDownloadListener implements TaskListener {
    public final WallpaperDetailActivity activity;

    public WallpaperDetailDownloadListener(WallpaperDetailActivity wallpaperDetailActivity) {
        this.activity = wallpaperDetailActivity;
    }

    @Override
    public void onCancel(@NotNull DownloadTaskWrapper downloadTaskWrapper) {
        this.activity.hideLoadingView();
    }

    @Override
    public void onProgress(@NotNull DownloadTaskWrapper downloadTaskWrapper, long current, long total, float percent) {
    }

    @Override
    public void onPause(@NotNull DownloadTaskWrapper downloadTaskWrapper) {
        // The loading view is hidden before the downloaded task is applied through
        // setImageToPaper.
        this.activity.hideLoadingView();
        this.activity.setImageToPaper(downloadTaskWrapper);
    }

    @Override
    public void onError(@NotNull DownloadTaskWrapper downloadTaskWrapper, @NotNull DownloadErrorReason downloadErrorReason, @Nullable String message) {
        this.activity.hideLoadingView();
    }

    @Override
    public void onRemove(@NotNull DownloadTaskWrapper downloadTaskWrapper) {
        // onRemove is the only callback here that shows the loading view.
        this.activity.showLoadingView();
    }

    @Override
    public void onCompleteWithMessage(@NotNull DownloadTaskWrapper downloadTaskWrapper, boolean success, @Nullable String message) {
        // DefaultImpls holds the Kotlin interface's default bodies, and a Java implementer must
        // call them explicitly to keep that behaviour.
        TaskListener.DefaultImpls.onCompleteWithMessage(this, downloadTaskWrapper, success, message);
    }

    @Override
    public void onStart(@NotNull DownloadTaskWrapper downloadTaskWrapper) {
        TaskListener.DefaultImpls.onStart(this, downloadTaskWrapper);
    }

    @Override
    public void onResume(@NotNull DownloadTaskWrapper downloadTaskWrapper) {
        TaskListener.DefaultImpls.onCancel(this, downloadTaskWrapper);
    }

    @Override
    public void onComplete(@NotNull DownloadTaskWrapper downloadTaskWrapper, boolean success) {
        TaskListener.DefaultImpls.onComplete(this, downloadTaskWrapper, success);
    }
}
