package unnamed

interface TaskListener {

    /**
     * Only onStart, onComplete, onCompleteWithMessage, onCancel and onResume have empty defaults;
     * every other callback must be implemented.
     */
    public fun onStart(task: DownloadTaskWrapper) {}

   /**
    * Arguments come straight from the caller; speed has no fixed unit here.
    */
   public fun onProgress(task: DownloadTaskWrapper, current: Long, target: Long, speed: Float)

   public fun onError(task: DownloadTaskWrapper, errorReason: DownloadErrorReason, errorMsg: String?)

    public fun onComplete(task: DownloadTaskWrapper, outOfOrder: Boolean) {}

    public fun onCompleteWithMessage(task: DownloadTaskWrapper, outOfOrder: Boolean, errorMessage: String?)  {}

   public fun onCancel(task: DownloadTaskWrapper) {}

  public fun onPause(task: DownloadTaskWrapper)

  public fun onResume(task: DownloadTaskWrapper) {}

  public fun onRemove(task: DownloadTaskWrapper)

}
