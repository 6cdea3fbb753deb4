/*
 * Wraps an okdownload DownloadTask together with the settings needed after download: validation,
 * unzipping and a completion listener. Builder.build copies its fields onto a fresh wrapper and
 * creates the task only when both a url and a destination file are set. enqueue checks the task
 * state through StatusUtil before queueing, and the status, byte and progress getters read the
 * task's breakpoint info. When neither url nor destination was set, the task stays null, so every
 * getter falls back to null, false or zero.
 */
package unnamed

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.listener.DownloadListener1
import java.io.File

/**
 * Private constructor, so instances come only from Builder.build, which sets every field before
 * the wrapper is used.
 */
class DownloadTaskWrapper private constructor() {

    val taskId get() = task?.id
    val status get() = task?.let { StatusUtil.getStatus(it) }
    /**
     * Gives 0 both when there is no task and when the task has no breakpoint info yet.
     */
    val downloadedBytes get() = task?.info?.totalOffset ?: 0L

    val tagName = "DTask"

    var label: String? = null
    var url: String? = null
    var note: String? = null
    var destFile: File? = null
    var tag: String? = null
    var unzipDir: String? = null
    /**
     * 监听任务执行状态的监听器
     */
    var listener: DownloadListener1? = null
    /**
     * 数据校验器
     */
    var validator: Validator? = null
    /**
     * zip文件解压回调
     */
    var callback: ZipCallback? = null
    /**
     * 下载任务
     */
    private var task: DownloadTask? = null
    /**
     * 任务完成回调
     */
    var completeCallback: TaskListener? = null
    /**
     * 额外数据, 不参与逻辑
     */
    var extra: Any? = null

    /**
     * 进度
     */
    var progress: Float = 0f
    /**
     * Copied from the builder's autoStart flag, which defaults to true.
     */
    var enabled: Boolean = true

    /**
     * Returns the listener, creating it on first use
     */
    private fun obtainListener(): DownloadListener1 = listener ?: DownloadTaskListener(this).also { listener = it }

    private fun runDownloadThread() {

        // UnzipTask receives this wrapper and runs on the new thread, so validating and unzipping
        // stay off the caller's thread; the name is applied again through renameThread before
        // start.
        val thread: Thread = PrefixedThread(UnzipTask(this), "\u200bcom.geek.beauty.download.DTask")
        PrefixedThread.renameThread(thread, "\u200bcom.geek.beauty.download.DTask")
        thread.start()
    }

    /**
     * 返回目标文件是否为zip格式
     */
    private val isZipDestFile get() = destFile?.run { exists() && name.endsWith(".zip", true) } ?: false

    /**
     * 是否下载完成
     */
    val isCompleted get() = task?.run { StatusUtil.getStatus(this) == StatusUtil.Status.COMPLETED && file?.exists() ?: false } ?: false

    /**
     * 是否已经加入队列
     */
    val isRunningOrPending get() = task?.let { StatusUtil.getStatus(it) == StatusUtil.Status.RUNNING || StatusUtil.getStatus(it) == StatusUtil.Status.PENDING } ?: false

    val computeProgressRatio: Float get() = task?.run {
        val completed = info?.totalOffset ?: 0L
        val totals = info?.totalLength ?: 0L

        // Either value being 0 yields 0, which also keeps a zero total out of the division; for
        // example, 750 of 1000 bytes gives 0.75.
        if (completed == 0L || totals == 0L) {
            0f
        } else {
            completed.toFloat() / totals
        }
    } ?: 0f

    /**
     * 取消任务
     */
    fun cancelTask() {
        task?.cancel()
    }

    fun enqueue(taskListener: TaskListener?) {

        this.completeCallback = taskListener

        // Checked first because the task is built with passIfAlreadyCompleted false, so queueing a
        // finished task would fetch it again; a finished file is reported through onPause instead.
        if (isCompleted) {
            completeCallback?.onPause(this@DownloadTaskWrapper)
            return
        }

        // Keeps a running or queued task from being enqueued a second time.
        if (isRunningOrPending) {
            return
        }

        this.completeCallback = taskListener

        // No-op when build had no url or destination; the listener is created once and reused on
        // later enqueues.
        task?.enqueue(obtainListener())
    }

