package unnamed

/** Why a download failed, as TaskListener.onError reports it. */
enum class DownloadErrorReason { STORAGE, NETWORK, OTHER }
