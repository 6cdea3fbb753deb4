/*
 * A singleton action that only writes a debug log line when invoked.
 */
package unnamed

/** Run when a wallpaper shared from the album has been shared: nothing was shown for it, so nothing to undo. */
object ShareFileCallback : () -> Unit {
    override fun invoke() {
        Logger.d(ShareUtils.TAG, "album file shared")
    }
}
