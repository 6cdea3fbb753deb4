/*
 * Adapts download-library Listener1 callbacks to the TaskListener held by a DownloadTaskWrapper.
 * It stores progress on the wrapper and maps each end cause to a listener call or a
 * DownloadErrorReason. Every callback reads getCompleteCallback again at call time and does
 * nothing to the listener when it is null, so the listener can be set or replaced while the
 * download runs.
 */
package unnamed;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DownloadTaskListener extends DownloadListener1 {
    public final DownloadTaskWrapper downloadItem;

    public DownloadTaskListener(DownloadTaskWrapper downloadTaskWrapper) {
        this.downloadItem = downloadTaskWrapper;
    }

    @Override
    public void taskStart(@NotNull DownloadTask downloadTask, @NotNull Listener1Assist.Listener1Model model) {
        TaskListener completeCallback = this.downloadItem.getCompleteCallback();
        if (completeCallback != null) {
            completeCallback.onRemove(this.downloadItem);
        }
    }

    /**
     * retry and connected are ignored; the listener hears only start, progress and end.
     */
    @Override
    public void retry(@NotNull DownloadTask downloadTask, @NotNull ResumeFailedCause resumeFailedCause) {
    }

    @Override
    public void connected(@NotNull DownloadTask downloadTask, int blockCount, long currentOffset, long totalLength) {
    }

    @Override
    public void progress(@NotNull DownloadTask downloadTask, long currentOffset, long totalLength) {
        // Progress is currentOffset / totalLength as a float: 250 of 1000 bytes gives 0.25. A totalLength of 0 yields NaN or
        // Infinity rather than an exception.
        this.downloadItem.setProgress(((float) currentOffset) / ((float) totalLength));
        // The listener gets the progress value stored on the wrapper, so it matches getProgress()
        // at the time of the call.
        TaskListener completeCallback = this.downloadItem.getCompleteCallback();
        if (completeCallback != null) {
            DownloadTaskWrapper downloadTaskWrapper = this.downloadItem;
            completeCallback.onProgress(downloadTaskWrapper, currentOffset, totalLength, downloadTaskWrapper.getProgress());
        }
    }

    @Override
    public void taskEnd(@NotNull DownloadTask downloadTask, @NotNull EndCause endCause, @Nullable Exception exception, @NotNull Listener1Assist.Listener1Model model) {
        TaskListener completeCallback;
        // FILE_BUSY, SAME_TASK_BUSY and PRE_ALLOCATE_FAILED count as STORAGE; any other cause not
        // handled by name is classified by the type of its exception.
        switch (endCause) {
            case COMPLETED:
                completeCallback = this.downloadItem.getCompleteCallback();
                if (completeCallback != null) {
                    completeCallback.onPause(this.downloadItem);
                }
                DownloadTaskWrapper.startDownload(this.downloadItem);
                return;
            case CANCELED:
                completeCallback = this.downloadItem.getCompleteCallback();
                if (completeCallback != null) {
                    completeCallback.onCancel(this.downloadItem);
                    return;
                }
                return;
            case FILE_BUSY:
            case SAME_TASK_BUSY:
            case PRE_ALLOCATE_FAILED:
                completeCallback = this.downloadItem.getCompleteCallback();
                if (completeCallback != null) {
                    completeCallback.onError(this.downloadItem, DownloadErrorReason.STORAGE, exception != null ? exception.getMessage() : null);
                    return;
                }
                return;
            default:
                // SocketException and UnknownHostException are both IOExceptions, so they must be
                // checked before the IOException branch. In the reverse order, an unknown host
                // would be reported as STORAGE instead of NETWORK.
                if (exception instanceof SocketException) {
                    completeCallback = this.downloadItem.getCompleteCallback();
                    if (completeCallback != null) {
                        completeCallback.onError(this.downloadItem, DownloadErrorReason.NETWORK, exception.getMessage());
                        return;
                    }
                    return;
                } else if (exception instanceof UnknownHostException) {
                    completeCallback = this.downloadItem.getCompleteCallback();
                    if (completeCallback != null) {
                        completeCallback.onError(this.downloadItem, DownloadErrorReason.NETWORK, exception.getMessage());
                        return;
                    }
                    return;
                } else if (exception instanceof IOException) {
                    completeCallback = this.downloadItem.getCompleteCallback();
                    if (completeCallback != null) {
                        completeCallback.onError(this.downloadItem, DownloadErrorReason.STORAGE, exception.getMessage());
                        return;
                    }
                    return;
                } else {
                    // A null exception fails every instanceof test and ends here, so the listener
                    // receives OTHER with a null message.
                    TaskListener otherCallback = this.downloadItem.getCompleteCallback();
                    if (otherCallback != null) {
                        DownloadTaskWrapper downloadTaskWrapper = this.downloadItem;
                        DownloadErrorReason downloadFailReason = DownloadErrorReason.OTHER;
                        String message = null;
                        if (exception != null) {
                            message = exception.getMessage();
                        }
                        otherCallback.onError(downloadTaskWrapper, downloadFailReason, message);
                        return;
                    }
                    return;
                }
        }
    }
}
