/*
 * A null destFile becomes 0, and a missing file's length() is 0, so both fail validation.
 */
package unnamed

/** The validator of tagged tasks: a download counts as valid when its file is there and not empty. */
class DefaultValidator : Validator {
    override fun validate(task: DownloadTaskWrapper): Boolean = (task.destFile?.length() ?: 0L) > 0L
}
