/*
 * Download listener for one wallpaper file, tied to the action whose activity shows the toasts.
 * Only two events act: onError shows a failure toast with the error message and deletes the file
 * given at construction, and onPause copies the task's destination file into the album and asks
 * the activity to toast success. Every other callback is empty.
 */
package unnamed;

import android.widget.Toast;

import com.didiglobal.booster.instrument.ShadowToast;

import java.io.File;

/**
 * Reports a wallpaper downloaded into the album: on success the media scanner is told and the screen toasts; a
 * failed download is toasted and its partial file removed.
 */
public final class WallpaperDownloadCallback implements TaskListener {
    public final DownloadWallpaperAction action;
    public final File file;

    public WallpaperDownloadCallback(DownloadWallpaperAction action, File file) {
        this.action = action;
        this.file = file;
    }

    @Override
    public void onStart(DownloadTaskWrapper task) {
    }

    @Override
    public void onProgress(DownloadTaskWrapper task, long current, long target, float speed) {
    }

    @Override
    public void onError(DownloadTaskWrapper task, DownloadErrorReason errorReason, String errorMsg) {
        ShadowToast.show(Toast.makeText(action.activity, "下载失败 " + errorMsg, Toast.LENGTH_SHORT));
        // The file deleted is the one passed to the constructor, not task.getDestFile().
        file.delete();
    }

    @Override
    public void onComplete(DownloadTaskWrapper task, boolean outOfOrder) {
    }

    @Override
    public void onCompleteWithMessage(DownloadTaskWrapper task, boolean outOfOrder, String errorMessage) {
    }

    @Override
    public void onCancel(DownloadTaskWrapper task) {
    }

    @Override
    public void onPause(DownloadTaskWrapper task) {
        // The album copy uses the task's destination file as it stands when the event arrives.
        AlbumHelper.saveToAlbum(action.activity, task.getDestFile());
        action.activity.toastSaveDownloadSuccess();
    }

    @Override
    public void onResume(DownloadTaskWrapper task) {
    }

    @Override
    public void onRemove(DownloadTaskWrapper task) {
    }
}
