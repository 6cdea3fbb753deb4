/*
 * Keeps one shared set of download tasks for the app, built on okdownload. Every createTask
 * overload ends in buildTask, which only builds a DownloadTaskWrapper. The tasks map records tasks
 * by url once they are enqueued through enqueueWithListener or enqueueOrAttach. enqueueOrAttach
 * and isFinishedForUrl read that map, so a task is only found by url after one of those two
 * enqueue calls. Cancel, pause and stop act on the task passed in and leave the map as it is.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.Util
import java.io.File
import java.util.LinkedHashMap

object DownloadManager {
    /**
     * Insertion-ordered and keyed by url; nothing in this object removes entries, so a cancelled
     * or finished task stays and is handed back by enqueueOrAttach for its url.
     */
    private val tasks: MutableMap<String, DownloadTaskWrapper> = LinkedHashMap()

    fun createTask(url: String, destPath: String): DownloadTaskWrapper {
        val file = File(destPath)
        return createTaskForFileWithTag(url, file, null)
    }

    /**
     * Unlike pause and stop, which only call cancelTask, this goes through cancelAndDelete.
     */
    fun cancel(task: DownloadTaskWrapper) {
        task.cancelAndDelete()
    }

    fun getStatus(task: DownloadTaskWrapper): StatusUtil.Status? = task.status

    fun isRunning(task: DownloadTaskWrapper): Boolean = task.isRunningOrPending

    fun isFinished(task: DownloadTaskWrapper): Boolean = task.isCompleted

    fun pause(task: DownloadTaskWrapper) {
        task.cancelTask()
    }

    fun createTaskWithTag(url: String, destPath: String, tag: String?): DownloadTaskWrapper {
        val file = File(destPath)
        return createTaskForFileWithTag(url, file, tag)
    }

    /**
     * Builds a new task on each call instead of looking one up in tasks; building does not start
     * it, and okdownload reports the status of the same url and file.
     */
    fun isDownloading(url: String, destFile: File): Boolean {
        val task = createTaskForFile(url, destFile)
        return task.isRunningOrPending
    }

    fun createTaskWithFlag(url: String, destPath: String, tag: String?, autoStart: Boolean): DownloadTaskWrapper {
        val file = File(destPath)
        return createTaskForFileWithFlag(url, file, tag, autoStart)
    }

    fun createTaskForFile(url: String, destFile: File): DownloadTaskWrapper {
        return createTaskForFileWithTag(url, destFile, null)
    }

    fun createTaskForFileWithTag(url: String, destFile: File, tag: String?): DownloadTaskWrapper {
        return createTaskForFileWithFlag(url, destFile, tag, true)
    }

    /**
     * Every createTask overload reaches buildTask through here with a null callback; only direct
     * buildTask callers can pass a ZipCallback.
     */
    fun createTaskForFileWithFlag(url: String, destFile: File, tag: String?, autoStart: Boolean): DownloadTaskWrapper {
        return buildTask(url, destFile, tag, autoStart, null)
    }

    fun buildTask(url: String, destFile: File, tag: String?, autoStart: Boolean, callback: ZipCallback?): DownloadTaskWrapper = DownloadTaskWrapper.Builder()
        .setUrl(url)
        .setDestFile(destFile)
        .setTag(tag)
        .setAutoStart(autoStart)
        .setCallback(callback)
        .build()

    fun stop(task: DownloadTaskWrapper) {
        task.cancelTask()
    }

    /**
     * Only records the task when its url is non-empty and not yet mapped, so a second task for the
     * same url is still enqueued but not recorded, and lookups keep returning the first.
     */
    fun enqueueWithListener(task: DownloadTaskWrapper, onProgressListener: TaskListener) {
        if (!TextUtils.isEmpty(task.url)) {
            if (!tasks.containsKey(task.url)) {
                tasks[task.url!!] = task
            }
        }
        task.enqueue(onProgressListener)
    }

    fun execute(runnable: Runnable) {
        DownloadExecutors
            .get()
            .execute(runnable)
    }

    /**
     * Passing false skips the call and does not turn logging off.
     */
    fun setConsoleLogEnabled(enabled: Boolean) {
        if (enabled) {
            Util.enableConsoleLog()
        }
    }

    /**
     * False both for a url never enqueued here and for one whose task has not completed.
     */
    fun isFinishedForUrl(url: String): Boolean = tasks[url]?.isCompleted ?: false

    /**
     * Looks up by url alone, so an existing task is re-enqueued with the new listener even if
     * destFile differs; a new task is recorded in tasks before it is enqueued.
     */
    fun enqueueOrAttach(url: String, destFile: File, onProgressListener: TaskListener): DownloadTaskWrapper {
        val task = tasks[url]
        return if (task != null) {
            task.enqueue(onProgressListener)
            task
        } else {
            createTaskForFile(url, destFile)
                .also { tasks[url] = it }
                .also { it.enqueue(onProgressListener) }
        }
    }

    /**
     * Runs runnable on the main thread, where listeners are told of validation and unzipping.
     */
    fun runOnMainThread(runnable: Runnable) {
        Handler(Looper.getMainLooper()).post(runnable)
    }

    private fun init() {
    }

    private fun release() {
    }
}