    /**
     * The file on disk is removed before the task is cancelled; with no task, nothing happens.
     */
    fun cancelAndDelete() {
        task?.run {

            val file = file

            if (file != null) {
                if (file.exists()) {
                    file.delete()
                }
            }

            cancel()
        }
    }

    companion object {
        /** Called once a download completes: validates and unzips it on a thread of its own. */
        @JvmStatic
        fun startDownload(task: DownloadTaskWrapper) = task.runDownloadThread()

        /**
         * True only if the destination file exists and its name ends with .zip, ignoring case.
         */
        @JvmStatic
        fun hasZipDestFile(task: DownloadTaskWrapper) = task.isZipDestFile
    }

    /**
     * Collects settings and turns them into a wrapper; each setter returns the same builder so
     * calls can be chained.
     */
    class Builder {

        private var url: String? = null
        private var destFile: File? = null
        private var tag: String? = null
        private var unzipDir: String? = null
        private var validator: Validator? = null
        private var callback: ZipCallback? = null
        private var autoStart = true

        fun setUrl(url: String) = apply { this.url = url }

        fun setDestFile(file: File) = apply {
            this.destFile = file
        }

        /**
         * @param destFolderPath directory that stores the downloaded file
         * @param fileName       download file name
         */
        fun setDestination(destFolderPath: String, fileName: String): Builder {
            return setDestFile(File(destFolderPath, fileName))
        }

        /**
         * @param destFilePath path of the downloaded file
         */
        fun setDestFilePath(destFilePath: String): Builder {
            return setDestFile(File(destFilePath))
        }

        fun setTag(tag: String?) = apply {
            this.tag = tag
        }

        /**
         * 给是zip文件/目录导出器使用的, 用于确定zip包导出到什么地方
         */
        fun setUnzipDir(unzipDestFolderPath:String) = apply {
            this.unzipDir = unzipDestFolderPath
        }

        fun setAutoStart(autoStart: Boolean) = apply {
            this.autoStart = autoStart
        }

        /**
         * 校验器
         */
        fun setValidator(validator: Validator) = apply {
            this.validator = validator
        }

        /**
         * zip解压回调
         */
        fun setCallback(callback: ZipCallback?) = apply {
            this.callback = callback
        }

        private fun obtainTask(url: String, file: File): DownloadTask {

            // Progress callbacks arrive at most every 400 ms, and a file that is already complete
            // is downloaded again rather than skipped.
            val builder = DownloadTask.Builder(url, file)
                    .setMinIntervalMillisCallbackProcess(400)
                    .setPassIfAlreadyCompleted(false)

            return builder.build()
        }

        fun build(): DownloadTaskWrapper {

            val wrapper = DownloadTaskWrapper()
            wrapper.url = url
            wrapper.destFile = destFile
            // Only recorded here; build never enqueues the task itself.
            wrapper.enabled = autoStart
            wrapper.tag = tag
            wrapper.unzipDir = unzipDir

            // DefaultValidator is attached only when the tag is non-empty.
            if (!tag.isNullOrEmpty()) {
                wrapper.validator = DefaultValidator()
            }

            // ZipExtractor is used whenever no callback was supplied.
            wrapper.callback = callback ?: ZipExtractor()

            // Without both values no task is created, and the wrapper still builds.
            if (!url.isNullOrEmpty() && destFile != null) {

                val task = obtainTask(url!!, destFile!!)
                wrapper.task = task

                if (wrapper.task != null) {
                    // Info is present only when the download started earlier, so progress resumes
                    // from that saved state.
                    if (wrapper.task!!.info != null) {
                        // Example: 512 of 2048 bytes already on disk gives 0.25; an unknown total gives 0.
                        wrapper.progress = wrapper.computeProgressRatio
                    }
                }
            }

            return wrapper
        }
    }

}
