package unnamed

/** The detail screen's name for a download task. */
typealias DownloadTask2 = DownloadTaskWrapper
