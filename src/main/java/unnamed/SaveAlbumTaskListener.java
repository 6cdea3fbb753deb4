/*
 * Listens to a download task that saves an image to the album and drives the owning activity's
 * loading view and messages. Removing a task shows the loading view. The pause callback hides it,
 * copies the task's destination file into the album and reports success; cancel only hides it. An
 * error hides it, shows a toast with the message and deletes the target file. Start, resume and
 * the two completion callbacks defer to the interface's default behaviour, and progress is
 * ignored.
 */
package unnamed;

import android.widget.Toast;

import com.didiglobal.booster.instrument.ShadowToast;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SaveAlbumTaskListener implements TaskListener {
    public final SaveToAlbumAction owner;
    public final File targetFile;

    public SaveAlbumTaskListener(SaveToAlbumAction owner, File file) {
        this.owner = owner;
        this.targetFile = file;
    }

    @Override
    public void onStart(@NotNull DownloadTaskWrapper downloadTaskWrapper) {
        Intrinsics.checkNotNullParameter(downloadTaskWrapper, "task");
        TaskListener.DefaultImpls.onStart(this, downloadTaskWrapper);
    }

    @Override
    public void onProgress(@NotNull DownloadTaskWrapper downloadTaskWrapper, long current, long target, float speed) {
        Intrinsics.checkNotNullParameter(downloadTaskWrapper, "task");
    }

    @Override
    public void onResume(@NotNull DownloadTaskWrapper downloadTaskWrapper) {
        Intrinsics.checkNotNullParameter(downloadTaskWrapper, "task");
        TaskListener.DefaultImpls.onResume(this, downloadTaskWrapper);
    }

    @Override
    public void onPause(@NotNull DownloadTaskWrapper downloadTaskWrapper) {
        Intrinsics.checkNotNullParameter(downloadTaskWrapper, "task");
        StringBuilder message = new StringBuilder().append("下载成功：");
        File file = downloadTaskWrapper.getDestFile();
        // A null destination file logs the text "null" after the prefix rather than failing.
        Logger.debug(message.append(file != null ? file.getAbsolutePath() : null).toString());
        this.owner.activity.hideLoadingView();
        AlbumHelper albumHelper = AlbumHelper.INSTANCE;
        file = downloadTaskWrapper.getDestFile();
        // The destination is read again from the task and passed as is, possibly null, to the
        // album helper.
        albumHelper.saveToAlbum(this.owner.activity, file);
        this.owner.activity.toastSaveAlbumSuccess();
    }

    @Override
    public void onCancel(@NotNull DownloadTaskWrapper downloadTaskWrapper) {
        Intrinsics.checkNotNullParameter(downloadTaskWrapper, "task");
        this.owner.activity.hideLoadingView();
    }

    @Override
    public void onError(@NotNull DownloadTaskWrapper downloadTaskWrapper, @NotNull DownloadErrorReason downloadErrorReason, @Nullable String errorMsg) {
        Intrinsics.checkNotNullParameter(downloadTaskWrapper, "task");
        Intrinsics.checkNotNullParameter(downloadErrorReason, "reason");
        this.owner.activity.hideLoadingView();
        // errorMsg may be null, and the toast text then ends with "null".
        ShadowToast.show(Toast.makeText(this.owner.activity, "下载失败 " + errorMsg, Toast.LENGTH_SHORT));
        // Only targetFile, the file given at construction, is removed; the task's own destination
        // file is not consulted.
        if (this.targetFile.exists()) {
            this.targetFile.delete();
        }
    }

    @Override
    public void onComplete(@NotNull DownloadTaskWrapper downloadTaskWrapper, boolean outOfOrder) {
        Intrinsics.checkNotNullParameter(downloadTaskWrapper, "task");
        TaskListener.DefaultImpls.onComplete(this, downloadTaskWrapper, outOfOrder);
    }

    @Override
    public void onCompleteWithMessage(@NotNull DownloadTaskWrapper downloadTaskWrapper, boolean outOfOrder, @Nullable String errorMessage) {
        Intrinsics.checkNotNullParameter(downloadTaskWrapper, "task");
        TaskListener.DefaultImpls.onCompleteWithMessage(this, downloadTaskWrapper, outOfOrder, errorMessage);
    }

    @Override
    public void onRemove(@NotNull DownloadTaskWrapper downloadTaskWrapper) {
        Intrinsics.checkNotNullParameter(downloadTaskWrapper, "task");
        // Shows the loading view, which the pause, cancel and error callbacks hide again.
        this.owner.activity.showLoadingView();
    }
}
