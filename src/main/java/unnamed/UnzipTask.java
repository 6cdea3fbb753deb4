/*
 * Runs after a download, first validating the task if it has a validator and then extracting the
 * archive if one is present. Each phase is reported through DownloadManager.runOnMainThread:
 * validate start and end, unzip start, and a final callback with the result flag and a message.
 * unzipRef carries the shared success flag from validation into extraction and the final callback.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class UnzipTask implements Runnable {
    public final DownloadTaskWrapper task;

    @Override
    public final void run() {
        Ref.BooleanRef unzipRef = new Ref.BooleanRef();
        // Starts as true so that a task without a validator goes on to extraction.
        unzipRef.element = true;
        Validator validator = task.getValidator();
        if (validator != null) {
            DownloadManager.INSTANCE.runOnMainThread(new ValidateStartRunnable(this, unzipRef));
            unzipRef.element = validator.validate(task);
            DownloadManager.INSTANCE.runOnMainThread(new ValidateEndRunnable(this, unzipRef));
        }

        // Failed validation returns before any unzip runnable is posted, so no unzip callbacks
        // follow.
        if (!unzipRef.element) {
            return;
        }

        // Extraction needs the task enabled and a zip destination file; otherwise run ends after
        // validation without a final callback.
        boolean zip = task.getEnabled() && DownloadTaskWrapper.hasZipDestFile(task);
        if (zip) {
            DownloadManager.INSTANCE.runOnMainThread(new UnzipStartRunnable(this));
            String unzipPath = task.getUnzipDir();
            // Example: a destFile of /data/dl/theme.zip gives /data/dl, then the separator, then
            // theme, so /data/dl/theme.
            if (TextUtils.isEmpty(task.getUnzipDir())) {
                // no target directory given: build one beside the downloaded file
                StringBuilder builder = new StringBuilder();
                File destFile = task.getDestFile();
                File parentFile;
                String parentPath;
                if (destFile != null && (parentFile = destFile.getParentFile()) != null) {
                    parentPath = parentFile.getAbsolutePath();
                } else {
                    parentPath = null;
                }
                // The target is the archive's parent directory, then the separator, then
                // FilesKt.getNameWithoutExtension(archive).
                builder.append(parentPath).append(File.separator);
                File archive = task.getDestFile();
                // With no destFile this throws NullPointerException out of run, before the final
                // callback is posted.
                if (archive == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                unzipPath = builder.append(FilesKt.getNameWithoutExtension(archive)).toString();
            }

            Ref.ObjectRef<String> unzipError = new Ref.ObjectRef<>();
            // This message is kept when extraction succeeds and also when no callback is set; in
            // both cases the result reports success.
            unzipError.element = "unzip complete";

            try {
                ZipCallback callback = task.getCallback();
                if (callback != null) {
                    File destFile = task.getDestFile();
                    if (destFile == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String destPath = destFile.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(destPath, "destFile!!.absolutePath");
                    callback.extract(destPath, unzipPath);
                }
            } catch (Exception e) {
                // Any Exception from extract marks failure and passes on its message, which may be
                // null.
                unzipRef.element = false;
                unzipError.element = e.getMessage();
            }

            // Posted after extraction whether it succeeded or failed, with the flag and the
            // message.
            DownloadManager.INSTANCE.runOnMainThread(new CallbackRunnable(this, unzipRef, unzipError));
        }
    }

    public UnzipTask(DownloadTaskWrapper task) {
        this.task = task;
    }
}
