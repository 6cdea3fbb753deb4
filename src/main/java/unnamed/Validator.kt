/*
 * One boolean check on a finished download wrapper, with no other state.
 */
package unnamed

/** Checks a finished download before it is unzipped (UnzipTask). */
interface Validator {
    fun validate(task: DownloadTaskWrapper): Boolean
}
