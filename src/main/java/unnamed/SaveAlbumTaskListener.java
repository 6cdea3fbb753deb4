package unnamed;

import android.widget.Toast;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reports download events to owner.activity and deletes targetFile when a download fails.
 */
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
        // Start, resume and completion fall through to the TaskListener defaults.
        TaskListener.DefaultImpls.onStart(this, downloadTaskWrapper);
    }

    /**
     * Progress is not shown.
     */
    @Override
    public void onProgress(@NotNull DownloadTaskWrapper downloadTaskWrapper, long j, long j2, float f) {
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
        StringBuilder append = new StringBuilder().append("下载成功：");
        File file = downloadTaskWrapper.getDestFile();
        Logger.debug(append.append(file != null ? file.getAbsolutePath() : null).toString());
        this.owner.activity.hideLoadingView();
        AlbumHelper instance = AlbumHelper.INSTANCE;
        file = downloadTaskWrapper.getDestFile();
        instance.saveToAlbum(this.owner.activity, file);
        this.owner.activity.toastSaveAlbumSuccess();
    }

    /**
     * Cancelling only hides the loading view; targetFile is left on disk.
     */
    @Override
    public void onCancel(@NotNull DownloadTaskWrapper downloadTaskWrapper) {
        Intrinsics.checkNotNullParameter(downloadTaskWrapper, "task");
        this.owner.activity.hideLoadingView();
    }

    @Override
    public void onError(@NotNull DownloadTaskWrapper downloadTaskWrapper, @NotNull DownloadErrorReason downloadErrorReason, @Nullable String str) {
        Intrinsics.checkNotNullParameter(downloadTaskWrapper, "task");
        Intrinsics.checkNotNullParameter(downloadErrorReason, "reason");
        this.owner.activity.hideLoadingView();
        // A null message shows as the text "null"; duration 0 is Toast.LENGTH_SHORT.
        ToastUtils2.show(Toast.makeText(this.owner.activity, "下载失败 " + str, 0));
        // The result of delete is ignored, so a file that cannot be removed stays without notice.
        if (this.targetFile.exists()) {
            this.targetFile.delete();
        }
    }

    @Override
    public void onComplete(@NotNull DownloadTaskWrapper downloadTaskWrapper, boolean z) {
        Intrinsics.checkNotNullParameter(downloadTaskWrapper, "task");
        TaskListener.DefaultImpls.onComplete(this, downloadTaskWrapper, z);
    }

    @Override
    public void onCompleteWithMessage(@NotNull DownloadTaskWrapper downloadTaskWrapper, boolean z, @Nullable String str) {
        Intrinsics.checkNotNullParameter(downloadTaskWrapper, "task");
        TaskListener.DefaultImpls.onCompleteWithMessage(this, downloadTaskWrapper, z, str);
    }

    @Override
    public void onRemove(@NotNull DownloadTaskWrapper downloadTaskWrapper) {
        Intrinsics.checkNotNullParameter(downloadTaskWrapper, "task");
        this.owner.activity.showLoadingView();
    }
}
