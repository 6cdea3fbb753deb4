/*
 * startDownload builds one okdownload task per call into a fixed cache file. It registers a
 * Listener that captures the version on offer at that moment. When the task completes, the
 * Listener stores that version under DOWNLOADED_KEY. isDownloaded later compares the stored
 * version with the current offer and checks that the file exists. Progress events go to
 * UpgradeManager's static listener, and final outcomes go to UpgradeManager's notify methods.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import java.io.File;

/**
 * Downloads the offered APK with okdownload into the app cache and opens the system installer on it. A
 * download counts as done for the version it was made for.
 */
public final class UpgradeTaskManager {
    private static final UpgradeTaskManager INSTANCE = new UpgradeTaskManager();
    private static final String DOWNLOADED_KEY = "UPDATE_DOWNLOADED_VERSION";
    private DownloadTask task;

    public static UpgradeTaskManager getInstance() {
        return INSTANCE;
    }

    static File apkFile(Context context) {
        // The file name is fixed, so each download overwrites the previous APK.
        return new File(context.getCacheDir(), "upgrade.apk");
    }

    private static String offeredVersion() {
        // Null when no offer is stored, which makes isDownloaded false.
        return UpgradeConfig.getInstance().getUpgradeInfo() == null ? null
                : UpgradeConfig.getInstance().getUpgradeInfo().getNewVersionCode();
    }

    public void startDownload(Context context, String url) {
        // A null URL starts nothing and leaves any earlier task in place.
        if (url == null) {
            return;
        }
        File apk = apkFile(context);
        // passIfAlreadyCompleted false makes okdownload fetch the file again even if a completed
        // copy exists. Progress callbacks come at most every 100 ms.
        task = new DownloadTask.Builder(url, apk.getParentFile()).setFilename(apk.getName())
                .setPassIfAlreadyCompleted(false).setMinIntervalMillisCallbackProcess(100).build();
        // The version is captured now, so an offer that changes mid-download does not mark the
        // wrong version as downloaded.
        task.enqueue(new Listener(offeredVersion()));
    }

    long totalLength() {
        // 0 means there is no task or its size is not yet known; updateProgress skips the update
        // on 0.
        return task == null || task.getInfo() == null ? 0 : task.getInfo().getTotalLength();
    }

    public void cancel() {
        if (task != null) {
            task.cancel();
        }
    }

    public boolean isDownloaded(Context context) {
        String version = offeredVersion();
        // Two conditions must both hold. The stored version must equal the offer, for example
        // "120" and "120", and the file must still be in the cache. A new offer or a cleared cache
        // makes this false.
        return version != null && version.equals(UpgradePrefs.getString(DOWNLOADED_KEY, null)) && apkFile(context).isFile();
    }

    public void install(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The APK MIME type makes the system pick the package installer.
        intent.setDataAndType(Uri.fromFile(apkFile(context)), "application/vnd.android.package-archive");
        // NEW_TASK is required because the context passed in may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private static final class Listener extends DownloadListener1 {
        private final String version;

        Listener(String version) {
            this.version = version;
        }

        @Override
        public void taskStart(DownloadTask task, Listener1Assist.Listener1Model model) {
            if (UpgradeManager.listener != null) {
                UpgradeManager.listener.onDownloadStarted();
            }
        }

        @Override
        public void retry(DownloadTask task, ResumeFailedCause cause) {
        }

        @Override
        public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
        }

        @Override
        public void progress(DownloadTask task, long currentOffset, long totalLength) {
            if (UpgradeManager.listener != null) {
                UpgradeManager.listener.onProgress(currentOffset, totalLength);
            }
        }

        @Override
        public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, Listener1Assist.Listener1Model model) {
            UpgradeListener listener = UpgradeManager.listener;
            // Only COMPLETED records the version. A canceled task is reported as paused, and any
            // other cause as failed.
            if (cause == EndCause.COMPLETED) {
                UpgradePrefs.putString(DOWNLOADED_KEY, version);
                if (listener != null) {
                    listener.onSuccess(task.getFile() == null ? null : task.getFile().getPath());
                }
                UpgradeManager.getInstance().notifyDownloadSuccess();
            } else if (cause == EndCause.CANCELED) {
                if (listener != null) {
                    listener.onDownloadPaused();
                }
            } else {
                if (listener != null) {
                    // When there is no exception, the message falls back to the cause's name, for
                    // example SAME_TASK_BUSY.
                    listener.onFailed("-1", realCause == null ? cause.name() : realCause.getMessage());
                }
                UpgradeManager.getInstance().notifyDownloadFailed();
            }
        }
    }
}
